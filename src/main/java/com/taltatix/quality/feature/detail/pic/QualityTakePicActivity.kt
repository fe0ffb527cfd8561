/*
 * Captures a photo through the inherited camera screen, stamps it with a marker view showing time,
 * address and staff details, and returns the saved file to the caller. Once a capture is confirmed
 * and the "canEditPic" extra is true, openEditor draws the marked bitmap into the IMGView and
 * switches to the edit layout. There, onClick routes the doodle, mosaic, clip, text, undo, done
 * and cancel controls. Both the Done path and returnPhotoResult end in saveBitmapToFile, which
 * deletes the source file and finishes with RESULT_OK. The marker text is rewritten first by the
 * location callback and then by LocationViewModel's looked-up address.
 */
package com.taltatix.quality.feature.detail.pic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.lifecycle.Observer

import com.taltatix.baseui.comm.LocationViewModel
import com.taltatix.quality.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.util.ImageSaver
import com.pelmeza.basecore.utils.location.KQLocationClient
import com.pelmeza.im_uikit.image.ImageSizes
import com.pelmeza.im_uikit.ui.CameraViewActivity
import com.xiaojinzi.component.anno.RouterAnno

import app.common.util.requestLocation
import app.ui.setClickListener
import app.ui.StringUtils
import app.ui.ToastUtils2

import org.koin.androidx.viewmodel.ext.android.viewModel

import me.alnerix.imaging.IMGTextEditDialog
import me.alnerix.imaging.core.IMGMode
import me.alnerix.imaging.core.IMGText
import me.alnerix.imaging.view.IMGColorGroup
import me.alnerix.imaging.view.IMGView

import java.io.File
import java.io.IOException

