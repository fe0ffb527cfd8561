/*
 * Wraps a paged list reply: status fields plus an optional page block holding paging counts and
 * the rows.
 */
package com.pelmeza.basecore.entity.response

import com.google.gson.annotations.SerializedName

data class BaseListMoreResponse<T> (
    val result: Boolean,
    val code: Int,
    val message: String,
    val data: Data<T>?,
) {
    /**
     * Gson fills rows from whichever of the rows, records or data keys the JSON carries.
     */
    data class Data<T>(
        val limit: Int,
        val pages: Int,
        val current: Int,
        val total: Int,
        @SerializedName(value = "rows", alternate = ["records", "data"]) val rows: List<T>,
    )
}
