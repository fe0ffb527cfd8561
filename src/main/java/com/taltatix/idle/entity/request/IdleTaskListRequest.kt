/*
 * Collects optional idle-task query filters; every field defaults to null, so a caller sets only
 * the conditions it needs.
 */
package com.taltatix.idle.entity.request

/**
 * @description 获取闲置任务查询条件
 */
class IdleTaskListRequest {

    // 任务状态 枚举的code
    var status: String? = null

    // 起始时间
    var startAt: String? = null

    // 结束时间
    var endAt: String? = null

    var projectIds: List<String>? = null

    var taskNo: String? = null

    var planName: String? = null

    var staffKeyword: String? = null

    var communityIds: List<String>? = null

    // 任务进行中或已完成判断
    var taskStatus: String? = null
}
