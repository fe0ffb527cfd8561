/*
 * Filter fields for querying correction tasks by text, status, time range, community, project and
 * staff keyword.
 */
package com.taltatix.idle.entity.request

class IdleCorrectTaskRequest {
    var taskNo: String? = null
    var planName: String? = null
    var areaName: String? = null
    var houseName: String? = null
    var pointName: String? = null
    var auditStatus: String? = null// 审核状态。
    var correctStatus: String? = null// 整改状态。
    var startAt: String? = null// 开始时间。
    var endAt: String? = null// 结束时间。
    var communityIds: List<String>? = null //小区ID列表。
    var projectIds: List<String>? = null//	项目ID列表。
    var staffKeyword: String? = null // 员工关键字。
}
