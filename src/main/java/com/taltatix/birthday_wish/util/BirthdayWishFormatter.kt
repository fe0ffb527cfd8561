/*
 * Turns birthday-wish task fields and status codes into display text, drawable and color resource
 * ids, and view styling. Every method is stateless apart from the shared date format. Status and
 * type codes arrive as strings such as "0" to "3". Unknown codes fall back to empty text or a
 * default resource rather than failing. The approval helpers convert between string and Int codes
 * so that `applyStatusStyle` can work on the parsed Int.
 */
package com.taltatix.birthday_wish.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltatix.birthday_wish.AppResources
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.DateUtils2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.taltatix.birthday_wish.constant.BirthdayWishConstants

object BirthdayWishFormatter {

    /**
     * This month-day pattern is used only by `formatSolarDate`, for example "3月5日".
     */
    private val solarFormat = SimpleDateFormat("M月d日", Locale.CHINA)

    /** 去掉首尾空白后删去最后一个字符 */
    fun cleanText(raw: String?): String {
        // Null or blank input gives "". Otherwise surrounding whitespace is trimmed and one
        // trailing character is removed, so " abc, " becomes "abc".
        if (raw.isNullOrBlank()) return ""
        return raw.trim().dropLast(1)
    }

    fun formatBirthday(item: BirthdayWishTaskBean): String {
        // Lunar is chosen only when the flag is true and lunar text exists.
        val hasLunar = item.lunarBirth == true &&
            (!item.lunarBirthday.isNullOrBlank())
        return if (hasLunar) {
            "农历 ${item.lunarBirthday}"
        } else {
            // Without that, the solar date comes first, then lunar text even when the flag is not
            // set, and finally an empty string.
            val solarText = when {
                !item.solarBirthday.isNullOrBlank() -> "阳历 ${formatMonthDay(item.solarBirthday)}"
                !item.lunarBirthday.isNullOrBlank() -> "农历 ${item.lunarBirthday}"
                else -> ""
            }
            solarText
        }
    }

    fun formatCancelReason(raw: String?): String? {
        if (raw.isNullOrBlank()) return null
        // An existing prefix is kept so the label is never doubled.
        return if (raw.startsWith("取消原因")) {
            raw
        } else {
            "取消原因：$raw"
        }
    }

    fun formatSentNotice(date: String?): String {
        // A null date leaves an empty gap inside the sentence.
        return "已于 ${date.orEmpty()} 发送祝福"
    }

    fun formatSolarDate(calendar: Calendar = Calendar.getInstance()): String {
        return solarFormat.format(calendar.time)
    }

    fun formatMonthDay(raw: String?): String {
        if (raw.isNullOrBlank()) return ""
        // Dashes and other non-digits are stripped, and the first four digits become "MM-DD", so
        // "05-08" gives "05-08". Fewer than four digits returns the raw input unchanged.
        val normalized = raw.replace("-", "").filter { it.isDigit() }
        return if (normalized.length >= 4) {
            "${normalized.substring(0, 2)}-${normalized.substring(2, 4)}"
        } else {
            raw
        }
    }

    fun formatHouseName(item: BirthdayWishTaskBean): String {
        return item.houseDisplayName.orEmpty()
    }

