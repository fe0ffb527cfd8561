/*
 * Carries house overview statistics. Each category is a nullable list of NameValueCountBean
 * entries, and the total house count is also included.
 */
package com.pelmeza.housekeeper.entity.response

/**
 * Any list may be null when a category is absent. totalCount is a String, so it must be parsed
 * before arithmetic.
 */
class HouseOverviewBean(
    val houseFormatVo: List<NameValueCountBean>?,
    val houseStatusVo: List<NameValueCountBean>?,
    val houseTypeVo: List<NameValueCountBean>?,
    val virtualHouseVo: List<NameValueCountBean>?,
    val fitmentStatusVo: List<NameValueCountBean>?,
    val fitmentTypeVo: List<NameValueCountBean>?,
    val secondHandVo: List<NameValueCountBean>?,
    val errorHouseVo: List<NameValueCountBean>?,
    val houseCompleteRateVo: List<NameValueCountBean>?,
    val saleStatusVo: List<NameValueCountBean>?,
    val deliveryStatusVo: List<NameValueCountBean>?,
    val checkInStatusVo: List<NameValueCountBean>?,
    val rentStatusVo: List<NameValueCountBean>?,
    val mortgageStatusVo: List<NameValueCountBean>?,
    val foreclosureStatusVo: List<NameValueCountBean>?,
    val totalCount: String?//房屋总数
)
