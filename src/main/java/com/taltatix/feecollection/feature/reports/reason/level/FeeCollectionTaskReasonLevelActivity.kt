/*
 * Shows the task breakdown within one service level as a pie chart plus a list of task entries.
 * The base pie chart activity drives the order of work: initData sends the level request,
 * subscribe connects levelStatistic to renderLevelStatistic, and the chart pulls its slices,
 * colors and value labels from the overridden getters, which all read the latest levelStatistic
 * value. Picking a different scope rewrites the request's style and reloads. start passes the
 * request in under the key_bean extra.
 */
package com.taltatix.feecollection.feature.reports.reason.level

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonLevelStatisticBean
import com.taltatix.feecollection.feature.reports.piechart.BaseFeePieChartActivity
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.taltatix.feecollection.feature.reports.reason.FeeCollectionTaskReasonViewModel
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getCompatColor
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 管家服务等级内各任务数据
 */
class FeeCollectionTaskReasonLevelActivity : BaseFeePieChartActivity(), View.OnClickListener, OnChartValueSelectedListener {

    /**
     * getViewModel returns this same instance to the base class.
     */
    private val reasonViewModel by viewModel<FeeCollectionTaskReasonViewModel>()

    companion object {
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            val intent = Intent(act, FeeCollectionTaskReasonLevelActivity::class.java)
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }

    /**
     * 请求各等级的统计数据
     */
    private fun getPageData() {
        // Sends reportRequest as it currently stands, so a style set in onScopeSelected is used by
        // the next load.
        reasonViewModel.loadLevelStatistic(reportRequest)
    }

    override fun initView() {
        super.initView()
        mDataBind.title.text = "管家服务各等级任务数据"
        // The scope filter is made visible and labeled with the request's levelName.
        mDataBind.scopeFilter.apply {
            visibility = View.VISIBLE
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
        reasonViewModel.levelStatistic.observe(this) { renderLevelStatistic(it) }
    }

    private fun renderLevelStatistic(bean: FeeCollectionTaskReasonLevelStatisticBean?) {
        // A null value is ignored, and the chart and list keep what they show.
        val levelBean = bean ?: return
        //刷新圆形图
        refreshPieChart()

        //刷新列表
        setEmptyTipVisible(!levelBean.entries.isNullOrEmpty())
        if (levelBean.entries.isNullOrEmpty()) {
            // Null or empty entries replace the list with an empty one, so no old rows remain.
            mDataListAdapter.setList(ArrayList())
        } else {
            //个人视角时，姓名为空的条目填入当前员工姓名
            if (reportRequest.isPersonal()) {
                // In the personal view, entries with a blank name get the logged-in staff name;
                // this changes the beans held in levelStatistic.
                val staffName = Settings.Account.staffName
                levelBean.entries.orEmpty().forEach {
                    if (TextUtils.isEmpty(it.name)) {
                        it.name = staffName
                    }
                }
            }
            mDataListAdapter.setList(levelBean.entries)
        }
    }

    override fun getCenterTextKey(): String {
        return "区域内\n催收任务\n等级分布"
    }

    override fun getViewModel(): FeeCollectionTaskReasonViewModel {
        return reasonViewModel
    }

    override fun createMainAdapter(): BaseQuickAdapter<*, *> {
        mDataListAdapter = ReasonLevelAdapter()
        return mDataListAdapter
    }

    /**
     * This must filter and order levels exactly as getPieEntries does, so each color lines up
     * with its slice.
     */
    override fun getPieColors(): List<Int> {
        // Each level with a rate above zero gets one color. Its levelColor is used when
        // Color.parseColor accepts it, and R.color.bl is used when the string is empty or
        // rejected. For example, "#FF8800" parses, while "FF8800" throws and falls back.
        val data = reasonViewModel.levelStatistic.value ?: return ArrayList()
        return ArrayList<Int>().apply {
            //仅显示总金额大于0的等级信息
            if (data.hasData()) {
                data.levels.orEmpty().forEach { d ->
                    val levelRate = data.getRate(d.levelAmount)
                    if (levelRate > 0) {
                        if (!TextUtils.isEmpty(d.levelColor)) {
                            add(try {
                                Color.parseColor("${d.levelColor}")
                            } catch (e: IllegalArgumentException) {
                                this@FeeCollectionTaskReasonLevelActivity.getCompatColor(R.color.bl)
                            })
                        } else {
                            add(this@FeeCollectionTaskReasonLevelActivity.getCompatColor(R.color.bl))
                        }
                    }
                }
            }
        }
    }

    override fun getPieEntries(): List<PieEntry> {
        // Adds one slice for each level whose getRate result is above zero. The slice is sized by
        // that rate and labeled with the formatted amount and percent, and it carries the
        // LevelBean as entry data for formatPieValue.
        val data = reasonViewModel.levelStatistic.value ?: return ArrayList()
        return ArrayList<PieEntry>().apply {
            //仅显示总金额大于0的等级信息
            if (data.hasData()) {
                data.levels.orEmpty().forEach { d ->
                    val levelRate = data.getRate(d.levelAmount)
                    if (levelRate > 0) {
                        add(PieEntry(levelRate, "${FeeChartUtils.formatAmount(d.levelAmount ?: "0")}元 (${FeeChartUtils.formatPercent(levelRate)}%)", d))
                    }
                }
            }
        }
    }

    override fun onScopeSelected(group: NameAndValueBean) {
        //分类发生改变，重新获取数据
        if (!TextUtils.equals(reportRequest.style, group.value)) {
            // Only a style different from the current one triggers a reload; choosing the current
            // scope again does nothing.
            reportRequest.style = group.value
            getPageData()
        }
    }


    override fun formatPieValue(value: Float, entry: PieEntry?): String {
        // The slice's value text is the level name of the attached LevelBean; an entry without one
        // shows an empty string.
        return (entry?.data as? FeeCollectionTaskReasonLevelStatisticBean.LevelBean)?.levelName.orEmpty()
    }

    /**
     * Assigned in createMainAdapter, which must run before renderLevelStatistic touches it;
     * otherwise the lateinit access throws.
     */
    private lateinit var mDataListAdapter: ReasonLevelAdapter

}
