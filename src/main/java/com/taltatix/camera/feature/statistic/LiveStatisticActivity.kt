/*
 * Shows a bar chart of camera play time for a chosen date range and, optionally, one device. The
 * day, week, month and custom tabs each set startDate and endDate, restyle the tabs and call
 * requestGetLiveCameraHistogram, which hands the range and selected device to
 * LiveStatisticViewModel. The equipment picker and the delete icon change selectedDevice and then
 * request again. When histogramLiveData emits, getTestAdapterData builds one zero-filled bar per
 * hour or per day, copies in the matching durations from the response and feeds the bars to
 * HistogramAdapter; the chart layout comes from the stored range, not from the response.
 */
package com.taltatix.camera.feature.statistic

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.baseui.widget.DateRangePicker
import com.taltatix.camera.CameraResources
import com.taltatix.camera.databinding.LiveStatisticBaseBinding
import com.taltatix.camera.entity.request.GetLiveCameraHistogramParam
import com.taltatix.camera.entity.response.CameraHistogramBeanWrapper
import com.taltatix.camera.entity.response.LiveEquipmentListBean
import com.taltatix.camera.feature.LiveEquipmentListActivity
import com.taltatix.camera.feature.statistic.histogram.HistogramAdapter
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.DateUtils2
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

@RouterAnno(path = "LiveStatisticActivity")
class LiveStatisticActivity : BindingActivity<LiveStatisticBaseBinding>(), View.OnClickListener {
    @get:JvmName("viewModelValue") private val viewModel: LiveStatisticViewModel by viewModel()
    private lateinit var mTimeAdapter: HistogramAdapter

