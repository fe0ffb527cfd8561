/*
 * Carries one team or department record as nullable strings and flags for its hierarchy, pinyin
 * names and audit times, with no logic of its own.
 */
package com.taltatix.business_opportunity.entity.response

/**
 * As a data class, its equality, hashCode and copy cover every listed field, and any of them may
 * be null.
 */
data class BusinessTeamBean(
    val code: String?,
    val createTime: String?,
    val createdAt: String?,
    val createdBy: String?,
    val deleted: Boolean?,
    val department1Id: String?,
    val department1Name: String?,
    val department2Id: String?,
    val department2Name: String?,
    val departmentId: String?,
    val departmentName: String?,
    val dingtalkId: String?,
    val dingtalkName: String?,
    val dingtalkPid: String?,
    val enable: Boolean?,
    val levelFlag: String?,
    val levelPath: String?,
    val name: String?,
    val namePinyin: String?,
    val namePinyinFull: String?,
    val office: Boolean?,
    val organizationId: String?,
    val organizationName: String?,
    val parentId: String?,
    val parentsName: String?,
    val staffCount: String?,
    val type: String?,
    val updatedAt: String?,
    val updatedBy: String?
)
