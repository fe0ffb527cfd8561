package com.taltatix.birthday_wish.entity.request

/**
 * 查询参数
 */
data class BirthdayWishTemplateQueryParam(
    /** 模板名称 **/
    val templateName: String? = null,
    /** 模板类型 1-多变量 **/
    val templateType: Int? = null,
)
