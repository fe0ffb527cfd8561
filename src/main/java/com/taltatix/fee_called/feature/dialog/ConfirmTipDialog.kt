package com.taltatix.fee_called.feature.dialog

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.DialogConfirmBinding
import app.common.util.ScreenUtils
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog

class ConfirmTipDialog(
    val tipContent: String,
    val onConfirmClickAction: () -> Unit,
) : BaseBindingBottomDialog<DialogConfirmBinding>() {

    private var recreated = false

    /**
     * The system re-creates the dialog through this. Its confirm action, which sends the message the
     * host screen prepared, cannot come back, so bindView closes the dialog at once.
     */
    constructor() : this("", {}) { recreated = true }

    override fun getLayoutRes() = R.layout.fee_called_dialog_property_fee_send_sms

    override fun bindView(v: View) {
        if (recreated) {
            dismissAllowingStateLoss()
            return
        }
        mViewBinding.tvContent.text = tipContent
        mViewBinding.tvCancel.setClickListener(this::onCancelClicked)
        mViewBinding.tvConfirm.setClickListener(this::onConfirmClicked)
    }

    override fun getWidth() = ScreenUtils.screenWidth - SizeUtils.dp2px(30.0f)

    override fun getDialogGravity() = Gravity.CENTER

    /**
     * The action runs before dismissal, so it executes while the dialog is still showing;
     * dismissAllowingStateLoss also dismisses after the host state has been saved, where plain
     * dismiss would throw.
     */
    private fun onConfirmClicked(view: View) {
        onConfirmClickAction()
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }
}
