/*
 * Models the rental configuration response as a tree of Kotlin classes and holds no logic beyond
 * two hand-written toString methods. RentalConfig is the root. It carries commission flags and
 * ratios, bargain types, many option lists and one Common instance, which groups further option
 * lists. Small nested types describe code/name entries, numeric ranges and a commission-ratio tree
 * under NewBargainTypeRatio. recommendUsers and operators are var, and Fields keeps two
 * MutableList properties, so those parts can change after construction. No call order is needed.
 */
package com.pelmeza.housekeeper.entity.response

// Rental configuration returned by the server (zs/setting/bargain): commission settings,
// bargain types and the option lists under common.
data class RentalConfig(
    val agencyFeeType: List<String>,
    val agentPosition: Boolean,
    val amountComputeType: AmountComputeType,
    val assignFeeType: List<String>,
    val bargainPerformance: List<BargainPerformance>,
    val bargainRatio: List<BargainRatio>,
    val bargainType: List<BargainType>,
    val bargainTypeRatio: List<Any>,
    val buyRatio: Int,
    val comeFrom: List<String>,
    val common: Common,
    val isSpecialLocal: Boolean,
    val leaseRatio: Int,
    val lockRatio: Boolean,
    val newBargainTypeRatio: List<NewBargainTypeRatio>,
    val onlyTypes: List<String>,
    val otherCommissionReasons: List<String>,
    val paymentFeeType: List<String>,
    val selectAgent: Boolean,
    val selectDepartment: Boolean,
    val view: String,
    val viewAgent: Boolean,
    val viewDepartment: Boolean,
    val viewOrg: ViewOrg,
    val ownersObj: List<String>,
    var recommendUsers: List<Any>,
    var operators: List<String>,
    val orderBy: List<Any>,
    val userDepts: List<Any>,
    val city_corporation_rel: List<Any>,
    val city_room: List<List<String>>,
    val buildFloor: List<Any>,
    val decoration: List<Any>,
    val deposit: List<Any>,
    val entrustType: List<Any>,
    val houseUseType: List<Any>,
    val houseYear: List<Any>,
    val housingOrientation: List<Any>,
    val housingProperty: List<Any>,
    val keyType: List<Any>,
    val levelsType: List<Any>,
    val propertyPurpose: List<Any>,
    val propertyRights: List<Any>,
    val propertyRightsSpecial: List<Any>,
    val propertyType: List<Any>,
    val rentPriceUpgrade: List<RentPriceUpgrade>,
    val rentStrategy: List<Any>,
    val rentType: List<Any>,
    val schedulePlanTime: List<Any>,
    val sourcePropertyTaxAmountFloat: List<Any>,
    val sourcePropertyTaxType: List<Any>,
    val sourceSalePriceFloat: List<Any>,
    val sourceSalePriceInt: List<Any>,
    val orgNames: List<String>,
    val orgIds: List<Int>,
    val viewOrgs:  List<ViewOrg>
) {
    // Replaces the generated toString so that only five properties are printed, which means flags
    // such as lockRatio or buyRatio never show up in logs. The generated equals, hashCode, copy
    // and componentN still cover every constructor property, including the var properties
    // recommendUsers and operators. Reassigning either of those changes equality and the hash, so
    // an instance should not be mutated while it is a key in a hash-based collection.
    override fun toString(): String {
    // The common value expands through Common.toString into its full property dump, so the result
    // is long. For example, it begins "RentalConfig(common=Common(acArchType=[...], ...),
    // ownersObj=[...], ...". Lists print in their standard "[a, b]" form.
    return "RentalConfig(common=$common, ownersObj=$ownersObj, recommendUsers=$recommendUsers, operators=$operators, orderBy=$orderBy)"
    }

    // data is declared List<Any>, so the model does not fix the element type, and callers must
    // check each element's runtime type before casting it. diffSet is a String here, just as it is
    // in NewBargainTypeRatio.
    data class AmountComputeType(
        val data: List<Any>,
        val diffSet: String,
        val useFor: Boolean
    )

    // ratio is a String here, while BargainRatio pairs the same category field with an Int ratio,
    // so code that moves values between the two must parse or format them.
    data class BargainPerformance(
        val category: String,
        val ratio: String
    )

    // The Int ratio differs from the String ratio in BargainPerformance, even though both types
    // share the category field.
    data class BargainRatio(
        val category: String,
        val ratio: Int
    )

    // The root bargainType property is a list of this type, while Common.bargainType is
    // List<String>. The name is the same but the type differs, so what is read depends on whether
    // the receiver is RentalConfig or Common.
    data class BargainType(
        val name: String,
        val require: List<Require>,
        val type: String
    ) {
        /**
         * Each entry pairs a key with a value as Strings. No lookup by key is provided, so callers
         * must scan the require list to find one.
         */
        data class Require(
            val key: String,
            val value: String
        )
    }

    // A plain class, not a data class, so equals and hashCode are identity-based and there is no
    // copy or componentN. Because RentalConfig's generated equals compares common, two
    // RentalConfig objects built with separate Common instances are unequal even when every list
    // matches.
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
        val warrantStatus: List<String>
    ) {








        // Written by hand, so any property added to the constructor must also be added to this
        // string or it will be missing from the output. The string lists the properties in
        // constructor order.
        override fun toString(): String {
        // Nested values render through their own toString, and the data-class types among them
        // print every property. For example, traceStatus prints as
        // "traceStatus=TraceStatus(recentSeeHouse=..., hasDeposit=..., finished=..., invalid=...,
        // ready=...)".
        return "Common(acArchType=$acArchType, acClientStatus=$acClientStatus, acCommunityType=$acCommunityType, acLeasePayWay=$acLeasePayWay, acPayWay=$acPayWay, announcementStatus=$announcementStatus, applyStatus=$applyStatus, approveStatus=$approveStatus, archSquareRange=$archSquareRange, archStructure=$archStructure, archType=$archType, asSaleStatus=$asSaleStatus, balconyAdd=$balconyAdd, bargainArea=$bargainArea, bargainCodeType=$bargainCodeType, bargainComeFrom=$bargainComeFrom, bargainDateType=$bargainDateType, bargainRequired=$bargainRequired, bargainSaleType=$bargainSaleType, bargainSponsorType=$bargainSponsorType, bargainStatus=$bargainStatus, bargainStatusNew=$bargainStatusNew, bargainType=$bargainType, basicSalaryApproveStatus=$basicSalaryApproveStatus, basicSalaryDateType=$basicSalaryDateType, basicSalaryPayStatus=$basicSalaryPayStatus, basicSalaryWorkStatus=$basicSalaryWorkStatus, callObj=$callObj, category=$category, clientBrainPower=$clientBrainPower, clientDateType=$clientDateType, clientReportType=$clientReportType, clientScheduleType=$clientScheduleType, clientStatus=$clientStatus, clientSupporting=$clientSupporting, clientTags=$clientTags, clientTraceType=$clientTraceType, clientTraceTypeUpgrade=$clientTraceTypeUpgrade, clockStatus=$clockStatus, comeFrom=$comeFrom, decorationLevel=$decorationLevel, depositCodeType=$depositCodeType, depositDateType=$depositDateType, depositSaleType=$depositSaleType, depositStatus=$depositStatus, direction=$direction, ecArchType=$ecArchType, ecClientStatus=$ecClientStatus, ecCommunityType=$ecCommunityType, ecLeasePayWay=$ecLeasePayWay, ecPayWay=$ecPayWay, esSaleStatus=$esSaleStatus, exceptedTime=$exceptedTime, facilityType=$facilityType, fields=$fields, floorRange=$floorRange, gasSupply=$gasSupply, hallAdd=$hallAdd, heatingSupply=$heatingSupply, keyApproveStatus=$keyApproveStatus, keyCodeType=$keyCodeType, keyDateType=$keyDateType, keyOperatorType=$keyOperatorType, keyStatus=$keyStatus, kitchenAdd=$kitchenAdd, leasePayWay=$leasePayWay, level=$level, liftNumberAdd=$liftNumberAdd, onlyApproveStatus=$onlyApproveStatus, onlyApproveStatusNew=$onlyApproveStatusNew, onlyDateType=$onlyDateType, onlyStatus=$onlyStatus, ownershipType=$ownershipType, ownershipYear=$ownershipYear, payWay=$payWay, purpose=$purpose, rentPriceUpgrade=$rentPriceUpgrade, roomAdd=$roomAdd, roomRange=$roomRange, saleStatus=$saleStatus, scheduleDateType=$scheduleDateType, scheduleType=$scheduleType, seeHouseTime=$seeHouseTime, sourceBrainPower=$sourceBrainPower, sourceCredit=$sourceCredit, sourceDateType=$sourceDateType, sourceOnlyHouse=$sourceOnlyHouse, sourceReportType=$sourceReportType, sourceSalePrice=$sourceSalePrice, sourceSalePriceSingle=$sourceSalePriceSingle, sourceSalePriceUpgrade=$sourceSalePriceUpgrade, sourceScheduleType=$sourceScheduleType, sourceTaxDate=$sourceTaxDate, sourceTraceType=$sourceTraceType, specialType=$specialType, supporting=$supporting, tags=$tags, toiletAdd=$toiletAdd, traceObj=$traceObj, traceOrganization=$traceOrganization, traceStatus=$traceStatus, traceType=$traceType, trailClientTraceType=$trailClientTraceType, trailSourceTraceType=$trailSourceTraceType, type=$type, warrantAllStatus=$warrantAllStatus, warrantDate21c=$warrantDate21c, warrantDateCommon=$warrantDateCommon, warrantSearch=$warrantSearch, warrantStatus=$warrantStatus)"
        }
    }

    // defaultFields and allFields are MutableList, so holders can add or remove entries in place.
    // Because this is a data class, equals and hashCode read the current contents, and both change
    // after such edits. Every other property is a single String.
    data class Fields(
        val defaultFields: MutableList<String>,
        val allFields: MutableList<String>,
        val archStructure: String,
        val archType: String,
        val category: String,
        val clientLevel: String,
        val clientStatus: String,
        val clientTags: String,
        val comeFrom: String,
        val communityType: String,
        val decorationLevel: String,
        val direction: String,
        val facilityType: String,
        val gasSupply: String,
        val heatingSupply: String,
        val leasePayWay: String,
        val ownershipType: String,
        val ownershipYear: String,
        val payWay: String,
        val powerSupply: String,
        val purpose: String,
        val saleStatus: String,
        val seeHouseTime: String,
        val sourcePicTitle: String,
        val specialType: String,
        val supporting: String,
        val tags: String,
        val type: String,
        val waterSupply: String
    )

    // Shares the code/name/type String shape with OnlyDateType, KeyDateType and several other
    // types. They are still distinct types, so a list of one cannot be passed where another is
    // expected without mapping.
    data class OnlyStatu(
        val code: String,
        val name: String,
        val type: String
    )

    data class OnlyDateType(
        val code: String,
        val name: String,
        val type: String
    )

    // min and max are Int while f and t are String. ArchSquareRange has the same property set but
    // is a separate type, so the two cannot be used interchangeably.
    data class FloorRange(
        val name: String,
        val custom: Boolean,
        val min: Int,
        val max: Int,
        val f: String,
        val t: String
    )

    data class KeyDateType(
        val code: String,
        val name: String,
        val type: String
    )

    data class KeyApproveStatu(
        val code: String,
        val name: String,
        val type: String
    )

    data class ClientScheduleType(
        val code: String,
        val name: String,
        val type: String
    )

    data class ClientTraceTypeUpgrade(
        val code: String,
        val name: String,
        val type: String
    )

    // Same shape as FloorRange, with custom carried as a Boolean next to the Int bounds.
    data class ArchSquareRange(
        val name: String,
        val custom: Boolean,
        val min: Int,
        val max: Int,
        val f: String,
        val t: String
    )

    data class TrailSourceTraceType(
        val code: String,
        val name: String,
        val type: String
    )

    // Uses key as its third field where most code/name types use type, so generic handling cannot
    // assume a common field name.
    data class ScheduleDateType(
        val code: String,
        val name: String,
        val key: String
    )

    // The third field is dateType, the same as in WarrantDate21c. The two types remain separate
    // classes.
    data class WarrantDateCommon(
        val code: String,
        val name: String,
        val dateType: String
    )

    data class BargainSponsorType(
        val code: String,
        val name: String,
        val key: String
    )

    data class WarrantDate21c(
        val code: String,
        val name: String,
        val dateType: String
    )

    data class TraceType(
        val code: String,
        val name: String,
        val type: String
    )

    // Uses alias as its third field, as ClientDateType does.
    data class SourceDateType(
        val code: String,
        val name: String,
        val alias: String
    )

    // Uses codeType as its third field, which no other code/name type in this model has.
    data class WarrantSearch(
        val code: String,
        val name: String,
        val codeType: String
    )

    data class BasicSalaryDateType(
        val code: String,
        val name: String,
        val type: String
    )

    data class ScheduleType(
        val code: String,
        val name: String,
        val type: String
    )

    data class ClientDateType(
        val code: String,
        val name: String,
        val alias: String
    )

    data class TrailClientTraceType(
        val code: String,
        val name: String,
        val type: String
    )

    // code is an Int here, unlike the String code of the other code/name types. Both
    // RentalConfig.rentPriceUpgrade and Common.rentPriceUpgrade hold lists of this type.
    data class RentPriceUpgrade(
        val code: Int,
        val name: String,
        val f: String,
        val t: String
    )

    // Five String properties. One instance sits in Common.traceStatus and another inside each
    // ClientTraceType, so every trace type carries its own set of values.
    data class TraceStatus(
        val recentSeeHouse: String,
        val hasDeposit: String,
        val finished: String,
        val invalid: String,
        val ready: String
    )

    // The only code/name type that nests another object: each entry carries its own TraceStatus
    // between code and name.
    data class ClientTraceType(
        val code: String,
        val traceStatus: TraceStatus,
        val name: String,
        val type: String
    )

    // Has only key and name, with no code, so it cannot be matched by code the way the other
    // option types can.
    data class BargainRequired(
        val key: String,
        val name: String
    )

    // SourceSalePriceSingle, SourceSalePrice and SourceSalePriceUpgrade share the f/t String shape
    // but are three separate types. Values must be mapped to move between their lists.
    data class SourceSalePriceSingle(
        val f: String,
        val t: String
    )

    data class SourceSalePrice(
        val f: String,
        val t: String
    )

    data class SourceSalePriceUpgrade(
        val f: String,
        val t: String
    )

    // KeyCodeType, SourceScheduleType and SourceTraceType carry only name and type, with no code
    // field.
    data class KeyCodeType(
        val name: String,
        val type: String
    )

    data class SourceScheduleType(
        val name: String,
        val type: String
    )

    data class SourceTraceType(
        val name: String,
        val type: String
    )

    // The root viewOrg holds one instance and viewOrgs holds a list. orgIds here is List<Int>,
    // like RentalConfig.orgIds, while orgName is a single String rather than the root's orgNames
    // list.
    data class ViewOrg(
        val ifAgent: Boolean,
        val orgIds: List<Int>,
        val orgName: String
    )

    // Each entry carries its own lockRatio in addition to the root-level lockRatio. data holds the
    // split of ratios for that entry.
    data class NewBargainTypeRatio(
        val data: Data,
        val diffSet: String,
        val lockRatio: Boolean,
        val typeClass: String,
        val typeName: String
    ) {
        // Splits the ratios into a notOnly branch and an only branch, and each branch has client
        // and source lists.
        data class Data(
            val notOnly: NotOnly,
            val only: Only
        ) {
            /**
             * sum is a String here but Any in Only, and both ratio fields below are Any, so this
             * branch has no numeric type to rely on.
             */
            data class NotOnly(
                val client: List<Client>,
                val source: List<Source>,
                val sum: String
            ) {
                /**
                 * This Client is NotOnly.Client, and Only declares its own Client. Code outside
                 * the tree needs qualified names or aliased imports to pick the right one.
                 */
                data class Client(
                    val category: String,
                    val ratio: Any
                )

                /**
                 * ratio is Any, so its runtime type must be checked before any arithmetic.
                 */
                data class Source(
                    val category: String,
                    val ratio: Any
                )
            }

            /**
             * sum is declared Any, so its runtime type is not fixed, unlike the String sum in
             * NotOnly.
             */
            data class Only(
                val client: List<Client>,
                val source: List<Source>,
                val sum: Any
            ) {
                /**
                 * The only ratio in this tree declared as Int. Every other ratio here is Any, so
                 * summing client and source entries together needs a conversion first.
                 */
                data class Client(
                    val category: String,
                    val ratio: Int
                )

                /**
                 * ratio is Any here even though the sibling Only.Client uses Int.
                 */
                data class Source(
                    val category: String,
                    val ratio: Any
                )
            }
        }
    }
}
