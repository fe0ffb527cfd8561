/*
 * Serializable query for rectification tasks that combines project and community selections with
 * business line, task, staff, plan and time-range filters. isEmpty checks one subset of these
 * fields and reset clears a different subset, so the two do not cover the same filters.
 */
package com.taltatix.quality.entity.request

import android.text.TextUtils

import java.io.Serializable

/**
 * 质量-整改-查询
 */
class QualityCorrectTaskParam: Serializable {

    /**
     * 项目Id-可多选
     */
    var projectIds : MutableList<String>? = null

    /**
     * 社区Id-可多选
     */
    var communityIds : MutableList<String>? = null

    /**
     * 业务线分类
     */
    var lineValue : String? = null

    /**
     * 业务线分类名称
     */
    var lineName: String? = null

    /**
     * 是否审核
     */
    var isAudit: Boolean = true

    /**
     * 审核人
     */
    var auditBy: String? = null

    /**
     * 整改任务状态
     */
    var taskStatus : String? = null

    /**
     * questionLineValue is checked by isEmpty and cleared by reset together with lineValue, but
     * toString does not print it.
     */
    var  questionLineValue : String? = null

    var taskId: String? = null

    var taskNo : String? = null

    var pointGroupId: String? = null

    /**
     * 员工搜索名称
     */
    var staffKeyWord: String? = null

    /**
     * 整改人类型名称
     */
    var correctKeyWord: String? = null

    /**
     * 开始时间
     */
    var startAt:String? = null

    /**
     * 结束时间
     */
    var endAt: String? = null

    /**
     * 计划名称
     */
    var planKeyWord: String? = null

    /**
     * 任务请求关键字
     */
    var keyWord: String? = null

    /**
     * Returns true only when each listed list and string is null or empty. isAudit, auditBy,
     * taskStatus and lineName are not considered, so the default isAudit = true never makes the
     * query non-empty.
     */
    fun isEmpty(): Boolean {
        return  projectIds.isNullOrEmpty()&& communityIds.isNullOrEmpty()
                && TextUtils.isEmpty(lineValue) && TextUtils.isEmpty(questionLineValue)
                && TextUtils.isEmpty(taskId)
                && TextUtils.isEmpty(taskNo)
                && TextUtils.isEmpty(pointGroupId)
                && TextUtils.isEmpty(staffKeyWord)
                && TextUtils.isEmpty(correctKeyWord)
                && TextUtils.isEmpty(startAt)
                && TextUtils.isEmpty(endAt)
                && TextUtils.isEmpty(planKeyWord)
                && TextUtils.isEmpty(keyWord)
    }


    /**
     * Leaves taskId, pointGroupId, planKeyWord, keyWord, taskStatus and the audit fields
     * untouched. isEmpty can therefore still return false after reset when any of the first four
     * is set.
     */
    fun reset(){
        projectIds = null
        communityIds = null
        lineValue = null
        questionLineValue = null
        taskNo= null
        staffKeyWord =null
        correctKeyWord = null
        startAt = null
        endAt =null
    }

    override fun toString(): String {
        return "QualityCorrectTaskParam(projectIds=$projectIds, communityIds=$communityIds, lineValue=$lineValue, taskStatus=$taskStatus, taskId=$taskId, taskNo=$taskNo, pointGroupId=$pointGroupId, staffKeyWord=$staffKeyWord, correctKeyWord=$correctKeyWord, startAt=$startAt, endAt=$endAt, planKeyWord=$planKeyWord)"
    }
}
