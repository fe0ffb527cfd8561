/*
 * Scans text for bracketed emotion codes and covers each registered one with a 20dp image span.
 * The characters stay in place underneath, so the string content is unchanged.
 */
package com.pelmeza.im_uikit.widget.emotion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.pelmeza.basecore.DensityUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionSpanner {
    private static Pattern emojiPattern;

    static {
        // The bracket alternative matches one or more CJK ideographs or word characters inside
        // square brackets, such as a registry code. The other three alternatives match single
        // characters from fixed Unicode ranges. No registry key has that form, so their lookups
        // return -1 and they stay plain text.
        String emojiReg = "\\[([\u4e00-\u9FA5\\w])+\\]";//匹配任意中文字符 和 字母
        String emojiReg2 = "[\\uD83C\\uDC00-\\uD83C\\uDFFF]";
        String emojiReg3 = "[\\uD83D\\uDC00-\\uD83D\\uDFFF]";
        String emojiReg4 = "[\\u2600-\\u27ff]";
        emojiPattern = Pattern.compile(emojiReg + "|" + emojiReg2 + "|" + emojiReg3 + "|" + emojiReg4);
    }

    public static Spannable toEmotionSpannable(Context context, String input) {
        if (TextUtils.isEmpty(input)) return new SpannableString("");
        Matcher emojiMatcher = emojiPattern.matcher(input);
        SpannableString spannableString = new SpannableString(input);
        while (emojiMatcher.find()) {
            String key = emojiMatcher.group();
            int resId = EmotionRegistry.getEmotionResId(key);
            if (resId == -1) {
                continue;
            }
            int start = emojiMatcher.start();
            Drawable d = ContextCompat.getDrawable(context, resId);
            d.setBounds(0, 0, DensityUtil.dp2px(context, 20f), DensityUtil.dp2px(context, 20f));
            EmotionImageSpan imageSpan = new EmotionImageSpan(d);
            // The span covers exactly the matched code. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed
            // right next to it out of the span.
            spannableString.setSpan(imageSpan, start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


}
