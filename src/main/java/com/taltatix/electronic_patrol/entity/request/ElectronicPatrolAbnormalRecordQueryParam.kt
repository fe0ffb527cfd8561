/*
 * Filter for abnormal patrol record queries: staff, card, task number, project, point and route
 * lists, a status string and a time range; every field may stay null.
 */
package com.taltatix.electronic_patrol.entity.request

class ElectronicPatrolAbnormalRecordQueryParam {
    var staffId: String? = null // 员工id
    var cardCode: String? = null// 卡编码
    var taskNo: String? = null// 任务编号
    var projectIds: MutableList<String>? = null // 项目id
    var pointIds: MutableList<String>? = null
    var routeIds: MutableList<String>? = null
    var patrolStatus: String? = null  //巡更状态
    var startAt: String? = null  //开始时间
    var endAt: String? = null  //结束时间
}
