/*
 * Shows a report of collection tasks by task level as a pie chart plus a list, both fed by the
 * view model's taskLevelData. Filter changes write into the shared request and call refreshData.
 * This covers project scope from the chooser launcher, fee item from the selector and group style.
 * refreshData picks the project or payment loader by scopeLevel. The observed result redraws the
 * chart and refills the adapter; the chart callbacks reread that same LiveData value. Tapping a
 * slice copies its level into request and opens the fee-type report.
 */
package com.pelmeza.housekeeper.main.service.feecollection.reports.task

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.utils.ResourceUtils
import com.pelmeza.basecore.utils.StatusBarUtils
import com.pelmeza.housekeeper.entity.request.FeeCollectionReportRequest
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskReportTaskLevelBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.main.project.level.CompanyLevelChooseActivity
import com.pelmeza.housekeeper.main.service.feecollection.common.activity.FeeCollectionBaseActivity
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.FeeCollectionChartKt
import com.pelmeza.housekeeper.main.service.feecollection.reports.task.adapter.FeeCollectionTaskLevelAdapter
import com.pelmeza.housekeeper.main.service.feecollection.reports.task.fee.FeeCollectionFeeTypeDataReportsActivity
import d.d.a.c.a.r
import d.j.b.a.f.q
import d.j.b.a.f.x
import j.e.b.d.i.a.c_2
import java.util.ArrayList

