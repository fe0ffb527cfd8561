/*
 * Query filter for task lists, holding filter-panel fields above and further search fields below.
 */
package com.taltatix.quality_internal.entity.request

import android.text.TextUtils

/**
 * desc: 过滤查询参数
 */

class QualityInternalTaskParam {

    var lineValue: String? = null
    var projectIds: List<String>? = null
    var communityIds: List<String>? = null
    var deadlineStartAt: String? = null
    var deadlineEndAt: String? = null

    /**
     * Checks only the five fields above, so a filter with just keyWord or planId set still reports
     * empty; one non-empty list or string makes it false.
     */
    fun isEmpty(): Boolean {
        if (!projectIds.isNullOrEmpty()) return false
        if (!communityIds.isNullOrEmpty()) return false
        if (!TextUtils.isEmpty(lineValue)) return false
        if (!TextUtils.isEmpty(deadlineStartAt)) return false
        if (!TextUtils.isEmpty(deadlineEndAt)) return false
        return true
    }

    /**
     * Clears exactly the five fields isEmpty checks, so isEmpty is true right after; the fields
     * below keep their values.
     */
    fun reset(){
        projectIds = null
        communityIds =null
        lineValue = null
        deadlineStartAt = null
        deadlineEndAt = null
    }

    var planId: String? = null
    var taskNo: String? = null
    var planType: String? = null
    var planTypes: List<String>? = null
    var planBatch: String? = null
    var startAt: String? = null
    var endAt: String? = null
    var taskStatusArray: List<String>? = null
    var staffKeyWord: String? = null
    var taskStatus: String? = null
    var keyWord: String? = null
}
