/*
 * Holds one fee bill item and turns its raw fields into display strings and year values. Amounts
 * go through PriceFormatter.formatAmount, with null read as 0.0. The date getters split billDate
 * on "-" into a start and an end segment, parse each as yyyyMMdd, and return empty text when
 * parsing fails. childList supplies nested items to the KQAppCheckBean base through
 * getChildItemList. The companion's getMonthCount combines the billDate ranges of two beans into a
 * month span.
 */
package com.taltatix.fee_called.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.PriceFormatter
import java.util.Date

class PropertyFeeItemBean : KQAppCheckBean() {
    var billAmount: Double? = null
    /**
     * Fields with a private setter can be read from anywhere but assigned only inside this class.
     */
    var contractNo: String? = null
        private set
    var precinctID: String? = null
        private set
    var discount: Double? = null
    var chargeItemName: String? = null
    var shouldChargeDate: String? = null
        private set
    var billDate: String? = null
        private set
    var accountBook: String? = null
        private set
    var payStatusCode: String? = null
        private set
    var isFreezed: String? = null
        private set
    var chargeDetailIDList: String? = null
        private set
    var paidChargeSum: Double? = null
    var chargeSum: Double? = null
    var ownerPayFrequency: Int? = null
        private set
    var chargeItemID: String? = null
    var isOpen = false

    var isForbidden = false
    var childList: List<PropertyFeeItemBean>? = null

    override fun getChildItemList(): List<KQAppCheckBean>? {
        return childList
    }

    /**
     * Each amount method turns the nullable Double into text, with 0.0 for null, before
     * formatting, so a missing value formats the same as zero.
     */
    fun discountAmount(): String {
        return PriceFormatter.formatAmount((discount ?: 0.0).toString())
    }

    fun realAmount(): String {
        return PriceFormatter.formatAmount((billAmount ?: 0.0).toString())
    }

    fun paidAmount(): String {
        return PriceFormatter.formatAmount((paidChargeSum ?: 0.0).toString())
    }

    fun billAmountShow(): String {
        return PriceFormatter.formatAmount((chargeSum ?: 0.0).toString())
    }

    /**
     * Checks the formatted billAmount string rather than the raw Double, so the result depends on
     * what PriceFormatter produces.
     */
    fun isBillPositive(): Boolean {
        val realAmount = realAmount()
        return BillChooseHelper.isValidAmount(realAmount)
    }

    fun billDuration(): String {
        return billDate ?: ""
    }

    /**
     * Parses the part after the first "-" as yyyyMMdd and returns its year as text, so
     * "20230301-20240229" gives "2024". A missing second part or a parse error gives an empty
     * string.
     */
    val billEndYear: String
        get() {
            if (TextUtils.isEmpty(billDate)) {
                return ""
            }
            val billDate = this.billDate
            val split = billDate?.split("-")?.toTypedArray()
            var endDate = ""
            if (split != null && split.size > 1) {
                val end = split[1]
                try {
                    val parseWithPattern = DateHelper.parseWithPattern(end, "yyyyMMdd")
                    endDate = DateHelper.getYear(parseWithPattern).toString()
                } catch (e: Exception) {
                }
            }
            return endDate
        }

    /**
     * Works like billEndYear on the part before the first "-", so "20230301-20240229" gives
     * "2023".
     */
    val billStartYear: String
        get() {
            if (TextUtils.isEmpty(billDate)) {
                return ""
            }
            val billDate = this.billDate
            val split = billDate?.split("-")?.toTypedArray()
            var endDate = ""
            if (split != null && split.size > 0) {
                val end = split[0]
                try {
                    val parseWithPattern = DateHelper.parseWithPattern(end, "yyyyMMdd")
                    endDate = DateHelper.getYear(parseWithPattern).toString()
                } catch (e: Exception) {
                }
            }
            return endDate
        }

    /**
     * Returns the unparsed segment, for example "20240229" as the end of "20230301-20240229". A
     * missing end segment gives an empty string.
     */
    fun getBillYearMonthDay(isStart: Boolean): String {
        if (TextUtils.isEmpty(billDate)) {
            return ""
        }
        val billDate = this.billDate
        val split = billDate?.split("-")?.toTypedArray()
        var endDate = ""
        var startDate = ""
        if (split != null && split.size > 0) {
            startDate = split[0]
            if (split.size > 1) {
                endDate = split[1]
            }
        }
        return if (isStart) startDate else endDate
    }

