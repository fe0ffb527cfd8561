package com.pelmeza.housekeeper.entity.response

import com.pelmeza.housekeeper.entity.datasource.TodoData

data class HomeTodoListResponse(
    val code: String,
    val data: Data,
    val message: String,
    val result: Boolean
) {
    /**
     * Because pages is typed Any, its value has no fixed type.
     */
    data class Data(
        val current: Int,
        val limit: Int,
        val pages: Any,
        val rows: List<TodoData>,
        val total: Int
    )
}
