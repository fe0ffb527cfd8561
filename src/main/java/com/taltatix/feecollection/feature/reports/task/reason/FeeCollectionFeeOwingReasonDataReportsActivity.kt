/*
 * Shows fee-owing reasons for one task level and category as a list of rows, alongside a pie chart
 * built from the same view-model data. `launch` passes the report request under the "key_bean"
 * extra. `initData` and scope changes both load through `getPageData`, and `subscribe` handles
 * each non-null result by refreshing the chart and replacing the adapter's rows. `getPieColors`
 * builds the slice colors and also writes each detail row's `bgColor`, which
 * `FeeOwingReasonAdapter` reads when it binds a row.
 */
package com.taltatix.feecollection.feature.reports.task.reason

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.PieEntry
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean
import com.taltatix.feecollection.feature.reports.piechart.BaseFeePieChartActivity
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.taltatix.feecollection.feature.reports.task.FeeCollectionTaskLevelDataReportsViewModel
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getColorCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionFeeOwingReasonDataReportsActivity : BaseFeePieChartActivity() {

    private val taskViewModel: FeeCollectionTaskLevelDataReportsViewModel by viewModel()
    /**
     * Assigned only in `createMainAdapter`; the observer's `setList` calls depend on that having
     * run.
     */
    private lateinit var mDataListAdapter: FeeOwingReasonAdapter

    companion object {
        fun launch(act: Activity, param: FeeCollectionReportRequest) {
            val intent = Intent(act, FeeCollectionFeeOwingReasonDataReportsActivity::class.java)
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }

    override fun getViewModel(): FeeCollectionTaskLevelDataReportsViewModel {
        return taskViewModel
    }

    override fun createMainAdapter(): BaseQuickAdapter<*, *> {
        mDataListAdapter = FeeOwingReasonAdapter()
        return mDataListAdapter
    }

    override fun onScopeSelected(group: NameAndValueBean) {
        // Reloads only when the chosen value differs from the current style, so picking the active
        // scope again sends no request.
        if (!TextUtils.equals(reportRequest.style, group.value)) {
            reportRequest.style = group.value
            getPageData()
        }
    }

    override fun formatPieValue(value: Float, entry: PieEntry?): String {
        val data = entry?.data
        return if (data is FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean.PieChartData) {
            // A null `reasonName` shows the placeholder label, and entries whose data is not a
            // reason pie item get an empty label.
            data.reasonName ?: "暂无分类"
        } else {
            ""
        }
    }

    override fun getPieColors(): MutableList<Int> {
        val colors = mutableListOf<Int>()
        val mPieChartColors = FeeChartUtils.chartColors()
        val tmpData = taskViewModel.reasonCategoryReasonData.value
        if (tmpData?.hasData() == true) {
            // The index counts every item in `pieChartDatas`, so colors cycle through the palette:
            // with 8 colors, item 9 takes palette entry 1. Zero-rate items are skipped just as in
            // `getPieEntries`, keeping colors and slices aligned one to one.
            tmpData.pieChartDatas?.forEachIndexed { index, item ->
                val rate = tmpData.getRate(item.houseCount)
                if (rate > 0) {
                    colors.add(getColorCompat(mPieChartColors[index % mPieChartColors.size]))
                }
            }
            // Stores the palette resource id rather than a resolved color; the adapter resolves it
            // when binding.
            tmpData.taskReasonDetails?.forEachIndexed { index, item ->
                item.bgColor = mPieChartColors[index % mPieChartColors.size]
            }
        }
        return colors
    }

    override fun getPieEntries(): MutableList<PieEntry> {
        val entries = mutableListOf<PieEntry>()
        val tmpData = taskViewModel.reasonCategoryReasonData.value
        if (tmpData?.hasData() == true) {
            tmpData.pieChartDatas?.forEach {
                // Items with a rate of zero or below make no slice. Each slice is labelled with
                // its percent string and carries its item as entry data for `formatPieValue`.
                val rate = tmpData.getRate(it.houseCount)
                if (rate > 0) {
                    entries.add(
                        PieEntry(
                            rate, FeeChartUtils.formatPercent(rate) + "%", it
                        )
                    )
                }
            }
        }
        return entries
    }

    override fun initData() {
        super.initData()
        getPageData()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        mDataBind.title.text = "欠费原因数据"
        mDataBind.scopeFilter.apply {
            visibility = View.VISIBLE
            text = reportRequest.levelName + " > " + reportRequest.levelName2
        }
        applyGradientBackground(3)
    }

    override fun subscribe() {
        super.subscribe()
        // `refreshPieChart` runs before `setList`, so the chart reflects the new data before the
        // rows are rebound.
        taskViewModel.reasonCategoryReasonData.observe(this) {
            if (it != null) {
                refreshPieChart()
                val isEmpty = it.taskReasonDetails.isNullOrEmpty()
                setEmptyTipVisible(!isEmpty)
                if (!isEmpty) {
                    // For personal reports, rows without a name take the account's staff name,
                    // changing the view-model's objects in place.
                    if (reportRequest.isPersonal()) {
                        val staffName = Settings.Account.staffName
                        it.taskReasonDetails?.forEach {
                            if (TextUtils.isEmpty(it.name)) {
                                it.name = staffName
                            }
                        }
                    }
                    mDataListAdapter.setList(it.taskReasonDetails)
                } else {
                    // A null or empty detail list clears any rows left from an earlier load.
                    mDataListAdapter.setList(arrayListOf())
                }
            }
        }
    }

    private fun getPageData() {
        // Scope level 5 loads the per-staff reason list and any other level loads the reason list;
        // null ids are sent as empty strings.
        if (this.reportRequest.scopeLevel == 5) {
            taskViewModel.loadReasonCategoryReasonStaffList(
                this.reportRequest.taskLevelId ?: "",
                this.reportRequest.categoryId ?: "",
                reportRequest
            )
        } else {
            taskViewModel.loadReasonCategoryReasonList(
                this.reportRequest.taskLevelId ?: "",
                this.reportRequest.categoryId ?: "",
                reportRequest
            )
        }
    }

    override fun shouldShowChart(): Boolean {
        return false
    }

    override fun shouldShowPieLabels(): Boolean {
        return false
    }

    override fun getCenterTextKey(): String = "欠费原因\n分布"
}
