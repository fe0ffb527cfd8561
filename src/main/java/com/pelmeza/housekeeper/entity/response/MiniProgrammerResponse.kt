/*
 * Immutable response with a result flag, code, message and one Data record holding an item id,
 * path and web page URL.
 */
package com.pelmeza.housekeeper.entity.response

data class MiniProgrammerResponse(
    val code: String,
    val data: Data,
    val message: String,
    val result: Boolean
) {
    data class Data(
        val itemId: Int,
        val path: String,
        val webpageUrl: String
    )
}
