/*
 * Bundles the recognition settings passed through SpeechAsrClient.init; every field has a default,
 * so SpeechAsrConfig() is already a complete configuration.
 */
package com.taltatix.speech_asr

data class SpeechAsrConfig(
    val sampleRate: Int = 16000,
    val silenceTimeoutMs: Long = 3000,
    val voiceRmsThreshold: Float = -40f,
    val enableIntermediateResult: Boolean = true,
    val enablePunctuationPrediction: Boolean = true,
    val enableInverseTextNormalization: Boolean = true,
    val gatewayUrl: String = "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1",
    val deviceId: String = "kq_speech_asr_ali",
    val saveLog: Boolean = false,
    val srFormat: String = "opus"
)
