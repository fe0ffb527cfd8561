/*
 * Wraps an SMS code reply whose payload is an SmsId.
 */
package com.pelmeza.housekeeper.entity.response

import com.pelmeza.housekeeper.entity.scope.SmsId

data class SmsCodeResponse(
    val code: Int,
    val data: SmsId,
    val message: String,
    val result: Boolean
)
