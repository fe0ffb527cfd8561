/*
 * Serializable holder for editing a task point, with the project, plan type, task status and the
 * task form it concerns.
 */
package com.taltatix.quality_internal.entity

import android.text.TextUtils

import com.taltatix.quality_internal.entity.response.QualityInternalTaskLineFormBean

import java.io.Serializable

/**
 * 质量内检 任务点位编辑
 */
class QualityInternalTaskEditPointLocalParam : Serializable {
    var projectId: String? = null
    var planType: String? = null
    var taskStatus: String? = null
    var formBean: QualityInternalTaskLineFormBean? = null
    /**
     * True only when taskStatus equals "2", formBean is non-null and hasInspection() is false; a
     * null status or null form gives false.
     */
    fun canEdit(): Boolean {
        var canEdit = false
        if (TextUtils.equals(taskStatus, "2")) {
            //只有状态为 2 的任务，才具有编辑的资格
            val formBean = formBean
            if (formBean != null) {
                if (!formBean.hasInspection()) {
                    //如果表单没填报，可以进行任务的编辑
                    canEdit = true
                }
            }
        }
        return canEdit
    }
}
