/*
 * Holds latitude and longitude as doubles; getIp is optional and has a default.
 */
package com.pelmeza.housekeeper.entity.request

class GetWeatherBody(
    val latitude: Double,
    val longitude: Double,
    val getIp: String = ""
)
