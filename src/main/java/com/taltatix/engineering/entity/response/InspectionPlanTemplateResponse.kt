/*
 * Plain carrier for an inspection plan template with every field nullable and no methods, so
 * callers handle missing values, including a null category ID list.
 */
package com.taltatix.engineering.entity.response

class InspectionPlanTemplateResponse(
    val templateId: String?,
    val templateType: String?,
    val templateName: String?,
    val templateNo: String?,
    val standardId: String?,
    val standardName: String?,
    val equipmentCategoryIds: List<String>?,
    val equipmentCategoryNames: String?,
    val enabled: Boolean?,
    val remark: String?,
    val createdName: String?,
    val updatedAt: String?
)