    /**
     * accountBook is parsed as yyyyMM, so "202403" gives "2024". A failure is printed and leaves
     * the result empty.
     */
    val billAccountBookYear: String
        get() {
            if (TextUtils.isEmpty(accountBook)) {
                return ""
            }
            var endDate = ""
            try {
                val parseWithPattern = DateHelper.parseWithPattern(accountBook, "yyyyMM")
                endDate = DateHelper.getYear(parseWithPattern).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return endDate
        }

    /**
     * Builds a month label from both segments: the same year and month gives "3月", the same year
     * only gives "3月-5月", and otherwise the result is like "2023年11月-2024年2月". An empty or
     * unparsable segment leaves its year and month as empty strings, and those still take part in
     * the comparisons.
     */
    fun getBillMonthShow(): String {
        if (TextUtils.isEmpty(billDate)) {
            return ""
        }
        val billDate = this.billDate
        val split = billDate?.split("-")?.toTypedArray()
        var startYear = ""
        var startMonth = ""
        var endYear = ""
        var endMonth = ""
        if (split != null && split.size > 0) {
            val start = split[0]
            try {
                if (!TextUtils.isEmpty(start)) {
                    val parseWithPattern = DateHelper.parseWithPattern(start, "yyyyMMdd")
                    startYear = DateHelper.getYear(parseWithPattern).toString()
                    startMonth = DateHelper.getMonth(parseWithPattern).toString()
                } else {
                    startYear = ""
                    startMonth = ""
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (split.size > 1) {
                val end = split[1]
                if (!TextUtils.isEmpty(end)) {
                    try {
                        val parseWithPattern = DateHelper.parseWithPattern(end, "yyyyMMdd")
                        endYear = DateHelper.getYear(parseWithPattern).toString()
                        endMonth = DateHelper.getMonth(parseWithPattern).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return if (TextUtils.equals(startYear, endYear)) {
            if (TextUtils.equals(startMonth, endMonth)) {
                "${startMonth}月"
            } else "${startMonth}月-${endMonth}月"
        } else "${startYear}年${startMonth}月-${endYear}年${endMonth}月"
    }

    /**
     * Compares the first four characters of billEndYear with the current year as strings, which
     * orders four-digit years correctly. An empty end year gives false.
     */
    fun isFutureBill(): Boolean {
        val billEndYear = billEndYear
        if (TextUtils.isEmpty(billEndYear)) {
            return false
        }
        val substring = billEndYear.substring(0, 4)
        val currentYear = DateHelper.getYear(Date()).toString()
        return substring.compareTo(currentYear) > 0
    }

    companion object {
        /**
         * Returns the year of the start or end segment, or -1 when the string is empty, has fewer
         * than two segments or fails to parse.
         */
        private fun getBillYear(date: String?, isStart: Boolean): Int {
            if (TextUtils.isEmpty(date)) {
                return -1
            }
            try {
                val split = date?.split("-")?.toTypedArray()
                if (split != null && split.size > 1) {
                    val parseDate: Date?
                    parseDate = if (isStart) {
                        DateHelper.parseWithPattern(split[0], "yyyyMMdd")
                    } else {
                        DateHelper.parseWithPattern(split[1], "yyyyMMdd")
                    }
                    return DateHelper.getYear(parseDate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return -1
        }

        /**
         * Does the same as getBillYear but returns DateHelper.getMonth of the chosen segment, with
         * the same -1 cases.
         */
        private fun getBillMonth(date: String?, isStart: Boolean): Int {
            if (TextUtils.isEmpty(date)) {
                return -1
            }
            try {
                val split = date?.split("-")?.toTypedArray()
                if (split != null && split.size > 1) {
                    val parseDate: Date?
                    parseDate = if (isStart) {
                        DateHelper.parseWithPattern(split[0], "yyyyMMdd")
                    } else {
                        DateHelper.parseWithPattern(split[1], "yyyyMMdd")
                    }
                    return DateHelper.getMonth(parseDate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return -1
        }

        /**
         * Counts months from the start of startItem's range to the end of endItem's range, with
         * both end months included. For start 2023 month 11 and end 2024 month 2, the result is
         * (12 - 11 + 1) + 2 + 0 * 12 = 4. Within one year, March to May gives 10 + 5 - 12 = 3. An
         * empty billDate or any -1 from the helpers returns -1.
         */
        fun getMonthCount(startItem: PropertyFeeItemBean, endItem: PropertyFeeItemBean): Int {
            val startDate = startItem.billDate
            val endDate = endItem.billDate
            if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                return -1
            }
            val startYear = getBillYear(startDate, true)
            val startMonth = getBillMonth(startDate, true)
            val endYear = getBillYear(endDate, false)
            val endMonth = getBillMonth(endDate, false)
            return if (startYear < 0 || startMonth < 0 || endYear < 0 || endMonth < 0) {
                -1
            } else (12 - startMonth + 1) + endMonth + (endYear - startYear - 1) * 12
        }
    }

}
