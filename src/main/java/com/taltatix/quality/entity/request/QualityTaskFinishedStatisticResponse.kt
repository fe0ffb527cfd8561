/*
 * Immutable completion statistics: totals for finished, missed, unfinished and all tasks, plus
 * grouped rows, where every value may be null.
 */
package com.taltatix.quality.entity.request

import com.taltatix.quality.entity.response.QualityTaskFinishedStatisticGroupResponse

class QualityTaskFinishedStatisticResponse(
        val totalFinishTaskCount :Int?,
        val totalMissTaskCount: Int?,
        val totalTaskCount: Int?,
        val totalUnFinishTaskCount: Int?,
        val statistic:List<QualityTaskFinishedStatisticGroupResponse>?
)
