package com.pelmeza.housekeeper.entity.response

/**
 * Response payload of option lists. All properties are non-null types, and an empty list is a
 * valid value. recommendUsers and operators are var, so they can be reassigned after construction.
 * Because they sit in the primary constructor, reassigning them changes equals and hashCode, which
 * matters if an instance is kept in a hashed collection.
 */
data class RentalConfig(
    val bargainType: List<BargainType>,
    val comeFrom: List<String>,
    val common: Common,
    val ownersObj: List<String>,
    var recommendUsers: List<RecommendUser>,
    var operators: List<String>,
    val orderBy: List<Any>,
    val userDepts: List<UserDept>
) {
    /**
     * Prints only common, ownersObj, recommendUsers, operators and orderBy. bargainType, comeFrom
     * and userDepts never appear in this output, although equals, hashCode and copy still include
     * them.
     */
    override fun toString(): String {
        return "RentalConfig(common=$common, ownersObj=$ownersObj, recommendUsers=$recommendUsers, operators=$operators, orderBy=$orderBy)"
    }

    /**
     * Holds one list per option category. A few entries are single objects instead: fields and
     * traceStatus. Several pairs share a base name with a New or Upgrade suffix, such as
     * bargainStatus and bargainStatusNew, and each is a separate property that can hold different
     * values.
     */
    data class Common(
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
        val warrantStatus: List<String>
    ) {
        // Written by hand, so a property added to the constructor will not show up here until it
        // is also appended to this string. Properties are listed in declaration order, matching
        // the layout the data class default would produce.
        override fun toString(): String {
            return "Common(acArchType=$acArchType, acClientStatus=$acClientStatus, acCommunityType=$acCommunityType, acLeasePayWay=$acLeasePayWay, acPayWay=$acPayWay, announcementStatus=$announcementStatus, applyStatus=$applyStatus, approveStatus=$approveStatus, archSquareRange=$archSquareRange, archStructure=$archStructure, archType=$archType, asSaleStatus=$asSaleStatus, balconyAdd=$balconyAdd, bargainArea=$bargainArea, bargainCodeType=$bargainCodeType, bargainComeFrom=$bargainComeFrom, bargainDateType=$bargainDateType, bargainRequired=$bargainRequired, bargainSaleType=$bargainSaleType, bargainSponsorType=$bargainSponsorType, bargainStatus=$bargainStatus, bargainStatusNew=$bargainStatusNew, bargainType=$bargainType, basicSalaryApproveStatus=$basicSalaryApproveStatus, basicSalaryDateType=$basicSalaryDateType, basicSalaryPayStatus=$basicSalaryPayStatus, basicSalaryWorkStatus=$basicSalaryWorkStatus, callObj=$callObj, category=$category, clientBrainPower=$clientBrainPower, clientDateType=$clientDateType, clientReportType=$clientReportType, clientScheduleType=$clientScheduleType, clientStatus=$clientStatus, clientSupporting=$clientSupporting, clientTags=$clientTags, clientTraceType=$clientTraceType, clientTraceTypeUpgrade=$clientTraceTypeUpgrade, clockStatus=$clockStatus, comeFrom=$comeFrom, decorationLevel=$decorationLevel, depositCodeType=$depositCodeType, depositDateType=$depositDateType, depositSaleType=$depositSaleType, depositStatus=$depositStatus, direction=$direction, ecArchType=$ecArchType, ecClientStatus=$ecClientStatus, ecCommunityType=$ecCommunityType, ecLeasePayWay=$ecLeasePayWay, ecPayWay=$ecPayWay, esSaleStatus=$esSaleStatus, exceptedTime=$exceptedTime, facilityType=$facilityType, fields=$fields, floorRange=$floorRange, gasSupply=$gasSupply, hallAdd=$hallAdd, heatingSupply=$heatingSupply, keyApproveStatus=$keyApproveStatus, keyCodeType=$keyCodeType, keyDateType=$keyDateType, keyOperatorType=$keyOperatorType, keyStatus=$keyStatus, kitchenAdd=$kitchenAdd, leasePayWay=$leasePayWay, level=$level, liftNumberAdd=$liftNumberAdd, onlyApproveStatus=$onlyApproveStatus, onlyApproveStatusNew=$onlyApproveStatusNew, onlyDateType=$onlyDateType, onlyStatus=$onlyStatus, ownershipType=$ownershipType, ownershipYear=$ownershipYear, payWay=$payWay, purpose=$purpose, rentPriceUpgrade=$rentPriceUpgrade, roomAdd=$roomAdd, roomRange=$roomRange, saleStatus=$saleStatus, scheduleDateType=$scheduleDateType, scheduleType=$scheduleType, seeHouseTime=$seeHouseTime, sourceBrainPower=$sourceBrainPower, sourceCredit=$sourceCredit, sourceDateType=$sourceDateType, sourceOnlyHouse=$sourceOnlyHouse, sourceReportType=$sourceReportType, sourceSalePrice=$sourceSalePrice, sourceSalePriceSingle=$sourceSalePriceSingle, sourceSalePriceUpgrade=$sourceSalePriceUpgrade, sourceScheduleType=$sourceScheduleType, sourceTaxDate=$sourceTaxDate, sourceTraceType=$sourceTraceType, specialType=$specialType, supporting=$supporting, tags=$tags, toiletAdd=$toiletAdd, traceObj=$traceObj, traceOrganization=$traceOrganization, traceStatus=$traceStatus, traceType=$traceType, trailClientTraceType=$trailClientTraceType, trailSourceTraceType=$trailSourceTraceType, type=$type, warrantAllStatus=$warrantAllStatus, warrantDate21c=$warrantDate21c, warrantDateCommon=$warrantDateCommon, warrantSearch=$warrantSearch, warrantStatus=$warrantStatus)"
        }

        // Both f and t are plain strings. Nothing here checks their format or the order between
        // them.
        data class ArchSquareRange(
            val f: String,
            val t: String
        )

        // Has the same key and name shape as BargainSponsorType but is a distinct type. Values of
        // one cannot be passed where the other is expected, and the two never compare equal.
        data class BargainRequired(
            val key: String,
            val name: String
        )

        // Has the same key and name shape as BargainRequired, but the types are not
        // interchangeable.
        data class BargainSponsorType(
            val key: String,
            val name: String
        )

        // Has the same name and type pair as ClientScheduleType, but is kept as a separate class,
        // so lists of the two are not assignable to each other.
        data class BasicSalaryDateType(
            val name: String,
            val type: String
        )

        // Unlike the other small entry types here, this one pairs name with alias rather than with
        // key or type.
        data class ClientDateType(
            val alias: String,
            val name: String
        )

        // Has the same name and type pair as BasicSalaryDateType. Equality is by value within this
        // class only.
        data class ClientScheduleType(
            val name: String,
            val type: String
        )
    }
}
