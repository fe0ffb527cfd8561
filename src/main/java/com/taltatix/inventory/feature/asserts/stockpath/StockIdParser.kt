/*
 * Extracts the segment after a stock link's last slash and Base64-decodes it as UTF-8, yielding
 * null on any failure.
 */
package com.taltatix.inventory.feature.asserts.stockpath

import android.text.TextUtils
import java.util.Base64
import java.nio.charset.StandardCharsets

/**
 * 从库存链接中取出base64编码的库存ID并解码
 */
object StockIdParser {
    /**
     * 解码链接最后一个"/"之后的库存ID
     */
    fun decodeStockId(text: String?): String? {
        var text = text
        if (TextUtils.isEmpty(text)) {
            return null
        }
        // Links without the stock route yield null.
        if (!text!!.contains("/#/stock/")) {
            return null
        }
        val index1 = text.lastIndexOf("/")
        if (index1 < 0) {
            return null
        }
        text = text.substring(index1 + 1)
        return try {
            // The MIME decoder ignores non-Base64 characters such as line breaks; malformed input
            // throws and returns null.
            val decodeBytes = Base64.getMimeDecoder().decode(text)
            String(decodeBytes, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
