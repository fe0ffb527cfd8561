/*
 * Shows a ranked list of projects and reloads it whenever a filter changes. The filters are
 * project scope, ranking type and fee item. All of them live in the one request object
 * layoutViews. initView fills it from the intent extra, initData sets the default ranking type and
 * fee item, and every filter handler writes its choice into it and then calls getPageData. The
 * result comes back through the sort view model's completeRateSortList. subscribe turns it into a
 * multi-type adapter list: a top section, a title row, then the full list, with a placeholder row
 * for each empty section.
 */
package com.taltatix.feecollection.feature.reports.sort

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.baseui.comm.project.level.CompanyLevelChooseActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeRecordBinding
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionFeeItemBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportCompleteRateSortBean
import com.taltatix.feecollection.feature.FeeCollectionTaskViewModel
import com.taltatix.feecollection.feature.dialog.WheelSelectDialog
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.taltatix.feecollection.feature.reports.sort.adapter.CompleteRateSortMultiAdapter
import com.taltatix.feecollection.feature.reports.sort.dialog.ConfirmDialog
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.immersionBar
import com.pelmeza.basecore.ext.isOK
import com.pelmeza.basecore.ext.launchForResult
import com.pelmeza.basecore.ext.registerForResult
import com.pelmeza.basecore.util.BeanCopyUtil
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * description ：收费概况排名,项目
 */
@RouterAnno(path = "FeeCollectionProjectSortDataActivity")
class FeeCollectionProjectSortDataActivity: BindingActivity<FeeRecordBinding>(), View.OnClickListener {

