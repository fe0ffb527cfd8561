/*
 * Holds one abnormal-task row for a house user, with every field nullable, and derives display
 * values from it: a colour resource and label from userType, and three status flags from
 * correctStatus checked against AbnormalDealType's option values.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils

import com.taltatix.guanjia.R

import com.pelmeza.housekeeper.main.service.abnormal.constant.AbnormalDealType

class HouseUserAbnormalTaskListBean(
    val abnormalDesc: String?,
    val abnormalType: String?,
    val correctMobile: String?,
    val correctReply: String?,
    val correctStatus: String?,
    val houseId: String?,
    val houseInfo: String?,
    val realName: String?,
    val remark: String?,
    val taskId: String?,
    val taskNo: String?,
    val userMobile: String?,
    val userType: String?,
    val userId: String?
){
    /**
     * Only userType "1" gets color_1CB4DA; null and every other value fall back to color_FCBB46.
     */
    fun getUserTypeBgColor() : Int{
        return if (userType == null){
            R.color.color_FCBB46
        }else{
            if (userType == "1"){
                R.color.color_1CB4DA
            }else{
                R.color.color_FCBB46
            }
        }
    }

    /**
     * TextUtils.equals accepts a null correctStatus, so these flags never throw; at most one is
     * true if the three option values differ.
     */
    val isTaskDone: Boolean
        get() = TextUtils.equals(correctStatus, AbnormalDealType.getOptionTwoType())

    val isTaskIng: Boolean
        get() = TextUtils.equals(correctStatus, AbnormalDealType.getOptionOneType())

    val isTaskNoNeedChange: Boolean
        get() = TextUtils.equals(correctStatus, AbnormalDealType.getOptionThreeType())

    fun getUserTypeDesc() : String{
        return if (userType == null){
            ""
        }else{
            // Codes "1" to "4" map to owner, tenant, family member and shop tenant labels; unknown
            // codes, like null, give an empty string.
            when(userType){
                "1" -> {
                    "业主"
                }
                "2" -> {
                    "租户"
                }
                "3" -> {
                    "家属"
                }
                "4" -> {
                    "商铺租户"
                }
                else ->{
                    ""
                }
            }
        }
    }
}
