/*
 * Binds each stock inventory record to a row with its time, plan, warehouse, department and staff.
 * Below these it shows a horizontal strip of attachment thumbnails.
 */
package com.taltatix.inventory.feature.asserts.detail.adapter

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.CheckPicBinding
import com.taltatix.inventory.entity.response.StockInventoryRecordBean
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils

/**
 * 库存盘点记录适配器
 */
class StockInventoryRecordAdapter(val mContext: FragmentActivity) :
    BaseQuickAdapter<StockInventoryRecordBean, BaseDataBindingHolder<CheckPicBinding>>(
        AppResources.LayoutIds.stockInventoryRecordItem
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<CheckPicBinding>,
        item: StockInventoryRecordBean
    ) {
        holder.dataBinding?.let {
            it.timeText.text = item.inventoryTime
            it.planSettingRow.setSecondText(item.planName)
            it.warehouseSettingRow.setSecondText(item.warehouseName)
            it.deptSettingRow.setSecondText(item.departmentName)
            it.userSettingRow.setSecondText(item.staffName)
            // The picture block is hidden when the attachment list is null or empty. The strip
            // below is still given an adapter in that case.
            it.checkPicLayout.isVisible = !item.attachments.isNullOrEmpty()
            //     图片初始化
            it.picRecyclerView.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // A new picture adapter is created on every bind. It gets one entry per attachment
            // path, and FileUtils.isVideo flags each one as a video or not. A null list becomes an
            // empty mutable list.
            it.picRecyclerView.adapter = WorkOrderPicAdapter(
                mContext,
                item.attachments?.map {
                    WorkOrderPicVideoData(
                        it,
                        FileUtils.isVideo(it)
                    )
                }?.toMutableList() ?: mutableListOf(),
                9,
                9, false
            )
        }
    }
}
