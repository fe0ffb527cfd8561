/*
 * Takes a meter photo, reads the meter value with OcrEngine, and returns the photo and recognition
 * result to the caller. Each captured file goes to recognizeImage, which decodes it, initialises
 * the engine and then runs recognition. On a hit, the reading is shown in the marker view, which
 * is then drawn onto the upright photo. processCapturedBitmap saves the final bitmap through
 * ImageSaver, and ResultCallback deletes the capture file and finishes with RESULT_OK. A missing
 * model, a failed init, or a failed recognition while needRealRecResult is true rebuilds the
 * screen for a retake.
 */
package com.pelmeza.housekeeper.main.service.meter.task.orc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import app.ui.ToastUtils2
import com.taltatix.guanjia.R
import com.taltatix.kq_ocr.OcrEngine
import com.taltatix.kq_ocr.OcrModelVersionDownloadWorker
import com.pelmeza.basecore.entity.KQOcrRecResultBean
import com.pelmeza.basecore.util.ImageSaver
import com.pelmeza.im_uikit.image.ImageSizes
import com.pelmeza.im_uikit.ui.CameraViewActivity
import com.xiaojinzi.component.anno.RouterAnno
import java.io.File
import java.io.IOException

/**
 * 描述: 表计抄表-拍照识别界面
 */
@RouterAnno(
    path = "MeterReadingTaskPicOcrActivity",
)
class MeterReadingTaskPicOcrActivity : CameraViewActivity() {

    //是否需要做实时识别结果
    private var needRealRecResult = true

    private var photoFile: File? = null

    private lateinit var mTvMarkerView: TextView
    private lateinit var mLLMarkerView: View
    private lateinit var preLayout: View

    override fun initView() {
        // Photos only: the OCR screen never records video.
        captureTypeFlag = true
        // Defaults to true when the extra is absent or the intent is null.
        needRealRecResult = intent?.getBooleanExtra("needRealRecResult", true) ?: true
        super.initView()
        preLayout = findViewById(R.id.mClPreLayout)
        mLLMarkerView = findViewById(R.id.mLLMarkerView)
        mTvMarkerView = findViewById(R.id.mTvMarkerView)
        // INVISIBLE rather than GONE keeps the marker laid out, so it has a size when it is later
        // rendered into the photo.
        mLLMarkerView.visibility = View.INVISIBLE
    }

    override fun returnPhotoResult(file: File) {
        // Every photo handed back by the camera goes straight into recognition.
        recognizeImage(file)
    }

    override fun getLayoutResId() = R.layout.app_act_ocr_camera

    override fun onCaptureCancel() {
        super.onCaptureCancel()
        mLLMarkerView.visibility = View.INVISIBLE
        photoFile = null
    }

    override fun onFileConfirmed(file: File?) {
        this.photoFile = file
    }

    /** Starts the capture over: the screen is rebuilt with the same intent, so the camera is fresh. */
    private fun retakePhoto() {
        runOnUiThread {
            onCaptureCancel()
            recreate()
        }
    }

    /**
     * 识别文件图片
     */
    private fun recognizeImage(file: File) {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        if (bitmap == null) {
            ToastUtils2.showInfo("拍照失败，请重试")
            return
        }

        // Every path below that ends the attempt hides this loading indicator first.
        showLoading(false)

        //初始化引擎
        OcrEngine.getInstance().init(this, object : OcrEngine.InitCallback {
            override fun onResult(success: Boolean, versionStatus: Int) {
                // When the model is missing, a background download is queued and the screen
                // resets, so the user can only retry once the download has finished.
                if (versionStatus == 1) {
                    // 识别库不存在，开始下载模型
                    ToastUtils2.showInfo("识别库不存在，开始下载，请稍后再重试")
                    OcrModelVersionDownloadWorker.enqueue()
                    this@MeterReadingTaskPicOcrActivity.hideLoading()

                    //重拍照
                    retakePhoto()
                    return
                }

                if (!success) {
                    this@MeterReadingTaskPicOcrActivity.hideLoading()
                    ToastUtils2.showInfo("识别组件初始化失败，无法使用")

                    //重拍照
                    retakePhoto()
                    return
                }

                // 引擎初始化成功
                OcrEngine.getInstance().recognize(bitmap, object : OcrEngine.RecognitionCallback {
                    override fun onRecognized(success: Boolean, kqOcrRecResultBean: KQOcrRecResultBean?) {
                        val activity = this@MeterReadingTaskPicOcrActivity
                        activity.hideLoading()

                        // Any of these cases counts as no recognition: a failed call, a null bean,
                        // an empty result list or a missing boxed image.
                        if (!success ||
                            kqOcrRecResultBean == null ||
                            kqOcrRecResultBean.resultList.isNullOrEmpty() ||
                            kqOcrRecResultBean.imgWithBox == null
                        ) {
                            // 识别失败，不做标记处理
                            if (activity.needRealRecResult) {
                                //识别失败
                                ToastUtils2.showInfo("识别失败，请重试")

                                //重拍照
                                activity.retakePhoto()
                                return
                            }
                            // When a live result is not required, the plain photo is still
                            // returned, turned upright by its stored rotation degree and without a
                            // marker.
                            val degree = ImageSizes.readPictureDegree(file.absolutePath)
                            val uprightBitmap = if (degree != 0) ImageSizes.rotateBitmap(bitmap, degree) else bitmap
                            activity.processCapturedBitmap(uprightBitmap, file, kqOcrRecResultBean)
                            return
                        }


                        // 绘制逻辑
                        val item = kqOcrRecResultBean.resultList?.get(0)
                        activity.mLLMarkerView.visibility = View.VISIBLE
                        activity.mTvMarkerView.text = "识别读数：${item?.resultStr}"
                        // The 300 ms delay gives the marker view time to lay out its new text
                        // before it is captured as a bitmap.
                        activity.mLLMarkerView.postDelayed({
                            activity.drawMarkerAndProcess(bitmap, file, kqOcrRecResultBean)
                        }, 300)
                    }

                })
            }
        })
    }

