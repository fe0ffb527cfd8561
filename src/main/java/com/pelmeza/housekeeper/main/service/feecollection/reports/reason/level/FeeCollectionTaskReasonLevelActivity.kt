/*
 * Shows fee collection task statistics by level for the level named in the report request, as a
 * pie chart of each level's share and a list of entries. start puts the request into the Intent.
 * initData asks the view model for the statistic, and subscribe reacts to each value by redrawing
 * the chart, toggling the empty state and refilling the list. getPieEntries, getLevelColors and q0
 * read the view model's current value to build the slices, their colors and their labels. Choosing
 * a different style writes it into the report request and fetches again.
 */
package com.pelmeza.housekeeper.main.service.feecollection.reports.reason.level

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.just.agentweb.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.utils.ResourceUtils
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionReportBinding
import com.pelmeza.housekeeper.entity.request.FeeCollectionReportRequest
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskReasonLevelStatisticBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.main.service.feecollection.common.activity.FeeCollectionBaseActivity
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.formatAmount
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.formatRate
import com.pelmeza.housekeeper.main.service.feecollection.reports.reason.FeeCollectionReasonViewModel
import d.d.a.c.a.r
import d.j.b.a.f.x
import d.j.b.a.l.d_2
import j.e.b.d.i.a.b

class FeeCollectionTaskReasonLevelActivity : FeeCollectionBaseActivity<FeeCollectionReasonViewModel>(),
    View.OnClickListener, d_2 {

    // Koin view model, resolved lazily on first access
    private val viewModelDelegate : FeeCollectionReasonViewModel by lazy(LazyThreadSafetyMode.NONE) {
        b(this, FeeCollectionReasonViewModel::class, null, null)
    }

    private val requireViewModel : FeeCollectionReasonViewModel
    get() = viewModelDelegate

    /**
     * Assigned only in createAdapter. The observer in subscribe uses it, so createAdapter must
     * have run before any value is delivered.
     */
    private lateinit var listAdapter: FeeCollectionTaskReasonLevelAdapter

    private fun requestData(){
        requireViewModel.requestLevelStatistic(getReportRequest())
    }

    companion object{
        fun start(act: Activity, param : FeeCollectionReportRequest) {
            val starter = Intent(act, FeeCollectionTaskReasonLevelActivity::class.java)
            // The request is stored under key_bean, so its type must be one an Intent extra can
            // hold.
            starter.putExtra("key_bean", param)
            act.startActivity(starter)
        }

    }

    override fun getViewModel(): FeeCollectionReasonViewModel {
        return requireViewModel
    }

    override fun initData() {
        super.initData()
        requestData()
    }

    override fun initView() {
        super.initView()
        (getBinding() as ActivityFeeCollectionReportBinding).tvTitle.text = "管家服务各等级任务数据"
        val tv =  getHeaderBinding().tvLevelName
        tv.visibility = View.VISIBLE
        tv.text = getReportRequest().levelName
        setDisplayMode(2)
    }

    override fun createAdapter(): r<*, *> {
        listAdapter = FeeCollectionTaskReasonLevelAdapter()
        return listAdapter
    }

    override fun getCenterText(): String {
        return "区域内\n催收任务\n等级分布"
    }

    override fun subscribe() {
        super.subscribe()
        requireViewModel.getLevelStatistic().observe(this){
            it?.run {
                // The chart is redrawn from levels before entries are touched. Entries with an
                // empty name get the staff name only after that, and only for personal reports.
                updateChart()
                setHasData(this.entries.isNullOrEmpty().not())
                if(this.entries.isNullOrEmpty().not()){
                    if(getReportRequest().isPersonal){
                        val username = Settings.Account.staffName
                        this.entries.forEach { bean ->
                            if(TextUtils.isEmpty(bean.name)){
                                // This changes the bean in place, so the filled-in name stays on
                                // the view model's value.
                                bean.name = username
                            }
                        }
                    }
                    listAdapter.t1(this.entries)
                }else{
                    // Passing an empty list clears any rows left from an earlier result.
                    listAdapter.t1(mutableListOf())
                }
            }
        }
    }

    override fun onStyleSelected(group: NameAndValueBean) {
        // An unchanged style sends no duplicate request. TextUtils.equals counts two nulls as
        // equal.
        if(TextUtils.equals(getReportRequest().style  ,group.value).not()){
            getReportRequest().style = group.value
            requestData()
        }
    }

    override fun q0(value: Float, pieEntry: x?): String {
        val data = pieEntry?.a()
        // Only entries whose data is a LevelBean get a label. A null entry or any other data gives
        // an empty string.
        if(data != null && data is FeeCollectionTaskReasonLevelStatisticBean.LevelBean){
            return data.levelName ?: ""
        }
        return ""
    }

    override fun getLevelColors(): List<Int> {
        val colors = mutableListOf<Int>()
        val bean = requireViewModel.getLevelStatistic().value
        bean?.run {
            if(this.hasData()){
                this.levels?.forEachIndexed { index, levelBean ->
                    val partition = this.getRate(levelBean.levelAmount)
                    // This is the same partition > 0 filter that getPieEntries uses, so the n-th
                    // color lines up with the n-th slice. A level with a zero share gets neither a
                    // color nor a slice.
                    if(partition > 0){
                        if(TextUtils.isEmpty(levelBean.levelColor).not()){
                            colors.add(try {
                                // A missing or unparsable color falls back to white instead of
                                // breaking the chart.
                                Color.parseColor(levelBean.levelColor.toString())
                            } catch (e: IllegalArgumentException) {
                                ResourceUtils.getColor(this@FeeCollectionTaskReasonLevelActivity, R.color.white)
                            })
                        }else{
                            colors.add(ResourceUtils.getColor(this@FeeCollectionTaskReasonLevelActivity, R.color.white))
                        }
                    }
                }
            }
        }
        return colors
    }

    override fun getPieEntries(): List<x> {
        val entries  = mutableListOf<x>()
        val bean = requireViewModel.getLevelStatistic().value
        bean?.run {
            if(this.hasData()){
                this.levels?.forEach {
                    val partition = this.getRate(it.levelAmount)
                    if(partition > 0){
                        // A null amount is shown as 0. The label joins the formatted amount, 元 and
                        // the formatted rate, for example "<amount>元 (<rate>%)".
                        var lb = it.levelAmount ?: "0"
                        lb = formatAmount(lb)
                        entries.add(x( partition ,"${lb}元 (${formatRate(partition)}%)" , it))
                    }
                }
            }
        }
        return entries
    }
}
