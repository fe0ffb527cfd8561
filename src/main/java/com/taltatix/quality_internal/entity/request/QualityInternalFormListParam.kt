/*
 * Filter for the inspection form list, with categories, line, project, enabled flag, form name and
 * local display fields.
 */
package com.taltatix.quality_internal.entity.request

import android.text.TextUtils

import com.pelmeza.basecore.entity.NameAndValueBean

/**
 * 检查表单列表
 */
class QualityInternalFormListParam {

    // 项目名(本地使用用于显示)
    var localProjectName: String? = null

    // 业种/分类id列表
    var categoryIds: List<String>? = null

    // 业之线
    var lineValue: String? = null

    // 项目id
    var projectId: String? = null

    // 项目下的小区(本地使用用于显示)
    var localCommunityList: List<NameAndValueBean>? = null

    // 是否启用
    var enabled: Boolean? = null

    // 表单名称(搜索条件使用)
    var formName: String? = null


    /**
     * Only categoryIds, lineValue and projectId count here; enabled, formName and local fields
     * never make it non-empty. reset clears just these three.
     */
    fun isEmpty(): Boolean {
        return (categoryIds == null || categoryIds!!.isEmpty()) && TextUtils.isEmpty(lineValue) && TextUtils.isEmpty(projectId)
    }


    fun reset() {
        categoryIds = null
        lineValue = null
        projectId = null
    }
}
