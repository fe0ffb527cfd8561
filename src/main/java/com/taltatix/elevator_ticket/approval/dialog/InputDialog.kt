/*
 * A bottom-sheet dialog that collects free text: it shows an optional title and hint, closes on
 * cancel, and on confirm hands the field's current text to an optional listener without closing
 * itself.
 */
package com.taltatix.elevator_ticket.approval.dialog

import android.text.TextUtils
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.ApprovalDescDialogBinding
import com.pelmeza.basecore.ext.textString

class InputDialog(
    val title: String,
    private val inputHint: String,
    val callback: OnConfirmListener? = null
) : BaseBindingBottomDialog<ApprovalDescDialogBinding>() {
    /**
     * The no-argument form passes empty title and hint, so the layout's own text and hint stay,
     * and with no listener confirm does nothing.
     */
    constructor() : this("", "", null)

    override fun bindView(v: View) {
        mViewBinding.let {
            // An empty title keeps whatever the layout already shows.
            if (!TextUtils.isEmpty(title)) {
                it.tvApprovalTitle.text = title
            }
            if (!TextUtils.isEmpty(inputHint)) {
                it.etDesc.hint = inputHint
            }
            it.tvCancel.setOnClickListener { v -> onCancelClick(v) }
            it.tvConfirm.setOnClickListener { v -> onConfirmClick(it, v) }
        }
    }

    override fun getLayoutRes(): Int = R.layout.approval_desc_dialog

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(binding: ApprovalDescDialogBinding, view: View) {
        callback?.onConfirm(binding.etDesc.textString())
    }

    interface OnConfirmListener{
        fun onConfirm(text:String)
    }
}
