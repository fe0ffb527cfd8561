/*
 * Holds an app key and token; isValid checks only that both are nonblank.
 */
package com.taltatix.speech_asr

data class SpeechAsrCredential(
    val appKey: String,
    val token: String,
    val expireAtMillis: Long = 0L
) {
    fun isValid(): Boolean = appKey.isNotBlank() && token.isNotBlank()
}
