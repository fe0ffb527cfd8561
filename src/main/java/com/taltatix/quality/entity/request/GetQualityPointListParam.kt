/*
 * Carries the filter criteria for listing quality points. isEmpty tells whether the query is
 * unfiltered, and reset clears part of the filters.
 */
package com.taltatix.quality.entity.request

import android.text.TextUtils

class GetQualityPointListParam {
    //业务分类
    var lineValues : MutableList<String>? = null

    //项目
    var projectIds : MutableList<String>? = null

    //社区
    var communityIds : MutableList<String>? = null

    //部门
    var departmentIds : MutableList<String>? = null

    //状态
    var auditStatus : String? = null

    //是否启用
    var enabled: Boolean? = null

    //搜索关键字
    var keyWords : String? = null

    //巡检点分组id
    var pointGroupIds : MutableList<String>? = null

    //巡检类型
    var patrolTypes: MutableList<String>? = null

    /**
     * Ignores departmentIds, enabled, keyWords and patrolTypes, so a query with only those set
     * still counts as empty.
     */
    fun isEmpty(): Boolean {
        return lineValues.isNullOrEmpty() && pointGroupIds.isNullOrEmpty()
                && communityIds.isNullOrEmpty()&& projectIds.isNullOrEmpty()&& TextUtils.isEmpty(auditStatus)

    }

    /**
     * Clears only business lines, point groups and audit status. Projects, communities and all
     * other fields keep their values.
     */
    fun reset() {
        lineValues = null
        pointGroupIds = null
        auditStatus = null
    }
}
