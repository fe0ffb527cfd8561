/*
 * Camera screen that stamps a watermark of time, address and staff name with phone onto each
 * captured photo. initView looks up the watermark views and then runs initData, which fills the
 * text and, once location permission is granted, starts a location client. Its callback writes the
 * rough address and asks the view model for a detailed one, which replaces the text when it
 * carries an address. On capture the watermark layout is drawn onto a rotation-corrected copy of
 * the photo, saved, and the saved path is returned as the activity result.
 */
package com.pelmeza.housekeeper.main.service.quality.detail.pic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.utils.DateUtils
import com.pelmeza.basecore.utils.PhotoUtils
import com.pelmeza.housekeeper.entity.response.LocationDetailBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.utils.PermissionUtils
import com.pelmeza.housekeeper.utils.location.KQLocationClient
import com.pelmeza.housekeeper.utils.location.LocationViewModel
import com.pelmeza.im_uikit.utils.TintUtils
import com.pelmeza.im_uikit.ui.CameraViewActivity
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File
import java.io.IOException

// 质量监控，拍照

@RouterAnno(path = "QualityTakePicActivity")
class QualityTakePicActivity : CameraViewActivity() {


    /**
     * The lazy delegate takes no lock, so its first access must happen on a single thread.
     */
    private val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        getViewModel<LocationViewModel>()
    }
    /**
     * Assigned only inside the permission callback, so reading it before permission is granted
     * throws.
     */
    private lateinit var locationClient: KQLocationClient

    private lateinit var markerLayout: View     // 水印布局
    private lateinit var markerTextView: TextView   // 水印

    @SuppressLint("SetTextI18n")
    private fun initData() {
        val name = Settings.Account.staffName + " " + Settings.Account.phoneValue()
        // The first text has no address; the location callback and the detail observer rewrite it
        // later.
        markerTextView.text = "${DateUtils.formatCurrentTime("yyyy-MM-dd HH:mm:ss")}\n${name}"

        // 先申请定位权限，再开启定位
        PermissionUtils.requestLocationPermission(this, "为了确定当前巡检位置，需要定位权限，是否允许？") {
            locationClient = KQLocationClient(this, object : KQLocationClient.LocationCallback {
                override fun onGetLocation(resultBean: KQLocationClient.LocationResult) {
                    markerTextView.text = "${DateUtils.formatCurrentTime("yyyy-MM-dd HH:mm:ss")}\n${resultBean.getAddress()}\n${name}"
                    // 回调之后，会显示位置信息，然后查询地址详情
                    viewModel.queryLocationDetail(resultBean.getLongitude(), resultBean.getLatitude())
                }
            })
            lifecycle.addObserver(locationClient)
            locationClient.requestLocation()
        }

        // Registered whatever the permission outcome, and it runs each time the detail value
        // changes.
        viewModel.locationDetail().observe(this) { locationBean ->
            updateLocationText(name, locationBean)
        }
    }

    private fun updateLocationText(
        name: String,
        locationBean: LocationDetailBean?
    ) {
        // 只有拿到数据了，才更新
        if (!TextUtils.isEmpty(locationBean?.address)) {
            markerTextView.text = "${
                DateUtils.formatCurrentTime(
                    "yyyy-MM-dd HH:mm:ss"
                )
            }\n${locationBean?.address ?: ""}\n${name}"
        }
    }

    override fun showCameraView() {
        super.showCameraView()
        markerLayout.visibility = View.VISIBLE
    }

    override fun hideCameraView() {
        super.hideCameraView()
        markerLayout.visibility = View.GONE
    }

    override fun initView() {
        super.initView()
        markerLayout = findViewById(R.id.mLLMarkerView)
        markerTextView = findViewById(R.id.mTvMarkerView)
        // Stays hidden until showCameraView makes it visible.
        markerLayout.visibility = View.GONE
        // Must run after both lookups, because initData writes markerTextView.
        initData()
    }

    override fun onPictureTaken(file: File) {
        // Rendered before decoding, so the watermark shows the text as it is at capture time.
        val markViewBitmap = TintUtils.getBitmapFromView(markerLayout)

        val srcBitmap = BitmapFactory.decodeFile(file.absolutePath)      // 原始图片
        if (srcBitmap == null) {
            ToastUtils.showToast("拍照失败，请重试")
            return
        }
        // Canvas needs a mutable bitmap, and decodeFile's result need not be one, so a mutable
        // ARGB_8888 copy is drawn on.
        val newBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true)

        // 照片带有旋转角度时，需要先旋转，角度为0则不需要旋转
        val angle = TintUtils.readPictureDegree(file.absolutePath)
        // For example, a photo tagged with 90 degrees is rotated first, so the watermark lands at
        // the top-left of the upright image.
        val finalBitmap = if (angle == 0) {
            newBitmap
        } else {
            TintUtils.rotateBitmap(newBitmap, angle)
        }

        val canvas = Canvas(finalBitmap)

        // Drawn unscaled at 0,0, so the watermark's size relative to the photo depends on the
        // view's pixel size.
        canvas.drawBitmap(markViewBitmap, 0f, 0f, null)

        PhotoUtils.savePhoto(this, finalBitmap, object : PhotoUtils.SaveCallback {
            override fun onError(e: IOException?) {
                ToastUtils.showToast("拍照失败，请重试")
            }

            override fun onFailure() {
                ToastUtils.showToast("拍照失败，请重试")
            }

            override fun onSuccess(resultFile: File?) {
                // 删除原始图片
                try {
                    // File.delete reports failure by returning false; the catch only covers
                    // exceptions such as SecurityException.
                    file.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val intent = Intent().apply {
                    putExtra("isVideo", false)
                    // A null result file is passed back as an empty path.
                    putExtra("camera_photo", resultFile?.absolutePath ?: "")
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

}
