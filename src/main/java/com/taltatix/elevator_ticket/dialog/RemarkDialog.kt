/*
 * Collects an acceptance remark and pictures for finishing a ticket, and delivers both in one
 * CompleteElevatorTicketBody. bindView wires the close and submit buttons and attaches the picture
 * picker to the host activity. submit fills the body one field at a time and stops with a toast at
 * the first missing item. Only when the remark and at least one valid picture are present does it
 * pass the body to the listener.
 */
package com.taltatix.elevator_ticket.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.WorkOrderDoneBinding
import com.taltatix.elevator_ticket.entity.request.CompleteElevatorTicketBody

/**
 * 工单完成操作
 */
class RemarkDialog (val listener: OnCompleteListener? = null) : BaseBindingBottomDialog<WorkOrderDoneBinding>() {
    interface OnCompleteListener{
        fun onResult(body: CompleteElevatorTicketBody)
    }

    /**
     * Created once per dialog, so every submit hands the listener this same object with its fields
     * overwritten.
     */
    private val body = CompleteElevatorTicketBody()

    override fun bindView(v: View) {
        mViewBinding.close.setOnClickListener { v1 -> onCancelClicked(v1) }
        mViewBinding.submit.setOnClickListener { v1 -> onSubmitClicked(v1) }
        // requireActivity throws if the dialog is not attached, so this must run while the view is
        // live.
        mViewBinding.picChoose.setupPicAdapter(requireActivity())
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    override fun getLayoutRes(): Int {
        // work_order_done is the work-order module's; this binding is built for work_order_done_2.
        return R.layout.work_order_done_2
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth() = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onCancelClicked(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onSubmitClicked(v: View) {
        submit()
    }

    private fun submit() {
        body.remark = mViewBinding.applyInput.getInputContent()
        // isEmpty is true for both null and "".
        if (TextUtils.isEmpty(body.remark)) {
            ToastUtils2.showInfo("请输入验收说明")
            return
        }
        // getValidPic decides which chosen pictures count, and an empty or null result blocks the
        // submit.
        val localFile = mViewBinding.picChoose.getValidPic()
        body.localFile = localFile
        if (body.localFile.isNullOrEmpty()) {
            ToastUtils2.showInfo("请上传验收图片")
            return
        }
        if (body.localFile.isNullOrEmpty()) {
            body.operates?.clear()
        }
        // With no listener nothing happens, and the dialog stays open in every case.
        listener?.onResult(body)
    }

}
