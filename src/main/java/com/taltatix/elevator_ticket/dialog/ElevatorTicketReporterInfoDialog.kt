/*
 * A centered dialog at 80% of the screen width that prefills the reporter's name and phone and
 * lets the user edit them. Confirm checks the fields, hands them to ReportNameTelListener and
 * dismisses. Cancel dismisses without calling back.
 */
package com.taltatix.elevator_ticket.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.ReportDialogBinding
import com.pelmeza.basecore.ext.getTextContent
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils

/**
 * 修改报修人姓名弹框
 */
class ElevatorTicketReporterInfoDialog(
    val name: String,
    val phone: String,
    val listener: ReportNameTelListener? = null
) : BaseBindingBottomDialog<ReportDialogBinding>() {

    /**
     * With the no-arg constructor the fields are empty and the listener is null, so confirm checks
     * the fields and then only dismisses.
     */
    constructor() : this("", "", null)

    // report_dialog is the work-order module's; this binding is built for report_dialog_2.
    override fun getLayoutRes(): Int {
        return R.layout.report_dialog_2
    }

    override fun getWidth(): Int {
        // For example, a 1080 px screen gives a dialog 864 px wide.
        return (ScreenUtils.screenWidth * 0.8).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) = with(mViewBinding) {

        reportNameInput.setText(name)
        reportTelInput.setText(phone)

        cancel.setOnClickListener { dismissAllowingStateLoss() }

        // Checks run in order: empty name, empty phone, then RegexUtils.isMobileSimple. The first
        // failure shows a toast and keeps the dialog open.
        confirm.setOnClickListener {
            val repairUserNameStr = reportNameInput.getTextContent()
            val repairUserTelStr = reportTelInput.getTextContent()
            if (TextUtils.isEmpty(repairUserNameStr)) {
                ToastUtils2.showResInfo(R.string.please_input_name)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(repairUserTelStr)) {
                ToastUtils2.showResInfo(R.string.please_input_correct_phone)
                return@setOnClickListener
            }
            if (!RegexUtils.isMobileSimple(repairUserTelStr)) {
                ToastUtils2.showResInfo(R.string.please_input_correct_phone)
                return@setOnClickListener
            }
            // The dialog is dismissed after valid input even when no listener is set.
            listener?.onSubmit(repairUserNameStr,repairUserTelStr)
            dismissAllowingStateLoss()
        }

        // Ends the with block with Unit, which is the type that bindView returns.
        return@with
    }

    interface ReportNameTelListener {
        fun onSubmit(name: String,phone: String)
    }


}
