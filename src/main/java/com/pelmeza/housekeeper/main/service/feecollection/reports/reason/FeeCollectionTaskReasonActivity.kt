/*
 * Shows arrears reasons for a fee-collection report as a pie chart and a list, driven by a
 * FeeCollectionReportRequest passed in the "key_bean" extra. Each filter change (projects,
 * grouping style, fee item) writes into the request from getRequest() and then calls
 * fetchStatistics, which asks the view model to load statistics. The observer in subscribe handles
 * each new statistics value by refreshing the chart and filling the list adapter. The chart hooks
 * getColors, buildPieEntries and getFormattedValue all read that same observed value, and tapping
 * a slice opens the level screen for that reason.
 */
package com.pelmeza.housekeeper.main.service.feecollection.reports.reason

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.utils.ResourceUtils
import com.pelmeza.basecore.utils.StatusBarUtils
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionReportBinding
import com.pelmeza.housekeeper.entity.request.FeeCollectionReportRequest
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskReasonStatisticBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.main.project.level.CompanyLevelChooseActivity
import com.pelmeza.housekeeper.main.service.feecollection.common.base.FeeCollectionBaseActivity
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.formatRate
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.getChartColors
import com.pelmeza.housekeeper.main.service.feecollection.reports.reason.level.FeeCollectionTaskReasonLevelActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 欠费原因主Activity
 */
class FeeCollectionTaskReasonActivity : FeeCollectionBaseActivity(), View.OnClickListener, OnChartValueSelectedListener {