    companion object{
        /**
         * The request goes in under "key_bean", and initView reads that same key, so both must
         * change together.
         */
        fun start(act: Activity, param: FeeCollectionReportRequest){
            val intent = Intent(act, FeeCollectionProjectSortDataActivity::class.java)
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }

    /**
     * The page's own model is sortViewModel, which getViewModel returns; feeItemViewModel only
     * supplies the fee-item options.
     */
    private val sortViewModel:FeeCollectionProjectSortDataViewModel by viewModel()
    private val feeItemViewModel by viewModel<FeeCollectionTaskViewModel>()
    private lateinit var mListAdapter:CompleteRateSortMultiAdapter

    /**
     * The whole object is sent on every load, so a filter field changes the query only after it is
     * set here.
     */
    var layoutViews: FeeCollectionReportRequest = FeeCollectionReportRequest()

    override fun getLayoutId(): Int {
        return com.taltatix.feecollection.R2.LayoutIds.activity_fee_record
    }

    override fun getViewModel():FeeCollectionProjectSortDataViewModel {
        return sortViewModel
    }

    /**
     * Reads scopeLevel from layoutViews, so it relies on the intent request already being in
     * place.
     */
    override fun initData() {
        super.initData()

        // The first option becomes the default; if no options exist, both style and the label
        // become null.
        val defaultDateType =
            FeeChartUtils.buildGroupTypeOptions(layoutViews.scopeLevel, true).firstOrNull()
        layoutViews.style =defaultDateType?.value
        mDataBind.tvSortTypeFilter.text =defaultDateType?.name

        // The first load waits for the fee items and runs even when no default item is found,
        // leaving feeItemId unchanged.
        selectDefaultFeeItem {
            it?.let {
                layoutViews.feeItemId = it.feeItemId
                mDataBind.tvFeeType.text = it.feeItemName
            }
            getPageData()
        }

    }

    override fun initStatusBar() {
        val statusBarView = findViewById<View>(com.taltatix.feecollection.R.id.statusBarView)
        statusBarView?.let {
            immersionBar(com.taltatix.feecollection.R.color.color_00b4ff, view = it).init()
        }
    }

    override fun initView() {
        intent?.let {
            // Without the extra, the default request is kept; a null extra is also replaced by a
            // fresh default.
            if (it.hasExtra("key_bean")){
                val request = it.getSerializableExtra("key_bean") as FeeCollectionReportRequest?
                layoutViews = request?: FeeCollectionReportRequest()
            }
        }

        mDataBind.recyclerView.layoutManager =LinearLayoutManager(this)
        mListAdapter = CompleteRateSortMultiAdapter(mutableListOf())
        mDataBind.recyclerView.adapter = mListAdapter
    }

    override fun onClick(v: View) {
        when(v.id){
            com.taltatix.feecollection.R.id.tvSortRuleQuestion ->{
                //缴费排名规则
                ConfirmDialog().show(supportFragmentManager)
            }
            com.taltatix.feecollection.R.id.tvScopeFilter ->{
                // The picked ids return through itemPickLauncher, not through onActivityResult.
                launchForResult(CompanyLevelChooseActivity.getIntent(this, layoutViews.projectIds),itemPickLauncher)
            }
            com.taltatix.feecollection.R.id.tvSortTypeFilter ->{
                //选择排名类型
                showStyleDialog()
            }
            com.taltatix.feecollection.R.id.tvFeeTypeFilter ->{
                //费项
                feeItemViewModel.loadScopeFeeItems {
                    showFeeItemDialog()
                }
            }
        }
    }

    /**
     * Only an OK result changes anything. An OK result with no list clears the selection, resets
     * the label and still reloads.
     */
    private val itemPickLauncher =registerForResult(this){ result ->
        val selectedIds: MutableList<String> = ArrayList()
        if (result.isOK){
            val items = result.data?.getStringArrayListExtra("key_item_list")
            if (!items.isNullOrEmpty()){
                selectedIds.addAll(items)
            }
            setSelectedProjects(selectedIds)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setSelectedProjects(projectBeans: List<String>?) {
        if (null== projectBeans ||projectBeans.isEmpty()){
            mDataBind.tvScopeFilter.text = "选择项目"
        }else{
            // For example, three ids give the label "选择项目（3）".
            mDataBind.tvScopeFilter.text ="选择项目（${projectBeans.size}）"
        }
        layoutViews.projectIds = projectBeans
        getPageData()
    }

    override fun subscribe() {
        super.subscribe()
        // sortPosition is written on the original beans before any copying, so a top row and its
        // full-list copy show the same rank.
        sortViewModel.completeRateSortList.observe(this, Observer {sortList ->
            sortList?.forEachIndexed { index, sortRankBean ->
                sortRankBean.sortPosition =index
            }
            val datasTop10 = ArrayList<FeeCollectionTaskReportCompleteRateSortBean>()
            val datasAll = ArrayList<FeeCollectionTaskReportCompleteRateSortBean>()

            if(sortList!=null&&sortList.isNotEmpty()){
                // Traces: 25 items with 12 complete take all 12 complete ones; 25 items with 4
                // complete take the first 10 whatever their state; 7 items take all 7.
                if(sortList.size>10){
                    //客户端补列一个 已完成前10的数据
                    val completeList = sortList.filter { it.isComplete() }
                    //已完成数量大于10，取全部已完成的，否则取前10个
                    if(completeList.size>10){
                        datasTop10.addAll(completeList)
                    }else{
                        datasTop10.addAll(sortList.subList(0,10))
                    }
                }else{
                    datasTop10.addAll(sortList)
                }
                //前10列表项
                datasTop10.forEach {
                    // This sets type on the original beans themselves, which is why the full list
                    // below is built from copies.
                    it.type = 1
                }
                //转换为全部列表项
                datasAll.addAll(sortList.map { origin ->
                    FeeCollectionTaskReportCompleteRateSortBean().apply {
                        BeanCopyUtil.copyProperties(origin,this)
                        type = 2
                    }
                })
            }

            val  temps : MutableList<FeeCollectionTaskReportCompleteRateSortBean> = ArrayList<FeeCollectionTaskReportCompleteRateSortBean>()

            // Type 4 is the placeholder row. Both sections are empty only when the list is null or
            // empty.
            if(datasTop10.isEmpty()){
                //空数据提示
                val emptyTop10 = FeeCollectionTaskReportCompleteRateSortBean().apply {
                    type = 4
                }
                temps.add(emptyTop10)
            }else{
                temps.addAll(datasTop10)
            }

            //标题
            val tempTitle = FeeCollectionTaskReportCompleteRateSortBean().apply {
                type = 3
            }
            temps.add(tempTitle)

            if(datasAll.isEmpty()){
                val emptyAll = FeeCollectionTaskReportCompleteRateSortBean().apply {
                    type = 4
                }
                temps.add(emptyAll)
            }else{
                temps.addAll(datasAll)
            }
            // Seven items give 7 top rows, 1 title and 7 full rows, 15 in all; an empty result
            // gives just three rows: placeholder, title, placeholder.
            mListAdapter.setList(temps)
        })

    }


    ///////////////////////////////////////////////////////////////////////////
    // 筛选条件
    ///////////////////////////////////////////////////////////////////////////

    //筛选费项
    private fun showFeeItemDialog() {
        // A null list does nothing, and no toast is shown; only an empty list shows the toast.
        feeItemViewModel.feeItemList.value?.let{

            if(it.isNotEmpty()){
                //弹框选择
                val items = it.map {feeItemBean->
                    NameAndValueBean(feeItemBean.feeItemName, feeItemBean.feeItemId ?: "").apply {
                        checkState = TextUtils.equals(layoutViews.feeItemId,value)
                    }
                }.toMutableList()
                WheelSelectDialog(items){ selectedIndex ->
                    val selectedItem = items[selectedIndex]
                    // Picking the item already applied does nothing and skips the reload.
                    if(!TextUtils.equals(selectedItem.value,layoutViews.feeItemId)){
                        //选择了其它的,重新刷新
                        layoutViews.feeItemId = selectedItem.value
                        mDataBind.tvFeeType.text = selectedItem.name
                        getPageData()

                    }
                }.show(supportFragmentManager)
            }else{
                ToastUtils2.showInfo("暂无数据")
            }
        }
    }
    //筛选排名类型
    private fun showStyleDialog() {
        // The options are rebuilt from scopeLevel each time, and the current style is marked as
        // checked. With no options, no dialog opens.
        val items =FeeChartUtils.buildGroupTypeOptions(layoutViews.scopeLevel, true)
        items.forEach { item->
            item.checkState = TextUtils.equals(item.value,layoutViews.style)
        }

        if(items.isNotEmpty()){
            //弹框选择
            WheelSelectDialog(items.toMutableList() ,"选择"){ selectedIndex ->
                val selectedItem = items[selectedIndex]
                if(!TextUtils.equals(selectedItem.value,layoutViews.style)){
                    //选择了其它的,重新刷新
                    layoutViews.style = selectedItem.value
                    mDataBind.tvSortTypeFilter.text = selectedItem.name
                    getPageData()
                }
            }.show(supportFragmentManager)
        }
    }

    /**
     * 默认选择物业费，没有则选择第一个费项
     */
    private fun selectDefaultFeeItem(l: (FeeCollectionFeeItemBean?) -> Unit) {
        // Prefers the item named "物业费", otherwise the first one. A null or empty list passes null,
        // so the caller still loads.
        feeItemViewModel.loadScopeFeeItems {
            if(null== it||it.isEmpty()){
                l(null)
                return@loadScopeFeeItems
            }
            val defaultBean = it.firstOrNull { item->
                TextUtils.equals(item.feeItemName, "物业费")
            }?:it.firstOrNull()?:return@loadScopeFeeItems
            l(defaultBean)
        }
    }

    /**
     * The single entry point for loading; results arrive only through the completeRateSortList
     * observer.
     */
    private fun getPageData(){
        sortViewModel.getFeeCollectionTaskReportCompleteRateSortList(layoutViews)
    }

}
