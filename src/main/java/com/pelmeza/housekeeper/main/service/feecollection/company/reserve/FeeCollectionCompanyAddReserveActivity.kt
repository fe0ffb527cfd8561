/*
 * Lets the user add a reservation for a task by choosing a type, a time and a description.
 * `initView` reads the optional task detail from the intent, builds a three-column type grid and a
 * 200-character counter. `initData` asks the view model for the types, and the LiveData observed
 * in `subscribe` fills the grid through `getReserveTypes`. The type click, the time picker and
 * `submit` each write into the shared `reserveParam`. On the view model's callback, `submit` posts
 * an event-bus message and closes the screen. The task header drawn in `initData` depends on
 * `taskDetail` already having been read in `initView`.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.reserve

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.getContent
import com.pelmeza.basecore.utils.DateUtils
import com.pelmeza.housekeeper.entity.request.FeeCollectionCompanyAddReserveParam
import com.pelmeza.housekeeper.entity.response.FeeCollectionCompanyReserveTypeBean
import com.pelmeza.housekeeper.entity.response.FeeCollectionCompanyTaskDetailBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.ViewExt
import com.pelmeza.housekeeper.main.service.feecollection.company.report.adapter.FeeChoiceAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionCompanyAddReserveBinding
import com.pelmeza.housekeeper.widget.datepicker.DatePickerArgs
import com.pelmeza.housekeeper.widget.wheelpicker.WheelPicker
import com.pelmeza.housekeeper.widget.wheelpicker.entity.PickerDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyAddReserveActivity :
    BaseVmActivity<ActivityFeeCollectionCompanyAddReserveBinding>(),
    View.OnClickListener {

    override fun getLayoutId() = R.layout.activity_fee_collection_company_add_reserve
    private val mViewModel: FeeCollectionCompanyReserveViewModel by viewModel()

    /**
     * Stays null when the screen is started without "key_bean". The header is then left unset and
     * `submit` sends no `taskId`.
     */
    private var taskDetail: FeeCollectionCompanyTaskDetailBean? = null
    /**
     * Assigned in `initView`. `getReserveTypes` uses it, so the type list must not be delivered
     * before `initView` runs.
     */
    private lateinit var mReserveTypeAdapter: FeeChoiceAdapter
    /**
     * Holds the last picked time and is reused as the picker's starting position. It is set even
     * when that time is then rejected as past.
     */
    private var selectedDate: DatePickerArgs? = null
    /**
     * One request object, filled piece by piece and sent as a whole by `submit`.
     */
    private val reserveParam = FeeCollectionCompanyAddReserveParam()

    override fun initData() {
        super.initData()
        mViewModel.requestReserveTypeList()
        taskDetail?.let { detail ->
            ViewExt.setRoundBgColor(
                mDataBind.mTaskLevelInfo.mLLTaskStatusRootView,
                detail.getTaskLevelBgColor(this),
                4.0f
            )
            mDataBind.mTaskLevelInfo.mTvTaskName.text = detail.taskName
            mDataBind.mTaskLevelInfo.mTvLevelName.text = detail.levelName
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {
        intent?.let {
            if (it.hasExtra("key_bean")) {
                taskDetail = it.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?
            }
        }
        mDataBind.apply {
            mRvReserveType.layoutManager = GridLayoutManager(
                this@FeeCollectionCompanyAddReserveActivity,
                3
            )
            mReserveTypeAdapter = FeeChoiceAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val bean = (mReserveTypeAdapter.data[position] as NameAndValueBean)
                    // Clicking the type that is already checked changes nothing.
                    if (bean.checkState) {
                        return@setOnItemClickListener
                    }
                    // Keeps a single selection by clearing every item, checking the clicked one
                    // and redrawing the whole list.
                    mReserveTypeAdapter.data.forEach { obj -> (obj as NameAndValueBean).checkState = false }
                    (mReserveTypeAdapter.data[position] as NameAndValueBean).checkState = true
                    notifyDataSetChanged()
                    // A type whose id was null carries "" here, which `submit` treats the same as
                    // no type chosen.
                    reserveParam.reserveCategoryId = bean.value
                    reserveParam.reserveCategoryName = bean.name
                }
            }
            mRvReserveType.adapter = mReserveTypeAdapter
            mEtInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // For example, 37 typed characters gives "37/200".
                    mTvInputLength.text = "${s.toString().length}/200"
                }
            })
        }
    }

    private fun getReserveTypes(resultBean: List<FeeCollectionCompanyReserveTypeBean>?) {
        // A null or empty result leaves the grid as it was.
        resultBean?.let { list ->
            if (list.isEmpty()) {
                return
            }
            val dataResultList = list.map {
                NameAndValueBean(it.name, it.id ?: "")
            }
            mReserveTypeAdapter.setList(dataResultList)
        }
    }

    override fun getViewModel(): FeeCollectionCompanyReserveViewModel {
        return mViewModel
    }

    override fun onClick(v: View) {
        // Any other view id is ignored.
        when (v.id) {
            R.id.mTvReserveTime -> {
                showTimePicker()
            }
            R.id.mTvSave -> {
                submit()
            }
        }
    }

    private fun showTimePicker() {
        // The picker opens at the previous choice if there is one, otherwise at now.
        var init = PickerDateTime.now()
        if (selectedDate != null) {
            init = WheelPicker.toPickerDateTime(selectedDate!!)
        }
        WheelPicker.showDateTimePicker(this, "预约时间", PickerDateTime.now(),
            PickerDateTime.yearOnFuture(1), init) { yearStr, monthStr, dayStr, hourStr, minuteStr, secondStr ->
            try {
                val year = Integer.parseInt(yearStr)
                val month = Integer.parseInt(monthStr)
                val day = Integer.parseInt(dayStr)
                val hour = Integer.parseInt(hourStr)
                val minute = Integer.parseInt(minuteStr)
                selectedDate = DatePickerArgs(year, month, day, hour, minute)
                // Seconds are fixed at 00, matching the "yyyy-MM-dd HH:mm:ss" pattern used below.
                val dateToSelectedDate = "$yearStr-$monthStr-$dayStr $hourStr:$minuteStr:00"
                val time = dateToSelectedDate
                // Plain string comparison orders times correctly only when the picker fields are
                // zero-padded to the pattern's widths. A time equal to now counts as too early.
                val result = time.compareTo(DateUtils.getCurrentTimeString("yyyy-MM-dd HH:mm:ss"))
                // A rejected time leaves the label, `reserveAt` and the countdown unchanged.
                if (result <= 0) {
                    ToastUtils.showToast("预约时间不能小于当前时间")
                    return@showDateTimePicker
                }
                mDataBind.mTvReserveTime.text = dateToSelectedDate
                reserveParam.reserveAt = dateToSelectedDate
                // The chosen time is converted to a Long, which drives the countdown view.
                startCountDown(DateUtils.isoToDate(dateToSelectedDate, "yyyy-MM-dd HH:mm:ss"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun submit() {
        // The description is read once, at submit time, not on each keystroke.
        reserveParam.content = mDataBind.mEtInput.getContent()
        taskDetail?.let {
            reserveParam.taskId = it.taskId
        }
        // The checks run in order: type, then description, then time. The first missing field
        // shows its toast and stops the submit.
        if (TextUtils.isEmpty(reserveParam.reserveCategoryId)) {
            ToastUtils.showToast("请选择预约类型")
            return
        }
        if (TextUtils.isEmpty(reserveParam.content)) {
            ToastUtils.showToast("请输入预约类型描述")
            return
        }
        if (TextUtils.isEmpty(reserveParam.reserveAt)) {
            ToastUtils.showToast("请选择预约时间")
            return
        }
        mViewModel.addReserve(reserveParam) {
            ToastUtils.showToast("提交成功")
            // The payload is an empty string, so only the posting on this channel name carries
            // meaning.
            LiveEventBus.get("channel_fee_collection_company_reserve_change", String::class.java).post("")
            finish()
        }
    }

    private fun startCountDown(l: Long) {
        // Each call reveals the countdown area and restarts the countdown from the new time.
        mDataBind.mLLCountDownLayout.visibility = View.VISIBLE
        lifecycle.addObserver(mDataBind.mKQCDTDown)
        mDataBind.mKQCDTDown.startCountDown(l)
        // Nothing to do when the countdown ends
        mDataBind.mKQCDTDown.setOnFinishListener {
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Each emission replaces the grid contents through `getReserveTypes`.
        mViewModel.reserveTypeList.observe(this,{
            getReserveTypes(it)
        })
    }

    companion object {

        /**
         * The detail must go under the same key that `initView` reads.
         */
        fun start(act: Activity, taskDetailBean: FeeCollectionCompanyTaskDetailBean) {
            Intent(act, FeeCollectionCompanyAddReserveActivity::class.java).apply {
                putExtra("key_bean", taskDetailBean)
                act.startActivity(this)
            }
        }
    }
}
