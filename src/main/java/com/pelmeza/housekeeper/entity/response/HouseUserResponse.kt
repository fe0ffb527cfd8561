/*
 * Models a response envelope whose data list carries house users, with code, message and result
 * describing the call's outcome.
 */
package com.pelmeza.housekeeper.entity.response

data class HouseUserResponse(
    val code: String,
    val `data`: List<Data>,
    val message: String,
    val result: Boolean
) {
    /**
     * Only kcloudUserId is nullable; education and nation are typed Any, so callers must cast
     * them, while gender, ID type and user type are code/value pairs.
     */
    data class Data(
        val avatar: String,
        val dateOfBirth: String,
        val education: Any,
        val gender: Gender,
        val hasBindWechat: Boolean,
        val hasVerified: Boolean,
        val idNo: String,
        val idType: IdType,
        val name: String,
        val nation: Any,
        val phone: String,
        val type: Type,
        val userId: String,
        val kcloudUserId: String?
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
    }
}
