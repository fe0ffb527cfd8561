/*
 * Toggles a MediaRecorder. A null recorder field means startRecord starts one, writing AAC in
 * MPEG-4 to a timestamped file under the cache's im/voice folder; otherwise it hands over to
 * stopRecord. The fields are set only once recording has started, and stopRecord clears them
 * first. Each stop reports IDLE, then one failure or success.
 */
package com.pelmeza.im_uikit.audio

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.Button
import java.io.File

/**
 * Records a voice message. The first startRecord starts recording and the next one stops it; the
 * file and its length in seconds go to onRecordSuccess. The record button shows which tap comes
 * next.
 */
class AudioRecorder(private val context: Context) {

    enum class RecordState { IDLE, RECORDING }

    interface OnRecordListener {
        fun onRecordFail(reason: String)

        fun onStateChanged(state: RecordState)

        fun onRecordSuccess(audioFile: String, duration: Int)
    }

    private var listener: OnRecordListener? = null
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startedAt = 0L
    private var idleText: CharSequence? = null
    private var container: ViewGroup? = null

    fun setOnRecordListener(listener: OnRecordListener) {
        this.listener = listener
    }

    fun startRecord(container: ViewGroup, button: Button) {
        // A second tap stops; the button passed now, not the first one, gets its text restored.
        if (recorder != null) {
            stopRecord(button)
            return
        }
        val dir = File(context.cacheDir, "im" + File.separator + "voice").apply { mkdirs() }
        val target = File(dir, "voice_${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(target.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            // Released on any setup failure; the fields stay unset, so the next tap starts afresh.
            mediaRecorder.release()
            listener?.onRecordFail("录音失败")
            return
        }
        recorder = mediaRecorder
        file = target
        startedAt = SystemClock.elapsedRealtime()
        idleText = button.text
        button.text = "点击 结束"
        // Keeps the screen awake while recording; stopRecord undoes it on the same container.
        container.keepScreenOn = true
        this.container = container
        listener?.onStateChanged(RecordState.RECORDING)
    }

    private fun stopRecord(button: Button) {
        val mediaRecorder = recorder ?: return
        val target = file
        recorder = null
        file = null
        // Whole seconds, truncated: 1,900 ms gives 1, and 800 ms gives 0, which counts as too
        // short.
        val seconds = ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt()
        val stopped = try {
            // stop() throws when no usable audio was captured; the recorder is released either
            // way.
            mediaRecorder.stop()
            true
        } catch (e: RuntimeException) {
            false
        } finally {
            mediaRecorder.release()
        }
        button.text = idleText
        container?.keepScreenOn = false
        container = null
        listener?.onStateChanged(RecordState.IDLE)
        when {
            // Failure is checked before length; only a too-short file is deleted here.
            !stopped || target == null || !target.exists() -> listener?.onRecordFail("录音失败")
            seconds < 1 -> {
                target.delete()
                listener?.onRecordFail("说话时间太短")
            }
            else -> listener?.onRecordSuccess(target.absolutePath, seconds)
        }
    }
}
