package com.pelmeza.im_uikit.audio

import android.net.Uri

/** What happens to a voice message handed to AudioPlayer. */
interface AudioPlayListener {
    fun onStart(uri: Uri?)

    /** Playback was stopped or failed before the end. */
    fun onStop(uri: Uri?)

    fun onComplete(uri: Uri?)
}
