/*
 * Immutable data holder; attachments may be null, but content and phone may not.
 */
package com.pelmeza.housekeeper.entity.request

data class FeedbackRequest(
    val attachments: List<String>?,
    val content: String,
    val phone: String
)
