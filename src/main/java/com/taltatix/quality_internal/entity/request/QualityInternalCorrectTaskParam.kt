/*
 * Serializable query filter for correction orders: project and community ids, lines, task and
 * point group ids, time ranges, numbers, keywords, plan and statuses. isEmpty and reset cover only
 * some of these fields.
 */
package com.taltatix.quality_internal.entity.request

import android.text.TextUtils

import java.io.Serializable

/**
 * 导改单查询参数
 */
class QualityInternalCorrectTaskParam : Serializable {
    var projectIds: List<String>? = null

    var communityIds: List<String>? = null

    var lineValue: String? = null

    var questionLineValue: String? = null

    var taskId: String? = null

    var pointGroupId: String? = null

    var startAt: String? = null

    var endAt: String? = null

    var endStartAt: String? = null

    var endEndAt: String? = null

    var planType: String? = null

    var auditBy: String? = null

    var taskNo: String? = null

    var correctTaskNo: String? = null

    var staffKeyWord: String? = null

    var correctKeyWord: String? = null

    var auditKeyWord: String? = null

    // 关键词搜索
    var keyWord: String? = null

    var taskStatus: String? = null

    // 多个状态
    var taskStatusArray: String? = null

    // 业之线
    var localLineName: String? = null

    //计划名称
    var planName: String? = null

    var localIsAudit: Boolean = true

    /**
     * True only when project and community lists are null or empty and the listed text fields are
     * empty. planType, auditBy, correctTaskNo, auditKeyWord, keyWord, taskStatus, taskStatusArray
     * and localLineName are not checked.
     */
    fun isEmpty(): Boolean {
        return (projectIds == null || projectIds!!.isEmpty()) && (communityIds == null || communityIds!!.isEmpty()) && TextUtils.isEmpty(lineValue) &&
                TextUtils.isEmpty(questionLineValue) && TextUtils.isEmpty(taskId) &&
                TextUtils.isEmpty(pointGroupId) && TextUtils.isEmpty(taskNo) &&
                TextUtils.isEmpty(staffKeyWord) && TextUtils.isEmpty(correctKeyWord) &&
                TextUtils.isEmpty(startAt) && TextUtils.isEmpty(endAt) && TextUtils.isEmpty(planName)
                && TextUtils.isEmpty(endStartAt) && TextUtils.isEmpty(endEndAt)
    }


    /**
     * Clears the user filters but not taskId, pointGroupId, planType or statuses. If taskId or
     * pointGroupId is set, isEmpty stays false after reset.
     */
    fun reset() {
        projectIds = null
        communityIds = null
        lineValue = null
        questionLineValue = null
        staffKeyWord = null
        correctKeyWord = null
        startAt = null
        endAt = null
        taskNo = null
        endStartAt = null
        endEndAt = null
        planName = null
    }
}
