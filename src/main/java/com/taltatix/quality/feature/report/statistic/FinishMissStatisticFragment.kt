/*
 * Shows finished, unfinished and missed quality-task statistics for the project and line chosen in
 * the shared filter. A change to sharedViewModel.filterParam updates the title and, when a project
 * id is present, builds a request with day-bounded start and end times and asks statisticViewModel
 * for mode "2" data. The response observer then fills the task group list, refreshes the pie chart
 * and rebuilds the status count list. The colors and pieEntries overrides read that same response
 * value each time they are queried.
 */
package com.taltatix.quality.feature.report.statistic

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.charts.PieChart
import com.taltatix.quality.AppResources
import com.taltatix.quality.databinding.TaskSearchStatisticsBinding
import com.taltatix.quality.entity.request.QualityTaskFinishedStatisticParam
import com.taltatix.quality.entity.request.QualityTaskFinishedStatisticResponse
import com.taltatix.quality.feature.report.QualityTaskDoneInfoViewModel
import com.taltatix.quality.feature.report.adapter.TaskGroupAdapter
import com.pelmeza.basecore.entity.NameAndValueBean

import app.ui.StringUtils
import com.github.mikephil.charting.data.PieEntry

/**
 * 已完成/漏检统计
 */
class FinishMissStatisticFragment : BaseStatisticFragment<TaskSearchStatisticsBinding>() {
    /**
     * Assigned in initView. Reading it, directly or through taskAdapter, before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: TaskGroupAdapter

    override val titleTextView: TextView
        get() = mDataBind.mTvCenterText


    override val searchEditText: AppCompatEditText
        get() = mDataBind.mEtSearch

    override val pieChart: PieChart
        get() = mDataBind.mPieChart


    /**
     * Colors are added under the same positive-count checks and in the same finished-then-missed
     * order as pieEntries, so the nth color lines up with the nth slice. Example: total 4,
     * finished 4, missed 0 gives one color and one entry.
     */
    override val colors: List<Int>
        get() {
            val colors = mutableListOf<Int>()
            val data = statisticViewModel.statisticResponse.value
            val totalTaskCount = data?.totalTaskCount ?: 0

            // A zero or missing total gives an empty list even when the part counts are positive.
            if (totalTaskCount > 0) {
                val finishCount = data?.totalFinishTaskCount ?: 0
                val missCount = data?.totalMissTaskCount ?: 0

                // 只添加有数据的类型对应的颜色
                if (finishCount > 0) {
                    colors.add(ContextCompat.getColor(requireContext(), AppResources.ColorRes.color_task_finished))
                }
                if (missCount > 0) {
                    colors.add(ContextCompat.getColor(requireContext(), AppResources.ColorRes.color_task_missed))
                }
            }
            return colors
        }

    override val pieEntries: List<PieEntry>
        get() {
            val pieEntries = mutableListOf<PieEntry>()
            val data = statisticViewModel.statisticResponse.value
            val totalTaskCount = data?.totalTaskCount ?: 0

            if (totalTaskCount > 0) {
                val finishCount = data?.totalFinishTaskCount ?: 0
                val missCount = data?.totalMissTaskCount ?: 0

                // 只为数值大于0的项添加数据
                if (finishCount > 0) {
                    // The ratio is computed from the counts as strings. The same value sets the
                    // slice size and, formatted with a percent sign, its label, while the third
                    // argument carries the status name as entry data.
                    val percent = calculateRatio(finishCount.toString(), totalTaskCount.toString())
                    pieEntries.add(PieEntry(percent, "${getRateValueShow(percent.toString())}%", "已完成"))
                }
                if (missCount > 0) {
                    val percent = calculateRatio(missCount.toString(), totalTaskCount.toString())
                    pieEntries.add(PieEntry(percent, "${getRateValueShow(percent.toString())}%", "漏检"))
                }
            }
            return pieEntries
        }

    override val taskAdapter: TaskGroupAdapter
        get() = mAdapter

    override fun loadData() {
        // 加载统计数据
        sharedViewModel.filterParam.value?.let {
            // Only project, line and the two times are copied. Nothing is requested while the
            // filter has no value yet.
            val param = QualityTaskFinishedStatisticParam().apply {
                projectId = it.projectId
                lineValue = it.lineValue
                // The start time gets the start-of-day boundary (true) and the end time the
                // end-of-day boundary (false). A null time stays null.
                startTime = it.startTime?.let { time -> StringUtils.appendDayBoundary(time, true) }
                endTime = it.endTime?.let { time -> StringUtils.appendDayBoundary(time, false) }
            }

            // 加载数据
            statisticViewModel.getQualityTaskFinishedStatisticData("2", param)

        }
    }

    override fun getViewModel(): QualityTaskDoneInfoViewModel {
        return statisticViewModel
    }

    override fun getLayoutRes(): Int {
        return AppResources.Layout.task_search_statistics
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // Both observers are bound to the fragment lifecycle. A filter change can start a request
        // whose result comes back through the second observer.
        sharedViewModel.filterParam.observe(this) {
            onStatisticParamChanged(it)
        }
        statisticViewModel.statisticResponse.observe(this) {
            onStatisticResponseChanged(it)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the same mode string "2" as the statistics request, and a tapped item
        // is passed to openTaskDetail.
        mAdapter = TaskGroupAdapter("2"){
            openTaskDetail(it)
        }
        mDataBind.recyclerView.adapter = mAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onStatisticParamChanged(query: QualityTaskFinishedStatisticParam?) {
        // A null filter still updates the title, with an empty string.
        setTitleText(query?.localProjectName ?: "")

        // A request goes out only with a non-empty project id, and a null id counts as empty.
        if (!TextUtils.isEmpty(query?.projectId)) {
            loadData()
        }
    }

    // 在statisticResponse.observe中调用此方法更新PieChart
    private fun onStatisticResponseChanged(it: QualityTaskFinishedStatisticResponse?) {

        // A null response leaves the list, the chart and the status counts as they were.
        if (it != null) {
            mAdapter.setList(it.statistic)
            updatePieChartData()

            val cList = mutableListOf<NameAndValueBean>()

            // Each status entry is added only for a positive count, so an all-zero response sets
            // an empty list. The second field is a fixed code per status, and "2" is not used in
            // this fragment.
            if ((it.totalTaskCount ?: 0) > 0) {
                cList.add(NameAndValueBean("总任务：${it.totalTaskCount ?: "0"}", "0"))
            }


            if ((it.totalFinishTaskCount ?: 0) > 0) {
                cList.add(NameAndValueBean("已完成：${it.totalFinishTaskCount ?: "0"}", "1"))
            }

            if ((it.totalMissTaskCount ?: 0) > 0) {
                cList.add(NameAndValueBean("漏检：${it.totalMissTaskCount ?: "0"}", "3"))
            }
            mStatusCountAdapter.setList(cList)
        }
    }
}