class FeeCollectionTaskLevelDataReportsActivity : FeeCollectionBaseActivity(), View.OnClickListener,
    d.j.b.a.l.d_2 {

    private val mViewModel: FeeCollectionReportViewModel by lazy(LazyThreadSafetyMode.NONE) {
        c_2.b(this, FeeCollectionReportViewModel::class, null, null)
    }
    /**
     * Assigned only inside createAdapter, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataListAdapter: FeeCollectionTaskLevelAdapter

    companion object {
        /**
         * 启动页面
         */
        fun launch(
            act: Activity,
            param: FeeCollectionReportRequest
        ) {
            // The request travels under the "key_bean" extra, so the opened screen must read that
            // same key.
            act.startActivity(
                Intent(
                    act,
                    FeeCollectionTaskLevelDataReportsActivity::class.java
                ).apply {
                    putExtra(
                        "key_bean",
                        param
                    )
                })
        }
    }

    override fun createAdapter(): r<*, *> {
        return FeeCollectionTaskLevelAdapter().apply {
            mDataListAdapter = this
        }
    }


    override fun initData() {
        super.initData()
        // When no fee item comes back, the request keeps its current fee item; refreshData runs in
        // both cases, so the first load waits for this lookup.
        loadFeeItem {
            it?.let {
                request.feeItemId = it.feeItemId
                request.feeItemName = it.feeItemName
                mBinding.mTvSubjectFilter.text = it.feeItemName
            }
            refreshData()
        }
    }

    override fun initView() {
        super.initView()
        setFeeItemFilterVisible(true)
        mBinding.mTvTitle.text = "任务等级数据"
    }

    override fun subscribe() {
        super.subscribe()
        // Runs on every emission, including a null value, which is then shown as an empty list.
        mViewModel.taskLevelData.observe(this) {
            handleTaskLevelData(it)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mClScopeFilter -> {
                //区域过滤
                StatusBarUtils.launchIntent(
                    CompanyLevelChooseActivity.getStartIntent(
                        act = this@FeeCollectionTaskLevelDataReportsActivity,
                        projectIds = request.projectIds
                    ),
                    getProjectChooseLauncher()
                )
            }
            R.id.mTvSubjectFilter -> {
                // The list is loaded before the selector opens, and the selector is given the
                // current feeItemId; picking an item copies its value and name into request and
                // reloads.
                loadFeeItemList {
                    openFeeItemSelector(request.feeItemId) {
                        request.feeItemId = it.value
                        request.feeItemName = it.name
                        mBinding.mTvSubjectFilter.text = it.name
                        refreshData()
                    }
                }
            }
        }
    }

    override fun onProjectIdsSelected(projectIDs: List<String>?) {
        super.onProjectIdsSelected(projectIDs)
        // A null selection is stored as is and still triggers a reload.
        request.projectIds = projectIDs
        refreshData()
    }

    override fun onGroupSelected(group: NameAndValueBean) {
        // Reloads only on a real change; TextUtils.equals counts two nulls as equal, so a null
        // group value while style is null does nothing.
        if (!TextUtils.equals(request.style, group.value)) {
            request.style = group.value
            //刷新数据
            refreshData()
        }
    }

    private fun refreshData() {
        request.run {
            // For example, scopeLevel 5 goes to loadProjectLevelData, while 3 or any other value
            // goes to loadPaymentLevelData.
            if (this.scopeLevel == 5) {
                mViewModel.loadProjectLevelData(this)
            } else {
                mViewModel.loadPaymentLevelData(this)
            }
        }
    }

    private fun handleTaskLevelData(it: FeeCollectionTaskReportTaskLevelBean?) {
        // The chart is redrawn first and pulls its entries from the same taskLevelData value.
        notifyPieChartDataChanged()
        // Receives true when there are details to list.
        emptyView(it?.taskLevelDetails.isNullOrEmpty().not())
        if (it?.taskLevelDetails.isNullOrEmpty()) {
            mDataListAdapter.t1(ArrayList())
        } else {
            // For personal requests, blank detail names get the staff name; these objects are the
            // ones held by taskLevelData, so the change stays in its value.
            if (request.isPersonal()) {
                val fullName = Settings.Account.staffName
                it?.taskLevelDetails?.forEach { detail ->
                    if (TextUtils.isEmpty(detail.name)) {
                        detail.name = fullName
                    }
                }
            }
            mDataListAdapter.t1(it?.taskLevelDetails)
        }
    }


    override fun getPieSliceLabel(value: Float, pieEntry: x?): String {
        // Falls back to an empty label when the entry carries no PieChartData.
        return (pieEntry?.a() as? FeeCollectionTaskReportTaskLevelBean.PieChartData?)?.taskLevelName
            ?: ""
    }

    override fun getPieChartEntries(): MutableList<x> {
        val entries: ArrayList<x> = ArrayList()
        val data = mViewModel.taskLevelData.value
        if (data != null && data.hasData()) {
            data.pieChartDatas?.forEach {
                // A null taskCount counts as 0, and the rate is looked up by its string form. For
                // example, taskCount 12 calls getRate("12"), and a rate of 0 or less adds no
                // slice.
                val level = it.taskCount ?: 0
                val rate = data.getRate(level.toString())
                if (rate > 0) {
                    entries.add(
                        x(
                            rate,
                            "${FeeCollectionChartKt.formatCount(level)} (${
                                FeeCollectionChartKt.formatRate(
                                    rate
                                )
                            }%)",
                            it
                        )
                    )
                }
            }
        }
        return entries
    }

    override fun getPieChartColors(): MutableList<Int> {
        val colors = ArrayList<Int>()
        val data = mViewModel.taskLevelData.value
        if (data != null && data.hasData()) {
            // This must keep the same rate > 0 filter as getPieChartEntries, so the nth color
            // lines up with the nth slice.
            data.pieChartDatas?.forEach {
                val level = it.taskCount ?: 0
                val rate = data.getRate(level.toString())
                if (rate > 0) {
                    if (!TextUtils.isEmpty(it.taskLevelColor)) {
                        // Only emptiness is checked first; a string Color.parseColor cannot parse
                        // is drawn white.
                        colors.add(try {
                            Color.parseColor(it.taskLevelColor.toString())
                        } catch (e: IllegalArgumentException) {
                            ResourceUtils.getColor(this, com.just.agentweb.R.color.white)
                        })
                    } else {
                        colors.add(ResourceUtils.getColor(this, com.just.agentweb.R.color.white))
                    }
                }
            }
        }
        return colors
    }

    override fun getPieCenterText(): String {
        return "区域内\n催收任务\n等级分布"
    }

    override fun getViewModel(): FeeCollectionReportViewModel {
        return mViewModel
    }

    override fun e(e: q?, h: d.j.b.a.i.d_2?) {
        //点击饼图扇区
        e?.let {
            // Only slices carrying PieChartData with a non-empty taskLevelId navigate. The
            // taskLevelId and levelName stay on the shared request, so later reloads from this
            // screen send them too.
            val data = it.a()
            if (data is FeeCollectionTaskReportTaskLevelBean.PieChartData) {
                val taskLevelId = data.taskLevelId
                if (!TextUtils.isEmpty(taskLevelId)) {
                    //跳转
                    request.taskLevelId = taskLevelId
                    request.levelName = data.taskLevelName
                    FeeCollectionFeeTypeDataReportsActivity.start(this, request)
                }
            }
        }
    }

}
