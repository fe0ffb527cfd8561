/*
 * Holds a calendar date as separate year, month and day fields defaulting to 1970-01-01.
 */
package com.pelmeza.basecore.entity

import com.pelmeza.basecore.util.DateHelper
import java.util.Date

data class YearMonthDay(
    //年
    var year: Int = 1970,
    //月
    var month: Int = 1,
    //日
    var day: Int = 1
) {
    companion object {
        /**
         * Each part comes from its own new Date(), read through DateHelper.
         */
        fun today(): YearMonthDay {
            return YearMonthDay(
                DateHelper.getYear(Date()),
                DateHelper.getMonth(Date()),
                DateHelper.getDayOfMonth(Date())
            )
        }
    }
}
