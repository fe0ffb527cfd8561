/*
 * Holds meter-reading task filters. isEmpty checks only the building, the unit and the floor sort,
 * and reset clears those same fields but leaves searchCode and status unchanged.
 */
package com.pelmeza.housekeeper.entity.local

import android.text.TextUtils

class MeterReadingTaskDetailFilterParam {
    var buildingId: String? = null
    var buildingName: String? = null
    var unitId: String? = null
    var unitName: String? = null
    /**
     * The default false is the state isEmpty requires.
     */
    var floorSortDesc = false
    var searchCode: String? = null
    var status: String? = null

    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(buildingId) && TextUtils.isEmpty(unitId) && !floorSortDesc
    }

    fun reset() {
        buildingId = null
        buildingName = null
        unitId = null
        unitName = null
        floorSortDesc = false
    }
}
