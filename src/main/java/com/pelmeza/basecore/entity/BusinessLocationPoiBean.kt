/*
 * Describes a named place by its coordinates, with optional province, city, area and street
 * details for display.
 */
package com.pelmeza.basecore.entity

import com.pelmeza.basecore.util.valueOrDefault
import java.io.Serializable

/**
 * 〈地点类型bean〉
 */
class BusinessLocationPoiBean(

    var addressName: String,//地址名称

    var latitude: Double,//纬度

    var longitude: Double//经度

) : Serializable {
    /**
     * 扩展字段：所属的省市区
     */
    var province: String? = null

    var city: String? = null

    var area: String? = null

    /**
     * 扩展字段：详细的所在地
     */
    var streetInfo: String? = null

    /**
     * Puts longitude before latitude, joined by a comma and a space.
     */
    fun latLngShow(): String {
        return "${(longitude.toString()).valueOrDefault("0")}, ${(latitude.toString()).valueOrDefault("0")}"
    }

    /**
     * Null parts become empty but the separating spaces stay, so all three null gives two spaces.
     */
    fun provinceCityArea(): String {
        return "${province ?: ""} ${city ?: ""} ${area ?: ""}"
    }

    override fun toString(): String {
        return "BusinessLocationPoiBean(addressName='$addressName', latitude=$latitude, longitude=$longitude, province=$province, city=$city, area=$area, streetInfo=$streetInfo)"
    }
}
