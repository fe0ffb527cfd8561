package com.taltatix.speech_asr

import androidx.annotation.u

/**
 * isGif selects animated GIF loading. Otherwise resId is shown as a plain image.
 */
data class VoiceAsrIcon(
    @u val resId: Int,
    val isGif: Boolean = false,
)
