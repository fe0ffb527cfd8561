/*
 * Shows fee-collection statistics for the host activity: a pie chart of owed amounts per task
 * level, a three-column grid of task levels, and a list of houses grouped in three levels. Data
 * comes from statisticViewModel.manageStatistic; subscribe observes it and calls updateContent,
 * which fills both adapters, may prune houses without tasks, writes the summary line, then calls
 * updateChart. updateChart builds pie entries and colors from the same taskLevels list, so slice i
 * gets color i. Subclasses supply requestData and openFilter, and keyword changes are written into
 * statisticRequest before requestData runs. updateContent uses the lateinit adapters, so
 * setupTaskLevelList and setupUnitList must run before manageStatistic emits.
 */
package com.taltatix.feecollection.feature.statistic

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.LimitAreaBinding
import com.taltatix.feecollection.feature.FeeCollectionTaskViewModel
import com.taltatix.feecollection.feature.piechart.ChartValueFormatter
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailActivity
import com.taltatix.feecollection.feature.taskhouse.adapter.TaskGroupAdapter
import com.taltatix.feecollection.feature.taskhouse.adapter.TaskLevelAdapter
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.util.setImmersive
import app.base.fragment.BaseDataBindingFragment
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.github.mikephil.charting.animation.Easing
import java.math.BigDecimal
import java.math.RoundingMode

