/*
 * Turns a streamed HTTP response body into typed suggestion states in two stages that share no
 * state. parseSseDataLines reads the body line by line on the IO dispatcher. It drops comment
 * lines and the done marker, strips data: prefixes, and joins payload pieces until they parse as
 * JSON, then emits each frame as a string. parseFrame takes one such string, reads its type and
 * raw data element, and maps the type to an AiSuggestState. It returns null for unknown types or
 * any parse failure.
 */
package com.taltatix.feecollection.feature.task.aisuggest

import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonParser
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestActionItemBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestAiSummaryBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestBasicInfoBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestCompleteBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestErrorBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestLitigationBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestPaymentHabitBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestRiskMetricsBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestSseFrameBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestStartBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestSuccessRateBean
import com.pelmeza.basecore.result.RetrofitManager
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

/**
 * AI 建议 SSE Parser
 *
 * 增量解析：
 * - [parseSseDataLines]：从流式响应体拆 data 行 / 多行 JSON 帧，逐条 emit
 * - [parseFrame]：把单帧 JSON 解析为 [AiSuggestState]
 */
object FeeCollectionAiSuggestSseParser {

    private const val LOG_TAG = "[AI_SUGGEST_SSE]"
    /**
     * Matched case-insensitively and possibly repeated, so both "DATA:" and "data: data:" are
     * accepted.
     */
    private const val DATA_PREFIX = "data:"
    private const val DONE_MARKER = "[DONE]"
    private const val BOM_CHAR = "\uFEFF"

    /** 服务端 type=error 时展示给用户的统一提示 */
    const val REQUEST_ERROR_MESSAGE = "请求出错，请稍后重试"

    /**
     * Strips every leading data: prefix, so "data: data: {\"a\":1}" gives "{\"a\":1}". A line with
     * no prefix is kept only if it starts with { or [, and other lines return null so the caller
     * skips them.
     */
    private fun extractJsonPayload(raw: String): String? {
        var s = raw.removePrefix(BOM_CHAR).trim()
        var stripped = false
        while (s.length >= DATA_PREFIX.length && s.regionMatches(0, DATA_PREFIX, 0, DATA_PREFIX.length, ignoreCase = true)) {
            s = s.substring(DATA_PREFIX.length).trim()
            stripped = true
        }
        return when {
            stripped -> s
            s.startsWith("{") || s.startsWith("[") -> s
            else -> null
        }
    }

    /**
     * The brace check runs first so only likely JSON reaches the full parse. A truncated piece
     * such as "{\"a\":" fails to parse and returns false, which tells the caller to keep
     * buffering.
     */
    private fun isJsonCandidate(raw: String): Boolean {
        val s = raw.trim()
        if (!s.startsWith("{") && !s.startsWith("[")) return false
        return runCatching { JsonParser.parseString(s) }.isSuccess
    }

    /**
     * Clears the builder even when it returns null, so a whitespace-only remainder never leaks
     * into the next frame.
     */
    private fun drainBuffer(builder: StringBuilder): String? {
        val merged = builder.toString().trim()
        builder.setLength(0)
        return merged.takeIf { it.isNotEmpty() }
    }

