/*
 * Holds a house member's profile from a response, with nearly every field nullable, and derives
 * three values from it: a non-null house name, a name passed through StringUtils.maskName, and a
 * combined verification flag. Several NameAndValueBean fields are var, so they can be reassigned
 * after construction.
 */
package com.pelmeza.housekeeper.entity.response

import app.ui.StringUtils
import com.pelmeza.basecore.entity.NameAndValueBean

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the var
 * fields and the mutable userTags list.
 */
data class HouseMemberDetailV2Bean(
    val avatar: String?,
    val blackList: Boolean?,
    var blackListType: NameAndValueBean?,
    val buildingId: String?,
    val callCenterRemark: String?,
    val communityId: String?,
    val dateOfBirth: String?,
    val lunarDateOfBirth: String?,
    val lunarBirth: Boolean?,
    val defaultHouse: String?,
    val defaultUser: String?,
    var education: NameAndValueBean?,
    val email: String?,
    val enable: Boolean?,
    val endCheckInAt: String?,
    val ethnicity: NameAndValueBean?,
    val expireAt: String?,
    val expired: Boolean?,
    var fitDegree: NameAndValueBean?,
    val floorId: String?,
    val gender: NameAndValueBean?,
    val hasLegalDispute: Boolean?,
    val hobby: String?,
    val houseCode: String?,
    val houseDisplayName: String?,
    val houseId: String?,
    val idCardNumber: String?,
    var idCardType: NameAndValueBean?,
    var incomeRange: NameAndValueBean?,
    val job: NameAndValueBean?,
    var jobLevel: NameAndValueBean?,
    val legalDisputeDescription: String?,
    var maritalStatus: NameAndValueBean?,
    var nationality: NameAndValueBean?,
    val nativePlace: String?,
    val nickname: String?,
    val phoneType: String?,
    val phone: String?,
    val pmsRemark: String?,
    val politicsStatus: NameAndValueBean?,
    val projectId: String?,
    val realName: String?,
    val redList: Boolean?,
    var redListType: NameAndValueBean?,
    val relationType: NameAndValueBean?,
    val socialResourceUsable: String?,
    val source: String?,
    val startCheckInAt: String?,
    val createdAt: String?,
    val type: String?,
    val unitId: String?,
    var userFamilyType: NameAndValueBean?,
    val userId: String?,
    val userSubject: String?,
    val username: String?,
    val vip: Boolean?,
    val weixinOpenid: String?,
    val weixinUnionid: String?,
    val workCompany: String?,
    val hasVerified: Boolean?,
    val appVerified: Boolean?,
    val hasBindWechat: Boolean?,
    val userTags: MutableList<UserTagBean>?
) {
    // Returns an empty string when houseDisplayName is null, so callers never receive null.
    fun houseName() = houseDisplayName.orEmpty()

    // realName goes to maskName unchanged, even when null.
    fun realNameShow(): String = StringUtils.maskName(realName)  //脱敏展示姓名

    // A null in either flag counts as false, so hasVerified true with appVerified null gives
    // false.
    fun verifyFlag(): Boolean = (hasVerified ?: false) && (appVerified ?: false)


}
