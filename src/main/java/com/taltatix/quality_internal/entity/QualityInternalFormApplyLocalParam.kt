/*
 * Carries a project, its communities and a form id for a form-fill application; being
 * Serializable, it can be put into a Bundle.
 */
package com.taltatix.quality_internal.entity

import com.pelmeza.basecore.entity.NameAndValueBean

import java.io.Serializable

/**
 * desc   : 质量内检 点位填报申请
 */
class QualityInternalFormApplyLocalParam : Serializable {
    // 项目名
    var projectName: String? = null

    // 项目ID
    var projectId: String? = null

    // 项目下的小区
    var communityList: List<NameAndValueBean>? = null

    var fromId: String? = null
}
