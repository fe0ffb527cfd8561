/*
 * Models one ridgepole record with layout counters, starting values, timestamps and suffix
 * settings held in ExtraData, while getIfUsed derives a yes or no answer from the nullable type
 * field alone.
 */
package com.pelmeza.housekeeper.entity.response

data class RidgepoleListResponse(
    val archType: String,
    val communityId: Int,
    val createdAt: String,
    val door: Int,
    val elevator: Int,
    val extraData: ExtraData,
    val hasUnity: Int,
    val household: Int,
    val id: String,
    val isContinue: Int,
    val isDone: Int,
    val isOver: Int,
    val isZero: String,
    val links: Any,
    val maxLayer: Int,
    val maxUnity: Int,
    val name: String,
    val note: Any,
    val order: Int,
    val postfix: String,
    val startingDoor: Int,
    val startingFloor: Int,
    val startingSuffix: String,
    val startingUnity: Int,
    val status: String,
    val updatedAt: String,
    val years: Any,
    val type: String?,
    ) {
    data class ExtraData(
        val doors: List<Any>,
        val fnameSuffix: String,
        val rnameSuffix: String,
        val unameSuffix: String
    )

    /**
     * 是否有数据
     */
    fun getIfUsed():Boolean{
        /**
         * A null type falls back to true, so both a null and an empty type give false, and only a
         * non-empty type gives true.
         */
        return !(type?.isEmpty() ?: true)
    }
}
