/*
 * Base fragment for task-completion statistics screens: it sets up a pie chart, a three-column
 * status-count grid and a searchable grouped staff list, while subclasses supply the views, chart
 * entries and colors. The search field writes its keyword into the activity-scoped view model, and
 * a search-button click then filters the response held in the fragment-scoped view model into
 * taskAdapter. updatePieChartData rebuilds the chart from the subclass's pieEntries and colors.
 * initView must run before mStatusCountAdapter is used.
 */
package com.taltatix.quality.feature.report.statistic

import androidx.core.content.ContextCompat

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseDataBindingFragment
import app.common.util.SpanBuilder
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.github.mikephil.charting.charts.PieChart
import com.taltatix.quality.AppResources
import com.taltatix.quality.entity.QualityTaskDoneInfoLocalPageParam
import com.taltatix.quality.entity.request.QualityTaskFinishedStatisticParam
import com.taltatix.quality.entity.request.QualityTaskFinishedStatisticResponse
import com.taltatix.quality.entity.response.QualityTaskFinishedStatisticBean
import com.taltatix.quality.entity.response.QualityTaskFinishedStatisticGroupResponse
import com.taltatix.quality.feature.report.QualityTaskDoneInfoViewModel
import com.taltatix.quality.feature.report.adapter.NameValueAdapter
import com.taltatix.quality.feature.report.adapter.TaskGroupAdapter
import com.taltatix.quality.feature.report.detail.QualityTaskDoneInfoTaskDetailListActivity
import com.pelmeza.basecore.util.BeanCopyUtil
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.RoundingMode

abstract class BaseStatisticFragment<DB : ViewDataBinding> : BaseDataBindingFragment<DB>() {
    /**
     * 绑定的数据
     */
    protected val sharedViewModel: QualityTaskDoneInfoViewModel by activityViewModels()

    /**
     * Fragment-scoped through Koin, unlike sharedViewModel, which is shared with the activity;
     * filterStatistics reads the loaded response here but the keyword from sharedViewModel.
     */
    protected val statisticViewModel: QualityTaskDoneInfoViewModel by viewModel()

    /**
     * Assigned only in initView, and only when statusCountRecyclerView exists in the root view;
     * reading it earlier or without that view throws.
     */
    protected lateinit var mStatusCountAdapter: NameValueAdapter

    abstract val searchEditText: EditText
    abstract val taskAdapter: TaskGroupAdapter

    private fun setupChart() {
        pieChart.apply {
            // Percent mode is set, but the formatter in updatePieChartData ignores the value and
            // labels slices with entry.data.
            setUsePercentValues(true)
            description.isEnabled = false
            setDragDecelerationFrictionCoef(0.95f)

            // An empty no-data text keeps the chart blank until updatePieChartData supplies data.
            setNoDataText("")
            setExtraOffsets(15f, 10f, 15f, 10f)
            setDrawHoleEnabled(true)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            setHoleColor(Color.WHITE)
            setHoleRadius(47f)
            setTransparentCircleRadius(58f)
            setDrawCenterText(true)
            setDrawSliceText(false)
            // -90 degrees is the same angle as 270, so the first slice starts at the top.
            setRotationAngle(0f - 90f)
            setRotationEnabled(false)
            setHighlightPerTapEnabled(true)
            animateY(800, Easing.EaseInOutQuad)
            setDrawEntryLabels(true)
            setEntryLabelColor(ContextCompat.getColor(context, AppResources.ColorRes.pieEntryLabel))
            setEntryLabelTextSize(14f)
            with(legend) {
                isEnabled = false
            }
        }
    }

    /**
     * 根据查询条件过滤
     */
    private fun filterStatistics() {
        // Does nothing when no response has loaded yet.
        val data = statisticViewModel.statisticResponse.value
        data?.let {
            // When filterParam has no value, the watcher cannot store a keyword, so the keyword is
            // empty and the full list is shown.
            val keyword = sharedViewModel.filterParam.value?.searchKey ?: ""

            val childUIList = ArrayList<QualityTaskFinishedStatisticGroupResponse>()

            if (TextUtils.isEmpty(keyword)) {
                childUIList.addAll(it.statistic ?: arrayListOf())
            } else {
                // Example: a group with staff "Li Lei" and "Wang" and the keyword "Li" yields a
                // copy holding only "Li Lei". Groups with no match are dropped. The match is
                // case-sensitive.
                it.statistic?.forEach { groupItem ->
                    val filteredStaff = groupItem.entry?.filter {
                        (it.staffName ?: "").contains(keyword)
                    }
                    if (filteredStaff?.isNotEmpty() == true) {
                        val newGroupItem = QualityTaskFinishedStatisticGroupResponse()
                        // entry is replaced on the new object, not on groupItem, so the stored
                        // response keeps its full staff lists for later searches.
                        BeanCopyUtil.copyProperties(groupItem, newGroupItem)
                        newGroupItem.entry = ArrayList(filteredStaff)
                        childUIList.add(newGroupItem)
                    }
                }
            }
            taskAdapter.setList(childUIList)
        }
    }

