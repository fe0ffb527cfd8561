/*
 * Shows the owed-fee type breakdown for one task level as a pie chart with a detail list, on top
 * of BaseFeePieChartActivity. initData calls getPieEntries's data source through getPageData,
 * which picks the view model's staff or normal loader from reportRequest.scopeLevel. subscribe
 * observes reasonCategoryData and passes each value to handleDetailData, which refreshes the chart
 * and fills the list. getPieEntries and getPieColors read the view model's current value rather
 * than a passed bean, and getPieColors also writes bgColor onto the detail rows for
 * FeeTypeDetailAdapter. Tapping a slice stores its category on the shared reportRequest and opens
 * the owing-reason report.
 */
package com.taltatix.feecollection.feature.reports.task.fee

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportTaskLevelReasonCategoryBean
import com.taltatix.feecollection.feature.reports.piechart.BaseFeePieChartActivity
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.taltatix.feecollection.feature.reports.task.FeeCollectionTaskLevelDataReportsViewModel
import com.taltatix.feecollection.feature.reports.task.reason.FeeCollectionFeeOwingReasonDataReportsActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getCompatColor
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 欠费类型数据饼状图的页面
 */
class FeeCollectionFeeTypeDataReportsActivity : BaseFeePieChartActivity() {

    // 详情列表的适配器
    private lateinit var dataListAdapter: FeeTypeDetailAdapter

    private val mViewModel by viewModel<FeeCollectionTaskLevelDataReportsViewModel>()

    // 列表容器
    override fun createMainAdapter(): BaseQuickAdapter<*, *> {
        dataListAdapter = FeeTypeDetailAdapter()
        return dataListAdapter
    }


    /**
     * 处理详情数据
     */
    private fun handleDetailData(bean: FeeCollectionTaskReportTaskLevelReasonCategoryBean?) {
        // A null bean is ignored entirely, so the chart and list keep whatever they showed before.
        bean?.let {
            refreshPieChart()
            setEmptyTipVisible(!it.reasonCategoryDetails.isNullOrEmpty())
            val isLastEmpty = it.reasonCategoryDetails.isNullOrEmpty()
            if (!isLastEmpty) {
                // For personal requests, rows without a name get the logged-in staff name; the
                // beans are changed in place, so the filled name also stays in the view model's
                // data.
                if (reportRequest.isPersonal()) {
                    val name = Settings.Account.staffName
                    for ( detailBean in it.reasonCategoryDetails.orEmpty()) {
                        if (TextUtils.isEmpty(detailBean.name)) {
                            detailBean.name = name
                        }
                    }
                }
                // The list gets the same row objects held by the view model, so bgColor later set
                // on them in getPieColors is visible to the adapter.
                dataListAdapter.setList(it.reasonCategoryDetails)
            } else {
                // 清除详情数据
                dataListAdapter.setList(mutableListOf())
            }

        }
    }

    /**
     * 获取页面数据
     */
    private fun getPageData() {
        // 层级为5时调用员工维度的接口
        if (reportRequest.scopeLevel == 5) {
            // Scope level 5 uses the staff-level loader; a null taskLevelId is sent as an empty
            // string on both branches.
            mViewModel.loadReasonCategoryStaffList(
                reportRequest.taskLevelId ?: "",
                reportRequest
            )
        } else {
            mViewModel.loadReasonCategoryList(
                reportRequest.taskLevelId ?: "",
                reportRequest
            )
        }



    }

    override fun initView() {
        super.initView()
        mDataBind.title.text = "欠费类型数据"
        mDataBind.scopeFilter.apply {
            isVisible = true
            text = reportRequest.levelName
        }
        applyGradientBackground(2)
    }

    override fun initData() {
        super.initData()
        getPageData()
    }

    override fun subscribe() {
        super.subscribe()

        // The observer is bound to this activity's lifecycle, so each new value only reaches
        // handleDetailData while the page is alive.
        mViewModel.reasonCategoryData.observe(this) { bean ->
            handleDetailData(bean)
        }
    }

