/*
 * Runs one speech-recognition session at a time on the NativeNui SDK, with the app's own
 * AudioRecord supplying microphone PCM. init stores the config and token provider, creates the
 * worker HandlerThread and the NativeNui instance. start fetches a credential, then on the worker
 * initializes the SDK once, opens the recorder and starts a dialog. From there the SDK drives the
 * session through callbacks: audio-state changes start and stop the recorder, data requests pull
 * PCM, and RMS and result events refresh the last-voice time that a main-thread silence poll
 * checks. The starting and recording flags block re-entry, and every listener call is posted to
 * the main thread.
 */
package com.taltatix.speech_asr.internal

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.taltatix.speech_asr.SpeechAsrConfig
import com.taltatix.speech_asr.SpeechAsrCredential
import com.taltatix.speech_asr.SpeechAsrListener
import com.taltatix.speech_asr.SpeechAsrState
import com.taltatix.speech_asr.SpeechAsrTokenCallback
import com.taltatix.speech_asr.SpeechAsrTokenProvider
import org.json.JSONObject
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as its own SDK callback, so the SDK calls the overrides below on whichever thread it uses
 * while they share the fields with the worker and main threads.
 */
internal class AliNuiSpeechAsrEngine: INativeNuiCallback {
    companion object {
        private const val TAG = "AliNuiSpeechAsr"
        /**
         * Local codes are negative. The error event at the end of onNuiEventCallback also forwards
         * the SDK's raw resultCode through dispatchError, so listeners can receive both kinds.
         */
        private const val ERROR_TOKEN = -1001
        private const val ERROR_INIT = -1002
        private const val ERROR_START = -1003
        private const val ERROR_PERMISSION = -1004
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var currentState: SpeechAsrState = SpeechAsrState.Idle

    private var listener: SpeechAsrListener? = null
    private var appContext: Context? = null
    private var config: SpeechAsrConfig = SpeechAsrConfig()
    private var tokenProvider: SpeechAsrTokenProvider? = null
    private var debugPath: String = ""

    private var workerThread: HandlerThread? = null
    private var workerHandler: Handler? = null

    private var nui: NativeNui? = null
    private var audioRecord: AudioRecord? = null

    /**
     * Set once NativeNui.initialize returns 0. Later starts skip initialization, and release only
     * cancels and releases the SDK when it is set.
     */
    private val initialized = AtomicBoolean(false)
    private val released = AtomicBoolean(false)
    /**
     * True from the SDK's STATE_OPEN until completion, an error event, cancel, release or a failed
     * stopDialog.
     */
    private val recording = AtomicBoolean(false)
    /**
     * True from start() until STATE_OPEN or any failure. Together with recording it makes repeated
     * start calls no-ops.
     */
    private val starting = AtomicBoolean(false)

    /**
     * Timestamp in elapsedRealtime milliseconds. SDK callbacks write it and the main-thread
     * silence poll reads it.
     */
    @Volatile
    private var lastVoiceAtMs: Long = 0L

    /**
     * Polls every 300 ms on the main thread while recording. For example, with silenceTimeoutMs
     * 3000 and the last voice at 10000, a check at 13100 gives idle 3100 ≥ 3000 and stops the
     * dialog, while a check at 12900 re-posts itself.
     */
    private val silenceCheckRunnable = object : Runnable {
        override fun run() {
            if (!recording.get()) {
                return
            }

            val timeoutMs = config.silenceTimeoutMs
            val idleMs = SystemClock.elapsedRealtime() - lastVoiceAtMs
            if (idleMs >= timeoutMs) {
                Log.i(TAG, "silence timeout ${idleMs}ms, stop dialog")
                // The stop goes through the worker so it is serialized with start, stop and
                // cancel. The poll is not re-posted, which ends the loop.
                postToWorker {
                    stopInternal(fromSilence = true)
                }
                return
            }

            mainHandler.postDelayed(this, 300)
        }
    }

    /**
     * Calling init again replaces the config and provider. Once initialized is set, the SDK is not
     * initialized again, so init params from the first successful start, such as device_id and
     * url, stay in effect.
     */
    fun init(context: Context, config: SpeechAsrConfig, tokenProvider: SpeechAsrTokenProvider) {
        if (released.get()) {
            throw IllegalStateException("SpeechAsrClient already released")
        }

        appContext = context.applicationContext
        this.config = config
        this.tokenProvider = tokenProvider

        ensureWorker()

        // externalCacheDir can be null, so the internal cache is the fallback. The resulting
        // folder is handed to the SDK as debug_path.
        val cacheRoot = context.applicationContext.externalCacheDir
            ?: context.applicationContext.cacheDir
        debugPath = File(cacheRoot, "kq_speech_asr_debug").absolutePath
        File(debugPath).mkdirs()

        if (nui == null) {
            nui = NativeNui()
        }
        Log.i(TAG, "init done, sdk version=${nui?.GetVersion()}")
    }

    fun setListener(listener: SpeechAsrListener?) {
        this.listener = listener
    }

    /**
     * Runs on the caller's thread. starting is set before the credential fetch, so a second start
     * issued while the fetch is pending is ignored. The provider may call back on any thread,
     * which is why the SDK work is posted to the worker.
     */
    fun start() {
        if (released.get()) {
            dispatchError(ERROR_INIT, "SpeechAsrClient 已释放")
            return
        }

        if (recording.get() || starting.get()) {
            Log.w(TAG, "start ignored, already recording/starting")
            return
        }

        val provider = tokenProvider
        if (provider == null || appContext == null) {
            dispatchError(ERROR_INIT, "请先调用 init")
            return
        }

        starting.set(true)
        updateState(SpeechAsrState.Starting)

        provider.fetchCredential(object : SpeechAsrTokenCallback {
            override fun onSuccess(credential: SpeechAsrCredential) {
                // Failures move the state to Error and then straight to Idle, so listeners see
                // both transitions, with onError queued in between.
                if (!credential.isValid()) {
                    starting.set(false)
                    updateState(SpeechAsrState.Error)
                    dispatchError(ERROR_TOKEN, "凭证无效")
                    updateState(SpeechAsrState.Idle)
                    return
                }
                postToWorker {
                    startWithCredential(credential)
                }
            }

            override fun onFailure(message: String) {
                starting.set(false)
                updateState(SpeechAsrState.Error)
                dispatchError(ERROR_TOKEN, message)
                updateState(SpeechAsrState.Idle)
            }
        })
    }

    /**
     * Asynchronous. stopInternal returns early when no session is starting or recording. The final
     * Idle normally comes with the SDK's completion event.
     */
    fun stop() {
        postToWorker {
            stopInternal(fromSilence = false)
        }
    }

    /**
     * Unlike stop, this discards the dialog and returns to Idle at once instead of waiting for a
     * completion event.
     */
    fun cancel() {
        postToWorker {
            if (!recording.get() && !starting.get()) {
                return@postToWorker
            }
            starting.set(false)
            recording.set(false)
            stopSilenceWatch()
            updateState(SpeechAsrState.Stopping)
            try {
                nui?.cancelDialog()
            } catch (error: Exception) {
                Log.e(TAG, "cancelDialog error", error)
            }
            releaseAudioRecord()
            recording.set(false)
            updateState(SpeechAsrState.Idle)
        }
    }

    /**
     * compareAndSet lets only the first call proceed. The silence poll is removed immediately on
     * the caller's thread, and the teardown runs on the worker after any work already queued
     * there.
     */
    fun release() {
        if (!released.compareAndSet(false, true)) {
            return
        }

        mainHandler.removeCallbacks(silenceCheckRunnable)

        postToWorker {
            starting.set(false)
            recording.set(false)

            try {
                if (initialized.get()) {
                    nui?.cancelDialog()
                    nui?.release()
                }
            } catch (error: Exception) {
                Log.e(TAG, "release nui error", error)
            }

            releaseAudioRecord()
            initialized.set(false)
            nui = null

            // quitSafely still lets messages already in the queue run. Once workerHandler is null,
            // postToWorker runs later actions directly on the calling thread.
            workerThread?.quitSafely()
            workerThread = null
            workerHandler = null
            updateState(SpeechAsrState.Idle)
        }
    }

    fun isRecording(): Boolean = recording.get()

    private fun ensureWorker() {
        if (workerHandler != null) {
            return
        }
        val thread = HandlerThread("kq-speech-asr")
        thread.start()
        workerThread = thread
        workerHandler = Handler(thread.looper)
    }

    /**
     * Restarts the worker thread if needed unless released. After release, the action runs
     * synchronously on the calling thread.
     */
    private fun postToWorker(action: () -> Unit) {
        if (!released.get()) {
            ensureWorker()
        }
        val handler = workerHandler
        if (handler == null) {
            action()
            return
        }
        handler.post { action() }
    }

    /**
     * Worker-thread start sequence: one-time SDK initialize, recorder creation, setParams, then
     * startDialog. The recorder must exist before startDialog because the STATE_OPEN and data
     * callbacks use audioRecord.
     */
    private fun startWithCredential(credential: SpeechAsrCredential) {
        if (released.get()) {
            starting.set(false)
            return
        }

        val context = appContext
        if (context == null) {
            starting.set(false)
            dispatchError(ERROR_INIT, "Context 为空")
            updateState(SpeechAsrState.Idle)
            return
        }

        try {
            if (!initialized.get()) {
                val initParams = buildInitParams(credential)
                // If nui is null, the elvis fallback yields a nonzero code, so the failure branch
                // below handles it.
                val ret = nui?.initialize(
                    this,
                    initParams,
                    Constants.LogLevel.LOG_LEVEL_INFO,
                    config.saveLog,
                ) ?: 240008

                Log.i(TAG, "initialize ret=$ret")
                if (ret != 0) {
                    starting.set(false)
                    updateState(SpeechAsrState.Error)
                    dispatchError(ERROR_INIT, "SDK 初始化失败, code=$ret")
                    updateState(SpeechAsrState.Idle)
                    return
                }
                initialized.set(true)
            }

            prepareAudioRecord(context)
            val mic = audioRecord
            // A recorder that did not reach STATE_INITIALIZED is reported under ERROR_PERMISSION,
            // and no dialog is started.
            if (mic == null || mic.state != AudioRecord.STATE_INITIALIZED) {
                starting.set(false)
                updateState(SpeechAsrState.Error)
                dispatchError(ERROR_PERMISSION, "录音机初始化失败，请检查录音权限")
                updateState(SpeechAsrState.Idle)
                return
            }

            // The setParams result is only logged; startDialog runs whatever it returns.
            val setRet = nui?.setParams(buildParams()) ?: -1
            Log.i(TAG, "setParams ret=$setRet")

            val dialogRet = nui?.startDialog(
                Constants.VadMode.TYPE_P2T,
                buildDialogParams(credential),
            ) ?: -1
            Log.i(TAG, "startDialog ret=$dialogRet")
            // On success, the state stays Starting and starting stays true until the SDK reports
            // STATE_OPEN.
            if (dialogRet != 0) {
                starting.set(false)
                releaseAudioRecord()
                updateState(SpeechAsrState.Error)
                dispatchError(ERROR_START, "开始识别失败, code=$dialogRet")
                updateState(SpeechAsrState.Idle)
            }
        } catch (security: SecurityException) {
            starting.set(false)
            releaseAudioRecord()
            updateState(SpeechAsrState.Error)
            dispatchError(ERROR_PERMISSION, "无录音权限")
            updateState(SpeechAsrState.Idle)
        } catch (error: Exception) {
            Log.e(TAG, "startWithCredential error", error)
            starting.set(false)
            releaseAudioRecord()
            updateState(SpeechAsrState.Error)
            dispatchError(ERROR_START, error.message ?: "开始识别异常")
            updateState(SpeechAsrState.Idle)
        }
    }

    /**
     * On success, recording stays true and the recorder stays open so the SDK can finish and emit
     * EVENT_TRANSCRIBER_COMPLETE, which clears them. Only a throwing stopDialog cleans up locally.
     */
    private fun stopInternal(fromSilence: Boolean) {
        if (!recording.get() && !starting.get()) {
            return
        }

        Log.i(TAG, "stopInternal fromSilence=$fromSilence")
        starting.set(false)
        stopSilenceWatch()

        updateState(SpeechAsrState.Stopping)
        try {
            nui?.stopDialog()
        } catch (error: Exception) {
            Log.e(TAG, "stopDialog error", error)
            recording.set(false)
            releaseAudioRecord()
            updateState(SpeechAsrState.Idle)
        }
    }

    /**
     * The permission check is left to the SecurityException catch and the state check in
     * startWithCredential.
     */
    @SuppressLint("MissingPermission")
    private fun prepareAudioRecord(context: Context) {
        // Drops any previous recorder so at most one AudioRecord is held.
        releaseAudioRecord()
        val sampleRate = config.sampleRate
        val channelConfig = AudioFormat.CHANNEL_IN_MONO
        val audioFormat = AudioFormat.ENCODING_PCM_16BIT
        // Room for two 40 ms frames of 16-bit mono PCM
        val bufferSize = sampleRate * 40 / 1000 * 2 * 2
        // At 16000 Hz this is 16000*40/1000 = 640 samples, times 2 bytes, times 2 frames, giving
        // 2560 bytes.
        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.DEFAULT,
            sampleRate,
            channelConfig,
            audioFormat,
            bufferSize,
        )
    }

