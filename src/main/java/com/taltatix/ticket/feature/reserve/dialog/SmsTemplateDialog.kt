/*
 * Shows a centered tip dialog with the given description text and a close icon. It uses the shared
 * base bottom dialog but overrides the gravity to center it, and its width is the screen width
 * minus a margin. Tapping the close icon dismisses the dialog.
 */
package com.taltatix.ticket.feature.reserve.dialog

import android.view.Gravity
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.ticket.R2
import com.taltatix.ticket.databinding.TipDialogBinding
import com.taltatix.ticket.entity.request.ChargeWorkOrderBody

class SmsTemplateDialog(
    private val smsTemplateDesc: String,
    val listener: OnSmsTemplateSelectedListener? = null
) : BaseBindingBottomDialog<TipDialogBinding>() {

    /**
     * The no-argument constructor lets the fragment framework recreate the dialog. An instance
     * built this way has no listener.
     */
    constructor() : this("", null)

    override fun bindView(v: View) {
        mViewBinding.closeIcon.setOnClickListener { onCloseClick(it) }
        mViewBinding.tipDescText.setText(smsTemplateDesc)
    }

    private fun onCloseClick(view: View) {
        // Allowing state loss lets the dismiss go ahead even after the host has saved its state,
        // instead of throwing.
        dismissAllowingStateLoss()
    }

    override fun getLayoutRes(): Int = R2.Layout2.tip_dialog

    /**
     * Screen width reduced by SizeUtils.dp2px(30f).
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55f

    interface OnSmsTemplateSelectedListener {
        fun onSmsTemplateSelected(smsTemplateBody: ChargeWorkOrderBody)
    }
}
