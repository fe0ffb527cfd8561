/*
 * Holds one app version record as immutable values; equals, copy and toString come from the data
 * class. Every field is a non-null String except remark.
 */
package com.pelmeza.housekeeper.entity.response

data class VersionResponse(
    val appCode: String,
    val boundleId: String,
    val build: String,
    val description: String,
    val id: String,
    val packageName: String,
    val platform: String,
    val remark: String?,
    val updatedTime: String,
    val version: String
) {
    data class UpdatedTime(
        val date: Int,
        val day: Int,
        val hours: Int,
        val minutes: Int,
        val month: Int,
        val nanos: Int,
        val seconds: Int,
        val time: Int,
        val timezoneOffset: Int,
        val year: Int
    )
}