@RouterAnno(path = "QualityTakePicActivity")
class QualityTakePicActivity : CameraViewActivity(), View.OnClickListener, IMGTextEditDialog.Callback,
    RadioGroup.OnCheckedChangeListener, DialogInterface.OnShowListener,
    DialogInterface.OnDismissListener {

    /**
     * When false, onFileConfirmed ignores the captured file, so the edit entries never appear and
     * photoFile stays null.
     */
    private var canEditPic: Boolean = false

    private val locationViewModel: LocationViewModel by viewModel()

    private lateinit var preLayout: View

    private lateinit var markerLayout: View

    private lateinit var markerTextView: TextView

    private lateinit var editEntryLayout: View

    private lateinit var editLayout: View

    private lateinit var imageView: IMGView

    private var textDialog: IMGTextEditDialog? = null

    private lateinit var modeGroup: RadioGroup
    private lateinit var opSwitcher: ViewSwitcher
    private lateinit var opSubSwitcher: ViewSwitcher
    private lateinit var opSubLayout: View
    private lateinit var colorGroup: IMGColorGroup

    private lateinit var locationClient: KQLocationClient

    /**
     * Switcher child indices: noneIndex -1 hides the sub-option panel, doodleIndex 0 and
     * mosaicIndex 1 select opSubSwitcher children, and clipIndex 1 selects an opSwitcher child.
     */
    val noneIndex = -1

    val clipIndex = 1
    var doodleIndex = 0
        private set
    val mosaicIndex = 1


    /**
     * Set only by onFileConfirmed and cleared by onCaptureCancel; openEditor does nothing while it
     * is null, and a successful save deletes it.
     */
    private var photoFile: File? = null

    override fun initView() {
        // Read before super.initView() so the flag already holds its value while the inherited
        // setup runs.
        canEditPic = intent?.getBooleanExtra("canEditPic", false) ?: false

        super.initView()

        preLayout = findViewById(R.id.mClPreLayout)

        markerLayout = findViewById(R.id.mLLMarkerView)
        markerTextView = findViewById(R.id.mTvMarkerView)
        // Starts hidden; onCaptureRetake shows it and onCaptureCancel hides it again.
        markerLayout.visibility = View.GONE

        editEntryLayout = findViewById(R.id.mLLShowEditLayout)
        val editDoodle = findViewById<View>(R.id.mIvDraw)
        val editText = findViewById<View>(R.id.mIvAddText)
        editLayout = findViewById(R.id.mFlEditLayout)
        imageView = findViewById(R.id.image_canvas)
        modeGroup = findViewById(R.id.rg_modes)
        opSwitcher = findViewById(R.id.vs_op)
        opSubSwitcher = findViewById(R.id.vs_op_sub)
        colorGroup = findViewById(R.id.cg_colors)
        colorGroup.setOnCheckedChangeListener(this)
        opSubLayout = findViewById(R.id.layout_op_sub)


        // Editor types are plain ints, 1 for doodle and 2 for text, and are interpreted inside
        // openEditor's delayed block.
        editDoodle.setClickListener {
            openEditor(1)
        }

        editText.setClickListener {
            openEditor(2)
        }

        // Runs last because initData writes to markerTextView, which must already be assigned.
        initData()
    }

    private fun applyPenColor(color: Int) {
        imageView.setPenColor(color)
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        val userInfo = Settings.Account
        val userName =
            userInfo.staffName + " " + StringUtils.maskMobileNumber(userInfo.phoneValue())
        // The first marker has two lines, the time and then the name with a masked phone; location
        // results later insert an address line between them.
        markerTextView.text = DateUtils2.formatCurrentTime("yyyy-MM-dd HH:mm:ss") + "\n" + userName


        // The client is created only inside the permission callback, so locationClient stays
        // unassigned if that callback never runs. Registering it as a lifecycle observer ties it
        // to this activity.
        requestLocation(this, "为了确定当前位置，需要定位权限，是否允许？") {
            locationClient = KQLocationClient(
                this,
                object : KQLocationClient.LocationCallback {
                    override fun onGetLocation(resultBean: KQLocationClient.LocationResult) {
                        markerTextView.text = DateUtils2.formatCurrentTime("yyyy-MM-dd HH:mm:ss") + "\n" + resultBean.address + "\n" + userName
                        // Each fix also asks the view model to resolve an address from longitude
                        // and latitude, which the observer below applies.
                        locationViewModel.getLocation(resultBean.longitude, resultBean.latitude)
                    }
                })
            lifecycle.addObserver(locationClient)
            locationClient.restartLocation()
        }


        // Overwrites the marker only when the looked-up address is non-empty, so an empty result
        // keeps the client's own address text.
        locationViewModel.locationDetailBean.observe(this, Observer { locationAddressResponse ->
            if (!TextUtils.isEmpty(locationAddressResponse?.address)) {
                markerTextView.text = DateUtils2.formatCurrentTime("yyyy-MM-dd HH:mm:ss") + "\n" + (locationAddressResponse?.address ?: "") + "\n" + userName
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rb_doodle -> setEditMode(IMGMode.DOODLE)
            R.id.btn_text -> showTextDialog()

            R.id.rb_mosaic -> setEditMode(IMGMode.MOSAIC)

            R.id.btn_clip -> setEditMode(IMGMode.CLIP)

            R.id.btn_undo -> undoEdit()

            R.id.tv_done -> saveEditedImage()

            R.id.tv_cancel -> cancelEdit()
        }
    }

    private fun cancelEdit() {
        showPreviewLayout()
    }

    /**
     * photoFile is passed as the file to delete, so the unedited capture is removed after a
     * successful save.
     */
    private fun saveEditedImage() {
        val bitmap = imageView.saveBitmap()
        saveBitmapToFile(bitmap, photoFile)
    }

    /**
     * The mode is set before updateModeGroup because that method reads it back. CLIP has no branch
     * there, so only this check moves opSwitcher to clipIndex.
     */
    private fun setEditMode(mode: IMGMode) {
        imageView.mode = mode
        updateModeGroup()
        if (mode == IMGMode.CLIP) {
            showOpChild(clipIndex)
        }
    }

    /**
     * Only doodle and mosaic strokes can be undone; any other mode leaves the image unchanged.
     */
    fun undoEdit() {
        val mode = imageView.mode
        if (mode === IMGMode.DOODLE) {
            imageView.undoDoodle()
        } else if (mode === IMGMode.MOSAIC) {
            imageView.undoMosaic()
        }
    }

    /**
     * While editing, Back returns to the preview rather than leaving the activity.
     */
    override fun onBackPressed() {
        if (editLayout.visibility == View.VISIBLE) {
            showPreviewLayout()
        } else {
            super.onBackPressed()
        }
    }

    private fun showPreviewLayout() {
        // Cancels any pending clip before the edit layout is hidden.
        imageView.cancelClip()

        preLayout.visibility = View.VISIBLE
        editLayout.visibility = View.GONE
    }

    /**
     * Negative indices are ignored, leaving the current child shown.
     */
    fun showOpChild(index: Int) {
        if (index >= 0) {
            opSwitcher.displayedChild = index
        }
    }

    fun showOpSubChild(index: Int) {
        if (index < 0) {
            opSubLayout.visibility = View.GONE
        } else {
            opSubSwitcher.displayedChild = index
            opSubLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Returns silently when no file was confirmed; if decoding fails, composeMarkedPhoto has
     * already shown a toast.
     */
    private fun openEditor(editType: Int) {
        val tmpPhotoFile = photoFile ?: return

        val bitmap = composeMarkedPhoto(tmpPhotoFile) ?: return

        imageView.setImageBitmap(bitmap)

        preLayout.visibility = View.INVISIBLE
        editLayout.visibility = View.VISIBLE

        // wait for the edit view to lay out before switching mode
        imageView.postDelayed({
            if (editType == 1) {
                setEditMode(IMGMode.DOODLE)
            } else if (editType == 2) {
                showTextDialog()
            }
        }, 500)
    }

    /**
     * The marker layout is rendered to a bitmap and drawn at the photo's top-left corner after
     * EXIF rotation. A wider marker is scaled to the photo width with its aspect kept: a 1200x300
     * marker on a 1000-wide photo becomes 1000x250. If scaling throws, the unscaled marker is
     * drawn.
     */
    private fun composeMarkedPhoto(photoFile: File): Bitmap? {
        var mBitmap = ImageSizes.convertToBitmap(markerLayout)
        val bitmap = BitmapFactory.decodeFile(photoFile.absolutePath)
        if (bitmap == null) {
            ToastUtils2.showInfo("拍照失败，请重试")
            return null
        }
        // Canvas needs a mutable bitmap, so the decoded image is copied as mutable ARGB_8888.
        var camerabitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

        val degree: Int = ImageSizes.readPictureDegree(photoFile.absolutePath)
        if (degree != 0) {
            camerabitmap = ImageSizes.rotateBitmap(camerabitmap, degree)
        }

        val canvas = Canvas(camerabitmap)
        val originpicwidth = camerabitmap.width
        val textbitmapwidth = mBitmap.width
        var textbitmapheight = mBitmap.height
        // scale the marker down to the photo width
        if (textbitmapwidth > originpicwidth) {
            textbitmapheight = (textbitmapheight * (originpicwidth.toFloat() / textbitmapwidth)).toInt()
            try {
                mBitmap = Bitmap.createScaledBitmap(mBitmap, originpicwidth, textbitmapheight, true);
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }

        canvas.drawBitmap(mBitmap, 0f, 0f, null)
        return camerabitmap
    }

    /**
     * Ignores both arguments and reads the checked colour straight from colorGroup.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val color = colorGroup.checkColor
        applyPenColor(color)
    }

    override fun onFileConfirmed(uri: File?) {
        if (canEditPic) {
            photoFile = uri
            editEntryLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the stored file and hides the edit entries so a cancelled capture cannot be edited.
     */
    override fun onCaptureCancel() {
        super.onCaptureCancel()
        markerLayout.visibility = View.GONE
        photoFile = null
        editEntryLayout.visibility = View.GONE
    }



    override fun onCaptureRetake() {
        super.onCaptureRetake()
        markerLayout.visibility = View.VISIBLE
    }

    /**
     * Direct return path without editing; a null composed bitmap makes saveBitmapToFile show a
     * toast and stop.
     */
    override fun returnPhotoResult(uri: File) {
        val bitmap = composeMarkedPhoto(uri)
        saveBitmapToFile(bitmap, uri)
    }

    /**
     * The operation bar is hidden while the text dialog is shown and restored when it is
     * dismissed.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        opSwitcher.visibility = View.VISIBLE
    }

    override fun onShow(dialog: DialogInterface?) {
        opSwitcher.visibility = View.GONE
    }

    /**
     * Error and failure callbacks show a toast and keep the activity open. On success the source
     * file is deleted, and the cached path, or "" if none, is returned under "camera_photo" with
     * "isVideo" false.
     */
    private fun saveBitmapToFile(bitmap: Bitmap?, file: File?) {
        if (bitmap == null) {
            ToastUtils2.showInfo("拍照失败，请重试")
            return
        }

        ImageSaver.saveBitmapToCache(
            this,
            bitmap,
            object : ImageSaver.SaveCallback {
                override fun onError(e: IOException?) {
                    ToastUtils2.showInfo("拍照失败，请重试")
                }

                override fun onFailure() {
                    ToastUtils2.showInfo("拍照失败，请重试")
                }

                override fun onSuccess(resultFile: File?) {
                    try {
                        file?.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val path = resultFile?.absolutePath ?: ""

                    val intent = Intent()
                    intent.putExtra("isVideo", false)
                    intent.putExtra("camera_photo", path)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        )

    }

    /**
     * Built lazily once and reused; this activity is its callback, so finished text arrives in
     * onText.
     */
    fun showTextDialog() {
        if (textDialog == null) {
            val dialog = IMGTextEditDialog(this, this)
            dialog.setOnShowListener(this)
            dialog.setOnDismissListener(this)
            textDialog = dialog
        }
        textDialog?.show()
    }

    /**
     * CLIP matches no branch, so the radio group and the sub panel keep their previous state.
     */
    fun updateModeGroup() {
        val mode = imageView.mode
        if (mode === IMGMode.DOODLE) {
            modeGroup.check(R.id.rb_doodle)
            showOpSubChild(doodleIndex)
        } else if (mode === IMGMode.MOSAIC) {
            modeGroup.check(R.id.rb_mosaic)
            showOpSubChild(mosaicIndex)
        } else if (mode === IMGMode.NONE) {
            modeGroup.clearCheck()
            showOpSubChild(noneIndex)
        }
    }

    /**
     * Confirmed dialog text is placed on the image as a sticker.
     */
    override fun onText(text: IMGText) {
        imageView.addStickerText(text)
    }


}