    /**
     * 解析单个 JSON 帧（去掉 BOM 与 `data:` 前缀）
     */
    fun parseFrame(rawJson: String): AiSuggestState? {
        return try {
            var s = rawJson.trim().removePrefix(BOM_CHAR)
            // Stripping prefixes here as well lets raw SSE lines be passed in directly, not only
            // frames from parseSseDataLines.
            while (s.length >= DATA_PREFIX.length && s.regionMatches(0, DATA_PREFIX, 0, DATA_PREFIX.length, ignoreCase = true)) {
                s = s.substring(DATA_PREFIX.length).trim()
            }
            val frame = RetrofitManager.gson.fromJson(s, FeeCollectionAiSuggestSseFrameBean::class.java)
            // A missing type becomes an empty string, which falls to the else branch and yields
            // null.
            val type = frame.type.orEmpty()
            val data = frame.data
            when (type) {
                "start" -> AiSuggestState.Start(
                    data?.let { RetrofitManager.gson.fromJson(it, FeeCollectionAiSuggestStartBean::class.java) }
                )
                "basic_info" -> AiSuggestState.BasicInfo(
                    data?.let { RetrofitManager.gson.fromJson(it, FeeCollectionAiSuggestBasicInfoBean::class.java) }
                )
                "risk_metrics" -> AiSuggestState.RiskMetrics(
                    data?.let { RetrofitManager.gson.fromJson(it, FeeCollectionAiSuggestRiskMetricsBean::class.java) }
                )
                "success_rate_analysis" -> AiSuggestState.SuccessRate(
                    data?.let { RetrofitManager.gson.fromJson(it, FeeCollectionAiSuggestSuccessRateBean::class.java) }
                )
                "payment_habit" -> AiSuggestState.PaymentHabit(
                    data?.let { RetrofitManager.gson.fromJson(it, FeeCollectionAiSuggestPaymentHabitBean::class.java) }
                )
                "action_item" -> AiSuggestState.ActionItem(
                    data?.let { RetrofitManager.gson.fromJson(it, FeeCollectionAiSuggestActionItemBean::class.java) }
                )
                "ai_summary" -> AiSuggestState.AiSummary(
                    when {
                        // A summary may arrive as null (giving ""), as a JSON string (its text),
                        // or as an object (its summary field, or "" if absent). Arrays also give
                        // "".
                        data == null || data.isJsonNull -> ""
                        data.isJsonPrimitive -> data.asString ?: ""
                        data.isJsonObject -> RetrofitManager.gson.fromJson(
                            data,
                            FeeCollectionAiSuggestAiSummaryBean::class.java,
                        )?.summary ?: ""
                        else -> ""
                    }
                )
                "litigation_advice" -> AiSuggestState.Litigation(
                    data?.let { RetrofitManager.gson.fromJson(it, FeeCollectionAiSuggestLitigationBean::class.java) }
                )
                "error" -> {
                    // Error details are decoded only from an object and are used only for the log.
                    // The emitted state always carries the fixed user-facing message.
                    val err = data?.takeIf { it.isJsonObject }?.let {
                        RetrofitManager.gson.fromJson(it, FeeCollectionAiSuggestErrorBean::class.java)
                    }
                    LogUtils.e("$LOG_TAG server error, requestId=${err?.request_id.orEmpty()}, message=${err?.message.orEmpty()}")
                    AiSuggestState.Failed(REQUEST_ERROR_MESSAGE)
                }
                "complete" -> AiSuggestState.Complete(
                    data?.let { RetrofitManager.gson.fromJson(it, FeeCollectionAiSuggestCompleteBean::class.java) }
                )
                else -> {
                    LogUtils.e("$LOG_TAG unknown type=$type")
                    null
                }
            }
        } catch (e: Exception) {
            // Any mismatch between the JSON and a bean ends up here. The exception is logged with
            // the raw input and swallowed, so one bad frame yields null instead of breaking the
            // caller's collection.
            LogUtils.e("$LOG_TAG parse error=${e.message}, raw=$rawJson")
            null
        }
    }

    /**
     * 从 ResponseBody 读取 SSE `data: ...` 帧，逐条 emit 原始 JSON 字符串
     */
    fun parseSseDataLines(body: ResponseBody): Flow<String> = flow {
        // Holds pieces of a frame that is split across several data lines, until they form
        // complete JSON.
        val frameBuffer = StringBuilder()
        try {
            body.source().use { source ->
                while (!source.exhausted()) {
                    val line = source.readUtf8Line() ?: break
                    // A blank line ends an SSE event. Whatever was buffered is flushed even if it
                    // is not valid JSON, so a fragment is never joined to the next event.
                    if (line.isBlank()) {
                        drainBuffer(frameBuffer)?.let { emit(it) }
                        continue
                    }
                    if (line.trimStart().startsWith(":")) {
                        // comment 行（":", ":heartbeat"）
                        continue
                    }
                    val payload = extractJsonPayload(line) ?: continue
                    // [DONE] is skipped rather than treated as the end of the stream. Reading
                    // continues until the source is exhausted.
                    if (payload.isEmpty() || payload == DONE_MARKER) {
                        continue
                    }
                    // Pieces are joined with no separator. For example, "data: {\"type\":"
                    // followed by "data: \"start\"}" buffers "{\"type\":", which fails to parse.
                    // It then buffers "{\"type\":\"start\"}", which parses and is emitted at once.
                    frameBuffer.append(payload)
                    val buffered = frameBuffer.toString()
                    if (isJsonCandidate(buffered)) {
                        emit(frameBuffer.toString())
                        frameBuffer.setLength(0)
                    }
                }
                // Leftover text is emitted at end of stream even if incomplete; parseFrame then
                // returns null for it.
                drainBuffer(frameBuffer)?.let { emit(it) }
            }
        } catch (e: Exception) {
            // use closes the source before control reaches here. The exception is rethrown after
            // logging, so the collector sees the failure instead of a silent end.
            LogUtils.e("$LOG_TAG stream end: ${e.message}")
            throw e
        }
    }.flowOn(Dispatchers.IO)
}
