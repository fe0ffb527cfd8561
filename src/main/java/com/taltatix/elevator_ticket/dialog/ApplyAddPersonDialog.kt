/*
 * Bottom-dialog form that gathers a remark and optional pictures into one
 * ElevatorTicketApplyAddPerson with applyType "4" and hands it to the AddPersonListener. bindView
 * stamps the type and wires the close button, the submit button and the picture widget.
 * onSubmitClick copies the inputs onto the request, drops extras when there are no pictures, and
 * rejects an empty remark with a notice. Submitting never dismisses the dialog here.
 */
package com.taltatix.elevator_ticket.dialog

import com.taltatix.elevator_ticket.apply.listener.AddPersonListener

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.WorkOrderSubmitBinding
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog

class ApplyAddPersonDialog(
    private val listener: AddPersonListener? = null
) : BaseBindingBottomDialog<WorkOrderSubmitBinding>() {

    /**
     * One request object is reused across taps, so a retried submit sends the same instance with
     * its fields overwritten.
     */
    private var applyPerson = ElevatorTicketApplyAddPerson()

    override fun bindView(v: View) {
        // The type is stamped at bind time, so it is in place before any submit can run.
        applyPerson.applyType = "4"
        mViewBinding.let {
            it.ivClose.setOnClickListener(this::onCancelClick)
            it.tvSubmit.setOnClickListener(this::onSubmitClick)
            // requireActivity throws if the dialog is not attached, so this has to run from
            // bindView.
            it.widgetChoosePic.setupPicAdapter(requireActivity())
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onSubmitClick(view: View) {
        applyPerson.remark = mViewBinding.widgetApplyInput.getInputContent()
        applyPerson.localFile = mViewBinding.widgetChoosePic.getValidPic()
        // With no valid picture, extraItemList is emptied so extras from an earlier attempt are
        // not sent; a null list is left untouched.
        if (applyPerson.localFile.isNullOrEmpty()) {
            applyPerson.extraItemList?.clear()
        }
        // The remark and files are already written onto applyPerson, so a rejected submit still
        // leaves them set.
        if (TextUtils.isEmpty(applyPerson.remark)) {
            ToastUtils2.showNotice(getString(R.string.need_ac_person_reason))
            return
        }
        // A null listener makes submit a silent no-op.
        listener?.onPersonAdded(applyPerson)
    }

    override fun getLayoutRes() = R.layout.work_order_submit

    /**
     * Width is the screen width minus 30dp, e.g. 1080px at density 3 gives 1080 - 90 = 990px.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float {
        return 0.55f
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