    /**
     * Each step has its own try, so a failing stop still lets release run. Calling it with no
     * recorder is a no-op.
     */
    private fun releaseAudioRecord() {
        try {
            audioRecord?.stop()
        } catch (_: Exception) {
        }

        try {
            audioRecord?.release()
        } catch (_: Exception) {
        }
        audioRecord = null
    }

    /**
     * Resets the clock so idle time counts from the moment recording opens. Removing first ensures
     * only one poll loop exists.
     */
    private fun startSilenceWatch() {
        markVoiceActivity()
        mainHandler.removeCallbacks(silenceCheckRunnable)
        mainHandler.postDelayed(silenceCheckRunnable, 300)
    }

    private fun stopSilenceWatch() {
        mainHandler.removeCallbacks(silenceCheckRunnable)
    }

    private fun markVoiceActivity() {
        lastVoiceAtMs = SystemClock.elapsedRealtime()
    }

    /**
     * Used only on the first successful start, since initialize is skipped afterwards.
     */
    private fun buildInitParams(credential: SpeechAsrCredential): String {
        return JSONObject().apply {
            put("app_key", credential.appKey)
            put("token", credential.token)
            put("device_id", config.deviceId)
            put("url", config.gatewayUrl)
            put("debug_path", debugPath)
            put("service_mode", "1")
            put("log_track_level", Constants.LogLevel.toInt(Constants.LogLevel.LOG_LEVEL_NONE).toString())
        }.toString()
    }

