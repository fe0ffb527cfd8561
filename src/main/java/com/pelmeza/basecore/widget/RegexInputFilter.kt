package com.pelmeza.basecore.widget

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 正则规则输入过滤器
 */
class RegexInputFilter(
    val regex: String = "[0-9a-zA-Z|\u4e00-\u9fa5()（）.．·@\\-_*/,?!~':;\$%{}\\[\\]=#^]+"
) :
    InputFilter {

    /**
     * matches() tests the whole source text against regex, not just the range start until end. A
     * single non-letter, non-digit char in the range that regex does not allow then rejects the whole
     * insert.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val patternR: Pattern = Pattern.compile(regex)
        var i = start
        val matcher: Matcher = patternR.matcher(source.toString())
        while (i < end) {
            val curStr = source?.get(i)
            //字母或数字直接通过，否则整段输入须匹配正则
            if (!(Character.isLetterOrDigit(curStr!!)) && !matcher.matches()) {
                // "" drops the entire inserted text, not just the offending char.
                return ""
            }
            i++
        }
        return null
    }
}
