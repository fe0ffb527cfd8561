/*
 * Holds one cancellation reason record from a response; every field is nullable and defaults to
 * null, so any absent value simply stays null.
 */
package com.taltatix.birthday_wish.entity.response

data class BirthdayWishCancelReasonBean(
    val cancelReason: String? = null,
    val createdAt: String? = null,
    val createdName: String? = null,
    val reasonId: Long? = null,
    val remark: String? = null,
    val sort: Int? = null,
    val updatedAt: String? = null,
    val updatedName: String? = null,
)
