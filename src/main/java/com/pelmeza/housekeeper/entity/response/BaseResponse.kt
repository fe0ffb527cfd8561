/*
 * Wraps a payload of any type T with a result flag, numeric code and message.
 */
package com.pelmeza.housekeeper.entity.response

data class BaseResponse<T>(
    val result: Boolean,
    val code: Int,
    val message: String,
    val data: T
)
