/*
 * Filter for task completion statistics by line, time range, keyword and project, with local name
 * fields kept beside the query values.
 */
package com.taltatix.quality.entity.request

class QualityTaskFinishedStatisticParam {

    /**
     * 业务线类型值
     */
    var lineValue: String? = null

    /**
     * 开始时间
     */
    var startTime: String? = null

    /**
     * 结束时间
     */
    var endTime: String? = null

    /**
     * 关键字搜索
     */
    var searchKey: String? = null

    var localLineName: String? = null

    var localProjectName: String? = null

    var projectId: String? = null

    /**
     * Returns false whatever the field values, so this filter is never treated as empty.
     */
    fun isEmpty():Boolean{
        return false
    }
}
