/*
 * Holds one customer entry from a list response, with nested button flags, phone entries and tag
 * flags, and builds display strings from its raw ranges, districts and type. The derived
 * properties have no backing field, so they are recomputed from the constructor values on every
 * read.
 */
package com.pelmeza.housekeeper.entity.response

data class CustomerListDataReponse(
    val archsqureRange: Range,
    val bookMark: Int,
    val buttons: Buttons,
    val district: List<String>,
    val followedAt: String,
    val gender: String,
    val id: Int,
    val mobiles: List<Mobile>,
    val name: String,
    val priceRange: Range,
    val priceUnit: String,
    val protectorName: String,
    val rentPriceRange: Range,
    val stage: String,
    val tags: Tags,
    val title: String,
    val type: String,
    val uuid: String
) {
    // Area text such as " | 50㎡以上", " | 0-90㎡" or " | 50-90㎡"
    val archsqureRangeStr: String
        get() {
            // When neither f nor t is set, the result stays " | " with nothing after the
            // separator.
            var str = " | "
            if (archsqureRange.f != null && archsqureRange.t == null) {
                str = " | ${archsqureRange.f}\u33a1\u4ee5\u4e0a"
            } else if (archsqureRange.f == null && archsqureRange.t != null) {
                str = " | 0-${archsqureRange.t}\u33a1"
            } else if (archsqureRange.f != null && archsqureRange.t != null) {
                str = " | ${archsqureRange.f}-${archsqureRange.t}\u33a1"
            }
            return str
        }

    /**
     * Joins the names with a middle dot, so ["A", "B"] gives "A·B" and an empty list gives an
     * empty string.
     */
    val districts: String
        get() = district.joinToString("\u00b7")

    // Rental requests ("求租") show the rent range, all others the price range
    val priceRangeInfo: String
        get() {
            // Only an exact string match on type picks the rent range.
            val range = if (type == "\u6c42\u79df") rentPriceRange else priceRange
            // Example: f=100, t=200 gives "100-200" plus priceUnit; only f=100 gives "100";
            // neither gives priceUnit alone.
            var info = "" + (range.f ?: "")
            if (range.f != null && range.t != null) {
                info += "-"
            }
            info += range.t ?: ""
            return info + priceUnit
        }

    /**
     * Most flags here have a matching message string, but ifSourceClientReturn has none.
     */
    data class Buttons(
        val ifMobile: Boolean,
        val ifMobileMessage: String,
        val ifSchedule: Boolean,
        val ifScheduleMessage: String,
        val ifSourceClientReturn: Boolean,
        val ifViewClientName: Boolean,
        val ifViewClientNameMessage: String,
        val ifViewMobile: Boolean,
        val ifViewMobileMessage: String
    )

    data class Mobile(
        val clientPhoneId: Int,
        val gender: String,
        val ifCall: Boolean,
        val ifViewClientName: Boolean,
        val mobile: String,
        val mobileType: String,
        val phone: String,
        val phoneAttr: String,
        val username: String
    )

    data class Tags(
        val approveStatus: Boolean,
        val fullAmount: Boolean,
        val isEducation: Boolean,
        val isSharer: Boolean,
        val isSubway: Boolean,
        val isUrgent: Boolean,
        val privateStatus: Boolean
    )
}
