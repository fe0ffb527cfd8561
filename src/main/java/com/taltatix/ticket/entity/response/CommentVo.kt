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
     * Rebuilt on every read, so callers get a fresh list in fixed order: overall satisfaction,
     * speed, attitude, capability.
     */
    val ratingList: List<WorkOrderCommentRatingBean>
        get() {
            val list = arrayOfNulls<WorkOrderCommentRatingBean>(4)
            val bean = WorkOrderCommentRatingBean("整体评价")
            bean.rating = satisfaction
            list[0] = bean
            val bean1 = WorkOrderCommentRatingBean("到场速度")
            bean1.rating = satisfactionSpeed
            list[1] = bean1
            val bean2 = WorkOrderCommentRatingBean("服务态度")
            bean2.rating = satisfactionAttitude
            list[2] = bean2
            val bean3 = WorkOrderCommentRatingBean("专业能力")
            bean3.rating = satisfactionCapability
            list[3] = bean3

            // All four slots are filled above, so the result always has four entries.
            return list.asList().filterNotNull()
        }

    /**
     * TextUtils.equals accepts null, so a missing commentVersion yields false.
     */
    fun isVersion2(): Boolean {
        return TextUtils.equals(commentVersion, "2")
    }
}
