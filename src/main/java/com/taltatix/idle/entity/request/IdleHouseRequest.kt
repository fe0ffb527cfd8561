/*
 * House query parameters by project and task, with the tree flag defaulting to true and optional
 * search, state and keyword filters.
 */
package com.taltatix.idle.entity.request

class IdleHouseRequest {
    var projectId: String? = null
    var tree = true
    var taskId: String? = null // 工单id
    var searchType: String? = null // 搜索类型
    var patrolState: String? = null// 巡更状态
    var keyWord: String? = null // 关键字。

}
