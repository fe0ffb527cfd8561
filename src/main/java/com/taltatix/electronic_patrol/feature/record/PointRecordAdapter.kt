/*
 * Binds each patrol record to an item row showing staff, finish time, a status coloured by its
 * code, and a horizontal strip of the record's pictures and videos. convert runs on every bind and
 * builds a fresh WorkOrderPicAdapter for the row's RecyclerView. Each file path is marked as video
 * or not through FileUtils.isVideo. The FragmentActivity passed in is handed to each picture
 * adapter.
 */
package com.taltatix.electronic_patrol.feature.record

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.electronic_patrol.PatrolResources
import com.taltatix.electronic_patrol.binding.PatrolListBinding
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointRecordBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.contextColor
import com.pelmeza.basecore.util.FileUtils

class PointRecordAdapter(val activity: FragmentActivity) : BaseQuickAdapter<ElectronicPatrolTaskPointRecordBean, BaseDataBindingHolder<PatrolListBinding>>(
    PatrolResources.Layout2.item_electronic_patrol_point_record
) {
    override fun convert(holder: BaseDataBindingHolder<PatrolListBinding>, item: ElectronicPatrolTaskPointRecordBean) {
        holder.dataBinding?.let {
            // Null parts become blank, so a record with neither name nor phone shows a single
            // space.
            it.clrtStaffName.setRightText("${item.staffName ?: ""} ${item.staffPhone ?: ""}")
            it.clrtDateTime.setRightText(item.pointFinishAt)
            it.slrtPatrolStatus.setRightText(item.patrolStatusName)
            // The picture area is hidden when files is null or empty, but the strip below is still
            // bound.
            it.llPic.isVisible = !item.files.isNullOrEmpty()
            // Only status code 1 gets the patrol_status_one_text colour; every other value, null
            // included, gets the other colour.
            if (item.patrolStatus != 1) {
                it.slrtPatrolStatus.getRightTextView().setTextColor(contextColor(context, PatrolResources.Color.patrol_status_other_text))
            } else {
                it.slrtPatrolStatus.getRightTextView().setTextColor(contextColor(context, PatrolResources.Color.patrol_status_one_text))
            }

            // A new adapter and layout manager are set on every bind, so a recycled row never
            // keeps the previous record's pictures.
            val picAdapter =
                WorkOrderPicAdapter(
                    activity,
                    ArrayList(),
                    9,
                    1,
                    false,
                    showDeleteButton = false
                )
            it.rvPics.layoutManager = LinearLayoutManager(it.rvPics.context, LinearLayoutManager.HORIZONTAL, false)
            it.rvPics.adapter = picAdapter
            // With null files, picData is null and is passed to setList as is.
            val picData = item.files?.map { WorkOrderPicVideoData(it, FileUtils.isVideo(it)) }
            picAdapter.setList(picData)

        }
    }
}
