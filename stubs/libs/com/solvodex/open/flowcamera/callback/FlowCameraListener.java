// Stand-in for the FlowCamera library's listener (com.solvodex.open.flowcamera.callback): result
// of a capture by the camera view.
package com.solvodex.open.flowcamera.callback;

import java.io.File;

public interface FlowCameraListener {
    /** A photo was taken. */
    void success(File file);

    /** A video was recorded. */
    void recordSuccess(File file);

    void onError(int videoCaptureError, String message, Throwable cause);
}
