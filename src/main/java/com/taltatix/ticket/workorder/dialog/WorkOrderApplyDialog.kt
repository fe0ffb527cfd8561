/*
 * Gathers a remark and optional pictures into a WorkOrderApplyAddPerson request with applyType "2"
 * and passes it to an AddPersonCallback. The close control dismisses the dialog. Submitting fills
 * the request, requires a non-empty remark, and does not dismiss.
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
import com.taltatix.ticket.databinding.WorkOrderApplyDialogBinding2
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.workorder.apply.callback.AddPersonCallback

class WorkOrderApplyDialog(private val listener: AddPersonCallback? = null) : BaseBindingBottomDialog<WorkOrderApplyDialogBinding2>() {
    override fun getLayoutRes(): Int {
        return R.layout.work_order_apply_dialog2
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

    /**
     * Reused across taps. remark and localFile are rewritten on every submit, so a rejected
     * attempt still leaves them holding the latest input.
     */
    private var applyRequest = WorkOrderApplyAddPerson()
    override fun bindView(v: View) {
        // Set on every view bind, before the click listeners exist, so the type is in place for
        // the first submit.
        applyRequest.applyType = "2"
        mViewBinding?.run {

            closeIcon.setOnClickListener {
                onCancelClick(it)
            }
            submitText.setOnClickListener {
                onSubmitClick(it)
            }

            picChooseWidget.setupPicAdapter(requireActivity())
        }
    }

    private fun onCancelClick(view: View?) {
        dismissAllowingStateLoss()
    }

    private fun onSubmitClick(view: View?) {
        submit()
    }

    private fun submit() {
        applyRequest.remark = mViewBinding.applyInputWidget.inputContent
        applyRequest.localFile = mViewBinding.picChooseWidget.getValidPic()
        // Without valid pictures, extraItemList is emptied, but only when it is a mutable list at
        // runtime. Otherwise it is left as it is.
        if (applyRequest.localFile.isNullOrEmpty()) {
            (applyRequest.extraItemList as? MutableList)?.clear()
        }
        if (TextUtils.isEmpty(applyRequest.remark)) {
            ToastUtils2.showNotice(getString(R.string.work_order_input_hint))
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
