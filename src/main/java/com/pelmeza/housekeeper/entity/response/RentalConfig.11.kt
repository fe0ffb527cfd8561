package com.pelmeza.housekeeper.entity.response

/**
 * As a data class, two configs are equal when their common values are equal.
 */
data class RentalConfig(

    val common: Common
) {
    /**
     * Only the type list is a property of Common; the nested classes lack inner, so each is
     * created without a Common instance and holds no link to one.
     */
    data class Common(

        val type: List<String>
    ) {
        data class SourceScheduleType(

            val name: String,

            val type: String
        )

        data class SourceTraceType(

            val name: String,

            val type: String
        )

        data class TraceType(

            val name: String,

            val type: String
        )

        data class TraceStatus(

            val finished: String,

            val invalid: String,

            val ready: String
        )

        data class TrailClientTraceType(

            val name: String,

            val type: String
        )

        data class TrailSourceTraceType(

            val name: String,

            val type: String
        )

        data class WarrantDateCommon(

            val dateType: String,

            val name: String
        )

        data class WarrantDate21c(

            val dateType: String,

            val name: String
        )

        data class WarrantSearch(

            val codeType: String,

            val name: String
        )
    }
}
