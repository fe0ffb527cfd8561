/*
 * A centred dialog that collects a remark when an audit is approved or rejected. isApprove picks
 * the default title and input hint, and a non-empty confirmText or hintText replaces them.
 * Submitting passes the input text to AuditCallback.onConfirm. A rejection with empty input shows
 * a toast and keeps the dialog open. Confirming does not dismiss the dialog; only the close icon
 * does that here.
 */
package com.pelmeza.housekeeper.main.service.certification.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.HouseOwnerVerifyAuditDialogBinding

class AuditDialog(
    private var isApprove: Boolean, private val callback: AuditCallback? = null,
    private val maxInputCount: Int = 300, private val confirmText: String? = null,
    private val hintText: String? = null,
    private val backgroundRes: Int = R.drawable.bg_solid_6f80ff_corner_16
) : BaseBindingBottomDialog<HouseOwnerVerifyAuditDialogBinding>() {

    /**
     * Builds an approve-mode dialog with no callback. In this mode confirm only hides the
     * keyboard.
     */
    constructor() : this(true, null)

    /**
     * Screen width minus 70dp, which leaves 35dp on each side once the dialog is centred.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(70f)
    override fun getLayoutRes(): Int = R.layout.dialog_house_owner_verify_audit
    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float {
        return 0.55f
    }

    private fun onCancelClick(view: View) {
        KeyboardUtils.hideSoftInput(requireActivity())
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(binding: HouseOwnerVerifyAuditDialogBinding, rejectTip: String, view: View) {
        val content = binding.applyInput.getInputContent()
        // Only rejection requires text. An approval with empty input still reaches the callback.
        if (!isApprove && TextUtils.isEmpty(content)) {
            ToastUtils2.showInfo(rejectTip)
            return
        }
        KeyboardUtils.hideSoftInput(requireActivity())
        // The dialog stays open after this call, so whoever handles onConfirm must close it.
        callback?.onConfirm(content)
    }

    override fun bindView(v: View) {
        val binding = mViewBinding

        binding.titleText.text = if (isApprove) "审核通过" else "审核驳回"
        // confirmText replaces the title, not the submit button's text.
        if (!TextUtils.isEmpty(confirmText)) {
            binding.titleText.text = confirmText
        }

        binding.applyInput.getInputView().hint = if (isApprove) "请输入审核备注信息" else "请输入驳回原因"
        if (!TextUtils.isEmpty(hintText)) {
            binding.applyInput.getInputView().hint = hintText
        }
        binding.applyInput.getInputView().clearFocus()
        // Limits the remark length to maxInputCount, which defaults to 300.
        binding.applyInput.setMaxInputCount(maxInputCount)
        binding.closeImage.setOnClickListener { onCancelClick(it) }
        binding.submitText.setBackgroundResource(backgroundRes)
        binding.submitText.setOnClickListener { onConfirmClick(binding, "请输入驳回原因", it) }
    }

    interface AuditCallback {
        fun onConfirm(content: String?)
    }
}
