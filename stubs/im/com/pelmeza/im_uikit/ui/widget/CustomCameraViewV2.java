// Stand-in for the chat kit's camera view (CustomCameraViewV2, built on the FlowCamera library's
// camera view). There is no camera device here: the capture button takes the photo a run supplies
// with setPendingPhoto(File), a long press the video given to setPendingVideo(File), and the view
// then reports them as the real one does: the photo is shown for confirm or retake, a confirmed
// photo goes to FlowCameraListener.success and CameraOperationListener.onFileConfirmed, a video to
// recordSuccess. Without a supplied file the capture reports onError.
package com.pelmeza.im_uikit.ui.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.solvodex.open.flowcamera.callback.FlowCameraListener;

import java.io.File;

public class CustomCameraViewV2 extends FrameLayout {

    /** What the capture button allows: photos only, videos only, or both (long press records). */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    public interface CameraOperationListener {
        void onFileConfirmed(File file);

        void onCaptureRetake();

        void onCaptureCancel();
    }

    private static File pendingPhoto;
    private static File pendingVideo;

    /** The file the next photo capture returns (what the camera would have taken). */
    public static void setPendingPhoto(File file) {
        pendingPhoto = file;
    }

    /** The file the next video recording returns. */
    public static void setPendingVideo(File file) {
        pendingVideo = file;
    }

    private final ImageView photoPreview;
    private final View captureButton;
    private final View confirmBar;
    private final View leftButton;
    private FlowCameraListener flowCameraListener;
    private CameraOperationListener operationListener;
    private int captureMode = BUTTON_STATE_BOTH;
    private int recordMaxSeconds = 10;
    private WhiteBalance whiteBalance = WhiteBalance.AUTO;
    private Hdr hdr = Hdr.OFF;
    private boolean open;
    private File captured;

    public CustomCameraViewV2(Context context) {
        this(context, null);
    }

    public CustomCameraViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCameraViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        photoPreview = new ImageView(context);
        photoPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoPreview.setVisibility(GONE);
        addView(photoPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView capture = label(context, "拍照");
        capture.setOnClickListener(v -> capturePhoto());
        capture.setOnLongClickListener(v -> {
            recordVideo();
            return true;
        });
        captureButton = capture;
        addView(capture, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        TextView left = label(context, "返回");
        leftButton = left;
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        LinearLayout bar = new LinearLayout(context);
        TextView retake = label(context, "重拍");
        retake.setOnClickListener(v -> retake());
        TextView confirm = label(context, "确定");
        confirm.setOnClickListener(v -> confirm());
        bar.addView(retake);
        bar.addView(confirm);
        bar.setVisibility(GONE);
        confirmBar = bar;
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(32, 32, 32, 32);
        return view;
    }

    /** The camera is open while the owner is resumed, as the real view bound to a lifecycle is. */
    public void setBindToLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                open = true;
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                open = false;
            }
        });
    }

    /**
     * White balance, HDR and the maximum record time are only kept in fields here and change
     * nothing, because no camera is driven; the real view applies them to its camera.
     */
    public void setWhiteBalance(WhiteBalance whiteBalance) {
        this.whiteBalance = whiteBalance;
    }

    public void setHdrEnable(Hdr hdr) {
        this.hdr = hdr;
    }

    public void setCaptureMode(int captureMode) {
        this.captureMode = captureMode;
    }

    public void setRecordVideoMaxTime(int seconds) {
        this.recordMaxSeconds = seconds;
    }

    public void setFlowCameraListener(FlowCameraListener listener) {
        this.flowCameraListener = listener;
    }

    public void setOnOperationClickListener(CameraOperationListener listener) {
        this.operationListener = listener;
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftButton.setOnClickListener(v -> {
            if (operationListener != null) operationListener.onCaptureCancel();
            listener.onClick(v);
        });
    }

    public void stopCamera() {
        open = false;
    }

    private void capturePhoto() {
        if (captureMode == BUTTON_STATE_ONLY_RECORDER) {
            recordVideo();
            return;
        }
        File file = pendingPhoto;
        pendingPhoto = null;
        if (file == null || !file.exists()) {
            if (flowCameraListener != null) flowCameraListener.onError(0, "no photo was taken", null);
            return;
        }
        captured = file;
        photoPreview.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        photoPreview.setVisibility(VISIBLE);
        captureButton.setVisibility(GONE);
        confirmBar.setVisibility(VISIBLE);
    }

    private void recordVideo() {
        if (captureMode == BUTTON_STATE_ONLY_CAPTURE) {
            capturePhoto();
            return;
        }
        File file = pendingVideo;
        pendingVideo = null;
        if (flowCameraListener == null) return;
        if (file == null || !file.exists()) {
            flowCameraListener.onError(1, "no video was recorded", null);
        } else {
            flowCameraListener.recordSuccess(file);
        }
    }

    private void retake() {
        captured = null;
        photoPreview.setImageDrawable(null);
        photoPreview.setVisibility(GONE);
        confirmBar.setVisibility(GONE);
        captureButton.setVisibility(VISIBLE);
        if (operationListener != null) operationListener.onCaptureRetake();
    }

    private void confirm() {
        File file = captured;
        if (file == null) return;
        if (operationListener != null) operationListener.onFileConfirmed(file);
        if (flowCameraListener != null) flowCameraListener.success(file);
    }

    public boolean isOpen() {
        return open;
    }
}
