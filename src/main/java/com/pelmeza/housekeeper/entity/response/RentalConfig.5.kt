package com.pelmeza.housekeeper.entity.response

/**
 * Only bargainType and comeFrom belong to RentalConfig itself. The nested Common type is separate,
 * and no field here links the two. Both lists are nullable, so callers must treat null and empty
 * as distinct cases.
 */
class RentalConfig(
    val bargainType: MutableList<BargainType>?,
    val comeFrom: List<String>?
) {
    /**
     * Every field is nullable, so an absent key gives null rather than an empty list. exceptedTime
     * and seeHouseTime are read-only Lists, while the rest are MutableList. clientReportType holds
     * Any, so its elements need a cast before use. traceStatus is a single object, not a list.
     */
    data class Common(
        val acArchType: MutableList<String>?,
        val acClientStatus: MutableList<String>?,
        val acCommunityType: MutableList<String>?,
        val acLeasePayWay: MutableList<String>?,
        val acPayWay: MutableList<String>?,
        val announcementStatus: MutableList<String>?,
        val applyStatus: MutableList<String>?,
        val approveStatus: MutableList<String>?,
        val archSquareRange: MutableList<ArchSquareRange>?,
        val archStructure: MutableList<String>?,
        val archType: MutableList<String>?,
        val asSaleStatus: MutableList<String>?,
        val balconyAdd: MutableList<String>?,
        val bargainArea: MutableList<String>?,
        val bargainCodeType: MutableList<String>?,
        val bargainComeFrom: MutableList<String>?,
        val bargainDateType: MutableList<String>?,
        val bargainRequired: MutableList<BargainRequired>?,
        val bargainSaleType: MutableList<String>?,
        val bargainSponsorType: MutableList<BargainSponsorType>?,
        //协议状态
        val bargainStatus: MutableList<String>?,
        //磋商状态
        val bargainStatusNew: MutableList<String>?,
        val bargainType: MutableList<String>?,
        val basicSalaryApproveStatus: MutableList<String>?,
        //保底日期
        val basicSalaryDateType: MutableList<BasicSalaryDateType>?,
        val basicSalaryPayStatus: MutableList<String>?,
        val basicSalaryWorkStatus: MutableList<String>?,
        val callObj: MutableList<String>?,
        //类别
        val category: MutableList<String>?,
        val clientBrainPower: MutableList<String>?,
        val clientDateType: MutableList<ClientDateType>?,
        //日常报告类型
        val clientReportType: MutableList<Any>?,
        val clientScheduleType: MutableList<ClientScheduleType>?,
        //线索状态
        val clientStatus: MutableList<String>?,
        val clientSupporting: MutableList<String>?,
        //客户特征
        val clientTags: MutableList<String>?,
        val clientTraceType: MutableList<ClientTraceType>?,
        val clientTraceTypeUpgrade: MutableList<ClientTraceTypeUpgrade>?,
        val clockStatus: MutableList<String>?,
        val comeFrom: MutableList<String>?,
        //装修等级
        val decorationLevel: MutableList<String>?,
        val depositCodeType: MutableList<String>?,
        val depositDateType: MutableList<String>?,
        val depositSaleType: MutableList<String>?,
        val depositStatus: MutableList<String>?,
        val direction: MutableList<String>?,
        val ecArchType: MutableList<String>?,
        val ecClientStatus: MutableList<String>?,
        //小区类型
        val ecCommunityType: MutableList<String>?,
        val ecLeasePayWay: MutableList<String>?,
        val ecPayWay: MutableList<String>?,
        val esSaleStatus: MutableList<String>?,
        val exceptedTime: List<String>?,
        val facilityType: MutableList<String>?,
        val fields: Fields?,
        //楼层范围
        val floorRange: MutableList<FloorRange>?,
        val gasSupply: MutableList<String>?,
        val hallAdd: MutableList<String>?,
        val heatingSupply: MutableList<String>?,
        //钥匙领用审批状态
        val keyApproveStatus: MutableList<KeyApproveStatu>?,
        val keyCodeType: MutableList<KeyCodeType>?,
        val keyDateType: MutableList<KeyDateType>?,
        //钥匙领用人
        val keyOperatorType: MutableList<String>?,
        val keyStatus: MutableList<String>?,
        val kitchenAdd: MutableList<String>?,
        //租约付款方式
        val leasePayWay: MutableList<String>?,
        val level: MutableList<String>?,
        val liftNumberAdd: MutableList<String>?,
        val onlyApproveStatus: MutableList<String>?,
        val onlyApproveStatusNew: MutableList<String>?,
        val onlyDateType: MutableList<OnlyDateType>?,
        //业务阶段
        val onlyStatus: MutableList<OnlyStatu>?,
        val ownershipType: MutableList<String>?,
        val ownershipYear: MutableList<String>?,
        //租金支付方式
        val payWay: MutableList<String>?,
        val purpose: MutableList<String>?,
        //委托出租价格变更审核原因
        val rentPriceUpgrade: MutableList<RentPriceUpgrade>?,
        val roomAdd: MutableList<String>?,
        val roomRange: MutableList<String>?,
        //委托业务状态
        val saleStatus: MutableList<String>?,
        val scheduleDateType: MutableList<ScheduleDateType>?,
        //日程类型
        val scheduleType: MutableList<ScheduleType>?,
        //看房时间
        val seeHouseTime: List<String>?,
        val sourceBrainPower: MutableList<String>?,
        val sourceCredit: MutableList<String>?,
        val sourceDateType: MutableList<SourceDateType>?,
        val sourceOnlyHouse: MutableList<String>?,
        val sourceReportType: MutableList<String>?,
        val sourceSalePrice: MutableList<SourceSalePrice>?,
        val sourceSalePriceSingle: MutableList<SourceSalePriceSingle>?,
        val sourceSalePriceUpgrade: MutableList<SourceSalePriceUpgrade>?,
        val sourceScheduleType: MutableList<SourceScheduleType>?,
        val sourceTaxDate: MutableList<String>?,
        val sourceTraceType: MutableList<SourceTraceType>?,
        val specialType: MutableList<String>?,
        val supporting: MutableList<String>?,
        val tags: MutableList<String>?,
        val toiletAdd: MutableList<String>?,
        val traceObj: MutableList<String>?,
        val traceOrganization: MutableList<String>?,
        val traceStatus: TraceStatus?,
        val traceType: MutableList<TraceType>?,
        //跟单类型
        val trailClientTraceType: MutableList<TrailClientTraceType>?,
        //跟单类型
        val trailSourceTraceType: MutableList<TrailSourceTraceType>?,
        val type: MutableList<String>?,
        val warrantAllStatus: MutableList<String>?,
        val warrantDate21c: MutableList<WarrantDate21c>?,
        val warrantDateCommon: MutableList<WarrantDateCommon>?,
        val warrantSearch: MutableList<WarrantSearch>?,
        val warrantStatus: MutableList<String>?
    )

    /**
     * Both lists are non-null here, but the whole Fields value may still be null through
     * Common.fields.
     */
    data class Fields(
        val defaultFields: MutableList<String>,
        val allFields: MutableList<String>
    )

    /**
     * This is a code and name pair. Data class equality compares both fields, so matching an item
     * by code alone needs an explicit comparison on code.
     */
    data class OnlyStatu(
        val code: String,
        val name: String

    )

    data class OnlyDateType(
        val code: String,
        val name: String
    )

    /**
     * Nothing here requires min to be at most max, so range checks should not assume that order.
     * Equality also includes name and custom, so two entries with the same bounds can still be
     * unequal.
     */
    data class FloorRange(
        val name: String,
        val custom: Boolean,
        val min: Int,
        val max: Int
    )

    data class KeyDateType(
        val code: String,
        val name: String
    )

    data class KeyApproveStatu(
        val code: String,
        val name: String
    )

    data class ClientScheduleType(
        val code: String,
        val name: String
    )

    data class ClientTraceTypeUpgrade(
        val code: String,
        val name: String
    )

    /**
     * This has the same shape as FloorRange, but the two types are not interchangeable: a
     * FloorRange never equals an ArchSquareRange, even with identical values.
     */
    data class ArchSquareRange(
        val name: String,
        val custom: Boolean,
        val min: Int,
        val max: Int
    )

    data class TrailSourceTraceType(
        val code: String,
        val name: String
    )

    data class ScheduleDateType(
        val code: String,
        val name: String
    )

    data class WarrantDateCommon(
        val code: String,
        val name: String
    )

    data class BargainSponsorType(
        val code: String,
        val name: String
    )

    data class WarrantDate21c(
        val code: String,
        val name: String
    )

    data class TraceType(
        val code: String,
        val name: String
    )

    data class SourceDateType(
        val code: String,
        val name: String
    )

    data class WarrantSearch(
        val code: String,
        val name: String
    )

    data class BasicSalaryDateType(
        val code: String,
        val name: String
    )

    data class ScheduleType(
        val code: String,
        val name: String
    )

    data class ClientDateType(
        val code: String,
        val name: String
    )

    data class TrailClientTraceType(
        val code: String,
        val name: String
    )

    /**
     * code is an Int here, unlike the String codes in the sibling pair types. Comparing it with
     * those codes needs a conversion first.
     */
    data class RentPriceUpgrade(
        val code: Int,
        val name: String
    )

    /**
     * This type serves both as Common.traceStatus, where it is nullable, and inside
     * ClientTraceType, where it is required.
     */
    data class TraceStatus(
        val recentSeeHouse: String,
        val hasDeposit: String
    )

    /**
     * The constructor order is code, traceStatus, name. Positional calls must follow this order,
     * which differs from the code, name order of the other pair types.
     */
    data class ClientTraceType(
        val code: String,
        val traceStatus: TraceStatus,
        val name: String
    )

}
