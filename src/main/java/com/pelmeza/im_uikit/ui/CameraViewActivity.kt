/*
 * Camera screen that takes a photo, or either a photo or a video of up to 15 seconds, and returns
 * the file path to its caller. initView sets up CustomCameraViewV2 from captureTypeFlag and turns
 * its callbacks into activity results: each success carries "isVideo" plus "camera_photo" or
 * "camera_video" holding an absolute path. Subclasses can swap the layout, initView and
 * returnPhotoResult, and can use the loading dialog helpers.
 */
package com.pelmeza.im_uikit.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.solvodex.open.flowcamera.callback.FlowCameraListener
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.im_uikit.AppResources
import com.pelmeza.im_uikit.ui.widget.CustomCameraViewV2
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.WhiteBalance
import com.xiaojinzi.component.anno.RouterAnno
import kotlinx.coroutines.launch
import java.io.File

/** ## 拍照界面 */
@RouterAnno(path = "CameraViewActivity")
open class CameraViewActivity : AppCompatActivity(), CustomCameraViewV2.CameraOperationListener, View.OnClickListener {

    /** Loading弹窗 */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Read in initView, so onCreate must set it before initView runs; subclasses can also read it.
     */
    protected var captureTypeFlag: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        // A missing "type" extra counts as true, which keeps photos only; false allows videos too.
        captureTypeFlag = intent.getBooleanExtra("type", true)
        initView()
    }

    protected open fun getLayoutResId(): Int {
        return AppResources.LayoutIds.activity_camera_view
    }

    open fun initView() {
        findViewById<CustomCameraViewV2>(AppResources.ViewIds.camera_view).apply {
            setBindToLifecycle(this@CameraViewActivity)
            setWhiteBalance(WhiteBalance.AUTO)
            setCaptureMode(CustomCameraViewV2.BUTTON_STATE_ONLY_CAPTURE)
            if (captureTypeFlag) {
                setCaptureMode(CustomCameraViewV2.BUTTON_STATE_ONLY_CAPTURE)
            } else {
                setCaptureMode(CustomCameraViewV2.BUTTON_STATE_BOTH)
            }
            setHdrEnable(Hdr.OFF)
            //设置只能录制15秒视频
            setRecordVideoMaxTime(15)
            setFlowCameraListener(object : FlowCameraListener {
                // No setResult is made on this path, so the caller gets RESULT_CANCELED.
                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    ToastUtils.showShort("拍照出错，请重试")
                    finish()
                }

                override fun success(file: File) {
                    returnPhotoResult(file)
                }

                override fun recordSuccess(file: File) {
                    // This reuses the Intent that started the activity, so its own extras, such as
                    // "type", go back along with the video path; photo results build a fresh
                    // Intent instead.
                    intent.putExtra("isVideo", true)
                    intent.putExtra("camera_video", file.absolutePath)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            })
            setOnOperationClickListener(this@CameraViewActivity)
            setLeftClickListener { finish() }
        }
    }

    override fun finish() {
        super.finish()
        // Runs for every close, including errors, results and the left button, so each exit plays
        // the same animation.
        overridePendingTransition(AppResources.AnimIds.anim_enter, AppResources.AnimIds.anim_exit)
    }

    override fun onFileConfirmed(file: File?) {

    }

    override fun onCaptureRetake() {
    }

    override fun onCaptureCancel() {
    }

    override fun onClick(v: View) {
    }

    /** ## 显示loading */
    open fun showLoading(cancelAble: Boolean = true) {
        // The dialog is built once and reused, so cancelAble only takes effect when no dialog
        // exists yet, for example after hideLoading has cleared it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, cancelAble)
        }
        try {
            if (!isDestroyed) {
                if (loadingDialog != null && !loadingDialog!!.isShowing) {
                    loadingDialog?.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** ## 隐藏Loading */
    open fun hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                // Dismissal runs in a coroutine tied to the activity's lifecycle; clearing the
                // field afterwards lets the next showLoading build a new dialog.
                lifecycleScope.launch {
                    try {
                        if (!isDestroyed) {
                            loadingDialog?.dismiss()
                            loadingDialog = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun stopCameraView() {
        // The ?. makes this a no-op when the layout has no view with the camera_view id.
        findViewById<CustomCameraViewV2>(AppResources.ViewIds.camera_view)?.stopCamera()
    }

    /** ## 将图片结果返回 */
    open fun returnPhotoResult(file: File) {
        val intent = Intent()
        intent.putExtra("isVideo", false)
        intent.putExtra("camera_photo", file.absolutePath)
        setResult(RESULT_OK, intent)
        finish()
    }
}
