/*
 * A centered review dialog for approving or rejecting with a remark. The approved flag picks the
 * default title and input hint. Non-empty approveText and rejectHint replace them in either mode,
 * and the submit button's background comes from rejectBackgroundRes. On submit, a rejection with
 * empty input shows a toast and stops. Otherwise the keyboard is hidden and the text goes to the
 * optional listener, with the dialog left open. Close hides the keyboard and dismisses.
 */
package com.taltatix.baseui.widget.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.ApplyInputDialogBinding

class ReviewDialog(
    private var approved: Boolean,
    private val callback: OnReviewSubmitListener? = null,
    private val maxInputCount: Int = 300,
    private val approveText: String? = null,
    private val rejectHint: String? = null,
    private val rejectBackgroundRes: Int = AppResources.Drawable.bgRejectDefault
) : BaseBindingBottomDialog<ApplyInputDialogBinding>() {
    /**
     * With no arguments, the dialog is in approve mode with no callback and the 300-character
     * limit.
     */
    constructor() : this(true, null)

    override fun bindView(v: View) {
        mViewBinding.tvTitle.text = if (approved) "审核通过" else "审核驳回"
        if (!TextUtils.isEmpty(approveText)) {
            mViewBinding.tvTitle.text = approveText
        }
        mViewBinding.widgetApplyInput.getInputView().hint = if (approved) "请输入审核备注信息" else "请输入驳回原因"
        if (!TextUtils.isEmpty(rejectHint)) {
            mViewBinding.widgetApplyInput.getInputView().hint = rejectHint
        }
        mViewBinding.widgetApplyInput.getInputView().clearFocus()
        mViewBinding.widgetApplyInput.setMaxInputCount(maxInputCount)
        mViewBinding.ivClose.setOnClickListener(this::onCancelClick)
        mViewBinding.tvSubmit.setBackgroundResource(rejectBackgroundRes)
        // The tip passed is always the reject-reason prompt. It is shown only when approved is
        // false, since only then is empty input refused.
        mViewBinding.tvSubmit.setOnClickListener {
            onSubmitClick(mViewBinding, "请输入驳回原因", it)
        }
    }

    override fun getLayoutRes(): Int = AppResources.Layout2.dialogReview

    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(70f)

    private fun onCancelClick(view: View) {
        KeyboardUtils.hideSoftInput(requireActivity())
        dismissAllowingStateLoss()
    }

    /**
     * An approval is submitted even with empty input. The listener may then receive an empty
     * string.
     */
    private fun onSubmitClick(binding: ApplyInputDialogBinding, tip: String, view: View) {
        val inputContent = binding.widgetApplyInput.getInputContent()
        // A rejection requires a reason
        if (!approved && TextUtils.isEmpty(inputContent)) {
            ToastUtils2.showInfo(tip)
            return
        }
        KeyboardUtils.hideSoftInput(requireActivity())
        callback?.onSubmit(inputContent)
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55f

    interface OnReviewSubmitListener {
        fun onSubmit(content: String?)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
