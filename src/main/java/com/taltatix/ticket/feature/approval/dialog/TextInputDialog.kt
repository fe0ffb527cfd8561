/*
 * Shows a bottom dialog with a title and one text field, used to collect a free-text comment. The
 * title and hint passed in replace the layout's own text only when they are non-empty. Confirm
 * hands the entered text to the callback without closing the dialog. Cancel dismisses it with
 * state loss allowed.
 */
package com.taltatix.ticket.feature.approval.dialog

import android.text.TextUtils
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.ApprovalCommentDialogBinding
import com.pelmeza.basecore.ext.getTextString

class TextInputDialog(
    val title: String,
    private val inputHint: String,
    val callback: TextInputCallback? = null
) :
    BaseBindingBottomDialog<ApprovalCommentDialogBinding>() {

    /**
     * Provides the no-argument constructor needed when the fragment is re-created; the title and
     * hint are then empty and the layout defaults stay.
     */
    constructor() : this("", "", null)

    override fun getLayoutRes(): Int {
        return R.layout.approval_comment_dialog
    }

    interface TextInputCallback {
        fun onConfirm(value: String)
    }

    override fun bindView(v: View) {
        mViewBinding.apply {

            // An empty title leaves whatever text the layout defines.
            if (!TextUtils.isEmpty(title)) {
                approvalTitleText.text = title
            }
            if (!TextUtils.isEmpty(inputHint)) {
                descEdit.hint = inputHint
            }
            cancelText.setOnClickListener {
                dismissOnClick(it)
            }
            confirmText.setOnClickListener {
                onConfirmClick(this, it)

            }
        }
    }

    private fun dismissOnClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(dialogLayout: ApprovalCommentDialogBinding, view: View) {
        // The text is passed as read, with no emptiness check here.
        callback?.onConfirm(dialogLayout.descEdit.getTextString())
    }
}