    /**
     * @return value/totalCount  精度4位
     */
    fun calculateRatio(value: String, totalCount: String): Float {
        // An empty or non-positive total returns 0. A non-numeric total or value throws
        // NumberFormatException.
        if (TextUtils.isEmpty(totalCount) || totalCount.toFloat() <= 0) {
            return 0f
        }
        val inputDecimal = BigDecimal(value)
        val totalDecimal = BigDecimal(totalCount)
        // Example: value "1" and total "3" give 0.3333, rounded half-up to four places.
        return inputDecimal.divide(totalDecimal, 4, RoundingMode.HALF_UP).run {
            setScale(4, RoundingMode.HALF_UP)
        }.toFloat()
    }

    /**
     * 将传入的数字转换为百分比的形式
     */
    fun getRateValueShow(input: String?, enhance: Boolean = true): String {
        // Null input counts as "0.00". With enhance, "0.3333" becomes "33.33". Without enhance,
        // "12.345" becomes "12.35".
        return BigDecimal(input ?: "0.00").run {
            if (enhance) {
                multiply(BigDecimal("100"))
            } else {
                this
            }
        }.run {
            setScale(2, RoundingMode.HALF_UP)
        }.toString()
    }

    override fun initView() {

        setupChart()

        // The watcher only stores the keyword; filtering happens only when the search button is
        // clicked.
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sharedViewModel.filterParam.value?.searchKey = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mRootView?.findViewById<View>(AppResources.Id.searchButton)?.setClickListener {
            filterStatistics()
        }

        mRootView?.findViewById<RecyclerView>(AppResources.Id.statusCountRecyclerView)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            mStatusCountAdapter = NameValueAdapter()
            adapter = mStatusCountAdapter
        }
    }

    /**
     * 打开人员的任务详情列表
     */
    protected fun openTaskDetail(childItemBean: QualityTaskFinishedStatisticBean) {
        // Both a null list and an empty list of task IDs show the toast and stop here.
        if (childItemBean.taskIds?.isEmpty() != false) {
            ToastUtils2.showInfo("不存在任务数据")
            return
        }

        val param = QualityTaskDoneInfoLocalPageParam().apply {
            staffName = childItemBean.staffName
            staffPhone = childItemBean.staffPhone
            taskIds = childItemBean.taskIds
        }

        QualityTaskDoneInfoTaskDetailListActivity.launch(requireActivity(), param)
    }

    /**
     * 更新饼状图
     */
    protected fun updatePieChartData() {

        // The empty label is fine because the legend is turned off in setupChart.
        val dataSet = PieDataSet(pieEntries, "")
        dataSet.setSliceSpace(1f)
        dataSet.setSelectionShift(5f)
        // The same colors are used for the slices and their value text, so each outside label
        // matches its slice.
        val sliceColors = colors
        dataSet.apply {
            setColors(sliceColors)
            setValueLinePart1Length(0.5f)
            setValueLinePart2Length(0.4f)
            setValueLinePart1OffsetPercentage(85f)
            setUsingSliceColorAsValueLineColor(true)
            setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
            setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
            setValueLineVariableLength(false)
        }

        val data = PieData(dataSet).apply {
            setDrawValues(true)
            setValueFormatter(object : ValueFormatter() {
                override fun getPieLabel(value: Float, entry: PieEntry?): String {
                    // Entries whose data is not a String get no label.
                    return (entry?.data as? String) ?: ""
                }
            })
            setValueTextSize(13f)
            dataSet.setValueTextColors(sliceColors)
        }

        pieChart.setData(data)
        pieChart.setCenterText("")
        // Clears any slice highlighted from the previous data before the redraw.
        pieChart.highlightValues(null)
        pieChart.invalidate()
    }

    /**
     * 饼图的数值颜色
     */
    abstract val colors: List<Int>

    /**
     * 饼图的数值
     */
    abstract val pieEntries: List<PieEntry>

    /**
     * 饼图 实例
     */
    abstract val pieChart: PieChart

    /**
     * Declared for subclasses and never called in this class.
     */
    abstract fun loadData()

    /**
     * 标题
     */
    abstract val titleTextView: TextView

    /**
     * Shows the name in the title color at an absolute text size of 13.
     */
    fun setTitleText(name: String) {
        titleTextView.text = SpanBuilder.init(requireContext())
            .text(name)
            .foregroundColor(AppResources.ColorRes.titleText)
            .absoluteSize(13)
            .build()
    }
}
