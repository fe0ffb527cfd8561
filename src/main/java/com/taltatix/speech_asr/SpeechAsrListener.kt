/*
 * Receives recognition callbacks; each method has an empty default, so implementers override only
 * what they need.
 */
package com.taltatix.speech_asr

interface SpeechAsrListener {
    fun onStateChanged(state: SpeechAsrState) {}
    fun onPartialResult(text: String) {}
    fun onSentenceResult(text: String) {}
    fun onComplete() {}
    fun onError(code: Int, message: String) {}
}