    /**
     * Both dates are held as yyyy-MM-dd strings. Equal values mean a single-day view with hourly
     * bars, and different values mean a range with daily bars. They stay null until a tab handler
     * first sets them.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private val timeFormat = "yyyy-MM-dd"
    /**
     * Null means all devices; its deviceId goes into every request.
     */
    private var selectedDevice: LiveEquipmentListBean? = null
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.isResultOk()) {
                result.data?.let { data ->
                    if (data.hasExtra("key_bean")) {
                        // A missing or null extra leaves the current device and chart untouched.
                        val bean = data.getSerializableExtra("key_bean") as LiveEquipmentListBean?
                        selectedDevice = bean
                        bean?.let {
                            mDataBind.tvEquipmentName.text = it.deviceName
                            mDataBind.ivDel.visibility = View.VISIBLE
                            requestGetLiveCameraHistogram()
                        }
                    }
                }
            }
        }

    override fun getLayoutId(): Int = CameraResources.LayoutIds.camera_activity_live_statistic

    override fun getViewModel(): LiveStatisticViewModel = viewModel

    override fun initData() {
        super.initData()
        // Fires a request with whatever startDate and endDate hold at this point, which are null
        // if no tab handler has set them yet.
        requestGetLiveCameraHistogram()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mTimeAdapter = HistogramAdapter()
        mDataBind.recyclerView.adapter = mTimeAdapter
        // All six views share onClick, which dispatches on the view id.
        listOf(mDataBind.tvDay, mDataBind.tvWeek, mDataBind.tvMonth, mDataBind.tvCustom, mDataBind.llChooseEquipment, mDataBind.ivDel)
            .forEach { it.setOnClickListener(this) }
        // Selects the day tab by default, which also sends a request for today.
        setupViewPager()
    }

    override fun onClick(v: View) {
        when (v.id) {
            CameraResources.ViewIds.mTvDay -> setupViewPager()
            CameraResources.ViewIds.mTvWeek -> isTextChangeSearchEnabled()
            CameraResources.ViewIds.mTvMonth -> selectWeek()
            CameraResources.ViewIds.mTvCustom -> getTabLayout()
            // Opens the equipment list; the picked device comes back through resultLauncher.
            CameraResources.ViewIds.mLLChooseEquipment -> resultLauncher.launch(LiveEquipmentListActivity.newIntent(this, LiveEquipmentListActivity.TYPE_2))
            CameraResources.ViewIds.mIvDel -> {
                // Only acts when a device is set, so tapping the icon with no device sends no
                // extra request.
                if (selectedDevice != null) {
                    selectedDevice = null
                    mDataBind.tvEquipmentName.text = "全部"
                    mDataBind.ivDel.visibility = View.GONE
                    requestGetLiveCameraHistogram()
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Every emission rebuilds the chart, including the null posted on failure.
        viewModel.histogramLiveData.observe(this, Observer { onGetLiveCameraHistogramSuccess(it) })
    }

    private fun onGetLiveCameraHistogramSuccess(data: CameraHistogramBeanWrapper?) {
        // Reads the LiveData value rather than the argument; on the main thread both are the same
        // emitted object.
        getTestAdapterData()
    }

    /**
     * Day tab: start and end are both today, so getTestAdapterData draws hourly bars.
     */
    private fun setupViewPager() {
        updateTabSelection(CameraResources.ViewIds.mTvDay)
        startDate = DateHelper.getCurDateStr(timeFormat)
        endDate = DateHelper.getCurDateStr(timeFormat)
        updateDateText()
        // Must come after updateTabSelection, which resets every tab to normal weight.
        mDataBind.tvDay.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        requestGetLiveCameraHistogram()
    }

    private fun isTextChangeSearchEnabled() {
        updateTabSelection(CameraResources.ViewIds.mTvWeek)
        // Week tab: runs from the week start DateHelper computes with offset -1 from now, through
        // today.
        startDate = DateHelper.formatStartOfWeekOffset(timeFormat, -1, Date())
        endDate = DateHelper.getCurDateStr(timeFormat)
        updateDateText()
        mDataBind.tvWeek.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        requestGetLiveCameraHistogram()
    }

    private fun selectWeek() {
        updateTabSelection(CameraResources.ViewIds.mTvMonth)
        // Month tab: runs from the month start DateHelper computes with offset -1 from now,
        // through today.
        startDate = DateHelper.formatStartOfMonthOffset(timeFormat, -1, Date())
        endDate = DateHelper.getCurDateStr(timeFormat)
        updateDateText()
        mDataBind.tvMonth.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        requestGetLiveCameraHistogram()
    }

    private fun getTabLayout() {
        updateTabSelection(CameraResources.ViewIds.mTvCustom)
        mDataBind.tvCustom.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val times = booleanArrayOf(true, true, true, false, false, false)
        // The picker opens on the current range; an unset or unparseable date falls back to now.
        val startCal = DateUtils2.str2Calendar(startDate ?: "", timeFormat) ?: Calendar.getInstance()
        val endCal = DateUtils2.str2Calendar(endDate ?: "", timeFormat) ?: Calendar.getInstance()
        DateRangePicker(this, startCal, endCal, times, timeFormat, DateRangePicker.DateRangeListener { start, end ->
            val startStr = DateHelper.formatDate(start, timeFormat)
            val nowStr = DateHelper.getCurDateStr(timeFormat)
            // Plain string comparison works because zero-padded yyyy-MM-dd strings sort in
            // calendar order. Only the start date is checked, and a rejected pick keeps the
            // previous range and sends no request.
            if (startStr.compareTo(nowStr) > 0) {
                ToastUtils2.showInfo("开始日期不能大于当前日期")
            } else {
                startDate = DateHelper.formatDate(start, timeFormat)
                endDate = DateHelper.formatDate(end, timeFormat)
                updateDateText()
                requestGetLiveCameraHistogram()
            }
        }).show()
    }

    @SuppressLint("SetTextI18n")
    private fun updateDateText() {
        // Range label shown above the chart, with the start and end dates joined by a separator.
        mDataBind.tvDateDuration.text = "$startDate 至 $endDate"
    }

    private fun updateTabSelection(selectedId: Int) {
        // Exactly one tab ends up selected, and getTestAdapterData later reads tvWeek.isSelected
        // to tag the daily bars.
        mDataBind.tvDay.isSelected = mDataBind.tvDay.id == selectedId
        mDataBind.tvWeek.isSelected = mDataBind.tvWeek.id == selectedId
        mDataBind.tvMonth.isSelected = mDataBind.tvMonth.id == selectedId
        mDataBind.tvCustom.isSelected = mDataBind.tvCustom.id == selectedId

        mDataBind.tvDay.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mDataBind.tvWeek.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mDataBind.tvMonth.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mDataBind.tvCustom.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    private fun getTestAdapterData() {
        // A null value from a failed request leaves the previous bars on screen.
        val data = viewModel.histogramLiveData.value ?: return
        // Falls back to 0 when the response has no total.
        mDataBind.tvTotalTime.text = data.totalDuration ?: "0"
        val cameraHistogramBeanList = data.statisticVos ?: arrayListOf()
        val now = DateHelper.getCurDateStr(timeFormat)
        val testResult = arrayListOf<CameraHistogramBeanWrapper.CameraHistogramBean>()

        if (TextUtils.equals(startDate, endDate)) {
            // Single day: one bar per hour, up to the current hour when the day is today
            var maxHour = 24
            if (TextUtils.equals(now, startDate)) {
                // For example, at 14:30 today maxHour is 14, which gives bars 1 to 14. Just after
                // midnight it is 0, and 1..0 builds no bars. A past day gets all 24.
                maxHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            }

            for (i in 1..maxHour) {
                testResult.add(CameraHistogramBeanWrapper.CameraHistogramBean(0L, null, i.toString()).apply {
                    timeType = "1"
                })
            }

            for (testBean in testResult) {
                for (cameraList in cameraHistogramBeanList) {
                    // Matching is by exact string, so a response hour must be written like the bar
                    // labels (1 to 24). When hours repeat, the last match wins.
                    if (TextUtils.equals(testBean.playHour, cameraList.playHour)) {
                        testBean.playDuration = cameraList.playDuration
                    }
                }
            }
        } else {
            // Date range: one bar per day
            val day = DateHelper.getDaysBetween(startDate, endDate, timeFormat)
            for (i in 0..day) {
                val date = DateHelper.formatAfterDaysFrom(timeFormat, i, DateHelper.parseDate(startDate, timeFormat))
                testResult.add(CameraHistogramBeanWrapper.CameraHistogramBean(0L, date, null).apply {
                    // The week tab tags bars 2; the month and custom tabs both tag them 3.
                    if (mDataBind.tvWeek.isSelected) {
                        timeType = "2"
                    } else {
                        timeType = "3"
                    }
                })
            }

            for (testBean in testResult) {
                for (cameraList in cameraHistogramBeanList) {
                    // Dates are matched by exact string and the last duplicate wins, as with
                    // hours; days without data stay at 0.
                    if (TextUtils.equals(testBean.playDate, cameraList.playDate)) {
                        testBean.playDuration = cameraList.playDuration
                    }
                }
            }
        }

        // Largest bar duration, or 0 when there are no bars. It is set before setList so the
        // adapter already has it when binding.
        val maxDuration = testResult.maxOfOrNull { it.playDuration ?: 0L } ?: 0L
        mTimeAdapter.maxDuration = maxDuration
        mTimeAdapter.setList(testResult)
        // Scrolls to the newest bar, the latest hour or day, at the right end.
        mDataBind.recyclerView.scrollToPosition(mTimeAdapter.data.size - 1)
    }

    private fun requestGetLiveCameraHistogram() {
        viewModel.getCameraHistogram(
            GetLiveCameraHistogramParam().apply {
                this.startAt = this@LiveStatisticActivity.startDate
                this.endAt = this@LiveStatisticActivity.endDate
                // deviceId is null when no device is selected.
                this.deviceId = selectedDevice?.deviceId
            }
        )
    }
}
