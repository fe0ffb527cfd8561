/*
 * Holds a status and a type filter as display labels, converts each to a numeric code string, and
 * builds a combined label.
 */
package com.pelmeza.housekeeper.observable

class HomeFilterData(
    var state: String? = "待处理",
    var type: String? = null
) {

    /**
     * A null or unrecognised state gives null; for example, "处理中" maps to "2".
     */
    fun getStateCode(): String? {
        return when (state) {
            "待处理" -> "1"
            "处理中" -> "2"
            "已完成" -> "3"
            else -> null
        }
    }


    fun getTypeCode(): String? {
        return when (type) {
            "报事" -> "1"
            "报修" -> "2"
            "投诉" -> "3"
            "核销" -> "4"
            else -> null
        }
    }

    /**
     * Joins the non-null labels with a dash; for example, state "待处理" with type "报修" gives
     * "待处理-报修".
     */
    fun combine(): String {
        return listOf(state, type).filterNotNull().joinToString("-")
    }
}
