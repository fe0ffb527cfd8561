/*
 * Holds the result flag, data and message returned after attendance face clock-in.
 */
package com.pelmeza.basecore.entity

/**
 * DESC：考勤识别打卡后返回的数据
 */
class AttendanceClockFaceResultBean(val result: Boolean?, val data: String?, val message: String?) {
    var punchCardModel: String? = null
}
