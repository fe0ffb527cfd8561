/*
 * Shows owed fees as a pie chart split into not-sued (未起诉) and sued (已起诉) amounts, with a list of
 * detail rows below it. The inherited reportRequest holds every filter: fee item, project ids and
 * scope. Each filter change writes to reportRequest and calls getPageData. The answer arrives
 * through the LiveData observed in subscribe, and onStatisticChanged then redraws the chart and
 * list from it. getPieEntries and getPieColors both read that same LiveData value and must skip
 * slices in the same way.
 */
package com.taltatix.feecollection.feature.reports.lawsuit

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.taltatix.baseui.comm.project.level.CompanyLevelChooseActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskLawStatisticBean
import com.taltatix.feecollection.feature.reports.piechart.BaseFeePieChartActivity
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.taltatix.feecollection.feature.reports.lawsuit.adapter.FeeCollectionTaskLawStatisticAdapter
import com.taltatix.feecollection.feature.reports.lawsuit.law.FeeCollectionFeeLawDataActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getColorCompat
import com.pelmeza.basecore.ext.startForResult
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  @Description: 费用催缴 - 诉讼情况汇总数据
 */
@RouterAnno(path = "FeeCollectionFeeOwingDataActivity")
class FeeCollectionFeeOwingDataActivity: BaseFeePieChartActivity() {


    /**
     * Resolved lazily through Koin, and the base class reaches the same instance through
     * getViewModel.
     */
    private val owingDataViewModel: FeeCollectionFeeOwingDataViewModel by viewModel()

    private fun getOwingViewModel(): FeeCollectionFeeOwingDataViewModel {
        return owingDataViewModel
    }

    private lateinit var mDataListAdapter: FeeCollectionTaskLawStatisticAdapter

    /**
     * This returns nothing, because results come back only through the observer set up in
     * subscribe.
     */
    private fun getPageData() {
        val request = reportRequest
        getOwingViewModel().getFeeCollectionTaskLawStatistic(request)
    }

    override fun getCenterTextKey(): String = "诉讼占比\n数据"

    override fun getViewModel(): FeeCollectionFeeOwingDataViewModel {
        return getOwingViewModel()
    }

    /**
     * A null result is ignored, so the chart and list keep what they showed before.
     */
    private fun onStatisticChanged(it: FeeCollectionTaskLawStatisticBean?) {
        it ?: return

        refreshPieChart()

        setEmptyTipVisible(!it.details.isNullOrEmpty())
        val info = it.details
        if (info.isNullOrEmpty()) {
            mDataListAdapter.setList(ArrayList())
        } else {
            // In personal scope, any row with a blank name gets the logged-in staff name. This
            // changes the beans held by the LiveData in place, so later reads of that value also
            // see the filled-in names.
            if (reportRequest.isPersonal()) {
                val staffName = Settings.Account.staffName
                it.details.forEach {
                    if (TextUtils.isEmpty(it.name)) {
                        it.name = staffName
                    }
                }
            }
            mDataListAdapter.setList(it.details)
        }
    }

    override fun initData() {
        super.initData()

        // The page loads even when no default fee item comes back, and the request then keeps its
        // earlier fee item.
        loadDefaultFeeItem {
            if (it != null) {
                reportRequest.feeItemId = it.feeItemId
                reportRequest.feeItemName = it.feeItemName
                mDataBind.subjectFilter.text = it.feeItemName
            }
            getPageData()
        }

    }

    override fun initView() {
        super.initView()

        setSubjectArrowVisible(true)
        mDataBind.title.text =  "诉讼情况汇总数据"
    }

    /**
     * Slice text comes from the entry's data, the third PieEntry argument such as 未起诉, not from
     * the numeric value. Entries without string data show nothing.
     */
    override fun formatPieValue(value: Float, pieEntry: PieEntry?): String {
        return pieEntry?.data as? String ?: ""
    }

