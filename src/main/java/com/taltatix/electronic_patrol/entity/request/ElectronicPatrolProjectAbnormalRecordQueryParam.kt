/*
 * Filter by project name and a start and end time, all nullable.
 */
package com.taltatix.electronic_patrol.entity.request

class ElectronicPatrolProjectAbnormalRecordQueryParam {
    var projectName: String? = null
    var startAt: String? = null  //开始时间
    var endAt: String? = null  //结束时间
}
