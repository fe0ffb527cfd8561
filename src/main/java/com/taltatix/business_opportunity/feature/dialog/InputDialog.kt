/*
 * Shows a centered dialog with an HTML tip and a text field. Confirming hands the field's text to
 * the optional callback and closes the dialog. Cancelling only closes it. The views are looked up
 * and wired in bindView, and setDialogStyle sizes and centers the window.
 */
package com.taltatix.business_opportunity.feature.dialog

import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBottomDialog
import app.ui.setClickListener
import com.taltatix.business_opportunity.R
import com.pelmeza.basecore.ext.textString

/**
 * 内容输入弹窗
 */
class InputDialog(val callback: InputCallback? = null) : BaseBottomDialog() {

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(mEtContent: TextView, view: View) {
        // The callback is optional. When it is null the entered text is dropped, but the dialog
        // still closes.
        callback?.onTextConfirmed(mEtContent.textString())
        dismissAllowingStateLoss()
    }

    override fun getLayoutRes() = R.layout.dialog_input

    override fun bindView(v: View) {
        val tvContent = v.findViewById<TextView>(R.id.mTvContent)
        val mEtContent = v.findViewById<TextView>(R.id.mEtContent)
        val tvCancel = v.findViewById<TextView>(R.id.mTvCancel)
        val tvConfirm = v.findViewById<TextView>(R.id.mTvConfirm)
        // The tip resource is parsed as HTML, so any markup in it renders as styling rather than
        // literal tags.
        tvContent.text = Html.fromHtml(getString(R.string.input_dialog_tip))
        tvCancel.setClickListener(::onCancelClick)
        // The lambda captures the input view, so its text is read at click time rather than at
        // bind time.
        tvConfirm.setClickListener { onConfirmClick(mEtContent, it) }
    }

    override fun setDialogStyle() {
        dialog?.window?.apply {
            val layoutParams = this.attributes
            // The width is three quarters of the screen width, truncated. For example, a screen
            // width of 1080 gives 810.
            layoutParams.width = (ScreenUtils.screenWidth * 0.75).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            // Assigning the attributes back is what makes the window apply the new width, height
            // and gravity.
            this.attributes = layoutParams
        }
    }

    interface InputCallback {
        fun onTextConfirmed(text: String)
    }
}
