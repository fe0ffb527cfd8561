/*
 * Mutable filter for a quality task query, where isEmpty tests seven of its fields and reset
 * clears five of them.
 */
package com.taltatix.quality.entity.request

import android.text.TextUtils

class QualityTaskParam {
    var communityIds: List<String>? = null
    var endAt: String? = null
    var keyWord: String? = null
    var lineValue: String? = null
    var planType: String? = null
    var planTypes: List<String>? = null
    var projectIds: List<String>? = null
    var startAt: String? = null
    var taskNo: String? = null

    var taskStatus: String? = null
    var staffKeyWord: String? = null

    /**
     * Null or empty strings and lists count as unset; keyWord, planType, planTypes and taskStatus
     * are not checked here.
     */
    fun isEmpty(): Boolean {
        return projectIds.isNullOrEmpty()
                && communityIds.isNullOrEmpty()
                && TextUtils.isEmpty(lineValue)
                && TextUtils.isEmpty(startAt)
                && TextUtils.isEmpty(endAt)
                && TextUtils.isEmpty(staffKeyWord)
                && TextUtils.isEmpty(taskNo)
    }

    /**
     * Leaves taskNo and staffKeyWord untouched, so isEmpty() can still return false right after
     * reset.
     */
    fun reset() {
        projectIds = null
        communityIds = null
        lineValue = null
        startAt = null
        endAt = null
    }
}
