/*
 * Provides text helpers for extracting phone numbers, copying to the clipboard and building styled
 * text. Each regex extractor scans the whole string with find() and returns its matches in text
 * order, and extractAllPhones joins their results. justifyText and highlightKeyword return
 * Spannable text for display.
 */
package app.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ScaleXSpan
import androidx.annotation.ColorInt
import app.ui.ToastUtils2
import java.util.regex.Pattern

object StringHelper {
    // 提取400电话
    fun extractServicePhones(str: String): List<String> {
        val servicePhones = mutableListOf<String>()
        // The pattern has no digit boundaries, so "1400-123-45678" still yields "400-123-4567".
        val servicePattern = Pattern.compile("(400-\\d{3}-\\d{4})") // 400开头的电话号码，类似于 "400-123-4567"
        val serviceMatcher = servicePattern.matcher(str)
        while (serviceMatcher.find()) {
            servicePhones.add(serviceMatcher.group())
        }
        return servicePhones
    }

    // 提取手机号
    fun extractMobiles(str: String): List<String> {
        val mobiles = mutableListOf<String>()
        // Matches 11-digit numbers not adjoined by other digits, anywhere in the text.
        // "13812345678" and "tel 13812345678" each yield one entry.
        val mobilePattern = Pattern.compile("(?<!\\d)(1[3-9])\\d{9}(?!\\d)") // 11位手机号
        val mobileMatcher = mobilePattern.matcher(str)
        while (mobileMatcher.find()) {
            mobiles.add(mobileMatcher.group())
        }
        return mobiles
    }


    // 提取座机
    fun extractLandlines(str: String): List<String> {
        val landlines = mutableListOf<String>()
        // The first alternative is tried first. "010-12345678" matches it, while "0755-1234567"
        // fails at the fourth character and matches the second alternative. A trailing "-" with up
        // to four digits is kept as an extension, as in "021-12345678-12".
        val landlinePattern =
            Pattern.compile("(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)") // 座机号码，包括010/021/022区号，以及其他形式
        val landlineMatcher = landlinePattern.matcher(str)
        while (landlineMatcher.find()) {
            landlines.add(landlineMatcher.group())
        }
        return landlines
    }

    // 复制电话
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copy Text", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils2.showNotice("复制成功")
    }

    //组合方法：
    fun extractAllPhones(text: String): List<String> {
        // The results are grouped by kind, mobiles first, not by their position in the text, and
        // they are not deduplicated.
        val phones = mutableListOf<String>()
        phones.addAll(extractMobiles(text))
        phones.addAll(extractLandlines(text))
        phones.addAll(extractServicePhones(text))
        return phones
    }

    // 两端对齐工具方法
    fun justifyText(tv: String, maxLength: Int): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        if (TextUtils.isEmpty(tv)) return sb
        val src = tv.toCharArray()
        // Text of one character, or text already at least maxLength long, is returned unchanged.
        // Excluding the one-character case also avoids dividing by zero below.
        return if (src.size < maxLength && src.size != 1) {
            // The spare width is split evenly over the gaps. Two characters with maxLength 4 give
            // (4-2)/1 = 2.0, so one space stretched to twice its width sits between them. Three
            // characters give (4-3)/2 = 0.5 per gap.
            val span = (maxLength - src.size).toFloat() / (src.size - 1)
            for (i in src.indices) {
                sb.append(src[i])
                if (i == src.size - 1) {
                    continue
                }
                // A full-width space makes each gap one character wide before ScaleXSpan scales
                // it.
                val blank = SpannableString("　")
                blank.setSpan(ScaleXSpan(span), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append(blank)
            }
            sb
        } else {
            sb.append(tv)
        }
    }

    /**
     * 关键词高亮显示
     */
    fun highlightKeyword(content: String, keyword: String, @ColorInt color: Int): SpannableString {
        // An empty keyword would match at every position, so the content is returned unstyled.
        if (TextUtils.isEmpty(keyword)) {
            return SpannableString(content)
        }
        val spannable = SpannableString(content)
        // The keyword is matched as literal text, so brackets or plus signs in it match themselves.
        val pattern = Pattern.compile(keyword, Pattern.LITERAL)
        val matcher = pattern.matcher(spannable)
        // Matches are case-sensitive and non-overlapping. Each match gets its own span object,
        // because one span instance covers only one range.
        while (matcher.find()) {
            spannable.setSpan(
                ForegroundColorSpan(color),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }
}
