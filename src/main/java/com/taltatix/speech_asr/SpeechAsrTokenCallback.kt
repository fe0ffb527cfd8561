/*
 * Receives the outcome of a credential fetch: a credential or a failure message.
 */
package com.taltatix.speech_asr

interface SpeechAsrTokenCallback {
    fun onSuccess(credential: SpeechAsrCredential)
    fun onFailure(message: String)
}
