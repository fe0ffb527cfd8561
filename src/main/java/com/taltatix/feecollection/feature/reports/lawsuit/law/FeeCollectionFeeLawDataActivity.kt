/*
 * Shows the arrears-lawsuit report: a pie chart that splits the lawsuit amount between self-filed
 * suits and suits entrusted to third parties, above a list of detail rows. initData starts loading
 * by handing the shared reportRequest to the view model. subscribe observes the resulting
 * LiveData, and bindStatistics then refreshes the chart and fills the list. getPieEntries and
 * getPieColors both read the latest LiveData value and apply the same positive-rate tests, so each
 * slice keeps its color. Tapping a slice opens the matching drill-down screen, and picking a new
 * scope fetches again.
 */
package com.taltatix.feecollection.feature.reports.lawsuit.law

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskOweFeeLawStatisticBean
import com.taltatix.feecollection.feature.reports.piechart.BaseFeePieChartActivity
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.taltatix.feecollection.feature.reports.lawsuit.FeeCollectionFeeOwingDataViewModel
import com.taltatix.feecollection.feature.reports.lawsuit.self.FeeCollectionTaskMySelfLawDataActivity
import com.taltatix.feecollection.feature.reports.lawsuit.three.FeeCollectionTaskThreeLawDataActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getColorCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 欠费诉讼数据
 */
class FeeCollectionFeeLawDataActivity : BaseFeePieChartActivity() {


    override fun getCenterTextKey(): String {
        return "诉讼占比\n数据"
    }

    /**
     * Each slice's data object is its category name, so that name is the text drawn on the slice.
     * Any other data type draws an empty string.
     */
    override fun formatPieValue(value: Float, pieEntry: PieEntry?): String {
        val data = pieEntry?.data
        return if (data is String) {
            data
        } else {
            ""
        }
    }

    private val mViewModel by viewModel<FeeCollectionFeeOwingDataViewModel>()

    override fun getViewModel(): FeeCollectionFeeOwingDataViewModel {
        return mViewModel
    }

    private lateinit var mDataListAdapter: FeeCollectionTaskOweFeeLawAdapter

    override fun initView() {
        super.initView()
        mDataBind.title.text = "欠费诉讼数据"
        mDataBind.scopeFilter.apply {
            visibility = View.VISIBLE
            text = reportRequest.levelName
        }
        applyGradientBackground(2)
    }

    /**
     * The adapter is kept in mDataListAdapter because bindStatistics fills it, so this must run
     * before any statistics arrive.
     */
    override fun createMainAdapter(): BaseQuickAdapter<*, *> {
        FeeCollectionTaskOweFeeLawAdapter().let {
            mDataListAdapter = it
            return it
        }
    }

    /**
     * A slice is added only when its rate is above zero, so a missing or one-sided statistic
     * yields fewer entries or none. The label holds the amount with its percent in parentheses,
     * and the data holds the category name that onValueSelected matches.
     */
    override fun getPieEntries(): List<PieEntry> {
        val statistics = mViewModel.getOweFeeLawStatistic().value
        return mutableListOf<PieEntry>().apply {
            if (statistics?.hasData() == true) {
                val self = statistics.getRate(statistics.myselfAmount)
                if (self > 0f) {
                    val value =
                        "${FeeChartUtils.formatAmount(statistics.myselfAmount)}元 (${
                            FeeChartUtils.formatPercent(
                                self
                            )
                        }" + "%)"
                    this.add(PieEntry(self, value, "自诉"))
                }

                val others = statistics.getRate(statistics.authorizeAmount)
                if (others > 0f) {
                    val value =
                        "${FeeChartUtils.formatAmount(statistics.authorizeAmount)}元 (${
                            FeeChartUtils.formatPercent(
                                others
                            )
                        }" + "%)"
                    this.add(PieEntry(others, value, "委托三方"))
                }
            }
        }
    }

    /**
     * Fetches again only when the chosen scope value differs from the request's current style, so
     * reselecting the same scope sends no request.
     */
    override fun onScopeSelected(group: NameAndValueBean) {
        if (!TextUtils.equals(reportRequest?.style, group.value)) {
            reportRequest?.style = group.value
            getPageData()
        }
    }

    private fun getPageData() {
        mViewModel.getFeeCollectionTaskOweFeeLawStatistic(reportRequest)
    }

    /**
     * Must mirror getPieEntries, with the same two tests in the same order. If only the entrusted
     * rate is positive, this list holds just the entrusted color at index 0, which pairs it with
     * the single entry.
     */
    override fun getPieColors(): List<Int> {
        val statistics = mViewModel.getOweFeeLawStatistic().value
        return mutableListOf<Int>().apply {
            if (statistics?.hasData() == true) {
                if (statistics.getRate(statistics.myselfAmount) > 0f) {
                    this.add(getColorCompat(R.color.pie_chart_self))
                }

                if (statistics.getRate(statistics.authorizeAmount) > 0f) {
                    this.add(getColorCompat(R.color.pie_chart_entrusted))
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.getOweFeeLawStatistic().observe(this) { bindStatistics(it) }
    }

    /**
     * A null result is ignored and leaves the chart and the list unchanged.
     */
    private fun bindStatistics(result: FeeCollectionTaskOweFeeLawStatisticBean?) {
        result?.let {
            refreshPieChart()
            val hasData = !(result.details.isNullOrEmpty())
            setEmptyTipVisible(hasData)

            if (hasData) {
                // Personal reports: rows without a name show the current staff member
                if (reportRequest?.isPersonal() == true) {
                    val userName = Settings.Account.staffName
                    // Names are filled in place on the beans before they reach the adapter, so
                    // these rows show staffName instead of a blank.
                    result.details?.forEach { temp ->
                        if (TextUtils.isEmpty(temp.name)) {
                            temp.name = userName
                        }
                    }
                }
                mDataListAdapter.setList(result.details)
            } else {
                // An empty or null detail list clears any rows left over from an earlier scope.
                mDataListAdapter.setList(mutableListOf())
            }
        }
    }

    //点击饼图
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        e?.let {
            // The string compare on the entry's data picks the drill-down screen. levelName2 is
            // set to the category name on this activity's own request object before it is passed
            // on.
            if (TextUtils.equals(it.data?.toString(), "自诉")) {
                FeeCollectionTaskMySelfLawDataActivity.start(
                    this, reportRequest.apply { this.levelName2 = it.data?.toString() })
            }

            if (TextUtils.equals(it.data?.toString(), "委托三方")) {
                FeeCollectionTaskThreeLawDataActivity.start(
                    this, reportRequest.apply { this.levelName2 = it.data?.toString() })
            }
        }
    }

    override fun initData() {
        super.initData()
        getPageData()
    }

    companion object {
        /**
         * The request travels to the new screen as the "key_bean" extra.
         */
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            Intent(act, FeeCollectionFeeLawDataActivity::class.java).apply {
                putExtra("key_bean", param)
                act.startActivity(this)
            }
        }
    }
}
