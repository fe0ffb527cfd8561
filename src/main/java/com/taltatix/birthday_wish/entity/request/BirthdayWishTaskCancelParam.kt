package com.taltatix.birthday_wish.entity.request

/**
 * 取消发送
 */
data class BirthdayWishTaskCancelParam(
    /** 取消/关闭申请说明 **/
    val cancelApplyDesc: String? = null,
    /** 取消/关闭申请原因id **/
    val reasonId: Long? = null,
    /** 生日祝福任务id **/
    val taskId: Long? = null,

)
