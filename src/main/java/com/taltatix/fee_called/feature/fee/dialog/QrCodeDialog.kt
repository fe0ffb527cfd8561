/*
 * Shows a centred dialog with a QR code drawn from a URL held in the arguments, and tapping the
 * code closes the dialog. The dialog height equals the screen width. The bitmap is the screen
 * width less 30dp, so the square code fits with a margin. If the builder returns null, the image
 * view keeps whatever the layout gives it.
 */
package com.taltatix.fee_called.feature.fee.dialog

import app.ui.setClickListener
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.fee_called.R
import app.common.util.QrCodeBuilder
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBottomDialog

class QrCodeDialog(): BaseBottomDialog() {

    /**
     * The URL goes into arguments, so the dialog the system re-creates through the no-argument
     * constructor draws the same code.
     */
    constructor(qrCodeUrl: String) : this() {
        arguments = Bundle().apply { putString("qrCodeUrl", qrCodeUrl) }
    }

    private val qrCodeUrl get() = arguments?.getString("qrCodeUrl") ?: ""

    override fun getLayoutRes() = R.layout.dialog_qr_code

    /**
     * The height is set to the screen width so the dialog stays square around the square code.
     */
    override fun getHeight() = ScreenUtils.screenWidth

    override fun getDialogGravity() = Gravity.CENTER

    override fun bindView(v: View) {
        val qrCode = v.findViewById<ImageView>(R.id.mIvQrCode)
        qrCode.setClickListener {
            // The state-loss variant lets the dismissal go ahead even after the fragment's state
            // has been saved.
            dismissAllowingStateLoss()
        }
        // For example, a 1080 px wide screen at 3x density gives 1080 - 90 = 990 px for the code.
        val qrSize = ScreenUtils.screenWidth - SizeUtils.dp2px(30.0f)
        QrCodeBuilder.createQrBitmap(requireContext(),qrCodeUrl,qrSize)?.let {
            qrCode.setImageBitmap(it)
        }
    }
}
