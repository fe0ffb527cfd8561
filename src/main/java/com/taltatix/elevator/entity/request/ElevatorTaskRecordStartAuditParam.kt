/*
 * Request body for submitting a task record for audit, with a remark, attached documents and local
 * picture paths.
 */
package com.taltatix.elevator.entity.request

import com.taltatix.elevator.entity.response.ElevatorTaskDocBean

/**
 * 电梯服务客户端
 */
class ElevatorTaskRecordStartAuditParam {
    var recordId: String? = null //接单的id
    var submitRemark: String? = null //提交说明
    var attachments: MutableList<ElevatorTaskDocBean>? = null
    var localPicList: MutableList<String>? = null
}
