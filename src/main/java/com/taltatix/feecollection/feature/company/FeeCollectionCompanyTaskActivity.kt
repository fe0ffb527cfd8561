/*
 * Shows a company's fee-collection tasks: a donut chart of returned amounts by task level, a
 * three-column legend grid, a task count summary, a search box, a filter dialog and a
 * TaskListFragment that holds the list. Data flows one way. User actions write into
 * taskViewModel.statisticRequest, then refreshTaskList refreshes the fragment and calls getData on
 * the view model, and the statisticDetail observer redraws the chart, legend and counts.
 * updatePieChart rebuilds the chart from statisticDetail's current value, using initLayoutViews
 * for slices, setupViewPager for colours and buildAmountText for the centre text. initView must
 * run before initData and subscribe, because both lateinit fields are set there.
 */
package com.taltatix.feecollection.feature.company

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeStatisticsBinding
import com.taltatix.feecollection.feature.company.adapter2.TaskLevelAdapter
import com.taltatix.feecollection.feature.company.adapter.TaskFilterDialog
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.pelmeza.basecore.ext.getColorCompat
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.basecore.ext.setStatusBar
import com.pelmeza.basecore.util.setImmersive
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.ui.BindingAdapters.bindSelectedStyle
import app.common.util.SpanBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reached through the router path; it listens for clicks only from filterText.
 */
