/*
 * Checks strings against fixed formats for numbers, lengths and phone numbers, and hides parts of
 * names and phone numbers. It also adds a day's first or last second to a date string. The
 * object's mask methods forward to the top-level String? extensions below, so both call styles
 * give the same result.
 */
package app.ui

/**
 * 电话号码校验
 */

object StringUtils {
// 检查字符串是否符合带连字符的数字格式
fun isHyphenatedNumber(num: String): Boolean {
    // Needs at least two digits and allows at most one hyphen between digits: "12-34" and "1234"
    // match, and "1-" and "-12" do not.
    val pattern = "^\\d+-?\\d+$"
    return pattern.toRegex().matches(num)
}

// 检查长度是否在 6 到 20 之间
fun isLengthValid(value: String): Boolean{
    val length = value.length
    // Both ends are included, so lengths 6 and 20 pass while 5 and 21 fail.
    return length in 6..20
}


/**
 * 检查字符串是否为十进制数字
 *
 * 十进制数字的格式为：连续的数字，可选地包含一个小数点和更多的数字。
 *
 * @return 如果字符串是合法的十进制数字，则返回 `true`；
 *         否则返回 `false`。
 */
fun isDecimalNumber(num: String): Boolean {
    val pattern = "^\\d+(\\.\\d+)?$"
    return pattern.toRegex().matches(num)
}


/**
 * 检查字符串是否为固定电话
 *
 * 固定电话的格式为：区号-号码,不加分机号
 * 或者：区号-号码-分机号
 * 其中区号为3位时号码为8位，区号为4位时号码为7-8位，分机号为1-4位数字。
 *
 * @return 如果字符串是合法的固定电话号码，则返回 `true`；
 *         否则返回 `false`。
 */

fun isLandlinePhone(num: String): Boolean {
    // Examples that match: "010-12345678" and "0755-1234567-12". "010-1234567" fails because a
    // three-digit area code needs eight digits.
    val regex = "(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)"
    return regex.toRegex().matches(num)
}


/**
 * 检查字符串是否为手机号码
 *
 * 手机号码的格式为：以1开头的11位数字
 *
 * @return 如果字符串是合法的手机号码，则返回 `true`；
 *         否则返回 `false`。
 */

fun isMobilePhone(num: String): Boolean {
    // Accepts a 1 followed by any ten digits, eleven in all.
    val pattern: String = "^1[0123456789]\\d{9}$"
    return pattern.toRegex().matches(num)
}
    // Object forms of the String extensions below, for callers that write StringUtils.maskName(x).
    fun maskName(value: String?): String = value.maskName()
    fun maskMobileNumber(value: String?): String = value.maskMobileNumber()
    /**
     * maskPhone is the same as maskMobileNumber.
     */
    fun maskPhone(value: String?): String = value.maskMobileNumber()
    fun appendDayBoundary(value: String?, isStart: Boolean): String? = value.appendDayBoundary(isStart)
}
/**
 *
 *       |姓名脱敏：
 * 王五----->王*
 * 王五六---->王*六
 */
fun String?.maskName(): String {
    // Null and empty input both give "".
    if (this.isNullOrEmpty()) return this ?: ""
    val name = this.toCharArray()
    // A single character falls to the else branch and comes back unchanged, because only sizes
    // above 2 get their middle masked.
    return when (name.size) {
        2 -> "${name[0]}*" // 两个字符，替换第二个
        else -> {
            if (name.size > 2) {
                for (i in 1 until name.size - 1) {
                    name[i] = '*' // 对大于等于三个字符的，替换中间字符
                }
            }
            String(name) // 返回拼接的字符串
        }
    }
}
/**
 *  号码脱敏，隐藏第4到第7位；长度不足7位时返回空字符串
 */
fun String?.maskMobileNumber(): String {
    val stringBuilder = StringBuilder()
    // Needs at least 7 characters, otherwise it returns "". Indexes 3 to 6 become '*':
    // "13812345678" gives "138****5678", and "1234567" gives "123****".
    if (!this.isNullOrEmpty() && this.length > 6) {
        this.indices.forEach { index ->
            if (index in 3..6) {
                stringBuilder.append('*')
            } else {
                stringBuilder.append(this[index])
            }
        }
    }
    return stringBuilder.toString()
}
/**
 * 为日期追加当天的开始或结束时间
 */
fun String?.appendDayBoundary(isStart: Boolean): String? {
    // Null or empty input gives null rather than a time-only string; any other value d gives "d
    // 00:00:00" or "d 23:59:59".
    if (this.isNullOrEmpty()) return null

    return if (isStart) {
        "$this 00:00:00"
    } else {
        "$this 23:59:59"
    }
}
