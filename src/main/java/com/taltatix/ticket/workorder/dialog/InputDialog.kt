/*
 * Shows a centred, dimmed dialog with a title and one text input, and hands the typed text to an
 * optional listener when the submit control is tapped. The close icon dismisses it, but submitting
 * does not.
 */
package com.taltatix.ticket.workorder.dialog

import android.view.Gravity
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderApplyDoneBinding

/**
 * title and inputHint are read only in bindView. The no-arg constructor leaves both empty and the
 * listener null.
 */
class InputDialog(val title: String, private val inputHint: String, val listener : OnInputConfirmListener? = null) :
    BaseBindingBottomDialog<WorkOrderApplyDoneBinding>() {

    constructor() : this("", "", null)

    override fun getLayoutRes(): Int {
        return R.layout.work_order_apply_done
    }

    override fun getWidth(): Int {
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30.0f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    override fun bindView(v: View) {
        mViewBinding?.run {
            doneDescText.setText(title)
            applyInput.inputView.setHint(inputHint)
            closeImage.setOnClickListener {
                onCancelClick(it)
            }
            submitText.setOnClickListener {
                onConfirmClick(it)
            }
        }
    }

    private fun onCancelClick(view: View?) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        submit()
    }

    /**
     * With no listener a tap does nothing. An empty input still reaches onConfirm, because nothing
     * checks it.
     */
    private fun submit() {
        listener?.run {
            onConfirm(mViewBinding.applyInput.inputContent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    interface OnInputConfirmListener {
        fun onConfirm(name :String)
    }
}
