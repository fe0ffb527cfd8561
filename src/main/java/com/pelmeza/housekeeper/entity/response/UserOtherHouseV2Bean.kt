package com.pelmeza.housekeeper.entity.response

import com.pelmeza.basecore.entity.NameAndValueBean

/**
 * Every field is nullable, so any key may be absent.
 */
data class UserOtherHouseV2Bean(
    val buildingId: String?,//: "12", //楼栋
    val communityId: String?,//: "5290", //关联小区id
    val communityName: String?,//关联小区名称
    val defaultHouse: Boolean?,//: true, //用户默认房屋
    val expired: Boolean?,//: false, //用户关联的房屋是否过期
    val fullName: String?,//房屋全称字段
    val houseId: String?,//: "63943", //用户关联的房屋id
    val name: String?,//用户房屋名称
    val parentsName: String?,//房屋全部名称
    val projectId: String?,//: "5290", //项目
    val reason: String?,//: "未实名认证", //房屋未实名的原因
    val relationType: NameAndValueBean?,//家人关系
    val unitId: String?,//: "41", //房间
    val userId: String?,//: "203638", //用户id
    val userPhone: String?,//用户手机号
    val userRealName: String?,//用户具备实名的真实名称，无则无此字段
    val verifyStatus: NameAndValueBean?//: null //后端为null代表未实名
) {

    /**
     * Never returns null; a missing fullName shows as empty text rather than falling back to name
     * or parentsName.
     */
    fun houseNameShow() = fullName.orEmpty()
}