abstract class BaseFeeStatisticFragment :
    BaseDataBindingFragment<LimitAreaBinding>(), View.OnClickListener {

    /**
     * Passed to the detail screen when a house is opened; subclasses change it through
     * setTaskFilterEnabled.
     */
    private var taskFilterEnabled: Boolean = false

    private lateinit var unitAdapter: TaskGroupAdapter
    private lateinit var taskLevelAdapter: TaskLevelAdapter

    override fun getLayoutRes() = R.layout.limit_area

    /**
     * activityViewModels scopes both models to the host activity, so sibling fragments read and
     * write the same statisticRequest and manageStatistic.
     */
    private val commonViewModelLazy = activityViewModels<CommonViewModel>()
    private val statisticViewModelLazy = activityViewModels<FeeCollectionTaskViewModel>()
    protected val commonViewModel get() = commonViewModelLazy.value
    protected val statisticViewModel get() = statisticViewModelLazy.value
    override fun getViewModel() = statisticViewModel

    override fun initData() {
        super.initData()
        subscribe()
    }

    override fun initView() {
        mDataBind.apply {
            filterText.setClickListener(this@BaseFeeStatisticFragment)
            setupTaskLevelList()
            setupUnitList()
            setupPieChart()

            // Every editor action is consumed by returning true, but only the search action stores
            // the keyword and requests data; if statisticRequest holds null the keyword is dropped
            // and requestData still runs.
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                val keyword = searchEdit.textString()
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    statisticViewModel.statisticRequest.value?.keyWord = keyword
                    requestData()
                    setImmersive(requireActivity())
                }
                true
            }
        }
    }

    abstract fun requestData()

    /**
     * Only the id chartText3 opens the filter; clicks from any other view id are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.chartText3 -> {
                openFilter()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is requested again on each resume while the inherited needRefresh flag is set.
        if (needRefresh) {
            requestData()
        }
    }

    abstract fun openFilter()

    private fun subscribe() {
        statisticViewModel.manageStatistic.observe(this) { updateContent() }
        // Null and "" count as the same empty keyword, so old null with new "" does nothing, while
        // old "a" with new "" stores "" and requests data; an unchanged keyword never triggers a
        // second request.
        statisticViewModel.searchInputResultValue.observe(this) { keywords ->
            val oldKeywords = statisticViewModel.statisticRequest.value?.keyWord
            if (TextUtils.isEmpty(keywords) && TextUtils.isEmpty(oldKeywords)) {
                return@observe
            } else {
                if (!TextUtils.equals(keywords, oldKeywords)) {
                    statisticViewModel.statisticRequest.value?.keyWord = keywords
                    requestData()
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun updateContent() {
        val data = statisticViewModel.manageStatistic.value
        // With no statistic, only the house list is cleared; the task-level grid and the chart
        // keep their previous content.
        if (data == null) {
            unitAdapter.setNewInstance(null)
            unitAdapter.setEmptyView(R.layout.layout_empty_view)
            return
        }

        taskLevelAdapter.setList(data.taskLevels)
        // When empty task houses are hidden, data is pruned in place from the inside out: leaf
        // houses without a taskId go first, then second-level groups left with no children, then
        // top-level entries left empty. For example, a unit whose only two rooms lack a taskId
        // disappears entirely. The pruning changes the object held by the ViewModel.
        statisticViewModel.statisticRequest.value?.let { d ->
            if (!d.showEmptyTaskHouse()) {
                data.houses?.let { houses ->
                    for (house in houses) {
                        house.children?.let { houseLevel2List ->
                            for(houseLevel2 in houseLevel2List) {
                                houseLevel2.children = houseLevel2.children?.filter { !it.taskId.isNullOrEmpty() }
                            }
                        }
                        house.children = house.children?.filter { !it.children.isNullOrEmpty() }
                    }
                }
                data.houses = data.houses?.filter { !it.children.isNullOrEmpty() }
            }
        }

        // Checked after pruning, so a list that pruning emptied also shows the empty view.
        if (data.houses.isNullOrEmpty()) {
            unitAdapter.setNewInstance(null)
            unitAdapter.setEmptyView(R.layout.layout_empty_view)
        } else {
            unitAdapter.setList(data.houses)
        }

        val houseList = data.houseList
        // The summary is rewritten only when the request reports isEmpty(); missing counts print
        // as "0", and otherwise the previous text stays.
        statisticViewModel.statisticRequest.value?.let { if (it.isEmpty()) {
            mDataBind.limitAreaCountInfo.text = "【共${houseList.size}户，欠费房间${data.oweFeeHouseCount?: "0"}个，催收任务${data.totalTaskCount?: "0"}个，未完成任务${data.unfinishedTaskCount ?: "0"}个】"
        } }

        updateChart()
    }

    private fun setupPieChart() {
        // 设置饼图的一些属性
        mDataBind.pieChart.apply {
            // With percent values on, the chart shows each entry as its share of the sum of all
            // entries, so the rounded ratios from buildPieEntries are rescaled by their own total.
            setUsePercentValues(true);
            description.isEnabled = false;
            setDragDecelerationFrictionCoef(0.95f);
            setNoDataText("暂无数据");
            setExtraOffsets(15f, 10f, 15f, 10f);
            isDrawHoleEnabled = true;
            setTransparentCircleColor(Color.WHITE);
            setTransparentCircleAlpha(110);
            setHoleColor(Color.WHITE);
            // The white hole covers 47 percent of the radius and the translucent ring reaches 58
            // percent, leaving a thin faded band around the center text.
            holeRadius = 47f;
            transparentCircleRadius = 58f;
            setDrawCenterText(true);
            setDrawSliceText(false);  //文字显示标签
            rotationAngle = -90f;
            // Rotation is turned off so the slices keep the fixed starting angle set above.
            isRotationEnabled = false;
            setHighlightPerTapEnabled(true);
        }

        // 添加动画
        mDataBind.pieChart.animateY(800, Easing.EaseInOutQuad);

        var l = mDataBind.pieChart.legend;
        l.isEnabled = false
    }

    private fun setupTaskLevelList() {
        // Task levels are laid out three per row.
        mDataBind.taskStatusTipList.layoutManager = GridLayoutManager(requireContext(), 3)
        taskLevelAdapter = TaskLevelAdapter()
        mDataBind.taskStatusTipList.adapter = taskLevelAdapter
    }

    private fun setupUnitList() {
        mDataBind.unitList.layoutManager = LinearLayoutManager(requireContext())
        // A house with a null or empty taskId only shows a toast; otherwise the detail screen
        // opens with the taskId, the houseId (empty if null), the request's localFeeItemName and
        // the current filter flag.
        unitAdapter = TaskGroupAdapter {
            val taskId = it.taskId?:""
            val houseId = it.houseId?:""
            if (TextUtils.isEmpty(taskId)) {
                ToastUtils2.showInfo("暂无催收任务")
            } else {
                FeeCollectionTaskDetailActivity.start(requireActivity(), taskId, houseId, statisticViewModel.statisticRequest.value?.localFeeItemName, isTaskFilterEnabled())
            }
        }
        mDataBind.unitList.adapter = unitAdapter
    }

    protected fun isTaskFilterEnabled() = taskFilterEnabled

    protected fun setTaskFilterEnabled(enabled: Boolean) {
        taskFilterEnabled = enabled
    }

    private fun updateChart() {
        val totalOweAmount = statisticViewModel.manageStatistic.value?.totalOweAmount?:"0.00"

        // 更新饼图数据
        val entries = buildPieEntries()

        // The label never appears because the legend is disabled in setupPieChart.
        val dataSet = PieDataSet(entries, "Election Results");
        dataSet.sliceSpace = 1f;
        dataSet.selectionShift = 5f;

        // Colors follow taskLevels in the same order as the entries, one per level, so each slice
        // and its value text share a color.
        val colors = buildChartColors()
        dataSet.colors = colors;

        dataSet.valueLinePart1Length = 0.4f
        dataSet.valueLinePart2Length = 0.3f
        // Value lines start 85 percent of the way out from the center and have a fixed length
        // because variable length is off.
        dataSet.valueLinePart1OffsetPercentage = 85f
        dataSet.isUsingSliceColorAsValueLineColor = true

        // Entry labels would sit inside the slices but are hidden by setDrawSliceText(false);
        // values are drawn outside, joined by lines colored like their slices.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.isValueLineVariableLength = false;

        val data = PieData(dataSet);
        data.setValueFormatter(ChartValueFormatter());
        data.setValueTextSize(13f);
        data.dataSet.setValueTextColors(colors)

        // 更新数据并刷新图表
        mDataBind.pieChart.data = data;
        mDataBind.pieChart.centerText = createCenterText(totalOweAmount)
        // Clears any tapped slice so a refreshed chart starts with nothing selected.
        mDataBind.pieChart.highlightValues(null);
        mDataBind.pieChart.invalidate();
    }

    private fun createCenterText(totalOweAmount: String): SpannableString? {
        // An empty amount shows as "0.00". For "1234.50", the first 7 characters are drawn at
        // 14sp, the newline and label at 11sp, and the whole string is bold.
        val moneyStr = if(TextUtils.isEmpty(totalOweAmount)) "0.00" else totalOweAmount
        val totalAmountWithLabelStr = "${moneyStr}\n总欠费（元）"

        val spannableString = SpannableString(totalAmountWithLabelStr);

        // 设置不同样式的文字
        val moneyLength = moneyStr.length
        spannableString.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(14F)), 0, moneyLength, 0)
        spannableString.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(11F)), moneyLength, spannableString.length, 0)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * An empty or unparsable color falls back to white instead of being skipped, which keeps the
     * color list the same length as taskLevels.
     */
    private fun buildChartColors(): List<Int> {
        val colors = mutableListOf<Int>()
        val taskLevels = statisticViewModel.manageStatistic.value?.taskLevels
        if (taskLevels != null && taskLevels.isNotEmpty()) {
            for(item in taskLevels) {
                try {
                    if (!TextUtils.isEmpty(item.taskLevelColor)) {
                        colors.add(Color.parseColor(item.taskLevelColor))
                    } else {
                        colors.add(Color.WHITE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    colors.add(Color.WHITE)
                }
            }
        }

        return colors
    }

    private fun buildPieEntries(): MutableList<PieEntry> {
        val entries = mutableListOf<PieEntry>()
        val statisticBean = statisticViewModel.manageStatistic.value
        if (statisticBean != null) {
            val totalOweAmount = statisticBean.totalOweAmount ?: "0.00"
            val taskLevels = statisticBean.taskLevels
            // Entries are built only when the total is above zero, which keeps the BigDecimal
            // division below from dividing by zero; otherwise the chart gets an empty list and
            // shows its no-data text.
            if (taskLevels != null && taskLevels.isNotEmpty() && totalOweAmount.toDouble() > 0) {
                for(item in taskLevels) {
                    val thisLevelAmount = item.totalOweAmount ?: "0.00"
                    // Each share is rounded to two decimals with HALF_UP, e.g. 150 of 400 gives
                    // 0.375, stored as 0.38; the raw level amount, or "" when it is null, is kept
                    // as the entry's data.
                    val percentage = BigDecimal(thisLevelAmount).divide(BigDecimal(totalOweAmount), 2, RoundingMode.HALF_UP).toFloat()
                    entries.add(PieEntry(percentage, item.taskLevelName, item.totalOweAmount?:""))
                }
            }
        }

        return entries
    }
}
