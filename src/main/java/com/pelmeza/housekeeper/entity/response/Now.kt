/*
 * Holds current weather readings, each kept as a nullable string.
 */
package com.pelmeza.housekeeper.entity.response

data class Now(
    val aqi: String?,
    val sd: String?,
    val temperature: String?,
    val weather: String?,
    val weather_pic: String?,
    val wind_direction: String?,
    val wind_power: String?
)
