package com.taltatix.idle.entity.request

/**
 * 巡检整改审核工单入参
 */

class IdleCorrectTaskAuditParam {
    /**　工单Id　 */
    var orderId: String? = null

    /** 审核批注	  */
    var remark: String? = null

}
