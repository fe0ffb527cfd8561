/*
 * Holds the filter criteria for a statistics query as mutable fields. isEmpty reports whether any
 * user-set filter is active, and reset clears the filters back to their defaults.
 */
package com.taltatix.feecollection.entity.request

import android.text.TextUtils

class FeeCollectionManageStatisticRequest {
    var feeItemId: String? = null
    var taskLevelId: String? = null
    var specialType: String? = null
    // 是否显示空置房
    // 1显示 0不显示
    var localShowEmptyHouse: String = "1"
    var finished: Boolean? = null
    var deliveryStatus: Boolean? = null
    var returned: Boolean? = null
    var keyWord: String? = null
    var reasonCategoryId: String? = null
    var reasonIds: List<String>? = null
    var projectId: String? = null
    var projectName: String? = null
    var localFeeItemName: String? = null
    var communityId: String? = null
    var communityName: String? = null

    /**
     * Ignores feeItemId, localShowEmptyHouse, projects and communities; an empty reasonIds list
     * counts as unset, the same as null.
     */
    fun isEmpty(): Boolean = TextUtils.isEmpty(taskLevelId) && TextUtils.isEmpty(specialType)
            && TextUtils.isEmpty(keyWord)
            && TextUtils.isEmpty(reasonCategoryId) && finished == null
            && deliveryStatus == null
            && returned == null
            && (reasonIds.isNullOrEmpty())

    /**
     * Leaves feeItemId and localFeeItemName untouched, and restores localShowEmptyHouse to "1"
     * rather than null.
     */
    fun reset() {
        taskLevelId = null
        specialType = null
        localShowEmptyHouse = "1"
        finished = null
        deliveryStatus = null
        returned = null
        keyWord = null
        reasonCategoryId = null
        reasonIds = null
        projectId = null
        projectName = null
        communityId = null
        communityName = null
    }

    /**
     * Only the exact string "1" yields true; null or "0" yields false.
     */
    fun showEmptyTaskHouse(): Boolean {
        return TextUtils.equals("1", localShowEmptyHouse)
    }
}
