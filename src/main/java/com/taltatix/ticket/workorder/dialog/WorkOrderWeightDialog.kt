/*
 * Shows a work time and its weight as read-only rows and lets the user submit a remark and
 * pictures against them. These go out as a WorkOrderApplyAddPerson with applyType "5" through an
 * AddPersonCallback. Both values come only from the primary constructor, and bindView closes the
 * dialog when workTime is empty.
 */
package com.taltatix.ticket.workorder.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkTimeComplainBinding
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.workorder.apply.callback.AddPersonCallback

class WorkOrderWeightDialog(private val workTime: String, val weight : String, private val listener : AddPersonCallback? = null) : BaseBindingBottomDialog<WorkTimeComplainBinding>() {

    /**
     * Supplies an empty workTime, so a dialog built this way dismisses itself in bindView.
     */
    constructor() : this("", "", null)

    override fun getLayoutRes(): Int {
        return R.layout.work_time_complain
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

    private var applyRequest = WorkOrderApplyAddPerson()
    override fun bindView(v: View) {
        // Returning here skips all listener setup, so the close and submit controls are never
        // wired for such an instance.
        if(TextUtils.isEmpty(workTime)) {
            dismissAllowingStateLoss()
            return
        }
        applyRequest.applyType = "5"
        mViewBinding?.run {
            closeButton.setOnClickListener {
                onCancelClick(it)
            }
            originalWorkTimeLayout.setSecondText(workTime)
            workTimeWeightLayout.setSecondText(weight)
            submitButton.setOnClickListener {
                onConfirmClick(this,it)
            }

            picChooseWidget.setupPicAdapter(requireActivity())
        }
    }

    private fun onCancelClick(view: View?) {
        dismissAllowingStateLoss()
    }

    /**
     * Request fields are written before the remark check, so a rejected tap still stores the
     * latest input. The next tap overwrites it.
     */
    private fun onConfirmClick(mViewBinding: WorkTimeComplainBinding, view: View?) {
        applyRequest.remark = mViewBinding.applyInputWidget.inputContent
        applyRequest.localFile = mViewBinding.picChooseWidget.getValidPic()
        // Missing or empty pictures clear extraItemList, but only when it is a mutable list at
        // runtime.
        if (applyRequest.localFile.isNullOrEmpty()) {
            (applyRequest.extraItemList as? MutableList)?.clear()
        }
        if (TextUtils.isEmpty(applyRequest.remark)) {
            ToastUtils2.showNotice(getString(R.string.work_order_appeal_hint))
            return
        }
        listener?.run {
            onAddPerson(applyRequest)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
