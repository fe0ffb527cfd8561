/*
 * Shows the entrusted collection report as a pie chart of four amount categories plus a detail
 * list, built on a shared base activity. initData asks the view model for data. The result comes
 * back through the LiveData observed in subscribe, which resets the chart and fills the adapter.
 * getLegendColors and getPieEntries both read that same LiveData value in the same category order
 * and skip the same zero-rate categories, so colours and slices stay paired. Picking a different
 * style writes it into the request parameters and requests the data again.
 */
package com.pelmeza.housekeeper.main.service.feecollection.reports.lawsuit.three

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.PieEntry
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.utils.ResourceUtils
import com.pelmeza.housekeeper.entity.request.FeeCollectionReportRequest
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.main.service.feecollection.common.base.FeeCollectionBaseActivity
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.formatAmount
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.formatRate
import com.pelmeza.housekeeper.main.service.feecollection.reports.lawsuit.FeeCollectionLawsuitViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionTaskThreeLawDataActivity : FeeCollectionBaseActivity() {

    /**
     * Assigned only in createAdapter, so the observer in subscribe throws
     * UninitializedPropertyAccessException if data arrives before that call.
     */
    private lateinit var mDataListAdapter: LawDataAdapter //数据列表适配器

    private val mViewModel: FeeCollectionLawsuitViewModel by viewModel()

    /**
     * Hands the Koin-injected view model to the base class, so both sides work on one instance.
     */
    override val viewModel: FeeCollectionLawsuitViewModel
        get() = mViewModel

    companion object {
        /**
         * Passes the request to the new screen as the extra "key_bean".
         */
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            val intent = Intent(act, FeeCollectionTaskThreeLawDataActivity::class.java).apply {
                putExtra("key_bean", param)
            }
            act.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()

        // Fires the request right away. The response is handled only by the observer registered in
        // subscribe.
        requestData()
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        val request = getRequestParam()
        mViewModel.requestFeeCollectionTaskThree(request)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        mBinding.tvTheme.text = "委托催收数据"//标题

        getTitleBinding().tvTitleRight.apply {
            visibility = View.VISIBLE
            // Joins the two level names with " > ", and a null name becomes empty. For example,
            // levelName "A" with a null levelName2 shows "A > ".
            text = "${getRequestParam().levelName ?: ""} > ${getRequestParam().levelName2 ?: ""}"
        }

        changeViewByType(3)

    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.feeCollectionTaskAuthorizeLawData.observe(this) {
            // A null value leaves the chart and the list as they were.
            if (it != null) {//有数据

                //饼图
                resetPieChartData()

                //列表
                changeBottomListVisible(!it.details.isNullOrEmpty())

                val list = it.details
                if (list.isNullOrEmpty()) {//没有数据

                    // Clears the adapter so that rows from an earlier style do not stay on screen.
                    mDataListAdapter.setList(ArrayList())
                } else {//有数据

                    // In personal mode, items with an empty name take the logged-in staff name.
                    // The items are changed in place before they reach the adapter.
                    if (getRequestParam().isPersonal()) {//如果是个人
                        //修复空名称
                        val staffName = Settings.Account.staffName
                        list.forEach { item ->
                            if (TextUtils.isEmpty(item.name)) item.name = staffName
                        }
                    }

                    // it.details is the same list that was just patched.
                    mDataListAdapter.setList(it.details)

                }


            }
        }
    }


    override fun createAdapter(): BaseQuickAdapter<*, *> {
        mDataListAdapter = LawDataAdapter()
        return mDataListAdapter
    }

    /**
     * 每一个饼状图的扇形颜色
     */
    override fun getLegendColors(): MutableList<Int> {

        val tmpList = mutableListOf<Int>()

        // The order here (non-lawsuit, mediation, lawsuit, application) must match getPieEntries,
        // because the chart pairs colours with entries by index. For example, if the mediation
        // rate is 0, the colours are yellow, blue, level-1 and the entries are non-lawsuit,
        // lawsuit, application.
        mViewModel.feeCollectionTaskAuthorizeLawData.value?.let {

            // Without data, both this method and getPieEntries return empty lists.
            if (it.hasData()) {

                if (it.getRate(it.nonLawAmount) > 0f) {//非诉
                    tmpList.add(ResourceUtils.getColor(this, R.color.color_FFD24C))
                }

                if (it.getRate(it.mediateAmount) > 0f) {//调解
                    tmpList.add(ResourceUtils.getColor(this, R.color.color_E3935D))
                }

                if (it.getRate(it.caseAmount) > 0f) {//诉讼
                    tmpList.add(ResourceUtils.getColor(this, R.color.color_0096DE))
                }

                if (it.getRate(it.applyAmount) > 0f) {//申请
                    tmpList.add(ResourceUtils.getColor(this, R.color.color_fee_collection_level_1))
                }

            }

        }

        return tmpList
    }


    /**
     * 每一个饼状图显示的数据值
     */
    override fun getPieEntries(): MutableList<PieEntry> {

        val tempList = mutableListOf<PieEntry>()

        //从viewModel中获取实际值
        mViewModel.feeCollectionTaskAuthorizeLawData.value?.let {

            if (it.hasData()) {

                // Each slice uses the rate as its size. The label text holds the amount and rate,
                // such as "X元 (Y%)", and the category name is stored as the entry's data.
                it.getRate(it.nonLawAmount).let { value ->
                    if (value > 0f) {
                        tempList.add(
                            PieEntry(
                                value,
                                "${formatAmount(it.nonLawAmount)}元 (${formatRate(value)}%)",
                                "委托非诉"
                            )
                        )
                    }
                }

                it.getRate(it.mediateAmount).let { value ->

                    if (value > 0f) {

                        tempList.add(
                            PieEntry(
                                value,
                                "${formatAmount(it.mediateAmount)}元 (${formatRate(value)}%)",
                                "委托调解"
                            )
                        )
                    }
                }

                it.getRate(it.caseAmount).let { value ->
                    if (value > 0f) {

                        tempList.add(
                            PieEntry(
                                value,
                                "${formatAmount(it.caseAmount)}元 (${formatRate(value)}%)",
                                "委托诉讼"
                            )
                        )
                    }
                }

                it.getRate(it.applyAmount).let { value ->
                    if (value > 0f) {

                        tempList.add(
                            PieEntry(
                                value,
                                "${formatAmount(it.applyAmount)}元 (${formatRate(value)}%)",
                                "申请委托"
                            )
                        )
                    }
                }

            }

        }

        return tempList
    }

    override fun getFormattedValue(value: Float, entry: PieEntry?): String {
        // The value shown on each slice is the category name stored as the entry's data. A missing
        // or non-string data value gives empty text.
        return (entry?.data as? String) ?: ""
    }

    /**
     * 切换风格
     */
    override fun onStyleSelected(group: NameAndValueBean) {

        // Picking the style that is already current does nothing. TextUtils.equals also treats two
        // nulls as equal, so no request is sent in that case either.
        if (!TextUtils.equals(group.value, getRequestParam().style)) {//风格有变化

            getRequestParam().style = group.value
            requestData()
        }

    }

    override fun getCenterText(): String {
        // The newline splits the centre label across two lines.
        return "委托催收\n数据"
    }
}
