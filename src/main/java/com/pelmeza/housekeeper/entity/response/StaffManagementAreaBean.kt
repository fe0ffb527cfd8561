/*
 * Describes one staff service area, linking it to a project, a community and a staff member.
 */
package com.pelmeza.housekeeper.entity.response

/**
 * This is a plain class, not a data class, so equality is by reference and there is no copy().
 */
class StaffManagementAreaBean(
    val id: String?,
    val areaName: String?,//服务区域名称
    val projectId: String?,
    val projectName: String?,
    val communityId: String?,
    val communityName: String?,
    val displayName: String?,//项目展示名称
    val phone: String?,
    val remark: String?,
    val staffId: String?,
    val staffName: String?,
)
