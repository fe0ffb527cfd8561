/*
 * Shows a centered, dimmed prompt with a single confirm label. Tapping it runs the optional
 * listener and then dismisses the dialog.
 */
package com.taltatix.engineering.inspection.dialog

import android.view.Gravity
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.engineering.R2
import com.taltatix.engineering.binding.TipDialogBinding

class ConfirmDialog(private val tipContent: String = "", private val confirmText: String? = null, private val onConfirmClickListener: View.OnClickListener? = null) :
    BaseBindingBottomDialog<TipDialogBinding>() {

    override fun getLayoutRes(): Int = R2.layout.tip_dialog
    /**
     * The width is the screen minus 126 dp; at density 3 a 1080 px screen gives 1080 − 378 = 702
     * px.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(126f)
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getDimAmount(): Float = 0.55f

    override fun bindView(v: View) {

        mViewBinding.tvOk.setOnClickListener {
            onConfirmClick(it)
        }

        // A null confirmText keeps the layout's own label, while an empty string would blank it.
        if (confirmText != null) {
            mViewBinding.tvOk.text = confirmText
        }

        mViewBinding.tvTipContent.text = tipContent
    }

    private fun onConfirmClick(view: View) {
        // The listener runs before dismissal, so the dialog is still showing when the callback
        // executes.
        onConfirmClickListener?.onClick(view)
        dismissAllowingStateLoss()
    }

}
