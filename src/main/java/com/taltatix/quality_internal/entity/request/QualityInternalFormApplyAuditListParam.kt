/*
 * Filter for the form application audit list, with projects, communities, category, line, keyword,
 * status and applicant fields.
 */
package com.taltatix.quality_internal.entity.request

import android.text.TextUtils

/**
 * 表单申请审核列表
 */
class QualityInternalFormApplyAuditListParam {
    var projectIds: List<String>? = null
    var communityIds: List<String>? = null
    var categoryId: String? = null
    var lineValue: String? = null

    // 关键词搜索
    var searchStr: String? = null

    // 申请单状态
    var applyStatus: String? = null

    // 业务线
    var lineName: String? = null

    var applyNo: String? = null

    var createdName: String? = null


    /**
     * True when no project, community, line or category filter is set. searchStr, applyStatus,
     * lineName, applyNo and createdName are not checked, and reset clears just the four checked
     * fields.
     */
    fun isEmpty(): Boolean {
        return (projectIds == null || projectIds!!.isEmpty()) &&
                (communityIds == null || communityIds!!.isEmpty()) &&
                TextUtils.isEmpty(lineValue) && TextUtils.isEmpty(categoryId)
    }


    fun reset() {
        projectIds = null
        communityIds = null
        lineValue = null
        categoryId = null
    }
}
