package com.taltatix.ticket.entity.response

/**
 * <p>
 * 描述: 回访-短信模版
 * <p>
 * <p>
 */
class WorkOrderReserveSmsTemplateBean(
    val templateCode: String?,
    val sms: String?
)
