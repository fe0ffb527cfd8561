/*
 * Carries the detail of a single message, where only content may be null.
 */
package com.pelmeza.housekeeper.entity.response

class MessageDetailBean(
    val content: String?,
    val dataId: String,
    val fromUserId: String,
    val id: String,
    val sendAt: String,
    val templateId: String,
    val title: String,
    val toUserId: String
)
