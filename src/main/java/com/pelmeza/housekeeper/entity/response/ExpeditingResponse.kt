/*
 * Immutable data classes shaping one response: a status code, message and result flag wrapping a
 * Data payload. Data holds names, the customers and an optional fee list, and each fee's payTag
 * reuses CustomerVo.Type.
 */
package com.pelmeza.housekeeper.entity.response

data class ExpeditingResponse(
        val code: String,
        val `data`: Data,
        val message: String,
        val result: Boolean
) {
    data class Data(
        val communityName: String,
        val customerName: String,
        val customerVos: List<CustomerVo>,
        val billIos: List<FeeVo>?,
        val houseName: String,
        val houseCode: String,
    ) {
        data class FeeVo(
                val fee: Double?,
                val itemName: String?,
                val itemCode:String?,
                val startDate:String?,//费用开始日期
                val endDate:String?,//费用结束日期
                val payTag: CustomerVo.Type?,
        )

        data class CustomerVo(
            val avatar: String,
            val dateOfBirth: Any,
            val education: String,
            val gender: Gender,
            val hasBindWechat: Boolean,
            val hasVerified: Boolean,
            val houses: Any,
            val idNo: String,
            val idType: IdType,
            val name: String,
            val nation: String,
            val orders: Any,
            val phone: String,
            val tags: Any,
            val type: Type,
            val userAccessRecord: Any,
            val userId: String,
            val vehicleAccessRecord: Any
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
}
