/*
 * Shows a task-level report: a pie chart of task counts per level above a detail list, both driven
 * by taskViewModel.taskLevelData. initData resolves a default fee item and then calls getPageData.
 * The project, grouping-style and fee-subject filters each change the shared reportRequest and
 * call getPageData again. The observer in subscribe redraws the chart from getPieEntries and
 * getPieColors and fills the list. mDataListAdapter is set only in createMainAdapter, so that must
 * run before the first emission. Tapping a slice writes its level into reportRequest and opens the
 * fee-type report.
 */
package com.taltatix.feecollection.feature.reports.task

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.taltatix.baseui.comm.project.level.CompanyLevelChooseActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportTaskLevelBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils.formatCount
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils.formatPercent
import com.taltatix.feecollection.feature.reports.piechart.BaseFeePieChartActivity
import com.taltatix.feecollection.feature.reports.task.fee.FeeCollectionFeeTypeDataReportsActivity
import com.taltatix.feecollection.feature.reports.task.level.TaskLevelDetailAdapter
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getColorResource
import com.pelmeza.basecore.ext.launchForResult
import com.xiaojinzi.component.anno.RouterAnno
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 任务等级数据报表
 */
@RouterAnno(path = "FeeCollectionTaskLevelDataReportsActivity")
class FeeCollectionTaskLevelDataReportsActivity : BaseFeePieChartActivity(), View.OnClickListener,
    OnChartValueSelectedListener {

    /**
     * The typed getViewModel call here is the Koin extension, not the no-argument override below,
     * which just returns this field. NONE skips locking, so the field must be read from one thread
     * only.
     */
    private val taskViewModel: FeeCollectionTaskLevelDataReportsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FeeCollectionTaskLevelDataReportsViewModel>()
    }

    private lateinit var mDataListAdapter: TaskLevelDetailAdapter

    /**
     * A scopeLevel of exactly 5 uses the staff loader; every other value, null included, uses the
     * general level loader.
     */
    private fun getPageData() {
        val reportRequest = reportRequest
        if (reportRequest.scopeLevel == 5) {
            taskViewModel.loadStaffTaskLevelList(reportRequest)
        } else {
            taskViewModel.loadTaskLevelList(reportRequest)
        }
    }

    /**
     * Must stay in step with getPieEntries: both walk pieChartDatas in the same order and keep
     * only items with a rate above 0, so the i-th colour belongs to the i-th slice. For example,
     * colours "#FF0000", "" and "bad" give red, default and default, and an item with rate 0 adds
     * nothing.
     */
    override fun getPieColors(): List<Int> {
        val list = mutableListOf<Int>()
        taskViewModel.taskLevelData.value?.let { bean ->
            if (bean.hasData()) {
                bean.pieChartDatas?.forEach {
                    if (bean.getRate((it.taskCount ?: 0).toString()) > 0f) {
                        if (TextUtils.isEmpty(it.taskLevelColor)) {
                            list.add(getColorResource(R.color.fee_collection_report_default))
                        } else {
                            list.add(try {
                                // Color.parseColor throws IllegalArgumentException on an unknown
                                // format, which falls back to the default colour.
                                Color.parseColor(it.taskLevelColor.toString())
                            } catch (e: IllegalArgumentException) {
                                getColorResource(R.color.fee_collection_report_default)
                            })
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Each slice's value is the rate, with a "count (percent%)" label, and it carries its
     * PieChartData so onValueSelected and formatPieValue can read it back. A null taskCount counts
     * as 0 and is passed to getRate as a string.
     */
    override fun getPieEntries(): List<PieEntry> {
        val list = mutableListOf<PieEntry>()
        taskViewModel.taskLevelData.value?.let { bean ->
            if (bean.hasData()) {
                bean.pieChartDatas?.forEach {
                    val count = it.taskCount ?: 0
                    val rate = bean.getRate((it.taskCount ?: 0).toString())
                    if (rate > 0f) {
                        list.add(
                            PieEntry(
                                rate,
                                "${formatCount(count)} (${formatPercent(rate)}%)",
                                it
                            )
                        )
                    }
                }
            }
        }
        return list
    }

    /**
     * 所选项目改变
     */
    override fun updateProjectCount(projectIds: MutableList<String>?) {
        super.updateProjectCount(projectIds)
        // The data reloads on every call, even when the project ids have not changed.
        reportRequest.projectIds = projectIds
        getPageData()
    }

    /**
     * 切换分组方式
     */
    override fun onScopeSelected(group: NameAndValueBean) {
        // The data reloads only when the style really changes. TextUtils.equals treats two nulls
        // as equal.
        if (!TextUtils.equals(reportRequest.style, group.value)) {
            reportRequest.style = group.value
            getPageData()
        }
    }

    override fun getViewModel(): FeeCollectionTaskLevelDataReportsViewModel {
        return taskViewModel
    }

    /**
     * Only slices carrying PieChartData with a non-empty taskLevelId open the next screen. The
     * taskLevelId and levelName written here stay on this activity's reportRequest afterwards.
     */
    override fun onValueSelected(e: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
        e?.let {
            when (val bean = it.data) {
                is FeeCollectionTaskReportTaskLevelBean.PieChartData -> {
                    val taskLevelId = bean.taskLevelId
                    if (!TextUtils.isEmpty(taskLevelId)) {
                        reportRequest.taskLevelId = taskLevelId
                        reportRequest.levelName = bean.taskLevelName
                        FeeCollectionFeeTypeDataReportsActivity.start(this, reportRequest)
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The page data is fetched inside the callback whether or not a default item exists. A
        // null item leaves the fee-item fields and label unchanged.
        loadDefaultFeeItem {
            it?.let {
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
        mDataBind.title.text = "任务等级数据"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.scope_view -> {
                // The chooser opens preloaded with the current project ids, and its result comes
                // back through resultLauncher.
                launchForResult(
                    CompanyLevelChooseActivity.getIntent(this, reportRequest.projectIds),
                    resultLauncher
                )
            }
            R.id.subjectFilter -> {
                // The dialog opens with the current feeItemId preselected. A pick updates the
                // request and the label before reloading.
                fetchFeeItemList {
                    showFeeSubjectDialog(
                        reportRequest.feeItemId
                    ) {
                        reportRequest.feeItemId = it.value
                        reportRequest.feeItemName = it.name
                        mDataBind.subjectFilter.text = it.name
                        getPageData()
                    }
                }
            }
        }
    }

    override fun createMainAdapter(): BaseQuickAdapter<*, *> {
        mDataListAdapter = TaskLevelDetailAdapter()
        return mDataListAdapter
    }

    override fun subscribe() {
        super.subscribe()
        // Null or empty details clear the list, so rows from an earlier request do not remain. For
        // personal requests, details with an empty name are given the logged-in staff name in
        // place before they reach the adapter.
        taskViewModel.taskLevelData.observe(this) { bean ->
            refreshPieChart()
            setEmptyTipVisible(!bean?.taskLevelDetails.isNullOrEmpty())
            if (bean?.taskLevelDetails.isNullOrEmpty().not()) {
                if (reportRequest.isPersonal()) {
                    val personalName = Settings.Account.staffName
                    bean?.taskLevelDetails?.forEach {
                        if (TextUtils.isEmpty(it.name)) {
                            it.name = personalName
                        }
                    }
                }
                mDataListAdapter.setList(bean?.taskLevelDetails)
            } else {
                mDataListAdapter.setList(mutableListOf())
            }
        }
    }

    /**
     * Slices carrying PieChartData show their level name, or "" when it is null; any other entry
     * shows "".
     */
    override fun formatPieValue(value: Float, entry: PieEntry?): String {
        val bean = entry?.data

        return when (bean) {
            is FeeCollectionTaskReportTaskLevelBean.PieChartData -> {
                bean.taskLevelName ?: ""
            }
            else -> ""
        }
    }

    override fun getCenterTextKey(): String {
        return "区域内\n催收任务\n等级分布"
    }

    companion object {
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            val intent = Intent(act, FeeCollectionTaskLevelDataReportsActivity::class.java)
            // The request travels to the new activity as the "key_bean" extra.
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }
}
