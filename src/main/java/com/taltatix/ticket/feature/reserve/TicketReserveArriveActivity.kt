/*
 * Lets a user choose an arrival time slot for a work order, then submit or skip the reservation,
 * with a detail mode that reloads a saved reservation. initView reads the order id, customer name
 * and phone, and the detail flag from the intent. In detail mode, initData asks the view model for
 * the saved reservation, and onDetailLoaded copies it into reserveParam and the form. onClick
 * routes taps: the time dialog fills reserveParam, the SMS button shows or fetches a template, and
 * submit or skip sends a TicketReserveParam. The view model's LiveData then open the template
 * dialog, fill the form and close the screen on success.
 */
package com.taltatix.ticket.feature.reserve

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.ReserveTimeBinding
import com.taltatix.ticket.entity.request.TicketReserveParam
import com.taltatix.ticket.entity.request.WorkOrderReserveSmsTemplateRequest
import com.taltatix.ticket.entity.response.TicketReserveDetailBean
import com.taltatix.ticket.entity.response.WorkOrderReserveSmsTemplateBean
import com.taltatix.ticket.feature.reserve.dialog.SmsTemplateDialog
import com.taltatix.ticket.feature.reserve.dialog.TimeSlotDialog
import com.pelmeza.basecore.ext.textOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class TicketReserveArriveActivity : PreBindingActivity<ReserveTimeBinding>(), View.OnClickListener {

    private val mViewModel by viewModel<TicketReserveArriveViewModel>()
    private var orderId: String? = null
    private var customUserName: String? = null
    private var customUserPhone: String? = null
    private var showDetail: Boolean = false

    /**
     * Holds the slot chosen in the time dialog or loaded from the detail. Submit copies its fields
     * into a fresh object instead of sending this one.
     */
    private val reserveParam = TicketReserveParam()

    override fun getLayoutId(): Int = R.layout.reserve_time

    companion object {
        /**
         * The order id goes under the literal key "key_id", which initView reads back the same
         * way. showDetail defaults to false, the new-reservation mode that shows the skip button.
         */
        fun start(act: Activity, orderId: String, customUserName: String, customUserPhone: String, showDetail: Boolean = false) {
            Intent(act, TicketReserveArriveActivity::class.java).apply {
                putExtra("key_id", orderId)
                putExtra(KEY_USER_NAME, customUserName)
                putExtra(KEY_USER_PHONE, customUserPhone)
                putExtra(KEY_IS_SHOW_DETAIL, showDetail)
            }.run {
                act.startActivity(this)
            }
        }

        const val KEY_USER_NAME = "key_user_name"
        const val KEY_USER_PHONE = "key_user_phone"
        const val KEY_IS_SHOW_DETAIL = "key_is_show_detail"
    }


    override fun initData() {
        super.initData()
        // Relies on initView having already read showDetail and orderId from the intent; otherwise
        // both keep their defaults and no detail is requested.
        if (showDetail) {
            // 查看详情时加载已有的预约信息
            orderId?.let { mViewModel.loadReserveDetail(it) }
        }
    }

    override fun initView() {
        orderId = intent?.getStringExtra("key_id")
        customUserName = intent?.getStringExtra(KEY_USER_NAME)
        customUserPhone = intent?.getStringExtra(KEY_USER_PHONE)
        // A missing intent yields false, so the screen falls back to new-reservation mode.
        showDetail = intent?.getBooleanExtra(KEY_IS_SHOW_DETAIL, false) ?: false

        mDataBind.tvUserName.text = customUserName ?: ""
        mDataBind.tvUserPhone.text = customUserPhone ?: ""

        if (showDetail) {
            mDataBind.commTitleLayout.setTitle("预约详情")
        }

        // 始终显示提交按钮，查看详情时隐藏跳过按钮
        mDataBind.tvSubmit.setOnClickListener(this)
        mDataBind.tvJump.setOnClickListener(this)
        // These three views are looked up by id rather than through the binding, so each must
        // exist in reserve_time. A missing one gives null and the setOnClickListener call throws.
        listOf(R.id.mLayoutSelectTime, R.id.mTvSendSms, R.id.mTvCallPhone).forEach { findViewById<View>(it).setOnClickListener(this) }
        mDataBind.tvSubmit.visibility = View.VISIBLE
        mDataBind.tvJump.visibility = if (showDetail) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvCallPhone -> {
                // With no phone number the tap is ignored without any message.
                if (!TextUtils.isEmpty(customUserPhone)) {
                    PhoneCallDialog.newInstance(customUserPhone).show(supportFragmentManager, "CallPhoneDialog")
                }
            }

            R.id.mLayoutSelectTime -> {  // 选择预约时间
                showReserveTimeDialog()
            }

            R.id.mTvSendSms -> {  // 短信模板
                // A cached template opens right away. Otherwise a request is sent, and the
                // smsTemplateData observer in subscribe opens the dialog when the response
                // arrives.
                mViewModel.smsTemplateData.value?.let {
                    showSmsTemplateDialog()
                } ?: run {
                    if (showDetail) {
                        // Detail mode sends the request without reserve_at, even if a new time was
                        // picked on this screen.
                        mViewModel.requestSmsTemplate(orderId ?: "", WorkOrderReserveSmsTemplateRequest())
                    } else {
                        // 需先选择预约时间
                        if (TextUtils.isEmpty(reserveParam.timeRange)) {
                            ToastUtils2.showInfo("请先选择预约时间")
                            return
                        }
                        mViewModel.requestSmsTemplate(
                            orderId ?: "",
                            WorkOrderReserveSmsTemplateRequest().apply {
                                reserve_at = reserveParam.timeRange
                            })
                    }
                }
            }

            R.id.tvSubmit -> {  // 提交
                submitReserve()
            }

            R.id.tvJump -> {  // 跳过
                // Backs up the hidden button: in detail mode a skip is never sent.
                if (showDetail) return
                cancelReserve()
            }
        }
    }

    /**
     * 提交预约
     */
    private fun submitReserve() {
        // Only reserveAt is checked. The time dialog and onDetailLoaded are the only places that
        // fill it.
        if (TextUtils.isEmpty(reserveParam.reserveAt)) {
            ToastUtils2.showInfo("请选择预约时间")
            return
        }
        val remark = mDataBind.etRemark.textOf()
        // With no order id nothing is sent and no message is shown.
        orderId?.let { id ->
            mViewModel.reserveTicket(id, TicketReserveParam().apply {
                reserve = true
                this.remark = remark
                reserveAt = reserveParam.reserveAt
                timeRange = reserveParam.timeRange
            })
        }
    }

    /**
     * 跳过预约
     */
    private fun cancelReserve() {
        orderId?.let { id ->
            mViewModel.reserveTicket(id, TicketReserveParam().apply {
                // A skip sends only reserve = false, with no time or remark.
                reserve = false
            })
        }
    }

    /**
     * 显示短信模板弹窗
     */
    private fun showSmsTemplateDialog() {
        mViewModel.smsTemplateData.value?.let { data ->
            val dialog = SmsTemplateDialog(data.sms ?: "")
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * 显示时间选择弹窗
     */
    private fun showReserveTimeDialog() {
        val targetTime = TimeSlotDialog(object : TimeSlotDialog.OnTimeSelectedListener {
            override fun onTimeSelected(reserveAt: String, timeRange: String) {
                reserveParam.reserveAt = reserveAt
                // timeRange doubles as the reserve_at sent for an SMS template, while reserveAt is
                // what submit validates.
                reserveParam.timeRange = timeRange
                mDataBind.tvReserveTime.text = timeRange
                // 时间改变后重置短信模板缓存
                mViewModel.smsTemplateData.value = null
            }
        })
        targetTime.show(supportFragmentManager)
    }

    override fun subscribe() {
        super.subscribe()
        // Every new non-null template opens the dialog; one already cached when this screen is
        // recreated does not. Clearing the cache to null also fires this,
        // but showSmsTemplateDialog ignores null.
        var skipCached = mViewModel.smsTemplateData.value != null
        mViewModel.smsTemplateData.observe(this) {
            if (skipCached) skipCached = false else onSmsTemplateChanged(it)
        }
        mViewModel.detailData.observe(this) { onDetailLoaded(it) }
        mViewModel.reserveResult.observe(this) { onReserveSuccess(it) }
    }

    override fun getViewModel(): TicketReserveArriveViewModel = mViewModel

    /**
     * The bean argument is unused because the dialog reads the current LiveData value. That value
     * is null right after the cache is cleared, so nothing opens then.
     */
    private fun onSmsTemplateChanged(bean: WorkOrderReserveSmsTemplateBean?) {
        showSmsTemplateDialog()
    }

    private fun onDetailLoaded(bean: TicketReserveDetailBean?) {
        bean?.let { detail ->
            // 展示预约详情，填充表单
            reserveParam.reserve = true
            reserveParam.reserveAt = detail.reserveAt
            reserveParam.remark = detail.remark
            reserveParam.timeRange = detail.timeRange
            mDataBind.tvReserveTime.text = detail.timeRange
            mDataBind.etRemark.setText(detail.remark ?: "")
        }
    }

    /**
     * Runs on any value posted to reserveResult, and the view model only ever posts true.
     * Listeners on the channel receive an empty string, then this screen closes.
     */
    private fun onReserveSuccess(success: Boolean?) {
        ToastUtils2.showInfo("提交成功")
        LiveEventBus.get("channel_work_order_reserve_success", String::class.java).post("")
        finish()
    }
}
