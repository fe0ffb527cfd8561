/*
 * String helpers for prices and URLs: amount formatting with rounding and grouping separators,
 * fixed-decimal formatting, digit cleanup, query-string building and parsing, and input filtering
 * for price fields. Most functions are pure and keep no state. addPriceFilter is the exception: it
 * attaches a watcher to the EditText that rewrites the text after edits. The short-named functions
 * at the top forward their arguments unchanged to the longer ones.
 */
package com.pelmeza.basecore.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.widget.EditText
import com.pelmeza.basecore.widget.DecimalInputFilter
import com.pelmeza.basecore.widget.SpecialCharFilter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

object PriceFormatter {
    /** The object itself, for callers written against a Java-style singleton. */
    val instance: PriceFormatter get() = this

    // Names some screens use for the formatters below.
    fun formatAmountValue(price: String): String = formatAmount(price)
    fun formatDefault(price: String): String = formatAmount(price)
    fun formatDecimal(price: String): String = formatTwoDecimals(price)
    fun limitDecimalDigits(mEdit: EditText, len: Int) = setMaxDecimalLength(mEdit, len)

    /**
     * 聚合URL参数
     */
    fun appendQueryParams(url: String, map: Map<String, String>): String {
        // An empty url yields an empty string whatever the map holds; an empty map returns url
        // unchanged.
        if (TextUtils.isEmpty(url)) {
            return ""
        }

        if (map.isEmpty()) {
            return url
        }

        var adjustedUrl = url
        // A '?' is appended only when absent, so an existing query is extended, not restarted.
        if (!adjustedUrl.contains("?")) {
            adjustedUrl += "?"
        }

        for ((key, value) in map) {
            // Each pair gets a leading '&' unless the url already ends in one; keys and values go
            // in as given, without URL encoding. For example, "a.com?p=2&" with {x=1} gives
            // "a.com?p=2&x=1".
            adjustedUrl = if (adjustedUrl.endsWith("&")) {
                "$adjustedUrl$key=$value"
            } else {
                "$adjustedUrl&$key=$value"
            }
        }

        return adjustedUrl.removeSuffix("&")
    }

    /**
     * 价格编辑框限制非法字符
     */
    fun addPriceFilter(editText: EditText) {
        // Copies the current filters so SpecialCharFilter is appended rather than replacing them,
        // and it is appended at most once per field.
        val existingFilters: MutableList<InputFilter> = editText.filters?.toMutableList() ?: mutableListOf()

        if (existingFilters.none { it is SpecialCharFilter }) {
            existingFilters.add(SpecialCharFilter())
            editText.filters = existingFilters.toTypedArray()
        }

        // A new watcher is attached on every call, even when the filter was already present.
        editText.addTextChangedListener(PriceInputWatcher(editText))
    }

    private class PriceInputWatcher(
        private val editText: EditText
    ) : EmptyTextWatcher() {
        /**
         * Guards against re-entry, because setText below fires afterTextChanged again and that
         * nested call must return at once.
         */
        private var updating = false

        override fun afterTextChanged(editable: Editable?) {
            if (updating || editable == null) {
                return
            }

            val original = editable.toString()
            val sanitized = SpecialCharFilter.filterAllowed(original)
            // Returns early when nothing was stripped, so ordinary typing never resets the text or
            // the cursor.
            if (original == sanitized) {
                return
            }

            updating = true
            val selectionStart = editText.selectionStart.coerceAtLeast(0)
            editText.setText(sanitized)
            // The cursor moves left by the number of removed characters and is clamped to the new
            // length; for example, cursor 5 with 2 characters removed lands at 3.
            val removedLength = original.length - sanitized.length
            val nextSelection = (selectionStart - removedLength).coerceIn(0, sanitized.length)
            editText.setSelection(nextSelection)
            updating = false
        }
    }

    /**
     * 清洗数字
     */
    fun cleanNumber(number: String): String {
        var number = number
        number = Regex("\\p{C}").replace(number, "")// 删除不可见字符
        number = number.replace(Regex("\\s+"), "")  // 去除所有空白字符
        number = number.replace('．', '.') // 处理全角小数点
        return number
    }

    /**
     * 规范化小数
     */
    fun normalizeDecimal(text: String): String {
        // Leading zeros of the integer part are stripped, keeping one 0: "007.50" gives "7.50",
        // ".5" gives "0.5" and "000" gives "0".
        if (text.contains(".")) {
            val parts = text.split(".")
            val integerPart = parts[0].trimStart('0').ifEmpty { "0" }
            val decimalPart = parts[1]
            return "$integerPart.$decimalPart"
        } else {
            val trimmed = text.trimStart('0')
            return trimmed.ifEmpty { "0" }
        }
    }

    /**
     * 内嵌HTML网页
     */
    fun wrapHtmlBody(bodyHTML: String): String {
        // The viewport meta blocks user zoom and the img rule keeps images within screen width;
        // bodyHTML is inserted as is, without escaping.
        var html =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
        html += "$bodyHTML</body></html>"
        return html
    }

