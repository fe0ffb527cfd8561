/*
 * Shows one fee-collection reservation and lets the user reschedule it, cancel it, call party A or
 * open its linked task. The activity takes a reservation id from its launching intent, asks the
 * view model to load that record, and redraws the screen from whatever the view model's
 * reserveRecord LiveData emits. Rescheduling and cancelling both go through the view model; on
 * success they post a change event and load the detail again. The countdown widget also loads the
 * detail again when it finishes, so a reservation whose time has passed can move into the
 * invalid-state panel.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.reserve.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.DateUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionCompanyReserveDetailBinding
import com.pelmeza.housekeeper.entity.request.FeeCollectionCompanyAddReserveParam
import com.pelmeza.housekeeper.entity.response.FeeCollectionCompanyReserveRecordBean
import com.pelmeza.housekeeper.event.EventChannels
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.showConfirmDialog
import com.pelmeza.housekeeper.main.service.feecollection.company.detail.FeeCollectionCompanyTaskDetailActivity
import com.pelmeza.housekeeper.main.service.feecollection.company.reserve.FeeCollectionCompanyReserveViewModel
import com.pelmeza.housekeeper.utils.getDay
import com.pelmeza.housekeeper.utils.getHour
import com.pelmeza.housekeeper.utils.getMin
import com.pelmeza.housekeeper.utils.getMonth
import com.pelmeza.housekeeper.utils.getYear
import com.pelmeza.housekeeper.widget.KQCountDownTimerWidget
import com.pelmeza.housekeeper.widget.dialog.CallPhoneDialog
import com.pelmeza.housekeeper.widget.picker.DatePickerArgs
import com.pelmeza.housekeeper.widget.wheelpicker.WheelPicker
import com.pelmeza.housekeeper.widget.wheelpicker.model.PickerDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 综合缴费预约详情
 */
