/*
 * Holds optional criteria for filtering inspection records: a result flag, start and end date
 * strings and a recent-day count. reset clears all four, and a Boolean view reads and writes the
 * flag.
 */
package com.taltatix.engineering.entity.request

/**
 * 巡检记录过滤
 */
class InspectionTaskRecordFilterBody {
    /**
     * 巡检结果
     * 0-正常，1-异常
     */
    var inspectionResultFlag: Int? = null

    /**
     * 巡检开始时间
     */
    var inspectionStartDate: String? = null

    /**
     * 巡检结束时间
     */
    var inspectionEndDate: String? = null

    /**
     * 最近xx天
     */
    var recentDayCount: Int? = null

    fun reset() {
        inspectionResultFlag = null
        inspectionStartDate = null
        inspectionEndDate = null
        recentDayCount = null
    }

    fun setInspectionResult(isNormal: Boolean) {
        // true stores 0 (normal) and false stores 1 (abnormal).
        inspectionResultFlag = if (isNormal) 0 else 1
    }

    fun getInspectionResult(): Boolean? {
        return if (inspectionResultFlag == null) {
            null
        } else {
            // A null flag gives null; 0 gives true, and any other value, such as 1, gives false.
            inspectionResultFlag == 0
        }
    }

    override fun toString(): String {
        return "InspectionTaskRecordFilterBody(inspectionResultFlag=$inspectionResultFlag, inspectionStartDate=$inspectionStartDate, inspectionEndDate=$inspectionEndDate, recentDayCount=$recentDayCount)"
    }
}
