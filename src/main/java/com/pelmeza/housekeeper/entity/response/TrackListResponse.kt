/*
 * Wraps a paged reply: the status fields plus Data, which holds one page of rows and its paging
 * counts.
 */
package com.pelmeza.housekeeper.entity.response

class TrackListResponse(
    val result: Boolean,
    val code: Int,
    val message: String,
    val data: Data
) {
    data class Data(
        val limit: Int,
        val pages: Int,
        val current: Int,
        val total: Int,
        val rows: List<TrackListDataResponse>
    )
}
