/*
 * Shows how the owed amount for one fee item splits between not-sued and sued, using filters kept
 * in the request object that getReportRequest returns. initData fills in the default fee item and
 * makes the first load. Later style, project and fee-item changes write into that same object and
 * call fetchData again. The view model's law statistic LiveData then feeds the observer, which
 * refills the list. The chart callbacks read the same current value, so their output follows the
 * last load.
 */
package com.pelmeza.housekeeper.main.service.feecollection.reports.lawsuit

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.utils.ResourceUtils
import com.pelmeza.basecore.utils.StatusBarUtils
import com.pelmeza.housekeeper.entity.request.FeeCollectionReportRequest
import com.pelmeza.housekeeper.entity.response.FeeCollectionFeeItemBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.main.project.level.CompanyLevelChooseActivity
import com.pelmeza.housekeeper.main.service.feecollection.common.ui.FeeCollectionBaseActivity
import com.pelmeza.housekeeper.main.service.feecollection.common.util.BigDecimalUtils
import com.pelmeza.housekeeper.main.service.feecollection.reports.lawsuit.adapter.FeeCollectionFeeOwingDataAdapter
import com.pelmeza.housekeeper.main.service.feecollection.reports.lawsuit.law.FeeCollectionFeeLawDataActivity
import d.d.a.c.a.r
import d.j.b.a.f.q
import d.j.b.a.f.x
import d.j.b.a.i.d_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 收费项目欠费数据
 */
class FeeCollectionFeeOwingDataActivity : FeeCollectionBaseActivity<FeeCollectionLawsuitViewModel>() {
    /**
     * Assigned only in createAdapter, and the observer in subscribe uses it, so createAdapter must
     * run before the first statistic arrives.
     */
    private lateinit var mDataListAdapter: FeeCollectionFeeOwingDataAdapter

    private val mViewModel: FeeCollectionLawsuitViewModel by viewModel()

    companion object {
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            val intent = Intent(act, FeeCollectionFeeOwingDataActivity::class.java)
            // The request travels under the "key_bean" extra.
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }

    override fun getViewModel(): FeeCollectionLawsuitViewModel = mViewModel

    /**
     * Filters are changed in place on the shared request, so each load sends whatever they hold
     * when it is called.
     */
    private fun fetchData() {
        mViewModel.loadLawStatistic(getReportRequest())
    }

    override fun initData() {
        super.initData()
        // fetchData runs even when no default item comes back, so the first load still happens
        // with the fee item the request already held.
        loadDefaultFeeItem { bean: FeeCollectionFeeItemBean? ->
            if (bean != null) {
                getReportRequest().feeItemId = bean.feeItemId
                getReportRequest().feeItemName = bean.feeItemName
                getBinding().mTvSubjectFilter.text = bean.feeItemName
            }
            fetchData()
        }
    }

    override fun onStyleSelected(group: NameAndValueBean) {
        // Reloads only when the style really changes. TextUtils.equals counts two nulls as equal,
        // so picking a null value when none is set does nothing.
        if (!TextUtils.equals(group.value, getReportRequest().style)) {
            getReportRequest().style = group.value
            fetchData()
        }
    }

    override fun initView() {
        super.initView()
        setSubjectFilterVisible(true)
        getBinding().mTvDataListTitle.text = "诉讼情况汇总数据"
    }

    override fun onProjectsSelected(projectIds: List<String>?) {
        super.onProjectsSelected(projectIds)
        // Stores the new ids after super has run, then loads again; a null list is stored as null.
        getReportRequest().projectIds = projectIds
        fetchData()
    }

    override fun createAdapter(): r<*, *> {
        mDataListAdapter = FeeCollectionFeeOwingDataAdapter()
        return mDataListAdapter
    }

    override fun getChartTitle(): String = "诉讼占比\n数据"


