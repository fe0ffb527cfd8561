/*
 * Groups per-staff completion statistics with the week and date bounds they cover, all kept as
 * nullable strings.
 */
package com.taltatix.quality.entity.response

class QualityTaskFinishedStatisticGroupResponse {
    var entry: MutableList<QualityTaskFinishedStatisticBean>? = null
    var startWeekDay: String? = null
    var endWeekDay: String? = null
    var startDate:String?=null
    var endDate:String?=null
}
