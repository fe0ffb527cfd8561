/*
 * Transfers a work order to chosen staff in a centered dialog. Tapping the add row opens
 * WorkOrderChooseUserActivity with the current selection's ids. The picked list comes back on the
 * "work_order_choose_user" event key, is stored in applyPerson.handlers with each handler type set
 * to "1", and its names are shown on the row. Submit needs a non-empty selection, then copies the
 * remark and passes applyPerson to the listener.
 */
package com.taltatix.ticket.workorder.dialog

import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.eventbus.LiveEventBusUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderApplyBinding5
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.workorder.apply.callback.AddPersonCallback
import com.pelmeza.basecore.entity.WorkOrderHandle

class WorkOrderTransferDialog(
    private val projectId: String,
    private val listener: AddPersonCallback? = null
) : BaseBindingBottomDialog<WorkOrderApplyBinding5>() {

    /**
     * The no-argument form uses an empty project id and no listener.
     */
    constructor() : this("", null)

    /**
     * Holds the selection and remark between event callbacks and submit; applyType is set to "1"
     * when the view is bound.
     */
    private val applyPerson = WorkOrderApplyAddPerson()

    override fun getLayoutRes(): Int = R.layout.ticket_work_order_apply

    override fun getWidth(): Int {
        val w =
            ScreenUtils.screenWidth - SizeUtils.dp2px(30f)
        return w
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55f

    override fun bindView(v: View) {
        applyPerson.applyType = "1"
        mViewBinding.closeIcon.setOnClickListener { dismissOnCancelClick(it) }
        mViewBinding.addAssistantLayout.setOnClickListener { onChooseUserClick(it) }
        mViewBinding.submitText.setOnClickListener { onSubmitClick(mViewBinding, it) }

        // The observer is bound to this dialog's lifecycle, so selections are received only while
        // it is active.
        LiveEventBusUtils.observe<List<WorkOrderHandle>>(
            this,
            "work_order_choose_user"
        ) { userList ->
            onUserListChanged(userList)
        }

    }

    /**
     * 提交转派
     */
    private fun onSubmitClick(binding: WorkOrderApplyBinding5, view: View?) {
        val personList = applyPerson.handlers
        // Covers both a null and an empty handler list.
        if (personList.isNullOrEmpty()) {
            ToastUtils2.showNotice("请选择转派人")
            return
        }
        // With no listener, the remark is never read and nothing is sent.
        listener?.apply {
            applyPerson.remark = binding.applyInput.getInputContent()
            onAddPerson(applyPerson)
        }
    }

    /**
     * 转派人列表刷新
     */
    private fun onUserListChanged(userList: List<WorkOrderHandle>?) {
        // Names are joined with no separator, e.g. "Li" and "Wang" give "LiWang"; a null or empty
        // list leaves the text "".
        var personName = ""
        if (!userList.isNullOrEmpty()) {
            userList.forEach {
                personName += it.staffName
            }
        }
        // Each event replaces the whole previous selection; a null list clears it.
        applyPerson.handlers = userList
        applyPerson.handlers?.forEach {
            //转派人
            it.handlerType = "1"
        }
        mViewBinding.addAssistantLayout.setSecondText(personName)
    }

    /**
     * 取消转派
     */
    private fun dismissOnCancelClick(view: View?) {
        dismissAllowingStateLoss()
    }

    /**
     * 选择转派人
     */
    private fun onChooseUserClick(view: View?) {
        startChooseUser()
    }

    private fun startChooseUser() {
        val idList = arrayListOf<String>()
        if (!applyPerson.handlers.isNullOrEmpty()) {
            applyPerson.handlers?.forEach {
                // A handler without a staff id contributes "" to the passed id list.
                idList.add(it.staffId ?: "")
            }
        }
        WorkOrderChooseUserActivity.startPage(
            requireActivity(),
            true,
            projectId,
            idList
        )
    }

}
