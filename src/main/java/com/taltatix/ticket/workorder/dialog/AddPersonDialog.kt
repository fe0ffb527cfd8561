/*
 * Collects a remark and optional pictures for an add-person request in a centered dialog, then
 * passes the filled WorkOrderApplyAddPerson to the callback. One request object lives as long as
 * the dialog and is refilled on each submit tap. Only the close icon dismisses the dialog here, so
 * the callback decides whether it closes after a submit.
 */
package com.taltatix.ticket.workorder.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderApplyDialogBinding as WorkOrderApplyNewBinding
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.workorder.apply.callback.AddPersonCallback
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog

class AddPersonDialog(
    private val listener: AddPersonCallback?=null
) :BaseBindingBottomDialog<WorkOrderApplyNewBinding>() {

    override fun getLayoutRes(): Int = R.layout.work_order_apply_dialog
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30F)
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getDimAmount(): Float = 0.55F

    /**
     * This object is reused by every submit tap, so values from an earlier tap stay until they are
     * overwritten.
     */
    private var person: WorkOrderApplyAddPerson = WorkOrderApplyAddPerson()

    override fun bindView(view: View) {
        // The apply type is set once, at bind time, so it is already in place before any submit
        // reads the object.
        person.applyType="4"
        mViewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mViewBinding.tvSubmit.setOnClickListener {
            person.apply {
                remark = mViewBinding.widgetApplyInput.inputContent
                localFile = mViewBinding.widgetChoosePic.getValidPic()
                // When no valid picture is chosen, the extra items are emptied so none go with a
                // text-only request. This happens only if the list is actually mutable.
                if (localFile.isNullOrEmpty()) {
                    (extraItemList as? MutableList)?.clear()
                }
            }
            when {
                // An empty remark stops the submit with a notice and the callback is not called.
                // Pictures alone do not pass.
                TextUtils.isEmpty(person.remark) -> {
                    ToastUtils2.showNotice(getString(R.string.work_order_remark_empty))
                    return@setOnClickListener
                }
                else -> {
                    listener?.onAddPerson(person)
                }
            }
        }
        // The picture picker is wired to the host activity after the click listeners.
        mViewBinding.widgetChoosePic.setupPicAdapter(requireActivity())
    }
}