    override fun getViewModel(): FeeCollectionTaskLevelDataReportsViewModel = mViewModel


    /**
     * 图表的中心key
     */
    override fun getCenterTextKey(): String = "欠费类型\n分布"

    /**
     * Each chart item with a positive rate becomes one slice whose value is the rate, whose label
     * is the formatted amount plus percent, and whose data is the PieChartData itself, which
     * onValueSelected and formatPieValue read back.
     */
    override fun getPieEntries(): MutableList<PieEntry> {
        val pieEntryList = mutableListOf<PieEntry>()
        mViewModel.reasonCategoryData.value?.let { curBean ->
            if (curBean.hasData()) {
                curBean.pieChartDatas?.forEach {
                    val rate = curBean.getRate(it.fee)
                    if (rate > 0F) {
                        val key = FeeChartUtils.formatMoney(it.fee) + "元"
                        pieEntryList.add(
                            PieEntry(
                                rate,
                                "$key(${FeeChartUtils.formatPercent(rate)}%)",
                                it
                            )
                        )
                    }
                }
            }
        }
        return pieEntryList
    }

    /**
     * 获取饼状图的颜色
     */
    override fun getPieColors(): MutableList<Int> {
        val pieColors = mutableListOf<Int>()
        val colors = FeeChartUtils.chartColors()
        mViewModel.reasonCategoryData.value?.let { curBean ->
            if (curBean.hasData()) {
                // Colors are picked by each item's index in pieChartDatas, counting the skipped
                // zero-rate items, and the same items are skipped as in getPieEntries, so colors
                // and slices line up; with three items where the second has rate 0, slices get
                // colors[0] and colors[2], and an index past the palette size wraps around.
                curBean.pieChartDatas?.forEachIndexed { index, pieChartData ->
                    val rate = curBean.getRate(pieChartData.fee)
                    if (rate > 0F) {
                        pieColors.add(this.getCompatColor(colors[index % colors.size]))
                    }
                }
                // Detail rows are colored by their own position in reasonCategoryDetails, not by
                // category id, so a row matches its slice only when both lists share the same
                // order.
                curBean.reasonCategoryDetails?.forEachIndexed { index, detailBean ->
                    detailBean.bgColor = colors[index % colors.size]
                }
            }
        }
        return pieColors
    }

    /**
     * Only slices whose data carries a non-empty reasonCategoryId navigate; categoryId and
     * levelName2 are written onto this page's own reportRequest, so they remain set here after
     * returning.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val data = e?.data
        if (data is FeeCollectionTaskReportTaskLevelReasonCategoryBean.PieChartData) {
            val id = data.reasonCategoryId
            if (id.isNullOrEmpty().not()) {
                reportRequest.categoryId = id
                reportRequest.levelName2 = data.reasonCategoryName ?: ""
                FeeCollectionFeeOwingReasonDataReportsActivity.launch(this, reportRequest)
            }
        }
    }

    /**
     * The text drawn on a slice is its category name, falling back to "暂无分类"; entries without
     * PieChartData show nothing.
     */
    override fun formatPieValue(value: Float, entry: PieEntry?): String {
        val data = entry?.data
        if (data is FeeCollectionTaskReportTaskLevelReasonCategoryBean.PieChartData) {
            return data.reasonCategoryName ?: "暂无分类"
        }
        return ""
    }

    companion object {
        /**
         * The request travels to the new page under the extra key "key_bean".
         */
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            val intent = Intent(act, FeeCollectionFeeTypeDataReportsActivity::class.java)
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }

    /**
     * Data is reloaded only when the chosen group's value differs from the current style;
     * TextUtils.equals treats two nulls as equal.
     */
    override fun onScopeSelected(group: NameAndValueBean) {
        if (!TextUtils.equals(reportRequest.style, group.value)) {
            reportRequest.style = group.value
            getPageData()
        }
    }
}
