/*
 * Normalizes a numeric string to at least two decimals, optionally grouped with commas, and
 * returns the input unchanged if it cannot be processed.
 */
package com.taltatix.inventory.format;

import android.text.TextUtils;

import com.pelmeza.basecore.util.PriceFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyUtils {
    public static String formatMoney(String displayMoney,Boolean showSeparator) {
        try {
            if (TextUtils.isEmpty(displayMoney)) {
                return "";
            }
            BigDecimal bigDecimal = new BigDecimal(displayMoney);
            bigDecimal = bigDecimal.stripTrailingZeros();
            String finalMoneyString = "";
            // For example, "12.500" strips to 12.5 and gives "12.50", "100" gives "100.00", and
            // "1.2345" stays as it is. Widening to two places never rounds, so UNNECESSARY cannot
            // throw.
            if (bigDecimal.scale() <= 2) {
                finalMoneyString = bigDecimal.setScale(2,RoundingMode.UNNECESSARY).toPlainString();
            } else {
                finalMoneyString = bigDecimal.toPlainString();
            }
            if (showSeparator) {
                return PriceFormatter.INSTANCE.formatWithDelimiter(new BigDecimal(finalMoneyString),",");
            } else {
                return finalMoneyString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse error, or a null showSeparator failing to unbox, ends up here.
        return displayMoney;
    }
}
