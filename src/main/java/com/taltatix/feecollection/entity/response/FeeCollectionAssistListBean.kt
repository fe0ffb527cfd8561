/*
 * Immutable record of nullable fields, including a list of file beans, with two helpers that turn
 * the nullable cancel and reply values into plain booleans.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils

class FeeCollectionAssistListBean(
    val applyAt: String?,
    val assistId: String?,
    val cancel: Boolean?,
    val cancelAt: String?,
    val collectionFileVos: List<FeeCollectionTaskProgressFileBean>?,
    val communityName: String?,
    val createdName: String?,
    val createdPhone: String?,
    val houseId: String?,
    val houseName: String?,
    val ownerName: String?,
    val ownerPhone: String?,
    val projectName: String?,
    val remark: String?,
    val reply: String?,
    val replyAt: String?,
    val replyName: String?,
    val taskId: String?
) {
    // 取消标志
    fun cancelFlag(): Boolean {
        // Null counts as not cancelled, so only an explicit true returns true.
        return cancel == true
    }

    /**
     * Both null and an empty string count as no reply.
     */
    fun hasReply() = !TextUtils.isEmpty(reply)
}
