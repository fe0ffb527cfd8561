/*
 * Filter for app task queries, where isEmpty is true whenever projectId is null or empty, whatever
 * the status list or search key hold.
 */
package com.taltatix.electronic_patrol.entity.request

import android.text.TextUtils

class ElectronicPatrolAppTaskQueryParam {
    var projectId: String? = null // 项目id
    var taskStatusList: MutableList<String>? = null// 巡更状态
    var searchKey: String? = null

    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(projectId)
    }
}
