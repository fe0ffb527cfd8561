/*
 * Filter for patrol point queries over projects, communities, point groups, type, name and several
 * flags.
 */
package com.taltatix.electronic_patrol.entity.request

class ElectronicPatrolPointQueryParam {
    var projectIds: MutableList<String>? = null // 项目id
    var communityIds: MutableList<String>? = null
    var pointGroupIds: MutableList<String>? = null
    var patrolType: String? = null  //点类型
    var pointName: String? = null  //点名称
    var pointGroupCode: String? = null
    var cardBindStatus: Boolean? = null  //是否绑定卡
    var needPic: Boolean? = null  //是否需要照片
    var enabled: Boolean? = null

    /**
     * Only these four fields count, so a filter with just a name, group code, needPic or enabled
     * set still reports empty.
     */
    fun isEmpty(): Boolean {
        return projectIds.isNullOrEmpty() && communityIds.isNullOrEmpty() && patrolType == null && cardBindStatus == null
    }

    /**
     * Clears exactly the four fields that isEmpty checks, so isEmpty returns true right after this
     * call.
     */
    fun reset() {
        projectIds = null
        communityIds = null
        patrolType = null
        cardBindStatus = null
    }
}
