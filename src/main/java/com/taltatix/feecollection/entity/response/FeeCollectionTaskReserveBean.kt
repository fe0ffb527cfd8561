/*
 * Carries one reservation record for a fee-collection task. Its helpers turn the nullable flags
 * and the remaining-time string into plain Boolean and Long values.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils

class FeeCollectionTaskReserveBean(
    val cancel: Boolean?,
    /**
     * 预约取消日期
     */
    val cancelAt: String?,
    val communityName: String?,
    val createdName: String?,
    val createdPhone: String?,
    val houseId: String?,
    val houseName: String?,
    /**
     * 是否超时
     */
    val outTime: Boolean?,
    val projectName: String?,
    val remark: String?,
    /**
     * 预约日期
     */
    val reserveAt: String?,
    /**
     * 预约ID
     */
    val reserveId: String?,
    val surplusTime: String?,
    /**
     * 任务Id
     */
    val taskId: String?,
    val reserveCategoryId: String?,
    val reserveCategoryName: String?,
    val userName: String?,
    val userPhone: String?,
    val userType: String?,
    val feeItemName: String?
) {
    /**
     * 是否取消
     */
    fun cancelFlag() = cancel == true

    /**
     * A null outTime counts as not timed out, the same way cancelFlag treats a null cancel.
     */
    fun overTimeFlag() = outTime == true

    /**
     * A null or empty surplusTime gives 0. Any other text is parsed with toLong, so a value that
     * is not a whole number throws NumberFormatException rather than falling back to 0.
     */
    fun surplusTimeValue() = if (TextUtils.isEmpty(surplusTime)) {
        0L
    } else {
        surplusTime?.toLong() ?: 0L
    }


}