    /**
     * Carries the freshly fetched credential into every dialog, even when initialize ran earlier
     * with an older token.
     */
    private fun buildDialogParams(credential: SpeechAsrCredential): String {
        return JSONObject().apply {
            put("app_key", credential.appKey)
            put("token", credential.token)
        }.toString()
    }

    /**
     * sample_rate comes from the same config.sampleRate the recorder uses, so the SDK and the
     * captured PCM agree.
     */
    private fun buildParams(): String {
        val nlsConfig = JSONObject().apply {
            put("enable_intermediate_result", config.enableIntermediateResult)
            put("enable_punctuation_prediction", config.enablePunctuationPrediction)
            put("enable_inverse_text_normalization", config.enableInverseTextNormalization)
            put("sample_rate", config.sampleRate)
            put("sr_format", config.srFormat)
        }

        return JSONObject().apply {
            put("nls_config", nlsConfig)
            put("service_type", 4)
        }.toString()
    }

    override fun onNuiEventCallback(
        event: Constants.NuiEvent?,
        resultCode: Int,
        arg2: Int,
        kwsResult: KwsResult?,
        asrResult: AsrResult?,
    ) {
        // Partial and sentence events refresh the voice clock and forward only non-blank parsed
        // text. Completion and error events clear both flags and free the recorder.
        Log.i(TAG, "event=$event resultCode=$resultCode")
        when (event) {
            Constants.NuiEvent.EVENT_VAD_START -> {
                markVoiceActivity()
            }

            Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT -> {
                markVoiceActivity()
                val text = parseResultText(asrResult)
                if (text.isNotBlank()) {
                    mainHandler.post { listener?.onPartialResult(text) }
                }
            }

            Constants.NuiEvent.EVENT_SENTENCE_END -> {
                markVoiceActivity()
                val text = parseResultText(asrResult)
                if (text.isNotBlank()) {
                    mainHandler.post { listener?.onSentenceResult(text) }
                }
            }

            Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE -> {
                starting.set(false)
                recording.set(false)
                stopSilenceWatch()
                releaseAudioRecord()
                mainHandler.post {
                    listener?.onComplete()
                    listener?.onStateChanged(SpeechAsrState.Idle)
                }
                // Listener notifications for completion are already posted together above, so
                // onComplete always arrives before onStateChanged(Idle).
                currentState = SpeechAsrState.Idle
            }

            Constants.NuiEvent.EVENT_ASR_ERROR, Constants.NuiEvent.EVENT_MIC_ERROR -> {
                starting.set(false)
                recording.set(false)
                stopSilenceWatch()
                releaseAudioRecord()
                // Prefers the SDK's text when it is non-blank; otherwise it builds a message with
                // the result code.
                val message = asrResult?.asrResult?.takeIf { it.isNotBlank() }
                    ?: "识别失败 code=$resultCode"
                updateState(SpeechAsrState.Error)
                dispatchError(resultCode, message)
                updateState(SpeechAsrState.Idle)
            }

            else -> {
            }
        }
    }

