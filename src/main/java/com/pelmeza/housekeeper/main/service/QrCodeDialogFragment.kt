/*
 * Shows a dialog that draws the activity-scoped view model's current message as a QR code. The
 * layout is inflated first, then the message is observed and each non-null value is encoded into a
 * bitmap and placed in the image view.
 */
package com.pelmeza.housekeeper.main.service

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.housekeeper.main.service.expediting.ExpeditingViewModel

class QrCodeDialogFragment : DialogFragment() {

    /**
     * Scoped to the hosting activity, so a message set by the activity or its other fragments
     * reaches this dialog.
     */
    private val viewModel by activityViewModels<ExpeditingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_qrcode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // no longer writes to a detached view.
        viewModel.message.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The same 280dp value is used for width and height, so the bitmap is square.
                val headBitmap: Bitmap = BarcodeEncoder().encodeBitmap(
                    it,
                    BarcodeFormat.QR_CODE,
                    DensityUtil.dp2px(requireContext(), 280f),
                    DensityUtil.dp2px(requireContext(), 280f)
                )
                view.findViewById<ImageView>(R.id.iv_qrcode).setImageBitmap(headBitmap)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
