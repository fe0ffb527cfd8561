/*
 * Shows one reservation's detail, loaded through the view model by the id passed in the launch
 * intent. From it the user can call the owner, open the related task, reschedule or cancel. Each
 * load result rebinds all rows and picks a cancelled label, an expired label or a countdown. When
 * the countdown ends, another load runs so the server decides the new state. Rescheduling and
 * cancelling go through the view model, and their results either reload the detail or broadcast
 * refresh events over LiveEventBus.
 */
package com.taltatix.feecollection.feature.task.reserve.record.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.KQCountDownTimerWidget
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.ReserveDetailBinding
import com.taltatix.feecollection.entity.request.FeeCollectionAddReserveBody
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailActivity
import com.taltatix.feecollection.feature.task.reserve.FeeCollectionCalledReserveViewModel
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.DateUtils2
import app.list.base.BindingActivity
import app.ui.DialogUtils
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionReserveRecordDetailActivity : BindingActivity<ReserveDetailBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * Only the reservation id is passed; everything else is fetched by loadReserve.
         */
        fun start(act: Activity, reserveId: String) {
            act.startActivity(Intent(act, FeeCollectionReserveRecordDetailActivity::class.java).apply {
                putExtra("key_id", reserveId)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.reserve_detail

    private val mViewModel: FeeCollectionCalledReserveViewModel by viewModel()

    override fun getViewModel(): FeeCollectionCalledReserveViewModel = mViewModel

    /**
     * If the intent lacks the id, this stays null and loadReserve and cancelReserve do nothing.
     */
    private var reserveId: String? = null

    override fun initData() {
        super.initData()
        loadReserve()
    }

    override fun initView() {
        reserveId = intent?.getStringExtra("key_id")
        lifecycle.addObserver(mDataBind.countDownTimer)
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.tv_call_to_owner -> {
                // The phone number is read from the row as displayed, so nothing happens until a
                // detail with a non-empty phone has been bound.
                mDataBind.ownerPhoneRow.getSecondText().apply {
                    if (!TextUtils.isEmpty(this)) {
                        val fragment = PhoneCallDialog.newInstance(this)
                        fragment.show(supportFragmentManager, "CallPhoneDialog")
                    }
                }
            }

            R.id.countdownText1 -> {
                mViewModel.reserveDetail.value?.let {
                    // Missing task or house ids are passed as empty strings rather than skipping
                    // navigation.
                    FeeCollectionTaskDetailActivity.start(this, it.taskId ?: "", it.houseId ?: "")
                }
            }

            R.id.tv_apply -> {
                mViewModel.reserveDetail.value?.let {
                    // The rescheduling picker opens only once a detail has loaded.
                    setupViewPager()
                }
            }

            R.id.countdownText5 -> {
                // The reservation is cancelled only when the user confirms in this dialog.
                DialogUtils.showSingleButtonDialogWithDefaults(this, content = "确认取消预约？") {
                    cancelReserve()
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.reserveDetail.observe(this) {
            bindReserveDetail()
        }
        // A successful reschedule reloads the detail so that the rows and the countdown reflect
        // the new time.
        mViewModel.updateResult.observe(this) {
            ToastUtils2.showInfo("修改成功")
            loadReserve()
        }
        mViewModel.cancelResult.observe(this) {
            ToastUtils2.showInfo("取消成功")
            // Posting on the reserve channel also reaches this activity's own observer below,
            // which reloads the detail after a cancel; the other two channels prompt other screens
            // to refresh.
            LiveEventBus.get("channel_fee_collection_refresh_reserve", String::class.java).post("")
            LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java).post("")
            LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java).post("")
        }
        LiveEventBus.get("channel_fee_collection_refresh_reserve", Any::class.java).observe(this) {
            loadReserve()
        }
    }

    private fun loadReserve() {
        reserveId?.apply {
            mViewModel.getFeeCollectionReserveDetail(this)
        }
    }

    private fun bindReserveDetail() {
        mDataBind.run {
            mViewModel.reserveDetail.value?.let {
                reserveTypeRow.setSecondText(it.reserveCategoryName)
                reserveCreateUserRow.setSecondText(it.createdName)
                reserveTimeRow.setSecondText(it.reserveAt)
                houseNameRow.setSecondText(it.houseName)
                houseOwnerRow.setSecondText(it.userName)
                ownerPhoneRow.setSecondText(it.userPhone)
                feeItemRow.setSecondText(it.feeItemName)
                reserveDescRow.setSecondText(it.remark)
                // Cancelled is checked before expired, so a record flagged as both shows the
                // cancelled label.
                when {
                    it.cancelFlag() -> {
                        this.countDownLayout.isGone = true
                        this.statusText.isVisible = true
                        this.statusText.text = "已取消"
                    }

                    it.overTimeFlag() -> {
                        this.countDownLayout.isGone = true
                        this.statusText.isVisible = true
                        this.statusText.text = "已过时"
                    }


                    else -> {
                        this.countDownLayout.isVisible = true
                        this.statusText.isGone = true
                        setupCountDown(it.surplusTimeValue())
                    }
                }
                // Cancelling is offered only for a reservation that is neither cancelled nor
                // expired.
                this.cancelReserveText.isVisible = !it.cancelFlag() && !it.overTimeFlag()
            }
        }
    }

    // leftTime is in minutes; the detail is reloaded once the countdown ends
    private fun setupCountDown(leftTime: Long) {
        // A zero or negative remainder hides the countdown instead of starting it; 2 minutes would
        // end at now plus 120000 ms.
        if (leftTime > 0) {
            mDataBind.countDownLayout.isVisible = true

            mDataBind.countDownTimer.startCountDown(System.currentTimeMillis() + leftTime * 60 * 1000)
            mDataBind.countDownTimer.setOnFinishListener(object :
                KQCountDownTimerWidget.OnFinishListener {
                override fun onFinish() {
                    // The countdown's end does not set a status here; the reload lets the fresh
                    // cancel and overtime flags pick it.
                    loadReserve()
                }
            })
        } else {
            mDataBind.countDownLayout.isGone = true
        }
    }

    private fun cancelReserve() {
        reserveId?.apply {
            this@FeeCollectionReserveRecordDetailActivity.mViewModel.cancelFeeCollectionReserve(this)
        }
    }


    /**
     * This value is kept across picker openings, so if parsing reserveAt fails, the previous value
     * still preselects the picker.
     */
    private var reserveTime: YMDHMSBean? = null
    private fun setupViewPager() {
        mViewModel.reserveDetail.value?.let {
            if (!TextUtils.isEmpty(it.reserveAt)) {
                try {
                    val date =
                        DateUtils2.parseDateTime(it.reserveAt ?: "", "yyyy-MM-dd HH:mm:ss")
                    val year = DateHelper.getYear(date)
                    val month = DateHelper.getMonth(date)
                    val day = DateHelper.getDayOfMonth(date)
                    val hour = DateHelper.getHourOfDay(date)
                    val minute = DateHelper.getMinute(date)

                    reserveTime = YMDHMSBean(year, month, day, hour, minute)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        val now = DatimeEntity.now()
        // The picker falls back to the current time when no reservation time has been parsed.
        val current = if (reserveTime != null) {
            PickerDialogs.datimeFromBean(reserveTime!!)

        } else {
            now
        }


        // The selectable range runs from now to one year ahead, so past times cannot be chosen.
        PickerDialogs.showDatimePicker(
            this@FeeCollectionReserveRecordDetailActivity,
            "预约时间",
            start = DatimeEntity.now(),
            end = DatimeEntity.yearOnFuture(+1),
            selected = current
        ) { year, month, day, hour, minute, _ ->
            try {
                // The time is stored before the request, so reopening the picker preselects the
                // chosen time even before the reload returns.
                reserveTime = YMDHMSBean(year.toInt(), month.toInt(), day.toInt(), hour.toInt(), minute.toInt())
                // The string is built by plain interpolation of the picker values, with seconds
                // fixed at zero.
                val reserveAt =
                    "${year}-${month}-${day} ${hour}:${minute}:00"

                val requestBody = FeeCollectionAddReserveBody().apply {
                    this.reserveId = this@FeeCollectionReserveRecordDetailActivity.reserveId
                    this.reserveAt = reserveAt
                }
                // Only the id and the time are set in the body; the outcome arrives through
                // updateResult, which shows a toast and reloads.
                this@FeeCollectionReserveRecordDetailActivity.mViewModel.updateFeeCollectionReserve(requestBody)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }


        }
    }
}
