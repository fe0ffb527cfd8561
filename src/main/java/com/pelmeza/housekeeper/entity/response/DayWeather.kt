/*
 * Holds one day's weather, split into daytime and night values, with every field a nullable
 * string.
 */
package com.pelmeza.housekeeper.entity.response

/**
 * Property names stay in snake_case, so any name-based mapping must use these exact names.
 */
data class DayWeather (
  val day_high_temperature: String?,
  val day_weather: String?,
  val day_weather_code: String?,
  val day_weather_pic: String?,
  val day_wind_direction: String?,
  val day_wind_power: String?,
  val daytime: String?,
  val night_low_temperature: String?,
  val night_weather: String?,
  val night_weather_code: String?,
  val night_weather_pic: String?,
  val night_wind_direction: String?,
  val night_wind_power: String?
)
