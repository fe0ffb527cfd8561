/*
 * Holds a paged fee list reply: an envelope with status fields wraps one page of house rows.
 */
package com.pelmeza.housekeeper.entity.response

data class PayListResponse(
    val code: String,
    val data: Data,
    val message: String,
    val result: Boolean
) {
    /**
     * Paging counters sit beside the rows of the current page.
     */
    data class Data(
        val current: Int,
        val limit: Int,
        val pages: Int,
        val rows: List<Row>,
        val total: Int
    ) {
        data class Row(
            val fee: Double,                    // 金额
            val houseCode: String,              // 房屋编码
            val houseName: String               // 房屋名称
        )
    }
}
