package com.pelmeza.basecore.entity.response

/**
 * All fields are nullable strings; distance is text, not a number.
 */
data class StreetNumber(
    val direction: String?,
    val distance: String?,
    val number: String?,
    val street: String?
)
