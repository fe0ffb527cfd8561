/*
 * Holds one page of guide rows with the paging counts current, limit, pages and total.
 */
package com.pelmeza.housekeeper.entity.response

/**
 * <p>
 *      @Description : 业务指南
 * </p>
 */
data class BusinessGuideResponse(
        val current: Int,
        val limit: Int,
        val pages: Int,
        val rows: List<Row>,
        val total: Int
) {
    /**
     * read is the only var, so a row's read state can change after construction.
     */
    data class Row(
            val cover: String?,
            val detailUrl: String,
            val id: String,
            val title: String,
            val updateTime: String,
            val viewNum: Int,
            var read: Boolean
    )
}
