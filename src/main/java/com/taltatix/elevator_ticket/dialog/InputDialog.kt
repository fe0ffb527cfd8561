/*
 * Shows a centered dialog with a title and a hinted text field, and hands whatever is typed to an
 * optional callback when the user submits. bindView fills in the title and hint and wires the
 * close and submit buttons. Close dismisses the dialog. Submit reads the field and reports it, and
 * leaves the dialog open.
 */
package com.taltatix.elevator_ticket.dialog

import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.DialogElevatorTicketApplyBinding

/**
 * 输入指令
 */
class InputDialog constructor(
    val title: String,
    private val inputHint: String,
    val listener: OnSubmitListener? = null
) :
    BaseBindingBottomDialog<DialogElevatorTicketApplyBinding>() {

    /**
     * Gives an empty title and hint and no listener, so submitting from such an instance reports
     * to nobody.
     */
    constructor() : this("", "", null)

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnSubmitListener{
        fun onResult(value: String)
    }

    override fun bindView(v: View) {
        mViewBinding.tvDoneDesc.text = title
        mViewBinding.widgetApplyInput.getInputView().hint = inputHint
        mViewBinding.ivClose.setOnClickListener { v1 -> onCancelClicked(v1) }
        mViewBinding.tvSubmit.setOnClickListener { v1 -> onSubmitClicked(v1) }
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_elevator_ticket_apply
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Screen width less SizeUtils.dp2px(30f).
     */
    override fun getWidth() = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onCancelClicked(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onSubmitClicked(v: View) {
        submit()
    }

    private fun submit() {
        // The text is passed on as entered, with no trimming or empty check, and the dialog is not
        // dismissed here.
        listener?.onResult(mViewBinding.widgetApplyInput.getInputContent())
    }
}
