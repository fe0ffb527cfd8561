/*
 * Maps each time unit to a string code from "1" to "8" and a display label.
 */
package com.taltatix.fee_called.entity

enum class TimeUnitEnum(val code: String, val textShow: String) {
    SECOND("1", "秒"),
    MINUTE("2", "分钟"),
    HOUR("3", "小时"),
    DAY("4", "天"),
    WEEK("5", "周"),
    MONTH("6", "月"),
    QUARTER("7", "季度"),
    YEAR("8", "年"),
}
