/*
 * Shows arrears broken down by reason inside the category picked on the type screen, as a pie
 * chart and a list. initData calls loadData with the task level and category ids taken from the
 * report request. The subscribe observer fills the list from the returned bean, while
 * getPieEntries and getChartColors read that bean's current value to build slices and their
 * colors. Slices here are weighted by house count rather than fee. Drill-down and list arrows are
 * switched off at this level.
 */
package com.pelmeza.housekeeper.main.service.feecollection.reports.task.reason

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.PieEntry
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.utils.ResourceUtils
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionReportBinding
import com.pelmeza.housekeeper.entity.request.FeeCollectionReportRequest
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.main.service.feecollection.common.ui.FeeCollectionBaseActivity
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.chartColors
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.formatRate
import com.pelmeza.housekeeper.main.service.feecollection.reports.task.FeeCollectionReportViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @desc: 欠费原因数据统计
 */
class FeeCollectionFeeOwingReasonDataReportsActivity : FeeCollectionBaseActivity() {

    /**
     * Lazy without locking, so it must only be read from one thread.
     */
    private val taskViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(FeeCollectionReportViewModel::class)
    }

    /**
     * Set in createDataListAdapter; the observer in subscribe needs it before any data arrives, or
     * the lateinit access throws.
     */
    private lateinit var dataListAdapter: FeeOwingReasonDataAdapter

    override fun getViewModel(): FeeCollectionReportViewModel {
        return taskViewModel
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    private fun loadData() {
        val requestBean = getReportRequest()
        // scopeLevel 为 5 时调用另一个统计方法
        if (requestBean.scopeLevel == 5) {
            // A missing taskLevelId or categoryId is sent as an empty string.
            taskViewModel.loadScopeReason(requestBean.taskLevelId ?: "", requestBean.categoryId ?: "", requestBean)
        } else {
            taskViewModel.loadReason(requestBean.taskLevelId ?: "", requestBean.categoryId ?: "", requestBean)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        (getViewBinding() as ActivityFeeCollectionReportBinding).run {
            title.text = "欠费原因数据"
            getInfoBinding().run {
                tvInfo.visibility = View.VISIBLE
                // Shows a breadcrumb: the level name, then the category name the type screen
                // stored in levelName2.
                tvInfo.text = "${getReportRequest().levelName} > ${getReportRequest().levelName2}"
            }

        }
        setReportLevel(3)
    }

    override fun onStyleGroupSelected(group: NameAndValueBean) {
        // TextUtils.equals treats two nulls as equal, so only a real style change triggers a
        // reload.
        if (!TextUtils.equals(getReportRequest().style, group.value)) {
            getReportRequest().style = group.value
            loadData()
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Null emissions are skipped. In a personal report, blank row names are replaced in place
        // by the signed-in staff name; a null or empty list hides the list.
        taskViewModel.getReasonData().observe(this) { data ->
            data?.let {
                onReportDataLoaded()
                showDataList(!data.taskReasonDetails.isNullOrEmpty())
                if (!data.taskReasonDetails.isNullOrEmpty()) {
                    if (getReportRequest().isPersonal) {
                        val staffName = Settings.Account.staffName
                        data.taskReasonDetails.forEach {
                            if (TextUtils.isEmpty(it.name)) {
                                it.name = staffName
                            }
                        }
                    }
                    dataListAdapter.t1(data.taskReasonDetails)
                } else {
                    dataListAdapter.t1(mutableListOf())
                }
            }
        }
    }

    override fun createDataListAdapter(): BaseQuickAdapter<*, *> {
        dataListAdapter = FeeOwingReasonDataAdapter()
        return dataListAdapter
    }

    /**
     * A null or foreign entry payload gives an empty label; a reason without a name shows the
     * fallback text.
     */
    override fun getPieLabel(f: Float, e: PieEntry?): String {
        return e?.data.run {
            if (this is FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean.PieChartData) reasonName ?: "暂无分类" else ""
        }
    }

    override fun getChartCenterText(): String {
        return "欠费原因\n分布"
    }

    /**
     * The value is getRate of the item's houseCount, and the label shows only the percentage;
     * items rated 0 or less get no slice.
     */
    override fun getPieEntries(): MutableList<PieEntry> {
        return mutableListOf<PieEntry>().apply {
            taskViewModel.getReasonData().value?.let { data ->
                if (data.hasData()) {
                    data.pieChartDatas?.forEach {
                        val rate = data.getRate(it.houseCount)
                        if (rate > 0) {
                            add(PieEntry(rate, "${rate.formatRate()}%", it))
                        }
                    }
                }
            }
        }
    }

    /**
     * Same filter as getPieEntries keeps colors aligned with slices, though the palette slot
     * follows the original index: if the first of two items has rate 0, the only slice gets
     * colors[1].
     */
    override fun getChartColors(): MutableList<Int> {
        return mutableListOf<Int>().apply {
            val colors = chartColors()
            taskViewModel.getReasonData().value?.let { data ->
                if (data.hasData()) {
                    data.pieChartDatas?.forEachIndexed { index, pieChartData ->
                        if (data.getRate(pieChartData.houseCount) > 0) {
                            add(
                                ResourceUtils.getColor(
                                    this@FeeCollectionFeeOwingReasonDataReportsActivity,
                                    colors[index % colors.size]
                                )
                            )
                        }
                    }
                    // Rows take the raw palette entry by their own index, wrapping with modulo.
                    data.taskReasonDetails?.forEachIndexed { index, reasonCategoryDetail ->
                        reasonCategoryDetail.bgColor = colors[index % colors.size]
                    }
                }
            }

        }
    }

    /**
     * Unlike the type screen, this class defines no onValueSelected of its own.
     */
    override fun isDrillDownEnabled() = false

    override fun showListArrow() = false

    companion object {
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            act.startActivity(Intent(act, FeeCollectionFeeOwingReasonDataReportsActivity::class.java).apply {
                // Passed under the same "key_bean" extra that the type screen uses.
                putExtra("key_bean", param)
            })
        }
    }


}
