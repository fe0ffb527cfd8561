/*
 * A centered dialog for choosing the handlers to reassign a ticket to and passing them, with a
 * remark, to AddPersonListener. Tapping the picker row opens ElevatorTicketChooseUserActivity. The
 * chosen list comes back on the LiveEventBus key "work_order_choose_user", which is observed for
 * as long as this dialog's lifecycle lasts. Each result replaces the handlers held in applyPerson
 * and updates the row's second text. Submit is refused until at least one handler is held.
 */
package com.taltatix.elevator_ticket.dialog

import com.taltatix.elevator_ticket.apply.listener.AddPersonListener

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.add.chooseuser.ElevatorTicketChooseUserActivity
import com.taltatix.elevator_ticket.databinding.AssistantAddBinding
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.pelmeza.basecore.entity.WorkOrderHandle
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils

class ElevatorTicketChooseHandlerDialog(
    private val projectId: String,
    private val callback: AddPersonListener? = null
): BaseBindingBottomDialog<AssistantAddBinding>() {

    /**
     * With the no-arg constructor, projectId is empty and callback is null, so submit only runs
     * the empty check and passes nothing on.
     */
    constructor() : this("", null)

    /**
     * Holds the picks between trips to the picker; bindView sets applyType to "1" each time it
     * runs.
     */
    private var applyPerson = ElevatorTicketApplyAddPerson()

    override fun bindView(v: View) {
        applyPerson.applyType = "1"
        with(mViewBinding) {
            close.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // 请选择转派人
            applyAddAssistant.setOnClickListener {
                showChooseUserPage()
            }

            submit.setOnClickListener {
                if (applyPerson.handlers.isNullOrEmpty()) {
                    ToastUtils2.showNotice("请选择转派人")
                    return@setOnClickListener
                }
                // The remark is read only at submit time, and the dialog stays open after
                // onPersonAdded.
                callback?.run {
                    applyPerson.remark = applyInput.getInputContent()
                    onPersonAdded(applyPerson)
                }
            }
        }

        LiveEventBus
            .get(
                "work_order_choose_user",
                List::class.java as Class<List<WorkOrderHandle>?>
            ).observe(this) {
                // Names are joined with no separator, so staffNames "A" and "B" show as "AB"; a
                // null or empty list shows an empty string.
                var realName = ""
                it?.run {
                    if (isNotEmpty()) {
                        forEach {
                            realName += it.staffName
                        }
                    }
                }
                // The whole handler list is replaced, including with null, so an empty result
                // makes submit refuse again.
                applyPerson.handlers = it
                applyPerson.handlers?.forEach {
                    it.handlerType = "1"
                }
                mViewBinding.applyAddAssistant.setSecondText(realName)
            }

    }

    override fun getLayoutRes(): Int {
        return R.layout.assistant_add
    }

    override fun getWidth(): Int {
        // The width is the screen width less 30dp, for example 1080 - 90 = 990 px at 3x density.
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    private fun showChooseUserPage() {
        // Gathers the staffIds of the current handlers, turning a null id into an empty string,
        // and passes them to the chooser together with projectId.
        val oldChooseId = arrayListOf<String>()
        if (!applyPerson.handlers.isNullOrEmpty()) {
            applyPerson.handlers?.forEach {
                oldChooseId.add(it.staffId.orEmpty())
            }
        }
        ElevatorTicketChooseUserActivity.startFromActivity(
            requireActivity(),
            true,
            projectId,
            oldChooseId
        )
    }

}
