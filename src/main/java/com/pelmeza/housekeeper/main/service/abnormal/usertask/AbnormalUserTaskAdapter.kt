/*
 * Binds each abnormal user task to a row, filling task number, owner, house, phones, abnormal
 * type, reason and correction remark, and styling a status badge from the item's state flags. The
 * isDetail flag, fixed at construction, switches between a compact list row and an expanded detail
 * layout. In list mode the arrow and house name show, the reason and remark are clipped to one
 * line, and the changed phone shows when present. In detail mode those lines can grow.
 */
package com.pelmeza.housekeeper.main.service.abnormal.usertask

import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.setRadiusBackground
import com.pelmeza.housekeeper.databinding.AbnormalUserTaskBinding
import com.pelmeza.housekeeper.entity.response.HouseUserAbnormalTaskListBean

/**
 * Defaults to list mode. Pass true to reuse the same row layout on the detail screen.
 */
class AbnormalUserTaskAdapter(
    private val isDetail: Boolean = false
) : BaseQuickAdapter<HouseUserAbnormalTaskListBean, BaseDataBindingHolder<AbnormalUserTaskBinding>>(
    R.layout.item_abnormal_user_task
) {

    override fun convert(
        holder: BaseDataBindingHolder<AbnormalUserTaskBinding>,
        item: HouseUserAbnormalTaskListBean
    ) {
        holder.dataBinding?.apply {
            idIvArrow.isVisible = !isDetail
            mClrtTaskNo.setRightText(item.taskNo)
            mClrtOwnerName.setRightText(item.realName)
            mTvOwnerType.text = item.getUserTypeDesc()
            // The house name only shows in list mode.
            mClrtHouseName.isVisible = !isDetail
            // The owner-type tag gets a rounded background with a 4f radius. Its color comes from
            // the item's user type.
            mTvOwnerType.setRadiusBackground(
                ContextCompat.getColor(
                    context,
                    item.getUserTypeBgColor()
                ), 4f
            )
            mClrtHouseName.setRightText(item.houseInfo)
            mClrtPhone.setRightText(item.userMobile)
            mClrtType.setRightText(item.abnormalDesc)
            // Detail mode lets the reason and correction remark wrap up to 100 lines. List mode
            // forces each onto a single line to keep rows uniform.
            if (isDetail) {
                mClrtReason.getRightTextView().maxLines = 100
                mClrtCorrectRemark.getRightTextView().maxLines = 100
            } else {
                mClrtReason.getRightTextView().maxLines = 1
                mClrtReason.getRightTextView().isSingleLine = true
                mClrtCorrectRemark.getRightTextView().maxLines = 1
                mClrtCorrectRemark.getRightTextView().isSingleLine = true
            }
            mClrtReason.setRightText(item.remark)
            mClrtChangePhone.setRightText(item.correctMobile)
            mClrtCorrectRemark.setRightText(item.correctReply)
            // The changed phone shows only in list mode and only when correctMobile is non-empty.
            // An empty value hides it in either mode, and a filled value is still hidden in detail
            // mode.
            mClrtChangePhone.isVisible = (TextUtils.isEmpty(item.correctMobile) || isDetail).not()
            // This hides the remark on every bind because holders are recycled. Only the done and
            // no-need branches below show it again.
            mClrtCorrectRemark.isVisible = false
            // The flags are checked in order and the first true one picks the badge text, drawable
            // and color.
            if (item.isTaskIng) {
                //待处理
                mTvTaskStatus.text = "待处理"
                mTvTaskStatus.setBackgroundResource(R.drawable.bg_abnormal_status_ing)
                mTvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.color_00A9F2))
                mClrtCorrectRemark.getRightTextView().setTextColor(ContextCompat.getColor(context, R.color.black))
            } else if (item.isTaskDone) {
                //已处理
                mTvTaskStatus.text = "已处理"
                mTvTaskStatus.setBackgroundResource(R.drawable.bg_abnormal_status_done)
                mTvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.color_11CCD0))
                mClrtCorrectRemark.isVisible = true
                mClrtCorrectRemark.getRightTextView().setTextColor(ContextCompat.getColor(context, R.color.black))
            } else if (item.isTaskNoNeedChange) {
                //无需处理
                mTvTaskStatus.text = "无需处理"
                mTvTaskStatus.setBackgroundResource(R.drawable.bg_abnormal_status_no_need_change)
                mTvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FFAC27))
                // A no-need task shows the remark with blue text instead of black.
                mClrtCorrectRemark.isVisible = true
                mClrtCorrectRemark.getRightTextView().setTextColor(ContextCompat.getColor(context, R.color.color_00A9F2))

            }

        }
    }

}
