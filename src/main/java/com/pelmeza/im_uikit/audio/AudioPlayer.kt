package com.pelmeza.im_uikit.audio

import android.content.Context
import android.net.Uri

/**
 * Plays voice messages of the chat through the app's single AudioPlayerManager, so a voice message
 * and any other clip never play at once.
 */
class AudioPlayer private constructor() {

    companion object {
        private val sharedInstance = AudioPlayer()

        @JvmStatic
        fun getInstance(): AudioPlayer = sharedInstance
    }

    fun startPlay(context: Context, uri: Uri, listener: AudioPlayListener) {
        AudioPlayerManager.getInstance().startPlay(context, uri, object : UriCallback {
            override fun onSaved(uri: Uri?) = listener.onStart(uri)

            override fun onPicked(uri: Uri?) = listener.onComplete(uri)

            override fun onCaptured(uri: Uri?) = listener.onStop(uri)
        })
    }

    fun stopPlay() {
        AudioPlayerManager.getInstance().stopPlay()
    }
}
