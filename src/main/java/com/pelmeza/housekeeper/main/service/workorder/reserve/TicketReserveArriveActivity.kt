/*
 * Books a home visit for a work order, or, when opened in detail mode, shows an existing booking
 * and lets it be resubmitted. initView reads the order id, customer name and phone, and the mode
 * from the launch extras. initData then loads the existing booking, but only in detail mode. The
 * chosen or loaded time sits in reserveParam, which feeds both the SMS template request and the
 * submission. The view model's smsTemplate, reserveDetail and reserveResult streams open the SMS
 * dialog, fill the fields and close the screen after a submit.
 */
package com.pelmeza.housekeeper.main.service.workorder.reserve

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.getInputText
import com.pelmeza.housekeeper.base.activity.BaseDataBindVMActivity
import com.pelmeza.housekeeper.databinding.ActivityTicketReserveBinding
import com.pelmeza.housekeeper.entity.request.TicketReserveParam
import com.pelmeza.housekeeper.entity.request.WorkOrderReserveSmsTemplateRequest
import com.pelmeza.housekeeper.entity.response.TicketReserveDetailBean
import com.pelmeza.housekeeper.entity.response.WorkOrderReserveSmsTemplateBean
import com.pelmeza.housekeeper.ext.toast
import com.pelmeza.housekeeper.main.service.workorder.reserve.dialog.ReserveSmsDialog
import com.pelmeza.housekeeper.main.service.workorder.reserve.dialog.ReserveTimeDialog
import com.pelmeza.housekeeper.widget.dialog.CallPhoneDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 工单详情-预约上门
 */
class TicketReserveArriveActivity : BaseDataBindVMActivity<ActivityTicketReserveBinding>(), View.OnClickListener {
    //工单详情-预约上门

    private var orderId: String? = null//工单主键
    private var customUserName: String? = null//客户姓名
    private var customUserPhone: String? = null//客户电话
    /**
     * Read once in initView. It sets the title, whether the skip button shows, whether the detail
     * is loaded, and how the SMS template is requested.
     */
    private var isShowDetail: Boolean = false //是否显示预约信息  true:显示预约信息,   false：预约上门操作
    private val mViewModel: ReserveController by viewModel()
    /**
     * Working copy of the chosen booking, filled by the time picker or by the loaded detail. The
     * SMS and submit paths read it, but each submission builds a fresh param from it instead of
     * sending it as is.
     */
    private var reserveParam: TicketReserveParam = TicketReserveParam()//入参

    companion object {
        const val KEY_USER_NAME = "key_user_name"
        const val KEY_USER_PHONE = "key_user_phone"
        const val KEY_IS_SHOW_DETAIL = "key_is_show_detail"

        // The order id goes under the literal key "key_id", so initView must read it back with the
        // same string.
        fun start(
            act: Activity,
            orderId: String,
            customUserName: String,
            customUserPhone: String,
            isShowDetail: Boolean = false
        ) {
            act.startActivity(
                Intent(act, TicketReserveArriveActivity::class.java).apply {
                    putExtra("key_id", orderId)
                    putExtra(KEY_USER_NAME, customUserName)
                    putExtra(KEY_USER_PHONE, customUserPhone)
                    putExtra(KEY_IS_SHOW_DETAIL, isShowDetail)
                }
            )
        }
    }

    override fun getViewModel(): ReserveController {
        return requireViewModel()
    }

    private fun requireViewModel(): ReserveController {
        return mViewModel
    }

    /**
     * Relies on initView having already read isShowDetail and orderId from the intent. With a null
     * order id nothing is loaded.
     */
    override fun initData() {
        super.initData()
        if (isShowDetail) {
            orderId?.let { requireViewModel().loadReserveDetail(it) }
        }
    }

