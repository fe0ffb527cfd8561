/*
 * Drives an AI suggestion screen. A streaming request is read line by line through the SSE parser,
 * and each parsed state is merged into the cached basic info, risk metrics and action items before
 * it is published on uiState. Separate plain requests regenerate one item's script, replacing it
 * in the same cache, and report task progress, which broadcasts two refresh events. Each new
 * stream cancels the previous job and empties the caches first, and clearing the view model
 * cancels the running stream.
 */
package com.taltatix.feecollection.feature.task.aisuggest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionAiScriptParam
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddLevelProgressBody
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestActionDetailsBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestActionItemBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestBasicInfoBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestRiskMetricsBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestScriptBean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

class FeeCollectionAiSuggestViewModel : BaseViewModel() {

    /**
     * Stream endpoint whose raw response body is read incrementally instead of being parsed as one
     * JSON object.
     */
    private val streamRepository = FeeCollectionClient.streamService

    /**
     * 非流式 JSON：脚本重生成、进度上报等，与 SSE [streamRepository] 分离
     */
    private val repository = FeeCollectionClient.apiService

    /**
     * Receives every parsed stream frame, every failure and each regenerated item, so observers
     * must handle all AiSuggestState kinds in arrival order.
     */
    val uiState = MutableLiveData<AiSuggestState>()

    /** 累积 action_item 结果，用于渲染和脚本重生成 */
    val actionItems = mutableListOf<FeeCollectionAiSuggestActionItemBean>()
    /**
     * Set only from a BasicInfo frame and reset to null when a new stream starts.
     */
    var basicInfo: FeeCollectionAiSuggestBasicInfoBean? = null
        private set
    var riskMetrics: FeeCollectionAiSuggestRiskMetricsBean? = null
        private set

    /**
     * Holds the running stream so a restart or onCleared can cancel it.
     */
    private var analysisJob: Job? = null

    /**
     * Merges a frame into the caches; other state kinds only reach uiState.
     */
    private fun applyState(state: AiSuggestState) {
        when (state) {
            is AiSuggestState.BasicInfo -> basicInfo = state.bean
            is AiSuggestState.RiskMetrics -> riskMetrics = state.bean
            is AiSuggestState.ActionItem -> {
                val item = state.bean ?: return
                // Matching needs a non-null id: two frames with id "a" leave one entry holding the
                // later bean, while two frames with null ids add two entries.
                val idx = actionItems.indexOfFirst { it.id != null && it.id == item.id }
                if (idx >= 0) actionItems[idx] = item else actionItems.add(item)
            }
            else -> Unit
        }
    }

    /**
     * 发起 AI 分析流式请求，逐块解析 SSE 并更新 [uiState]
     */
    fun startAiAnalysisStream(taskId: String?) {
        // Returns before cancelling, so a stream that is already running and its cached data are
        // left untouched.
        if (taskId.isNullOrBlank()) {
            uiState.value = AiSuggestState.Failed("任务 id 为空")
            return
        }

        // The old job is cancelled before the caches are reset, so the new run starts from empty
        // lists and null fields.
        analysisJob?.cancel()
        actionItems.clear()
        basicInfo = null
        riskMetrics = null

        analysisJob = viewModelScope.launch(handler) {
            var receivedFrameCount = 0
            var streamCompleted = false
            try {
                // Only the network call moves to IO; the uiState updates that follow run in
                // viewModelScope's main context.
                val response = withContext(Dispatchers.IO) {
                    streamRepository.getTaskAiAnalysisStream(taskId)
                }
                if (!response.isSuccessful) {
                    val msg = "AI 分析请求失败(${response.code()})"
                    LogUtils.e("[AI_SUGGEST_SSE] $msg")
                    uiState.value = AiSuggestState.Failed(msg)
                    return@launch
                }
                val body = response.body()
                if (body == null) {
                    uiState.value = AiSuggestState.Failed("AI 分析响应为空")
                    return@launch
                }
                val contentLength = body.contentLength()
                val mediaType = body.contentType()
                LogUtils.e(
                    "[AI_SUGGEST_SSE] contentType=$mediaType, contentLength=$contentLength, code=${response.code()}"
                )
                // Only an explicit length of zero fails here; an unknown length of -1, normal for
                // a streamed body, continues to parsing.
                if (contentLength == 0L) {
                    uiState.value = AiSuggestState.Failed("服务端未返回流式数据，请联系后端排查 SSE 接口")
                    try {
                        body.close()
                    } catch (_: Throwable) {
                    }
                    return@launch
                }
                try {
                    FeeCollectionAiSuggestSseParser.parseSseDataLines(body).collect { line ->
                        LogUtils.e("[AI_SUGGEST_SSE] frame=$line")
                        receivedFrameCount++
                        val state = FeeCollectionAiSuggestSseParser.parseFrame(line) ?: return@collect
                        // Caches are updated before publishing, so observers that read actionItems
                        // or basicInfo see the new frame.
                        applyState(state)
                        uiState.value = state

                        // A terminal state closes the body to stop reading; the read error this
                        // can cause is ignored below because streamCompleted is set.
                        if (state is AiSuggestState.Complete || state is AiSuggestState.Failed) {
                            streamCompleted = true
                            try {
                                body.close()
                            } catch (_: Throwable) {
                            }
                        }
                    }
                } finally {
                    // Closes the body on every exit path, including cancellation; a repeated close
                    // is swallowed.
                    try {
                        body.close()
                    } catch (_: Throwable) {
                    }
                }
                // This fires only when no line arrived at all, so a stream made only of unparsable
                // lines ends without any state.
                if (receivedFrameCount == 0 && !streamCompleted) {
                    val msg = "未收到任何 SSE 分片，请联系后端排查"
                    LogUtils.e("[AI_SUGGEST_SSE] $msg")
                    uiState.value = AiSuggestState.Failed(msg)
                }
            } catch (e: CancellationException) {
                // Rethrown so that a cancellation from a restart or onCleared is not reported as a
                // failure.
                throw e
            } catch (e: Exception) {
                // Errors after a Complete or Failed frame are expected from the early close and
                // are dropped.
                if (streamCompleted) {
                    return@launch
                }
                LogUtils.e("[AI_SUGGEST_SSE] error=${e.message}")
                uiState.value = AiSuggestState.Failed("请求出错，请稍后重试")
            }
        }
    }

