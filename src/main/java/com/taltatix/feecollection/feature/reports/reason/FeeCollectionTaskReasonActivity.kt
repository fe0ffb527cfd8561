/*
 * Loads task-reason statistics for the current report request through the view model. It turns the
 * result into pie slices, slice colours and rows of a list adapter. Every filter change (projects,
 * scope, fee item) writes into the shared reportRequest and calls getPageData. The statistic
 * observer then refreshes the pie and the list. Pie entries carry their ReasonBean as data, so a
 * tapped slice can open the per-level screen and slice labels can show the reason name. The list
 * adapter must be created through createMainAdapter before the first statistic arrives, because
 * the observer uses it.
 */
package com.taltatix.feecollection.feature.reports.reason

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.taltatix.baseui.comm.project.level.CompanyLevelChooseActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonStatisticBean
import com.taltatix.feecollection.feature.reports.piechart.BaseFeePieChartActivity
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.taltatix.feecollection.feature.reports.reason.level.FeeCollectionTaskReasonLevelActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getColorCompat
import com.pelmeza.basecore.ext.launchForResult
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.getViewModel

@RouterAnno(path = "FeeCollectionTaskReasonActivity")
class FeeCollectionTaskReasonActivity : BaseFeePieChartActivity(), View.OnClickListener,
    OnChartValueSelectedListener {
    /**
     * NONE mode skips locking, so the view model is resolved on whichever thread touches it first.
     * The getViewModel override below hands out this same instance.
     */
    private val taskReasonViewModel: FeeCollectionTaskReasonViewModel by lazy(mode = LazyThreadSafetyMode.NONE) { getViewModel<FeeCollectionTaskReasonViewModel>() }

    /**
     * Every reload passes the activity's single reportRequest, so filters set earlier stay in
     * effect.
     */
    private fun getPageData() {
        taskReasonViewModel.loadStatistic(reportRequest)
    }

    /**
     * Only createMainAdapter sets this. The statistic observer reads it, so reaching the observer
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataListAdapter: TaskReasonAdapter

    override fun getChartOffset(): Int = 2
    override fun getViewModel(): FeeCollectionTaskReasonViewModel = taskReasonViewModel

    // Also gives every entry the chart colour at its position
    override fun getPieColors(): MutableList<Int> {
        val colors = mutableListOf<Int>()
        val chartColors = FeeChartUtils.chartColors()
        var index = 0
        taskReasonViewModel.statistic.value?.let {
            if (it.hasData()) {
                it.reasons?.forEachIndexed { position, bean ->
                    val rate = it.getRate(bean.reasonAmount)
                    // The colour index is the reason's position in the full list, not the count of
                    // slices already added, so skipped zero-rate reasons leave a gap. For example,
                    // reasons at rates 0, 30 and 70 give slices colours 1 and 2. This uses the
                    // same rate filter as getPieEntries, so the colour list and the slice list
                    // stay the same length.
                    if (rate > 0) {
                        colors.add(getColorCompat(chartColors[position % chartColors.size]))
                    }
                }
            }
            // Entries are coloured even when hasData() is false, by their own index. The raw value
            // from chartColors is stored here, and the adapter resolves it.
            it.entries?.forEach { item ->
                item.bgColor = chartColors[index % chartColors.size]
                index++
            }
        }
        return colors
    }

    override fun getCenterTextKey(): String {
        return "欠费原因\n分布"
    }

    override fun getPieEntries(): List<PieEntry> {
        val entries = mutableListOf<PieEntry>()
        taskReasonViewModel.statistic.value?.let {
            if (it.hasData()) {
                it.reasons?.forEach { bean ->
                    val rate = it.getRate(bean.reasonAmount)
                    // Zero-rate reasons get no slice. The bean is kept as slice data for
                    // onValueSelected and formatPieValue.
                    if (rate > 0) {
                        entries.add(PieEntry(rate, "${FeeChartUtils.formatPercentValue(rate)}%", bean))
                    }
                }
            }
        }
        return entries
    }

    override fun updateProjectCount(projectIds: MutableList<String>?) {
        super.updateProjectCount(projectIds)
        // The base class updates first, then the new ids go into the request and the statistics
        // reload.
        reportRequest.projectIds = projectIds
        getPageData()
    }

    override fun onScopeSelected(group: NameAndValueBean) {
        // TextUtils.equals treats two nulls as equal, so choosing the current scope again does not
        // reload.
        if (!TextUtils.equals(reportRequest.style, group.value)) {
            reportRequest.style = group.value
            getPageData()
        }
    }

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        val entrySelected = entry?.data
        if (entrySelected is FeeCollectionTaskReasonStatisticBean.ReasonBean) {
            val id = entrySelected.reasonId
            if (!id.isNullOrEmpty()) {
                // This is the same object as reportRequest, not a copy. The reasonId and levelName
                // stay set on this screen's request after the level screen opens.
                val request = reportRequest
                request.reasonId = id
                request.levelName = entrySelected.reasonName
                FeeCollectionTaskReasonLevelActivity.start(this, request)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The reload runs whether or not a default fee item comes back. With null, the request
        // keeps whatever fee item it already had.
        loadDefaultFeeItem {
            it?.let { bean ->
                reportRequest.feeItemId = bean.feeItemId
                reportRequest.feeItemName = bean.feeItemName
                mDataBind.subjectFilter.text = bean.feeItemName
            }
            getPageData()
        }
    }

    override fun initView() {
        super.initView()
        setSubjectArrowVisible(true)
        mDataBind.title.text = "欠费催收数据"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvProjectSelect -> {
                launchForResult(CompanyLevelChooseActivity.getIntent(this, reportRequest.projectIds), resultLauncher)
            }
            R.id.subjectFilter -> {
                fetchFeeItemList {
                    // The dialog gets the current fee item id. A pick updates the request, the
                    // filter label and the data, in that order.
                    showFeeSubjectDialog(reportRequest.feeItemId) {
                        reportRequest.feeItemId = it.value
                        reportRequest.feeItemName = it.name
                        mDataBind.subjectFilter.text = it.name
                        getPageData()
                    }
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        taskReasonViewModel.statistic.observe(this) {
            it?.let {
                refreshPieChart()
                setEmptyTipVisible(!it.entries.isNullOrEmpty())

                val showEmpty = it.entries.isNullOrEmpty()
                if (showEmpty) {
                    // With no entries the list is cleared, and the personal-name step below is
                    // skipped.
                    mDataListAdapter.setList(mutableListOf())
                    return@let
                }
                // In personal mode, entries with an empty name take the logged-in staff name. This
                // changes the entry objects themselves before the adapter receives them.
                if (reportRequest.isPersonal()) {
                    val name = Settings.Account.staffName
                    it.entries?.forEach {
                        if (TextUtils.isEmpty(it.name)) it.name = name
                    }
                }
                mDataListAdapter.setList(it.entries)
            }
        }
    }

    override fun formatPieValue(value: Float, pieEntry: PieEntry?): String {
        val entry = pieEntry?.data
        return if (entry is FeeCollectionTaskReasonStatisticBean.ReasonBean) {
            entry.reasonName ?: ""
        } else ""
    }

    companion object launcher {
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            Intent(act, FeeCollectionTaskReasonActivity::class.java).let {
                // The request travels under the "key_bean" extra.
                it.putExtra("key_bean", param)
                act.startActivity(it)
            }
        }
    }

    override fun shouldShowChart(): Boolean = false

    override fun createMainAdapter(): BaseQuickAdapter<*, *> {
        // Building the adapter here is also what initialises mDataListAdapter for the statistic
        // observer.
        mDataListAdapter = TaskReasonAdapter()
        return mDataListAdapter
    }
}
