/*
 * Holds one remote blessing template from a response, with every field nullable and defaulting to
 * null, and adds a flag computed from its type code.
 */
package com.taltatix.birthday_wish.entity.response

data class BirthdayWishRemoteTemplateBean(
    val backgroundImageUrl: String? = null,
    val blessingContent: String? = null,
    val createdAt: String? = null,
    val createdName: String? = null,
    val favorite: Boolean? = null,
    val ownerType: Int? = null,
    val ownerTypeName: String? = null,
    val staffId: String? = null,
    val staffName: String? = null,
    val templateId: String? = null,
    val templateName: String? = null,
    val templateType: Int? = null,
    val templateTypeName: String? = null,
    val updatedAt: String? = null,
    val updatedName: String? = null,
) {
    /**
     * True only when templateType is exactly 2; a null type, or any other value such as 1, yields
     * false.
     */
    val isOnlyText: Boolean
        get() = templateType != null && 2 == templateType
}
