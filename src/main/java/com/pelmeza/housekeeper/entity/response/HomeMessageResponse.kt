/*
 * Holds one home message as parsed: a text or HTML body, sender and recipient ids, send and
 * schedule flags, and jump targets that say where opening the message leads.
 */
package com.pelmeza.housekeeper.entity.response

data class HomeMessageResponse(
        val configId: String,
        val content: String?,
        val html: String?,
        val createdAt: String,
        val dataId: String,
        val dataParam: String,
        val messageId: String,
        val errorCode: Any,
        val errorMessage: Any,
        val fromUserId: String,
        val messageType: String,
        var readFlag: Boolean,
        var readTime: Any?,
        val scheduled: Boolean,
        val send: Boolean,
        val sendTime: String,
        val templateId: String,
        val title: String,
        val toUserId: String,
        val jumpType: String,
        val jumpParam: String?,
        val jumpUrl: String?,
        val jumpWebUrl: String?,
        val appMessage: String?
)
