package com.pelmeza.im_uikit.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

/**
 * Plays one audio clip at a time for the whole app. A caller may tag the clip it starts, so it can
 * tell whether the clip now playing is its own.
 */
class AudioPlayerManager private constructor() {

    private var player: MediaPlayer? = null
    private var playingTag: String? = null
    private var currentUri: Uri? = null
    private var callback: UriCallback? = null
    private var prepared = false

    companion object {
        private val sharedInstance by lazy { AudioPlayerManager() }

        @JvmStatic
        fun getInstance(): AudioPlayerManager = sharedInstance
    }

    fun setPlayingTag(tag: String) {
        playingTag = tag
    }

    /** Whether a clip is playing now and was started under this tag. */
    fun isPlaying(tag: String): Boolean = tag == playingTag && isPlaying()

    fun isPlaying(): Boolean = prepared && player?.isPlaying == true

    /** Stops whatever plays and starts uri; the callback hears how it goes. */
    fun startPlay(context: Context, uri: Uri, callback: UriCallback) {
        // The tag set just before this call belongs to the new clip, so it survives the stop.
        val tag = playingTag
        stopPlay()
        playingTag = tag
        this.callback = callback
        currentUri = uri
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            )
            mediaPlayer.setDataSource(context.applicationContext, uri)
            mediaPlayer.setOnPreparedListener {
                prepared = true
                it.start()
                callback.onSaved(uri)
            }
            mediaPlayer.setOnCompletionListener { finish()?.onPicked(uri) }
            mediaPlayer.setOnErrorListener { _, _, _ ->
                finish()?.onCaptured(uri)
                true
            }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            finish()?.onCaptured(uri)
        }
    }

    /** Same as startPlay. */
    fun play(context: Context, uri: Uri, callback: UriCallback) = startPlay(context, uri, callback)

    fun pausePlay() {
        if (isPlaying()) {
            player?.pause()
        }
    }

    fun resumePlay() {
        if (prepared && player?.isPlaying == false) {
            player?.start()
        }
    }

    fun seekTo(positionMs: Int) {
        if (prepared) {
            player?.seekTo(positionMs)
        }
    }

    /** Position of the playing clip in ms; 0 when nothing is prepared. */
    fun getCurrentPosition(): Int = if (prepared) player?.currentPosition ?: 0 else 0

    /** Length of the playing clip in ms; 0 when nothing is prepared. */
    fun getDuration(): Long = if (prepared) (player?.duration ?: 0).toLong() else 0L

    /** Stops the clip; its callback hears onCaptured, as on a failure. */
    fun stopPlay() {
        val uri = currentUri
        finish()?.onCaptured(uri)
    }

    fun stop() = stopPlay()

    /** Releases the player and returns the callback of the clip that was playing, if any. */
    private fun finish(): UriCallback? {
        val cb = callback
        callback = null
        prepared = false
        playingTag = null
        currentUri = null
        player?.let {
            try {
                it.stop()
            } catch (_: IllegalStateException) {
            }
            it.release()
        }
        player = null
        return cb
    }
}
