/*
 * Shows a ranking of projects by fee collection rate, driven by one mutable
 * FeeCollectionReportRequest that every filter edits before calling fetchReport. The request
 * arrives through start's intent extra and is read back in initView. initData picks a default sort
 * style and fee item, then loads the first report. The fee item picker, sort style picker and
 * project scope picker each write their choice into the request and reload. The subscribe observer
 * turns each new rank list into one flat adapter list: a top block, a marker row and a bottom
 * block.
 */
package com.pelmeza.housekeeper.main.service.feecollection.reports.sort

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.immersionStatusBar
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.basecore.ext.launchWith
import com.pelmeza.basecore.ext.registerResult
import com.pelmeza.basecore.utils.BeanCopyUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionProjectSortDataBinding
import com.pelmeza.housekeeper.entity.request.FeeCollectionReportRequest
import com.pelmeza.housekeeper.entity.response.FeeCollectionFeeItemBean
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskReportCompleteRateSortBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.project.level.CompanyLevelChooseActivity
import com.pelmeza.housekeeper.main.service.feecollection.FeeCollectionViewModel
import com.pelmeza.housekeeper.main.service.feecollection.helper.common.getScopeLevelOptions
import com.pelmeza.housekeeper.main.service.feecollection.view.dialog.FeeItemPickerDialog
import com.pelmeza.housekeeper.main.service.feecollection.reports.sort.adapter.FeeCollectionRankAdapter
import com.pelmeza.housekeeper.main.service.feecollection.reports.sort.dialog.CalTypeDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 项目收缴率排行
 */
