/*
 * Carries place names with current and daily weather; every field is nullable.
 */
package com.pelmeza.housekeeper.entity.response

data class WeatherBean(
    val area: String?,
    val areaId: String?,
    val city: String?,
    val dayWeathers: List<DayWeather>?,
    val now: Now?,
    val province: String?
)
