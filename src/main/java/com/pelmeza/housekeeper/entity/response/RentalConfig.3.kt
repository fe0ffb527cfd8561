package com.pelmeza.housekeeper.entity.response

/**
 * The two lists are kept as given, in their received order, with duplicates and emptiness allowed.
 * bargainType holds structured entries, while comeFrom holds plain strings. Two instances are
 * equal only when both lists match element by element.
 */
data class RentalConfig(
    val bargainType: List<BargainType>,
    val comeFrom: List<String>
) {
    /**
     * Every field is private, so the get... functions below are the only public reads. Only the
     * first few fields have one; the rest are still read by equals, hashCode, toString and copy,
     * which a data class builds from every constructor parameter. Common is nested rather than
     * inner, so it can be built without a RentalConfig instance.
     */
    data class Common(
        private val acArchType: List<String>,
        private val acClientStatus: List<String>,
        private val acCommunityType: List<String>,
        private val acLeasePayWay: List<String>,
        private val acPayWay: List<String>,
        private val announcementStatus: List<String>,
        private val applyStatus: List<String>,
        private val approveStatus: List<String>,
        private val archSquareRange: List<ArchSquareRange>,
        private val archStructure: List<String>,
        private val archType: List<String>,
        private val asSaleStatus: List<String>,
        private val balconyAdd: List<String>,
        private val bargainArea: List<String>,
        private val bargainCodeType: List<String>,
        private val bargainComeFrom: List<String>,
        private val bargainDateType: List<String>,
        private val bargainRequired: List<BargainRequired>,
        private val bargainSaleType: List<String>,
        private val bargainSponsorType: List<BargainSponsorType>,
        private val bargainStatus: List<String>,
        private val bargainStatusNew: List<String>,
        private val bargainType: List<String>,
        private val basicSalaryApproveStatus: List<String>,
        private val basicSalaryDateType: List<BasicSalaryDateType>,
        private val basicSalaryPayStatus: List<String>,
        private val basicSalaryWorkStatus: List<String>,
        private val callObj: List<String>,
        private val category: List<String>,
        private val clientBrainPower: List<String>,
        private val clientDateType: List<ClientDateType>,
        private val clientReportType: List<Any>,
        private val clientScheduleType: List<ClientScheduleType>,
        private val clientStatus: List<String>,
        private val clientSupporting: List<String>,
        private val clientTags: List<String>,
        private val clientTraceType: List<ClientTraceType>,
        private val clientTraceTypeUpgrade: List<ClientTraceTypeUpgrade>,
        private val clockStatus: List<String>,
        private val comeFrom: List<String>,
        private val decorationLevel: List<String>,
        private val depositCodeType: List<String>,
        private val depositDateType: List<String>,
        private val depositSaleType: List<String>,
        private val depositStatus: List<String>,
        private val direction: List<String>,
        private val ecArchType: List<String>,
        private val ecClientStatus: List<String>,
        private val ecCommunityType: List<String>,
        private val ecLeasePayWay: List<String>,
        private val ecPayWay: List<String>,
        private val esSaleStatus: List<String>,
        private val exceptedTime: List<String>,
        private val facilityType: List<String>,
        private val fields: Fields,
        private val floorRange: List<FloorRange>,
        private val gasSupply: List<String>,
        private val hallAdd: List<String>,
        private val heatingSupply: List<String>,
        private val keyApproveStatus: List<KeyApproveStatu>,
        private val keyCodeType: List<KeyCodeType>,
        private val keyDateType: List<KeyDateType>,
        private val keyOperatorType: List<String>,
        private val keyStatus: List<String>,
        private val kitchenAdd: List<String>,
        private val leasePayWay: List<String>,
        private val level: List<String>,
        private val liftNumberAdd: List<String>,
        private val onlyApproveStatus: List<String>,
        private val onlyApproveStatusNew: List<String>,
        private val onlyDateType: List<OnlyDateType>,
        private val onlyStatus: List<OnlyStatu>,
        private val ownershipType: List<String>,
        private val ownershipYear: List<String>,
        private val payWay: List<String>,
        private val purpose: List<String>,
        private val rentPriceUpgrade: List<RentPriceUpgrade>,
        private val roomAdd: List<String>,
        private val roomRange: List<String>,
        private val saleStatus: List<String>,
        private val scheduleDateType: List<ScheduleDateType>,
        private val scheduleType: List<ScheduleType>,
        private val seeHouseTime: List<String>,
        private val sourceBrainPower: List<String>,
        private val sourceCredit: List<String>,
        private val sourceDateType: List<SourceDateType>,
        private val sourceOnlyHouse: List<String>,
        private val sourceReportType: List<String>,
        private val sourceSalePrice: List<SourceSalePrice>,
        private val sourceSalePriceSingle: List<SourceSalePriceSingle>,
        private val sourceSalePriceUpgrade: List<SourceSalePriceUpgrade>,
        private val sourceScheduleType: List<SourceScheduleType>,
        private val sourceTaxDate: List<String>,
        private val sourceTraceType: List<SourceTraceType>,
        private val specialType: List<String>,
        private val supporting: List<String>,
        private val tags: List<String>,
        private val toiletAdd: List<String>,
        private val traceObj: List<String>,
        private val traceOrganization: List<String>,
        private val traceStatus: TraceStatus,
        private val traceType: List<TraceType>,
        private val trailClientTraceType: List<TrailClientTraceType>,
        private val trailSourceTraceType: List<TrailSourceTraceType>,
        private val type: List<String>,
        private val warrantAllStatus: List<String>,
        private val warrantDate21c: List<WarrantDate21c>,
        private val warrantDateCommon: List<WarrantDateCommon>,
        private val warrantSearch: List<WarrantSearch>,
        private val warrantStatus: List<String>
    ) {
        // A public val named acArchType would already generate a JVM getter getAcArchType().
        // Declaring this function as well would clash with it. Keeping the property private is
        // what lets this explicit getter exist.
        fun getAcArchType():List<String> {
            return acArchType
        }

        // This follows the same pattern as getAcArchType: it returns the stored list directly.
        fun getAcClientStatus():List<String> {
            return acClientStatus
        }

        fun getAcCommunityType():List<String> {
            return acCommunityType
        }

        fun getAcLeasePayWay():List<String> {
            return acLeasePayWay
        }

        fun getAcPayWay():List<String> {
            return acPayWay
        }

        fun getAnnouncementStatus():List<String> {
            return announcementStatus
        }

        fun getApplyStatus():List<String> {
            return applyStatus
        }

        // approveStatus keeps its order and duplicates as received, so any lookup by position
        // depends on the sender's ordering.
        fun getApproveStatus():List<String> {
            return approveStatus
        }

    }

}
