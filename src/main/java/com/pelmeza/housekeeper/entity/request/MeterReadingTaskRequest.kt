/*
 * Filter fields for listing meter reading tasks; every field is nullable and defaults to null.
 */
package com.pelmeza.housekeeper.entity.request

/**
 * 抄表任务列表请求数据
 */
class MeterReadingTaskRequest {
    var taskName: String? = null
    var taskId: String? = null
    var taskStatus: String? = null
    var projectId: String? = null
    var taskStatuslist: List<String>? = null
    var measureType: String? = null
}
