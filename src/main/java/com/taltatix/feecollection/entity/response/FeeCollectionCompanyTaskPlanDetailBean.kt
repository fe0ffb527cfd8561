package com.taltatix.feecollection.entity.response

/**
 * Desc:企业催缴-催缴级别详情-附带计划详情
 */

class FeeCollectionCompanyTaskPlanDetailBean(
    val contractReturnedPlanVo: FeeCollectionCompanyTaskPlanListBean?,
    val reportRecordVos: List<FeeCollectionCompanyTaskPlanRecordBean>?
) {

}
