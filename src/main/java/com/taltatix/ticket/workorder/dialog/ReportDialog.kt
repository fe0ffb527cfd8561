/*
 * Shows a centered dialog, 80% of the screen wide, whose name and phone inputs start with the
 * given values. Cancel only closes it. Confirm checks the edited inputs in order (empty name, then
 * empty phone, then a phone that fails the mobile check), shows a tip at the first failure, and
 * otherwise passes both values to the callback and closes.
 */
package com.taltatix.ticket.workorder.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.ReportDialogBinding
import com.pelmeza.basecore.ext.getTextString
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils

class ReportDialog constructor(
    val name: String,
    val phone: String,
    val callback: ReportSubmitListener? = null,
) : BaseBindingBottomDialog<ReportDialogBinding>() {

    /**
     * With this no-argument form the inputs start empty and there is no callback, so a valid
     * submit only closes the dialog.
     */
    constructor() : this("", "", null)

    override fun getLayoutRes(): Int {
        return R.layout.report_dialog
    }

    override fun getWidth(): Int {
        return (ScreenUtils.screenWidth * 0.80).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) {
        mViewBinding.reportNameInput.setText(name)
        mViewBinding.reportTelInput.setText(phone)
        mViewBinding.cancelButton.setOnClickListener { onCancelClick(it) }
        mViewBinding.confirmButton.setOnClickListener { onSubmitClick(mViewBinding, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onCancelClick(view: View) {

        dismissAllowingStateLoss()
    }

    /**
     * 提交上报
     */
    private fun onSubmitClick(binding: ReportDialogBinding, view: View) {
        // Reads the current input text, so edits made by the user replace the constructor values;
        // this local name shadows the property.
        val name = binding.reportNameInput.getTextString()
        val phone = binding.reportTelInput.getTextString()
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.showResInfo(R.string.report_name_empty_tip)
            return
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.showResInfo(R.string.report_tel_error_tip)
            return
        }
        // An empty phone and one that fails RegexUtils.isMobileSimple show the same tip.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils2.showResInfo(R.string.report_tel_error_tip)
            return
        }
        // With a null callback the values are dropped, but the dialog still closes.
        callback?.onSubmit(name, phone)
        dismissAllowingStateLoss()
    }

    interface ReportSubmitListener {
        fun onSubmit(
            name: String,
            phone: String,
        )
    }
}
