/*
 * Holds one home banner entry as plain string fields, with a nested type for an action, an id and
 * an optional url.
 */
package com.pelmeza.housekeeper.entity.response

data class HomeBannerListResponse(
    val id: String,
    val photoUrl: String,
    val sort: String,
    val param: String,
) {
    class Param(val action: String, val id: String, val url: String?) {
        companion object {
            /**
             * Known action values, kept as compile-time string constants.
             */
            const val COMMISSION = "COMMISSION"
            const val BUSINESSGUIDE = "BUSINESSGUIDE"
            const val NOTICE = "NOTICE"
            const val NOTICE_DETAIL = "NOTICE_DETAIL"
            const val BUSINESSGUIDE_DETAIL = "BUSINESSGUIDE_DETAIL"
        }
    }
}
