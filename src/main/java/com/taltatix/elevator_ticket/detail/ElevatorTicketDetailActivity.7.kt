package com.taltatix.elevator_ticket.detail

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.ui.ToastUtils2 as ToastUtils
import app.list.base.BindingActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.Tips
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.FragmentElevatorTicketOrderDetailBinding
import com.taltatix.elevator_ticket.equipment.ElevatorTicketChooseEquipmentActivity
import com.taltatix.elevator_ticket.dialog.ApplyAddPersonDialog
import com.taltatix.elevator_ticket.dialog.CompleteTicketDialog
import com.taltatix.elevator_ticket.dialog.DelayApplyDialog
import com.xiaojinzi.component.anno.RouterAnno

/**
 * 电梯-工单-详情
 */
@RouterAnno(
    host = "elevator_ticket",
    path = "ElevatorTicketDetailActivity",

    )
class ElevatorTicketDetailActivity : BindingActivity<FragmentElevatorTicketOrderDetailBinding>(),

    View.OnClickListener {
    private lateinit var dialogHelper: ElevatorTicketRecordAdapter


    private var defectVo: ElevatorTaskRecordDetailBean.DefectVo? = null

    private var editFlag: Boolean = false

    private var countDownTimer: CountDownTimer? = null

    private var confirmDialog: ApplyAddPersonDialog? = null
    private var dialogS: DelayApplyDialog? = null

    private var completeDialog: CompleteTicketDialog? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.accept_order -> {

                val equipmentId = viewModel.updateOrderBody.value?.equipmentId
                val sync = viewModel.detail.value?.orderVo?.sync ?: false
                // Equipment is required only when the order's sync flag is set; while the detail
                // is not loaded, sync counts as false and no equipment is asked for.
                if (sync && TextUtils.isEmpty(equipmentId)) {
                    ToastUtils.showInfo("请选择电梯设备")
                    return
                }
                // Shadows the property with a local value so that the null check below smart-casts
                // it.
                val id = id
                if (id != null) {
                    val orderVo = viewModel.detail.value?.orderVo
                    if (orderVo != null) {
                        //只有处理人或者协助人才可以受理
                        if (orderVo.isRealHandlePerson) {
                            viewModel.acceptWorkOrder(id)
                        } else {
                            ToastUtils.showInfo("您不是工单处理人或协助人，无法受理")
                        }
                    }
                }
            }

            R.id.choose_equipment -> {
                // Clicks are ignored without feedback while the operator layout is disabled.
                if (mDataBind.layoutOrderType.operatorLayout.isEnabled)
                    ElevatorTicketChooseEquipmentActivity.startForResult(
                        activity = this,
                        requestCode = 0x06,
                        projectId = viewModel.detail.value?.orderVo?.projectId ?: "",
                        communityId = viewModel.detail.value?.orderVo?.communityId ?: "",
                        elevatorNo = viewModel.detail.value?.orderVo?.equipmentNumber
                    )
            }

        }
    }

    override fun onDestroy() {
        // Cancelled before super so the timer cannot tick into a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun subscribe() {

        viewModel.detail.observe(this) {
            if (it == null)
                return@observe

            // The record list and defectVo change only when a latest work record exists; otherwise
            // the previous values stay.
            if (it.latestWorkRecordVo != null) {
                defectVo = it.defectVo
                dialogHelper.setList(it.latestWorkRecordVo?.resourceVoList)
            }

            if (id != null) {

                // Order states are requested only for orders with a planned time.
                if (it.orderVo?.plannedTime != null) {
                    viewModel.getOrderStates(id!!)
                }

            }

        }

        // 工单状态
        viewModel.acceptedOrderId.observe(this) { statusCode ->
            if (!TextUtils.isEmpty(statusCode)) {
                // "0" means missing, "1" already accepted, "2" already completed; any other
                // non-empty code is ignored, and an empty code is shown as a network error.
                when (statusCode) {
                    "0" -> {
                        ToastUtils.showInfo("工单不存在")
                    }

                    "1" -> {
                        // Editing is switched off before the dialog so the screen stays read-only.
                        editFlag = false
                        viewModel.setCanEdit(false)
                        Tips.showConfirm(
                            this, "", "此工单已受理", "知道了",
                            onClickRight = {

                                ElevatorTicketDetailActivity.start(this, id!!)
                                return@showConfirm false
                            }
                        )
                    }

                    "2" -> {
                        editFlag = false
                        viewModel.setCanEdit(false)
                        Tips.showConfirm(
                            this, "", "此工单已处理完成", "知道了",
                            onClickRight = {
                                return@showConfirm false
                            }
                        )
                    }

                    else -> {}
                }
            } else {
                ToastUtils.showInfo("网络错误,请稍候重试")
            }
        }
        viewModel.orderIdLive.observe(this) {
            // An empty id means nothing was submitted, so the screen stays open.
            if (!TextUtils.isEmpty(it)) {

                ToastUtils.showInfo("已提交处理结果")

                finish()
            }

        }

        // These observers close the screen on every emission, whatever the emitted value is.
        viewModel.applyDelayedFlag.observe(this) {
            ToastUtils.showInfo("已提交超时申请")
            finish()
        }
        viewModel.applyPendingFlag.observe(this) {
            ToastUtils.showInfo("已提交挂起申请")
            finish()
        }
        viewModel.applyDelayResult.observe(this) {
            if (it) {
                ToastUtils.showInfo("已保存")
            }
        }
        viewModel.applyPendingResult.observe(this) {
            if (it) {
                ToastUtils.showInfo("已保存")
            }
        }
        viewModel.closeFlag.observe(this) {
            // False means there is no timeout request to close; true also dismisses both request
            // dialogs.
            if (!it) {
                ToastUtils.showInfo("没有超时申请记录")
            } else {
                ToastUtils.showInfo("已关闭超时申请")
                confirmDialog?.dismiss()
                dialogS?.dismiss()
            }

        }
        viewModel.orderIdLiveAlt.observe(this) {

            finish()
        }
        viewModel.operatedOrderId.observe(this) {
            ToastUtils.showInfo("已确认")

            finish()
        }


        viewModel.pendingOrderId.observe(this) {
            ToastUtils.showInfo("已取消挂起")

            finish()
        }

        viewModel.confirmedOrderIdLive.observe(this) {

            finish()
        }

        // Another screen reports a successful send on this channel, and this screen then closes.
        LiveEventBus.get("channel_send_work_order_success", Any::class.java)
            .observe(this, Observer {
                finish()
            })

        //定位打卡是否已经签到到达现场
        viewModel.canEditFlag.observe(this) {
            dialogHelper.canEdit = it
            // Editing needs a current on-site check-in. The re-check-in below calls reserveArrive,
            // its success calls checkEdit, and that emits this flag again.
            if (it) {
                CompleteTicketDialog(
                    this,
                    detail = viewModel.detail.value
                ).apply {
                    setOnDialogConfirmClick {
                        finish()
                    }
                }.show()
            } else {
                Tips.showMessage(
                    this,
                    "您在现场的打卡签到已过期，请重新签到",
                    "重新签到",
                    onConfirmCallback = confirm@{
                        reserveViewModel.reserveArrive(id!!)
                        return@confirm false
                    })
            }

        }
        //服务人员打卡到达现场
        reserveViewModel.reserveResult.observe(this) {
            if (it) {
                // Re-checks editability after a successful check-in, which reopens the completion
                // dialog when allowed.
                viewModel.checkEdit(this.id!!)
                ToastUtils.showInfo("已签到")
            }
        }

        LiveEventBus.get("channel_work_order_reserve_success", Any::class.java)
            .observe(this, Observer {
                finish()
            })

    }

    private fun isFeatureEnabled(): Boolean {
        return false
    }

    companion object {
        fun start(context: Context, orderId: String, type: Boolean = false) {

            val intent = Intent(
                context,
                ElevatorTicketDetailActivity::class.java
            )
            // The order id travels as "key_id"; type defaults to false.
            intent.putExtra("key_id", orderId)
            intent.putExtra("type", type)

            context.startActivity(intent)
        }
    }
}
