/*
 * Carries one complaint's content, contact, state, type, optional pictures and process entries,
 * with flags telling whether pictures or process entries exist.
 */
package com.pelmeza.housekeeper.entity.response

data class ComplainResponse(
        val complainAttachmentName: String,
        val complainAttachmentUrl: String,
        val complainContent: String,
        val complainId: String,
        val complainPerson: String,
        val complainPics: List<String>?,
        val complainState: String,
        val complainTel: String,
        val complainTime: String,
    val complainUserId: String?,
    val kcloudUserId: String?,
        val complainType: String,
        val complainTypeName: String,
        val processVos: List<ProcessVoEntity>?) {
    /**
     * False when complainPics is null or an empty list, so callers need no separate null check.
     */
    val hasPic: Boolean
        get() = !(complainPics.isNullOrEmpty())
    val hasProcessVos: Boolean
        get() = !(processVos.isNullOrEmpty())
}