    /**
     * The SDK controls the recorder's lifecycle. OPEN starts capture and marks the session as
     * recording, PAUSE stops capture but keeps the recorder, and CLOSE frees it.
     */
    override fun onNuiAudioStateChanged(state: Constants.AudioState?) {
        Log.i(TAG, "onNuiAudioStateChanged $state")
        when (state) {
            Constants.AudioState.STATE_OPEN -> {
                try {
                    audioRecord?.startRecording()
                } catch (error: Exception) {
                    Log.e(TAG, "startRecording error", error)
                    dispatchError(ERROR_PERMISSION, "启动录音失败")
                    // starting is still true here, so stopInternal passes its guard and calls
                    // stopDialog.
                    stopInternal(fromSilence = false)
                    return
                }
                starting.set(false)
                recording.set(true)
                updateState(SpeechAsrState.Recording)
                startSilenceWatch()
            }

            Constants.AudioState.STATE_PAUSE -> {
                try {
                    audioRecord?.stop()
                } catch (_: Exception) {
                }
            }

            Constants.AudioState.STATE_CLOSE -> {
                releaseAudioRecord()
            }

            else -> {
            }
        }
    }

    /**
     * Only loud enough frames count as voice. For example, with a threshold of 30, an rms of 25
     * leaves the clock unchanged and 31 resets it.
     */
    override fun onNuiAudioRMSChanged(rms: Float) {
        if (!recording.get()) {
            return
        }
        if (rms >= config.voiceRmsThreshold) {
            markVoiceActivity()
        }
    }

