/*
 * Binds each task record to the apply_detail layout: plain fields are copied into text rows, audit
 * files become a horizontal picture strip, and the record's status string and finished flag decide
 * which audit rows and the start-apply block are shown. Visibility of those rows is first reset to
 * hidden and then switched on per status. Two later checks override that result: deleteEnabled
 * hides the apply remark, the delete view and the pictures, and a finished record never shows the
 * start-apply block. Taps on the delete view are only passed on through the child-click listener
 * registered in init; the adapter does nothing else with them.
 */
package com.taltatix.elevator.task.record

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import elevator.manage.ElevatorFormatter
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator.entity.response.ElevatorTaskRecordBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.setRoundBackground
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.elevator.ElevatorRes
import com.pelmeza.elevator.databinding.ApplyDetailBinding

/**
 * 任务-记录 适配器
 */
class ElevatorTaskRecordAdapter(
    val activity: FragmentActivity,
    val deleteEnabled: Boolean
) :
    BaseQuickAdapter<ElevatorTaskRecordBean, BaseDataBindingHolder<ApplyDetailBinding>>(
        ElevatorRes.Layout.apply_detail
    ) {


    /**
     * Registers the delete view for child clicks, so the host's OnItemChildClickListener receives
     * taps on it together with the item position.
     */
    init {
        addChildClickViewIds(ElevatorRes.Id.mTvDelEquipApply)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ApplyDetailBinding>,
        item: ElevatorTaskRecordBean
    ) {
        // dataBinding may be null, in which case nothing is bound for this row.
        holder.dataBinding?.apply {
            // The badge color and its text both come from ElevatorFormatter, keyed on the nullable
            // finished flag.
            tvTaskState.setRoundBackground(
                ContextCompat.getColor(context, ElevatorFormatter.getFinishedResId(item.finished)),
                6f
            )
            tvTaskState.text = ElevatorFormatter.getFinishedText(item.finished)
            tvEquipmentName.text = item.equipmentName
            layoutProjectName.setRightText(item.projectName)
            layoutEquipType.setRightText(item.categoryName)
            layoutEquipAddress.setRightText(item.address)
            layoutInspectionUser.setRightText(item.serviceStaffName)
            layoutRecordTime.setRightText(item.startTime)
            layoutApplyRemark.setRightText(item.submitRemark)
            val auditFiles = item.auditFiles
            // The picture row is hidden when auditFiles is null or empty; the strip below is only
            // rebuilt when it is shown.
            llApplyPic.isVisible = !auditFiles.isNullOrEmpty()
            if (!auditFiles.isNullOrEmpty()) {
                rvPic.layoutManager = LinearLayoutManager(
                    rvPic.context,
                    RecyclerView.HORIZONTAL,
                    false
                )

                // A new adapter is created on every bind with the add cell turned off, so the
                // strip only displays the existing files.
                rvPic.adapter = WorkOrderPicAdapter(
                    act = activity,
                    data = auditFiles.map {
                        // A null fileUrl becomes an empty string in the display data, while the
                        // video check receives the raw value.
                        WorkOrderPicVideoData(it.fileUrl.orEmpty(), FileUtils.isVideo(it.fileUrl))
                    }.toMutableList(),
                    maxCount = 9,
                    maxVideoCount = 0,
                    showAddItem = false,
                    cellSize = 90
                )
            }
            // 审核备注
            layoutAuditRemark.setRightText(item.auditRemark)
            // durationDesc is shown only when finished is true and duration is non-empty. For
            // example, finished = true with duration "" gives "--", and finished = null gives "--"
            // whatever duration holds. A non-empty duration with a null durationDesc gives an
            // empty text.
            layoutDuration.setRightText(if (item.finished == true) {
                if (!TextUtils.isEmpty(item.duration)) {
                    item.durationDesc.orEmpty()
                } else {
                    "--"
                }
            } else {
                "--"
            })
            // Every status-dependent row starts hidden, so a recycled view never keeps rows from a
            // previous item; an empty or unknown status leaves them all hidden.
            layoutApplyRemark.isVisible = false
            layoutAuditStatus.isVisible = false
            layoutAuditRemark.isVisible = false
            llStartApply.isVisible = false
            if (!TextUtils.isEmpty(item.status)) {

                /**
                 * 申请状态 1-审核中,2-审核通过,3-驳回
                 */
                when (item.status) {

                    "0" -> {
                        // Status "0" only offers the start-apply block, and only for a record that
                        // is not finished.
                        if (item.finished != true){
                            llStartApply.isVisible = true
                        }
                    }
                    "1" -> {
                        layoutApplyRemark.isVisible = true
                        layoutAuditStatus.isVisible = true
                        layoutAuditStatus.getRightTextView().setTextColor(
                            ContextCompat.getColor(
                                context,
                                ElevatorRes.ColorRes.color_audit_normal
                            )
                        )
                        layoutAuditStatus.setRightText("审核中")
                    }

                    "2" -> {
                        layoutApplyRemark.isVisible = true
                        layoutAuditStatus.isVisible = true
                        layoutAuditStatus.getRightTextView().setTextColor(
                            ContextCompat.getColor(
                                context,
                                ElevatorRes.ColorRes.color_audit_normal
                            )
                        )
                        layoutAuditStatus.setRightText("已通过")
                        // Approved records also show the audit remark; pending ones do not.
                        layoutAuditRemark.isVisible = true
                    }

                    "3" -> {
                        layoutApplyRemark.isVisible = true
                        layoutAuditStatus.isVisible = true
                        layoutAuditStatus.getRightTextView().setTextColor(
                            ContextCompat.getColor(
                                context,
                                ElevatorRes.ColorRes.color_audit_rejected
                            )
                        )
                        layoutAuditStatus.setRightText("已驳回")
                        layoutAuditRemark.isVisible = true

                        // A rejected record that is not finished gets the start-apply block back.
                        if (item.finished != true){
                            llStartApply.isVisible = true
                        }
                    }

                }
            }

            if (deleteEnabled) {
                // 隐藏删除按钮、申请备注和申请图片
                layoutAuditRemark.getRightTextView().maxLines = 100
                tvDelEquipApply.isVisible = false
                layoutApplyRemark.isVisible = false
                llApplyPic.isVisible = false
            }

            // 已完工之后不显示 开始申请按钮
            if (item.finished == true){
                // This runs last, so it overrides anything the status branches set for this block.
                llStartApply.isVisible = false
            }
        }
    }
}
