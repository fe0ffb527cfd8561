/*
 * Wraps one AliNuiSpeechAsrEngine and passes each call straight to it, so the client keeps no
 * state of its own; init and setListener return the client so calls can be chained, as in
 * client.init(...).setListener(l).start().
 */
package com.taltatix.speech_asr

import android.content.Context
import com.taltatix.speech_asr.internal.AliNuiSpeechAsrEngine

class SpeechAsrClient {

    /**
     * Created together with the client, so each client has its own engine.
     */
    private val engine: AliNuiSpeechAsrEngine = AliNuiSpeechAsrEngine()

    fun init(
        context: Context,
        config: SpeechAsrConfig = SpeechAsrConfig(),
        tokenProvider: SpeechAsrTokenProvider
    ): SpeechAsrClient {
        engine.init(
            context = context,
            config = config,
            tokenProvider = tokenProvider
        )
        return this
    }

    fun setListener(listener: SpeechAsrListener?): SpeechAsrClient {
        engine.setListener(listener)
        return this
    }

    fun start() {
        engine.start()
    }

    fun stop() {
        engine.stop()
    }

    fun cancel() {
        engine.cancel()
    }

    fun release() {
        engine.release()
    }

    fun isRecording(): Boolean = engine.isRecording()
}
