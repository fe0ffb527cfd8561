package com.taltatix.birthday_wish.entity.request

/**
 * 发送祝福
 */
data class BirthdayWishTaskSendParam(
    /** 发送内容 **/
    val sendContent: String? = null,
    /** 发送图片地址 **/
    val sendImgUrl: String? = null
)
