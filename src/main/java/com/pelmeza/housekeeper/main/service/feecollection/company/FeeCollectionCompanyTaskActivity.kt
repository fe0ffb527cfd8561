/*
 * Runs the company fee-collection task screen: a pie chart of amounts awaiting return by task
 * level, a grid of level tips, a task count line, a search box and a filter dialog, with the task
 * list in an embedded fragment. Chart, summary and tip grid are all derived from
 * taskViewModel.statisticDetail and redrawn whenever the observer in subscribe receives a non-null
 * value. Search, filter confirmation and two event-bus channels all funnel into reloadTasks. The
 * lateinit adapter and fragment are assigned in initView and must exist before reloadTasks or the
 * statistic observer touch them.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.basecore.utils.ResourceUtils
import com.pelmeza.basecore.utils.StatusBarUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.FeeCollectionTaskBinding
import com.pelmeza.housekeeper.ext.applyEmptyState
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.feecollection.common.format.formatAmount
import com.pelmeza.housekeeper.main.service.feecollection.common.format.formatPercent
import com.pelmeza.housekeeper.main.service.feecollection.common.format.splitAmount
import com.pelmeza.housekeeper.main.service.feecollection.common.format.toPieValue
import com.pelmeza.housekeeper.main.service.feecollection.company.adapter.TaskLevelTipAdapter
import com.pelmeza.housekeeper.main.service.feecollection.company.dialog.FilterDialog
import com.pelmeza.housekeeper.utils.KeyboardUtils
import com.pelmeza.housekeeper.utils.SpanUtils
import d.j.b.a.f.v
import d.j.b.a.f.w
import d.j.b.a.f.x
import d.j.b.a.h.l_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 公司任务管理（对公）。
 * 包含筛选条件、饼图、任务分级统计、任务列表。
 */
