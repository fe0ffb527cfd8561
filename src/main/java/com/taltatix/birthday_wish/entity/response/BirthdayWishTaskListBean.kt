/*
 * Nullable data holder for one birthday-wish task row, carrying resident, address, birthday,
 * countdown, completion and cancel-reason text.
 */
package com.taltatix.birthday_wish.entity.response

data class BirthdayWishTaskListBean(
    val id: String?,
    val residentName: String?,
    val gender: String?,
    val taskStatus: String?,
    val address: String?,
    val birthdayCalendarType: String?,
    val birthdayDisplay: String?,
    val countdownText: String?,
    val completedAtText: String?,
    val cancelReason: String?
)
