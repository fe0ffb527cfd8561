/*
 * Screen for booking the visit time of a work order, or, when opened with showDetail, for viewing
 * and editing an existing reservation. start passes the id, customer name, phone and mode as
 * extras; initView reads them back, and initData relies on those values to load the detail. The
 * time picker and the loaded detail both write into reserveParam, which submitReserve copies into
 * the request. The skip button sends a request with reserve = false instead. The view model caches
 * the SMS template until a new time is picked. Any result from ticketReserve ends the screen.
 */
package com.taltatix.elevator_ticket.reserve

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.eventbus.LiveEventBusUtils
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.TicketReserveBinding
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketReserveParam
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketReserveSmsTemplateRequest
import com.taltatix.elevator_ticket.reserve.dialog.ReserveSmsTemplateDialog
import com.taltatix.elevator_ticket.reserve.dialog.ReserveTimePickerDialog
import com.pelmeza.basecore.ext.textValue
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的预约，工单预约
 */
class ElevatorTicketReserveArriveActivity : PreBindingActivity<TicketReserveBinding>(), View.OnClickListener {
    companion object {
        const val KEY_USER_NAME = "key_user_name"
        const val KEY_USER_PHONE = "key_user_phone"

        // 是否展示预约详情 设置的进入
        const val KEY_IS_SHOW_DETAIL = "key_is_show_detail"

        /**
         * orderId is stored under the literal key "key_id", which initView reads back. With
         * showDetail set, the screen loads the existing reservation, hides the jump button and
         * ignores a skip.
         */
        fun start(
            act: Activity,
            orderId: String,
            customUserName: String,
            customUserPhone: String,
            showDetail: Boolean = false,
        ) {
            val intent = Intent(act, ElevatorTicketReserveArriveActivity::class.java)
            intent.putExtra("key_id", orderId)
            intent.putExtra(KEY_USER_NAME, customUserName)
            intent.putExtra(KEY_USER_PHONE, customUserPhone)
            intent.putExtra(KEY_IS_SHOW_DETAIL, showDetail)
            act.startActivity(intent)
        }
    }

    /**这个id有可能是工单id，也有可能是预约单id*/
    private var orderId: String? = null
    private var customUserName: String? = null

    // 客户电话
    private var customUserPhone: String? = null
    private var showDetail: Boolean = false
    private val mViewModel: ElevatorTicketReserveArriveViewModel by viewModel()
    /**
     * Holds the chosen reserveAt and timeRange between picking and submitting; in detail mode it
     * is first filled from the loaded reservation.
     */
    private var reserveParam = ElevatorTicketReserveParam()
    override fun getLayoutId(): Int {
        return R.layout.ticket_reserve
    }

    override fun getViewModel(): ElevatorTicketReserveArriveViewModel {
        return mViewModel
    }

    /**
     * Only detail mode loads existing data, and nothing is loaded when orderId is null.
     */
    override fun initData() {
        super.initData()
        if (showDetail) {
            orderId?.let {
                mViewModel.ticketReserveDetail(it)
            }
        }
    }

    override fun initView() {
        orderId = intent?.getStringExtra("key_id")
        customUserName = intent?.getStringExtra(KEY_USER_NAME)
        customUserPhone = intent?.getStringExtra(KEY_USER_PHONE)
        // A missing extra leaves the screen in booking mode.
        showDetail = intent?.getBooleanExtra(KEY_IS_SHOW_DETAIL, false) ?: false
        mDataBind.tvUserName.text = customUserName ?: ""
        mDataBind.tvUserPhone.text = customUserPhone ?: ""
        if (showDetail) {
            mDataBind.commTitleLayout.setTitle("预约详情")
        }
        mDataBind.mTvSubmit.visibility = View.VISIBLE
        // The submit button calls submitReserve directly rather than going through onClick.
        mDataBind.mTvSubmit.setOnClickListener { submitReserve() }
        mDataBind.mTvJump.setOnClickListener(this)
        mDataBind.mTvJump.visibility = if (showDetail) View.GONE else View.VISIBLE
    }

