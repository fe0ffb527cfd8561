/*
 * Holds one birthday-wish task record: approval, cancellation, staff, resident and birthday
 * fields, all nullable and defaulting to null. It implements Serializable. Its helpers derive
 * display text, an age and status flags from these fields only. They keep no state, so they can be
 * called in any order.
 */
package com.taltatix.birthday_wish.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.DateUtils2
import java.io.Serializable

data class BirthdayWishTaskBean(
    val approvalComment: String? = null,
    val approvalStaffId: Long? = null,
    val approvalStaffName: String? = null,
    val approvalStaffPhone: String? = null,
    val approvalStatus: String? = null,
    val auditStaffId: Long? = null,
    val auditStaffName: String? = null,
    val cancelApplyDesc: String? = null,
    val cancelApplyTime: String? = null,
    val cancelReason: String? = null,
    val communityDisplayName: String? = null,
    val communityIds: List<Long>? = null,
    val createdAt: String? = null,
    val createdName: String? = null,
    val dateOfBirth: String? = null,
    val flowInstanceId: String? = null,
    val gender: Int? = null,
    val houseDisplayName: String? = null,
    val houseIds: List<Long>? = null,
    val lunarBirth: Boolean? = null,
    val lunarBirthday: String? = null,
    val lunarDateOfBirth: String? = null,
    val number: String? = null,
    val planId: Long? = null,
    val projectName: String? = null,
    val reasonId: Long? = null,
    val relationType: Int? = null,
    val remark: String? = null,
    val solarBirthday: String? = null,
    val staffId: Long? = null,
    val staffName: String? = null,
    val staffPhone: String? = null,
    val taskDeadlineTime: String? = null,
    val taskGenerateTime: String? = null,
    val sendTime: String? = null,
    val taskId: String? = null,
    val taskStatus: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val userPhone: String? = null,
    val bpmnUrl: String? = null,
):Serializable{

    /**
     * 生日 展示
     */
    fun birthdayShow():String{
        // Null and false both take the solar branch. A missing birthday string leaves only the
        // prefix, e.g. "阳历 ".
        return if (lunarBirth == true){
            //显示农历生日
            "农历 "+(lunarBirthday?:"")
        }else{
            //显示阳历生日
            "阳历 "+(solarBirthday?:"")
        }
    }

    /**
     * 年龄
     */
    val ageValue: Int get() {
        // A null or empty dateOfBirth returns 0 without parsing.
        if (TextUtils.isEmpty(dateOfBirth)) return 0
        try {
            // Expects the yyyy-MM-dd pattern. A thrown parse error is caught below, and a null
            // result falls through to return 0.
            val birthday = DateUtils2.parseDate(dateOfBirth?:"", "yyyy-MM-dd")
            val curYear = DateUtils2.getCurrentYear()
            birthday?.run {
                val integers = DateUtils2.getDateParts(this)
                if (integers.isNotEmpty()){
                    // Subtracts the first date part from the current year. Month and day are not
                    // compared, so a birth date of 1990-12-31 in current year 2024 gives 34.
                    return curYear-integers[0]
                }

            }

        }catch (e:Exception){
            e.printStackTrace()
        }

        return 0
    }


    fun isTaskIng():Boolean{
        // TextUtils.equals accepts null, so a null taskStatus yields false rather than throwing.
        return TextUtils.equals(taskStatus,"0")
    }

    fun isApplyPending():Boolean{
        // Approval codes are "0", "1" and "2". A null or any other value makes all three checks
        // false.
        return TextUtils.equals("0",approvalStatus)
    }

    fun isPass():Boolean{
        return TextUtils.equals("1",approvalStatus)
    }
    fun isReject():Boolean{
        return TextUtils.equals("2",approvalStatus)
    }


}
