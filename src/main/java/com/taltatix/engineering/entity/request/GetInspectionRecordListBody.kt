/*
 * Filters for the inspection record list. inspectionResult is only another name for result, and
 * reset clears the date range and result while keeping taskCategory, keyWords and recentDayCount.
 */
package com.taltatix.engineering.entity.request

class GetInspectionRecordListBody {

    /** 结束时间 */
    var endAt: String? = null

    /** 开始时间 */
    var startAt: String? = null

    /** 	任务类型 maintenance保养 inspection巡检 */
    var taskCategory: String? = null

    /** 任务结果 true完成 false未完成 */
    var result: Boolean? = null

    /** 与 result 共用同一字段 */
    var inspectionResult: Boolean?
        get() = this.result
        set(v) {
            this.result = v
        }
    /** 关键字 */
    var keyWords: String? = null

    /**  近期多少天 */
    var recentDayCount: Int? = null

    /**
     * 重置
     */
    fun reset() {
        this.endAt = null
        this.startAt = null
        this.result = null
    }

    override fun toString(): String {
        // Prints result under the label status and leaves out inspectionResult, since it always
        // equals result.
        return "GetInspectionRecordListBody(endAt=$endAt, startAt=$startAt, taskCategory=$taskCategory, status=$result, keyWords=$keyWords, recentDayCount=$recentDayCount)"
    }


}
