/*
 * Immutable password-change payload whose four non-null string fields are set at construction.
 */
package com.pelmeza.housekeeper.entity.request

class ModifyPasswordRequest(
    val confirmPassword: String,
    val editPasswordId: String,
    val newPassword: String,
    val phone: String
)
