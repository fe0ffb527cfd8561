package com.pelmeza.basecore.utils

import com.pelmeza.basecore.util.PriceFormatter

/** URL helpers of PriceFormatter under the names the web screen uses. */
object MoneyFormatUtils {
    @JvmStatic
    fun appendParams(url: String, params: Map<String, String>): String = PriceFormatter.appendQueryParams(url, params)

    @JvmStatic
    fun getQueryParam(url: String, name: String): String? = PriceFormatter.getQueryValue(url, name)
}

/** Amount formatting ("0.00" style, thousands grouped) for bill beans. */
object MoneyUtils {
    @JvmStatic
    fun format(amount: String): String = PriceFormatter.formatAmount(amount)
}
