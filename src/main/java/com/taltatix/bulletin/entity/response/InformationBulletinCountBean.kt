package com.taltatix.bulletin.entity.response

/**
 * @Description    信息快报列表接口返回内容
 */
class InformationBulletinCountBean(
    //抄送数量
    val copySendCount: Int?,
    //待办列表数量
    val doingCount: Int?,
    //已办列表数量
    val finishCount: Int?,
    //主送列表数量
    val mainSendCount: Int?,
    //已阅列表数量
    val readCount: Int?,
    //待阅列表数量
    val unreadCount: Int?
) {
}
