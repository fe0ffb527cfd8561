/*
 * Wraps one non-null WeatherBean in a single data field.
 */
package com.pelmeza.housekeeper.entity.response

data class WeatherResult(
    val data: WeatherBean
)
