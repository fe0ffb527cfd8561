/*
 * Plain immutable holders for a response envelope: a code, message and result flag wrap one
 * person's detail record. Nested types pair coded values, such as gender and ID type, with a
 * display name or value, and describe houses and door or vehicle access records. They hold no
 * logic; equality, hashing and copy come from their fields.
 */
package com.pelmeza.housekeeper.entity.response

data class OwnerDetailResponse(
    val code: String,
    val `data`: Data,
    val message: String,
    val result: Boolean
) {
    /**
     * Nullable fields may be absent, while name, phone, userId and the coded gender, idType and
     * type must be given at construction.
     */
    data class Data(
        val avatar: String?,
        val dateOfBirth: String?,
        val education: String?,
        val gender: Gender,
        //是否已验证
        val hasVerified: Boolean,
        val idNo: String?,
        val idType: IdType,
        val name: String,
        val nation: String,
        val orders: String?,
        val phone: String,
        var tags: List<TagEntity>?,
        val type: Type,
        val userId: String,
        val wechatOpenId: String?,
        // 是否绑定微信
        val hasBindWechat: Boolean = false,
        val kcloudUserId: String?,
    ) {
        data class Gender(
            val code: String,
            val name: String
        )

        data class IdType(
            val code: String,
            val value: String
        )

        data class Type(
            val code: String,
            val value: String
        )

        data class OtherHouse(
            val buildingCode: String,
            val buildingName: String,
            val communityCode: String,
            val communityName: String,
            val houseCode: String,
            val houseName: String,
            val houseOwner: String,
            val houseProperty: HouseProperty,
            val unitCode: String,
            val unitName: String,
            val fullName: String
        ) {
            /**
             * A coded ownership category of the house, stored as a code and a display name.
             */
            data class HouseProperty(
                val code: String,
                val name: String
            )
        }

        data class UserAccessRecord(
            //开门方式
            val method: String,
            val name: String,
            //开门的位置
            val position: String,
            val time: String,
            val userId: String
        )

        /**
         * Only the plate number may be null; position and time are required.
         */
        data class VehicleAccessRecord(
            val plateNumber: String?,
            val position: String,
            val time: String
        )
    }
}
