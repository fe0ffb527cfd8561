/*
 * Holds house location details returned by an API: community, building, unit, floor and house,
 * each as a code paired with a display name. It also nests a Customer record whose gender and type
 * fields are code pairs.
 */
package com.pelmeza.housekeeper.entity.response

/**
 * 描述 房屋信息Api返回值类
 */
class HouseInfoData {
    /**
     * All fields are mutable and start as null, so any level the response omits stays null.
     */
    var buildingCode: String? = null
    var buildingName: String? = null
    var communityCode: String?=null
    var communityName: String? =null
    var floor: String? =null
    var floorName: String? =null
    var houseCode: String? = null
    var houseName: String? = null
    var unitCode: String? =null
    var unitName: String? =null

    /**
     * Customer is a nested class, not an inner one, so it can be created without a HouseInfoData.
     * Its avatar, birth date, ID fields, tags and WeChat openid may be null.
     */
    data class Customer(
        val avatar: String?,
        val dateOfBirth: Long?,
        val education: String,
        val gender: Gender,
        val hasVerified: Boolean,
        val idNo: String?,
        val idType: Type?,
        val name: String,
        val nation: String,
        val phone: String,
        val tags: List<Any>?,
        val type: Type,
        val userId: String,
        val wechatOpenId: String?
    ) {


        data class Gender(
            val code: String,
            val name: String
        )

        /**
         * Type is shared by the nullable idType and the non-null type, pairing a code with its
         * value.
         */
        data class Type(
            val code: String,
            val value: String
        )
    }
}
