/*
 * Holds one owner-praise record and formats its fields for display, returning empty strings in
 * place of nulls. createTimeShow converts the creation time from DateHelper's minute pattern to
 * its date-time pattern.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils

import com.pelmeza.basecore.util.DateHelper

data class OwnerPraiseBean(
    val attachmentList: List<ImageVideo>?,
    val auditRemark: String?,
    val auditStatus: String?,
    val communityId: String?,
    val communityName: String?,
    val content: String?,
    val createdAt: String?,
    val createdBy: String?,
    val createdName: String?,
    val createdPhone: String?,
    val id: String?,
    val imageVideoList: List<ImageVideo>?,
    val projectId: String?,
    val projectName: String?,
    val publish: Boolean?,
    val sourceFrom: String?,
    val title: String?,
    val voiceName: String?,
    val voiceValue: String?
) {

    fun communityNameShow(): String {
        return communityName ?: ""
    }

    fun contentShow(): String {
        // With a non-empty title the result is the title, a full-width colon, then the content,
        // with a null content shown as empty.
        return if (TextUtils.isEmpty(title).not()) {
            "${this.title}：${this.content ?: ""}"
        } else {
            this.content ?: ""
        }
    }

    fun createTimeShow(): String {
        // The early return for empty or null createdAt also keeps the !! below from throwing.
        if (TextUtils.isEmpty(createdAt)) {
            return ""
        }
        return try {
            DateHelper.convertFormatFrom(createdAt!!, DateHelper.dateMinutePattern, DateHelper.dateTimePattern)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
