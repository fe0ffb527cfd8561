package com.pelmeza.housekeeper.entity.response

/**
 * An id with its display name, as the rental community list sends its city and district.
 */
data class IdAndName(
    val id: Int?,
    val name: String?
)
