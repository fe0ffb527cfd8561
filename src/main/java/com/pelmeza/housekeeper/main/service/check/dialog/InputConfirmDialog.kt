/*
 * Shows a centred, non-cancelable dialog with a title, an optional tip and a text input, reusing
 * the check-task-submit layout. Cancel hides the keyboard and dismisses the dialog. Confirm hides
 * the keyboard and hands the typed text and the dialog to listener without closing it, so the
 * listener decides when to dismiss.
 */
package com.pelmeza.housekeeper.main.service.check.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.DialogCheckTaskSubmitBinding

/**
 * 输入确认框
 */
class InputConfirmDialog(
    val title: String,
    private val tipContent: String,
    private val inputHint: String,
    private val cancelStr: String = "取消",
    private val confirmStr: String = "确认",
    val listener: ConfirmListener? = null
) : BaseBindingBottomDialog<DialogCheckTaskSubmitBinding>() {

    /**
     * Title, tip and hint are empty, while the button labels keep their defaults. The listener is
     * null, so confirm only hides the keyboard.
     */
    constructor() : this("", "", "")

    interface ConfirmListener {
        fun onConfirm(input: String, dialog: InputConfirmDialog)
    }

    override fun getLayoutRes(): Int = R.layout.dialog_check_task_sibmit

    /**
     * Example: on a screen 1080 pixels wide, 1080 × 0.7 = 756 pixels, with any fraction dropped by
     * toInt.
     */
    override fun getWidth(): Int {
        return (ScreenUtils.screenWidth * 0.7).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) {
        setCancelable(false)
        mViewBinding.dialogTitleText.text = title
        // An empty tip sets the view to GONE, so it takes no space in the layout.
        mViewBinding.dialogTipText.visibility = if (TextUtils.isEmpty(tipContent)) View.GONE else View.VISIBLE
        mViewBinding.dialogTipText.text = tipContent
        if (!TextUtils.isEmpty(inputHint)) {
            mViewBinding.remarkInput.setInputHint(inputHint)
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            mViewBinding.cancelText.text = cancelStr
        }
        if (!TextUtils.isEmpty(confirmStr)) {
            mViewBinding.confirmText.text = confirmStr
        }

        mViewBinding.cancelText.setOnClickListener {
            KeyboardUtils.hideSoftInput(mViewBinding.remarkInput.getInputEt())
            dismissAllowingStateLoss()
        }
        mViewBinding.confirmText.setOnClickListener {
            // The input is not checked, so empty text is passed to the listener as it is.
            val inputText = mViewBinding.remarkInput.getInputText()
            KeyboardUtils.hideSoftInput(mViewBinding.remarkInput.getInputEt())
            listener?.onConfirm(inputText, this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
