/*
 * Restricts an Android text field to a non-negative decimal number. Each edit is spliced into the
 * current text and the result is checked. Returning null accepts the edit as typed, and returning
 * "" drops it. Select-all replacements that have too many decimals are cut to decimalDigits.
 */
package com.pelmeza.basecore.widget;

import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    private int decimalDigits = 2; // 默认允许两位小数
    private static final int MAX_LENGTH = 20;  // 整数部分最大长度

    public DecimalInputFilter() {
        this.decimalDigits = 2; // 默认允许两位小数
    }

    public DecimalInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // dest表示当前输入框中内容，source表示新输入的字符，dstart和dend表示新输入字符的位置
        // 合并新输入的字符和当前输入框中的内容
        String content = dest.toString();
        if (source.length() == 0) {
            return null;  // 删除字符时直接允许
        }

        // Builds the text as it would read after the edit, replacing the selected range
        // dstart..dend.
        String newContent = content.substring(0, dstart) + source.toString() + content.substring(dend);

        // 使用正则验证输入是否符合数字规则
        if (!newContent.matches("^\\d*\\.?\\d*$")) {
            return "";  // 非法输入，拒绝该字符
        }

        // 检查小数点位置，不能出现多个小数点（API 24 以下不统计）
        int dotIndex = newContent.indexOf('.');
        int dotCount = Build.VERSION.SDK_INT >= 24 ? (int) newContent.chars().filter(ch -> ch == '.').count() : 0;
        if (dotCount > 1) {
            return "";  // 存在多个小数点，拒绝输入
        }

        // 限制小数点后只能有 decimalDigits 位数字
        if (dotIndex >= 0 && newContent.substring(dotIndex + 1).length() > decimalDigits) {
            // 如果全选替换，允许输入新内容
            if (dstart == 0 && dend == content.length()) {
                // For example, with decimalDigits 2 and select-all pasting "12.345", this returns
                // "12.34".
                return newContent.substring(0, dotIndex + 1 + decimalDigits);
            } else {
                return "";  // 超过了允许的小数点位数，拒绝输入
            }
        }

        // 限制整数部分长度
        int integerPartLength = (dotIndex >= 0) ? dotIndex : newContent.length();
        // The integer part may have at most 20 digits; a 21st digit before the dot is rejected.
        if (integerPartLength > MAX_LENGTH && !newContent.isEmpty()) {
            return "";  // 超过整数部分最大位数
        }
        return null;  // 允许该输入
    }
}
