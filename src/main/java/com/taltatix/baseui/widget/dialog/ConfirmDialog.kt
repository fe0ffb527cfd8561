/*
 * A confirmation dialog that shows a message with a cancel button and a confirm button, centered
 * and 80% of the screen width. Each button first runs its optional listener and then dismisses the
 * dialog, so a caller's listener never has to close it.
 */
package com.taltatix.baseui.widget.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.MessageDialogBinding

class ConfirmDialog(
    private val content: String,
    private val cancelText: String = "取消",
    private val confirmText: String = "确定",
    private val confirmTextColor: Int = Color.BLACK,
    private val cancelClickListener: View.OnClickListener? = null,
    private val confirmClickListener: View.OnClickListener? = null
) : BaseBindingBottomDialog<MessageDialogBinding>() {
    override fun getLayoutRes(): Int = AppResources.Layout.LAYOUT_DIALOG_COMM_CONFIRM

    override fun bindView(v: View) {
        with(mViewBinding) {
            contentTv.text = content
            cancelTv.text = cancelText
            confirmTv.text = confirmText
            confirmTv.setTextColor(confirmTextColor)
            // A null listener still dismisses, so either button always closes the dialog.
            cancelTv.setClickListener {
                cancelClickListener?.onClick(it)
                dismissAllowingStateLoss()
            }
            confirmTv.setClickListener {
                confirmClickListener?.onClick(it)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * For example, a 1080 px screen gives int(1080 × 0.8) = 864 px; the fraction is truncated, not
     * rounded.
     */
    override fun getWidth(): Int = (ScreenUtils.screenWidth * 0.8).toInt()

    override fun getDialogGravity(): Int = Gravity.CENTER
}
