/*
 * Turns business-opportunity state codes "0" to "5" into display labels and rounded background
 * drawables, supplies the option lists for level and status pickers, and reformats creation
 * timestamps through DateUtil. The object holds no state, so every function can be called on its
 * own in any order. The same six codes appear in getStateText, getStatusOptions and
 * createStateBackground, so a new state must be added to all three.
 */
package com.taltatix.business_opportunity.feature.helper

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.business_opportunity.R
import com.pelmeza.basecore.util.DateUtil

object StatusHelper {
    fun getStateText(state: String): String {
        if (TextUtils.isEmpty(state)) {
            return ""
        }

        // An unrecognised code such as "7" returns the same empty string as an empty input, so
        // callers cannot tell the two apart.
        val statusText: String = when (state) {
            "0" -> "新获取"
            "1" -> "待跟进"
            "2" -> "初步意向"
            "3" -> "商机客户"
            "4" -> "已立项"
            "5" -> "已失效"
            else -> ""
        }

        return statusText
    }

    /**
     * Each pair is (label, code), with the display text first and the value sent back second.
     */
    fun getLevelOptions(): List<Pair<String, String>> {
        return listOf(
            Pair("一级", "1"),
            Pair("二级", "2"),
            Pair("三级", "3"),
            Pair("四级", "4"),
        )
    }

    fun getStatusOptions(): List<Pair<String, String>> {
        return listOf(
            Pair("新获取", "0"),
            Pair("待跟进", "1"),
            Pair("初步意向", "2"),
            Pair("商机客户", "3"),
            Pair("已立项", "4"),
            Pair("已失效", "5"),
        )
    }

    fun getOrNoneText(value: String?): String {
        // TextUtils.isEmpty already treats null as empty, so the elvis fallback only satisfies the
        // nullable type.
        return if (TextUtils.isEmpty(value)) "无" else value ?: "无"
    }

    /**
     * Each call builds a new drawable filled from the state's color resource, with a 4 dp corner
     * radius converted to pixels.
     */
    fun createStateBackground(context: Context, state: String): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        val colorResId: Int

        // Unknown states share the expired color
        when (state) {
            "0" -> colorResId = R.color.state_new
            "1" -> colorResId = R.color.state_pending
            "2" -> colorResId = R.color.state_intention
            "3" -> colorResId = R.color.state_customer
            "4" -> colorResId = R.color.state_approved
            "5" -> colorResId = R.color.state_expired
            else -> colorResId = R.color.state_expired
        }

        gradientDrawable.setColor(ContextCompat.getColor(context, colorResId))
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(4f).toFloat())
        return gradientDrawable
    }

    fun formatCreateTime(createdAt: String?): String {
        if (TextUtils.isEmpty(createdAt)) {
            return ""
        }

        // Any parse failure is printed and turned into an empty string, so callers get "" for both
        // missing and malformed times.
        return try {
            DateUtil.switchFormat(
                createdAt,
                DateUtil.datePattern,
                DateUtil.FORMAT_YMDHMS
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun formatCreateDate(createdAt: String?): String {
        if (TextUtils.isEmpty(createdAt)) {
            return ""
        }

        return try {
            // Differs from formatCreateTime only in passing DateUtil.hourMinutePattern instead of
            // DateUtil.datePattern.
            DateUtil.switchFormat(
                createdAt,
                DateUtil.hourMinutePattern,
                DateUtil.FORMAT_YMDHMS
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
