package com.pelmeza.im_uikit.audio

import android.net.Uri

/**
 * What happens to a clip handed to AudioPlayerManager: onSaved once it starts playing, onPicked
 * when it plays to the end, onCaptured when it is stopped or can't be played.
 */
interface UriCallback {
    fun onSaved(uri: Uri?)

    fun onPicked(uri: Uri?)

    fun onCaptured(uri: Uri?)
}
