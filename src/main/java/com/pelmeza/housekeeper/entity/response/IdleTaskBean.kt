/*
 * Represents one idle-house patrol task as a Serializable bean and derives display state from its
 * string status and skip flag. canEdit, hasPatrol and isMiss check status codes "0", "1" and "2";
 * a skipped task is never editable. getFileList prefers server pictures and falls back to locally
 * chosen ones. getMonthStr and switchDateFormat reformat timestamps through DateUtil with
 * FORMAT_YMDHMS.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils

import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.DateUtil
import com.taltatix.idle.entity.response.IdleTaskPointBean
import com.taltatix.quality.entity.response.QualityTaskPicBean

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

class IdleTaskBean : Serializable {

    companion object {

        /**
         * Passes the date to DateUtil.switchFormat with the yyyy.MM.dd pattern and FORMAT_YMDHMS.
         * Any exception is printed and swallowed, so the caller gets an empty string instead of a
         * crash.
         */
        fun switchDateFormat(fromDate: String?): String {
            try {
                return DateUtil.switchFormat(
                    fromDate,
                    "yyyy.MM.dd",
                    DateUtil.FORMAT_YMDHMS
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }
    }

    var taskId: String? = null
    var startAt: String? = null
    var endAt: String? = null
    var status: String? = null
    var taskStatus: String? = null
    var communityId: String? = null
    var communityName: String? = null
    var houseId: String? = null
    var specialApplyId: String? = null
    var houseName: String? = null
    var staffId: String? = null
    var staffName: String? = null
    var staffPhone: String? = null
    var ownerName: String? = null
    var taskItemVos: List<IdleTaskPointBean>? = null
    var taskNo: String? = null
    var files: List<QualityTaskPicBean>? = null
    var projectId: String? = null
    var projectName: String? = null
    var finishAt: String? = null
    var standardContent: String? = null
    var standardName: String? = null
    var remark: String? = null
    var share: Boolean? = null
    var skip: Boolean? = null

    var localPicList: List<WorkOrderPicVideoData>? = null

    /**
     * A true skip blocks editing whatever the status. A null skip is treated as not skipped, and
     * then only status "0" allows editing.
     */
    fun canEdit(): Boolean {
        skip?.let {
            if (it) {
                return false
            }
        }
        return TextUtils.equals("0", status)
    }

    fun isSkip(): Boolean {
        return skip == true
    }

    //判断是否显示 打卡(0_待处理 1_巡检完成 2_超时未处理) 状态
    fun hasPatrol(): Boolean = TextUtils.equals("1", status)

    fun isMiss() = TextUtils.equals("2", status)

    fun getFileList(): List<String> {
        // A non-empty server list wins. A null or empty one falls back to localPicList, and if
        // that is also null the result is an empty list.
        val isUseNet = files.isNullOrEmpty().not()
        return if (isUseNet) {
            // Server files with no url become empty strings, so the result keeps one entry per
            // file.
            files?.map { it.url ?: "" } ?: ArrayList()
        } else {
            localPicList?.map { it.url } ?: ArrayList()
        }
    }

    /**
     * Parses the date with FORMAT_YMDHMS and compares its year and month with the current ones.
     * The same year and month gives 本月, and the same year with another month gives the padded
     * month plus 月. Any other year gives the year, 年, the padded month and 月.
     */
    fun getMonthStr(date: String?): String {
        if (TextUtils.isEmpty(date)) {
            return ""
        }
        val taskYear = DateUtil.getYear(
            DateUtil.parse(
                date,
                DateUtil.FORMAT_YMDHMS
            )
        )
        val taskMonth: Int =
            DateUtil.getMonth(
                DateUtil.parse(
                    date,
                    DateUtil.FORMAT_YMDHMS
                )
            )
        // Pads to two digits, so a month of 3 becomes "03".
        val taskMonthStr = String.format("%02d", taskMonth)
        val nowYear = DateUtil.getYear(Date())
        val nowMonth = DateUtil.getMonth(Date())
        return when {
            nowYear == taskYear -> {
                if (taskMonth == nowMonth) {
                    "本月"
                } else {
                    taskMonthStr + "月"
                }
            }
            else -> {
                "${taskYear}年${taskMonthStr}月"
            }
        }
    }
}
