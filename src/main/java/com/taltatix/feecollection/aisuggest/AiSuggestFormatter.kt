/*
 * Turns AI suggestion beans into display strings and styled text for the fee-collection screens,
 * and makes no decisions of its own. Each function takes one bean or a few nullable values and
 * falls back through other fields. When nothing is usable, it returns an empty string, or null
 * inside AiSummaryDisplay, so the caller can hide that row. buildDisplay builds the summary block
 * through buildHabitText and buildLitigationText, and buildTitle uses the private
 * normalizeChannels. The object holds no state, so its functions can be called in any order.
 */
package com.taltatix.feecollection.aisuggest

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestActionItemBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestBasicInfoBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestLitigationBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestPaymentHabitBean
import com.pelmeza.basecore.util.PriceFormatter
import app.common.util.SpanBuilder

/**
 * AI建议展示构建器。
 *
 * 说明：
 * - 仅负责“展示组装”逻辑，不参与任何 AI 决策或排序。
 */
object AiSuggestFormatter {

    /**
     * AI 摘要区块展示内容。
     *
     * 说明：
     * - [summary] 始终非空，可为空字符串；
     * - [habitText] / [litigationText] 无内容时为 null。
     */
    data class AiSummaryDisplay(
        val summary: String,
        val habitText: String?,
        val litigationText: String?
    )

    /**
     * 构建 AI 摘要展示内容（含习惯与诉讼的“有值才显示”逻辑）。
     *
     * 说明：
     * - summary 为 null 时按空字符串处理；
     * - habit/litigation 仅在有值时返回；
     * - 诉讼文案为“暂无诉讼建议。”时不返回诉讼内容。
     *
     * @param summary AI 摘要原始文案（允许为 null）
     * @param habit 习惯画像（允许为 null）
     * @param litigation 诉讼建议（允许为 null）
     * @return [AiSummaryDisplay] 用于 UI 直接渲染
     */
    fun buildDisplay(
        summary: String?,
        habit: FeeCollectionAiSuggestPaymentHabitBean?,
        litigation: FeeCollectionAiSuggestLitigationBean?
    ): AiSummaryDisplay {
        /**
         * Trimming turns a summary that is only whitespace into an empty string.
         */
        val summaryText = (summary ?: "").trim()

        // 习惯信息：可能来自 summary 或 type，统一折叠成展示文本；没有内容则不显示。
        val habitDisplay = habit?.let { buildHabitText(it) }?.trim().orEmpty().takeIf { it.isNotBlank() }

        // 诉讼信息：为空或为“暂无诉讼建议。”时不展示。
        val litigationText = litigation?.let { buildLitigationText(it) }?.trim().orEmpty()
        /**
         * The match runs on the trimmed text, so the fixed "no litigation advice" sentence with
         * spaces around it is also hidden.
         */
        val litigationDisplay = when {
            litigationText.isBlank() -> null
            litigationText == "暂无诉讼建议。" -> null
            else -> litigationText
        }

        return AiSummaryDisplay(
            summary = summaryText,
            habitText = habitDisplay,
            litigationText = litigationDisplay
        )
    }
    /**
     * 构建“标签 + 内容”样式文本：标签加粗、字号 15，内容常规、字号 14。
     */
    fun buildLabelSpan(context: Context, label: String, value: String): SpannableStringBuilder {
        // A space is put before the value so that it stays apart from the label text.
        return SpanBuilder.init(context).apply {
            text(label)
            style(Typeface.BOLD)
            foregroundColor(R.color.text_color_label)
            absoluteSize(15)
            text(" $value")
            style(Typeface.NORMAL)
            foregroundColor(R.color.text_color_content)
            absoluteSize(14)
        }.build()
    }

