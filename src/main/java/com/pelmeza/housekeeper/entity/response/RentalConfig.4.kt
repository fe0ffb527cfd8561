package com.pelmeza.housekeeper.entity.response

/**
 * Both lists default to empty, so a RentalConfig built with no arguments holds no bargain types
 * and no sources rather than nulls. This class has no Common property; a Common has to be passed
 * around separately.
 */
data class RentalConfig(
    val bargainType: List<BargainType> = emptyList(),
    val comeFrom: List<String> = emptyList()
) {
    /**
     * Every property except fields has an empty-list default, so a Common can be built with only
     * fields supplied. Omitted lists read as empty, never null, and callers can iterate without
     * null checks. fields has no default, so it must always be given. clientReportType is
     * List<Any?>, so its elements may be null or of any type and need a check before use. Common
     * is a nested class, not inner, so it holds no reference to a RentalConfig and can be created
     * without one. Being a data class, two instances are equal only when every list matches
     * element by element, in order.
     */
    data class Common(
        val archSquareRange: List<ArchSquareRange> = emptyList(),
        val archStructure: List<String> = emptyList(),
        val archType: List<String> = emptyList(),
        val asSaleStatus: List<String> = emptyList(),
        val balconyAdd: List<String> = emptyList(),
        val bargainArea: List<String> = emptyList(),
        val bargainCodeType: List<String> = emptyList(),
        val bargainComeFrom: List<String> = emptyList(),
        val bargainDateType: List<String> = emptyList(),
        val bargainRequired: List<BargainRequired> = emptyList(),
        val bargainSaleType: List<String> = emptyList(),
        val bargainSponsorType: List<BargainSponsorType> = emptyList(),
        val bargainStatus: List<String> = emptyList(),
        val bargainStatusNew: List<String> = emptyList(),
        val bargainType: List<String> = emptyList(),
        val basicSalaryApproveStatus: List<String> = emptyList(),
        val basicSalaryDateType: List<BasicSalaryDateType> = emptyList(),
        val basicSalaryPayStatus: List<String> = emptyList(),
        val basicSalaryWorkStatus: List<String> = emptyList(),
        val callObj: List<String> = emptyList(),
        val category: List<String> = emptyList(),
        val clientBrainPower: List<String> = emptyList(),
        val clientDateType: List<ClientDateType> = emptyList(),
        val clientReportType: List<Any?> = emptyList(),
        val clientScheduleType: List<ClientScheduleType> = emptyList(),
        val clientStatus: List<String> = emptyList(),
        val clientSupporting: List<String> = emptyList(),
        val clientTags: List<String> = emptyList(),
        val clientTraceType: List<ClientTraceType> = emptyList(),
        val clientTraceTypeUpgrade: List<ClientTraceTypeUpgrade> = emptyList(),
        val clockStatus: List<String> = emptyList(),
        val comeFrom: List<String> = emptyList(),
        val decorationLevel: List<String> = emptyList(),
        val depositCodeType: List<String> = emptyList(),
        val depositDateType: List<String> = emptyList(),
        val depositSaleType: List<String> = emptyList(),
        val depositStatus: List<String> = emptyList(),
        val direction: List<String> = emptyList(),
        val ecArchType: List<String> = emptyList(),
        val ecClientStatus: List<String> = emptyList(),
        val ecCommunityType: List<String> = emptyList(),
        val ecLeasePayWay: List<String> = emptyList(),
        val ecPayWay: List<String> = emptyList(),
        val esSaleStatus: List<String> = emptyList(),
        val exceptedTime: List<String> = emptyList(),
        val facilityType: List<String> = emptyList(),
        val fields: Fields,
        val floorRange: List<FloorRange> = emptyList(),
        val gasSupply: List<String> = emptyList(),
        val hallAdd: List<String> = emptyList(),
        val heatingSupply: List<String> = emptyList(),
        val keyApproveStatus: List<KeyApproveStatu> = emptyList(),
        val keyCodeType: List<KeyCodeType> = emptyList(),
        val keyDateType: List<KeyDateType> = emptyList(),
        val keyOperatorType: List<String> = emptyList(),
        val keyStatus: List<String> = emptyList(),
        val kitchenAdd: List<String> = emptyList(),
        val leasePayWay: List<String> = emptyList(),
        val level: List<String> = emptyList(),
        val liftNumberAdd: List<String> = emptyList(),
        val onlyApproveStatus: List<String> = emptyList(),
        val onlyApproveStatusNew: List<String> = emptyList(),
        val onlyDateType: List<OnlyDateType> = emptyList(),
        val onlyStatus: List<OnlyStatu> = emptyList(),
        val ownershipType: List<String> = emptyList(),
        val ownershipYear: List<String> = emptyList(),
        val payWay: List<String> = emptyList(),
        val purpose: List<String> = emptyList(),
        val rentPriceUpgrade: List<RentPriceUpgrade> = emptyList(),
        val roomAdd: List<String> = emptyList(),
        val roomRange: List<String> = emptyList(),
        val saleStatus: List<String> = emptyList(),
        val scheduleDateType: List<ScheduleDateType> = emptyList(),
        val scheduleType: List<ScheduleType> = emptyList(),
        val seeHouseTime: List<String> = emptyList(),
        val sourceBrainPower: List<String> = emptyList(),
        val sourceCredit: List<String> = emptyList(),
        val sourceDateType: List<SourceDateType> = emptyList(),
        val sourceOnlyHouse: List<String> = emptyList(),
        val sourceReportType: List<String> = emptyList(),
        val sourceSalePrice: List<SourceSalePrice> = emptyList(),
        val sourceSalePriceSingle: List<SourceSalePriceSingle> = emptyList(),
        val sourceSalePriceUpgrade: List<SourceSalePriceUpgrade> = emptyList(),
        val sourceScheduleType: List<SourceScheduleType> = emptyList()
    )

}
