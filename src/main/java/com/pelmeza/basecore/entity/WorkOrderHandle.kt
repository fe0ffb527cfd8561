/*
 * Holds one work-order handler with contact details, order count, handler role code and status,
 * plus selection state used by picker and assignment screens. The display helpers build text from
 * these fields: name with phone, phone preferring staffPhone over phone, order count and status in
 * parentheses. disableChooseFlag, chooseFlag and inputPhone are declared in the class body, so the
 * data-class equals, hashCode, copy and componentN ignore them.
 */
package com.pelmeza.basecore.entity

import android.text.TextUtils
import java.io.Serializable

/**
 * @description 工单处理人实体类
 */
data class WorkOrderHandle(
    /**
     * 业务id：工单ID
     */
    var id: String?,
    /**
     * 处理人id
     */
    var staffId: String?,
    /**
     * 用户userId
     */
    val userId: String?,
    /**
     * 处理人姓名
     */
    var staffName: String?,
    /**
     * 客户联系电话
     */
    var phone: String?,
    /**
     * 员工联系电话
     */
    var staffPhone: String?,
    /**
     * 工单数量
     */
    var orderCount: Int?,
    /**
     * 处理类型
     */
    var handlerType: String?,
    /**
     * 工单状态
     */
    var workStatus: NameAndValueBean?
) : Serializable {

    companion object {
        //处理类型
        const val HANDLER_TYPE_MAIN = "1"
        /**
         * Role codes compared against handlerType; they are strings, so a numeric handlerType will
         * not match.
         */
        const val HANDLER_TYPE_ASSISTANT = "2"
        const val HANDLER_TYPE_COPY = "3"
        const val HANDLER_TYPE_PRINCIPAL = "4"
        const val HANDLER_TYPE_COMPLAIN_DEAL_USER = "5"//投诉处理人

        fun newEmptyHandle(): WorkOrderHandle {
            // Strings are empty, count is 0 and workStatus is null, so workStatusShow() returns ""
            // for this handle.
            return WorkOrderHandle("", "", "", "", "", "", 0, "", null)
        }
    }

    /**
     * 是否已经选择了，之前选择过，有回显用，不能被取消选择的
     */
    var disableChooseFlag: Boolean = false

    /**
     * 是否选择了
     */
    var chooseFlag: Boolean = false

    /**
     * 指派界面用到的：输入的手机号
     */
    var inputPhone: String? = null

    fun getStaffNameAndPhone(): String {
        return "$staffName ${getStarffPhone()}"
    }

    fun getStarffPhone(): String {
        // TextUtils.isEmpty treats null and "" alike, so staffPhone "" falls back to phone, and
        // with both empty the result is "".
        return if (!TextUtils.isEmpty(staffPhone)) {
            staffPhone ?: ""
        } else {
            phone ?: ""
        }
    }

    /** Property forms of getStarffPhone() / getWorkOrderCountShow() for Kotlin callers. */
    val starffPhone: String @JvmName("starffPhoneText") get() = getStarffPhone()
    /**
     * The JvmName values keep these getters from clashing on the JVM with getStarffPhone() and
     * getWorkOrderCountShow().
     */
    val workOrderCountShow: String @JvmName("workOrderCountText") get() = getWorkOrderCountShow()

    fun getWorkOrderCountShow(): String {
        // orderCount 3 gives "(3工单)".
        return "(${orderCount}工单)"
    }

    /**
     * A status with a null name yields "()", not "".
     */
    fun workStatusShow(): String =
        if (this.workStatus != null) "(${workStatus?.name ?: ""})" else ""

    override fun toString(): String {
        // workStatus, disableChooseFlag and inputPhone are left out of this text.
        return "WorkOrderHandle(id='$id', staffId='$staffId', userId=$userId, staffName='$staffName', phone='$phone', staffPhone='$staffPhone', orderCount=$orderCount, handlerType='$handlerType', chooseFlag=$chooseFlag)"
    }

}