    override fun initView() {
        orderId = intent?.getStringExtra("key_id")
        customUserName = intent?.getStringExtra(KEY_USER_NAME)
        customUserPhone = intent?.getStringExtra(KEY_USER_PHONE)
        // The elvis guard covers a null intent, and a missing extra falls back to false, so the
        // screen opens in booking mode by default.
        isShowDetail = intent?.getBooleanExtra(KEY_IS_SHOW_DETAIL, false) ?: false


        mDataBind.run {
            mTvUserName.text = customUserName ?: ""
            mTvUserPhone.text = customUserPhone ?: ""

            if (isShowDetail) {
                mToolbar.setTitle("预约详情")
            }

            mTvSubmit.isVisible = true
            // Skip is hidden in detail mode, and onClick also ignores it in that mode.
            mTvJump.isVisible = !isShowDetail
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Every new template value opens the SMS dialog right away, so a tap that requests a
        // template ends with the dialog on screen.
        requireViewModel().smsTemplate.observe(this) { onSmsTemplateLoaded(it) }
        requireViewModel().reserveDetail.observe(this) { onReserveDetailLoaded(it) }
        requireViewModel().reserveResult.observe(this) { handleReserveSuccess(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ticket_reserve
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLReserveTime -> {
                showReserveTimePicker()
            }

            R.id.mTvJump -> {
                if (isShowDetail) return
                skipReserve()
            }

            // A cached template is shown directly. Otherwise detail mode requests one with no
            // time, while booking mode first needs a picked time range and sends it as reserve_at.
            // Tapping before picking a slot only shows a toast.
            R.id.mTvLookReserveSms -> {
                if (requireViewModel().smsTemplate.value != null) {
                    showReserveSms()
                } else {
                    if (isShowDetail) {
                        requireViewModel().loadSmsTemplate(orderId ?: "", WorkOrderReserveSmsTemplateRequest())
                    } else {
                        if (TextUtils.isEmpty(reserveParam.timeRange)) {
                            toast("请先选择预约时间")
                            return
                        }
                        requireViewModel().loadSmsTemplate(orderId ?: "",
                            WorkOrderReserveSmsTemplateRequest().apply {
                                reserve_at = reserveParam.timeRange
                            })
                    }
                }
            }

            R.id.mTvSubmit -> submitReserve()
            R.id.mTvUserPhone -> {
                // A null or empty phone does nothing instead of opening the call dialog.
                if (TextUtils.isEmpty(customUserPhone)) return
                CallPhoneDialog.newInstance(customUserPhone)
                    .show(supportFragmentManager, "CallPhoneDialog")
            }
        }
    }


    /**
     * The bean is unused; showReserveSms reads the live value instead. That matters because the
     * time picker sets the value to null, which also reaches this observer, and showReserveSms
     * then returns with no dialog.
     */
    private fun onSmsTemplateLoaded(bean: WorkOrderReserveSmsTemplateBean?) {
        showReserveSms()
    }

    /**
     * Copies the loaded booking into reserveParam, so a submit without picking again resends the
     * same time and time range. A null bean leaves everything as it was.
     */
    private fun onReserveDetailLoaded(bean: TicketReserveDetailBean?) {
        bean?.run {
            reserveParam.reserve = true
            reserveParam.reserveAt = reserveAt
            reserveParam.remark = remark
            reserveParam.timeRange = timeRange

            mDataBind.mTvReserveTimeRange.text = timeRange
            mDataBind.mEtRemark.setText(remark.orEmpty())
        }
    }

    /**
     * 跳过预约，直接上门
     */
    private fun skipReserve() {
        // Sends a new param with only reserve set to false, so no time or remark goes with a skip.
        // With a null order id nothing is sent.
        orderId?.let {
            requireViewModel().submitReserve(it,
                TicketReserveParam().apply {
                    reserve = false
                }
            )
        }
    }

    /**
     * 预约上门
     */
    private fun submitReserve() {
        // This checks reserveAt, while the SMS path checks timeRange. The picker and the detail
        // load always set both together.
        if (TextUtils.isEmpty(reserveParam.reserveAt)) {
            toast("请选择预约时间")
            return
        }
        // The remark is read from the field at submit time, so edits made after the detail loaded
        // are included.
        val remark = getInputText(mDataBind.mEtRemark)
        orderId?.let {
            requireViewModel().submitReserve(it,
                TicketReserveParam().apply {
                    reserve = true
                    this.remark = remark
                    this.reserveAt = reserveParam.reserveAt
                    this.timeRange = reserveParam.timeRange
                }
            )
        }
    }

    private fun showReserveSms() {
        val bean = requireViewModel().smsTemplate.value ?: return
        ReserveSmsDialog(bean.sms.orEmpty()).show(supportFragmentManager)
    }

    /**
     * 预约时段
     */
    private fun showReserveTimePicker() {
        ReserveTimeDialog(object : ReserveTimeDialog.OnTimeSelectListener {
            override fun onTimeSelected(reserveAt: String, timeRange: String) {
                reserveParam.reserveAt = reserveAt
                reserveParam.timeRange = timeRange

                // Clearing the template afterwards also emits null to the smsTemplate observer,
                // which shows nothing for that value.
                mDataBind.mTvReserveTimeRange.text = timeRange
                // 时段变更后需重新获取短信模板
                requireViewModel().smsTemplate.value = null
            }
        }).show(supportFragmentManager)
    }

    /**
     * Runs on every reserveResult emission, whatever its value. It posts an empty string on the
     * reserve-success channel for any subscribers there, then closes this screen.
     */
    private fun handleReserveSuccess(success: Boolean?) {
        toast("提交成功")
        LiveEventBus.get("channel_work_order_reserve_success", String::class.java).post("")
        finish()
    }


}
