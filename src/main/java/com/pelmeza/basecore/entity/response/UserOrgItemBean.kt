package com.pelmeza.basecore.entity.response

/**
 * One organization (company or project) the logged-in user belongs to, with the staff identity the
 * user has there. checked is the row's selection state in the pickers, not server data.
 */
class UserOrgItemBean {
    var organizationId: String? = null
    var organizationName: String? = null
    var staffId: String? = null
    var staffName: String? = null
    var staffNumber: String? = null
    var empType: String? = null
    var departmentName: String? = null
    var staffPosition: String? = null
    var hiredDate: String? = null
    var checked: Boolean = false
}
