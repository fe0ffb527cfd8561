/*
 * SMS code login payload; smsId may be null, and type defaults to SMS_CODE.
 */
package com.pelmeza.housekeeper.entity.request

data class LoginBySmsCodeRequest(
    val phone: String,
    val smsId: String?,
    val smsCode: String,
    val type: String = "SMS_CODE"
)
