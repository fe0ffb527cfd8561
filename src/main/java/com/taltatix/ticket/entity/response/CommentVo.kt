/*
 * Carries one work-order comment and exposes its four satisfaction scores as a list of labelled
 * rating beans, plus a check on the comment version.
 */
package com.taltatix.ticket.entity.response

import android.text.TextUtils
import com.taltatix.ticket.entity.WorkOrderCommentRatingBean

data class CommentVo(
    val id: String,
    val commentCount: Int,
    val solutionStatus: Boolean,
    val reasons: List<WorkOrderType>?,
    val orderId: String,
    val score: String,
    val commentContent: String?,
    val satisfaction: Int,
    val satisfactionSpeed: Int,
    val satisfactionAttitude: Int,
    val satisfactionCapability: Int,
    val newOrderId: String?,
    val images: List<String>?,
    val commentVersion: String?
){

    /**
     * Computed on each read, so every access builds new bean objects.
     */
    val ratingList: List<WorkOrderCommentRatingBean>
        get() {
            // All four slots are filled below, so the result always holds four beans in this fixed
            // order.
            val list = arrayOfNulls<WorkOrderCommentRatingBean>(4)
            val bean = WorkOrderCommentRatingBean("整体评价")
            bean.rating = satisfaction
            list[0] = bean
            val speedBean = WorkOrderCommentRatingBean("到场速度")
            speedBean.rating = satisfactionSpeed
            list[1] = speedBean
            val attitudeBean = WorkOrderCommentRatingBean("服务态度")
            attitudeBean.rating = satisfactionAttitude
            list[2] = attitudeBean
            val capabilityBean = WorkOrderCommentRatingBean("专业能力")
            capabilityBean.rating = satisfactionCapability
            list[3] = capabilityBean

            return list.asList().filterNotNull()
        }

    fun isVersion2(): Boolean {
        // TextUtils.equals accepts null, so a null commentVersion gives false instead of throwing.
        return TextUtils.equals(commentVersion, "2")
    }
}
