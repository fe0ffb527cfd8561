/*
 * Holds one information bulletin from a list response, with its comments, flow trends and main and
 * copy recipients as nested beans. The helper methods compare string codes against fixed literals
 * using TextUtils.equals, so a null field never matches and gives false. bulletinStatus is
 * private, so callers can only read it through hadDone.
 */
package com.taltatix.bulletin.entity.response

import android.text.TextUtils

/**
 * @Description    信息快报列表
 */
class InformationBulletinBean(
    //信息快报ID
    val bulletinId: String?,
    //信息快报编号
    val bulletinNo: String?,
    //信息快报状态：0-待办、1-待阅、2-退回的、3-已阅的、4-指派关闭、5-口述关闭
    private val bulletinStatus: String?,
    //0-退回、1-关闭项目经理暂无
    val buttonType: String?,
    //其他现象描述
    val categoryRemark: String?,
    //类别现象
    val comment: String?,
    //回复信息列表
    val comments: List<InformationBulletinCommentBean>?,
    //确认备注
    val confirmRemark: String?,
    //抄送人信息
    val copySendPersons: List<InformationBulletinUserBean>?,
    //主送人信息列表
    val mainSendPersons: List<InformationBulletinUserBean>?,
    //创建时间
    val createdAt: String?,
    //创建部门
    val departmentId: String?,
    //事发经过
    val eventName: String?,
    //完成时间
    val finishAt: String?,
    //一级现象类别ID
    val firstCategoryId: String?,
    //一级现象类别名称
    val firstCategoryName: String?,
    //关闭项目经理暂无
    val projectCode: String?,
    //关闭项目经理暂无
    val projectId: String?,
    //项目
    val projectName: String?,
    //关闭项目经理暂无
    val remark: String?,
    //上报人ID
    val reportStaffId: String?,
    //上报人
    val reportStaffName: String?,
    //上报人电话
    val reportStaffPhone: String?,
    //二级现象类别ID
    val secondCategoryId: String?,
    //二级现象类别名称
    val secondCategoryName: String?,
    //整改意见备注（仅指派时有）
    val trend: String?,
    //信息快报流转列表
    val trends: List<InformationBulletinTrendBean>?,
    //未读评论条数
    val count: Int?,
    //指派备注
    val content: String?,
    //关闭项目经理暂无
    val title: String?,
    //完成时间
    val writtenAt: String?,
    //完成内容
    val writtenContent: String?,
    //    流转类型
    val type: String?
) {

    /**
     * 运营评价为待阅信息添加事件时，运营完成的待阅信息在当前项目经理的待阅信息中可以完成点评
     */
    fun isDoneForConfirm() = TextUtils.equals(type, "4") || TextUtils.equals(type, "7")

    /**
     * 项目经理已办退回时，支持完善信息并再次提交
     */
    fun isReject() = TextUtils.equals(type, "5")

    /**
     * 项目经理运营为事项详情@我添加意见
     */
    fun isTypeDone() = TextUtils.equals(type, "6")

    /**
     * True only when bulletinStatus is exactly "4", the status the field comment labels as 指派关闭.
     * Every other code, and null, gives false.
     */
    fun hadDone() = TextUtils.equals(bulletinStatus, "4")

    /**
     * A null count becomes 0, so callers can show or compare unread comments without a null check.
     * For example, null gives 0 and 3 gives 3.
     */
    fun messageUnReadCount() = count ?: 0

    /**
     * True only when buttonType is "1". A value of "0", any other text or null gives false.
     */
    fun isWrittenCloseReject() = TextUtils.equals(buttonType, "1")
}
