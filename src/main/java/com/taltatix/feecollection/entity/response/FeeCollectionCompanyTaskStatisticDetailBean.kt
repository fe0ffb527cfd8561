/*
 * Summary payload for company fee collection: totals kept as strings, one page of task items and
 * per-level statistics, all nullable.
 */
package com.taltatix.feecollection.entity.response

import com.pelmeza.basecore.entity.response.BaseListMoreResponse

class FeeCollectionCompanyTaskStatisticDetailBean(
    val returnedAmount: String?, //催缴总金额
    val returnedTaskCount: String?, //催缴已完成任务数
    val totalTaskCount: String?, //催缴任务总数
    val taskAppVoPage: BaseListMoreResponse.Data<FeeCollectionCompanyTaskItemBean>?, //催缴任务列表
    val taskLevelStatisticVos: List<FeeCollectionCompanyTaskLevelStatisticBean>? //催缴级别统计汇总
)
