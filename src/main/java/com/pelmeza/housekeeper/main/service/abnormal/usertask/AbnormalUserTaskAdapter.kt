package com.pelmeza.housekeeper.main.service.abnormal.usertask

import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.setRadiusBackground
import com.pelmeza.housekeeper.databinding.ClearanceTaskBindingBase
import com.pelmeza.housekeeper.entity.response.HouseUserAbnormalTaskListBean

/**
 * When isDetail is true, the arrow and house name are hidden, the change-phone row is suppressed,
 * and both remarks may wrap to 100 lines; otherwise each remark is clipped to one line.
 */
class AbnormalUserTaskAdapter(
    private val isDetail: Boolean = false
) : BaseQuickAdapter<HouseUserAbnormalTaskListBean, BaseDataBindingHolder<ClearanceTaskBindingBase>>(
    R.layout.item_abnormal_user_task
) {

    override fun convert(
        holder: BaseDataBindingHolder<ClearanceTaskBindingBase>,
        item: HouseUserAbnormalTaskListBean
    ) {
        holder.dataBinding?.apply {
            idIvArrow.isVisible = !isDetail
            mClrtTaskNo.setRightText(item.taskNo)
            mClrtRealName.setRightText(item.realName)
            mTvOwnerType.text = item.userTypeDesc
            mClrtHouseName.isVisible = !isDetail
            // userTypeBgColor is a color resource id that is resolved here and drawn with a 4f
            // corner radius.
            mTvOwnerType.setRadiusBackground(
                ContextCompat.getColor(
                    context,
                    item.userTypeBgColor
                ), 4f
            )
            mClrtHouseName.setRightText(item.houseInfo)
            mClrtUserMobile.setRightText(item.userMobile)
            mClrtAbnormalDesc.setRightText(item.abnormalDesc)
            if (isDetail) {
                mClrtRemark.rightTextView.maxLines = 100
                mClrtCorrectRemark.rightTextView.maxLines = 100
            } else {
                mClrtRemark.rightTextView.maxLines = 1
                mClrtRemark.rightTextView.isSingleLine = true
                mClrtCorrectRemark.rightTextView.maxLines = 1
                mClrtCorrectRemark.rightTextView.isSingleLine = true
            }
            mClrtRemark.setRightText(item.remark)
            mClrtChangePhone.setRightText(item.correctMobile)
            mClrtCorrectRemark.setRightText(item.correctReply)
            // Shown only in list mode, and only when correctMobile is non-empty.
            mClrtChangePhone.isVisible = (TextUtils.isEmpty(item.correctMobile) || isDetail).not()
            // Hidden by default so that only the done and no-need-change states show the
            // correction reply on a reused holder.
            mClrtCorrectRemark.isVisible = false
            if (item.isTaskIng) {
                //待处理
                mTvStatus.text = "待处理"
                mTvStatus.setBackgroundResource(R.drawable.bg_abnormal_status_ing)
                mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_00A9F2))
                // Reset to black because a holder last bound to a no-need-change item keeps that
                // branch's blue text color.
                mClrtCorrectRemark.rightTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else if (item.isTaskDone) {
                //已处理
                mTvStatus.text = "已处理"
                mTvStatus.setBackgroundResource(R.drawable.bg_abnormal_status_done)
                mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_11CCD0))
                mClrtCorrectRemark.isVisible = true
                mClrtCorrectRemark.rightTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else if (item.isTaskNoNeedChange) {
                //无需处理
                mTvStatus.text = "无需处理"
                mTvStatus.setBackgroundResource(R.drawable.bg_abnormal_status_no_need_change)
                mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FFAC27))
                mClrtCorrectRemark.isVisible = true
                mClrtCorrectRemark.rightTextView.setTextColor(ContextCompat.getColor(context, R.color.color_00A9F2))

            }

        }
    }

}
