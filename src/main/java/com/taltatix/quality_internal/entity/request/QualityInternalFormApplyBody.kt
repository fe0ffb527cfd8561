/*
 * Request body for applying to fill in a form: form id, reason, apply type, nonProjectId and
 * nonCommunityIds.
 */
package com.taltatix.quality_internal.entity.request

/**
 * 表单填写申请
 */
class QualityInternalFormApplyBody {
    var formId: String? = null
    var applyReason: String? = null

    // 申请类型
    var applyType: String? = null
    var nonProjectId: String? = null
    var nonCommunityIds: List<String>? = null
}
