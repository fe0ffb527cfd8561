/*
 * Centered dialog for editing the value of a name-value item. The name is shown as the label and
 * the existing value fills the input. Confirm passes the non-empty text to the callback and then
 * closes. The item itself is never changed here, so the caller must apply the returned text.
 */
package com.taltatix.quality_internal.feature.detail.dialog

import com.pelmeza.basecore.ext.textOf

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.binding.RemarkDialogBinding
import com.pelmeza.basecore.entity.NameAndValueBean

class RemarkEditDialog(
    val targetItem: NameAndValueBean,
    val onConfirmClick: (String) -> Unit
) : BaseBindingBottomDialog<RemarkDialogBinding>() {

    /**
     * Uses an empty item and a no-op callback, so confirming has no effect beyond closing the
     * dialog.
     */
    constructor() : this(NameAndValueBean("", ""), {})

    override fun getLayoutRes(): Int {
        return R.layout.remarkDialog
    }

    override fun getWidth(): Int {
        // Eighty percent of the screen width, so a 1080 px screen gives 864 px.
        return (ScreenUtils.screenWidth * 0.8).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) {
        mViewBinding.run {
            contentView.text = targetItem.name
            commentInput.setText(targetItem.value)
            cancelButton.setClickListener {
                onCancelClick(this, it)
            }
            confirmButton.setClickListener {
                onConfirmClick(this, it)
            }
        }
    }

    private fun onCancelClick(binding: RemarkDialogBinding, view: View) {
        // Hides the keyboard tied to the input before closing, on both cancel and confirm.
        KeyboardUtils.hideSoftInput(binding.commentInput)
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(binding: RemarkDialogBinding, view: View) {
        val inputText = binding.commentInput.textOf()
        // Empty input shows a prompt and keeps the dialog open without calling the callback.
        if (TextUtils.isEmpty(inputText)) {
            ToastUtils2.showInfo("请输入整改要求")
            return
        }
        KeyboardUtils.hideSoftInput(binding.commentInput)

        // The input is known to be non-empty here, so the fallback only satisfies the nullable
        // type.
        onConfirmClick.invoke(inputText ?: "")
        dismissAllowingStateLoss()
    }

}
