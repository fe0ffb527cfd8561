/*
 * Supplies credentials through a callback rather than a return value, so results may arrive later.
 */
package com.taltatix.speech_asr

interface SpeechAsrTokenProvider {
    fun fetchCredential(callback: SpeechAsrTokenCallback)
}
