/*
 * Holds one bulletin recipient. Its helpers turn the nullable type and status codes into booleans,
 * and null always gives false.
 */
package com.taltatix.bulletin.entity.response

/**
 * @Description    信息快报指派人员
 */
class InformationBulletinUserBean(
    //staff_id存在：绑定过的用户或被指派到的人员；staff_id不存在：指派过的人员，但该人员没有绑定人员
    val staffId : String?,
    val staffName : String,
    //状态(为空或0-未读， 1-已读)
    val status : Int?,
    //人员类型（1：抄送 0：主送）
    val type : Int?
) {

    fun isMainSendUser() = type != null && type == 0

    fun isCopySendUser() = type != null && type == 1

    /**
     * A null status counts as unread.
     */
    fun isRead() = status != null && status == 1
}
