/*
 * Pairs a house with its status; taskId is set separately after construction.
 */
package com.pelmeza.housekeeper.entity.response

class IdleTaskHouseBean(
    val houseId: String?,
    val houseName: String?,
    val status: String?
) {
    var taskId: String? = null
}
