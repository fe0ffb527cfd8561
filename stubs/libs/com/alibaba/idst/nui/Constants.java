// Stand-in for Alibaba NUI's com.alibaba.idst.nui.Constants: event, audio-state, log-level, VAD
// and voiceprint enums of the speech SDK.
package com.alibaba.idst.nui;

public class Constants {
    public enum NuiEvent {
        EVENT_VAD_START,
        EVENT_VAD_TIMEOUT,
        EVENT_VAD_END,
        EVENT_ASR_PARTIAL_RESULT,
        EVENT_ASR_RESULT,
        EVENT_ASR_ERROR,
        EVENT_MIC_ERROR,
        EVENT_SENTENCE_START,
        EVENT_SENTENCE_END,
        EVENT_SENTENCE_SEMANTICS,
        EVENT_TRANSCRIBER_COMPLETE
    }

    public enum AudioState {
        STATE_OPEN,
        STATE_PAUSE,
        STATE_CLOSE
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE,
        LOG_LEVEL_DEBUG,
        LOG_LEVEL_INFO,
        LOG_LEVEL_WARNING,
        LOG_LEVEL_ERROR,
        LOG_LEVEL_NONE;

        public static int toInt(LogLevel level) {
            return level == null ? LOG_LEVEL_NONE.ordinal() : level.ordinal();
        }
    }

    public enum VadMode {
        TYPE_VAD,
        TYPE_P2T,
        TYPE_KWS,
        TYPE_KWS_P2T
    }

    public enum NuiVprEvent {
        EVENT_VPR_REGISTER_START,
        EVENT_VPR_REGISTER_DONE,
        EVENT_VPR_ERROR
    }
}
