/*
 * Shows one reservation's details, fetched by the id passed in the "key_id" extra, and lets the
 * user change its time or cancel it. initView stores the id, and loadDetail asks the view model to
 * fetch the detail. The observer in subscribe fills the screen from each emitted detail and picks
 * one of two states: a live countdown or a cancelled/expired panel. Saving, cancelling and the
 * countdown's finish all call loadDetail again, so the screen is rebuilt from fresh server data
 * rather than patched locally.
 */
package com.taltatix.feecollection.feature.company.reserve.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.showSingleButtonDialogWithDefaults
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.KQCountDownTimerWidget
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeCollectionCountDownBinding
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyAddReserveParam
import com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailActivity
import com.taltatix.feecollection.feature.company.reserve.CompanyReserveViewModel
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.DateUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 预约详情界面
 */
class FeeCollectionCompanyReserveDetailActivity : BindingActivity<FeeCollectionCountDownBinding>(), View.OnClickListener {

    companion object {
        /**
         * The extra key "key_id" must match the key that initView reads.
         */
        fun start(act: Activity, id: String) {
            Intent(act, FeeCollectionCompanyReserveDetailActivity::class.java).also {
                it.putExtra("key_id", id)
                act.startActivity(it)
            }
        }
    }

    private val mViewModel: CompanyReserveViewModel by viewModel()
    /**
     * One request object is reused for every save. The picker sets reserveAt and saveReserve sets
     * reserveId, and both values stay in place between saves.
     */
    private val addReserveParam = FeeCollectionCompanyAddReserveParam()

    private var reserveId: String? = null
    /**
     * Holds the reservation time parsed from the detail or picked by the user, and is used to
     * preselect the picker.
     */
    private var reserveTime: YMDHMSBean? = null

    override fun getLayoutId(): Int = R.layout.fee_collection_count_down

    override fun initData() {
        super.initData()

        loadDetail()
    }

    override fun initView() {
        // If the extra is missing this stays null, and loadDetail, saveReserve and cancelReserve
        // then do nothing.
        reserveId = intent.getStringExtra("key_id")
    }

