/*
 * Deprecated plain data holder for a community's address, city, distance and pinyin names, with no
 * Room annotation.
 */
package com.pelmeza.housekeeper.db.entity

@Deprecated("无效表")
data class Community(
    var communityId: String,
    var address: String?,
    var cityCode: String?,
    var cityName: String?,
    var communityName: String,
    var distance: Int?,
    var namePinyin: String?,
    var namePinyinFull: String?,
    val organizationId: String = ""
)
