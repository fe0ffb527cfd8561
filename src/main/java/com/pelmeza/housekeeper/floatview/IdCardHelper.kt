package com.pelmeza.housekeeper.floatview

/**
 * Birthday read from a mainland ID card number, as yyyy-MM-dd.
 */
object IdCardHelper {

    /**
     * 18 digits carry the date at 6..13 (yyyyMMdd); 15 digits at 6..11 (yyMMdd, 1900s).
     * Any other length, or a date part that is not all digits, gives null.
     */
    fun birthdayOf(idCard: String?): String? {
        val id = idCard?.trim() ?: return null
        val date = when (id.length) {
            18 -> id.substring(6, 14)
            15 -> "19" + id.substring(6, 12)
            else -> return null
        }
        if (!date.all { it.isDigit() }) return null
        return "${date.substring(0, 4)}-${date.substring(4, 6)}-${date.substring(6, 8)}"
    }
}
