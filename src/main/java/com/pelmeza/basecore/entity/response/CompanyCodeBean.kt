/*
 * Immutable record of a staff member's contact details with their company and department; every
 * field may be null.
 */
package com.pelmeza.basecore.entity.response

class CompanyCodeBean(
    val companyCode: String?,
    val companyName: String?,
    val deptId: String?,
    val deptName: String?,
    val kcloudStaffId: String?,
    val staffAvatar: String?,
    val staffCode: String?,
    val staffId: String?,
    val staffName: String?,
    val staffTel: String?,
)
