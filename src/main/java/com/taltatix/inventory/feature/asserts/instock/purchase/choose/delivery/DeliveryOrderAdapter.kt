/*
 * Binds each InStockSupplierDeliveryOrderBean to an in_stock_item row: the field labels, the order
 * fields and a selection image that mirrors checkStatus. A payload bind refreshes only that image,
 * so a checkbox toggle does not redraw the whole row.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase.choose.delivery

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.InStockItemBinding
import com.taltatix.inventory.entity.response.InStockSupplierDeliveryOrderBean

class DeliveryOrderAdapter : BaseQuickAdapter<InStockSupplierDeliveryOrderBean, BaseDataBindingHolder<InStockItemBinding>>(
    R.layout.in_stock_item
) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<InStockItemBinding>,
        item: InStockSupplierDeliveryOrderBean
    ) {
        // dataBinding is nullable, hence the safe calls, so a holder without a binding is skipped
        // silently.
        with(holder.dataBinding) {
            // isSelected drives the image's selected state, so the checked look follows the bean's
            // flag on every full bind.
            this?.chooseFlagImage?.isSelected = item.checkStatus
            this?.inOrderNumIdText?.setText("送货单号")
            this?.inDateIdText?.setText("送货日期")
            this?.nameText?.text = item.applyName
            this?.inOrderNumText?.text = item.deliveryCode
            this?.inDateText?.text = item.deliveryAt
            this?.contactUserText?.text = item.receiverName
            this?.projectText?.text = item.projectName
            this?.supplierText?.text = item.supplierName
            this?.inStockStatusText?.text = item.inStockStatusStr()
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<InStockItemBinding>,
        item: InStockSupplierDeliveryOrderBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            // Payload 1 is what DeliveryOrderFragment sends on a toggle. Only the selection image
            // is updated, and any other payload value is ignored here.
            if (payload == 1) {
                holder.dataBinding?.chooseFlagImage?.isSelected = item.checkStatus
            }
        }
    }

}
