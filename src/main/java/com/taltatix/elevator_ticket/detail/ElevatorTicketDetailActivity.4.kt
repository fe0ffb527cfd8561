package com.taltatix.elevator_ticket.detail

import android.content.Context
import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.elevator_ticket.choose.ElevatorTicketChooseLineActivity
import com.taltatix.elevator_ticket.databinding.FragmentElevatorTicketOrderDetailBinding
import com.taltatix.elevator_ticket.dialog.DelayApplyDialog
import com.taltatix.elevator_ticket.dialog.ElevatorTicketChooseHandlerDialog
import com.taltatix.elevator_ticket.dialog.ElevatorTicketReportDialog
import com.taltatix.elevator_ticket.dialog.ElevatorTicketReporterInfoDialog
import com.taltatix.elevator_ticket.dialog.InputDialog
import com.taltatix.elevator_ticket.dialog.RemarkDialog
import com.taltatix.elevator_ticket.dialog.SimpleApplyAddPersonDialog
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.ui.ToastUtils2

@RouterAnno(host = "elevator_ticket", path = "ElevatorTicketDetailActivity")
class ElevatorTicketDetailActivity : BindingActivity<FragmentElevatorTicketOrderDetailBinding>(),
    View.OnClickListener {
    companion object {
        // Opens the detail page for the given order id.
        fun start(context: Context, orderId: String, fromList: Boolean = false) {
            // The flag travels under the key "type", not a name matching the parameter.
            context.startActivity(
                Intent(context, ElevatorTicketDetailActivity::class.java).apply {
                    putExtra("key_id", orderId)
                    putExtra("type", fromList)
                }
            )
        }
    }

    private var chooseHandlerDialog: ElevatorTicketChooseHandlerDialog? = null
    private var applyDialog: SimpleApplyAddPersonDialog? = null
    private var delayApplyDialog: DelayApplyDialog? = null
    private var delayInputDialog: InputDialog? = null
    private var bindDialog: ElevatorTicketReportDialog? = null
    private var arriveDialog: ConfirmDialog2? = null
    private var assignDialog: RemarkDialog? = null

    private fun onInformantSaved(saved: Boolean?) {
        // The allowing-state-loss variant avoids the exception a plain dismiss throws after the
        // activity state has been saved.
        delayApplyDialog?.dismissAllowingStateLoss()
        publishStateChange()
        loadDetail()
    }

    private fun showInformantDialog(view: View) {
        val detail = viewModel.detail.value
        val order = detail?.orderVo ?: return
        // Only the order's current handling person may edit; for anyone else, or before the detail
        // has loaded, the tap does nothing.
        if (!order.isCurrentUserHandlePerson) {
            return
        }

        ElevatorTicketReporterInfoDialog(order.informant ?: "", order.phone ?: "",
            object : ElevatorTicketReporterInfoDialog.ReportNameTelListener {
                override fun onSubmit(name: String, phone: String) {
                    bindContactRow(
                        mDataBind.mLayoutWorkOrderBaseInfo.mTvReportUser,
                        mDataBind.mLayoutWorkOrderBaseInfo.mTvReportUserTel,
                        name,
                        phone
                    )

                    // With no update body yet, only the displayed rows change, and nothing is
                    // marked to be sent.
                    val body = viewModel.updateOrderBody.value
                    if (body != null) {
                        body.informant = name
                        body.phone = phone
                        // Flags the body so the edited reporter name and phone count as an
                        // order-info change.
                        body.needUpdateOrderInfo = true
                    }
                }
            }).show(supportFragmentManager)
    }

    private fun onHandlerSaved(saved: Boolean?) {
        applyDialog?.dismissAllowingStateLoss()
        publishStateChange()
        loadDetail()
    }

    private fun openLineChooser(view: View) {
        val detail = viewModel.detail.value
        val order = detail?.orderVo ?: return
        if (!order.isCurrentUserHandlePerson) {
            return
        }

        BaseChooseItemActivity.startPage(
            this@ElevatorTicketDetailActivity,
            2,
            viewModel.updateOrderBody.value?.lineValue,
            ElevatorTicketChooseLineActivity::class.java
        )
    }

    private fun onOrderDialogDismiss(saved: Boolean?) {
        // The check and reset make repeated calls safe; after the first, the dialog is already
        // gone.
        if (chooseHandlerDialog != null) {
            chooseHandlerDialog?.dismissAllowingStateLoss()
            chooseHandlerDialog = null
        }
        publishStateChange()
        loadDetail()
    }

    private fun onHandleClick(view: View) {
        val detail = viewModel.detail.value
        val order = detail?.orderVo ?: return
        if (!order.isCurrentUserHandlePerson) {
            return
        }
        openChooseSubject()
    }

    private fun onStateRefresh(state: String?) {
        loadDetail()
        publishStateChange()
    }

    private fun onDelayCancelled(state: String?) {
        ToastUtils2.showInfo("已取消延期")
        delayInputDialog?.dismissAllowingStateLoss()
        loadDetail()
        publishStateChange()
    }

    private fun onUnhangSuccess(state: String?) {
        ToastUtils2.showInfo("已解挂")
        delayInputDialog?.dismissAllowingStateLoss()
        loadDetail()
        publishStateChange()
    }

    private fun onAssignSuccess(state: String?) {
        assignDialog?.dismissAllowingStateLoss()
        publishStateChange()
        loadDetail()
    }

    private fun onRefreshRequested(it: Any?) {
        loadDetail()
    }

    private fun onBindSuccess(success: Boolean?) {
        ToastUtils2.showInfo("绑定成功")
        bindDialog?.dismissAllowingStateLoss()
        loadDetail()
    }

    private fun onSubmitSuccess(value: Boolean?) {
        // Only an explicit true counts; false or null leaves the arrive dialog open and posts
        // nothing.
        if (value == true) {
            ToastUtils2.showInfo("提交成功")
            arriveDialog?.dismiss()
            // The empty payload is only a signal; listeners on this channel get no order id.
            LiveEventBus.get("channel_work_order_reserve_success", String::class.java).post("")
        }
    }

    private fun onReloadRequested(it: Any?) {
        loadDetail()
    }

    private fun publishStateChange() {
        // Copied to a local so the null check holds for the post; with no order id, no state
        // change is published.
        val id = orderId
        if (id != null) {
            LiveEventBus.get("channel_elevator_ticket_state_change", String::class.java).post(id)
        }
    }
}