    /**
     * Only the 已起诉 slice reacts. Its text is written into reportRequest.levelName before that same
     * request object is passed on, so this screen's request keeps that level name afterwards.
     */
    override fun onValueSelected(pieEntry: Entry?, highlight: Highlight?) {
        pieEntry?.apply {
            if (TextUtils.equals(data?.toString(), "已起诉")) {

                reportRequest.levelName = data?.toString()

                FeeCollectionFeeLawDataActivity.start(this@FeeCollectionFeeOwingDataActivity,reportRequest)
            }
        }
    }

    /**
     * The new ids replace the old ones and the page reloads, even when the selection did not
     * change.
     */
    override fun updateProjectCount(projectIds: MutableList<String>?) {
        super.updateProjectCount(projectIds)
        reportRequest.projectIds = projectIds
        getPageData()
    }

    /**
     * The page reloads only when the chosen scope differs from the current style, so picking the
     * current scope sends no request.
     */
    override fun onScopeSelected(group: NameAndValueBean) {

        if (!TextUtils.equals(group.value, reportRequest.style)) {
            reportRequest.style = group.value
            getPageData()
        }
    }

    override fun subscribe() {
        super.subscribe()
        getOwingViewModel().getLawStatistic().observe(this) {
            onStatisticChanged(it)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivRight -> {
                // The current project ids go with the intent, and the result is delivered to
                // resultLauncher.
                startForResult(CompanyLevelChooseActivity.getIntent(this, reportRequest.projectIds), resultLauncher)
            }
            R.id.subjectFilter -> { // 查询所有科目
                // The fee item list is fetched first, then the dialog opens with the current fee
                // item id. A pick updates the request and the label, then reloads the page.
                fetchFeeItemList {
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


    /**
     * Builds at most two slices from the latest value, and adds each one only when its rate is
     * above zero. For example, if the sued rate is 0, only the 未起诉 slice is added and the chart
     * has one entry.
     */
    override fun getPieEntries(): List<PieEntry> {
        val result = ArrayList<PieEntry>()
        val info = getOwingViewModel().getLawStatistic().value
        if (info != null) {
            if (info.hasData()) {
                val notLawRate = info.getRate(info.normalAmount)
                if (notLawRate > 0) {
                    result.add(PieEntry(notLawRate, "${FeeChartUtils.formatAmount(info.normalAmount)}元 (${FeeChartUtils.formatPercent(notLawRate)}%)", "未起诉"))
                }
                val lawRate = info.getRate(info.lawAmount)
                if (lawRate > 0) {
                    result.add(PieEntry(lawRate, "${FeeChartUtils.formatAmount(info.lawAmount)}元 (${FeeChartUtils.formatPercent(lawRate)}%)", "已起诉"))
                }
            }
        }

        return result
    }

    /**
     * Repeats the checks in getPieEntries one for one. If only one of the two is changed, colours
     * stop lining up with their slices.
     */
    override fun getPieColors(): MutableList<Int> {
        val result = ArrayList<Int>()
        val info = getOwingViewModel().getLawStatistic().value
        if (info != null) {
            if (info.hasData()) {
                val notLawRate = info.getRate(info.normalAmount)
                if (notLawRate > 0) {
                    result.add(getColorCompat(R.color.C_DB881C))
                }
                val lawRate = info.getRate(info.lawAmount)
                if (lawRate > 0) {
                    result.add(getColorCompat(R.color.color_FF522D))
                }
            }
        }

        return result
    }

    override fun createMainAdapter(): BaseQuickAdapter<*, *> {
        // The adapter is stored before it is returned. onStatisticChanged reads mDataListAdapter,
        // which is lateinit and throws if read before this has run.
        mDataListAdapter = FeeCollectionTaskLawStatisticAdapter()
        return mDataListAdapter
    }

    companion object {
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            val intent = Intent(act, FeeCollectionFeeOwingDataActivity::class.java)
            // The request goes under the extra key key_bean. It must be a Serializable or
            // Parcelable type for this putExtra call to compile.
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }
}
