/*
 * Shows the details of one fee-collection reservation and lets the user reschedule it, cancel it
 * after confirmation, call the owner or open the linked task. initView reads the reservation id
 * from the launching intent, and initData asks the view model to fetch the detail. The observers
 * in subscribe redraw the screen when the detail arrives, reload it after a successful
 * modification and broadcast refresh events after a cancellation. The detail is also reloaded
 * whenever the refresh-reserve channel fires and when the countdown widget finishes.
 */
package com.pelmeza.housekeeper.main.service.feecollection.task.reserve.record.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.DateUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionReserveRecordDetailBinding
import com.pelmeza.housekeeper.entity.request.FeeCollectionAddReserveBody
import com.pelmeza.housekeeper.event.EventChannels
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.showConfirmDialog
import com.pelmeza.housekeeper.main.service.feecollection.task.detail.FeeCollectionTaskDetailActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.reserve.FeeCollectionReserveViewModel
import com.pelmeza.housekeeper.utils.day
import com.pelmeza.housekeeper.utils.hour
import com.pelmeza.housekeeper.utils.minute
import com.pelmeza.housekeeper.utils.month
import com.pelmeza.housekeeper.utils.year
import com.pelmeza.housekeeper.widget.KQCountDownTimerWidget
import com.pelmeza.housekeeper.widget.dialog.CallPhoneDialog
import com.pelmeza.housekeeper.widget.picker.DatePickerArgs
import com.pelmeza.housekeeper.widget.wheelpicker.WheelPicker
import com.pelmeza.housekeeper.widget.wheelpicker.entity.PickerDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @desc : 催费预约详情
 */
class FeeCollectionReserveRecordDetailActivity : BaseVmActivity<ActivityFeeCollectionReserveRecordDetailBinding>(), View.OnClickListener {

    private var reserveId: String? = null
    private val mViewModel: FeeCollectionReserveViewModel by viewModel()
    /**
     * Last parsed or picked reservation time, used as the picker's default. It survives between
     * picker openings, so if a later parse fails the previous value is reused.
     */
    private var selectedDate: DatePickerArgs? = null

    override fun getViewModel() = mViewModel

    override fun initView() {
        intent?.run {
            // If the extra is absent, reserveId stays null and both loadDetail and cancelReserve
            // silently do nothing.
            reserveId = getStringExtra(ActivityLauncher.KEY_ID)
        }
        // Registers the countdown widget so it receives this activity's lifecycle events.
        lifecycle.addObserver(mDataBind.mCountDownTimerView)
    }