    /**
     * 构建成功率行（仅催缴动作展示）。
     */
    fun buildSuccessText(action: FeeCollectionAiSuggestActionItemBean): String {
        // Sections other than collection get no success line. For example, rate 80 with channel 电话
        // gives "成功率 80% · 建议电话", and a null rate with a blank channel gives "". The channel is
        // shown raw here, while buildTitle normalizes it.
        if (action.section != "collection") return ""
        val rate = action.success_rate
        val channel = action.channel.orEmpty()
        return when {
            rate != null && channel.isNotBlank() -> "成功率 ${rate}% · 建议$channel"
            rate != null -> "成功率 ${rate}%"
            channel.isNotBlank() -> "建议$channel"
            else -> ""
        }
    }

    /**
     * 动作标签（按 section 给出默认按钮文案）。
     */
    fun getActionLabel(action: FeeCollectionAiSuggestActionItemBean): String {
        // Any other section, collection included, gets an empty label.
        return when (action.section) {
            "record" -> "去填写催缴记录"
            "repair" -> "查看报修工单"
            "complaint" -> "查看投诉工单"
            else -> ""
        }
    }

    /**
     * 解析动作描述文案（优先使用 action 自身描述，其次回退）。
     */
    fun pickDescription(action: FeeCollectionAiSuggestActionItemBean): String {
        // The fallback order is a non-blank description, then a non-blank solution summary, then
        // the details summary, which may be blank, or "".
        return action.description?.takeIf { it.isNotBlank() }
            ?: action.solution?.summary?.takeIf { it.isNotBlank() }
            ?: action.details?.summary.orEmpty()
    }

    /**
     * 构建动作标题。
     *
     * 说明：
     * - 非催缴动作直接使用原标题；
     * - 催缴动作按最佳时间与渠道拼成固定句式，两者都没有时回退原标题。
     *
     * @param context 用于读取字符串资源。
     * @param action 动作建议原始数据。
     * @return 标题文案。
     */
    fun buildTitle(context: Context, action: FeeCollectionAiSuggestActionItemBean): String {
        // A non-collection action keeps its original title, and a null title becomes "".
        if (action.section != "collection") return action.title.orEmpty()

        val time = action.best_time?.trim().orEmpty()
        val channelLabel = normalizeChannels(action.channel)

        // For example, best_time "9:00-11:00" with channel "phone" becomes 电话催缴 and uses the
        // two-argument string resource. Only the time is trimmed here, because normalizeChannels
        // trims the channel itself.
        return when {
            time.isNotBlank() && channelLabel.isNotBlank() ->
                context.getString(R.string.ai_suggest_collection_best_time_contact, time, channelLabel)

            time.isNotBlank() ->
                context.getString(R.string.ai_suggest_collection_best_time, time)

            channelLabel.isNotBlank() ->
                context.getString(R.string.ai_suggest_collection_contact, channelLabel)

            else -> action.title.orEmpty()
        }
    }

    /**
     * 统一渠道字段展示文案为“电话催缴/微信催缴”格式。
     *
     * 说明：
     * - 渠道可能是“电话/微信/wechat/phone”，也可能已是完整文案；
     * - 已以“催缴”结尾时直接返回，避免变成“电话催缴催缴”。
     *
     * @param channel 原始渠道字段。
     * @return 统一后的渠道文案，空值返回空串。
     */
    private fun normalizeChannels(channel: String?): String {
        val raw = channel?.trim().orEmpty()
        if (raw.isBlank()) return ""
        // A value that already ends in 催缴 is returned unchanged, so the suffix is never doubled.
        if (raw.endsWith("催缴")) return raw
        // English values must match in full, ignoring case, while Chinese values match anywhere in
        // the string. So 微信群 becomes 微信催缴, and an unknown value such as 短信 becomes 短信催缴.
        val base = when {
            raw.equals("wechat", true) -> "微信"
            raw.equals("phone", true) -> "电话"
            raw.contains("微信") -> "微信"
            raw.contains("电话") -> "电话"
            else -> raw
        }
        return "${base}催缴"
    }

