/*
 * Converts ID numbers between 15 and 18 digits and checks their format. The 18-digit check
 * character comes from a weighted sum of the first 17 digits mod 11, with weights 2^(17-i) mod 11,
 * and isValidIdCard uses the same weights as toEighteenDigits.
 */
package com.pelmeza.housekeeper.floatview;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 身份证相关Utils
 * 1.校验身份证格式。
 * 2.15位转18位。
 *
 */

public class IdCardUtils {

    /**
     * 用%02d把数字格式化为两位，不足的前面补0，并打印结果。
     */
    public static void formatTwoDigitDemo(String[] args) {
        // Prints "02": %02d pads the single digit 2 to width two with a leading zero.
        String format = String.format("%02d",Integer.valueOf("2"));
        System.out.println(format);
    }

    /**
     * 15位转18位
     * （1）15位身份证号码：第7、8位为出生年份(两位数)，第9、10位为出生月份， 第11、12位代表出生日期，第15位代表性别，奇数为男，偶数为女。
     * （2）18位身份证号码：第7、8、9、10位为出生年份(四位数)，第11、12位为出生月份，
     * 第13、14位代表出生日期，第17位代表性别，奇数为男，偶数为女。
     */
    public String toEighteenDigits(String idCard) {
        if (TextUtils.isEmpty(idCard))
            return "";
        // Trimming before the length test keeps surrounding spaces from stopping a 15-digit number
        // being widened; other lengths come back trimmed but otherwise unchanged.
        idCard = idCard.trim();
        StringBuilder sb = new StringBuilder(idCard);
        char[] MASK_CHAR = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        if (idCard.length() == 15) {
            sb.insert(6, "19");
            int sum = 0;

            for (int i = 0; i < sb.length(); i++) {
                // sb now holds 17 digits, so the weights run from 2^17 mod 11 = 7 at i=0 down to 2
                // at i=16; a non-digit character makes parseInt throw NumberFormatException.
                sum = sum + Integer.parseInt(Character.valueOf(sb.charAt(i)).toString()) * ((int) (Math.pow(2d, sb.length() - i) % 11));
            }
            sb.append(MASK_CHAR[sum % 11]);
        }
        return sb.toString();
    }

    /**
     * 18位转15位
     */
    public String toFifteenDigits(String idCard) {
        if (TextUtils.isEmpty(idCard))
            return "";
        idCard = idCard.trim();
        StringBuilder sb = new StringBuilder(idCard);
        if (idCard.length() == 18) {
            // The check character is removed before the two century digits at 6 and 7, because
            // deleting 6..8 first would shift the check character to index 15.
            sb.delete(17, 18);
            sb.delete(6, 8);
        }
        return sb.toString();
    }

    /**
     * 判断15位，18位身份证号码
     */
    public boolean isValidIdCard(String idCard) {
        Pattern p = Pattern.compile("\\d{15}|\\d{17}[x,X,0-9]");
        boolean b = p.matcher(idCard).matches();
        if (b) {
            if (idCard.length() == 18) {
                // The last character must match the check character computed from the first
                // 17 digits, with the same weights as toEighteenDigits.
                int sum = 0;
                for (int i = 0; i < 17; i++) {
                    sum = sum + (idCard.charAt(i) - '0') * ((int) (Math.pow(2d, 17 - i) % 11));
                }
                b = Character.toUpperCase(idCard.charAt(17)) == "10X98765432".charAt(sum % 11);
            } else if (idCard.length() == 15) {
                // 15位号码只校验格式
            }
        }
        return b;
    }
}
