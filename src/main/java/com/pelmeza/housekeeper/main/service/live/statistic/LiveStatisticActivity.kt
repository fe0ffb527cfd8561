/*
 * Shows live-stream duration statistics as a horizontal time axis for a chosen date range and an
 * optional camera device. The Day, Week, Month and Custom tabs each set the shared startDate and
 * endDate strings, update the range label and call requestStatistics. requestStatistics sends the
 * range and the selected device's id to the view model. The histogram LiveData observed in
 * subscribe drives refreshHistogram, which builds a gap-free axis of hours or days, copies in the
 * returned durations and hands the list to TimeAxisAdapter. Picking or clearing a device goes
 * through the result launcher and onClick, and each change requests the data again.
 */
package com.pelmeza.housekeeper.main.service.live.statistic

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.basecore.utils.KQDate
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityLiveStatisticBinding
import com.pelmeza.housekeeper.entity.request.GetLiveCameraHistogramParam
import com.pelmeza.housekeeper.entity.response.CameraHistogramBeanWrapper
import com.pelmeza.housekeeper.entity.response.LiveEquipmentListBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.live.LiveEquipmentListActivity
import com.pelmeza.housekeeper.main.service.live.statistic.adapter.TimeAxisAdapter
import com.pelmeza.housekeeper.utils.DateUtils
import com.pelmeza.housekeeper.widget.DateRangePickerDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class LiveStatisticActivity : BaseVmActivity<ActivityLiveStatisticBinding>(), View.OnClickListener {

    private val viewModelLazy: LiveStatisticViewModel by viewModel()
    /**
     * Created in initView, and refreshHistogram uses it, so initView has to run before the
     * histogram LiveData delivers a value.
     */
    private lateinit var mTimeAdapter: TimeAxisAdapter

    /**
     * Both dates are held as timeFormat strings and stay null until a tab sets them;
     * requestStatistics sends them unchanged.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Zero-padded year-month-day, so two dates in this format compare chronologically as plain
     * strings and equal dates give equal strings; the picker check and refreshHistogram rely on
     * both.
     */
    private val timeFormat = "yyyy-MM-dd"

    /**
     * Null means all devices, in which case requestStatistics sends a null deviceId.
     */
    private var selectedEquipment: LiveEquipmentListBean? = null

    @SuppressLint("SetTextI18n")
    private fun updateDateText() {
        mDataBind.tvDateRange.text = "$startDate 至 $endDate"
    }

    private fun showCustomDatePicker() {
        // The Custom tab is highlighted as soon as the picker opens, so if the chosen range is
        // rejected the tab stays highlighted while the previous range is kept.
        updateTabSelection(R.id.mTvCustom)
        mDataBind.mTvCustom.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        //选择器各时间列是否显示
        val type = booleanArrayOf(
            true, true, true, false, false, false
        )
        // When str2Calendar returns null, the picker opens at the current time instead.
        val startCalendar = KQDate.str2Calendar(startDate ?: "", timeFormat)
        val endCalendar = KQDate.str2Calendar(endDate ?: "", timeFormat)
        val dateRangePickerDialog = DateRangePickerDialog(
            this,
            startCalendar ?: Calendar.getInstance(),
            endCalendar ?: Calendar.getInstance(),
            type,
            timeFormat
        ) { startDate, endDate ->
            val startDateStr = DateUtils.date2Str(startDate, timeFormat)
            val nowDateStr = DateUtils.getCurDateStr(timeFormat)
            // The check compares format strings lexically, which matches date order for this
            // format.
            if (startDateStr > nowDateStr) {
                ToastUtils.showToast("开始日期不能大于当前日期")
                return@DateRangePickerDialog
            }
            // The lambda's parameters shadow the fields, so this. is needed to write the fields
            // rather than the Date arguments.
            this.startDate = DateUtils.date2Str(startDate, timeFormat)
            this.endDate = DateUtils.date2Str(endDate, timeFormat)
            updateDateText()
            //刷新数据
            requestStatistics()
        }
        dateRangePickerDialog.showPicker()
    }

    private fun updateTabSelection(selectedId: Int) {
        // Exactly one tab ends up selected, and refreshHistogram later reads mTvWeek.isSelected to
        // choose the day entries' timeType.
        mDataBind.mTvDay.isSelected = mDataBind.mTvDay.id == selectedId
        mDataBind.mTvWeek.isSelected = mDataBind.mTvWeek.id == selectedId
        mDataBind.mTvMonth.isSelected = mDataBind.mTvMonth.id == selectedId
        mDataBind.mTvCustom.isSelected = mDataBind.mTvCustom.id == selectedId

        //恢复默认字体
        mDataBind.mTvDay.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mDataBind.mTvWeek.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mDataBind.mTvMonth.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mDataBind.mTvCustom.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    private fun selectDay() {
        updateTabSelection(R.id.mTvDay)
        // Day covers only today, so start and end are the same string, which makes
        // refreshHistogram build an hourly axis.
        startDate = DateUtils.getCurDateStr(timeFormat)
        endDate = DateUtils.getCurDateStr(timeFormat)
        updateDateText()
        mDataBind.mTvDay.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        //刷新数据
        requestStatistics()
    }

    private fun selectMonth() {
        updateTabSelection(R.id.mTvMonth)
        // Start is one month before today and end is today, so the two strings differ and
        // refreshHistogram builds a daily axis.
        startDate = DateUtils.getDateStrAfterMonths(timeFormat, -1, Date())
        endDate = DateUtils.getCurDateStr(timeFormat)
        updateDateText()
        mDataBind.mTvMonth.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        //刷新数据
        requestStatistics()
    }

    private fun selectWeek() {
        updateTabSelection(R.id.mTvWeek)
        // Start is one week before today, and because the Week tab is selected the daily entries
        // get timeType "2".
        startDate = DateUtils.getDateStrAfterWeeks(timeFormat, -1, Date())
        endDate = DateUtils.getCurDateStr(timeFormat)

        updateDateText()
        mDataBind.mTvWeek.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        //刷新数据
        requestStatistics()
    }

    /**
     * 刷新直播时间
     *
     */
    private fun refreshHistogram() {
        // Does nothing while the LiveData has no value.
        getStatisticViewModel().histogram.value?.let { histogram ->
            mDataBind.tvTotalDuration.text = histogram.totalDuration ?: "0"

            val statisticVos = histogram.statisticVos ?: ArrayList()
            val nowDateStr = DateUtils.getCurDateStr(timeFormat)
            val newStatisticList = ArrayList<CameraHistogramBeanWrapper.CameraHistogramBean>()
            // Equal start and end means a single day shown by hour; any other range, including a
            // multi-day custom one, is shown by day.
            if (TextUtils.equals(startDate, endDate)) {
                //同一天

                //如果是当天的话，只显示到当前时间截止的小时
                //如果是其他日期的话，显示24小时的图表
                val endIndex = if (TextUtils.equals(nowDateStr, startDate)) {
                    //同一天  是当天
                    Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                } else {
                    //同一天 不是当天
                    24
                }

                //补齐时间轴
                for (currentHour in 1..endIndex) {
                    // Entries cover hours 1 through endIndex with zero duration. At 14:xx today
                    // endIndex is 14, giving 14 entries, and during hour 0 of today the loop adds
                    // none.
                    val dayHistogram = CameraHistogramBeanWrapper.CameraHistogramBean(
                        0L, null, currentHour.toString()
                    )
                    // "1" marks hourly entries, while the daily branch uses "2" for Week and "3"
                    // otherwise.
                    dayHistogram.timeType = "1"
                    newStatisticList.add(dayHistogram)
                }
                //填入直播时长
                newStatisticList.forEach {
                    // Matching uses the exact playHour string, so a returned hour only lands if
                    // written like currentHour.toString(). If two returned items share a key, the
                    // later one wins.
                    statisticVos.forEach { item ->
                        if (TextUtils.equals(it.playHour, item.playHour)) {
                            it.playDuration = item.playDuration
                        }
                    }
                }
            } else {
                //不是同一天
                val days = DateUtils.daysBetween(startDate, endDate, timeFormat)

                //补齐时间轴
                for (day in 0..days) {
                    // The loop 0..days is inclusive, so if daysBetween gives 7 the axis has 8
                    // days, starting at startDate itself.
                    val dayStr =
                        DateUtils.getDateStrAfterDays(timeFormat, day, DateUtils.str2Date(startDate, timeFormat))
                    val dayHistogram = CameraHistogramBeanWrapper.CameraHistogramBean(
                        0L, dayStr, null
                    )
                    // The type comes from the Week tab's current selection, not from the length of
                    // the range.
                    if (mDataBind.mTvWeek.isSelected) {
                        //选中的是周
                        dayHistogram.timeType = "2"
                    } else {
                        //选中的是月或自定义
                        dayHistogram.timeType = "3"
                    }
                    newStatisticList.add(dayHistogram)
                }

                //填入直播时长
                newStatisticList.forEach {
                    // Days with no returned item keep 0 duration. Matching uses exact playDate
                    // strings, and a later duplicate overwrites an earlier one.
                    statisticVos.forEach { item ->
                        if (TextUtils.equals(it.playDate, item.playDate)) {
                            it.playDuration = item.playDuration
                        }
                    }
                }
            }
            //找出最大直播时长
            var maxDuration: Long? = null
            // The first entry seeds the maximum, with null counted as 0, and later entries replace
            // it when larger; durations null, 30, 12 give 30. An empty axis leaves maxDuration
            // null, which the next call turns into 0.
            newStatisticList.map { it.playDuration }.forEachIndexed { index, item ->
                if (index == 0) {
                    maxDuration = item ?: 0L
                    return@forEachIndexed
                }
                val duration = item ?: 0L
                if (maxDuration!! < duration) {
                    maxDuration = duration
                }
            }
            mTimeAdapter.setMaxDuration(maxDuration ?: 0L)
            mTimeAdapter.t1(newStatisticList)
            // Scrolls to the last index so the latest hour or day is in view.
            mDataBind.rvTimeAxis.scrollToPosition(mTimeAdapter.data.size - 1)
        }
    }

    private fun requestStatistics() {
        // Each call builds a fresh param from the current fields, so every tab change, custom pick
        // and device change refetches with the full current filter.
        getStatisticViewModel().fetchStatistics(
            GetLiveCameraHistogramParam().apply {
                startAt = startDate
                endAt = endDate
                deviceId = selectedEquipment?.deviceId
            }
        )
    }

    /**
     * Gives the base class the same Koin-provided instance used throughout this activity.
     */
    override fun getViewModel(): LiveStatisticViewModel = getStatisticViewModel()

    private fun getStatisticViewModel(): LiveStatisticViewModel {
        return viewModelLazy
    }

    override fun getLayoutId(): Int = R.layout.activity_live_statistic

    override fun initData() {
        super.initData()
        // Fetches with whatever range and device the fields hold when the base class calls this
        // method.
        requestStatistics()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mDataBind.rvTimeAxis.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mTimeAdapter = TimeAxisAdapter()
        mDataBind.rvTimeAxis.adapter = mTimeAdapter

        // Selecting Day at start sets today's range, bolds the tab and issues a request.
        selectDay()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvDay -> selectDay()
            R.id.mTvWeek -> selectWeek()
            R.id.mTvMonth -> selectMonth()
            R.id.mTvCustom -> showCustomDatePicker()
            /**
             * 删除已选中的设备
             *
             */
            R.id.mIvDel -> {
                // Clearing only acts when a device is set. It restores the all-devices label,
                // hides the clear icon and refetches.
                if (selectedEquipment != null) {
                    selectedEquipment = null
                    mDataBind.tvEquipment.text = "全部"
                    mDataBind.mIvDel.visibility = View.GONE
                    //刷新
                    requestStatistics()
                }
            }
            /**
             * 选择设备
             *
             */
            R.id.mLLChooseEquipment -> {
                // The result comes back through equipmentPickerLauncher below.
                equipmentPickerLauncher.launch(LiveEquipmentListActivity.createIntent(this, "2"))
            }
        }
    }

    /**
     * 从设备选择的界面选择完回来
     *
     */
    private val equipmentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.isResultOk()) {
                // The launcher is registered while the activity is constructed, as AndroidX
                // requires before the activity starts. Only an OK result carrying the key_bean
                // extra changes the selection, and the label, clear icon and refetch follow only
                // when the deserialized device is non-null.
                result.data?.let { intent: Intent ->
                    if (intent.hasExtra("key_bean")) {
                        selectedEquipment = intent.getSerializableExtra("key_bean") as LiveEquipmentListBean?
                        selectedEquipment?.let {
                            mDataBind.tvEquipment.text = it.deviceName
                            mDataBind.mIvDel.visibility = View.VISIBLE
                            requestStatistics()
                        }
                    }
                }
            }
        }

    override fun subscribe() {
        super.subscribe()
        // Each new histogram value rebuilds the whole axis, using the date fields and tab
        // selection current at that moment.
        getStatisticViewModel().histogram.observe(this, Observer {
            refreshHistogram()
        })
    }
}