    /**
     * 构建习惯画像文案：优先使用 summary，否则由类型列表拼接。
     */
    fun buildHabitText(habit: FeeCollectionAiSuggestPaymentHabitBean): String {
        val summary = habit.summary.orEmpty()
        // The summary comes back untrimmed, and buildDisplay trims it.
        if (summary.isNotBlank()) return summary
        // Types are joined with 、, so ["A","B"] gives "属于A、B". A null or empty list gives "".
        val typeText = habit.type?.joinToString("、").orEmpty()
        return if (typeText.isNotBlank()) "属于$typeText" else ""
    }

    /**
     * 构建欠费摘要文案（催缴等级 + 欠费金额）。
     */
    fun buildArrearsText(basicInfo: FeeCollectionAiSuggestBasicInfoBean): String {
        val level = basicInfo.collection_level.orEmpty()
        // A missing total_fee is formatted as 0.0, so the arrears amount is always part of the
        // text.
        val amount = PriceFormatter.formatDefault((basicInfo.total_fee ?: 0.0).toString())
        return if (level.isNotBlank()) {
            "$level ｜ 欠费 ¥$amount"
        } else {
            "欠费 ¥$amount"
        }
    }

    /**
     * 构建位置与责任人展示。
     */
    fun buildLocationText(basicInfo: FeeCollectionAiSuggestBasicInfoBean): String {
        // A non-blank location path wins over the location code. When both location and owner are
        // empty, the result is "".
        val locationTail = basicInfo.location_path?.takeIf { it.isNotBlank() } ?: basicInfo.location_code.orEmpty()
        val owner = basicInfo.owner_name.orEmpty()
        return when {
            locationTail.isNotBlank() && owner.isNotBlank() -> "$locationTail · $owner"
            locationTail.isNotBlank() -> locationTail
            else -> owner
        }
    }

    /**
     * 构建诉讼建议展示文案，原因为空时返回空串。
     */
    fun buildLitigationText(litigation: FeeCollectionAiSuggestLitigationBean): String {
        val reason = litigation.reason.orEmpty()
        val advise = litigation.advise
        // A blank reason gives "", which buildDisplay then hides.
        if (reason.isBlank()) return ""
        return if (advise == true) reason else reason
    }

    /**
     * 按评分（0~5）生成星级文本，评分不大于 0 时返回 "--"。
     */
    fun buildStars(score: Int?): String {
        // Null and negative scores clamp to 0 and show "--", and scores above 5 clamp to 5. For
        // example, 3 gives ★★★☆☆.
        val safeScore = (score ?: 0).coerceIn(0, 5)
        if (safeScore <= 0) return "--"
        val sb = StringBuilder()
        repeat(safeScore) { sb.append("★") }
        repeat(5 - safeScore) { sb.append("☆") }
        return sb.toString()
    }

    /**
     * 判断渠道是否为微信（兼容中文/英文）。
     */
    fun isWechatChannel(channel: String?): Boolean {
        // A null channel is treated as "" and is never WeChat, and "wechat" must match the whole
        // string, ignoring case.
        val raw = channel.orEmpty()
        return raw.contains("微信") || raw.equals("wechat", true)
    }

    /**
     * 按渠道选择联系方式：微信渠道优先微信号，其他渠道优先手机号，缺失时互相回退。
     */
    fun pickContact(wechat: String?, mobile: String?, channel: String?): String {
        val raw = channel.orEmpty()
        // This is the same channel test as isWechatChannel. A null channel counts as non-WeChat,
        // so the mobile number is preferred. On the WeChat channel, a blank WeChat ID falls back
        // to the mobile number.
        val isWechat = raw.contains("微信") || raw.equals("wechat", true)
        return if (isWechat) {
            wechat?.takeIf { it.isNotBlank() } ?: mobile.orEmpty()
        } else {
            mobile?.takeIf { it.isNotBlank() } ?: wechat.orEmpty()
        }
    }
}
