/*
 * Collects a completion feedback for a complaint in a centered dialog. The pictures picked in the
 * picture widget and the typed remark are copied into one request body that the dialog reuses, and
 * that body is handed to the listener on submit. Submitting does no validation and does not close
 * the dialog.
 */
package com.taltatix.ticket.workorder.dialog

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.ticket.R
import com.taltatix.ticket.entity.request.WorkOrderComplainDoneFeedBackBody
import com.taltatix.ticket.databinding.WorkOrderApplyDialogBinding
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog

class WorkOrderComplainDoneDialog(
    val listener: OnComplainSubmitListener? = null,
) : BaseBindingBottomDialog<WorkOrderApplyDialogBinding>() {

    /**
     * Created once per dialog instance, so each submit changes and passes on this same object.
     */
    private val feedbackBody = WorkOrderComplainDoneFeedBackBody()

    override fun getLayoutRes(): Int = R.layout.work_order_apply_dialog

    override fun getDimAmount(): Float = 0.55f

    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun bindView(rootView: View) {
        mViewBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mViewBinding.widgetChoosePic.setupPicAdapter(requireActivity())
        mViewBinding.tvSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        feedbackBody.localFile = mViewBinding.widgetChoosePic.getValidPic()
        // With no valid pictures, operates is emptied only when it is a MutableList and is
        // otherwise left as is.
        if (feedbackBody.localFile.isNullOrEmpty()) {
            (feedbackBody.operates as? MutableList)?.clear()
        }
        feedbackBody.remark = mViewBinding.widgetApplyInput.inputContent
        // With a null listener, pressing submit only updates feedbackBody.
        listener?.onSubmit(feedbackBody)
    }

    interface OnComplainSubmitListener {
        fun onSubmit(feedbackBody: WorkOrderComplainDoneFeedBackBody)
    }
}