    /**
     * Returns AudioRecord.read's result, the byte count or a negative error code, or -1 when there
     * is no usable recorder or buffer.
     */
    override fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int {
        val mic = audioRecord ?: return -1
        if (buffer == null || mic.state != AudioRecord.STATE_INITIALIZED) {
            return -1
        }

        return try {
            mic.read(buffer, 0, len)
        } catch (error: Exception) {
            Log.e(TAG, "read audio error", error)
            -1
        }
    }

    override fun onNuiVprEventCallback(event: Constants.NuiVprEvent?) {
    }

    /**
     * Tries allResponse's payload.result first, then asrResult parsed as the same JSON, then
     * asrResult as plain text. For example, {"payload":{"result":"hi"}} yields "hi", a JSON object
     * without that field yields "" so raw JSON never reaches the listener, and "hello" yields
     * "hello".
     */
    private fun parseResultText(asrResult: AsrResult?): String {
        if (asrResult == null) {
            return ""
        }

        val fromAll = extractTextFromAsrJson(asrResult.allResponse)
        if (fromAll != null) {
            return fromAll
        }

        val plain = asrResult.asrResult.orEmpty().trim()
        if (plain.isEmpty()) {
            return ""
        }

        val fromMixed = extractTextFromAsrJson(plain)
        if (fromMixed != null) {
            return fromMixed
        }

        if (looksLikeJsonObject(plain)) {
            return ""
        }

        return plain
    }

    /**
     * Returns null for blank or non-object input, a missing payload, an empty result or malformed
     * JSON, letting the caller fall through to its next source.
     */
    private fun extractTextFromAsrJson(raw: String?): String? {
        if (raw.isNullOrBlank()) {
            return null
        }

        val trimmed = raw.trim()
        if (!trimmed.startsWith("{")) {
            return null
        }

        return try {
            val root = JSONObject(trimmed)
            val payload = root.optJSONObject("payload") ?: return null
            // optString gives "" for a missing key, which takeIf turns into null.
            payload.optString("result").trim().takeIf { it.isNotEmpty() }
        } catch (error: Exception) {
            Log.w(TAG, "parse asr json failed", error)
            null
        }
    }

    private fun looksLikeJsonObject(text: String): Boolean {
        val trimmed = text.trim()
        return trimmed.startsWith("{") && trimmed.endsWith("}")
    }

    /**
     * currentState changes immediately, but listeners hear of it later on the main thread in
     * posting order.
     */
    private fun updateState(state: SpeechAsrState) {
        currentState = state
        mainHandler.post { listener?.onStateChanged(state) }
    }

    /**
     * Posted after updateState(Error) and before updateState(Idle) at each call site, so listeners
     * see Error, then onError, then Idle.
     */
    private fun dispatchError(code: Int, message: String) {
        mainHandler.post { listener?.onError(code, message) }
    }

}
