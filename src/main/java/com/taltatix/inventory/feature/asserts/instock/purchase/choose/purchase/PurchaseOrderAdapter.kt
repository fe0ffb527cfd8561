/*
 * Binds each delivery order bean into an in_stock_item row. A full bind fills every text field and
 * the selection icon. A partial bind with payload 1, as sent by PurchaseOrderFragment's
 * notifyItemChanged, refreshes only the icon, so a tap does not rebind the whole row.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase.choose.purchase

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.InStockItemBinding
import com.taltatix.inventory.entity.response.InStockSupplierDeliveryOrderBean

class PurchaseOrderAdapter :
    BaseQuickAdapter<InStockSupplierDeliveryOrderBean, BaseDataBindingHolder<InStockItemBinding>>(
        layoutResId = AppResources.LayoutIds.in_stock_item
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<InStockItemBinding>,
        item: InStockSupplierDeliveryOrderBean
    ) {
        val binding = holder.dataBinding
        // With no data binding on the holder, the row is left unbound.
        if (binding != null) {

            item.apply {
                // isSelected gives the icon its checked look from checkStatus, which the fragment
                // toggles on tap.
                binding.chooseFlagImage.isSelected = checkStatus
                binding.nameText.text = applyName
                binding.inOrderNumText.text = orderCode
                binding.inDateText.text = createdAt
                binding.contactUserText.text = receiverName
                binding.projectText.text = projectName
                binding.supplierText.text = supplierName
                binding.inStockStatusText.text = inStockStatusStr()
            }
        }

    }

    override fun convert(
        holder: BaseDataBindingHolder<InStockItemBinding>,
        item: InStockSupplierDeliveryOrderBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Payload values other than 1 change nothing here.
        for (payload in payloads) {
            // payload 1 refreshes only the selection state
            if (payload == 1) {
                holder.dataBinding?.apply {
                    chooseFlagImage.isSelected = item.checkStatus
                }
            }
        }
    }

}