    companion object {
        /**
         * The request travels as an Intent extra under "key_bean", so its type must be one that
         * putExtra can store.
         */
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            act.startActivity(Intent(act, FeeCollectionTaskReasonActivity::class.java).apply {
                putExtra("key_bean", param)
            })
        }
    }


    /**
     * Resolved lazily through Koin's viewModel delegate, so the instance is scoped to this
     * activity.
     */
    private val viewModelDelegate: FeeCollectionReasonViewModel by viewModel()

    private lateinit var mDataListAdapter: FeeCollectionTaskReasonAdapter

    override fun getPageType(): Int {
        return 2
    }

    // Builds the pie slice colors and also assigns each list entry its color
    override fun getColors(): MutableList<Int> {
        // Only reasons with a positive rate get a color, in order, which keeps this list aligned
        // with the slices from buildPieEntries, since that method applies the same rate > 0
        // filter.
        val colorList: MutableList<Int> = mutableListOf()
        val config: List<Int> = getChartColors()
        val statistics = getViewModelInstance().getStatistics().value
        if (statistics != null) {
            if (statistics.hasData()) {
                statistics.getReasons()
                    ?.forEachIndexed { index: Int, bean: FeeCollectionTaskReasonStatisticBean.ReasonBean ->
                        if (statistics.getRate(bean.reasonAmount) > 0) {
                            // The palette index comes from the reason's original position, not its
                            // slice position: with a palette of 5 and positive rates only at
                            // indices 0 and 6, the slices get config[0] and config[1] (6 % 5 = 1).
                            colorList.add(ResourceUtils.getColor(this, config[index % config.size]))
                        }
                    }
            }
            // List rows cycle through the palette by their own index and receive the raw palette
            // value, not the color resolved through ResourceUtils.
            statistics.entries?.forEachIndexed { index, reasonBean ->
                reasonBean.bgColor = config[index % config.size]
            }
        }

        return colorList
    }

    private fun fetchStatistics() {
        val task = getRequest()
        getViewModelInstance().loadStatistics(task)
    }

    override fun getViewModel(): FeeCollectionReasonViewModel {
        return getViewModelInstance()
    }

    /**
     * Stores the chosen project ids on the request before reloading, so the load uses the new
     * scope.
     */
    override fun onProjectsSelected(projectIds: MutableList<String>?) {
        super.onProjectsSelected(projectIds)
        getRequest().projectIds = projectIds
        fetchStatistics()
    }

    override fun onGroupSelected(group: NameAndValueBean) {
        // Reloads only when the style really changes; TextUtils.equals also treats two nulls as
        // equal.
        if (!TextUtils.equals(getRequest().style, group.value)) {
            getRequest().style = group.value

            fetchStatistics()
        }
    }

    /**
     * Each slice keeps its ReasonBean as data, so getFormattedValue and onValueSelected can read
     * the reason back from the entry.
     */
    override fun buildPieEntries(): List<PieEntry> {
        val entries = mutableListOf<PieEntry>()
        getViewModelInstance().getStatistics().value?.let { statistics ->
            if (statistics.hasData()) {
                statistics.getReasons()?.forEach {
                    val rate = statistics.getRate(it.reasonAmount)
                    if (rate > 0) {
                        // The slice value is the rate, and its label is the formatted rate plus
                        // "%".
                        entries.add(PieEntry(rate, formatRate(rate) + "%", it))
                    }
                }
            }
        }
        return entries
    }


    override fun initData() {
        super.initData()
        // fetchStatistics runs even when no fee item comes back, so the first load always happens,
        // just without a fee item filter.
        loadFeeItem {
            it?.let { bean ->
                getRequest().feeItemId = bean.feeItemId
                getRequest().feeItemName = bean.feeItemName

                val binding = mBinding as ActivityFeeCollectionReportBinding
                binding.mTvSubjectFilter.text = bean.feeItemName
            }

            fetchStatistics()
        }
    }

    /**
     * Slice labels show the reason name instead of the value, or "" when there is no name or no
     * ReasonBean.
     */
    override fun getFormattedValue(value: Float, entry: PieEntry?): String {
        val data = entry?.data
        return if (data is FeeCollectionTaskReasonStatisticBean.ReasonBean) {
            data.reasonName ?: ""
        } else {
            ""
        }
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun onValueSelected(entry: Entry?, h: Highlight?) {
        val data = entry?.data
        // Only slices with a non-empty reasonId navigate. The request is given the reason's id and
        // name as levelName before it is handed on.
        if (data is FeeCollectionTaskReasonStatisticBean.ReasonBean) {
            val reasonId = data.reasonId
            if (!reasonId.isNullOrEmpty()) {
                val task = getRequest()
                task.reasonId = reasonId
                task.levelName = data.reasonName

                FeeCollectionTaskReasonLevelActivity.start(this, task)
            }
        }
    }

    override fun getChartTitle(): String {
        return "欠费原因\n分布"
    }

    override fun initView() {
        super.initView()
        showScopeFilter(true)
        val binding = mBinding as ActivityFeeCollectionReportBinding
        binding.mTvTitle.text = "欠费催收数据"
    }


    /**
     * Kept in a field so the statistics observer can push rows into it.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        mDataListAdapter = FeeCollectionTaskReasonAdapter()
        return mDataListAdapter
    }

    override fun subscribe() {
        super.subscribe()
        // Null values are ignored. Any non-null value redraws the chart before the list, even when
        // it has no entries.
        getViewModelInstance().getStatistics().observe(this, {
            if (it != null) {
                refreshChart()

                val isEmpty = it.entries.isNullOrEmpty()
                showContent(isEmpty.not())
                if (!isEmpty) {
                    // In the personal view, entries without a name belong to the current staff member
                    if (getRequest().isPersonal) {
                        val account = Settings.Account.staffName
                        it.entries.forEach { entry ->
                            if (TextUtils.isEmpty(entry.name)) {
                                entry.name = account
                            }
                        }
                    }

                    // An empty or null entries list is replaced with an empty list in the else
                    // branch, so rows from an earlier load don't remain.
                    mDataListAdapter.t1(it.entries)
                } else {
                    mDataListAdapter.t1(mutableListOf())
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mClScopeFilter -> {
                // Opens the company level chooser preselected with the current project ids.
                StatusBarUtils.launchForResult(
                    CompanyLevelChooseActivity.newIntent(
                        this,
                        getRequest().projectIds
                    ), mRVProject
                )
            }
            R.id.mTvSubjectFilter -> {
                // The fee item list is loaded before the picker opens. After a pick, the request,
                // the filter label and the statistics are all updated.
                loadFeeItemList {
                    pickFeeItem(getRequest().feeItemId) {
                        getRequest().feeItemId = it.value
                        getRequest().feeItemName = it.name

                        val binding = mBinding as ActivityFeeCollectionReportBinding
                        binding.mTvSubjectFilter.text = it.name

                        fetchStatistics()
                    }
                }
            }
        }
    }

    private fun getViewModelInstance() = viewModelDelegate
}
