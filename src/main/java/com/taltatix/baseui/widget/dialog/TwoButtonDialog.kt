/*
 * A centered confirm dialog with cancel and confirm buttons. Each button first calls its optional
 * click listener with the clicked view and then dismisses the dialog, so a listener runs before
 * the dialog closes. With no listener, a button only dismisses. Its width is the screen width
 * minus 75dp, and the class is open for subclassing.
 */
package com.taltatix.baseui.widget.dialog

import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.TipDialogBinding2

open class TwoButtonDialog(private val cancelListener: View.OnClickListener? = null,private val confirmListener: View.OnClickListener? = null) : BaseBindingBottomDialog<TipDialogBinding2>(){
    override fun bindView(v: View) {
        mViewBinding.tvCancel.setOnClickListener(this::onCancelClick)
        mViewBinding.tvConfirm.setOnClickListener(this::onConfirmClick)
    }

    override fun getLayoutRes(): Int = AppResources.Layout2.dialogTwoButton

    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(75f)

    /**
     * Dismissal uses the state-loss-tolerant variant, so it does not throw if the host state has
     * already been saved.
     */
    private fun onCancelClick(view: View) {
        cancelListener?.onClick(view)
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        confirmListener?.onClick(view)
        dismissAllowingStateLoss()
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55f

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
