/*
 * Shows a centered tip dialog with one confirm button that cannot be cancelled. The given text
 * fills the content view. Tapping confirm runs the optional listener, then closes the dialog.
 */
package com.taltatix.electronic_patrol.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.ui.dialog.BaseBottomDialog
import app.ui.ViewBindings
import app.common.util.ScreenUtils
import com.taltatix.electronic_patrol.R

class TipDialog(
    private val tipContent: String,
    private val onConfirmClickListener: View.OnClickListener? = null
) :
    BaseBottomDialog() {

    /**
     * Builds the dialog with empty tip text and no confirm listener.
     */
    constructor() : this("", null)

    fun interface TextCallback {
        fun onResult(text: String)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_tip
    }

    override fun bindView(v: View) {
        v.findViewById<TextView>(R.id.mTvTipContent).text = tipContent
        ViewBindings.setClickListener(v.findViewById<View>(R.id.mTvOk)) { view ->
            onConfirmClickListener?.onClick(view)
            // The listener runs before dismissal. Allowing state loss avoids an exception if the
            // host state was already saved.
            dismissAllowingStateLoss()
        }
        // Back presses and outside taps do not close the dialog, so the confirm button is the only
        // way out.
        isCancelable = false
    }

    /**
     * 设置dialog布局参数
     */
    override fun setDialogStyle() {
        val window = dialog?.window
        window?.run {
            val params = attributes
            // The width is 89% of ScreenUtils.screenWidth, truncated; for example, a width of 1080
            // gives 961.
            params.width = (ScreenUtils.screenWidth * 0.89).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            attributes = params
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }
}