    fun formatCountdown(endTime: String?): String? {
        if (endTime.isNullOrBlank()) return null
        // Null is returned for a blank end time or when `parseDate` yields null.
        val end = DateUtils2.parseDate(endTime, "yyyy-MM-dd HH:mm:ss") ?: return null
        val diff = end.time - System.currentTimeMillis()
        if (diff <= 0) return "已截止"
        // Example: a difference of 3,725,000 ms is 3725 s, which gives 1 h, 2 min and 5 s, shown
        // as "剩 01:02:05". Hours are not capped at 24, so longer spans show values such as 30.
        val totalSeconds = diff / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.CHINA, "剩 %02d:%02d:%02d", hours, minutes, seconds)
    }

    /** 审批状态文案 0待审批 1审批通过 2审批驳回 */
    fun approvalStatusText(status: String?): String {
        return when (status) {
            "0" -> "待审批"
            "1" -> "审批通过"
            "2" -> "审批驳回"
            else -> ""
        }
    }

    /**
     * Unknown or null status shares the pending background.
     */
    fun statusBackgroundRes(status: String?): Int {
        return when (status) {
            "0" -> AppResources.DrawableRes.statusBgPending
            "1" -> AppResources.DrawableRes.statusBgApproved
            "2" -> AppResources.DrawableRes.statusBgRejected
            else -> AppResources.DrawableRes.statusBgPending
        }
    }

    /**
     * The status is ignored, so the same color is returned every time.
     */
    fun defaultStatusRes(status: String?): Int {
        return AppResources.ColorRes.defaultStatus
    }

    /**
     * Unknown types reuse the type-0 label.
     */
    fun typeLabelRes(type: String?): Int {
        return when (type) {
            "0" -> AppResources.DrawableRes.typeLabel0
            "1" -> AppResources.DrawableRes.typeLabel1
            "2" -> AppResources.DrawableRes.typeLabel2
            "3" -> AppResources.DrawableRes.typeLabel3
            else -> AppResources.DrawableRes.typeLabel0
        }
    }

    /** 任务状态文案 0待执行 1已完成 2已取消 3已过期 */
    fun taskStatusText(status: String?): String {
        return when (status) {
            "0" -> "待执行"
            "1" -> "已完成"
            "2" -> "已取消"
            "3" -> "已过期"
            else -> ""
        }
    }

    /**
     * A cancelled task uses the general gray, and unknown codes look like pending.
     */
    fun taskStatusColorRes(status: String?): Int {
        return when (status) {
            "0" -> AppResources.ColorRes.taskStatusPending
            "1" -> AppResources.ColorRes.taskStatusDone
            "2" -> AppResources.ColorRes.gray
            "3" -> AppResources.ColorRes.taskStatusExpired
            else -> AppResources.ColorRes.taskStatusPending
        }
    }

    /**
     * Each entry pairs a label shown with a "+" prefix with the placeholder constant it stands
     * for.
     */
    fun placeholderList(): List<NameAndValueBean> {
        return listOf(
            NameAndValueBean("+{业主姓名}", BirthdayWishConstants.MessagePlaceholder.OWNER_NAME),
            NameAndValueBean("+{小区名称}", BirthdayWishConstants.MessagePlaceholder.COMMUNITY_NAME),
            NameAndValueBean("+{房号}", BirthdayWishConstants.MessagePlaceholder.HOUSE_NUMBER),
            NameAndValueBean("+{管家名称}", BirthdayWishConstants.MessagePlaceholder.STEWARD_NAME)
        )
    }

    fun hasApprovalState(item: BirthdayWishTaskBean): Boolean {
        // An approval section applies when any approval status is set, even "0", or when a cancel
        // application time is present.
        return item.approvalStatus != null || !item.cancelApplyTime.isNullOrBlank()
    }

    fun parseApprovalStatus(status: String?): Int? {
        // This is the inverse of `toApprovalCode`: "0", "1" and "2" round-trip, and everything
        // else becomes null.
        return when (status) {
            "1" -> 1
            "2" -> 2
            "0" -> 0
            else -> null
        }
    }

    fun toApprovalCode(status: Int?): String? {
        return when (status) {
            1 -> "1"
            2 -> "2"
            0 -> "0"
            else -> null
        }
    }

    fun applyStatusStyle(
        state: Int?,
        imageView: ImageView,
        bgView: TextView,
        context: Context
    ) {
        // Only 1 (approved) and 2 (rejected) get their own color, background and visible icon. Any
        // other value, including 0 and null, gets gray text and the default background.
        when (state) {
            1 -> {
                bgView.setTextColor(context.getColor(AppResources.ColorRes.approvedText))
                bgView.setBackgroundResource(AppResources.DrawableRes.applyBgApproved)
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(ContextCompat.getDrawable(context, AppResources.IconRes.approvedIcon))
            }
            2 -> {
                bgView.setTextColor(context.getColor(AppResources.ColorRes.rejectedText))
                bgView.setBackgroundResource(AppResources.DrawableRes.applyBgRejected)
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(ContextCompat.getDrawable(context, AppResources.IconRes.rejectedIcon))
            }
            else -> {
                bgView.setTextColor(context.getColor(AppResources.ColorRes.gray))
                bgView.setBackgroundResource(AppResources.DrawableRes.applyBgDefault)
                // The icon is hidden here but its drawable is left as it was.
                imageView.visibility = View.GONE
            }
        }
    }
}