    /**
     * A slice is added only when its rate is above zero, so an amount of zero gives no slice, and
     * with no data the list is empty.
     */
    override fun getPieItems(): List<x> {
        val data = mutableListOf<x>()
        val value = mViewModel.getLawStatisticData().value
        if (value != null && value.hasData()) {
            val rateNormal = value.getRate(value.normalAmount)
            if (rateNormal > 0) {
                data.add(
                    x(
                        rateNormal,
                        "${BigDecimalUtils.formatMoney(value.normalAmount)}元 (${BigDecimalUtils.formatPercent(rateNormal)}%)",
                        "未起诉"
                    )
                )
            }
            val rateLaw = value.getRate(value.lawAmount)
            if (rateLaw > 0) {
                data.add(
                    x(
                        rateLaw,
                        "${BigDecimalUtils.formatMoney(value.lawAmount)}元 (${BigDecimalUtils.formatPercent(rateLaw)}%)",
                        "已起诉"
                    )
                )
            }
        }
        return data
    }

    /**
     * Uses the same two rate checks in the same order as getPieItems, so the nth color goes with
     * the nth item. For example, normalAmount 0 and lawAmount 500 give one "已起诉" item and only the
     * orange color.
     */
    override fun getLegendColors(): MutableList<Int> {
        val data = mutableListOf<Int>()
        val value = mViewModel.getLawStatisticData().value
        if (value != null && value.hasData()) {
            if (value.getRate(value.normalAmount) > 0) {
                data.add(ResourceUtils.getColor(this, R.color.color_208AFF))
            }
            if (value.getRate(value.lawAmount) > 0) {
                data.add(ResourceUtils.getColor(this, R.color.color_FF9556))
            }
        }
        return data
    }

    override fun getFormattedValue(value: Float, entry: x?): String {
        // The shown text comes from the entry's a() when it is a String; the numeric value is not
        // used to build it.
        val label = entry?.a()
        if (label is String) {
            return label
        }
        return ""
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.getLawStatisticData().observe(this, Observer { bean ->
            if (bean != null) {
                closePopupWindow()
                // The footer is shown only when there are detail rows.
                showFooterView(!bean.details.isNullOrEmpty())
                if (!bean.details.isNullOrEmpty()) {
                    // personal reports have no name on their rows, show the current staff instead
                    if (getReportRequest().isPersonal) {
                        val staffName = Settings.Account.staffName
                        // Only rows with an empty name are changed, and the bean's own rows are
                        // edited in place.
                        bean.details.forEach {
                            if (TextUtils.isEmpty(it.name)) {
                                it.name = staffName
                            }
                        }
                    }
                    mDataListAdapter.t1(bean.details)
                } else {
                    // An empty list is passed so rows from the previous filter do not stay on
                    // screen.
                    mDataListAdapter.t1(mutableListOf())
                }
            }
        })
    }

    override fun e(entry: q?, highlight: d_2?) {
        // A null entry does nothing; only the "已起诉" text sets levelName to that text and starts
        // FeeCollectionFeeLawDataActivity with the shared request.
        if (entry == null) {
            return
        }
        val value = entry.a()?.toString()
        if (TextUtils.equals(value, "已起诉")) {
            getReportRequest().let {
                it.levelName = entry.a()?.toString()
            }
            FeeCollectionFeeLawDataActivity.start(this, getReportRequest())
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSubjectFilter -> {
                openSubjectFeeItemChoosePanel {
                    // The current fee item id is passed in; when a choice is made, the request,
                    // the filter label and the data are all updated.
                    pickFeeItem(getReportRequest().feeItemId) { bean ->

                        getReportRequest().let {
                            it.feeItemId = bean.value
                            it.feeItemName = bean.name
                        }
                        getBinding().mTvSubjectFilter.text = bean.name
                        fetchData()
                    }
                }
            }
            R.id.mClScopeFilter -> {
                // The currently selected project ids are handed to the chooser so it can open with
                // them.
                StatusBarUtils.startForResult(
                    CompanyLevelChooseActivity.newIntent(this, getReportRequest().projectIds),
                    getProjectChooseLauncher()
                )
            }
        }
    }
}
