/*
 * Shows the authorized-collection statistic for one report scope as a pie chart plus a per-entry
 * list. initData sends the base class's reportRequest through the view model, and subscribe
 * observes the resulting LiveData, which refreshes the chart and fills DetailAdapter. The base
 * class pulls getPieEntries and getPieColors, and both read the same current LiveData value and
 * apply the same rate above zero test in the same order. That keeps the nth colour matched to the
 * nth slice. Picking a different scope updates the request style and fetches again.
 */
package com.taltatix.feecollection.feature.reports.lawsuit.three

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskAuthorizeLawStatisticBean
import com.taltatix.feecollection.feature.reports.piechart.BaseFeePieChartActivity
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.taltatix.feecollection.feature.reports.lawsuit.FeeCollectionFeeOwingDataViewModel
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getCompatColor
import com.github.mikephil.charting.data.PieEntry
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionTaskThreeLawDataActivity : BaseFeePieChartActivity() {


    /**
     * The Koin-provided view model is also handed to the base class through getViewModel.
     */
    private val viewModelLazy: FeeCollectionFeeOwingDataViewModel by viewModel()
    override fun getViewModel(): FeeCollectionFeeOwingDataViewModel {
        return viewModelLazy
    }

    /**
     * This is assigned only in createMainAdapter; onStatisticLoaded reads it, so reaching that
     * before createMainAdapter has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var mDataListAdapter: DetailAdapter
    override fun initData() {
        super.initData()
        getPageData()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        mDataBind.title.text = "委托催收数据"
        val tvScopeFilter = mDataBind.scopeFilter
        tvScopeFilter.visibility = View.VISIBLE
        val provinceName = reportRequest.levelName
        val cityName: String? = reportRequest.levelName2
        // This builds a breadcrumb from the two level names with null parts left blank; levelName
        // "A" and levelName2 null give "A > ".
        tvScopeFilter.text = (provinceName ?: "") + " > " + (cityName ?: "")
        applyGradientBackground(3)
    }

    override fun subscribe() {
        super.subscribe()
        viewModelLazy.getAuthorizeLawStatistic().observe(this) {
            onStatisticLoaded(it)
        }
    }

    override fun getCenterTextKey(): String {
        return "委托催收\n数据"
    }


    private fun onStatisticLoaded(statisticBean: FeeCollectionTaskAuthorizeLawStatisticBean?) {
        // A null result is ignored, leaving the chart and the list as they were.
        if (statisticBean != null) {
            // pie chart
            refreshPieChart()
            // detail list
            val details = statisticBean.details
            // The flag passed is true exactly when details holds at least one entry.
            setEmptyTipVisible(!(details == null || details.isEmpty()))
            if (details == null || details.isEmpty()) {
                mDataListAdapter.setList(arrayListOf())
            } else {
                // For personal requests, entries with an empty name take the logged-in staff name.
                // This changes the beans held in the LiveData value itself, so later reads see the
                // filled names.
                if (reportRequest.isPersonal()) {
                    val userName = Settings.Account.staffName
                    details.forEach {
                        if (TextUtils.isEmpty(it.name)) {
                            it.name = userName
                        }
                    }
                }
                mDataListAdapter.setList(details)
            }
        }
    }

    /**
     * 获取数据
     */
    private fun getPageData() {
        val reportRequest = reportRequest
        viewModelLazy.getFeeCollectionTaskAuthorizeLawStatistic(reportRequest)
    }


    /**
     * Slices are added in the fixed order non-lawsuit, mediation, case, apply, and any with a rate
     * of zero or less is left out. For example, if only the non-lawsuit and case rates are
     * positive, the list holds those two entries in that order.
     */
    override fun getPieEntries(): MutableList<PieEntry> {
        val entryList = arrayListOf<PieEntry>()
        val beanData = viewModelLazy.getAuthorizeLawStatistic().value
        if (beanData != null && beanData.hasData()) {
            val nonLawRate = beanData.getRate(beanData.nonLawAmount)
            if (nonLawRate > 0) {
                // Arguments are value, label, data: the rate sizes the slice, the label reads
                // amount + "元 (" + percent + "%)", and the category name rides along as data.
                entryList.add(
                    PieEntry(
                        nonLawRate,
                        FeeChartUtils.formatAmount(beanData.nonLawAmount) + "元 (" + FeeChartUtils.formatPercent(
                            nonLawRate
                        ) + "%)",
                        "委托非诉"
                    )
                )
            }

            val mediateRate = beanData.getRate(beanData.mediateAmount)
            if (mediateRate > 0) {
                entryList.add(
                    PieEntry(
                        mediateRate,
                        FeeChartUtils.formatAmount(beanData.mediateAmount) + "元 (" + FeeChartUtils.formatPercent(
                            mediateRate
                        ) + "%)",
                        "委托调解"
                    )
                )
            }

            val lawsuitRate = beanData.getRate(beanData.caseAmount)
            if (lawsuitRate > 0) {
                entryList.add(
                    PieEntry(
                        lawsuitRate,
                        FeeChartUtils.formatAmount(beanData.caseAmount) + "元 (" + FeeChartUtils.formatPercent(
                            lawsuitRate
                        ) + "%)",
                        "委托诉讼"
                    )
                )
            }

            val applyRate = beanData.getRate(beanData.applyAmount)
            if (applyRate > 0) {
                entryList.add(
                    PieEntry(
                        applyRate,
                        FeeChartUtils.formatAmount(beanData.applyAmount) + "元 (" + FeeChartUtils.formatPercent(
                            applyRate
                        ) + "%)",
                        "申请委托"
                    )
                )
            }
        }
        return entryList
    }


    /**
     * The tests and order here must stay identical to getPieEntries. In the example there, the
     * colours come out as [e7692c, fd563a], one per surviving slice.
     */
    override fun getPieColors(): MutableList<Int> {
        val colorList = arrayListOf<Int>()
        val beanData = viewModelLazy.getAuthorizeLawStatistic().value
        if (beanData != null && beanData.hasData()) {
            if (beanData.getRate(beanData.nonLawAmount) > 0) {
                colorList.add(getCompatColor(R.color.color_e7692c))
            }

            if (beanData.getRate(beanData.mediateAmount) > 0) {
                colorList.add(getCompatColor(R.color.color_ff905e))
            }

            if (beanData.getRate(beanData.caseAmount) > 0) {
                colorList.add(getCompatColor(R.color.color_fd563a))
            }

            if (beanData.getRate(beanData.applyAmount) > 0) {
                colorList.add(getCompatColor(R.color.color_ff9e3f))
            }
        }
        return colorList
    }

    /**
     * The value argument is ignored. The text drawn is the entry's data, which is the category
     * name passed as the third PieEntry argument, or empty if the data is not a String.
     */
    override fun formatPieValue(value: Float, entry: PieEntry?): String {
        val data = entry?.data
        if (data != null && data is String) {
            return data
        }
        return ""
    }

    override fun onScopeSelected(group: NameAndValueBean) {
        // TextUtils.equals treats two nulls as equal, so reselecting the current scope, even a
        // null one, does not refetch.
        if (!TextUtils.equals(group.value, reportRequest.style)) {
            reportRequest.style = group.value
            getPageData()
        }
    }

    override fun createMainAdapter(): BaseQuickAdapter<*, *> {
        mDataListAdapter = DetailAdapter()
        return mDataListAdapter
    }

    companion object Launcher {
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            val intent = Intent(act, FeeCollectionTaskThreeLawDataActivity::class.java)
            // The request object travels as an intent extra under the key "key_bean".
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }


}
