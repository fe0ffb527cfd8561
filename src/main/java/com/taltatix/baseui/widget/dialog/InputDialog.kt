/*
 * A centered dialog with a title, a hinted text input, a close icon and a submit button. Submit
 * passes the current input text to the optional listener and leaves the dialog open, while close
 * dismisses it without calling the listener. Its width is the screen width minus 30dp, and it dims
 * the content behind it.
 */
package com.taltatix.baseui.widget.dialog

import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.WorkOrderApplyBinding

class InputDialog(val title: String, private val inputHint: String, val callback: OnInputSubmitListener? = null) : BaseBindingBottomDialog<WorkOrderApplyBinding>() {
    /**
     * The no-argument constructor yields an empty title and hint and no callback, so submit then
     * does nothing.
     */
    constructor() : this("", "", null)

    override fun bindView(v: View) {
        mViewBinding.idDoneDesc.text = title
        mViewBinding.widgetApplyInput.getInputView().hint = inputHint
        mViewBinding.ivClose.setOnClickListener(this::onCancelClick)
        mViewBinding.tvSubmit.setOnClickListener(this::onSubmitClick)
    }

    override fun getLayoutRes(): Int = AppResources.Layout2.dialogInput

    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Submit does not dismiss the dialog, so the listener must close it if needed.
     */
    private fun submit() {
        callback?.onSubmit(mViewBinding.widgetApplyInput.getInputContent())
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55f

    interface OnInputSubmitListener{
        fun onSubmit(content: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
