/*
 * Input filter that removes disallowed characters from each inserted span and keeps the remaining
 * characters in their original order. A code point is allowed if it is a letter or digit within
 * the BMP, appears in extraAllowed, or is ideographic. The companion applies the same rule to
 * whole strings through filterAllowed and containsInvalidChars, so the same rule can be used
 * outside an EditText.
 */
package com.pelmeza.basecore.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * 特殊字符输入过滤器
 * 支持所有语言的字母、数字，以及常用的标点符号
 * 保持原有输入顺序，不打乱字符顺序
 * 支持复制粘贴场景的字符过滤
 */
class SpecialCharFilter(
    private val extraAllowed: String = DEFAULT_ALLOWED_SYMBOLS
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // An empty range, as in a deletion, has nothing to check, and returning null accepts the
        // change.
        if (source == null || start >= end) {
            return null
        }

        val filtered = CharFilterHelper.keepAllowed(source, start, end, extraAllowed)

        // Null keeps the original source and its spans, "" rejects the insert, and any other value
        // replaces it. With the default symbols, "a#b" is accepted unchanged, "a<b" becomes "ab",
        // and "<>" is rejected entirely.
        return when {
            filtered == source.subSequence(start, end).toString() -> null
            filtered.isEmpty() -> ""
            else -> filtered
        }
    }

    /**
     * 字符过滤工具类
     * 提供独立的字符过滤和判断方法，可被其他输入过滤器使用
     */
    companion object CharFilterHelper {
        /**
         * This list is only searched with indexOf, so the order of the characters and any repeats
         * among them have no effect.
         */
        private const val DEFAULT_ALLOWED_SYMBOLS: String =
            " @.-_*/,?!~':;\\\$%{}[]=#^|()（）.．·【】《》「」『』、，。：；！？\"\"''+-—…\n\r\t"

        /**
         * 检查字符是否为允许的字符
         * @param codePoint 字符编码点
         * @param allowedSymbols 允许的符号字符串
         * @return true 表示允许，false 表示不允许
         */
        private fun isAllowedCodePoint(codePoint: Int, allowedSymbols: String): Boolean {
            // 检查字符是否在基本多文种平面（BMP）内
            if (codePoint in 0..0xFFFF) {
                // A code point above 0xFFFF does not fit in one Char, so it skips the letter and
                // symbol checks. Only the ideographic test can accept it: an emoji is dropped,
                // while a CJK Extension B ideograph is kept.
                val char = codePoint.toChar()
                // 允许所有语言的字母、数字
                if (char.isLetterOrDigit()) {
                    return true
                }

                // 检查符号列表
                if (allowedSymbols.indexOf(char) >= 0) {
                    return true
                }
            }

            // 允许中文字符（CJK统一表意文字）
            if (Character.isIdeographic(codePoint)) {
                return true
            }

            return false
        }

        /**
         * 从指定范围内保留允许的字符
         * @param source 源字符序列
         * @param start 起始位置
         * @param end 结束位置
         * @param allowedSymbols 允许的符号字符串
         * @return 过滤后的字符串
         */
        private fun keepAllowed(
            source: CharSequence,
            start: Int,
            end: Int,
            allowedSymbols: String
        ): String {
            return buildString {
                var i = start

                while (i < end) {
                    // The loop walks by code point, so a surrogate pair is kept or dropped as a
                    // whole, and charCount advances the index by 1 or 2.
                    val codePoint = Character.codePointAt(source, i)

                    if (isAllowedCodePoint(codePoint, allowedSymbols)) {
                        appendCodePoint(codePoint)
                    }

                    i += Character.charCount(codePoint)
                }
            }
        }

        /**
         * 过滤字符串，移除所有不允许的字符
         * @param source 源字符串
         * @param extraAllowed 允许的符号字符串，默认使用 SpecialCharFilter 的默认符号
         * @return 过滤后的字符串
         */
        fun filterAllowed(
            source: CharSequence?,
            extraAllowed: String = SpecialCharFilter.DEFAULT_ALLOWED_SYMBOLS
        ): String {
            // Null and empty input both yield an empty string.
            if (source.isNullOrEmpty()) {
                return ""
            }

            return keepAllowed(source, 0, source.length, extraAllowed)
        }

        /**
         * 检查字符串是否包含不允许的字符
         * @param source 源字符串
         * @param extraAllowed 允许的符号字符串，默认使用 SpecialCharFilter 的默认符号
         * @return true 表示包含不允许的字符，false 表示全部都是允许的字符
         */
        fun containsInvalidChars(
            source: CharSequence?,
            extraAllowed: String = SpecialCharFilter.DEFAULT_ALLOWED_SYMBOLS
        ): Boolean {
            // Null or empty input has nothing to reject, so it reports false.
            if (source.isNullOrEmpty()) {
                return false
            }

            var i = 0
            while (i < source.length) {
                val codePoint = Character.codePointAt(source, i)
                // The check stops at the first disallowed code point instead of scanning the rest
                // of the string.
                if (!isAllowedCodePoint(codePoint, extraAllowed)) {
                    return true
                }
                i += Character.charCount(codePoint)
            }

            return false
        }
    }
}
