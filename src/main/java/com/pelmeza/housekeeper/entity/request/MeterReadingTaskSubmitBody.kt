/*
 * Submits current read values for a task, each record keyed by barMeasureNo.
 */
package com.pelmeza.housekeeper.entity.request

/**
 * 抄表任务提交
 */
class MeterReadingTaskSubmitBody {
    var taskId: String? = null
    var projectId: String? = null
    var records: List<Records>? = null

    class Records{
        var currentReadValue : String? = null
        var barMeasureNo : String? = null
    }
}