@RouterAnno(path = "FeeCollectionCompanyTaskActivity")
class FeeCollectionCompanyTaskActivity :
    BindingActivity<FeeStatisticsBinding>(),
    View.OnClickListener {

    /**
     * Both view models come from Koin's viewModel delegate. taskViewModel holds the request and
     * the statistic detail that the chart, legend and search share.
     */
    private val taskViewModel: FeeCollectionCompanyTaskViewModel by viewModel()
    private val commonViewModel by viewModel<CommonViewModel>()

    // 饼图tips
    private lateinit var taskLevelTipAdapter: TaskLevelAdapter

    /**
     * Placed into frameLayout in initView; refreshTaskList calls into it, so no refresh may run
     * before initView.
     */
    private lateinit var taskListFragment: TaskListFragment

    override fun getViewModel(): FeeCollectionCompanyTaskViewModel {
        return taskViewModel
    }

    override fun getLayoutId(): Int {
        return com.taltatix.feecollection.R2.LayoutIds.feeStatistics
    }

    override fun initStatusBar() {
        findViewById<View>(R.id.titleView)?.let {
            setStatusBar(R.color.color_status_bar, rootView = it).init()
        }
    }

    override fun initView() {
        // 饼图
        isTextChangeSearchEnabled()
        mDataBind.filterText.setOnClickListener(this)
        // 任务饼图提示列表
        mDataBind.chartTipList.layoutManager = GridLayoutManager(this, 3)
        taskLevelTipAdapter = TaskLevelAdapter()
        mDataBind.chartTipList.adapter = taskLevelTipAdapter
        // 任务列表
        taskListFragment = TaskListFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(mDataBind.frameLayout.id, taskListFragment)
        }.commit()
        // 搜索框
        mDataBind.etSearch
            .setOnEditorActionListener { _, actionId, _ ->
                val keyword = mDataBind.etSearch.getTextString()

                // Only the search action updates the request and reloads. The keyword replaces
                // taskName even when it is empty, and nothing is stored if statisticRequest has no
                // value yet.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    taskViewModel.statisticRequest.value?.taskName = keyword
                    setImmersive(this@FeeCollectionCompanyTaskActivity)
                    refreshTaskList()
                }
                // Returning true consumes every editor action, not only search.
                true
            }
    }

    override fun initData() {
        super.initData()

        // 饼图数据更新
        updatePieChart()

        refreshTaskList()
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        // 获取汇总和任务级别占比用于饼图
        taskViewModel.statisticDetail.observe(this@FeeCollectionCompanyTaskActivity) { resource ->
            resource?.let {
                // updatePieChart reads statisticDetail.value, which is the emitted resource while
                // this observer runs.
                updatePieChart()

                // An empty or null level list shows the empty-tip layout instead of the legend
                // grid; the earlier legend is cleared first, as the empty view shows only then.
                if (it.taskLevelStatisticVos.isNullOrEmpty()) {
                    taskLevelTipAdapter.setNewInstance(null)
                    taskLevelTipAdapter.setEmptyView(R.layout.view_task_empty_chart_tip)
                } else {
                    taskLevelTipAdapter.setList(resource.taskLevelStatisticVos)
                }

                // A null total or returned count is shown as 0.
                mDataBind.myLimitAreaCountText.text =
                    "(共${it.totalTaskCount ?: "0"}个，需催款${it.returnedTaskCount ?: "0"}个)"

            }
        }

        // 刷新列表
        LiveEventBus.get("channel_fee_collection_company_task_change", Any::class.java)
            .observe(this, Observer<Any> {
                // Other screens post on these two channels; the payload is ignored and the list is
                // reloaded.
                refreshTaskList()
            })
        LiveEventBus.get("channel_fee_collection_company_reserve_change", Any::class.java)
            .observe(this, Observer<Any> {
                refreshTaskList()
            })

    }

    override fun onClick(v: View) {
        when (v.id) {
            mDataBind.filterText.id -> {
                // When the dialog invokes its callback, the list reloads and the filter label is
                // restyled from the request's current state.
                TaskFilterDialog {
                    refreshTaskList()
                    updateFilterVisibility()
                }.show(supportFragmentManager)
            }
        }
    }

    /**
     * 刷新任务列表
     */
    private fun refreshTaskList() {
        taskListFragment.refresh()
        // The fragment refreshes first, then getData(1) runs on the view model. This path runs on
        // start, on search, after filtering and on both event-bus channels.
        taskViewModel.getData(1)
    }

    /**
     * 控制筛选状态
     */
    private fun updateFilterVisibility() {
        val request = taskViewModel.statisticRequest.value
        request?.let {
            // bindSelectedStyle receives true exactly when the request reports isEmpty().
            val hasFilter = !it.isEmpty()
            bindSelectedStyle(mDataBind.filterText, !hasFilter)
        }
    }

    /**
     * 显示饼图数据
     * */
    private fun updatePieChart() {
        // A null returnedAmount falls back to "0.00", and buildAmountText also turns an empty
        // string into "0.00".
        val returnedAmount = taskViewModel.statisticDetail.value?.returnedAmount ?: "0.00"
        // initLayoutViews and setupViewPager skip the same levels, those with a blank or
        // non-positive percent. While the total amount is positive, colours therefore line up
        // one-to-one with slices. With a zero or unparsable total there are no entries and the
        // chart draws nothing.
        val entries = initLayoutViews()
        val colors = setupViewPager()

        val dataSet = PieDataSet(entries, "").apply {
            setSliceSpace(1f)
            setSelectionShift(5f)
            setColors(colors)
            setValueLinePart1Length(0.4f)
            setValueLinePart2Length(0.3f)
            setValueLinePart1OffsetPercentage(85f)
            setUsingSliceColorAsValueLineColor(true)
            // The percent label and the amount value are both drawn outside the slice on leader
            // lines in the slice's colour.
            setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
            setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
            setValueLineVariableLength(false)
        }

        val pieData = PieData(dataSet).apply {
            setDrawValues(true)
            setValueFormatter(object : ValueFormatter() {
                // The numeric value is ignored. The text is the entry's data, the amount string
                // ending in 元 built in initLayoutViews, or empty when data is not a String.
                override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
                    val location = pieEntry?.data

                    return if (location != null && location is String) {
                        location
                    } else {
                        ""
                    }
                }
            })
            setValueTextSize(13f)

            // Value texts take the slice colours, so each amount label matches its slice.
            dataSet.setValueTextColors(colors)
        }


        mDataBind.pieChart.data = pieData

        // 不展示饼图中的文字，饼图中的文字展示在一个中心区域显示
        mDataBind.pieChart.centerText = ""

        mDataBind.centerText.text = buildAmountText(returnedAmount)

        // Clears any slice that a tap highlighted on the earlier data before redrawing.
        mDataBind.pieChart.highlightValues(null)
        mDataBind.pieChart.invalidate()
    }


    /**
     * 初始化饼图样式
     */
    private fun isTextChangeSearchEnabled() {
        // Sets up the chart style once; updatePieChart supplies the data later.
        val pieChart = mDataBind.pieChart
        pieChart.setUsePercentValues(true)
        pieChart.getDescription().setEnabled(false)
        pieChart.setDragDecelerationFrictionCoef(0.95f)
        // An empty no-data text keeps the chart blank before statistics arrive or when there are
        // no slices.
        pieChart.setNoDataText("")
        pieChart.setExtraOffsets(15f, 10f, 15f, 10f)
        pieChart.setDrawHoleEnabled(true)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setHoleRadius(47f)
        pieChart.setTransparentCircleRadius(58f)
        pieChart.setDrawCenterText(true)
        pieChart.setDrawSliceText(false)
        // An angle of -90 starts the first slice at the top, and disabling rotation keeps it
        // there.
        pieChart.setRotationAngle(-90f)
        pieChart.setRotationEnabled(false)
        pieChart.setHighlightPerTapEnabled(true)
        pieChart.animateY(800, Easing.EaseInOutQuad)
        pieChart.setDrawEntryLabels(true)
        pieChart.setEntryLabelColor(pieChart.context.getColorCompat(R.color.color_entry_label))
        pieChart.setEntryLabelTextSize(14f)
        // The built-in legend is off because chartTipList acts as the legend.
        pieChart.getLegend().setEnabled(false)
    }

    /**
     * 分派颜色
     */
    private fun setupViewPager(): MutableList<Int> {
        // Builds one colour per slice that initLayoutViews would create.
        val colors: MutableList<Int> = mutableListOf()
        taskViewModel.statisticDetail.value?.let { detail ->
            detail.taskLevelStatisticVos?.let { list ->
                if (list.isNotEmpty()) {
                    for (statisticVo in list) {
                        // 比例为0的时候不显示出来
                        if (TextUtils.isEmpty(statisticVo.percent)) {
                            continue
                        }
                        // Only a positive percent gets a colour, matching the filter in
                        // initLayoutViews.
                        if (java.lang.Float.parseFloat(statisticVo.percent ?: "0") > 0) {
                            try {
                                if (!TextUtils.isEmpty(statisticVo.levelColor)) {
                                    // Color.parseColor takes strings such as "#FF8800". A blank or
                                    // unparsable levelColor adds white instead, so the list still
                                    // holds one colour per kept level.
                                    val intCol = Color.parseColor(statisticVo.levelColor)
                                    colors.add(intCol)
                                } else {
                                    colors.add(Color.WHITE)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                colors.add(Color.WHITE)
                            }
                        }
                    }
                }
            }
        }
        return colors
    }

    /**
     * 获取饼图数据
     */
    private fun initLayoutViews(): MutableList<PieEntry> {
        val entries = mutableListOf<PieEntry>()
        taskViewModel.statisticDetail.value?.let { detail ->
            val amount = detail.returnedAmount ?: "0.00"
            detail.taskLevelStatisticVos?.let { list ->

                if (list.isNotEmpty()) {
                    // Slices are made only when the total returned amount parses to a number above
                    // zero. A total of "0.00", an empty string or non-numeric text gives an empty
                    // list.
                    if ((amount.toDoubleOrNull() ?: 0.0) > 0) {
                        //合计回款不为0的时候生成饼图
                        for (statisticVo in list) {
                            if (TextUtils.isEmpty(statisticVo.percent)) {
                                continue
                            }
                            if ((statisticVo.percent ?: "0").toFloat() > 0) {
                                // Each entry's value is the percent as a float, its label is
                                // formatFixed2 of the percent with % appended, and its data is the
                                // formatted level amount with 元 appended. For example, a percent
                                // of "0" or "-3" adds no entry.
                                entries.add(
                                    PieEntry(
                                        FeeChartUtils.toFloat2(statisticVo.percent ?: "0.00"),
                                        FeeChartUtils.formatFixed2(statisticVo.percent ?: "0.00") + "%",
                                        FeeChartUtils.formatAmount(statisticVo.returnedAmount ?: "") + "元"
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        return entries
    }

    private fun buildAmountText(money: String): SpannableStringBuilder {
        // The placeholder depends on whether the detail has task rows, not on the amount. With
        // rows present, a zero amount is still shown as an amount.
        val dashBoardData = taskViewModel.statisticDetail.value
        val dashBoardList = dashBoardData?.taskAppVoPage?.rows

        return if (dashBoardList.isNullOrEmpty()) {
            SpanBuilder.init(this)
                .text("暂无数据")
                .foregroundColor(R.color.color_text_secondary)
                .build()
        } else {
            val amount = if (TextUtils.isEmpty(money)) "0.00" else money
            // formatAmountWithUnit returns a pair: the number part and the unit part, which are
            // drawn on separate lines.
            val (amountInteger, amountUnit) = FeeChartUtils.formatAmountWithUnit(amount)
            val amountColor = R.color.color_text_primary

            // Builds three lines: the caption at size 13, the number at 18 with style 1, and the
            // unit at 13 with style 0.
            val spanGroup = SpanBuilder.init(this)
                .text("合计待回款")
                .foregroundColor(R.color.color_text_secondary)
                .absoluteSize(13)
                .text("\n")
                .text(amountInteger)
                .foregroundColor(amountColor)
                .style(1)
                .absoluteSize(18)
                .text("\n")
                .text(amountUnit)
                .foregroundColor(amountColor)
                .style(0)
                .absoluteSize(13)

            return spanGroup.build()

        }
    }

}
