/*
 * Shows a centered message with cancel and confirm buttons. Confirm runs the optional listener and
 * then dismisses, while cancel only dismisses.
 */
package com.taltatix.fee_called.feature.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.taltatix.fee_called.R
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBottomDialog

class MessageDialog(
    private var tipContent: String,
    val onConfirmCLickListener: View.OnClickListener? = null,
) : BaseBottomDialog() {

    /**
     * This is the constructor the system uses when it re-creates the dialog. The re-created dialog
     * then shows empty content, and confirm only dismisses it.
     */
    constructor() : this("", null)

    override fun getLayoutRes(): Int = R.layout.dialog_message

    override fun bindView(v: View) {
        v.findViewById<TextView>(R.id.mTvContent).text = tipContent
        v.findViewById<View>(R.id.mTvCancel).setOnClickListener(this::onCancelClicked)
        v.findViewById<View>(R.id.mTvConfirm).setOnClickListener(this::onConfirmClicked)
    }

    /**
     * For example, a screen 1080 px wide gives 972 px, with any fraction dropped by toInt.
     */
    override fun getWidth() = (ScreenUtils.screenWidth * 0.9).toInt()

    override fun getDialogGravity() = Gravity.CENTER

    private fun onConfirmClicked(view: View) {
        onConfirmCLickListener?.onClick(view)
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }
}
