// Stand-in for RecorderLib's com.zlw.main.recorderlib.recorder.listener.RecordResultListener.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    /** The finished recording, or null when nothing was recorded. */
    void onResult(File result);
}