class FeeCollectionProjectSortDataActivity :
    BaseVmActivity<ActivityFeeCollectionProjectSortDataBinding>(), View.OnClickListener {

    companion object {
        /**
         * The request travels as a serializable extra under "key_bean", the same key initView
         * reads back.
         */
        fun start(act: Activity, param: FeeCollectionReportRequest) {
            val intent = Intent(act, FeeCollectionProjectSortDataActivity::class.java)
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }

    private val sortViewModel: FeeCollectionSortViewModel by viewModel()
    private val feeCollectionViewModel: FeeCollectionViewModel by viewModel()
    private lateinit var mListAdapter: FeeCollectionRankAdapter
    /**
     * Shared by all filters: each picker mutates a field here and fetchReport sends the whole
     * object, so earlier choices stay in effect.
     */
    var request: FeeCollectionReportRequest = FeeCollectionReportRequest()
    /**
     * Created as a property initializer, so the launcher already exists before any click on the
     * scope filter can use it.
     */
    private val projectPickerLauncher =
        registerResult { onProjectsPicked(it) }

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_project_sort_data
    }

    override fun getViewModel(): FeeCollectionSortViewModel {
        return sortViewModel
    }

    override fun initData() {
        super.initData()
        // 默认选中第一个排序方式
        val scopeOptions = getScopeLevelOptions(request.scopeLevel, true)
        request.style = scopeOptions.firstOrNull()?.value
        binding.mTvSortTypeFilter.text = scopeOptions.firstOrNull()?.name
        loadFeeItems {
            it?.let {
                request.feeItemId = it.feeItemId
                binding.mTvFeeType.text = it.feeItemName
            }
            // Runs even when no fee item was found, so the report still loads with feeItemId left
            // unchanged.
            fetchReport()
        }

    }

    override fun initStatusBar() {
        // The status bar step is skipped when the layout has no viewTopBar.
        findViewById<View>(R.id.viewTopBar)?.let {
            immersionStatusBar(R.color.transparent, statusBarView = it).P0()
        }
    }

    override fun initView() {
        intent?.takeIf { it.hasExtra("key_bean") }
            ?.let {
                // A missing or null extra falls back to a fresh request, so request is never null.
                request = it.getSerializableExtra("key_bean") as FeeCollectionReportRequest?
                    ?: FeeCollectionReportRequest()
            }
        with(binding.mRecyclerView) {
            layoutManager = LinearLayoutManager(this@FeeCollectionProjectSortDataActivity)
            mListAdapter = FeeCollectionRankAdapter(mutableListOf())
            adapter = mListAdapter
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvFeeType -> {
                // Fee items are fetched again on each tap, and the dialog reads them from the view
                // model's feeItems value.
                feeCollectionViewModel.fetchFeeItems {
                    showFeeItemDialog()
                }
            }
            R.id.mTvLookCalType -> {
                val dialog = CalTypeDialog()
                dialog.show(supportFragmentManager)
            }
            R.id.mTvScopeFilter -> {
                registerFilterScope()
            }
            R.id.mTvSortTypeFilter -> {
                showSortTypeDialog()
            }
            else -> {}
        }
    }

    private fun showFeeItemDialog() {
        val feeItems = feeCollectionViewModel.feeItems.value
        // A null value shows nothing; an empty list shows a toast.
        if (null != feeItems) {
            if (feeItems.isNotEmpty()) {
                val datas = feeItems.map {
                    // A null feeItemId becomes an empty string, so the current selection is only
                    // checked when its id matches exactly.
                    NameAndValueBean(it.feeItemName, it.feeItemId ?: "").apply {
                        checkState = TextUtils.equals(request.feeItemId, this.value)
                    }
                }
                val dialog = FeeItemPickerDialog(datas.toMutableList()) { position ->
                    val checkFeeItemData = datas[position]
                    // Picking the item that is already selected does nothing, which avoids a
                    // needless reload.
                    if (!TextUtils.equals(checkFeeItemData.value, request.feeItemId)) {
                        binding.mTvFeeType.text = checkFeeItemData.name
                        request.feeItemId = checkFeeItemData.value
                        //刷新数据
                        fetchReport()
                    }
                }
                dialog.show(supportFragmentManager)
            } else {
                ToastUtils.showToast("暂无数据")
            }
        }
    }

    private fun showSortTypeDialog() {
        val datas = getScopeLevelOptions(request.scopeLevel, true)
        for (data in datas) {
            // Marks the option that matches the current style, so the dialog opens with the active
            // choice checked.
            data.checkState = TextUtils.equals(data.value, request.style)
        }
        if (datas.isNotEmpty()) {
            val dialog =
                FeeItemPickerDialog(datas.toMutableList(), "选择") { position ->
                    val data: NameAndValueBean = datas[position]
                    if (!TextUtils.equals(data.value, request.style)) {
                        binding.mTvSortTypeFilter.text = data.name
                        request.style = data.value
                        //刷新数据
                        fetchReport()
                    }
                }
            dialog.show(supportFragmentManager)
        }
    }

    override fun subscribe() {
        super.subscribe()
        sortViewModel.rankList.observe(this) {
            // Positions are assigned on the received beans before any split, so they reflect the
            // order of the full list.
            it?.forEachIndexed { index, feeCollectionTaskReportCompleteRateSortBean ->
                feeCollectionTaskReportCompleteRateSortBean.sortPosition = index
            }
            val topTenData = arrayListOf<FeeCollectionTaskReportCompleteRateSortBean>()
            val bottomTenData = arrayListOf<FeeCollectionTaskReportCompleteRateSortBean>()
            if (!it.isNullOrEmpty()) {
                //添加top10
                if (it.size > 10) {
                    // 已完成的超过10个时全部加入，否则取前10
                    val first = it.filter { bean ->
                        bean.isComplete
                    }
                    if (first.size > 10) {
                        topTenData.addAll(first)
                    } else {
                        topTenData.addAll(it.subList(0, 10))
                    }
                } else {
                    topTenData.addAll(it)
                }
                // These are the same bean objects as in the received list, so type 1 is written
                // onto them directly.
                topTenData.forEach { bean ->
                    bean.type = 1
                }
                //复制一份添加到底部
                val reObserveList = it.map { item ->
                    FeeCollectionTaskReportCompleteRateSortBean().apply {
                        BeanCopyUtils.copyProperties(item, this)
                        type = 2
                    }
                }
                bottomTenData.addAll(reObserveList)
            }
            val datas = arrayListOf<FeeCollectionTaskReportCompleteRateSortBean>()
            // An empty or null list leaves both blocks empty, giving placeholder, marker,
            // placeholder.
            if (topTenData.isEmpty()) {
                //暂无数据
                datas.add(
                    FeeCollectionTaskReportCompleteRateSortBean().apply {
                        type = 4
                    }
                )
            } else {
                datas.addAll(topTenData)
            }
            //Indecator
            datas.add(
                FeeCollectionTaskReportCompleteRateSortBean().apply {
                    type = 3
                }
            )
            if (bottomTenData.isEmpty()) {
                //暂无数据
                datas.add(FeeCollectionTaskReportCompleteRateSortBean().apply {
                    type = 4
                })
            } else {
                datas.addAll(bottomTenData)
            }
            mListAdapter.t1(datas)

        }
    }

    //-----------------------------项目筛选相关------------------------------------

    // 打开公司层级选择页
    private fun registerFilterScope() {
        val selectedCodes =
            request.projectIds
        // Opens the chooser with the current projectIds, so the chooser can start from the present
        // selection.
        CompanyLevelChooseActivity.start(this, selectedCodes).launchWith(projectPickerLauncher)
    }


    private fun onProjectsPicked(result: ActivityResult) {
        val checkedList = arrayListOf<String>()
        // A cancelled result changes nothing and does not reload; an OK result without a list
        // clears the selection.
        if (result.isResultOk()) {
            result.data?.getStringArrayListExtra("key_item_list")?.let {
                if (it.isNotEmpty()) {
                    checkedList.addAll(it)
                }
            }
            showSelectedProjects(checkedList)
        }
    }

    /**
     * 加载费用项，默认选中物业费，没有则选中第一项
     */
    private fun loadFeeItems(callback: (bean: FeeCollectionFeeItemBean?) -> Unit) {
        feeCollectionViewModel.fetchFeeItems {
            if (!it.isNullOrEmpty()) {
                // Prefers the item named "物业费"; if none matches, the first item is used. A null or
                // empty list passes null.
                val checkItem = it.find {
                    TextUtils.equals(it.feeItemName, "物业费")
                } ?: it.first()
                callback.invoke(checkItem)
            } else {
                callback.invoke(null)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSelectedProjects(list: List<String>?) {
        if (list.isNullOrEmpty()) {
            binding.mTvScopeFilter.text = "选择项目"
        } else {
            // The label shows the count, for example "选择项目（3）" when three projects are chosen.
            binding.mTvScopeFilter.text = "选择项目（${list.size}）"
        }
        // An empty list is stored as is rather than as null, and the report is then reloaded with
        // it.
        request.projectIds = list
        fetchReport()
    }


    private fun fetchReport() {
        // Every filter change ends here; the result comes back through rankList, which subscribe
        // observes.
        sortViewModel.loadReport(request)
    }

}
