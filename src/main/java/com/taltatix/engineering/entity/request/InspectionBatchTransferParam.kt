package com.taltatix.engineering.entity.request

/**
 * 批量转交 参数、
 */
class InspectionBatchTransferParam {

    /** 	转交人员id */
    var staffId: String? = null

    /** 	转交人员姓名 */
    var staffName: String? = null

    /** 	转交人员电话 */
    var staffPhone: String? = null

    /** 	备注 */
    var remark: String? = null

    /** 	要转交的任务id */
    var taskIds: List<String>? = null
}
