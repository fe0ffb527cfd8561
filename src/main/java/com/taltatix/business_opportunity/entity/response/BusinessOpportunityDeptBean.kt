/*
 * Carries a department's code, id and names, every field nullable.
 */
package com.taltatix.business_opportunity.entity.response

class BusinessOpportunityDeptBean(
    val code: String?,
    val departmentId: String?,
    val departmentName: String?,
    val fullName: String?,
    val parentsName: String?
)
