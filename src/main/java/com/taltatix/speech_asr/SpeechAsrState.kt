/*
 * Lists the recognition lifecycle states reported through SpeechAsrListener.onStateChanged.
 */
package com.taltatix.speech_asr

enum class SpeechAsrState {
    Idle,
    Starting,
    Recording,
    Stopping,
    Error
}
