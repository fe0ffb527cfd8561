/*
 * Holds the full record of one special application: its number and type, the applicant, the
 * approval flow and its result, the validity in months, attachments, and the related task, house,
 * project and community. It also lists the approving staff and the covered houses. Almost every
 * property has a private setter, so outside code can read these values but not assign them.
 */
package com.taltatix.idle.entity.response

import com.pelmeza.basecore.entity.response.AppStaffBaseInfoBean

class IdleSpecialApplyDetailBean {

    // 申请标识
    var applyId: String? = null
        private set
    // 申请编号
    var number: String? = null
        private set
    // 申请类型 枚举的code
    var applyTypeValue: String? = null
        private set
    // 申请类型 枚举的msg
    var applyTypeName: String? = null
        private set
    // 申请人id
    var applyStaffId: String? = null
        private set
    // 申请人姓名
    var applyStaffName: String? = null
        private set
    // 申请人电话
    var applyStaffPhone: String? = null
        private set
    // 申请时间
    var applyAt: String? = null
        private set
    // 流程标识
    var flowId: String? = null
        private set
    // 审批状态 枚举的code
    var auditStatus: String? = null
    // 审批意见
    var auditRemark: String? = null
        /**
         * auditStatus, just above, has a public setter, so unlike the properties around it,
         * outside code can change it.
         */
        private set
    // 审批时间
    var auditAt: String? = null
        private set
    // 有效期，单位：月
    var validMonth: String? = null
        private set
    // 创建时间
    var createdAt: String? = null
        private set
    // 附件
    var attachments: List<String?>? = null
        /**
         * The list and each of its entries may be null, so readers must skip null entries.
         */
        private set
    // BPMN URL
    var bpmnUrl: String? = null
        private set
    // 备注
    var remark: String? = null
        private set
    // 任务id
    var taskId: String? = null
        private set
    // 房屋id
    var houseId: String? = null
        private set
    // 房屋名称
    var houseName: String? = null
        private set
    // 项目名称
    var projectName: String? = null
        private set
    // 小区名称
    var communityName: String? = null
        private set
    var auditStaffs: List<AppStaffBaseInfoBean>? = null
        private set
    var houses: List<IdleSpecialApplyHouseBean>? = null
        private set
}
