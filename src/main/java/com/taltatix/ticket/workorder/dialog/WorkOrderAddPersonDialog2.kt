/*
 * Shows a centered dialog for adding assisting staff to a work order and hands the completed
 * request to an AddPersonCallback. bindView wires the clicks and subscribes to the
 * "work_order_choose_user" event-bus key. Tapping the assistant row opens a user-chooser page,
 * seeded with the staff IDs already picked. A list posted on that key replaces the chosen
 * handlers, tags each one and shows their names. Confirm requires at least one handler, then
 * copies the remark and pictures into the same request object before calling the listener; it
 * never dismisses the dialog itself.
 */
package com.taltatix.ticket.workorder.dialog

import android.view.Gravity
import android.view.View
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderApplyBinding4
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.workorder.apply.callback.AddPersonCallback
import com.pelmeza.basecore.entity.WorkOrderHandle

/**
 * 添加协助人
 */
class WorkOrderAddPersonDialog2(
    private val projectId: String,
    private val listener: AddPersonCallback? = null
) : BaseBindingBottomDialog<WorkOrderApplyBinding4>() {

    /**
     * One request object lives as long as the dialog: bindView sets applyType, onUsersChanged sets
     * handlers, and each confirm fills remark and files, so repeated confirms send the same
     * mutated instance.
     */
    private var applyPerson: WorkOrderApplyAddPerson = WorkOrderApplyAddPerson()

    /**
     * With this constructor projectId is empty and there is no listener, so confirm still
     * validates the handlers but sends nothing.
     */
    constructor() : this("", null)

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onChooseUserClick(v: View) {
        openUserChooser()
    }

    private fun onConfirmClick(binding: WorkOrderApplyBinding4, v: View?) {
        // A null or empty handler list stops here with a toast, so the listener only ever receives
        // at least one handler.
        if (applyPerson.handlers.isNullOrEmpty()) {
            ToastUtils2.showInfo("请选择协助人")
            return
        }
        // Without a listener, the remark and pictures are not read at all.
        listener?.let {
            applyPerson.remark = binding.applyInputWidget.getInputContent()
            applyPerson.localFile = binding.picChooseWidget.getValidPic()
            // extraItemList is nulled only when no valid picture was chosen; otherwise it is left
            // unchanged.
            if (applyPerson.localFile.isNullOrEmpty()) {
                applyPerson.extraItemList = null
            }
            it.onAddPerson(applyPerson)
        }
    }

    private fun onUsersChanged(list: List<WorkOrderHandle>?) {
        // Names are joined with "、": handlers A, B, C give "A、B、C"; a null or empty list yields
        // "", which clears the row text.
        var processor = ""
        if (!list.isNullOrEmpty()) {
            list.forEachIndexed { index, workOrderHandle ->
                processor += if (index == 0) {
                    workOrderHandle.staffName
                } else {
                    "、${workOrderHandle.staffName}"

                }
            }
        }
        // The incoming list fully replaces earlier handlers, even when it is null, and each entry
        // is then mutated in place.
        applyPerson.handlers = list
        applyPerson.handlers?.forEach {
            it.handlerType = "2"// 协办人
        }
        mViewBinding.addAssistantLayout.setRightText(processor)

    }


    private fun openUserChooser() {
        val processor = arrayListOf<String>()
        // A blank or null staffId is sent as "", so the list keeps one entry per handler in the
        // same order.
        if (!applyPerson.handlers.isNullOrEmpty()) {
            applyPerson.handlers?.forEach { handler ->
                processor.add(
                    if (handler.staffId.isNullOrEmpty()) "" else handler.staffId!!
                )

            }
        }
        // Chosen users come back through the event-bus observer registered in bindView, not as a
        // return value of this call.
        WorkOrderChooseUserActivity.startPage(
            requireActivity(),
            false,
            this.projectId,
            processor
        )

    }

    override fun bindView(v: View) {
        applyPerson.applyType = "6"// 添加协办人
        mViewBinding.let { binding ->
            binding.closeIcon.setOnClickListener { onCloseClick(it) }
            binding.addAssistantLayout.getRightTextView().setHint(R.string.ticket_choose_assistant_hint)
            binding.addAssistantLayout.setOnClickListener { onChooseUserClick(it) }
            binding.submitTv.setOnClickListener { onConfirmClick(binding, it) }
            binding.picChooseWidget.setupPicAdapter(requireActivity())
            // observe(this) ties the subscription to the dialog's lifecycle, and the payload is
            // cast unchecked to a list of WorkOrderHandle.
            LiveEventBus.get(
                "work_order_choose_user",
                List::class.java
            ).observe(this) {
                onUsersChanged(it as List<WorkOrderHandle>?)
            }
        }
    }


    override fun getLayoutRes(): Int = R.layout.dialog_apply_assistant

    /**
     * The width is the window width minus a 30dp margin; for example, at density 3 on a 1080px
     * window this gives 1080 − 90 = 990px.
     */
    override fun getWidth(): Int = ScreenUtils.windowWidth - SizeUtils.dp2px(30f)

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    /**
     * 销毁
     */
    override fun onDestroyView() {
        // Only delegates to the base class; no extra cleanup happens here.
        super.onDestroyView()
    }
}
