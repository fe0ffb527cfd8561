/*
 * Binds each stock change record to a list row. The record's type code decides the badge text, the
 * field labels and which rows show: "0" is a transfer, "1" is stock-in and "3" is scrapping.
 * Holders are reused, so every known branch sets visibility and labels again instead of relying on
 * the layout defaults.
 */
package com.taltatix.inventory.feature.asserts.detail.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.SettingFormBinding
import com.taltatix.inventory.entity.response.StockChangeRecordBean

/**
 * 库存变动记录适配器
 */
class StockChangeRecordAdapter :
    BaseQuickAdapter<StockChangeRecordBean, BaseDataBindingHolder<SettingFormBinding>>(AppResources.LayoutIds.stockChangeRecordItem) {
    override fun convert(
        holder: BaseDataBindingHolder<SettingFormBinding>,
        item: StockChangeRecordBean
    ) {
        // The binding can be null; in that case the row is left unbound.
        holder.dataBinding?.let {
            it.timeText.text = item.createdAt
            it.toWarehouseLayout.setSecondText(item.intoWarehouseName)
            it.fromWarehouseLayout.setSecondText(item.outWarehouseName)
            it.operatorUserLayout.setSecondText(item.staffName)
            it.useUserLayout.setSecondText(item.stockStaffName)
            // The badge is cleared first so a reused holder does not keep the previous record's
            // type text. For a null or unknown code only this text is cleared, and labels and
            // visibility stay as the holder's previous item left them.
            it.changeTypeText.text = ""
            item.type?.let { type ->
                when (type) {
                    "0" -> {
                        it.changeTypeText.text = "调拨"
                        it.toWarehouseLayout.setLeftText("调入仓库")
                        // This branch turns both rows back on, because a holder last used for a
                        // "1" or "3" record has them set to GONE.
                        it.useUserLayout.visibility = View.VISIBLE
                        it.fromWarehouseLayout.visibility = View.VISIBLE
                        it.fromWarehouseLayout.setLeftText("调出仓库")
                        it.operatorUserLayout.setLeftText("制单人")
                    }
                    "1" -> {
                        it.changeTypeText.text = "入库"
                        it.toWarehouseLayout.setLeftText("入库仓库")
                        // Stock-in has no source warehouse or using staff, so both rows are hidden
                        // and only the target warehouse and operator remain.
                        it.fromWarehouseLayout.visibility = View.GONE
                        it.useUserLayout.visibility = View.GONE
                        it.operatorUserLayout.setLeftText("制单人")
                    }
                    "3" -> {
                        it.changeTypeText.text = "报废"
                        it.toWarehouseLayout.setLeftText("报废仓库")
                        it.fromWarehouseLayout.visibility = View.GONE
                        // For scrapping, the operator row is relabelled, and the target warehouse
                        // row shows the warehouse being scrapped from.
                        it.operatorUserLayout.setLeftText("报废人")
                        it.useUserLayout.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }
}