class FeeCollectionCompanyReserveDetailActivity :
    BaseVmActivity<ActivityFeeCollectionCompanyReserveDetailBinding>(),
    View.OnClickListener {
    companion object Launcher {
        fun start(act: Activity, id: String) {
            val intent = Intent(act, FeeCollectionCompanyReserveDetailActivity::class.java)
            // The "key_id" key must match the one initView reads, or reserveId stays null and no
            // request is ever made.
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    private val vm by viewModel<FeeCollectionCompanyReserveViewModel>()
    /**
     * Null or empty when the extra is missing; fetchDetail, submitModify and cancelReserveRequest
     * all check for this and then do nothing.
     */
    private var reserveId: String? = null
    /**
     * One instance is reused for every reschedule; only reserveAt and reserveId are set here
     * before it is sent.
     */
    private val reserveParam = FeeCollectionCompanyAddReserveParam()
    /**
     * Seeds the picker's initial selection; it is refilled from the record's reserveAt each time
     * the picker opens, and from each confirmed pick.
     */
    private var pickedDate: DatePickerArgs? = null

    override fun getViewModel(): FeeCollectionCompanyReserveViewModel = vm

    override fun getLayoutId(): Int = R.layout.activity_fee_collection_company_reserve_detail

    override fun initView() {
        reserveId = intent.getStringExtra("key_id")
    }

    override fun initData() {
        super.initData()
        fetchDetail()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mIvEdit -> {
                showDatePicker()
            }

            R.id.mRrlUserPhone -> {
                // With no loaded record or an empty phone number, no dialog is shown.
                val s = vm.reserveRecord.value?.partyAPhone ?: ""
                if (!TextUtils.isEmpty(s)) {
                    CallPhoneDialog.CallPhoneDialogHelper.newInstance(s).show(supportFragmentManager, "tag")
                }
            }
            R.id.mTvCancel -> {
                showConfirmDialog(this, "确定取消预约？", "确定") {
                    cancelReserveRequest()
                }
            }

            R.id.mTvTask -> {
                vm.reserveRecord.value?.let { bean ->
                    if (!TextUtils.isEmpty(bean.taskId)) {
                        FeeCollectionCompanyTaskDetailActivity.start(this, bean.taskId ?: "")
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        vm.reserveRecord.observe(this) { bean ->
            if (bean == null) return@observe

            binding.mRrlReserveType.setSecondText(bean.reserveCategoryName)
            binding.mRrlReserveTime.setSecondText(bean.reserveAt)

            binding.mRrlReserveTask.setText(bean.taskName)

            binding.mRrlUserName.setSecondText(bean.partyAName)
            binding.mRrlUserPhone.setSecondText(bean.partyAPhone)

            binding.mRrlReserveDesc.setSecondText(bean.remark)

            // Both flags are nullable and must be exactly false; a null in either one falls
            // through to the else branch, where nothing is changed unless one of them is true.
            if (bean.outTime == false && bean.cancel == false) {
                //未过时
                binding.mClCountDownInfo.isVisible = true
                binding.mTvCancel.isVisible = true
                binding.mLLDisableLayout.isVisible = false
                //计算剩余时间
                try {
                    val now = System.currentTimeMillis()
                    val plus = bean.surplusTime ?: 0L
                    // surplusTime is taken as minutes and turned into milliseconds; for example,
                    // 90 gives now + 5,400,000 ms. A null value counts as 0, so the countdown ends
                    // at once.
                    startCountDown(now + plus * 60 * 1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                // A cancelled reservation is shown as cancelled even when outTime is also true.
                if (bean.cancel == true) {
                    //已取消
                    binding.mCountDown.cancelTimer()
                    binding.mClCountDownInfo.isVisible = false
                    binding.mTvCancel.isVisible = false
                    binding.mLLDisableLayout.isVisible = true
                    binding.mRrlReserveStatusInvalid.setText("已取消预约")
                    binding.mRrlReserveInvalidTime.setText("取消时间：${bean.cancelAt}")
                } else if (bean.outTime == true) {
                    //已过时
                    binding.mCountDown.cancelTimer()
                    binding.mClCountDownInfo.isVisible = false
                    binding.mTvCancel.isVisible = false
                    binding.mLLDisableLayout.isVisible = true
                    binding.mRrlReserveStatusInvalid.setText("已过时")
                    binding.mRrlReserveInvalidTime.setText("预约时间：${bean.reserveAt}")
                }
            }
        }
    }

    private fun showDatePicker() {
        vm.reserveRecord.value?.reserveAt?.let { time ->
            if (!TextUtils.isEmpty(time)) {
                try {
                    // If parsing fails, pickedDate keeps its earlier value, and the picker opens
                    // on that value or on now.
                    val parseDate = DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss")
                    val year = getYear(parseDate)
                    val month = getMonth(parseDate)
                    val day = getDay(parseDate)
                    val hour = getHour(parseDate)
                    val minute = getMin(parseDate)
                    pickedDate = DatePickerArgs(year, month, day, hour, minute)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val now = PickerDateTime.now()

        // Picks are limited to the range from now to one year ahead; the initial selection is
        // pickedDate when it is set, otherwise now.
        WheelPicker.pick(
            this,
            "预约时间",
            PickerDateTime.now(),
            PickerDateTime.yearOnFuture(1),
            pickedDate?.run {
                WheelPicker.fromArgs(this)
            } ?: now,
        ) { y, m, d, h, mm, e ->
            try {
                val yy = Integer.parseInt(y)
                val mmm = Integer.parseInt(m)
                val dd = Integer.parseInt(d)
                val hh = Integer.parseInt(h)
                val mmmm = Integer.parseInt(mm)
                // pickedDate is updated before validation, so a rejected time still becomes the
                // next starting selection.
                pickedDate = DatePickerArgs(yy, mmm, dd, hh, mmmm)

                // The check below compares strings, not dates, so it only gives the right order
                // when the picker's parts have the same zero-padded widths as the "yyyy-MM-dd
                // HH:mm:ss" output.
                val time = "$y-$m-$d $h:$mm:00"

                //预约时间必须晚于当前时间
                if (time <= DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")) {
                    ToastUtils.show("预约时间不能小于当前时间")
                    // Returns without changing reserveParam, restarting the countdown or sending a
                    // request.
                    return@pick
                }

                reserveParam.reserveAt = time
                // The countdown restarts on the picked time before the server confirms the change;
                // the fetch after a successful modify replaces it with the server's remaining
                // time.
                startCountDown(DateUtils.parseToMillis(time, "yyyy-MM-dd HH:mm:ss"))
                submitModify()
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
        }
    }

    /**
     * Registers the widget as a lifecycle observer on every call, then starts it toward the
     * absolute end time l in epoch milliseconds.
     */
    private fun startCountDown(l: Long) {
        lifecycle.addObserver(binding.mCountDown)
        binding.mCountDown.startCountDown(l)
        binding.mCountDown.setOnFinishListener(object : KQCountDownTimerWidget.OnFinishListener {
            override fun onFinish() {
                // Reloading lets the observer see the new outTime state once the time has run out.
                fetchDetail()
            }
        })
    }

    private fun submitModify() {
        if (!TextUtils.isEmpty(reserveId)) {
            reserveParam.reserveId = reserveId
            // The success callback posts an event so other screens that listen on this channel can
            // refresh, then reloads this screen.
            vm.modify(reserveParam) {
                ToastUtils.show("修改成功")
                EventChannels.feeCollectionCompanyReserveChangeEvent.post("")
                fetchDetail()
            }
        }
    }

    private fun cancelReserveRequest() {
        if (!TextUtils.isEmpty(reserveId)) {
            // Runs only after the user confirms the dialog in onClick; on success the reload shows
            // the cancelled panel.
            vm.cancelReserve(reserveId ?: "") {
                ToastUtils.show("取消预约成功")
                EventChannels.feeCollectionCompanyReserveChangeEvent.post("")
                fetchDetail()
            }
        }
    }

    private fun fetchDetail() {
        if (!TextUtils.isEmpty(reserveId)) {
            vm.loadDetail(reserveId ?: "")
        }
    }
}
