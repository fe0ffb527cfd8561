/*
 * Password-reset body: phone, SMS code and id, and the new password entered twice.
 */
package com.pelmeza.housekeeper.entity.request

class ResetPwdBody (
    var confirmPassword: String,
    val newPassword: String,
    val phone: String,
    val smsCode: String,
    val smsId: String
)
