/*
 * Collects a feedback remark and optional pictures into a WorkOrderReportBody and hands it to an
 * OnReportSubmitListener. The remark is checked before anything is written into the body, so a
 * rejected tap leaves the body untouched.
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
import com.taltatix.ticket.databinding.WorkOrderSubmitBinding
import com.taltatix.ticket.entity.request.WorkOrderReportBody

/**
 *  工单汇报执行反馈
 */
class WorkOrderReportDialog(val listener : OnReportSubmitListener? = null) : BaseBindingBottomDialog<WorkOrderSubmitBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.ticket_work_order_submit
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
     * One body per dialog instance. Each accepted submit overwrites localFile and remark and may
     * empty operates.
     */
    private val reportBody = WorkOrderReportBody()
    override fun bindView(v: View) {
        mViewBinding.run {

            closeButton.setOnClickListener {
                onCancelClick(it)
            }

            submitButton.setOnClickListener{
                onConfirmClick(it)
            }

            picChooseWidget.setupPicAdapter(requireActivity())
        }
    }

    private fun onCancelClick(view: View?) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View?) {
        submit()
    }

    private fun submit(){
        val remark = mViewBinding.applyInputWidget.inputContent
        if (TextUtils.isEmpty(remark)) {
            ToastUtils2.showInfo("请输入汇报内容")
            return
        }
        reportBody.localFile = mViewBinding.picChooseWidget.getValidPic()
        // When there are no valid pictures, operates is cleared, provided its runtime type is a
        // mutable list.
        if (reportBody.localFile.isNullOrEmpty()) {
            (reportBody.operates as? MutableList)?.clear()
        }
        reportBody.remark = remark
        // A null listener makes the submit a no-op after the body is filled. The dialog stays open
        // either way.
        listener?.onConfirm(reportBody)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    interface OnReportSubmitListener {
        fun onConfirm(body : WorkOrderReportBody)
    }

}