    override fun subscribe() {
        super.subscribe()
        // Fires for every new value, including the null set after a new time is picked, but not
        // for one already cached when this screen is recreated.
        // showSmsTemplateDialog returns early on null.
        var skipCached = mViewModel.smsTemplate.value != null
        mViewModel.smsTemplate.observe(this) {
            if (skipCached) skipCached = false else showSmsTemplateDialog()
        }
        // Copying the loaded values into reserveParam lets the user resubmit without picking a
        // time again. The remark goes into the edit text because submitReserve reads it from
        // there.
        mViewModel.detail.observe(this) {
            it?.let {
                reserveParam.also { p ->
                    p.reserve = true
                    p.reserveAt = it.reserveAt
                    p.remark = it.remark
                    p.timeRange = it.timeRange
                }
                mDataBind.tvReserveTime.text = it.timeRange
                mDataBind.mEtRemark.setText(it.remark ?: "")
            }
        }
        // Every emitted value is treated as success, whatever it contains. The same path runs
        // after a skip.
        mViewModel.reserveResult.observe(this) {
            ToastUtils2.showInfo("提交成功")
            LiveEventBusUtils.post("channel_work_order_reserve_success", "")
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_call -> {
                customUserPhone?.let {
                    if (it.isNotEmpty()) {
                        PhoneCallDialog.newInstance(it)
                            .show(supportFragmentManager, "CallPhoneDialog")
                    }
                }
            }

            R.id.tv_reserve_time_selector -> {
                showTimePicker()
            }

            R.id.tv_use_sms_template -> {
                // 使用预约时间 获取到预约短信内容
                if (mViewModel.smsTemplate.value != null) {
                    showSmsTemplateDialog()
                } else if (showDetail) {
                    mViewModel.getTicketReserveSmsTemplate(
                        orderId ?: "",
                        ElevatorTicketReserveSmsTemplateRequest()
                    )
                } else {
                    if (TextUtils.isEmpty(reserveParam.timeRange)) {
                        ToastUtils2.showInfo("请先选择预约时间")
                        return
                    }
                    val request = ElevatorTicketReserveSmsTemplateRequest().also {
                        // reserve_at gets the displayed timeRange, not reserveParam.reserveAt.
                        it.reserve_at = reserveParam.timeRange
                    }
                    // A null orderId is sent as an empty string.
                    mViewModel.getTicketReserveSmsTemplate(orderId ?: "", request)
                }
            }

            R.id.tv_submit -> {
                submitReserve()
            }

            R.id.mTvJump -> {
                // Skipping is ignored in detail mode.
                if (showDetail) {
                    return
                }
                cancelReserve()
            }
        }
    }

    /**
     * 取消预约
     */
    private fun cancelReserve() {
        // With no orderId, the skip does nothing.
        orderId?.let {
            mViewModel.ticketReserve(it, param = ElevatorTicketReserveParam().also { p ->
                p.reserve = false
            })
        }
    }

    /**
     * 提交预约
     */
    private fun submitReserve() {
        // Only reserveAt is checked. A loaded detail with a blank reserveAt still blocks
        // submission until a time is picked.
        if (TextUtils.isEmpty(reserveParam.reserveAt)) {
            ToastUtils2.showInfo("请选择预约时间")
            return
        }
        // The remark is read at submit time, so edits made after loading the detail are included.
        val remarkStr = mDataBind.mEtRemark.textValue()
        orderId?.let {
            mViewModel.ticketReserve(it, param = ElevatorTicketReserveParam().also { p ->
                p.reserve = true
                p.remark = remarkStr
                p.reserveAt = reserveParam.reserveAt
                p.timeRange = reserveParam.timeRange
            })
        }
    }

    private fun showTimePicker() {
        ReserveTimePickerDialog(
            object : ReserveTimePickerDialog.OnReserveTimeSelectedListener {
                override fun onTimeSelected(reserveAt: String, timeRange: String) {
                    // reserveAt feeds the submit request, while timeRange is both shown and later
                    // used for the SMS template request.
                    reserveParam.reserveAt = reserveAt
                    reserveParam.timeRange = timeRange
                    mDataBind.tvReserveTime.text = timeRange
                    // 选择时间 发布改变 重置模板数据
                    mViewModel.smsTemplate.value = null
                }
            }
        ).show(supportFragmentManager)
    }


    private fun showSmsTemplateDialog() {
        // Returns without a dialog when there is no template. A template with a null sms opens
        // with empty text.
        val smsTemplate = mViewModel.smsTemplate.value ?: return
        val dialog = ReserveSmsTemplateDialog(
            smsTemplate.sms ?: ""
        )
        dialog.show(supportFragmentManager)
    }
}
