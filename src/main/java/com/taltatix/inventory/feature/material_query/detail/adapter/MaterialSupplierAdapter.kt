/*
 * Binds each supplier record of a material into a row of labelled name/value layouts. The isLq
 * flag fixed at construction picks the row set: when true the contract name and unit price rows
 * show and the tax type row is hidden, otherwise the reverse. The first row in the list is marked
 * as the default supplier.
 */
package com.taltatix.inventory.feature.material_query.detail.adapter

import androidx.core.content.ContextCompat

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.entity.response.MaterialSupplierBean
import com.taltatix.inventory.databinding.ItemMaterialSupplierBinding
import com.taltatix.inventory.format.MoneyUtils

/**
 * 物料供应商Adapter
 */
class MaterialSupplierAdapter(private val isLq: Boolean) :
    BaseQuickAdapter<MaterialSupplierBean, BaseDataBindingHolder<ItemMaterialSupplierBinding>>(
        AppResources.LayoutIds.materialSupplierItem
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemMaterialSupplierBinding>, item: MaterialSupplierBean) {
        holder.dataBinding?.let { binding ->
            binding.contractNameLayout.isVisible = isLq
            binding.taxTypeLayout.isVisible = !isLq
            binding.unitPriceLayout.isVisible = isLq
            binding.unitPriceLayout.getRightTextView().setTextColor(
                ContextCompat.getColor(context, AppResources.ColorIds.primaryText)
            )
            // Numbers are 1-based from the layout position, so position 0 shows "1（默认）" and
            // position 2 shows "3".
            if (holder.layoutPosition == 0) {
                binding.supplierNumberLayout.setRightText((holder.layoutPosition + 1).toString() + "（默认）")
            } else {
                binding.supplierNumberLayout.setRightText((holder.layoutPosition + 1).toString())
            }


            binding.contractNameLayout.setRightText(item.contractName)
            binding.supplierNameLayout.setRightText(item.supplierName)
            // A null priceIndication is passed as an empty string, and the "￥" prefix is added in
            // either case.
            binding.unitPriceLayout.setRightText("￥" + MoneyUtils.formatMoney(item.priceIndication ?: "", true))
            binding.taxTypeLayout.setRightText(item.getTaxpayerQualificationStr())
            binding.createUserLayout.setRightText(item.createdName)
            binding.createDateLayout.setRightText(item.createdAt)
            binding.validDateLayout.setRightText(item.effectiveDate)
            binding.expireDateLayout.setRightText(item.deadlineDate)

            // enabled is nullable, so both null and false show "未启用".
            binding.enableStatusLayout.setRightText(if (item.enabled == true) "已启用" else "未启用")

        }
    }
}
