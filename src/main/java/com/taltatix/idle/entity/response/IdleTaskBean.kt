/*
 * Holds one patrol task as a serializable bean, with nested child tasks in children. Its state
 * comes from string status codes and the nullable skip flag: canEdit, hasPatrol, isMiss and isSkip
 * each read those fields. fileList gives the picture URLs to show, and falls back to localPicList
 * when files holds nothing. getMonthStr turns a date-time string into a month label relative to
 * today. clone makes a shallow copy.
 */
package com.taltatix.idle.entity.response

import android.text.TextUtils
import com.taltatix.idle.entity.IdleTaskAreaPicBean
import com.taltatix.idle.entity.IdleTaskPicBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.DateHelper
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

/**
 * 任务 - 底层item bean
 */
class IdleTaskBean : Serializable, Cloneable {
    companion object {

        /**
         * 2020.10.10 - 2020-10-10 00:00:00
         */
        fun switchDateFormat(fromDate: String?): String {
            try {
                return DateHelper.convertFormatFrom(
                    fromDate, "yyyy.MM.dd",
                    DateHelper.dateTimePattern
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

    }

    var taskId: String? = null  // 待巡检任务id

    var children: List<IdleTaskBean>? = null    // 子

    var houseId: String? = null
    var houseName: String? = null
    var houseSimpleName: String? = null
    var communityName: String? = null
    var communityId: String? = null
    var standardName: String? = null
    var specialAuditStatus: String? = null
    var specialApplyId: String? = null
    var standardContent: String? = null

    var floor: String? = null
    var ownerName: String? = null
    var parentsName: String? = null
    var staffName: String? = null
    var staffPhone: String? = null
    var status: String? = null
    var startAt: String? = null
    var endAt: String? = null
    var finishAt: String?= null

    var taskNo: String? = null
    var taskStatus: String? = null
    var share: Boolean? = null
    var remark: String? = null
    var files: List<IdleTaskPicBean>? = null   // 图片地址
    var isSelected = false

    var staffId:String? = null
    var taskItemVos: List<IdleTaskPointBean>? = null
    var areaFileVoList:List<IdleTaskAreaPicBean>? = null
    var skip: Boolean? = null       // true表示 已经跳过当前任务
    var projectId:String? = null
    var projectName:String? = null
    // 当前是否展开
    var isExpend = false

    // 是否可以编辑跳过,只有待处理可以编辑
    fun canEdit(): Boolean {
        // A null skip counts as not skipped, so the result depends only on status being exactly
        // "0".
        return skip != true && TextUtils.equals("0", status)
    }

    /**
     * The result is a new list on each read. Server files take priority; a null localPicList in
     * the fallback gives an empty list.
     */
    val fileList: List<String>
        get() {
            if (files.isNullOrEmpty()) {
                val fileList: MutableList<String> = ArrayList()
                localPicList?.let {
                    for (pic in it) {
                        fileList.add(pic.url)
                    }
                }
                return fileList
            }
            val fileList: MutableList<String> = ArrayList()
            // The null-or-empty case has already returned above, so files is non-null here.
            for (bean in files!!) {
                // A missing url adds an empty string, which keeps the result the same length as
                // files.
                fileList.add(bean.url ?: "")
            }
            return fileList
        }


    /**
     * 月份
     */
    fun getMonthStr(date: String?): String {
        // Null or empty input gives "" without parsing.
        if (TextUtils.isEmpty(date)) {
            return ""
        }
        val year = DateHelper.getYear(DateHelper.parseWithPattern(date, DateHelper.dateTimePattern))
        val month =
            DateHelper.getMonth(DateHelper.parseWithPattern(date, DateHelper.dateTimePattern))
        // Pads to two digits, so month 3 becomes "03".
        val monthStr = String.format("%02d", month)
        val currentYear = DateHelper.getYear(Date())
        val currentMonth = DateHelper.getMonth(Date())
        // Example: month 3 of the current year gives "03月", the current month gives "本月", and
        // month 3 of another year gives that year followed by "年03月".
        return if (currentYear == year) {
            if (month == currentMonth) {
                "本月"
            } else {
                "${monthStr}月"
            }
        } else {
            "${year}年${monthStr}月"
        }
    }

    /**
     * fileList reads this only when files is null or empty.
     */
    var localPicList: MutableList<WorkOrderPicVideoData>? = null



    // 是否 已经巡检
    fun hasPatrol(): Boolean {
        return TextUtils.equals("1", status)
    }

    fun isMiss(): Boolean {
        // True only for status "2".
        return TextUtils.equals("2", status)
    }

    fun isSkip(): Boolean {
        return skip == true
    }



    /**
     * Object.clone copies field references only, so the children, files and other lists stay
     * shared with the original.
     */
    public override fun clone(): IdleTaskBean {
        return super.clone() as IdleTaskBean
    }
}
