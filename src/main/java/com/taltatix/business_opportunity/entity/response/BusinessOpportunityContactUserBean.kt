/*
 * Editable contact or middleman record for a business opportunity, told apart by contactType,
 * which newContactUserBean sets when it creates the bean; submitCheck validates the entered name
 * and phone before submission.
 */
package com.taltatix.business_opportunity.entity.response

import android.text.TextUtils

/**
 * contactType 0联系人 1中间人
 * 商机联系人 中间人信息
 */
class BusinessOpportunityContactUserBean {

    var contactCompany: String? = null
    var contactEmail: String? = null
    var contactName: String? = null
    var contactPhone: String? = null
    var contactPosition: String? = null
    //0联系人 1中间人
    var contactType: String? = null
    var id: String? = null
    var remark: String? = null

    var chooseFlag = false

    /**
     * 是否为联系人信息
     */
    fun isContactType(): Boolean {
        return TextUtils.equals(contactType, "0")
    }

    /**
     * 是否为中间人信息
     */
    fun isMiddleType(): Boolean {
        return TextUtils.equals(contactType, "1")
    }

    fun submitCheck(): Pair<Boolean, String> {
        // Any contactType other than 0, including null, is labeled 中间人 in the prompt messages.
        val info = if (isContactType()) "联系人" else "中间人"
        // The name is checked before the phone, so with both empty only the name prompt comes
        // back; the result is true with an empty message only when both are filled.
        if (TextUtils.isEmpty(contactName)) {
            return Pair(false, "请输入${info}姓名")
        }
        if (TextUtils.isEmpty(contactPhone)) {
            return Pair(false, "请输入${info}电话")
        }
        return Pair(true, "")
    }

    companion object {
        fun newContactUserBean(isContactUser: Boolean): BusinessOpportunityContactUserBean {
            val bean = BusinessOpportunityContactUserBean()
            bean.contactType = if (isContactUser) "0" else "1"
            return bean
        }
    }

}
