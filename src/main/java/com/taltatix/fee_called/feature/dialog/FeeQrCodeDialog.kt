/*
 * Shows a QR code made from a pay link, with a user name and a house name, and lets the user close
 * the dialog, save the info panel to the album or share it as an image. The three strings live in
 * the fragment arguments and are read back by getters, so a dialog that the system re-creates
 * shows the same content. bindView looks up the views and attaches the click listeners. Save and
 * share then turn that same panel into a bitmap, so they can only run after bindView. Saving waits
 * for the storage permission request to succeed, while sharing is handed to InitHolder's
 * interface.
 */
package com.taltatix.fee_called.feature.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.taltatix.fee_called.R
import com.pelmeza.basecore.util.ImageSaver
import com.pelmeza.im_uikit.image.ImageSizes
import app.common.util.InitHolder
import app.common.util.QrCodeBuilder
import app.common.util.ScreenUtils
import app.common.util.requestStorage
import app.ui.dialog.BaseBottomDialog

class FeeQrCodeDialog() : BaseBottomDialog() {

    /**
     * The pay link and names go into arguments, so the dialog the system re-creates through the
     * no-argument constructor shows the same code and names.
     */
    constructor(h5PayUrl: String, userName: String, houseName: String) : this() {
        arguments = Bundle().apply {
            putString("h5PayUrl", h5PayUrl)
            putString("userName", userName)
            putString("houseName", houseName)
        }
    }

    /**
     * Each getter reads the arguments on every call. A missing bundle or key gives "", in which
     * case the QR code is built from an empty string.
     */
    private val h5PayUrl get() = arguments?.getString("h5PayUrl") ?: ""
    val userName get() = arguments?.getString("userName") ?: ""
    val houseName get() = arguments?.getString("houseName") ?: ""

    /**
     * These are set in bindView, and the only code that uses them runs from listeners attached
     * there, so they are never read before they are set.
     */
    private lateinit var mClFeeInfo: View
    private lateinit var mIvQrCode: ImageView
    private lateinit var mTvUserName: TextView
    private lateinit var mTvHouseName: TextView

    override fun getLayoutRes() = R.layout.dialog_fee_qr_code

    @SuppressLint("SetTextI18n")
    override fun bindView(v: View) {
        mClFeeInfo = v.findViewById(R.id.mClFeeInfo)
        mIvQrCode = v.findViewById(R.id.mIvQrCode)
        mTvUserName = v.findViewById(R.id.mTvUserName)
        mTvHouseName = v.findViewById(R.id.mTvHouseName)

        v.findViewById<View>(R.id.mIvClose).setOnClickListener(this::onCloseClicked)
        v.findViewById<View>(R.id.mTvDownload).setOnClickListener(this::onPermissionClicked)
        v.findViewById<View>(R.id.mTvShare).setOnClickListener(this::onShareClicked)
        val qrCodeSize = ScreenUtils.dp2px(136f)
        // If createQrBitmap returns null, the image view keeps whatever the layout gives it.
        val bitmap = QrCodeBuilder.createQrBitmap(requireContext(), h5PayUrl, qrCodeSize)
        bitmap?.let {
            mIvQrCode.setImageBitmap(bitmap)
        }

        mTvUserName.setText(userName)
        mTvHouseName.setText(houseName)
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onPermissionClicked(view: View) {
        requestStoragePermission()
    }

    private fun onShareClicked(view: View) {
        shareFeeInfo()
    }

    override fun setStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    private fun saveFeeInfo() {
        // This captures the panel as it looks now, including the QR code and both names.
        val bitmap = ImageSizes.viewToBitmap(mClFeeInfo)
        ImageSaver.saveToAlbum(activity, bitmap)
    }

    private fun shareFeeInfo() {
        // If InitHolder.initInterface is null, the bitmap is still made but nothing is shared.
        val bitmap = ImageSizes.viewToBitmap(mClFeeInfo)
        (InitHolder.initInterface)?.let { initService ->
            initService.shareImage("账单", "", bitmap)
        }
    }

    // The fee info image is saved only after storage permission is granted
    private fun requestStoragePermission() {
        // saveFeeInfo runs only inside this callback, which the permission request calls.
        requestStorage(requireActivity(), getString(R.string.string_download_img_permission_tip), true) {
            saveFeeInfo()
        }
    }
}
