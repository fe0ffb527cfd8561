/*
 * Holds reverse-geocoding detail fields and builds one address string from several of them.
 */
package com.pelmeza.basecore.entity.response

/**
 * describe: 逆向地理编码详细信息
 */
data class LocationDetailBean(
    val address: String?,
    val city: String?,
    val code: String?,
    val country: String?,
    val district: String?,
    val poi: Poi?,
    val province: String?,
    val streetNumber: StreetNumber?,
    val town: String?,
    val towncode: String?
) {

    fun getDetailAddress(): String {
        // Null parts drop out with no separators: city "A" and number "5" alone give "A5".
        return "${city ?: ""}${district ?: ""}${town ?: ""}${streetNumber?.street ?: ""}${streetNumber?.number ?: ""}"
    }
}
