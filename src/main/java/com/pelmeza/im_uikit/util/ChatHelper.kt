package com.pelmeza.im_uikit.util

import com.pelmeza.im_uikit.audio.AudioPlayer

/** Steps the chat screen takes before it shows a conversation. */
object ChatHelper {

    /** A voice message still playing from an earlier screen is stopped. */
    fun prepare() {
        AudioPlayer.getInstance().stopPlay()
    }
}
