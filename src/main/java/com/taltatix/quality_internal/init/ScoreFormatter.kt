/*
 * Turns score strings into display text and classifies status codes; the functions are stateless,
 * and number formatting is left to PriceFormatter.
 */
package com.taltatix.quality_internal.init

import android.text.TextUtils
import com.pelmeza.basecore.util.PriceFormatter

object ScoreFormatter {

    /**
     * 格式化分数：空值显示"0"
     * @param score 原始分数字符串
     * @param mode  1=使用 formatOneDecimal，其他值使用 formatDecimal
     */
    fun formatScore(score: String, mode: Int = 1): String {
        // TextUtils.isEmpty is true only for zero length, so a string of spaces still reaches the
        // formatter.
        return if (!TextUtils.isEmpty(score)) {
            if (mode == 1) {
                PriceFormatter.formatOneDecimal(score)
            } else {
                PriceFormatter.formatDecimal(score)
            }
        } else {
            "0"
        }
    }

    /**
     * 判断状态是否为成功状态（"1" 或 "3"）
     */
    fun isSuccessStatus(status: String?): Boolean {
        return TextUtils.equals(status, "1") || TextUtils.equals(status, "3")
    }

    /**
     * 判断状态是否为活跃状态（非空且不为 "4"）
     */
    fun isActiveStatus(status: String?): Boolean {
        // A null or empty status is inactive; any other value, including unknown codes, is active
        // unless it equals "4".
        return !TextUtils.isEmpty(status) && !TextUtils.equals(status, "4")
    }
}
