/*
 * Renders one expandable group row per charge item, each holding its own nested FeeItemAdapter for
 * the item's child bills. A full bind wires the expand toggle, builds a fresh child adapter whose
 * check-change callback refreshes this row before delegating to the outer listener, and handles
 * group selection through listener.canSelectChargeItem. Payload binds skip that rebuild: payload 1
 * redraws only the choose flag, and -2 also pushes -2 to every child row of every stored child
 * adapter. Stored child adapters are keyed by layout position in itemAdapterMap.
 */
package com.taltatix.fee_called.feature.detail.adapter2

import app.ui.ToastUtils2
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeYearSelectBinding
import com.taltatix.fee_called.entity.response.PropertyFeeItemBean
import com.taltatix.fee_called.feature.detail.feetype.DelegatingFeeTypeListener
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.pelmeza.basecore.util.PriceFormatter

/**
 * 账单子listAdapter
 *
 * [canSelect] 是否可以选择：
 */
class PropertyFeeItemAdapter(
    val canSelect: Boolean,
    val act: Activity,
    val houseId: String,
    val listener: FeeTypeListener
) : BaseQuickAdapter<PropertyFeeItemBean, BaseDataBindingHolder<FeeYearSelectBinding>>(R.layout.fee_called_item_property_fee_detail_by_type_year) {

    /**
     * Keyed by the row's layoutPosition at bind time, so rebinding the same position replaces its
     * entry; entries are never removed.
     */
    private val itemAdapterMap =HashMap<Int,FeeItemAdapter>()

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<FeeYearSelectBinding>, item: PropertyFeeItemBean) {
        // Each full bind creates a new nested adapter and click listeners, so this row is kept out
        // of the recycled pool.
        holder.setIsRecyclable(false)
        holder.dataBinding?.run {
            clTop.setClickListener {
                item.isOpen = !item.isOpen
                updateExpandState(holder, item)
            }
            updateExpandState(holder, item)

            // The override notifies this row with payload 1 first, so the group's choose flag is
            // redrawn before the outer listener hears of the change.
            val itemAdapter = FeeItemAdapter(canSelect,houseId,
                object : DelegatingFeeTypeListener(listener){
                    override fun onItemCheckChange() {
                        //列表中任意选择状态改变任意一条数据时，刷新父列表，用于更新头部的选择状态显示
                        notifyItemChanged(holder.layoutPosition, 1)
                        super.onItemCheckChange()
                    }
                })


            // This map is what a later -2 payload walks to refresh child rows.
            itemAdapterMap[holder.layoutPosition] = itemAdapter
            recyclerView.run {
                layoutManager = LinearLayoutManager(this.context)
                adapter = itemAdapter
            }
            itemAdapter.setList(item.childList)

            BillChooseHelper.updateChooseFlag(ivChooseFlag, item)
            tvYear.text = item.chargeItemName
            // A null billAmount is formatted as 0.0, and the yuan sign is prefixed outside the
            // formatter.
            tvFeeAmount.text = "￥${PriceFormatter.formatAmount((item.billAmount ?: 0.0).toString())}"

            llSelect.setClickListener {

                // Non-selectable adapters and forbidden items ignore the tap silently, without the
                // toast.
                if (!canSelect) {
                    return@setClickListener
                }

                if (item.isForbidden) {
                    return@setClickListener
                }

                //判断是否可以选择该费项
                if (listener.canSelectChargeItem(houseId, item?.chargeItemID ?: "")) {
                    // The group flag is flipped and applied through KQAppCheckBean before the
                    // child adapter redraws, so children show the group's new state.
                    item.isChoose = !item.isChoose
                    KQAppCheckBean.setItemChooseState(item.isChoose, item)

                   itemAdapter.notifyDataSetChanged()

                    //选择状态改变时自刷新，刷新完成后不再循环递归到此刷新
                    notifyItemChanged(holder.layoutPosition, 1)

                    listener.onItemCheckChange()
                } else {
                    // Shown only when the listener rejects this charge item for this house.
                    ToastUtils2.showInfo(context.getString(R.string.fee_item_cannot_select))
                }
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<FeeYearSelectBinding>,
        item: PropertyFeeItemBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.run {

            // Payload 1 is also sent by the child adapter's callback and by this row's own select
            // click; neither path reaches the full convert again.
            if (payloads.isNotEmpty()) {

                payloads.forEach {

                    //刷新状态
                    if (it == 1) {
                        BillChooseHelper.updateChooseFlag(ivChooseFlag, item)

                    } else if (it == -2) {
                        // One -2 payload on any row refreshes child rows in every stored child
                        // adapter, not only this row's.
                        BillChooseHelper.updateChooseFlag(ivChooseFlag, item)

                        //清空选中状态，刷新子列表
                        for (index in itemAdapterMap.keys) {
                            val itemAdapter = itemAdapterMap[index]
                            if (itemAdapter != null) {
                                for (childIndex in itemAdapter.data.indices) {
                                    itemAdapter.notifyItemChanged(childIndex, -2)
                                }
                            }
                        }
                    }
                }
            } else {

                // Without payloads the whole row is rebound, including a new child adapter.
                convert(holder, item)
            }
        }
    }

    /**
     * Open rows show the child list with the arrow at 0 degrees; closed rows hide it and turn the
     * arrow to 180 degrees.
     */
    private fun updateExpandState(holder: BaseDataBindingHolder<FeeYearSelectBinding>, bean: PropertyFeeItemBean) {
        holder.dataBinding?.run {
            if (bean.isOpen) {
                recyclerView.visibility = View.VISIBLE
                ivArrow.rotation = 0f
            } else {
                recyclerView.visibility = View.GONE
                ivArrow.rotation = 180f
            }
        }
    }
}
