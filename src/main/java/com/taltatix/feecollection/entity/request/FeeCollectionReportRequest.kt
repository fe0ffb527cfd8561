/*
 * Serializable mutable holder of report query filters; every field except scopeLevel is nullable.
 */
package com.taltatix.feecollection.entity.request

import java.io.Serializable

class FeeCollectionReportRequest: Serializable {
    var feeItemId: String? = null
    var feeItemName: String? = null
    var taskLevelId: String? = null
    var style:String? = null
    var levelName: String? = null
    var levelName2: String? = null
    var reasonCategoryId: String? = null
    var reasonId: String? = null
    var categoryId: String? = null
    var scopeLevel: Int = 1
    var projectIds: List<String>? = null

    // 是否是获取个人的数据
    fun isPersonal():Boolean{
        // Only scopeLevel 5 counts as personal, so the default of 1 returns false.
        return scopeLevel == 5
    }
}
