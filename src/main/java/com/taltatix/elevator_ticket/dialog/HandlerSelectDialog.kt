/*
 * Shows a centered dialog for adding assistants to an elevator ticket application. Tapping the
 * assistant row opens the user chooser, pre-filled with the staff IDs already chosen. The chosen
 * list comes back through the LiveEventBus key "work_order_choose_user". Each result replaces the
 * handlers on the one ElevatorTicketApplyAddPerson held by the dialog, sets their handlerType to
 * "2" and shows their names. Submit copies the remark and pictures into that same object and hands
 * it to the callback; the submit handler itself never dismisses the dialog.
 */
package com.taltatix.elevator_ticket.dialog

import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.elevator_ticket.R2
import com.taltatix.elevator_ticket.add.chooseuser.ElevatorTicketChooseUserActivity
import com.taltatix.elevator_ticket.databinding.WorkOrderApplyBinding4
import com.taltatix.elevator_ticket.apply.listener.AddPersonListener
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.pelmeza.basecore.entity.WorkOrderHandle

/**
 * 添加协助人弹窗
 */
class HandlerSelectDialog constructor(
    private val projectId: String,
    private val callback: AddPersonListener? = null) : BaseBindingBottomDialog<WorkOrderApplyBinding4>() {

    /**
     * With this constructor the project ID sent to the chooser is empty, and submit has no
     * listener to reach.
     */
    constructor() : this("", null)

    override fun getLayoutRes(): Int = R2.LayoutIds.dialog_add_assistant

    /**
     * Leaves a 30dp margin in total; for example, a 1080px screen at density 3 gives 1080 - 90 =
     * 990px.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55f

    /**
     * This is the only request object. The event observer and submit both change it in place, so
     * the callback receives this same instance on every submit.
     */
    private var applyPerson = ElevatorTicketApplyAddPerson()

    private fun openChooseUserPage() {
        // A null staffId becomes "", so the list keeps one entry per current handler.
        val list: MutableList<String> = mutableListOf()
        applyPerson.handlers?.let {
            if(it.isNotEmpty()) {
                list.addAll(it.map { item -> item.staffId ?: "" }.toMutableList())
            }
        }
        ElevatorTicketChooseUserActivity.startFromActivity(
            requireActivity(),
            false,
            projectId = projectId,
            chooseUserIdList = ArrayList(list)
        )
    }
    override fun bindView(v: View) {
        // Set once when the view is bound, before any selection or submit.
        applyPerson.applyType = "5"
        mViewBinding.closeIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mViewBinding.addAssistant.getRightTextView().setHint(R2.StringIds.hint_choose_assistant)
        mViewBinding.addAssistant.setOnClickListener {
            openChooseUserPage()
        }

        mViewBinding.submitText.setOnClickListener {
            // Catches both a null list and an empty one.
            if(applyPerson.handlers.isNullOrEmpty()) {
                ToastUtils2.showInfo("请选择协助人")
                return@setOnClickListener
            }
            // apply changes applyPerson itself and returns it, so the remark and pictures stay on
            // the object after the callback returns.
            callback?.onPersonAdded(applyPerson.apply {
                remark = mViewBinding.applyInput.getInputContent()
                localFile = mViewBinding.picChoose.getValidPic()
                // With no valid picture, extraItemList is cleared to null.
                if(localFile.isNullOrEmpty()) {
                    extraItemList = null
                }

            })
        }

        mViewBinding.picChoose.setupPicAdapter(requireActivity())

        // The raw List class is cast to a typed list class. The observer is tied to this dialog's
        // lifecycle.
        LiveEventBus.get("work_order_choose_user", List::class.java as Class<List<WorkOrderHandle>>)
            .observe(this, Observer {
                // Names are joined with "、", so A, B, C become "A、B、C". A null event leaves the
                // text empty.
                var user = ""
                it?.forEachIndexed { index, bean ->
                    user += if (index == 0) {
                        bean.staffName
                    } else {
                        "、" + bean.staffName
                    }
                }
                // Replaces the previous selection rather than merging into it; a null event clears
                // the handlers.
                applyPerson.handlers = it
                applyPerson.handlers?.forEach {
                    it.handlerType = "2"
                }
                mViewBinding.addAssistant.setRightText(user)
            })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
