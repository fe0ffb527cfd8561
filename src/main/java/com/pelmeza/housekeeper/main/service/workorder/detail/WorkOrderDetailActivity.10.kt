/*
 * Runs the work-order detail screen. A static launcher puts the order id and a boolean flag into
 * the Intent, and subscribe connects view-model streams and two event-bus channels to handler
 * methods of this activity. Nullable fields hold dialogs, an adapter and a countdown timer, and
 * onDestroy cancels that timer.
 */
package com.pelmeza.housekeeper.main.service.workorder.detail

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.WorkOrderDetailBinding
import com.pelmeza.housekeeper.main.service.order.dialog.CancelDialog
import com.pelmeza.housekeeper.main.service.order.dialog.CompleteWorkOrderDialog
import com.pelmeza.housekeeper.main.service.order.dialog.ListAdapter

class WorkOrderDetailActivity : BaseVmActivity<WorkOrderDetailBinding>(),
    View.OnClickListener {
    private var checkHouseFeeAdapter: CancelDialog? = null

    private var equipAdapter: ListAdapter? = null
    /**
     * Nullable so it can stay unset; the safe call in onDestroy makes a null timer harmless.
     */
    private var countDownTimer: CountDownTimer? = null
    private var arriveDialog2: CompleteWorkOrderDialog? = null

    /**
     * 打开工单详情
     * @param orderId 工单id
     * @param type 以 "type" 传入详情页
     */
    companion object Launcher {
        /**
         * Lets Java callers reach start4 as a static method on the activity class.
         */
        @JvmStatic
        fun start4(context: Context, orderId: String, type: Boolean = false) {
            Intent(context, WorkOrderDetailActivity::class.java).apply {
                putExtra("key_id", orderId)
                putExtra("type", type)
                // Inside apply, this is the Intent being built, so the extras are already set when
                // it starts.
                context.startActivity(this)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops further timer callbacks from reaching a screen
        // that is being torn down.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun subscribe() {
        // Each stream is observed with this activity as owner, so every subscription is bound to
        // its lifecycle.
        detailViewModel.e0().observe(this, this::onDetailLoaded)
        detailViewModel.h0().observe(this, this::onCheckHouseFeeLoaded)
        detailViewModel.j0().observe(this, this::onStatusUpdated)
        detailViewModel.V().observe(this, this::onArriveDone)
        detailViewModel.Z().observe(this, this::onStartDone)
        detailViewModel.O().observe(this, this::onFinishDone)
        detailViewModel.R().observe(this, this::onCompleteDone)
        detailViewModel.S().observe(this, this::onCancelDone)
        detailViewModel.m0().observe(this, this::onWorkTimeCancelled)
        detailViewModel.T().observe(this, this::onHouseFeeSubmitted)
        detailViewModel.U().observe(this, this::onHouseFeeCancelled)
        detailViewModel.Q().observe(this, this::onPostponeSuccess)
        detailViewModel.X().observe(this, this::onRemarkDone)
        detailViewModel.c0().observe(this, this::onMaintenanceDone)
        detailViewModel.a0().observe(this, this::onTransferDone)
        detailViewModel.g0().observe(this, this::onReserveDone)
        detailViewModel.k0().observe(this, this::onPostponeDone)
        detailViewModel.l0().observe(this, this::onUnbindSuccess)
        // Event-bus channels match by exact name, so senders must post to this same string.
        LiveEventBus.get("channel_send_work_order_success", Any::class.java).observe(this, this::onRefreshEvent)
        detailViewModel.Y().observe(this, this::onSubmitSuccess)
        detailViewModel.W().observe(this, this::onBindSuccess)
        equipViewModel.r().observe(this, this::onEquipmentChanged)
        reserveViewModel.s().observe(this, this::onReserveSuccess)
        // Reserve results also arrive from this named channel, apart from the reserve view model's
        // stream.
        LiveEventBus.get("channel_work_order_reserve_success", Any::class.java)
            .observe(this, this::onReloadEvent)
    }

    override fun getLayoutId(): Int = R.layout.activity_work_order_detail
}
