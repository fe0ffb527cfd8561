/*
 * Pairs a point-of-interest name with its address, both optional.
 */
package com.pelmeza.basecore.entity.response

data class Poi(
    val address: String?,
    val name: String?
)
