package com.pelmeza.housekeeper.entity.response

// Rental configuration returned by the server, with the nested data classes
// AmountComputeType and BargainPerformance. It also uses these nested types:
//   BargainRatio
//   BargainType
//   Common
//   NewBargainTypeRatio
//   ViewOrg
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
    val viewOrg: ViewOrg
) {

    /**
     * data is List<Any>, so its elements have no declared type and each reader must check or cast
     * them.
     */
    data class AmountComputeType(
        val data: List<Any>,
        val diffSet: String,
        val useFor: Boolean
    )

    /**
     * ratio is a String, unlike the Int buyRatio and leaseRatio, so it must be parsed before any
     * arithmetic, and a non-numeric value fails there rather than here.
     */
    data class BargainPerformance(
        val category: String,
        val ratio: String
    )
}
