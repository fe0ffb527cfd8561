/*
 * Names an icon resource and whether the helper loads it as an animated GIF.
 */
package com.taltatix.speech_asr

import androidx.annotation.DrawableRes

data class VoiceAsrIcon(
    @DrawableRes val resId: Int,
    val isGif: Boolean = false,
)
