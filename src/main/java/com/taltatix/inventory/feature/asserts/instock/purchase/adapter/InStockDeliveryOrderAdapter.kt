/*
 * Lists supplier delivery orders, each row showing its header texts and a nested list of its
 * materials driven by an InStockAssetAdapter. Every full bind builds a fresh layout manager and
 * inner adapter for the row, copies isEditable into it and routes the inner child clicks: price
 * and freight go through an edit dialog, delete asks for confirmation, and the minus and plus
 * views step the count. Each accepted change writes into the material bean, refreshes that
 * material row with payload 1 and calls changeListener.onChanged. Count typing inside the inner
 * rows is forwarded to the same listener. Removing an order's last material also removes the order
 * row.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.PurchaseOrderListBinding
import com.taltatix.inventory.entity.response.InStockSupplierDeliveryOrderBean
import com.taltatix.inventory.feature.asserts.detail.dialog.EditValueDialog

class InStockDeliveryOrderAdapter(
    val fragmentManager: FragmentManager,
    val allowExceedMax: Boolean,
    val changeListener: ChangeListener? = null
) : BaseQuickAdapter<InStockSupplierDeliveryOrderBean, BaseDataBindingHolder<PurchaseOrderListBinding>>(
    layoutResId = AppResources.LayoutIds.purchase_order_list
) {

    /**
     * Copied into each inner adapter only during a full bind, while a payload-1 bind updates just
     * the order row's clickability and leaves nested rows as they were bound.
     */
    var isEditable = true

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<PurchaseOrderListBinding>,
        item: InStockSupplierDeliveryOrderBean
    ) {
        holder.dataBinding?.run {
            rootLayout.setNoClick(!isEditable)

            titleText.text = item.applyName
            purchaseOrderCodeText.text = "采购订单：${item.orderCode ?: ""}"
            purchaseApplyCodeText.text = "采购申请单：${item.applyCode ?: ""}"
            projectNameText.text = "所属项目：${item.projectName ?: ""}"


            val recyclerView = recyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // The inner listener only forwards to this adapter's listener, so a count typed inside
            // a material row reaches the same receiver as the stepper and dialog edits.
            val adapter = InStockAssetAdapter(object : ChangeListener {
                override fun onChanged() {
                    changeListener?.onChanged()
                }
            })
            adapter.isEditable = isEditable
            // Handlers look up the tapped material by its position in the inner adapter, and the
            // dialog callbacks reuse that same captured position when they confirm later.
            adapter.setOnItemChildClickListener { _, view, position ->
                val pan = adapter.data[position]
                when (view.id) {
                    AppResources.ViewIds.mIvEditPrice -> {
                        EditValueDialog(
                            "1",
                            pan.price ?: "0.00",
                            object : EditValueDialog.ValueCallback2 {
                                override fun onConfirm(value: String) {
                                    pan.price = value
                                    // Payload 1 makes the inner adapter take its partial convert
                                    // path, updating price, freight, count and total without
                                    // rebuilding the material row.
                                    adapter.notifyItemChanged(position, 1)
                                    changeListener?.onChanged()
                                }
                            },
                            4
                        ).show(fragmentManager)
                    }

                    AppResources.ViewIds.mIvEditFreight -> {
                        EditValueDialog(
                            "1",
                            pan.freightAmount ?: "0.00",
                            object : EditValueDialog.ValueCallback2 {
                                override fun onConfirm(value: String) {
                                    pan.freightAmount = value
                                    adapter.notifyItemChanged(position, 1)
                                    changeListener?.onChanged()
                                }
                            },
                            4
                        ).show(fragmentManager)
                    }

                    AppResources.ViewIds.mIvDel -> {
                        DialogUtils.showSingleButtonDialog(
                            recyclerView.context,
                            "确认删除？"
                        ) {
                            // The material is removed from the inner adapter first, then the order
                            // bean's materials is set to the adapter's list so the bean matches
                            // what is shown.
                            adapter.removeAt(position)
                            item.materials = adapter.data
                            // holder.layoutPosition is read when the dialog is confirmed, so the
                            // order row removed is the one this holder shows at that moment.
                            if (adapter.data.isEmpty()) {
                                //子列表为空,就删除父列表
                                this@InStockDeliveryOrderAdapter.removeAt(holder.layoutPosition)
                            }
                            changeListener?.onChanged()
                        }
                    }

                    AppResources.ViewIds.mTvSubtract -> {
                        // A null or empty count counts as 1. Results are stored via Float.toString, so "3"
                        // becomes "2.0". The value only drops while above 1, for example "1.5"
                        // becomes "0.5". A non-numeric count throws on toFloat.
                        val number = pan.count?.takeIf { it.isNotEmpty() } ?: "1"
                        if (number.toFloat() > "1".toFloat()) {
                            pan.count = (number.toFloat() - 1).toString()
                            adapter.notifyItemChanged(position, 1)
                            changeListener?.onChanged()
                        } else {
                            ToastUtils2.showInfo("物资个数必须大于0")
                        }
                    }

                    AppResources.ViewIds.mTvPlus -> {
                        val number = pan.count?.takeIf { it.isNotEmpty() } ?: "1"
                        // An increment that would go past maxCount is refused, for example count 5
                        // or 4.5 with maxCount 5, unless allowExceedMax is set.
                        if (number.toFloat() + 1 > pan.maxCount.toFloat() && !allowExceedMax) {
                            ToastUtils2.showInfo("数量不能大于最大物资数量")
                        } else {
                            pan.count = (number.toFloat() + 1).toString()
                            adapter.notifyItemChanged(position, 1)
                            changeListener?.onChanged()
                        }
                    }
                }
            }
            // Attaching a new adapter on every bind replaces whatever nested list this recycled
            // row held before, and setList then fills it with the current order's materials.
            recyclerView.adapter = adapter
            adapter.setList(item.materials)

        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<PurchaseOrderListBinding>,
        item: InStockSupplierDeliveryOrderBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.run {
            for (payload in payloads) {
                when (payload) {
                    // Only the order row's clickability is refreshed, and header texts and the
                    // nested material list are left untouched.
                    1 -> {
                        rootLayout.setNoClick(!isEditable)
                    }
                }
            }
        }
    }

    /**
     * Notified after a material's count, price or freight changes and after a deletion. It carries
     * no data, so the receiver must read the current values from the beans.
     */
    interface ChangeListener {
        fun onChanged()
    }

}
