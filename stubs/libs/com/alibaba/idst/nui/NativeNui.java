// Stand-in for Alibaba NUI's com.alibaba.idst.nui.NativeNui (one-sentence / real-time speech
// recognition). The stand-in runs the SDK's audio side for real: startDialog opens the audio
// (STATE_OPEN), pulls PCM through onNuiNeedAudioData on a worker thread and reports its loudness;
// stopDialog closes it. The recogniser itself is Alibaba's cloud service, which a run here cannot
// reach: the text of a dialog is the one given through setPendingTranscript (delivered as
// EVENT_SENTENCE_END then EVENT_TRANSCRIBER_COMPLETE); without one the dialog ends with
// EVENT_ASR_ERROR.
package com.alibaba.idst.nui;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeNui {
    /** Error code reported when no recognition service answered. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 240068;
    private static final int ERROR_NOT_INITIALIZED = 240001;
    private static final int ERROR_BAD_PARAMS = 240003;
    private static final int ERROR_BUSY = 240010;

    private static volatile String sPendingTranscript;

    private INativeNuiCallback mCallback;
    private Thread mWorker;
    private volatile boolean mStop;
    private volatile boolean mCancel;

    /** Text the next finished dialog recognises (null: the next dialog reports an error). */
    public static void setPendingTranscript(String text) {
        sPendingTranscript = text;
    }

    public String GetVersion() {
        return "nui-standin-1.0";
    }

    public synchronized int initialize(INativeNuiCallback callback, String parameters,
                                       Constants.LogLevel level, boolean saveLog) {
        if (callback == null || !isJson(parameters)) return ERROR_BAD_PARAMS;
        mCallback = callback;
        return 0;
    }

    public synchronized int setParams(String params) {
        return isJson(params) ? 0 : ERROR_BAD_PARAMS;
    }

    public synchronized int startDialog(Constants.VadMode vadMode, String dialogParams) {
        if (mCallback == null) return ERROR_NOT_INITIALIZED;
        if (mWorker != null && mWorker.isAlive()) return ERROR_BUSY;
        mStop = false;
        mCancel = false;
        final INativeNuiCallback cb = mCallback;
        mWorker = new Thread(() -> runDialog(cb), "NativeNui-dialog");
        mWorker.start();
        return 0;
    }

    private void runDialog(INativeNuiCallback cb) {
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
        byte[] buffer = new byte[3200];
        while (!mStop && !mCancel) {
            int n = cb.onNuiNeedAudioData(buffer, buffer.length);
            if (n < 0) {
                cb.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
                AsrResult r = new AsrResult();
                r.resultCode = n;
                r.asrResult = "";
                cb.onNuiEventCallback(Constants.NuiEvent.EVENT_MIC_ERROR, n, 0, null, r);
                return;
            }
            if (n == 0) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    break;
                }
                continue;
            }
            cb.onNuiAudioRMSChanged(rmsDb(buffer, n));
        }
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        if (mCancel) return;
        String text = sPendingTranscript;
        sPendingTranscript = null;
        if (text == null) {
            AsrResult r = new AsrResult();
            r.finish = true;
            r.resultCode = ERROR_SERVICE_UNAVAILABLE;
            r.asrResult = "";
            cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, ERROR_SERVICE_UNAVAILABLE, 0, null, r);
            return;
        }
        String response = response(text);
        AsrResult sentence = new AsrResult();
        sentence.asrResult = text;
        sentence.allResponse = response;
        cb.onNuiEventCallback(Constants.NuiEvent.EVENT_SENTENCE_END, 0, 0, null, sentence);
        AsrResult done = new AsrResult();
        done.finish = true;
        done.asrResult = text;
        done.allResponse = response;
        cb.onNuiEventCallback(Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE, 0, 0, null, done);
    }

    private static String response(String text) {
        try {
            return new JSONObject()
                    .put("header", new JSONObject().put("name", "SentenceEnd").put("status", 20000000))
                    .put("payload", new JSONObject().put("index", 1).put("result", text))
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    private static float rmsDb(byte[] pcm, int len) {
        long sum = 0;
        int samples = len / 2;
        for (int i = 0; i + 1 < len; i += 2) {
            int s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (long) s * s;
        }
        if (samples == 0 || sum == 0) return -160f;
        double rms = Math.sqrt((double) sum / samples);
        return (float) (20 * Math.log10(rms / 32768.0));
    }

    public int stopDialog() {
        mStop = true;
        return 0;
    }

    public int cancelDialog() {
        mCancel = true;
        return 0;
    }

    /** Ends the SDK; a dialog still running is cancelled (a stopped one may finish first). */
    public synchronized int release() {
        if (!mStop) mCancel = true;
        Thread worker = mWorker;
        if (worker != null && worker != Thread.currentThread()) {
            try {
                worker.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        mWorker = null;
        mCallback = null;
        return 0;
    }

    private static boolean isJson(String s) {
        if (s == null) return false;
        try {
            new JSONObject(s);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
