package com.taltatix.quality.entity.response

import android.text.TextUtils

class QualityTaskCorrectTrackListBean(
    val taskItemId: String,
    val operateAction: String?,//	  否 String 操作类型 1->创建 2->通过 3->驳回 4->关闭 5->完工 6->重新创建 7->整改
    val operatedBy: String?,// 	  否 String 操作人
    val operatedName: String?,// 	  否 String 操作人名称
    val operatedPhone: String?,// 	  否 String 操作人电话
    val createdAt: String?,// 	  否 String 操作时间
    val orderId: String?,// 	  否 String 关联单据ID
    val title: String?,// 	  否 String 标题
    val remark: String?,// 	  否 String 备注
    val aiOperate: Boolean?//	  否 Boolean 是否ai操作
) {

    companion object {
        /**
         * Action codes are strings matching operateAction, so compare them with TextUtils.equals,
         * not as numbers.
         */
        const val ACTION_TYPE_CREATE = "1"
        const val ACTION_TYPE_PASS = "2"
        const val ACTION_TYPE_REJECT = "3"
        const val ACTION_TYPE_CLOSE = "4"
        const val ACTION_TYPE_DONE = "5"
        const val ACTION_TYPE_RECREATE = "6"
        const val ACTION_TYPE_CORRECTED = "7"
    }

    /**
     * Action "6" (recreate) shows only the title, or "" when it is null. Every other action shows
     * "title: remark".
     */
    fun remarkShow(position: Int): String {
        return if (TextUtils.equals(ACTION_TYPE_RECREATE, operateAction)) {
            title ?: ""
        } else {
            "${title ?: ""}: ${remark ?: ""}"
        }
    }
}
