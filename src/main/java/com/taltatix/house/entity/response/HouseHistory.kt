/*
 * Holds one house history entry and builds display strings from it. getDateTimeStr picks the
 * timestamp. getDateStr and getTimeStr call it, return an empty string when it is empty, and
 * otherwise reformat it through DateHelper.
 */
package com.taltatix.house.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.DateHelper

data class HouseHistory(
    val houseId: String?,
    val type: String?,
    val action: String?,        //操作
    val operator: Int?,
    val operatorRealName: String?,
    val remark: String?,
    val time: String?,          //操作时间
    val createdAt: String?,
) {
    /**
     * 日期
     */
    fun getDateStr(): String =
        when (TextUtils.isEmpty(getDateTimeStr())) {
            // A null or empty timestamp gives an empty string, and a null conversion result does
            // too.
            true -> ""
            else -> DateHelper.convertFormatFrom(
                getDateTimeStr(),
                DateHelper.datePattern,
                DateHelper.dateTimePattern
            ) ?: ""
        }

    /**
     * 时间
     */
    fun getTimeStr(): String =
        when (TextUtils.isEmpty(getDateTimeStr())) {
            true -> ""
            else -> DateHelper.convertFormatFrom(
                getDateTimeStr(),
                DateHelper.hourMinuteSecondPattern,
                DateHelper.dateTimePattern
            ) ?: ""
        }

    /**
     * 日期和时间
     */
    fun getDateTimeStr(): String? =
        when {
            // An empty time counts like null, so it falls back to createdAt, which may itself be
            // null.
            !TextUtils.isEmpty(time) -> time
            else -> createdAt
        }

}
