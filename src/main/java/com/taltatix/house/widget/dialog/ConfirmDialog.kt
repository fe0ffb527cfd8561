/*
 * Shows a centered confirmation dialog whose confirm button runs the supplied action and then
 * dismisses, while cancel only dismisses.
 */
package com.taltatix.house.widget.dialog

import android.view.Gravity
import android.view.View
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.house.R
import com.taltatix.house.binding.DialogConfirmBinding

class ConfirmDialog(
    val onConfirmClickAction: () -> Unit,
) : BaseBindingBottomDialog<DialogConfirmBinding>() {
    /**
     * The no-argument form uses an empty action, so confirm then only closes the dialog.
     */
    constructor() : this({})

    override fun getLayoutRes(): Int {
        return R.layout.house_dialog_house_no_user
    }

    override fun bindView(v: View) {
        mViewBinding.let {
            it.cancelText.setClickListener { view ->
                onCancelClick(view)
            }
            it.confirmText.setClickListener { view ->
                onConfirmClick(view)
            }
        }
    }

    override fun getWidth(): Int {
        // Leaves 30 dp in total beside the dialog, e.g. a 1080 px screen at density 3 gives 1080 −
        // 90 = 990 px.
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30f)
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        // The action runs before dismissal, while the dialog is still shown.
        onConfirmClickAction()
        dismissAllowingStateLoss()
    }

    override fun getDialogGravity(): Int = Gravity.CENTER
}
