/*
 * Shows the self-filed lawsuit breakdown as a chart of three parts (mediation, case filed,
 * application) plus a detail list. It is reached from the owed-fee lawsuit page with levelName2
 * already set. loadData asks the shared view model for mySelfLawStatistic. The observer fills the
 * adapter, and the chart methods read the current LiveData value on demand. Changing the group
 * writes the new style into requestParam and loads again.
 */
package com.pelmeza.housekeeper.main.service.feecollection.reports.lawsuit.self

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.utils.ResourceUtils
import com.pelmeza.housekeeper.entity.request.FeeCollectionReportRequest
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskMySelfLawStatisticBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.main.service.feecollection.common.base.FeeCollectionBaseActivity
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.amount2String
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.formatToOneNumStr
import com.pelmeza.housekeeper.main.service.feecollection.reports.lawsuit.FeeCollectionLawsuitViewModel
import d.d.a.c.a.r
import d.j.b.a.f.x
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description 自诉催收数据
 */
class FeeCollectionTaskMySelfLawDataActivity : FeeCollectionBaseActivity() {

    companion object {
        /**
         * Uses the same "key_bean" extra as the parent page, so the request, levelName2 included,
         * is passed on.
         */
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            val intent = Intent(act, FeeCollectionTaskMySelfLawDataActivity::class.java)
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }

    private lateinit var mDataListAdapter: FeeCollectionMySelfLawAdapter

    private val mViewModel: FeeCollectionLawsuitViewModel by viewModel()

    override fun getViewModel(): FeeCollectionLawsuitViewModel {
        return mViewModel
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        mViewBinding.tvTitle.text = "自诉催收数据"
        includeBinding.tvHead.apply {
            visibility = View.VISIBLE
            // A missing name shows as an empty string, so a null levelName yields " > 自诉调解" and
            // not "null".
            text = "${requestParam.levelName ?: ""} > ${requestParam.levelName2 ?: ""}"
        }
        setTagDrawableLeft(3)
    }

    private fun loadData() {
        mViewModel.loadMySelfLawStatistic(requestParam)
    }


    override fun createAdapter(): r<*, *> {
        mDataListAdapter = FeeCollectionMySelfLawAdapter()
        return mDataListAdapter
    }

    /**
     * The three colors follow the same rate > 0 tests, in the same order, as getChartEntries. If
     * only caseAmount and applyAmount have a positive rate, both lists hold two items in matching
     * order.
     */
    override fun getChartColors(): List<Int> {
        val result = mutableListOf<Int>()
        val old = mViewModel.mySelfLawStatistic.value
        if (old?.hasData() == true) {
            if (old.getRate(old.mediateAmount) > 0) {
                result.add(ResourceUtils.getColor(this, R.color.color_E3935D))
            }
            if (old.getRate(old.caseAmount) > 0) {
                result.add(ResourceUtils.getColor(this, R.color.color_2ADED8))
            }
            if (old.getRate(old.applyAmount) > 0) {
                result.add(ResourceUtils.getColor(this, R.color.color_208AFF))
            }
        }
        return result
    }

    override fun getChartEntries(): MutableList<x> {
        val result = mutableListOf<x>()
        val old = mViewModel.mySelfLawStatistic.value
        if (old?.hasData() == true) {
            val rate1 = old.getRate(old.mediateAmount)
            val rate2 = old.getRate(old.caseAmount)
            // The rates are computed once here and reused for both the filter and the entry text,
            // so each label and its value agree.
            val rate3 = old.getRate(old.applyAmount)

            if (rate1 > 0) result.add(
                x(
                    rate1,
                    "${old.mediateAmount.amount2String()}元 (${rate1.formatToOneNumStr()}%)",
                    "自诉调解"
                )
            )
            if (rate2 > 0) result.add(
                x(
                    rate2,
                    "${old.caseAmount.amount2String()}元 (${rate2.formatToOneNumStr()}%)",
                    "自诉立案"
                )
            )
            if (rate3 > 0) result.add(
                x(
                    rate3,
                    "${old.applyAmount.amount2String()}元 (${rate3.formatToOneNumStr()}%)",
                    "申请自诉"
                )
            )
        }
        return result
    }


    override fun formatChartValue(value: Float, entry: x?): String {
        val data = entry?.a()
        return if (data is String) data else ""
    }

    override fun subscribe() {
        super.subscribe()
        // Each new statistic value re-renders the list; the chart methods read
        // mySelfLawStatistic.value directly.
        mViewModel.mySelfLawStatistic.observe(this) {
            renderStatistic(it)
        }
    }


    private fun renderStatistic(data: FeeCollectionTaskMySelfLawStatisticBean?) {
        data?.let {
            resetSubscribeStates()
            // true means details exist; null and empty lists both give false.
            setEmptyVisible(!(it.details.isNullOrEmpty()))
            if (!it.details.isNullOrEmpty()) {
                // Only personal reports get blank names replaced by the staff name, and the
                // objects held in the LiveData value are changed in place.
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
                // The empty list removes rows left from the previous style's result.
                mDataListAdapter.t1(arrayListOf())
            }
        }
    }

    override fun getPageTitle(): String {
        return "自诉催收\n数据"
    }

    override fun onGroupSelected(group: NameAndValueBean) {
        // Skips loading when the selected group matches the current style; otherwise it stores the
        // new style first so that loadData sends it.
        if (!TextUtils.equals(group.value, requestParam?.style)) {
            requestParam?.style = group.value
            loadData()
        }
    }
}