    /**
     * 数分位分割
     */
    fun formatWithDelimiter(bigDecimalVal: BigDecimal, delimiter: String = ","): String {
        return try {
            // Setting minimumFractionDigits to the scale keeps trailing zeros, so 1234.50 (scale
            // 2) prints as "1,234.50". The ',' groups produced by the default locale are then
            // split and rejoined with delimiter.
            val numberFormat = NumberFormat.getInstance()
            numberFormat.minimumFractionDigits = bigDecimalVal.scale()
            val formattedAmount = numberFormat.format(bigDecimalVal)
            val parts = formattedAmount.split(",")
            val stringBuilder = StringBuilder()
            for (i in parts.indices) {
                stringBuilder.append(parts[i])
                if (i != parts.size - 1) {
                    stringBuilder.append(delimiter)
                }
            }
            stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            bigDecimalVal.toString()
        }
    }

    /**
     * 格式化价格0.00
     */
    fun formatPrice(price: String, digit: Int = 2): String {
        // Empty input gives "0.00", but text that does not parse as a number gives an empty
        // string.
        if (TextUtils.isEmpty(price)) {
            return "0.00"
        }
        val decimalFormat = DecimalFormat("0.00")
        var formatPriceValue: String
        try {
            formatPriceValue = decimalFormat.format(price.toDouble())
        } catch (e: Exception) {
            formatPriceValue = ""
        }
        return formatPriceValue
    }

    /**
     * 格式化金额123,456,789.00
     */
    fun formatAmount(price: Any?, digit: Int = 2, delimiter: String = ","): String {
        if (price == null) {
            return "0.00"
        }
        var formatPriceValue: String
        try {
            // Rounds half-up to digit places before grouping: 1234567.895 with digit 2 becomes
            // 1234567.90, which prints as "1,234,567.90" with the default delimiter.
            val bigDecimal = if (price is BigDecimal) {
                price.setScale(digit, RoundingMode.HALF_UP)
            } else {
                BigDecimal(price.toString()).setScale(digit, RoundingMode.HALF_UP)
            }
            val numberFormat = NumberFormat.getInstance()
            numberFormat.minimumFractionDigits = bigDecimal.scale()
            formatPriceValue = numberFormat.format(bigDecimal)
            val formatList = formatPriceValue.split(",")
            val stringBuilder = StringBuilder()
            for (i in formatList.indices) {
                stringBuilder.append(formatList[i])
                if (i != formatList.size - 1) {
                    stringBuilder.append(delimiter)
                }
            }
            formatPriceValue = stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            formatPriceValue = "0.00"
        }
        return formatPriceValue
    }

    /**
     * 保留两位小数有效位数
     */
    fun formatTwoDecimals(price: String): String {
        if (TextUtils.isEmpty(price)) {
            return "0.00"
        }
        val decimalFormat = DecimalFormat("0.00")
        // Unlike formatPrice, text that is not a number throws NumberFormatException to the
        // caller; the same holds for the one- and three-decimal variants below.
        return decimalFormat.format(price.toDouble())
    }

    /**
     * 保留一位小数有效位数
     */
    fun formatOneDecimal(price: String): String {
        if (TextUtils.isEmpty(price)) {
            return "0.0"
        }
        val decimalFormat = DecimalFormat("0.0")
        return decimalFormat.format(price.toDouble())
    }

    /**
     * 保留三位小数有效位数
     */
    fun formatThreeDecimals(price: String): String {
        if (TextUtils.isEmpty(price)) {
            return "0.000"
        }
        val decimalFormat = DecimalFormat("0.000")
        return decimalFormat.format(price.toDouble())
    }

    /**
     * 直接截取一个URL中的name的值
     */
    fun getQueryValue(url: String, name: String): String? {
        var result = ""
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(name)) {
            // With no '?', indexOf returns -1, so the whole url is scanned as the query. The first
            // param that contains name anywhere is taken, with "name=" removed from it.
            val substring = url.substring(url.indexOf("?") + 1)
            val params = substring.split(Regex("&")).toTypedArray()
            for (param in params) {
                if (param.contains(name)) {
                    result = param.replace("$name=", "")
                    break
                }
            }
        }
        return result
    }

    /**
     * 判断是否为整型
     */
    fun isIntegerString(str: String): Boolean {
        // Only the presence of a dot is checked, so any dot-free text, including an empty string,
        // returns true.
        return !str.contains(".")
    }

    /**
     * 列表数据分割
     */
    fun joinList(list: List<String>, split: String): String {
        return list.joinToString(split)
    }

    fun setMaxDecimalLength(mEdit: EditText, len: Int) {
        // Replaces every existing filter on the field, including a SpecialCharFilter added by
        // addPriceFilter.
        mEdit.filters = arrayOf(DecimalInputFilter(len))
    }
}
