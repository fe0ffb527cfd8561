/*
 * Binds progress records into timeline rows that show attached pictures, the contact name, the
 * formatted creation time, the operator and the content. Rows with files get a three-column
 * picture grid, and rows without files hide it. deleteMode controls whether each row shows its
 * delete text, and the init block registers mTvDel for child-click callbacks.
 */
package com.taltatix.business_opportunity.feature.detail.followup.progress

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.TimelineItemBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDetailProgressListBean
import com.taltatix.business_opportunity.feature.adapter.TimelineAdapter
import com.taltatix.business_opportunity.feature.helper.StatusHelper
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData

class ProgressDetailAdapter(val act: FragmentActivity) : TimelineAdapter<BusinessOpportunityDetailProgressListBean, BaseDataBindingHolder<TimelineItemBinding>>(R.layout.business_opportunity_item_timeline) {

    /**
     * Only read in convert, so a change applies to rows bound after it.
     */
    var deleteMode: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<TimelineItemBinding>, item: BusinessOpportunityDetailProgressListBean) {
        // The TimelineAdapter binding runs first, before the row-specific fields below.
        super.convert(holder, item)
        holder.dataBinding?.let {
            it.delText.visibility = if (deleteMode) View.VISIBLE else View.GONE

            val picList = item.progressFiles
            // For a null or empty file list, the grid is hidden and its adapter cleared, so a
            // recycled row does not show the previous record's pictures.
            if (picList.isNullOrEmpty()) {
                it.picList.visibility = View.GONE
                it.picList.adapter = null
            } else {
                it.picList.visibility = View.VISIBLE
                // A new picture adapter is built on every bind, and null file entries become empty
                // strings.
                val adapter = WorkOrderPicAdapter(
                    act,
                    item.progressFiles!!.map { v -> WorkOrderPicVideoData(v ?: "", false) }.toMutableList(),
                    100, 3, false
                )
                // Three columns, which matches the 3 passed to the picture adapter.
                it.picList.layoutManager = GridLayoutManager(it.picList.context, 3)
                it.picList.adapter = adapter
            }

            it.visitPersonLayout.setRightText(StatusHelper.getOrNoneText(item.contactName))
            it.dateText.text = StatusHelper.formatCreateTime(item.createdAt)
            it.timeText.text = StatusHelper.formatCreateDate(item.createdAt)
            // Prefixes the operator label; a null creator name shows as the label alone.
            it.dealPersonText.text = "操作人：${item.createdName.orEmpty()}"
            it.followContentText.text = item.progressContent
        }
    }

    init {
        // Registers mTvDel so the adapter's child-click listener receives taps on it.
        addChildClickViewIds(R.id.mTvDel)
    }
}
