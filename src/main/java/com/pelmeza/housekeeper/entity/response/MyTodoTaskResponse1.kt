/*
 * A to-do entry for a multi-type list. The adapter reads itemType, which is moduleId, and compares
 * it against the constants in the companion object to pick the kind of row. All constructor values
 * are read-only and nullable. The two show helpers turn missing times into empty strings for
 * display.
 */
package com.pelmeza.housekeeper.entity.response

import com.chad.library.adapter.base.entity.MultiItemEntity

class MyTodoTaskResponse1(
    val id: String?,
    //根据moduleId
    val businessId: String?,
    //创建时间
    val sendAt: String?,
    //过期时间
    val deadlineAt: String?,
    val moduleId: Int?,
    val moduleName: String?,
    //标题
    val title: String?,
    val content: String?,
    val auditType: String?,
    val priority: String?,
    val jumpUrl: String?,
    val jumpParam: String?,
    val firstModuleId: String?,
    val firstModuleName: String?
) : MultiItemEntity {
    /**
     * A null moduleId becomes 0, which equals TYPE_ALL, so entries without a module share that
     * item type.
     */
    override val itemType: Int
        get() = moduleId ?: 0

    /**
     * Returns the raw deadlineAt text without any formatting, or an empty string when it is null.
     */
    fun deadLineTimeShow(): String {
        return deadlineAt ?: ""
    }

    fun sendAtTimeShow(): String {
        return sendAt ?: ""
    }

    /**
     * The values are grouped by area, not by number, and all of them are currently distinct.
     * Before adding one, check that its number is not already used. Two modules with the same
     * value could not be told apart through itemType.
     */
    companion object {
        const val TYPE_ALL = 0
        const val TYPE_SHR = 16
        const val TYPE_BULLETIN_READ = 17//未读通知
        const val TYPE_BULLETIN_WRITE = 18 //任务通知
        const val TYPE_KYXT_LEARN = 19
        const val TYPE_KYXT_EXAM = 20
        const val TYPE_BPMN = 21

        const val TYPE_WORK_ORDER = 1
        const val TYPE_WORK_ORDER_APPROVAL = 7
        const val TYPE_PURCHASE_APPLY = 29 //采购申请单
        const val TYPE_INSURANCE_CASE = 43 //理赔案件

        const val TYPE_AUDIT_EMPTY = 10
        const val TYPE_AUDIT_BULLETIN = 11
        const val TYPE_AUDIT_HR = 12
        const val TYPE_AUDIT_ENGINEERING = 13
        const val TYPE_AUDIT_CORRECT = 15
        const val TYPE_AUDIT_USER_HOUSE = 14

        const val TYPE_CHECK_TASK = 2
        const val TYPE_XUNJIAN = 4
        const val TYPE_RECTIFICATION_TASK = 3

        const val TYPE_CONSULT = 5 //我的咨询
        const val TYPE_MAINTENANCE = 6 //自主维修

        const val TYPE_ELEVATOR_MAINTENANCE = 26 //电梯维保
        const val TYPE_ELEVATOR_TICKET = 27 //电梯困人
        const val TYPE_ELEVATOR_TICKET_AUDIT = 28 //电梯困人审核

        const val TYPE_FEE_COLLECTION_RESERVE = 23 //代收费用预留单
        const val TYPE_COMPANY_RETURNED_RESERVE = 24 //公司退回预留单
        const val TYPE_OWNER_ABNORMAL_TASK = 25 //业主异常单
        const val TYPE_QUALITY_CORRECT = 22 //质量管理整改

        const val TYPE_VACANT = 9 //收空任务
        const val TYPE_XH_ERP = 8 //xhERP
        const val TYPE_QUALITY_INTERNAL = 30 //内训
        const val TYPE_QUALITY_INTERNAL_AUDIT = 32 //内训审核

        const val TYPE_TASK_SUPERVISION_TASK = 34//督办任务
        const val TYPE_TASK_SUPERVISION_TASK_TRANSFER = 35//督办任务转派
        const val TYPE_FEE_COLLECTION_TASK = 36 //收费任务

        const val TYPE_ELECTRONIC_PATROL_TASK = 37 //随手拍任务

        const val TYPE_CERT_MANAGE_CERT_APPLY = 38 //证件管理申请
        const val TYPE_CERT_MANAGE_CERT_APPROVE = 39 //证件管理审核
        const val TYPE_CERT_MANAGE_CERT_CANCELLATION = 42 //证件管理作废

        const val BLESSING_TASK = 40 //祝福任务管理
        const val PROJECT_LIFE_CYCLE = 41 //项目生命周期
    }
}
