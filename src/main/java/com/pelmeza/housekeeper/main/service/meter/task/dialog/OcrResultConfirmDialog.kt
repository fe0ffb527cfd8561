/*
 * Asks the user to confirm an OCR-read meter value. It shows the value and offers retake and
 * confirm actions, each forwarding the click to an optional listener and then closing the dialog.
 */
package com.pelmeza.housekeeper.main.service.meter.task.dialog

import android.view.Gravity
import android.view.View
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.MeterReadingOcrResultConfirmBinding

/**
 * 抄表OCR扫描结果确认
 *
 * */
class OcrResultConfirmDialog(
    val value: String?,
    private val onCancelClickListener: View.OnClickListener?,
    val onConfirmClickListener: View.OnClickListener?

) : BaseBindingBottomDialog<MeterReadingOcrResultConfirmBinding>() {

    override fun bindView(v: View) {
        mViewBinding.apply {
            valueTv.text = this@OcrResultConfirmDialog.value

            reTakeTv.setClickListener {
                // The listener runs before dismissal and receives the tapped view. A null listener
                // just closes the dialog.
                onCancelClickListener?.onClick(it)
                dismissAllowingStateLoss()
            }

            confirmTv.setClickListener {
                onConfirmClickListener?.onClick(it)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getWidth(): Int {
        // Sized like OcrPicDialog: 80% of the screen width, centered.
        return (ScreenUtils.screenWidth * 0.8).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutRes(): Int {
        return R.layout.meter_reading_dialog_ocr_rec_result_confirm
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
