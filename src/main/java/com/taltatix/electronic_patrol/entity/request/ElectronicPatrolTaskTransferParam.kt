/*
 * Transfer request carrying a staff id and a business remark, both nullable.
 */
package com.taltatix.electronic_patrol.entity.request

class ElectronicPatrolTaskTransferParam {
    var staffId: String? = null // 员工id
    var remark: String? = null// 业务备注
}
