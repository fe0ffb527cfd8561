/*
 * Models the server's answer for one house's details: a wrapper with a code, message and result
 * flag around a Data payload. Data holds building, unit and house codes and names, bills, work
 * orders, property type and the residents, with nested types for each resident's gender, ID type
 * and user type.
 */
package com.pelmeza.housekeeper.entity.response

import com.pelmeza.housekeeper.entity.datasource.TodoData

data class HouseInfoDetailResponse(
    val code: String,
    val data: Data,
    val message: String,
    val result: Boolean
) {
    /**
     * fullHouseName joins building, unit and house names; a null part becomes the text "null", so
     * "A", null and "101" yield "Anull101".
     */
    data class Data(
        val bills: List<String>,
        val buildingCode: String,
        val buildingName: String?,
        val communityCode: String,
        val communityName: String?,
        val houseCode: String,
        val houseName: String?,
        val houseOwner: String,
        val houseProperty: HouseProperty?,
        val workOrders: List<TodoData>,
        val unitCode: String,
        val unitName: String?,
        var specialFollow: Boolean,
        val users: List<User>,
        val coveredArea: String,
        val joinDate: String,
        val checkInDate: String,
        val hasSecondHandHouse: Boolean,
        val secondHandHouseDealDate: String?,
        val longStayNum: String,
        val fullName: String?,
    ) {
        //房屋全称 = 楼栋+单元+房屋名称
        val fullHouseName
            get() = buildingName + unitName + houseName

        /**
         * Declared in the class body, so fitmentStatus starts null and is left out of equals,
         * hashCode, copy and toString.
         */
        var fitmentStatus: String? = null

        /**
         * checked defaults to false and can be changed later; it is part of equality.
         */
        data class HouseProperty(
            var checked: Boolean = false,
            val code: String,
            val name: String
        )

        /**
         * Fields typed Any have no fixed shape here.
         */
        data class User(
            val avatar: String?, //头像
            val dateOfBirth: Any,
            val education: Any,
            val gender: Gender,
            val hasVerified: Boolean,
            val idNo: String, //证件号
            val idType: IdType,
            val name: String,
            val nation: Any,
            val orders: Any,
            val otherHouses: Any,
            val phone: String, //手机号
            val tags: List<Any>,
            val type: Type,
            val userAccessRecord: Any,
            val userId: String,
            val vehicleAccessRecord: Any,
            val wechatOpenId: String?,
            val hasBindWechat: Boolean
        ) {
            //性别
            data class Gender(
                val code: String,
                val name: String
            )

            //证件类型
            data class IdType(
                val code: String,
                val value: String
            )

            //用户类型
            data class Type(
                val code: String,
                val value: String
            )
        }
    }
}
