package com.pelmeza.basecore.util;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * 手机号
     */
    public static final String PHONE_REGEX = "^(1[3-9])\\d{9}$";

    /**
     * regex
     *
     * @param regex an regex
     * @param input an enter
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean matchesRegex(final String regex, final CharSequence input) {
        // Null or empty input returns false before matching. Pattern.matches compiles the regex on
        // every call and must match the whole input.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    /**
     * 匹配电话
     *
     * @param input an enter
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isPhoneNumber(final CharSequence input) {
        if (matchesRegex(PHONE_REGEX, input)) {
            return true;
        }

        // 匹配失败, 进一步校验位数是否正确
        if (input != null && input.length() == 11) {
            char[] chars = input.toString().toCharArray();
            for (char c : chars) {
                if (!Character.isDigit(c)) {
                    return false;
                }
            }
        }

        return false;

    }


    /**
    * 【工具】清理多余字符
    */
    public static  String trimEndChars(String src, String charFilter) {  // 正则表达式匹配器，用于判断字符是否为多余字符
        // charFilter is used as a regex, not as literal text. trimEndChars("1.500", "0") gives
        // "1.5". With "ab", the + applies only to "b", so "abbb" at the end is removed.
        // Metacharacters such as "." need escaping.
        return src.replaceAll(charFilter + "+$", ""); // 删除尾部多余字符
    }
}