class FeeCollectionCompanyTaskActivity :
    BaseVmActivity<FeeCollectionTaskBinding>(),
    View.OnClickListener {

    /**
     * The same instance is handed to the base class through getViewModel, so base-class observers
     * and this screen share one state.
     */
    private val taskViewModel by viewModel<FeeCollectionCompanyTaskViewModel>()
    private val commViewModel by viewModel<CommonViewModel>()
    /**
     * Reading this or mTaskListFragment before initView assigns them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTaskLevelTipAdapter: TaskLevelTipAdapter
    private lateinit var mTaskListFragment: TaskListFragment

    override fun initStatusBar() {
        // If the inflated layout has no viewTopBar, status bar styling is skipped entirely.
        findViewById<View>(R.id.viewTopBar)?.let { topBar ->
            StatusBarUtils.setStatusBar(this, R.color.transparent, topBar = topBar).P0()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_fee_collection_company_task

    override fun getViewModel(): FeeCollectionCompanyTaskViewModel = taskViewModel

    override fun initView() {
        mDataBind.apply {
            setupChart()
            // Level tips are laid out three per row.
            recyclerView.layoutManager = GridLayoutManager(this@FeeCollectionCompanyTaskActivity, 3)
            mTaskLevelTipAdapter = TaskLevelTipAdapter()
            recyclerView.adapter = mTaskLevelTipAdapter
            // The fragment is created here, before any reload, because reloadTasks calls refresh
            // on it.
            mTaskListFragment = TaskListFragment()
            supportFragmentManager.r().apply {
                D(R.id.mFrameLayout, mTaskListFragment)
                s()
            }
            // The listener returns true for every action, so all editor actions are consumed, but
            // only the search action stores the text and reloads.
            mEtSearch.setOnEditorActionListener { tv, actionId, event ->
                val searchText = EditTextUtils.getInputText(mEtSearch)
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // When filterRequest holds null the typed name is dropped, yet the reload
                    // below still runs with the old criteria.
                    taskViewModel.filterRequest.value?.taskName = searchText

                    KeyboardUtils.hideKeyboard(this@FeeCollectionCompanyTaskActivity)
                    reloadTasks()
                }
                true
            }
        }
    }

    override fun initData() {
        super.initData()
        // On first load statisticDetail may still be empty; the chart then gets no entries and the
        // summary shows the no-data text.
        updatePieChart()
        reloadTasks()
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        // Null emissions are ignored; the count line defaults each missing count to "0", e.g. null
        // total and 3 returned gives "(共0个，需催款3个)".
        taskViewModel.statisticDetail.observe(this) { statistic ->
            if (statistic != null) {
                updatePieChart()
                //更新任务难度统计
                if (statistic.taskLevelStatisticVos.isNullOrEmpty()) {
                    // A null or empty level list selects the branch passing layout_empty_view
                    // instead of level data.
                    mTaskLevelTipAdapter.d1(R.layout.layout_empty_view)
                } else {
                    mTaskLevelTipAdapter.t1(statistic.taskLevelStatisticVos)
                }
                //更新任务数量
                mDataBind.tvTaskCount.text = "(共${statistic.totalTaskCount ?: "0"}个，需催款${statistic.returnedTaskCount ?: "0"}个)"
            }
        }
        // The payload is ignored on both channels; any post simply triggers a reload.
        LiveEventBus.get("channel_fee_collection_company_task_change", Any::class.java).observe(this) {
            reloadTasks()
        }
        LiveEventBus.get("channel_fee_collection_company_reserve_change", Any::class.java).observe(this) {
            reloadTasks()
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            // The View passed back by the dialog reaches onFilterConfirm but is not used there.
            R.id.mTvFilter -> {
                //显示筛选弹框
                FilterDialog { view ->
                    onFilterConfirm(view)
                }.show(supportFragmentManager)
            }
        }
    }

    /**
     * 筛选条件确认后重置统计和列表。
     */
    private fun onFilterConfirm(view: View) {
        // Data is reloaded first, then the filter label reflects whether the request is now empty.
        reloadTasks()
        updateFilterVisibility()
    }

    /**
     * 刷新统计与任务列表。
     */
    private fun reloadTasks() {
        // Each reload refreshes the embedded list and sets the view model back to page 1.
        mTaskListFragment.refresh()
        taskViewModel.setPage(1)
    }

    private fun updatePieChart() {
        // Falls back to "0.00" when no statistic has arrived yet.
        val summary = taskViewModel.statisticDetail.value?.returnedAmount ?: "0.00"
        // Entries and colours both skip levels whose percent is empty or not above zero, so the
        // i-th colour lines up with the i-th slice in list order.
        val entries = buildPieEntries()
        val sliceColors = buildSliceColors()
        val dataSet = w(entries, "").apply {
            X1(1f)
            W1(5f)
            B1(sliceColors)
            a2(.4f)
            c2(.3f)
            b2(85f)
            Y1(true)
            f2(w.a_2.OUTSIDE_SLICE)
            g2(w.a_2.OUTSIDE_SLICE)
            d2(false)
        }
        val data = v(dataSet).apply {
            J(true)
            // The formatter ignores the numeric value and shows entry?.a() when it is a String,
            // otherwise an empty label.
            L(object : l_2() {
                override fun i(value: Float, entry: x?): String {
                    val label = entry?.a() as? String ?: return ""
                    return label
                }
            })
            O(13f)
            Q().W0(sliceColors)
        }
        mDataBind.pieChart.data = data
        // The centre stays blank because the total is drawn in tvSummary over the chart instead.
        mDataBind.pieChart.centerText = ""
        mDataBind.tvSummary.text = buildSummaryText(summary)
        mDataBind.pieChart.G(null)
        // Forces a redraw after the data object has been replaced.
        mDataBind.pieChart.invalidate()
    }

    private fun buildSummaryText(summary: String): SpannableStringBuilder {
        // Emptiness is judged by task rows, not amount: rows present with a "0.00" total still
        // shows the total text rather than the no-data text.
        val hasData = !taskViewModel.statisticDetail.value?.taskAppVoPage?.rows.isNullOrEmpty()
        if (!hasData) {
            return SpanUtils.with(this)
                .append("暂无数据")
                .setForegroundColor(R.color.color_99000000)
                .create()
        }
        // splitAmount yields a pair; the first part is drawn bold at 18 and the second normal at
        // 13 on its own line.
        val splitText = splitAmount(if (TextUtils.isEmpty(summary)) "0.00" else summary)
        return SpanUtils.with(this)
            .append("合计待回款").setForegroundColor(R.color.color_99000000).setFontSize(13)
            .append("\n").append(splitText.first).setForegroundColor(R.color.black).setStyle(Typeface.BOLD).setFontSize(18)
            .append("\n").append(splitText.second).setForegroundColor(R.color.black).setStyle(Typeface.NORMAL).setFontSize(13).create()
    }

    private fun updateFilterVisibility() {
        // Without a filter request the label is left as it is.
        val filterRequest = taskViewModel.filterRequest.value ?: return
        mDataBind.mTvFilter.applyEmptyState(filterRequest.isEmpty)
    }

    private fun buildPieEntries(): List<x> {
        val entries = mutableListOf<x>()
        val statistic = taskViewModel.statisticDetail.value ?: return entries
        val returnedAmount = statistic.returnedAmount ?: "0.00"
        val levels = statistic.taskLevelStatisticVos
        // A non-numeric amount parses to null and counts as 0.0, so "0.00" or "abc" gives an empty
        // chart while "1200.50" lets slices through.
        if (levels.isNullOrEmpty() || !((returnedAmount.toDoubleOrNull() ?: 0.0) > 0.0)) {
            return entries
        }
        levels.forEach {
            val percent = it.percent.orEmpty()
            // Each kept level becomes one slice valued by toPieValue(percent) and carrying the
            // formatted percent and amount texts.
            if (!TextUtils.isEmpty(percent) && percent.toFloat() > 0f) {
                entries.add(
                    x(
                        toPieValue(percent),
                        "${formatPercent(percent)}%",
                        "${formatAmount(it.returnedAmount ?: "")}元"
                    )
                )
            }
        }
        return entries
    }

    private fun buildSliceColors(): MutableList<Int> {
        val statistic = taskViewModel.statisticDetail.value ?: return mutableListOf()
        val levels = statistic.taskLevelStatisticVos
        if (levels.isNullOrEmpty()) {
            return mutableListOf()
        }
        return levels
            .filter { !TextUtils.isEmpty(it.percent) && (it.percent ?: "0").toFloat() > 0f }
            .map {
                try {
                    // A missing colour string falls back to white.
                    if (TextUtils.isEmpty(it.levelColor)) {
                        Color.WHITE
                    } else {
                        Color.parseColor(it.levelColor)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Color.WHITE
                }
            }
            .toMutableList()
    }

    private fun setupChart() {
        mDataBind.pieChart.apply {
            //使用百分比
            setUsePercentValues(true)
            description.g(false)
            dragDecelerationFrictionCoef = 0.95f
            // An empty chart draws nothing, leaving tvSummary to carry the no-data message.
            setNoDataText("")
            // 设置边界
            U(15f, 10f, 15f, 10f)
            isDrawHoleEnabled = true
            // 设置透明圆的颜色
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            // 距离
            transparentCircleRadius = 58f
            setHoleColor(Color.WHITE)
            // The hole at 47 sits inside the transparent circle at 58, leaving a translucent band
            // between them.
            holeRadius = 47f
            //设置中间文字
            setDrawCenterText(true)
            setDrawSliceText(false)
            // Starting at -90 degrees places the first slice at the top of the circle.
            rotationAngle = -90f
            // Rotation by touch is off, so slice positions stay fixed while taps still highlight.
            isRotationEnabled = false
            isHighlightPerTapEnabled = true
            n(800, d.j.b.a.c.b_2.e)
            setDrawEntryLabels(true)
            setEntryLabelColor(ResourceUtils.getColor(context, R.color.color_999))
            setEntryLabelTextSize(14f)
            legend.g(false)
        }
    }

}