    override fun getViewModel(): CompanyReserveViewModel = mViewModel

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_task_name -> {
                // Clicks read the latest detail the LiveData holds; until the first load arrives
                // the value is null and the task link does nothing.
                mViewModel.getReserveDetail().value?.apply {
                    if (!TextUtils.isEmpty(taskId)) {
                        FeeCollectionCompanyTaskDetailActivity.start(
                            this@FeeCollectionCompanyReserveDetailActivity,
                            taskId ?: ""
                        )
                    }
                }
            }
            R.id.srl_user_phone -> {
                val phoneNumber = mViewModel.getReserveDetail().value?.partyAPhone ?: ""
                if (!TextUtils.isEmpty(phoneNumber)) {
                    PhoneCallDialog.newInstance(phoneNumber).show(supportFragmentManager, "tag")
                }
            }
            R.id.srl_reserve_time -> pickReserveTime()
            // cancelReserve runs only from the confirm callback of the dialog.
            R.id.tv_cancel -> showSingleButtonDialogWithDefaults(
                this@FeeCollectionCompanyReserveDetailActivity,
                "确定取消预约？",
                "确定"
            ) {
                cancelReserve()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()

        // Runs on every emission, including the reloads after a save, a cancel or the end of the
        // countdown.
        mViewModel.getReserveDetail().observe(this, Observer {
            it?.apply {
                mDataBind.srlReserveType.setSecondText(reserveCategoryName)
                mDataBind.srlReserveTime.setSecondText(reserveAt)
                mDataBind.tvTaskName.text = taskName
                mDataBind.srlUserName.setSecondText(partyAName)
                mDataBind.srlUserPhone.setSecondText(partyAPhone)
                mDataBind.srlDesc.setSecondText(remark)
                // The countdown state needs both flags to be explicitly false. If one flag is null
                // and the other is not true, neither branch below matches, and the views keep
                // their previous state.
                if (outTime == false && cancel == false) {
                    mDataBind.clCountDownInfo.visibility = View.VISIBLE
                    mDataBind.tvCancel.visibility = View.VISIBLE
                    mDataBind.llDisableLayout.visibility = View.GONE
                    try {
                        //预约时间
                        startCountDown(System.currentTimeMillis() + (surplusTime
                            ?: 0L) * 60 * 1000)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (cancel == true) {
                        // Stops any countdown started by an earlier emission before the panel is
                        // hidden.
                        mDataBind.kqCountDownTimer.cancelTimer()
                        mDataBind.clCountDownInfo.visibility = View.GONE
                        mDataBind.tvCancel.visibility = View.GONE
                        mDataBind.llDisableLayout.visibility = View.VISIBLE
                        mDataBind.tvStatus.text = "已取消预约"
                        mDataBind.tvDisableTime.text = "取消时间：$cancelAt"
                    } else if (outTime == true) {
                        mDataBind.kqCountDownTimer.cancelTimer()
                        mDataBind.clCountDownInfo.visibility = View.GONE
                        mDataBind.tvCancel.visibility = View.GONE
                        mDataBind.llDisableLayout.visibility = View.VISIBLE
                        mDataBind.tvStatus.text = "已过时"
                        mDataBind.tvDisableTime.text = "预约时间：$reserveAt"
                    }
                }
            }
        })
    }

    /**
     * @param mills 毫秒
     */
    private fun startCountDown(mills: Long) {
        // Registers the timer widget as an observer of this activity's lifecycle.
        lifecycle.addObserver(mDataBind.kqCountDownTimer)
        mDataBind.kqCountDownTimer.startCountDown(mills)
        mDataBind.kqCountDownTimer.setOnFinishListener(
            object : KQCountDownTimerWidget.OnFinishListener {
                override fun onFinish() {
                    // Reloading when the timer finishes lets the server's outTime flag move the
                    // screen to the expired panel.
                    loadDetail()
                }

            })
    }

    /**
     * 修改预约资料
     */
    private fun saveReserve() {
        if (!TextUtils.isEmpty(reserveId)) {
            addReserveParam.reserveId = reserveId
            mViewModel.updateReserve(addReserveParam) {
                ToastUtils2.showInfo("修改成功")
                //通知预约变更
                LiveEventBus.get("channel_fee_collection_company_reserve_change", String::class.java).post("")
                loadDetail()
            }
        }
    }

    /**
     * 取消预约
     */
    private fun cancelReserve() {
        if (!TextUtils.isEmpty(reserveId)) {
            mViewModel.cancelReserve(reserveId ?: "") {
                ToastUtils2.showInfo("取消预约成功")
                //通知预约变更
                LiveEventBus.get("channel_fee_collection_company_reserve_change", String::class.java).post("")
                // The reload shows the cancelled panel and its cancelAt when the server reports
                // cancel as true.
                loadDetail()
            }
        }
    }

    /**
     * 预约时间选择
     */
    private fun pickReserveTime() {
        // Preselects the picker with the server's reserveAt, parsed as yyyy-MM-dd HH:mm:ss. If the
        // value is empty or fails to parse, reserveTime keeps whatever value it held before.
        mViewModel.getReserveDetail().value?.let {
            it.reserveAt.let {
                if (!TextUtils.isEmpty(it)) {
                    try {
                        it.let {
                            val date = DateUtils2.formatAsDate(it ?: "", "yyyy-MM-dd HH:mm:ss")
                            val year: Int = DateHelper.getYear(date)
                            val month: Int = DateHelper.getMonth(date)
                            val day: Int = DateHelper.getDayOfMonth(date)
                            val hour: Int = DateHelper.getHourOfDay(date)
                            val min: Int = DateHelper.getMinute(date)
                            reserveTime = YMDHMSBean(year, month, day, hour, min)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        val now = DatimeEntity.now()
        // The picker falls back to the current time when no time is known.
        val selected = if (reserveTime != null) PickerDialogs.datimeFromBean(reserveTime!!) else now
        PickerDialogs.showDatimePicker(
            this,
            "预约时间", DatimeEntity.now(), DatimeEntity.yearOnFuture(1), selected
        ) { year, month, day, hour, minute, _ ->
            try {
                reserveTime = YMDHMSBean(year.toInt(), month.toInt(), day.toInt(), hour.toInt(), minute.toInt())
                // The string is built from the picker's values as given. The check below compares
                // strings lexicographically, which matches time order only when both strings share
                // the zero-padded yyyy-MM-dd HH:mm:ss layout.
                val reserveAt = "$year-$month-$day $hour:$minute:00"
                //判断所选预约时间：比当前时间必须大
                val currentTime = DateUtils2.currentTimeAsStr("yyyy-MM-dd HH:mm:ss")
                // A time equal to or earlier than now is rejected with a toast, and nothing is
                // saved.
                if (reserveAt <= currentTime) {
                    ToastUtils2.showInfo("预约时间不能小于当前时间")
                    return@showDatimePicker
                }
                // Stored on the shared request object so that saveReserve sends it along with
                // reserveId.
                addReserveParam.reserveAt = reserveAt
                // The countdown restarts from server data, in the loadDetail call that follows a
                // successful save.
                saveReserve()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 加载详情数据
     */
    private fun loadDetail() {
        // Skips the request when no id was passed, so the screen stays empty.
        if (!TextUtils.isEmpty(reserveId)) {
            mViewModel.loadReserveDetail(reserveId ?: "")
        }
    }

}
