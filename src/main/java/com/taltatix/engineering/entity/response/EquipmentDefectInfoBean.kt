/*
 * Holds one equipment defect task record with nullable fields, and turns its raw codes and
 * schedule fields into display text. Codes are matched by string equality against fixed literals,
 * so a null code tests false rather than failing.
 */
package com.taltatix.engineering.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.DateHelper

class EquipmentDefectInfoBean(
    val checkEndAt: String?,
    val checkEndDay: Int?,
    val checkStartAt: String?,
    val checkStartDay: Int?,
    val communityId: String?,
    val communityName: String?,
    val defectName: String?,
    val equipmentName: String?,
    val finishAt: String?,
    val healthName: String?,
    val manHour: Int?,
    val planName: String?,
    val projectId: String?,
    val projectName: String?,
    val staffId: String?,
    val staffName: String?,
    val staffPhone: String?,
    val startAt: String?,
    val taskCategory: String?,
    val taskStatus: String?,
    val weight: String?,
    val executeFrequency: String?
) {

    //保养任务表单模板一次性任务
    fun isOneTimeTask():Boolean {
        // The literal is never null, so a null executeFrequency returns false.
        return TextUtils.equals(executeFrequency, "2")
    }

    //是否是巡检任务
    fun isInspectionTask():Boolean {
        return TextUtils.equals(taskCategory, "1")
    }

    fun getInspectionDate():String {
        // A null day becomes an empty string instead of being passed to DateHelper, so the range
        // still builds with that side blank.
        val formatStartDate = if (checkStartDay == null) {
            ""
        } else {
            DateHelper.getWeekdayName(checkStartDay)
        }

        val formatEndDate = if (checkEndDay == null) {
            ""
        } else {
            DateHelper.getWeekdayName(checkEndDay)
        }

        // The result is never null; with both days null it is just the separator character.
        return "$formatStartDate" + "至" + "$formatEndDate"
    }

    fun getInspectionTime():String {
        // Missing times become empty, so with both missing the result is " - ".
        return "${checkStartAt ?: ""} - ${checkEndAt ?: ""}"
    }

    fun getTaskStateTextShow(): String {
        // Null or empty status gets the same unknown label as any unmatched code in the when
        // below.
        if (taskStatus.isNullOrEmpty()) {
            return "未知"
        }
        // Codes "0" to "4" each map to a fixed label; any other value, such as "5", falls to the
        // unknown label.
        return when (taskStatus) {
            "0" -> "未开始"
            "1" -> "待完成"
            "2" -> "已完成"
            "3" -> "已延期"
            "4"->"漏检"
            else -> "未知"
        }
    }
}
