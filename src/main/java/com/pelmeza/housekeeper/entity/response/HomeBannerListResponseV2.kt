/*
 * Holds one home banner record; only id is non-null, and every other field, jump details included,
 * may be absent.
 */
package com.pelmeza.housekeeper.entity.response

data class HomeBannerListResponseV2(
    val applicationId: String?,
    val createdAt: String?,
    val createdBy: String?,
    val createdName: String?,
    val id: String,
    val jumpParam: String?,
    val jumpType: Int?,
    /*跳转地址*/
    val jumpUrl: String?,
    val organizationId: String?,
    val url: String?
)
