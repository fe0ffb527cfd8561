/*
 * Serializable page parameter for a special application, carrying a task plus either a house list
 * or one house; resolveHouseList merges both forms, and isBatch counts its result.
 */
package com.taltatix.idle.entity

import java.io.Serializable

class IdlePatrolSpecialApplyPageParam : Serializable {
    var taskId: String? = null
    var houseId: String? = null
    var houseName: String? = null
    var applyId: String? = null

    /** 三级房屋列表（为空时按 houseId/houseName 构造单个房屋） */
    var houses: ArrayList<IdleBatchSelectedHouseBean>? = null

    /** 是否来自三级房屋多选 */
    var fromBatchSelect: Boolean = false

    /**
     * True only for two or more houses, so a single fallback house gives false.
     */
    fun isBatch(): Boolean = resolveHouseList().size > 1

    fun resolveHouseList(): ArrayList<IdleBatchSelectedHouseBean> {
        // Copies into a new list, so callers may change the result without touching houses.
        if (!houses.isNullOrEmpty()) return ArrayList(houses!!)
        if (houseId.isNullOrEmpty() && houseName.isNullOrEmpty()) return ArrayList()
        return arrayListOf(
            IdleBatchSelectedHouseBean().apply {
                this.taskId = this@IdlePatrolSpecialApplyPageParam.taskId
                this.houseId = this@IdlePatrolSpecialApplyPageParam.houseId
                this.houseName = this@IdlePatrolSpecialApplyPageParam.houseName
                this.houseSimpleName = this@IdlePatrolSpecialApplyPageParam.houseName
            }
        )
    }
}
