/*
 * Wraps a list of entries, each with a name, an id and a sort value, together with a result flag,
 * a code and a message.
 */
package com.pelmeza.housekeeper.entity.response

data class ReportTypeResponse(
    val result: Boolean,
    val code: Int,
    val message: String,
    val data: List<Data>
) {
    data class Data(
        val typeName: String,
        val typeId: String,
        val sort: Int
    )
}
