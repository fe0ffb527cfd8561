/*
 * Holds filter values for a task statistics query; isEmpty reports whether any filter is set and
 * reset clears the filters, and both skip taskName, so the task name survives a reset.
 */
package com.taltatix.feecollection.entity.request

import android.text.TextUtils

class FeeCollectionCompanyTaskStatisticRequest {

    // 催收状态
    var status: String? = null

    //level等级
    var levelId: String? = null

    var contractStatus: String? = null //  客户状态
    var projectFormatValue: String? = null

    var taskName: String? = null //任务名称

    // 任务名称不计入筛选条件
    fun isEmpty(): Boolean {
        // Null and zero-length values both count as unset here.
        return TextUtils.isEmpty(contractStatus)
                && TextUtils.isEmpty(levelId)
                && TextUtils.isEmpty(projectFormatValue)
                && TextUtils.isEmpty(status)
    }

    fun reset() {
        status = null
        levelId = null
        contractStatus = null
        projectFormatValue = null
    }
}
