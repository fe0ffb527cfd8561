/*
 * Holds the detail of one meter-reading task and derives views of its unit, floor and house tree
 * kept in unitList. filterData builds a pruned copy of that tree that keeps only houses with a
 * given statusType. getAllTaskItem flattens every house into one list. isInTaskReadingDuration
 * checks the current time against the fee window. Neither tree method assigns unitList.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.BeanCopyUtil
import com.pelmeza.basecore.util.DateUtils2

//抄表任务详情
class MeterReadingTaskDetailBean {
    var projectId: String? = null
    var taskId:String? = null
    var taskName:String? = null
    var startAt: String? = null
    var endAt: String? = null
    var feeStartAt: String? = null
    var feeEndAt: String? = null
    var measureType: Int? = null
    var taskStatus:String? = null
    var progress: Double? = null
    var taskCount: Long? = null
    var finishCount: Long? = null
    var unFinishCount: Long? = null
    var finishAt: String? = null
    var unitList: List<MeterReadingUnitBean>? = null

    /**
     * Returns units in which only houses whose statusType equals status survive. Example: a unit
     * with floor A holding houses of status "1" and "2" and floor B holding only "2" gives, for
     * "1", one unit copy whose floorList is a copy of floor A with just the "1" house.
     */
    fun filterData(status: String): List<MeterReadingUnitBean> {
        if (unitList == null || unitList!!.isEmpty()) return mutableListOf()
        // An empty status skips filtering and returns unitList itself, so changes to the result
        // reach this bean.
        if (TextUtils.isEmpty(status)) return unitList ?: mutableListOf()

        val all = mutableListOf<MeterReadingUnitBean>()
        unitList?.forEach {
            val original = MeterReadingUnitBean()
            // The unit copy is filled from the source and its floorList is replaced below, so the
            // source unit keeps its full floors.
            BeanCopyUtil.copyProperties(it, original)
            val allFloors = mutableListOf<MeterReadingFloorBean>()
            it.floorList?.forEach { floor ->
                val allHouses = floor.houseList?.filterTo(ArrayList<MeterReadingHouseBean>()) {
                    TextUtils.equals(it.statusType, status)
                }
                // Floors left with no matching house are dropped, and at the unit check below,
                // units left with no floor are dropped too.
                if (!allHouses.isNullOrEmpty()) {
                    val allFloor = MeterReadingFloorBean()
                    BeanCopyUtil.copyProperties(floor, allFloor)
                    allFloor.houseList = allHouses
                    allFloors.add(allFloor)
                }
            }
            if (allFloors.isNotEmpty()) {
                original.floorList = allFloors
                all.add(original)
            }
        }
        return all
    }

    /**
     * Collects houses unit by unit and floor by floor in list order; the returned house beans are
     * the same objects held in the tree.
     */
    fun getAllTaskItem(): MutableList<MeterReadingHouseBean> {
        if (unitList == null || unitList!!.isEmpty()) return mutableListOf()
        val all = mutableListOf<MeterReadingHouseBean>()
        unitList?.forEach {
            val allFloors = mutableListOf<MeterReadingFloorBean>()
            it.floorList?.forEach { floor ->
                all.addAll(floor.houseList ?: mutableListOf())
            }
        }
        return all
    }

    fun isInTaskReadingDuration(): Boolean {
        // A missing start or end means no window, so the result is false.
        if (TextUtils.isEmpty(this.feeStartAt) || TextUtils.isEmpty(this.feeEndAt)) return false
        val now = DateUtils2.formatNow("yyyy-MM-dd HH:mm:ss")
        // Plain string comparison, inclusive at both ends; it orders correctly only when both
        // bounds use the same zero-padded "yyyy-MM-dd HH:mm:ss" pattern as now.
        return now >= (this.feeStartAt ?: "") && now <= (this.feeEndAt ?: "")
    }
}
