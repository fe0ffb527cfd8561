/*
 * Holds one patrol point's details, with every field nullable and defaulting to null. The two
 * methods turn the card-binding flag and the patrol-type code into fixed Chinese labels for
 * display. Unlike the other two beans, it is neither a data class nor Serializable.
 */
package com.taltatix.electronic_patrol.entity.response

import android.text.TextUtils
import java.math.BigDecimal

class ElectronicPatrolPointDetailBean (

    val pointId: Long? = null,
    val organizationId: Long? = null,
    val pointName: String? = null,
    val pointGroupId: Long? = null,
    val projectId: Long? = null,
    val projectName: String? = null,
    val communityId: Long? = null,
    val communityName: String? = null,
    val cardBindStatus: Boolean? = null,
    val cardCode: String? = null,
    val cardLongitude: BigDecimal? = null,
    val cardLatitude: BigDecimal? = null,
    val cardLocationAddress: String? = null,
    val bindCardPic: String? = null,
    val enabled: Boolean? = null,
    val pointRemark: String? = null,
    val createdAt: String? = null,
    val createdBy: Long? = null,
    val updatedAt: String? = null,
    val updatedBy: Long? = null,
    val updatedName: String? = null,
    var pointGroupName: String? = null,
    var pointGroupCode: String? = null,
    var patrolConfig: Int? = null,
    var patrolType: String? = null,
    var needPic: Boolean? = null,
    var picRemark: String? = null,

) {
    /**
     * Only an explicit true gives the bound label (已绑定); both false and null give the unbound
     * label (未绑定).
     */
    fun bindCardStatus(): String {
        return if (cardBindStatus == true) "已绑定" else "未绑定"
    }

    /**
     * patrolType is compared with the literal "1", so null or any other code yields an empty
     * string instead of the NFC check-in label.
     */
    fun patrolTypeDesc(): String {
        return if (TextUtils.equals(patrolType, "1")) "NFC签到" else ""
    }
}
