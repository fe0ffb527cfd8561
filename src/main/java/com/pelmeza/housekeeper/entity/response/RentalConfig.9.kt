package com.pelmeza.housekeeper.entity.response

/**
 * Plain class, not data, so equality is by identity. Each city_room entry is itself a list.
 */
class RentalConfig (
    val city_corporation_rel: List<CityCorporationRel>,
    val city_room: List<List<String>>,
    // 房源来源
    val comeFrom: List<String>
){
    /**
     * Nested, not inner, so it holds no reference to a RentalConfig. Its lists are private.
     */
    class Common(
        // 租客状态
        private val clientStatus: List<String>,
        private val archType: List<String>,
        // 建筑结构
        private val archStructure: List<String>,
        // 用途
        private val purpose: List<String>,
        private val specialType: List<String>,
        private val facilityType: List<String>,
        private val decorationLevel: List<String>,
        // 标签
        private val tags: List<String>,
        // 朝向
        private val direction: List<String>,
        // 带看时间
        private val seeHouseTime: List<String>,
        // 产权年限
        private val ownershipYear: List<String>,
        // 产证类型
        private val ownershipType: List<String>,
        // 支付方式
        private val payWay: List<String>,
        private val saleStatus: List<String>,
        private val type: List<String>,
        // 配套设施
        private val supporting: List<String>,
        // 房源来源
        private val comeFrom: List<String>,
        // 出租类型
        private val category: List<String>,
        // 供暖类型
        private val heatingSupply: List<String>,
        // 租金付款方式
        private val leasePayWay: List<String>,
        // 燃气
        private val gasSupply: List<String>,
        // 客户标签
        private val clientTags: List<String>,
        private val fields: Fields
    ) {
        /**
         * One String per key, named like Common's lists, plus keys Common has no list for
         * (clientLevel, communityType, powerSupply, waterSupply, sourcePicTitle). Equality
         * compares all fields.
         */
        data class Fields(
            val archStructure: String,
            val archType: String,
            val category: String,
            // 客户级别
            val clientLevel: String,
            val clientStatus: String,
            // 客户标签
            val clientTags: String,
            // 房源来源
            val comeFrom: String,
            // 小区性质
            val communityType: String,
            val decorationLevel: String,
            // 朝向
            val direction: String,
            val facilityType: String,
            // 燃气
            val gasSupply: String,
            // 供暖方式
            val heatingSupply: String,
            // 租金支付方式
            val leasePayWay: String,
            // 产证类型
            val ownershipType: String,
            // 产权年限
            val ownershipYear: String,
            // 支付方式
            val payWay: String,
            // 电
            val powerSupply: String,
            val purpose: String,
            val saleStatus: String,
            // 带看时间
            val seeHouseTime: String,
            // 图片标签
            val sourcePicTitle: String,
            val specialType: String,
            // 配套设施
            val supporting: String,
            // 标签
            val tags: String,
            val type: String,
            // 水
            val waterSupply: String
        )

        /**
         * Same two fields as ClientTraceTypeUpgrade, but a separate type, so the generated equals
         * never treats one as equal to the other, even with matching name and type.
         */
        data class ClientTraceType(
            val name: String,
            val type: String
        )

        data class ClientTraceTypeUpgrade(
            val name: String,
            val type: String
        )
    }
}
