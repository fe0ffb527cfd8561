/*
 * A centred bottom-style dialog, 85% of the screen width, with one tappable label. Tapping the
 * label runs the caller's action and then closes the dialog; photo mode only changes the label's
 * text.
 */
package com.taltatix.quality_internal.feature.detail.dialog

import android.view.Gravity
import android.view.View
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.binding.ConfirmButtonBinding

class ConfirmDialog(
    private val photoMode: Boolean = false,
    val onConfirmClickAction: () -> Unit = {}
) : BaseBindingBottomDialog<ConfirmButtonBinding>() {

    override fun getLayoutRes(): Int = AppResources.LayoutIds.confirmButton

    override fun bindView(view: View) {
        mViewBinding.confirmText.text =
            if (isPhotoMode()) "表单拍照" else "确定"

        // The click listener is attached on every bindView, so each time the view is bound the
        // label again leads to the action followed by dismissal.
        mViewBinding.confirmText.setClickListener {
            onConfirmClick(it)
        }
    }

    override fun getWidth(): Int {
        // Example: a 1080-pixel-wide screen gives 1080 × 0.85 = 918.0, which toInt truncates to
        // 918.
        return (ScreenUtils.screenWidth * 0.85).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    fun isPhotoMode(): Boolean {
        return photoMode
    }

    private fun onConfirmClick(it: View) {
        onConfirmClickAction.invoke()
        // The action runs before the dialog closes, and dismissAllowingStateLoss lets it close
        // even after the host has saved its state.
        this.dismissAllowingStateLoss()
    }
}
