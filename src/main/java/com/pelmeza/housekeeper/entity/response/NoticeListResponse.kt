/*
 * Holds a paged reply of notices with a status code, message and result flag; data and rows may be
 * null.
 */
package com.pelmeza.housekeeper.entity.response

data class NoticeListResponse(
    val code: String,
    val `data`: Data?,
    val message: String,
    val result: Boolean
) {

    data class Data(
        val current: Int,
        val limit: Int,
        val pages: Int,
        val rows: List<NoticeResponse>?,
        val total: Int
    )
}
