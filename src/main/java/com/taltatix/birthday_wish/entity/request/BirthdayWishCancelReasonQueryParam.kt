package com.taltatix.birthday_wish.entity.request

/**
 * 查询撤销原因列表
 */
data class BirthdayWishCancelReasonQueryParam(
    /** 撤销原因 **/
    val cancelReason: String? = null
)
