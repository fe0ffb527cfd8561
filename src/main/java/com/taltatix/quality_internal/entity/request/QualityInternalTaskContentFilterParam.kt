/*
 * Two-field filter: isEmpty is true only when both values are null or empty, and reset returns
 * both to null.
 */
package com.taltatix.quality_internal.entity.request

import android.text.TextUtils

/**
 * desc: 任务内容筛选器
 */

class QualityInternalTaskContentFilterParam {
    /**
     * 产线值
     */
    var lineValue: String? = null

    /**
     * 性评分类id
     */
    var categoryId: String? = null

    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(lineValue) && TextUtils.isEmpty(categoryId)
    }

    fun reset(){
        lineValue = null
        categoryId =null
    }
}
