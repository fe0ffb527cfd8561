/*
 * Shows a centred, dimmed dialog with a title and one text field, and hands the entered text to
 * submitListener when submit is tapped. Empty input is refused with a toast. submit() never
 * dismisses the dialog, so only the close button does.
 */
package com.taltatix.feecollection.feature.dialog

import app.ui.ToastUtils2
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.WorkOrderApplyBinding

/**
 * 输入弹窗
 */
class InputDialog(
    val title: String,
    private val inputHint: String,
    val submitListener: SubmitListener? = null
) : BaseBindingBottomDialog<WorkOrderApplyBinding>() {

    constructor() : this("", "", null)

    override fun bindView(v: View) {
        with(mViewBinding) {
            doneDesc.text = title
            applyInput.getInputView().hint = inputHint
            close.setOnClickListener { dismissAllowingStateLoss() }
            submit.setOnClickListener { submit() }

        }
    }

    private fun submit() {
        // The hint doubles as the error message, so an empty field shows a toast with the same
        // text as the placeholder.
        if (TextUtils.isEmpty(mViewBinding.applyInput.getInputContent())) {
            ToastUtils2.showInfo(inputHint)
            return
        }
        submitListener?.onSubmit(mViewBinding.applyInput.getInputContent())
    }

    override fun getLayoutRes(): Int {
        return R.layout.feecollection_work_order_apply
    }

    override fun getWidth(): Int {
        // Leaves 30 dp of screen width unused, about 15 dp on each side when centred; for example,
        // a 1080 px screen at density 3 gives 1080 − 90 = 990 px.
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30F)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface SubmitListener {
        fun onSubmit(input: String)
    }

}
