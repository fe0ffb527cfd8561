/*
 * Plays one local audio clip with a play/pause button, a seek bar and a length label, using the
 * shared AudioPlayerManager singleton. loadAudio must run first: it sets the path and the tag, and
 * reads the duration. playFrom starts the clip, and the manager's onSaved callback calls
 * startPlayback, which begins polling progress every 300 ms through ProgressHandler. Pause, resume
 * and stop keep the paused flag and the button icon in step. Lifecycle events pause or stop the
 * clip, and PlayListener lets the host veto playback and follow state changes.
 */
package com.taltatix.feecollection.feature.task.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.taltatix.feecollection.R
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.im_uikit.audio.AudioPlayerManager
import com.pelmeza.im_uikit.audio.UriCallback
import java.io.File

/**
 * 描述：音频播放控件
 */
class FeeCollectionAudioPlayWidget(context: Context, attr: AttributeSet) :
    LinearLayout(context, attr), LifecycleEventObserver {

    private lateinit var mIvVoiceStart: ImageView

    private lateinit var mSeekBar: AppCompatSeekBar

    private lateinit var mTvVoiceLength: TextView

    private var progressHandler: ProgressHandler? = null

    /**
     * True only between a pause and the next resume, start or stop; it lets togglePlayback and
     * seek-bar releases tell resuming apart from starting fresh.
     */
    private var paused = false

    /**
     * Identifies this widget to the shared manager; isPlaying compares against it, so another
     * widget's clip never counts as playing here.
     */
    private var playTag: String? = null

    private var audioUrl: String? = null

    private var playListener: PlayListener? = null

    // 进度更新频率
    private val updateIntervalMs = 300L

    @SuppressLint("HandlerLeak")
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        /**
         * Each message reposts itself while this clip plays, so the loop ends by itself at the
         * first poll after playback stops.
         */
        override fun handleMessage(msg: Message) {
            if (msg.what == 1 && isPlaying()) {
                val position = AudioPlayerManager.getInstance().getCurrentPosition()
                updateProgress(position)
                scheduleProgressUpdate()
            }
        }
    }

    private fun isPlaying(): Boolean = AudioPlayerManager.getInstance().isPlaying(playTag ?: "")

    /**
     * Seek-bar positions are multiplied by 1000 before going to the manager, e.g. progress 12
     * becomes 12000.
     */
    private fun seekTo(position: Int) = AudioPlayerManager.getInstance().seekTo(position * 1000)

    private fun scheduleProgressUpdate() {
        // Does nothing while progressHandler is null, meaning after stopPlayback and before the
        // next startPlayback.
        progressHandler?.sendEmptyMessageDelayed(1, updateIntervalMs)
    }

    init {
        initViews()
    }

    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.widget_fee_collection_audio_play,
            this,
            true
        )
        mIvVoiceStart = view.findViewById(R.id.mIvVoiceStart)
        mSeekBar = view.findViewById(R.id.mSeekBar)
        mTvVoiceLength = view.findViewById(R.id.mTvVoiceLength)
        mIvVoiceStart.setOnClickListener { togglePlayback() }
        mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Only the release position matters: a playing clip jumps to it, a paused clip resumes
            // and then jumps, and an idle clip starts from it.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (isPlaying()) {
                    seekTo(mSeekBar.progress)
                } else if (paused) {
                    togglePlayback()
                    seekTo(mSeekBar.progress)
                } else {
                    playFrom(mSeekBar.progress)
                }
            }
        })
    }

    private fun pausePlayback() {
        // Pending progress messages are removed so the seek bar freezes at the paused position.
        if (isPlaying()) {
            playListener?.onPause(this)
            AudioPlayerManager.getInstance().pausePlay()
            paused = true
            progressHandler?.removeCallbacksAndMessages(null)
            mIvVoiceStart.setImageResource(R.mipmap.ic_fee_collection_audio_play)
        }
    }

    private fun resumePlayback() {
        if (paused) {
            playListener?.onResume(this)
            AudioPlayerManager.getInstance().resumePlay()
            scheduleProgressUpdate()
            paused = false
            mIvVoiceStart.setImageResource(R.mipmap.ic_fee_collection_audio_pause)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // ON_STOP pauses so a backgrounded screen goes silent but can resume; ON_DESTROY
            // clears the UI and the handler through stopPlayback.
            Lifecycle.Event.ON_STOP -> {
                pausePlayback()
            }
            Lifecycle.Event.ON_DESTROY -> {
                stopPlayback()
            }
            else -> {

            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun startPlayback(position: Int) {
        playListener?.onStart(this)
        mIvVoiceStart.setImageResource(R.mipmap.ic_fee_collection_audio_pause)
        progressHandler = ProgressHandler()
        scheduleProgressUpdate()
        val duration = AudioPlayerManager.getInstance().getDuration().toInt()
        if (duration > 0) {
            mTvVoiceLength.text = "$duration”"
            mSeekBar.max = duration
        }
        // A start position of 0 plays from the beginning without a seek.
        if (position > 0) {
            seekTo(position)
        }
        paused = false
    }

    /**
     * Resets only this widget's UI and handler. reset() is the path that also stops the manager.
     */
    fun stopPlayback() {
        playListener?.onStop(this)
        mSeekBar.progress = 0
        paused = false
        mIvVoiceStart.setImageResource(R.mipmap.ic_fee_collection_audio_play)
        progressHandler?.removeCallbacksAndMessages(null)
        progressHandler = null
    }

    fun reset() {
        // With no URL left, playFrom returns early until loadAudio is called again.
        this.audioUrl = null
        this.playTag = null
        AudioPlayerManager.getInstance().stopPlay()
        stopPlayback()
    }

    fun updateProgress(position: Int) {
        // Positions below 0 or above the seek-bar max are ignored instead of being clamped.
        if (position < 0) {
            return
        }
        if (position > mSeekBar.max) {
            return
        }
        mSeekBar.progress = position
    }

    fun setOnWidgetPlayListener(listener: PlayListener) {
        this.playListener = listener
    }

    interface PlayListener {

        fun canPlay(widget: FeeCollectionAudioPlayWidget): Boolean

        fun onStart(widget: FeeCollectionAudioPlayWidget)

        fun onStop(widget: FeeCollectionAudioPlayWidget)

        fun onResume(widget: FeeCollectionAudioPlayWidget)

        fun onPause(widget: FeeCollectionAudioPlayWidget)

    }

    @SuppressLint("SetTextI18n")
    fun loadAudio(url: String, tag: String? = null) {
        this.audioUrl = url
        this.playTag = tag
        // With no tag given, the path itself becomes the tag.
        if (TextUtils.isEmpty(tag)) {
            playTag = audioUrl
        }
        try {
            // Only an existing local file is accepted. For any other path the exception is caught
            // and printed, so the path and tag stay set but the length and max keep their old
            // values.
            if (FileUtils.isFileExists(url)) {
                val totalDuration = FileUtils.getAudioDuration(File(url))
                mTvVoiceLength.text = "$totalDuration”"
                mSeekBar.max = totalDuration
            } else {
                throw RuntimeException("暂不支持网络音频，请先下载后再设置播放")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // position s
    fun playFrom(position: Int = 0) {
        // A host that returns false from canPlay vetoes playback; with no listener, playback goes
        // ahead.
        if (playListener?.canPlay(this) == false) {
            return
        }
        if (TextUtils.isEmpty(audioUrl)) {
            return
        }
        // Any other clip is stopped first and this tag is registered, so isPlaying(playTag) is true
        // only for this widget.
        AudioPlayerManager.getInstance().stopPlay()
        AudioPlayerManager.getInstance().setPlayingTag(playTag ?: "")
        // onSaved leads to startPlayback at the requested position, while onPicked and onCaptured
        // reset the widget.
        AudioPlayerManager.getInstance()
            .startPlay(context, Uri.parse(audioUrl), object : UriCallback {
                override fun onSaved(uri: Uri?) {
                    startPlayback(position)
                }

                override fun onPicked(uri: Uri?) {
                    stopPlayback()
                }

                override fun onCaptured(uri: Uri?) {
                    stopPlayback()
                }
            })
        mSeekBar.isEnabled = true
    }

    fun togglePlayback() {
        // Pauses if playing, resumes if paused, and otherwise starts from the beginning.
        if (isPlaying()) {
            pausePlayback()
        } else if (paused) {
            resumePlayback()
        } else {
            playFrom(0)
        }
    }

}
