/*
 * Groups meter-reading houses under one floor and derives a numeric floor number from the floor's
 * name.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils

class MeterReadingFloorBean {
    var floorId //楼层id
            : String? = null
    var floorName //楼层名称
            : String? = null
    var houseList: List<MeterReadingHouseBean>? = null //房屋列表

    fun getFloorInt(): Int {
        //楼层名称 转化为楼层数字
        var floorNo = -1
        if (!TextUtils.isEmpty(floorName)) {
            try {
                // Strips the floor suffix before parsing, so "12层" gives 12. "B1层" fails to parse,
                // the exception is printed, and the result stays -1. A null or empty name also
                // gives -1.
                floorNo = java.lang.Integer.parseInt(floorName!!.replace("层", ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return floorNo
    }
}
