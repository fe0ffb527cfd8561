/*
 * Holds nullable department fields; as a plain class, equality is by identity.
 */
package com.pelmeza.basecore.entity.response

class StaffDeptBean(
    val departmentId: String?,
    val departmentName: String?,
    val code: String?,
    val fullName: String?,
    val type: String?,
)
