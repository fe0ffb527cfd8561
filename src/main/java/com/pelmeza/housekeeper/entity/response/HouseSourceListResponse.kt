/*
 * Wraps a paged house source list with a result flag, a code and a message.
 */
package com.pelmeza.housekeeper.entity.response

/**
 * description: 房源信息
 */
class HouseSourceListResponse(
    val result: Boolean,
    val code: Int,
    val message: String,
    val data: Data
) {
    /**
     * limit, pages, current and total describe paging, and rows holds the current page.
     */
    data class Data(
        val limit: Int,
        val pages: Int,
        val current: Int,
        val total: Int,
        val rows: List<HouseSourceListDataResponse>
    )
}
