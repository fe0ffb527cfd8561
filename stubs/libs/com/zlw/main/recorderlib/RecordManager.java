// Stand-in for RecorderLib's com.zlw.main.recorderlib.RecordManager (the voice-note recorder of
// the report screens): records the microphone to an AAC file in the app cache with the platform
// MediaRecorder and hands the file to the result listener when stopped.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;

public final class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();

    private Application application;
    private MediaRecorder recorder;
    private File current;
    private RecordResultListener resultListener;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * showLog is ignored here, unlike RecorderLib, which uses it to switch its own logging.
     */
    public void init(Application application, boolean showLog) {
        this.application = application;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public void start() {
        if (application == null || recorder != null) return;
        File dir = new File(application.getCacheDir(), "record");
        dir.mkdirs();
        // This stub always records AAC into an .m4a under the app cache, unlike RecorderLib, which
        // records through AudioRecord in the format and folder configured on it.
        current = new File(dir, "record_" + System.currentTimeMillis() + ".m4a");
        try {
            MediaRecorder r = new MediaRecorder();
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(current.getAbsolutePath());
            r.prepare();
            r.start();
            recorder = r;
        } catch (Exception e) {
            recorder = null;
            current = null;
        }
    }

    public void stop() {
        MediaRecorder r = recorder;
        recorder = null;
        File result = current;
        current = null;
        if (r != null) {
            try {
                r.stop();
            } catch (Exception ignored) {
                result = null;
            } finally {
                r.release();
            }
        }
        if (resultListener != null) resultListener.onResult(result != null && result.exists() ? result : null);
    }
}
