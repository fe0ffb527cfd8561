/*
 * Holds one owner-certification application from the server and turns its coded fields into
 * display values: a colour resource, a status label, a subject-type label and a card-type name.
 * Every field is nullable, so each helper falls back to a default colour or an empty string when
 * its code is missing or unknown. cardTypeDesc reads the shared HouseSourcePicker.instance
 * dictionary and returns an empty string while that dictionary is null.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils

import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.NameAndCodeBean
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker

class OwnerCertificationApplyBean(
    val applicantName: String?,
    val applicantPhone: String?,
    val applicantUserId: String?,
    val auditAt: String?,
    val auditRemark: String?,
    val communityId: String?,
    val communityName: String?,
    val createdAt: String?,
    val houseFullName: String?,
    val houseId: String?,
    val houseName: String?,
    val id: String?,
    val images: List<String>?,
    val ownerName: String?,
    val ownerPhone: String?,
    val ownerUserId: String?,
    val projectId: String?,
    val projectName: String?,
    val relationType: NameAndCodeBean?,
    val remark: String?,
    val serialNumber: String?,
    val source: String?,
    val staffId: String?,
    val staffName: String?,
    val status: String?,
    val cardType: String?,
    val cardNumber: String?,
    val subjectType: String?,
) {
    fun getUserTypeBgColor(): Int {
        // The result depends only on whether the relation code equals "1"; the null-or-empty check
        // does not change it.
        if (relationType?.code.isNullOrEmpty().not() && relationType?.code == "1") {
            return R.color.color_1CB4DA
        }

        // Any other relation code, including null, empty or a missing relationType, gets this
        // colour.
        return R.color.color_FCBB46

    }

    //申请人审核状态
    fun applyStatusShow(): String {
        var msg = ""
        if (status.isNullOrEmpty().not()) {
            // A status other than "0", "1" or "2" leaves msg empty.
            when (status) {
                "0" -> {
                    msg = "待审批"
                }
                "1" -> {
                    msg = "已通过"
                }
                "2" -> {
                    msg = "已驳回"
                }

            }
        }

        return msg
    }

    /**
     * 主体类型
     * user: 个人认证,
     * corp: 企业认证
     */
    fun subjectTypeStr(): String {
        // A null subjectType matches neither branch and yields an empty string.
        if (subjectType.equals("user")) {
            return "个人"
        } else if (subjectType.equals("corp")) {
            return "企业"
        }
        return ""
    }

    fun isForDeal(): Boolean {
        // This is the same status that applyStatusShow labels as awaiting approval.
        return TextUtils.equals("0", status)
    }

    fun cardTypeDesc(): String {
        // Returns the name of the first CARD_TYPE item whose value equals cardType; no match, a
        // null dictionary or a null name gives an empty string.
        return HouseSourcePicker.instance.appDictionary?.CARD_TYPE?.items?.firstNotNullOfOrNull {
            if (TextUtils.equals(cardType, it.value)) {
                it
            } else {
                null
            }
        }?.name ?: ""
    }
}
