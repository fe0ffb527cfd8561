/*
 * Maps integer status codes to colour resources and formats numeric strings for display. It is a
 * stateless singleton, also reachable through instance.
 */
package com.taltatix.quality.bootstrap

import android.text.TextUtils
import com.taltatix.quality.AppResources
import com.pelmeza.basecore.util.PriceFormatter

/**
 * 状态映射器
 */
object StatusMapper {
    /** Callers written as StatusMapper.instance.x reach the same object. */
    val instance: StatusMapper get() = this

    /**
     * 根据状态获取状态颜色
     */
    fun getStatusTextRes(value: Int): Int {
        // Only 2 and 4 select C8; 0, 1, 3 and any other value, such as -1 or 7, fall back to B8.
        return when (value) {
            0 -> AppResources.Color.B8
            1 -> AppResources.Color.B8
            2 -> AppResources.Color.C8
            3 -> AppResources.Color.B8
            4 -> AppResources.Color.C8
            else -> AppResources.Color.B8
        }
    }

    /**
     * 格式化数字
     */
    fun formatNumber(number: String): String {
        // Empty input returns "0" without reaching PriceFormatter.
        if(TextUtils.isEmpty(number)) {
            return "0"
        }
        val formattedNumber: String = PriceFormatter.formatOneDecimal(number)
        return formattedNumber
    }
}
