/*
 * Plain holder for a house and item's names and codes plus a fee; only fee is non-null.
 */
package com.pelmeza.housekeeper.entity.datasource

class ExpeditingListEntity(
    val houseCode: String?,
    val houseName: String?,
    val itemName: String?,
    val itemCode: String?,
    val fee: Double
)
