package com.taltatix.quality_internal.feature.detail.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import base.ui.core.ext.ToastUtils
import base.ui.core.ext.onClick
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.j0
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.binding.RemarkDialogBinding
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getInputText

class RemarkEditDialog(
    val targetItem: NameAndValueBean,
    val onConfirmClick: (String) -> Unit
) : BaseBindingBottomDialog<RemarkDialogBinding>() {

    /**
     * With this constructor the prompt and the prefilled text are empty, and confirming calls a
     * callback that does nothing.
     */
    constructor() : this(NameAndValueBean("", ""), {})

    override fun getLayoutRes(): Int {
        return R.layout.dialog_remark_edit
    }

    override fun getWidth(): Int {
        return (ScreenUtils.screenWidth * 0.8).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) {
        mViewBinding.run {
            contentView.text = targetItem.name
            // The current value is prefilled, so confirming without edits passes the existing
            // remark back.
            mEtRemark.setText(targetItem.value)
            mTvCancel.onClick {
                onCancelClick(this, it)
            }
            mTvConfirm.onClick {
                onConfirmClick(this, it)
            }
        }
    }

    private fun onCancelClick(binding: RemarkDialogBinding, view: View) {
        j0.k(binding.mEtRemark)
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(binding: RemarkDialogBinding, view: View) {
        val inputText = getInputText(binding.mEtRemark)
        // Empty input keeps the dialog open, so the callback only ever receives non-empty text.
        if (TextUtils.isEmpty(inputText)) {
            ToastUtils.showInfo("请输入整改要求")
            return
        }
        j0.k(binding.mEtRemark)

        // The input was checked as non-empty above, so the empty-string fallback only satisfies
        // the nullable type.
        onConfirmClick.invoke(inputText ?: "")
        dismissAllowingStateLoss()
    }

}
