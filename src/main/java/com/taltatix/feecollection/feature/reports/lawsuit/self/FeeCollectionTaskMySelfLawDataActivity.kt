/*
 * Shows a pie chart and a per-item list of self-litigation collection statistics (mediation, case
 * filing, application) for the current report request. initData asks the view model to load
 * statistics for reportRequest. subscribe observes the view model's LiveData and, on each non-null
 * value, refreshes the chart and fills the list adapter. getPieColors and getPieEntries both read
 * the same current LiveData value and skip zero-rate categories in the same order, which keeps
 * colours aligned with slices. Picking a different scope rewrites the request's style and loads
 * again.
 */
package com.taltatix.feecollection.feature.reports.lawsuit.self

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.PieEntry
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskMySelfLawStatisticBean
import com.taltatix.feecollection.feature.reports.piechart.BaseFeePieChartActivity
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.taltatix.feecollection.feature.reports.lawsuit.FeeCollectionFeeOwingDataViewModel
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.appColor
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionTaskMySelfLawDataActivity : BaseFeePieChartActivity() {
    /**
     * Resolved through Koin, and also handed to the base class through getViewModel.
     */
    private val mViewModel by viewModel<FeeCollectionFeeOwingDataViewModel>()

    /**
     * Assigned in createMainAdapter; updateStatistics uses it, so that method must have run before
     * the first statistics value arrives.
     */
    private lateinit var mDataListAdapter: LawDataAdapter

    override fun getCenterTextKey(): String {
        return "自诉催收\n数据"
    }

    /**
     * Colours are added under the same rate > 0 tests and in the same mediate, case, apply order
     * as getPieEntries, so the nth colour matches the nth slice. For example, with a mediate rate
     * of 0 the list starts with the case colour. With no value, or with hasData false, the list is
     * empty.
     */
    override fun getPieColors(): MutableList<Int> {
        val colors = mutableListOf<Int>()
        val beanStatistic = mViewModel.getMySelfLawStatistic().value
        if (beanStatistic != null && beanStatistic.hasData()) {
            if (beanStatistic.getRate(beanStatistic.mediateAmount) > 0) {
                colors.add(appColor(R2.ColorRes.pie_mediate))
            }
            if (beanStatistic.getRate(beanStatistic.caseAmount) > 0) {
                colors.add(appColor(R2.ColorRes.pie_case))
            }
            if (beanStatistic.getRate(beanStatistic.applyAmount) > 0) {
                colors.add(appColor(R2.ColorRes.highlight_value))
            }
        }
        return colors
    }

    override fun getViewModel(): FeeCollectionFeeOwingDataViewModel {
        return mViewModel
    }

    override fun initData() {
        super.initData()
        getPageData()
    }

    /**
     * Nothing is returned here; the result arrives through the LiveData observed in subscribe.
     */
    private fun getPageData() {
        val request = reportRequest
        mViewModel.getFeeCollectionTaskMySelfLawStatistic(request)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        mDataBind.title.text = "自诉催收数据"
        val tvVisitFilterScope = mDataBind.scopeFilter
        tvVisitFilterScope.visibility = View.VISIBLE
        // Missing level names become empty strings, so the label still shows " > " with nothing on
        // one or both sides.
        tvVisitFilterScope.text = "${reportRequest.levelName ?: ""} > ${reportRequest.levelName2 ?: ""}"
        applyGradientBackground(3)
    }

    override fun createMainAdapter(): BaseQuickAdapter<*, *> {
        mDataListAdapter = LawDataAdapter()
        return mDataListAdapter
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.getMySelfLawStatistic().observe(this) {
            updateStatistics(it)
        }
    }

    private fun updateStatistics(data: FeeCollectionTaskMySelfLawStatisticBean?) {
        // A null value is ignored, so the chart and list keep their previous contents.
        if (data == null) return
        refreshPieChart()
        val hasDetails = data.details?.isNotEmpty() == true
        setEmptyTipVisible(hasDetails)
        if (hasDetails) {
            // 个人报表：名称为空时使用当前员工姓名
            if (reportRequest?.isPersonal() == true) {
                val staffName = Settings.Account.staffName
                // Blank names are overwritten on the bean itself, so the LiveData value keeps the
                // staff name for any later reads.
                data.details?.forEach {
                    if (it.name.isNullOrEmpty()) {
                        it.name = staffName
                    }
                }
            }
            mDataListAdapter.setList(data.details)
        } else {
            // Setting an empty list clears rows left from an earlier load when the new result has
            // no details.
            mDataListAdapter.setList(mutableListOf())
        }

    }

    /**
     * A slice's value is the category's rate, and its label joins the formatted amount, "元" and
     * the formatted percent. The category name is attached as entry data, which formatPieValue
     * returns. A rate of 0 or less adds no slice.
     */
    override fun getPieEntries(): MutableList<PieEntry> {
        val entries = mutableListOf<PieEntry>()
        val beanStatistic = mViewModel.getMySelfLawStatistic().value
        if (beanStatistic == null || !beanStatistic.hasData()) return entries
        val count = beanStatistic
        val mediateRate = beanStatistic.getRate(count.mediateAmount)
        if (mediateRate > 0) {
            entries.add(PieEntry(mediateRate, "${
                FeeChartUtils.formatAmount(
                    count.mediateAmount
                )
            }元 (${FeeChartUtils.formatPercent(mediateRate)}%)", "自诉调解"))
        }
        val caseRate = beanStatistic.getRate(count.caseAmount)
        if (caseRate > 0) {
            entries.add(PieEntry(caseRate, "${
                FeeChartUtils.formatAmount(
                    count.caseAmount
                )
            }元 (${FeeChartUtils.formatPercent(caseRate)}%)", "自诉立案"))
        }
        val applyRate = beanStatistic.getRate(count.applyAmount)
        if (applyRate > 0) {
            entries.add(PieEntry(applyRate, "${
                FeeChartUtils.formatAmount(
                    count.applyAmount
                )
            }元 (${FeeChartUtils.formatPercent(applyRate)}%)", "申请自诉"))
        }
        return entries
    }

    /**
     * Returns the category name attached in getPieEntries. It returns an empty string when there
     * is no entry or the data is not a String, and value is never used.
     */
    override fun formatPieValue(value: Float, pieEntry: PieEntry?): String {
        val data = pieEntry?.data
        return if (data != null && data is String) {
            data
        } else ""
    }

    override fun onScopeSelected(group: NameAndValueBean) {
        val newScopeValue = group.value
        val oldScopeValue = reportRequest?.style
        // TextUtils.equals treats two nulls as equal, so reselecting the current scope triggers no
        // reload.
        if (!TextUtils.equals(newScopeValue, oldScopeValue)) {
            // 更新了范围
            reportRequest?.style = group.value
            getPageData()
        }
    }

    companion object Launcher {
        fun start(
            act: Activity,
            param: FeeCollectionReportRequest
        ) {
            // The request travels under the extra key "key_bean"; putExtra only accepts it if
            // FeeCollectionReportRequest is Parcelable or Serializable.
            val intent =
                Intent(act, FeeCollectionTaskMySelfLawDataActivity::class.java).apply {
                    putExtra(
                        "key_bean",
                        param
                    )
                }
            act.startActivity(intent)
        }
    }

}
