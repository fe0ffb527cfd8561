/*
 * Opens the CameraX capture screen for the picture selector with fixed rotation, focus, zoom and
 * video settings, and it loads previews through Glide.
 */
package com.pelmeza.basecore.widget.picture;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;

/**
 * 相机拦截器
 *
 */
public class CameraInterceptor implements OnCameraInterceptListener {

    /**
     * When false, the mode the selector asks for is ignored.
     */
    private boolean enableVideo = false;

    public CameraInterceptor() {
        this(false);
    }

    public CameraInterceptor(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }

    @Override
    public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        SimpleCameraX camera = SimpleCameraX.of();
        camera.isAutoRotation(true);
        if (enableVideo) {
            camera.setCameraMode(cameraMode);
        } else {
            // Forced to mode 1 whatever cameraMode was requested.
            camera.setCameraMode(1);
        }
        camera.setVideoFrameRate(25);
        camera.setRecordVideoMaxSecond(15);
        // 3 × 1024 × 1024 = 3,145,728.
        camera.setVideoBitRate(3 * 1024 * 1024);
        camera.isDisplayRecordChangeTime(true);
        camera.isManualFocusCameraPreview(true);
        camera.isZoomCameraPreview(true);
        camera.setImageEngine((context, url, imageView) -> Glide.with(context).load(url).into(imageView));
        // The result returns to the given fragment under requestCode.
        camera.start(fragment.requireActivity(), fragment, requestCode);
    }
}
