/*
 * Shows arrears broken down by type for one task level, as a pie chart and a list, and opens the
 * arrears-reason screen when a slice is tapped. initData calls loadData, which asks the shared
 * FeeCollectionReportViewModel for category statistics. The observer in subscribe fills the list
 * from the returned bean, while getPieEntries and getChartColors read that bean's current value to
 * build slices and colors. Both chart methods filter items the same way so each slice keeps its
 * color. The report request holds the filter state: a style change reloads, and a slice tap writes
 * the category into it.
 */
package com.pelmeza.housekeeper.main.service.feecollection.reports.task.fee

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.utils.ResourceUtils
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionReportBinding
import com.pelmeza.housekeeper.entity.request.FeeCollectionReportRequest
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskReportTaskLevelReasonCategoryBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.main.service.feecollection.common.ui.FeeCollectionBaseActivity
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.chartColors
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.formatFee
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.formatRate
import com.pelmeza.housekeeper.main.service.feecollection.reports.task.FeeCollectionReportViewModel
import com.pelmeza.housekeeper.main.service.feecollection.reports.task.reason.FeeCollectionFeeOwingReasonDataReportsActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @desc: 欠费类型数据统计
 */
class FeeCollectionFeeTypeDataReportsActivity : FeeCollectionBaseActivity() {

    /**
     * Koin resolves it on first use; LazyThreadSafetyMode.NONE skips locking, so it must only be
     * read from one thread.
     */
    private val taskViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(FeeCollectionReportViewModel::class)
    }

    /**
     * Assigned in createDataListAdapter; the subscribe observer uses it, so it must exist before
     * data arrives or the lateinit access throws.
     */
    private lateinit var dataListAdapter: FeeTypeDataAdapter

    override fun getViewModel(): FeeCollectionReportViewModel {
        return taskViewModel
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    /**
     * A null taskLevelId is sent as an empty string rather than skipping the load.
     */
    private fun loadData() {
        val requestBean = getReportRequest()
        // scopeLevel 为 5 时调用另一个统计方法
        if (requestBean.scopeLevel == 5) {
            taskViewModel.loadScopeReasonCategory(requestBean.taskLevelId ?: "", requestBean)
        } else {
            taskViewModel.loadReasonCategory(requestBean.taskLevelId ?: "", requestBean)
        }
    }

    override fun initView() {
        super.initView()
        (getViewBinding() as ActivityFeeCollectionReportBinding).run {
            title.text = "欠费类型数据"
            getInfoBinding().run {
                tvInfo.visibility = View.VISIBLE
                tvInfo.text = getReportRequest().levelName
            }

        }
        setReportLevel(2)
    }

    /**
     * Reloads only when the chosen style differs from the request's; TextUtils.equals treats two
     * nulls as equal, so reselecting the current group does nothing.
     */
    override fun onStyleGroupSelected(group: NameAndValueBean) {
        if (!TextUtils.equals(getReportRequest().style, group.value)) {
            getReportRequest().style = group.value
            loadData()
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Null emissions are ignored. The bean is edited in place: in a personal report, blank row
        // names become the signed-in staff name before the rows reach the adapter, and a null or
        // empty list hides the list.
        taskViewModel.getReasonCategoryData().observe(this) { data ->
            data?.let {
                onReportDataLoaded()
                showDataList(!data.reasonCategoryDetails.isNullOrEmpty())
                if (!data.reasonCategoryDetails.isNullOrEmpty()) {
                    if (getReportRequest().isPersonal) {
                        val staffName = Settings.Account.staffName
                        data.reasonCategoryDetails.forEach {
                            if (TextUtils.isEmpty(it.name)) {
                                it.name = staffName
                            }
                        }
                    }
                    dataListAdapter.t1(data.reasonCategoryDetails)
                } else {
                    dataListAdapter.t1(mutableListOf())
                }
            }
        }
    }

    override fun createDataListAdapter(): BaseQuickAdapter<*, *> {
        dataListAdapter = FeeTypeDataAdapter()
        return dataListAdapter
    }

    /**
     * A null or foreign entry payload yields an empty label; a category without a name shows the
     * fallback text.
     */
    override fun getPieLabel(f: Float, e: PieEntry?): String {
        return e?.data.run {
            if (this is FeeCollectionTaskReportTaskLevelReasonCategoryBean.PieChartData) reasonCategoryName ?: "暂无分类" else ""
        }
    }

    override fun getChartCenterText(): String {
        return "欠费类型\n分布"
    }

    /**
     * Each slice's value is getRate of the item's fee, and the item rides along as entry data for
     * onValueSelected; a rate of 0 or less gives no slice.
     */
    override fun getPieEntries(): MutableList<PieEntry> {
        return mutableListOf<PieEntry>().apply {
            taskViewModel.getReasonCategoryData().value?.let { data ->
                if (data.hasData()) {
                    data.pieChartDatas?.forEach {
                        val rate = data.getRate(it.fee)
                        if (rate > 0) {
                            add(PieEntry(rate, "${it.fee.formatFee()}元(${rate.formatRate()}%)", it))
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same rate filter as getPieEntries so colors line up with slices, but picks the
     * palette slot by original index: with three items where the second has rate 0, the slices get
     * colors[0] and colors[2].
     */
    override fun getChartColors(): MutableList<Int> {
        return mutableListOf<Int>().apply {
            val colors = chartColors()
            taskViewModel.getReasonCategoryData().value?.let { data ->
                if (data.hasData()) {
                    data.pieChartDatas?.forEachIndexed { index, pieChartData ->
                        if (data.getRate(pieChartData.fee) > 0) {
                            add(
                                ResourceUtils.getColor(
                                    this@FeeCollectionFeeTypeDataReportsActivity,
                                    colors[index % colors.size]
                                )
                            )
                        }
                    }
                    // List rows get the raw palette entry by their own index, wrapping with
                    // modulo, not a resolved color as the slices do.
                    data.reasonCategoryDetails?.forEachIndexed { index, reasonCategoryDetail ->
                        reasonCategoryDetail.bgColor = colors[index % colors.size]
                    }
                }
            }

        }
    }

    /**
     * Only a slice with a non-empty reasonCategoryId opens the reason screen, which reads
     * categoryId for its load and levelName2 for its header.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        e?.data?.let { pieChartData ->
            if (pieChartData is FeeCollectionTaskReportTaskLevelReasonCategoryBean.PieChartData) {
                val request = getReportRequest()
                val categoryId = pieChartData.reasonCategoryId
                if (!TextUtils.isEmpty(categoryId)) {
                    getReportRequest().categoryId = categoryId
                    getReportRequest().levelName2 = pieChartData.reasonCategoryName ?: ""
                    FeeCollectionFeeOwingReasonDataReportsActivity.start(this, request)
                }
            }
        }
    }

    companion object {
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            act.startActivity(Intent(act, FeeCollectionFeeTypeDataReportsActivity::class.java).apply {
                // The reason screen's start uses the same "key_bean" extra.
                putExtra("key_bean", param)
            })
        }
    }


}
