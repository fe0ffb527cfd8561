/*
 * Wraps a non-paged list reply: status fields and the full item list.
 */
package com.pelmeza.basecore.entity.response

data class BaseListResponse<T> (
    val result: Boolean,
    val code: Int,
    val message: String,
    val data: List<T>,
)