    /**
     * Renders the marker view to a bitmap and paints it at the top-left corner of an upright copy
     * of the photo, then saves that copy.
     */
    private fun drawMarkerAndProcess(
        bitmap: Bitmap,
        file: File,
        kqOcrRecResultBean: KQOcrRecResultBean?,
    ) {
        var markerBitmap = ImageSizes.viewToBitmap(mLLMarkerView)
        // A mutable copy is needed because Canvas can only draw into a mutable bitmap, and a
        // decoded bitmap may be immutable.
        var originBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val degree = ImageSizes.readPictureDegree(file.absolutePath)
        if (degree != 0) {
            originBitmap = ImageSizes.rotateBitmap(originBitmap, degree)
        }
        val canvas: Canvas = Canvas(originBitmap)
        val width: Int = originBitmap.width

        val drawWidth: Int = markerBitmap.width
        val drawHeight: Int = markerBitmap.height
        // Example: a 1200×150 marker on a 1000-wide photo gives ratio 0.8333 and a scaled size of
        // 1000×125. If scaling throws, the unscaled marker is drawn and clipped at the photo edge.
        if (drawWidth > width) {
            //按比例缩放图片
            val ratio: Float = width.toFloat() / drawWidth.toFloat()
            val height: Int = (drawHeight.toFloat() * ratio).toInt()
            try {
                markerBitmap = Bitmap.createScaledBitmap(markerBitmap, width, height, true)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        canvas.drawBitmap(markerBitmap, 0f, 0f, null)
        processCapturedBitmap(originBitmap, file, kqOcrRecResultBean)
    }

    private fun processCapturedBitmap(
        bitmap: Bitmap?,
        file: File?,
        kqOcrRecResultBean: KQOcrRecResultBean?,
    ) {
        // A null bitmap ends the attempt with a toast and sets no result.
        if (bitmap == null) {
            ToastUtils2.showInfo("拍照失败，请重试")
            return
        }
        ImageSaver.saveBitmapToCache(
            this,
            bitmap,
            ResultCallback(file, kqOcrRecResultBean, this)
        )
    }

    /**
     * Holds the capture file and the bean until the save finishes, then finishes the activity on
     * success.
     */
    private class ResultCallback(
        private val file: File?,
        private val bean: KQOcrRecResultBean?,
        private val activity: MeterReadingTaskPicOcrActivity
    ) : ImageSaver.SaveCallback {

        override fun onSuccess(file: File?) {
            try {
                // Removes the original capture file from the constructor, not the saved file
                // passed to this method.
                this.file?.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The boxed image is cleared so it is not carried inside the result intent.
            bean?.imgWithBox = null

            val data = Intent()
            data.putExtra("isVideo", false)
            data.putExtra("resultBean", bean)
            // Holds the path of the newly saved bitmap, or an empty string if the callback got
            // none.
            data.putExtra("camera_photo", file?.absolutePath ?: "")
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }

        override fun onFailure() {
            // The activity stays open with no result set, so the user can capture again.
            ToastUtils2.showInfo("拍照失败，请重试")
        }

        override fun onError(exception: IOException?) {
            ToastUtils2.showInfo("拍照失败，请重试")
        }

    }

}
