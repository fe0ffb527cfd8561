/*
 * Carries the details of one special application: the type applied for, the applicant, the house,
 * the attachments and the audit outcome with its auditors. Every property has a private setter
 * except auditStatus. That makes auditStatus the only value other code can change after the object
 * is filled.
 */
package com.pelmeza.housekeeper.entity.response

import com.pelmeza.basecore.entity.response.AppStaffBaseInfoBean

class IdleSpecialApplyDetailBean {
    var applyTypeValue: String? = null
        private set
    var applyTypeName: String? = null
        private set

    // 和上面applyTypeValue配置相对应
    var validMonth: String? = null
        private set
    var applyAt: String? = null
        private set
    var applyStaffId: String? = null
        private set

    var taskId: String? = null
        private set
    var flowId: String? = null
        private set
    var number: String? = null
        private set
    var houseId: String? = null
        private set

    /**
     * Attachments are held as plain strings, not picture beans.
     */
    var attachments: List<String>? = null
        private set

    var createdAt: String? = null
        private set

    /**
     * This is the only publicly writable property here, so callers may overwrite the loaded audit
     * state.
     */
    var auditStatus: String? = null

    var applyStaffName: String? = null
        private set
    var communityName: String? = null
        private set
    var houseName: String? = null
        private set
    var projectName: String? = null
        private set
    var applyStaffPhone: String? = null
        private set
    var remark: String? = null
        private set

    var bpmnUrl: String? = null
        private set
    /**
     * These are the staff involved in auditing; the list is null when the server sends none.
     */
    var auditStaffs: List<AppStaffBaseInfoBean>? = null
        private set
    var auditAt: String? = null
        private set
    var auditRemark: String? = null
        private set
}
