package com.pelmeza.housekeeper.entity.response

/**
 * A data class, so two configs are equal when both lists are equal element by element and in the
 * same order. Properties are non-nullable, so building one in Kotlin needs both lists, though
 * either may be empty.
 */
data class RentalConfig(
    val bargainType: List<BargainType>,
    val comeFrom: List<String>,
) {
    /**
     * ratio is a plain Int with no range enforced here.
     */
    data class BargainRatio(
        val category: String,
        val ratio: Int
    )

    /**
     * require is a List, not a Map. It keeps order and allows the same key more than once, and
     * nothing here makes keys unique.
     */
    data class BargainType(
        val name: String,
        val require: List<Require>,
        val type: String
    ) {
        /**
         * A key/value pair where both sides are kept as strings. Any numeric or boolean meaning
         * has to be parsed by the caller.
         */
        data class Require(
            val key: String,
            val value: String
        )
    }

    /**
     * A plain class rather than a data class, so equality, hashing and toString are by identity,
     * and there is no copy or componentN. Almost every property is a List; fields and traceStatus
     * are single objects. clientReportType is List<Any>, so callers must check each element's type
     * before using it. Being nested but not inner, it holds no reference to a RentalConfig.
     */
    class Common(
        val acArchType: List<String>,
        val acClientStatus: List<String>,
        val acCommunityType: List<String>,
        val acLeasePayWay: List<String>,
        val acPayWay: List<String>,
        val announcementStatus: List<String>,
        val applyStatus: List<String>,
        val approveStatus: List<String>,
        val archSquareRange: List<ArchSquareRange>,
        val archStructure: List<String>,
        val archType: List<String>,
        val asSaleStatus: List<String>,
        val balconyAdd: List<String>,
        val bargainArea: List<String>,
        val bargainCodeType: List<String>,
        val bargainComeFrom: List<String>,
        val bargainDateType: List<String>,
        val bargainRequired: List<BargainRequired>,
        val bargainSaleType: List<String>,
        val bargainSponsorType: List<BargainSponsorType>,
        val bargainStatus: List<String>,
        val bargainStatusNew: List<String>,
        val bargainType: List<String>,
        val basicSalaryApproveStatus: List<String>,
        val basicSalaryDateType: List<BasicSalaryDateType>,
        val basicSalaryPayStatus: List<String>,
        val basicSalaryWorkStatus: List<String>,
        val callObj: List<String>,
        val category: List<String>,
        val clientBrainPower: List<String>,
        val clientDateType: List<ClientDateType>,
        val clientReportType: List<Any>,
        val clientScheduleType: List<ClientScheduleType>,
        val clientStatus: List<String>,
        val clientSupporting: List<String>,
        val clientTags: List<String>,
        val clientTraceType: List<ClientTraceType>,
        val clientTraceTypeUpgrade: List<ClientTraceTypeUpgrade>,
        val clockStatus: List<String>,
        val comeFrom: List<String>,
        val decorationLevel: List<String>,
        val depositCodeType: List<String>,
        val depositDateType: List<String>,
        val depositSaleType: List<String>,
        val depositStatus: List<String>,
        val direction: List<String>,
        val ecArchType: List<String>,
        val ecClientStatus: List<String>,
        val ecCommunityType: List<String>,
        val ecLeasePayWay: List<String>,
        val ecPayWay: List<String>,
        val esSaleStatus: List<String>,
        val exceptedTime: List<String>,
        val facilityType: List<String>,
        val fields: Fields,
        val floorRange: List<FloorRange>,
        val gasSupply: List<String>,
        val hallAdd: List<String>,
        val heatingSupply: List<String>,
        val keyApproveStatus: List<KeyApproveStatu>,
        val keyCodeType: List<KeyCodeType>,
        val keyDateType: List<KeyDateType>,
        val keyOperatorType: List<String>,
        val keyStatus: List<String>,
        val kitchenAdd: List<String>,
        val leasePayWay: List<String>,
        val level: List<String>,
        val liftNumberAdd: List<String>,
        val onlyApproveStatus: List<String>,
        val onlyApproveStatusNew: List<String>,
        val onlyDateType: List<OnlyDateType>,
        val onlyStatus: List<OnlyStatu>,
        val ownershipType: List<String>,
        val ownershipYear: List<String>,
        val payWay: List<String>,
        val purpose: List<String>,
        val rentPriceUpgrade: List<RentPriceUpgrade>,
        val roomAdd: List<String>,
        val roomRange: List<String>,
        val saleStatus: List<String>,
        val scheduleDateType: List<ScheduleDateType>,
        val scheduleType: List<ScheduleType>,
        val seeHouseTime: List<String>,
        val sourceBrainPower: List<String>,
        val sourceCredit: List<String>,
        val sourceDateType: List<SourceDateType>,
        val sourceOnlyHouse: List<String>,
        val sourceReportType: List<String>,
        val sourceSalePrice: List<SourceSalePrice>,
        val sourceSalePriceSingle: List<SourceSalePriceSingle>,
        val sourceSalePriceUpgrade: List<SourceSalePriceUpgrade>,
        val sourceScheduleType: List<SourceScheduleType>,
        val sourceTaxDate: List<String>,
        val sourceTraceType: List<SourceTraceType>,
        val specialType: List<String>,
        val supporting: List<String>,
        val tags: List<String>,
        val toiletAdd: List<String>,
        val traceObj: List<String>,
        val traceOrganization: List<String>,
        val traceStatus: TraceStatus,
        val traceType: List<TraceType>,
        val trailClientTraceType: List<TrailClientTraceType>,
        val trailSourceTraceType: List<TrailSourceTraceType>,
        val type: List<String>,
        val warrantAllStatus: List<String>,
        val warrantDate21c: List<WarrantDate21c>,
        val warrantDateCommon: List<WarrantDateCommon>,
        val warrantSearch: List<WarrantSearch>,
        val warrantStatus: List<String>,
    )
}
