/*
 * Shows the lawsuit breakdown of owed fees, split between self-filed and third-party cases, as a
 * chart plus a detail list. initData asks FeeCollectionLawsuitViewModel to load using
 * requestParam. The observer on oweFeeLawStatistic fills the list. getChartColors and
 * getChartEntries read that same LiveData value directly to build the chart. Picking a group
 * writes the new style into requestParam and reloads. e opens the self-filed or third-party detail
 * page with levelName2 set.
 */
package com.pelmeza.housekeeper.main.service.feecollection.reports.lawsuit.law

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.utils.ResourceUtils
import com.pelmeza.housekeeper.entity.request.FeeCollectionReportRequest
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskOweFeeLawStatisticBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.main.service.feecollection.common.base.FeeCollectionBaseActivity
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.amount2String
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.formatToOneNumStr
import com.pelmeza.housekeeper.main.service.feecollection.reports.lawsuit.FeeCollectionLawsuitViewModel
import com.pelmeza.housekeeper.main.service.feecollection.reports.lawsuit.self.FeeCollectionTaskMySelfLawDataActivity
import com.pelmeza.housekeeper.main.service.feecollection.reports.lawsuit.three.FeeCollectionTaskThreeLawDataActivity
import d.d.a.c.a.r
import d.j.b.a.f.q
import d.j.b.a.f.x
import d.j.b.a.i.d_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description 欠费诉讼数据
 */
class FeeCollectionFeeLawDataActivity : FeeCollectionBaseActivity() {

    companion object {
        /**
         * The request goes under the "key_bean" extra, so it must be a type putExtra accepts, such
         * as Serializable or Parcelable.
         */
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            val intent = Intent(act, FeeCollectionFeeLawDataActivity::class.java)
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }

    /**
     * Only createAdapter assigns this; using it in renderStatistic before createAdapter has run
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var mDataListAdapter: FeeCollectionFeeLawAdapter

    private val mViewModel: FeeCollectionLawsuitViewModel by viewModel()

    override fun getViewModel(): FeeCollectionLawsuitViewModel {
        return mViewModel
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    override fun initView() {
        super.initView()
        mViewBinding.tvTitle.text = "欠费诉讼数据"
        includeBinding.tvHead.apply {
            visibility = View.VISIBLE
            // Shows only levelName here; the detail pages add levelName2 after it.
            text = requestParam.levelName
        }
        setTagDrawableLeft(2)
    }

    private fun loadData() {
        mViewModel.loadOweFeeLawStatistic(requestParam)
    }


    override fun createAdapter(): r<*, *> {
        mDataListAdapter = FeeCollectionFeeLawAdapter()
        return mDataListAdapter
    }

    /**
     * Uses the same rate > 0 tests, in the same order, as getChartEntries, so the nth color
     * matches the nth entry. For example, if myselfAmount gives rate 0, both lists keep only their
     * second item.
     */
    override fun getChartColors(): List<Int> {
        val result = mutableListOf<Int>()
        val old = mViewModel.oweFeeLawStatistic.value
        if (old?.hasData() == true) {
            if (old.getRate(old.myselfAmount) > 0) {
                result.add(ResourceUtils.getColor(this, R.color.color_208AFF))
            }
            if (old.getRate(old.authorizeAmount) > 0) {
                result.add(ResourceUtils.getColor(this, R.color.color_FF9556))
            }
        }
        return result
    }

    override fun getChartEntries(): MutableList<x> {
        val result = mutableListOf<x>()
        val old = mViewModel.oweFeeLawStatistic.value
        if (old?.hasData() == true) {
            // Each entry gets the rate, a text joining the amount2String amount with the rate, and
            // a label; e compares that same label string.
            val rate1 = old.getRate(old.myselfAmount)
            val rate2 = old.getRate(old.authorizeAmount)

            if (rate1 > 0) result.add(
                x(
                    rate1,
                    "${old.myselfAmount.amount2String()}元 (${rate1.formatToOneNumStr()}%)",
                    "自诉"
                )
            )
            if (rate2 > 0) result.add(
                x(
                    rate2,
                    "${old.authorizeAmount.amount2String()}元 (${rate2.formatToOneNumStr()}%)",
                    "委托三方"
                )
            )
        }
        return result
    }


    override fun formatChartValue(value: Float, entry: x?): String {
        // A null entry, or an a() result that is not a String, gives an empty string.
        val data = entry?.a()
        return if (data is String) data else ""
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.oweFeeLawStatistic.observe(this) {
            renderStatistic(it)
        }
    }


    private fun renderStatistic(data: FeeCollectionTaskOweFeeLawStatisticBean?) {
        // A null value leaves the list and empty state as they were.
        data?.let {
            resetSubscribeStates()
            // Passes true when details exist and false when the list is null or empty.
            setEmptyVisible(!(it.details.isNullOrEmpty()))
            if (!it.details.isNullOrEmpty()) {
                // On personal reports, blank names take the account's staff name; this changes the
                // detail objects inside the LiveData value itself.
                if (requestParam?.isPersonal == true) {
                    val staffName = Settings.Account.staffName
                    it.details.forEach { detailItem ->
                        if (TextUtils.isEmpty(detailItem.name)) {
                            detailItem.name = staffName
                        }
                    }
                }
                mDataListAdapter.t1(it.details)
            } else {
                // Passing an empty list clears rows left over from an earlier result.
                mDataListAdapter.t1(arrayListOf())
            }
        }
    }

    override fun getPageTitle(): String {
        return "诉讼占比\n数据"
    }

    override fun onGroupSelected(group: NameAndValueBean) {
        // Reloads only when the style really changes, so picking the current group again sends no
        // second request.
        if (!TextUtils.equals(requestParam?.style, group.value)) {
            requestParam?.style = group.value
            loadData()
        }
    }

    // Opens the detail page that belongs to the selected chart slice
    override fun e(e: q?, h: d_2?) {
        if (e == null) return
        if (TextUtils.equals(e.a()?.toString(), "自诉")) {
            // request is the same object as requestParam, so levelName2 also stays set on this
            // page after the detail page opens.
            val request = requestParam
            request.levelName2 = e.a()?.toString()
            FeeCollectionTaskMySelfLawDataActivity.start(this@FeeCollectionFeeLawDataActivity, request)
        }
        if (TextUtils.equals(e.a()?.toString(), "委托三方")) {
            val request = requestParam
            request.levelName2 = e.a()?.toString()
            FeeCollectionTaskThreeLawDataActivity.start(this@FeeCollectionFeeLawDataActivity, request)
        }
    }
}
