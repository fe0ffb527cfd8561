/*
 * Shows a single message with one acknowledgement button in a centred window 89% of the screen
 * wide. Pressing the button runs the optional listener and then dismisses the dialog.
 */
package com.taltatix.baseui.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.setClickListener
import app.ui.dialog.BaseBottomDialog
import app.common.util.ScreenUtils
import com.pelmeza.baseui.R

class TipDialog(
    private val tipContent: String,
    private val onConfirmClickListener: View.OnClickListener? = null,
) : BaseBottomDialog() {

    /**
     * This constructor leaves the message empty and gives no listener, so the button only
     * dismisses.
     */
    constructor() : this("", null)

    override fun getLayoutRes(): Int {
        return R.layout.dialog_tip
    }

    override fun bindView(v: View) {
        val tvTip = v.findViewById<TextView>(R.id.mTvTipContent)
        val tvOk = v.findViewById<View>(R.id.mTvOk)
        tvTip.text = tipContent
        tvOk.setClickListener {
            onConfirmClickListener?.onClick(it)
            dismissAllowingStateLoss()
        }
    }

    override fun setDialogStyle() {
        val window = dialog?.window ?: return
        val layoutParams =
            window.attributes.apply { }
        // On a 1080 px screen, 1080 * 0.89 = 961.2, which truncates to 961 px.
        layoutParams.width = (ScreenUtils.screenWidth * 0.89).toInt()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
    }

    /**
     * Centre gravity here matches the gravity that setDialogStyle writes into the window
     * attributes.
     */
    override fun getDialogGravity(): Int = Gravity.CENTER

    interface ContentCallback {
        fun onResult(content: String)
    }
}