    /**
     * 单条 action_item 脚本重生成
     */
    fun regenerateScript(
        taskId: String?,
        item: FeeCollectionAiSuggestActionItemBean,
        channel: String?,
        previousScript: String
    ) {
        // The id must parse as a Long; "12a" or null shows a toast and sends no request.
        val id = taskId?.toLongOrNull()
        if (id == null) {
            ToastUtils2.showInfo("任务 id 错误")
            return
        }
        // A null or blank channel is sent as "wechat".
        val ch = if (channel.isNullOrBlank()) "wechat" else channel
        launch {
            val body = FeeCollectionAiScriptParam(
                channel = ch,
                task_id = id,
                previous_script = previousScript
            )
            val resp = repository.getAiScript(body)
            val data = resp.data
            if (resp.result && data != null) {
                val oldScript = item.details?.script
                // Both channel texts come from the server, current_channel falls back to the
                // requested channel, and the old regenerable flag is kept.
                val newScript = FeeCollectionAiSuggestScriptBean(
                    wechat = data.wechat,
                    phone = data.phone,
                    current_channel = data.current_channel ?: ch,
                    regenerable = oldScript?.regenerable
                )
                // Copies leave the caller's item unchanged; missing details are created empty just
                // to hold the script.
                val newItem = item.copy(
                    details = (item.details ?: FeeCollectionAiSuggestActionDetailsBean()).copy(
                        script = newScript
                    )
                )
                // 按引用或 id 找到旧项并替换，找不到则追加
                val matchIdx = actionItems.indexOfFirst { it === item || (item.id != null && it.id == item.id) }
                if (matchIdx >= 0) {
                    actionItems[matchIdx] = newItem
                } else {
                    actionItems.add(newItem)
                }
                // Published as a normal ActionItem so the screen re-renders the item; applyState
                // is not called because the list was updated above.
                uiState.value = AiSuggestState.ActionItem(newItem)
            } else {
                ToastUtils2.showInfo(resp.message)
            }
        }
    }

    /**
     * 上报任务进度，成功后通知刷新任务与通话记录
     */
    fun submitCallProgress(taskId: String?, taskType: String) {
        if (taskId.isNullOrBlank()) {
            ToastUtils2.showInfo("任务 id 为空")
            return
        }
        launch {
            val body = FeeCollectionTaskAddLevelProgressBody.newBody(taskId, taskType)
            val resp = repository.addTaskLevelProgress(body)
            if (!resp.result) {
                ToastUtils2.showInfo(resp.message)
            } else {
                // Both events carry an empty string; only their delivery matters to listeners.
                LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java).post("")
                LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java).post("")
            }
        }
    }

    override fun onCleared() {
        // Stops the stream reading before the scope is torn down.
        analysisJob?.cancel()
        super.onCleared()
    }
}