    override fun initData() {
        super.initData()
        loadDetail()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLCountDownLayout -> {
                // The picker only opens once a detail has been loaded, since it needs the current
                // reservation time and id.
                mViewModel.reserveDetail().value?.let {
                    showReserveTimePicker()
                }
            }
            R.id.mSrlOwnerPhone -> {
                val phone = mDataBind.mTevOwnerPhone.secondText
                if (!TextUtils.isEmpty(phone)) {
                    CallPhoneDialog.newInstance(phone).show(supportFragmentManager, "CallPhoneDialog")
                }
            }
            R.id.mTvCalledTask -> {
                mViewModel.reserveDetail().value?.let {
                    // Missing task or house ids are passed on as empty strings rather than
                    // blocking navigation.
                    FeeCollectionTaskDetailActivity.launch(this, it.taskId ?: "", it.houseId ?: "")
                }
            }
            R.id.mTvCancelReserve -> {
                showConfirmDialog("确认取消预约？") {
                    cancelReserve()
                }
            }
            else -> {}
        }
    }

    override fun subscribe() {
        super.subscribe()

        mViewModel.reserveDetail().observe(this) {
            updateView()
        }
        mViewModel.modifyResult().observe(this) {
            ToastUtils.showToast("修改成功")
            loadDetail()
        }
        mViewModel.cancelResult().observe(this) {
            ToastUtils.showToast("取消成功")
            EventChannels.run {
                // This activity also observes this channel in its own subscribe, so a cancellation
                // triggers a reload here as well and redraws the cancelled state.
                LiveEventBus.get(CHANNEL_FEE_COLLECTION_REFRESH_RESERVE, String::class.java).post("")
                LiveEventBus.get(CHANNEL_FEE_COLLECTION_REFRESH_CALL_HISTORY, String::class.java).post("")
                LiveEventBus.get(CHANNEL_FEE_COLLECTION_REFRESH_TASK, String::class.java).post("")
            }
        }
        EventChannels.run {
            LiveEventBus.get(CHANNEL_FEE_COLLECTION_REFRESH_RESERVE, Any::class.java).observe(this@FeeCollectionReserveRecordDetailActivity) {
                loadDetail()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_fee_collection_reserve_record_detail

    private fun loadDetail() {
        reserveId?.let {
            mViewModel.fetchDetail(it)
        }
    }

    private fun updateView() {
        mViewModel.reserveDetail().value?.let {
            mDataBind.mTevReserveState.setSecondText(it.reserveCategoryName)
            mDataBind.mTevCreateName.setSecondText(it.createdName)
            mDataBind.mDwvReserveTime.setSecondText(it.reserveAt)
            mDataBind.mTevAddress.setSecondText(it.houseName)
            mDataBind.mTevOwnerName.setSecondText(it.userName)
            mDataBind.mTevOwnerPhone.setSecondText(it.userPhone)
            mDataBind.mTevCostName.setSecondText(it.feeItemName)
            mDataBind.mTevRemark.setSecondText(it.remark)
            // A cancelled reservation takes priority over an overdue one. Only when neither
            // applies is the countdown shown.
            if (it.cancelFlag()) {
                mDataBind.mLLCountDownLayout.visibility = View.GONE
                mDataBind.mTvStatus.visibility = View.VISIBLE
                mDataBind.mTvStatus.text = "已取消"
            } else if (it.overTimeFlag()) {
                mDataBind.mLLCountDownLayout.visibility = View.GONE
                mDataBind.mTvStatus.visibility = View.VISIBLE
                mDataBind.mTvStatus.text = "已过时"
            } else {
                mDataBind.mLLCountDownLayout.visibility = View.VISIBLE
                mDataBind.mTvStatus.visibility = View.GONE
                showCountDown(it.surplusTimeValue())
            }
            // The cancel button is shown under the same condition as the countdown branch, so a
            // cancelled or overdue reservation cannot be cancelled again.
            mDataBind.mTvCancelReserve.visibility = if (!it.cancelFlag() && !it.overTimeFlag()) View.VISIBLE else View.GONE
        }
    }

    private fun cancelReserve() {
        reserveId?.let {
            mViewModel.cancelReserve(it)
        }
    }

    private fun showReserveTimePicker() {
        mViewModel.reserveDetail().value?.let { item ->
            if (!TextUtils.isEmpty(item.reserveAt)) {
                try {
                    // The expected server format includes seconds. A parse failure is only logged,
                    // and the picker then falls back to the old selectedDate or to now.
                    val date = DateUtils.parse(item.reserveAt.orEmpty(), "yyyy-MM-dd HH:mm:ss")
                    selectedDate = DatePickerArgs(year(date), month(date), day(date), hour(date), minute(date))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val current = PickerDateTime.now()
        val default = selectedDate?.run {
            WheelPicker.fromArgs(this)
        } ?: current
        // The allowed range runs from the current moment to one year ahead, so past times cannot
        // be chosen.
        val minDateTime = PickerDateTime.now()
        //最大时间设置，限制年份
        val maxDateTime = PickerDateTime.yearOnFuture(1)
        WheelPicker.showDateTimePicker(
            this, "预约时间",
            minDateTime,
            maxDateTime,
            defaultDateTime = default
        ) { year, month, day, hour, min, sec ->
            try {
                // toInt throws on a non-numeric field. The catch below then swallows it and no
                // modify request is sent.
                val y = year.toInt()
                val m = month.toInt()
                val d = day.toInt()
                val hh = hour.toInt()
                val mm = min.toInt()
                // Updated before the server confirms the change, so a failed request still leaves
                // the new time as the next default.
                selectedDate = DatePickerArgs(y, m, d, hh, mm)
                // Seconds are always sent as 00. The other fields are inserted exactly as the
                // picker supplies them, so any zero-padding depends on the picker's strings.
                val timeStr = "$year-$month-$day $hour:$min:00"
                mViewModel.modifyReserve(FeeCollectionAddReserveBody().apply {
                    reserveId = this@FeeCollectionReserveRecordDetailActivity.reserveId
                    reserveAt = timeStr
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showCountDown(surplusTimeValue: Long) {
        if (surplusTimeValue > 0) {
            mDataBind.mLLCountDownLayout.visibility = View.VISIBLE
            // surplusTimeValue is in minutes and is converted to an absolute end timestamp. For
            // example, 90 minutes gives now plus 90 × 60 × 1000 = 5,400,000 ms.
            val nowTime = System.currentTimeMillis() + surplusTimeValue * 60 * 1000
            mDataBind.mCountDownTimerView.startCountDown(nowTime)
            // The listener is set again on every redraw. When the timer finishes, the detail is
            // reloaded so the screen switches to the overdue state.
            mDataBind.mCountDownTimerView.setOnFinishListener(object : KQCountDownTimerWidget.OnFinishListener {
                override fun onFinish() {
                    loadDetail()
                }

            })
        } else {
            // A remaining time of zero or less hides the countdown, while mTvStatus stays hidden
            // from the branch in updateView.
            mDataBind.mLLCountDownLayout.visibility = View.GONE
        }
    }

    /**
     * launch is the entry point. KEY_ID is the extra name that initView reads back.
     */
    companion object ActivityLauncher {
        private const val KEY_ID = "key_id"
        fun launch(act: Activity, reserveId: String) {
            val intent = Intent(act, FeeCollectionReserveRecordDetailActivity::class.java)
            intent.putExtra(KEY_ID, reserveId)
            act.startActivity(intent)
        }
    }
}
