/*
 * Shows the stock items of one inventory task, with keyword search, a right-side filter drawer,
 * scanning a code to open one item's detail, and a bottom bar for locally cached items that can be
 * reviewed or submitted together. The task parameter from the intent seeds the list view model's
 * edit flag and request, and the list fragment reloads from that request after search or filter
 * changes. The bottom bar is rebuilt by matching the loaded stock list against the task's local
 * cache, so the bar, the cache dialog and batch submit all work from that same matched list.
 * Submitting sends every cached record, broadcasts success, then saves the inventory and refreshes
 * the bar.
 */
package com.pelmeza.housekeeper.main.service.asserts.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.basecore.utils.StatusBarUtils
import com.pelmeza.housekeeper.entity.local.InventoryTaskToListPageParam
import com.pelmeza.housekeeper.entity.response.InventoryTaskStockBean
import com.pelmeza.housekeeper.ext.bindSearch
import com.pelmeza.housekeeper.ext.setVisible
import com.pelmeza.housekeeper.ext.showToast
import com.pelmeza.housekeeper.main.service.asserts.detail.AssertDetailInfoActivity
import com.pelmeza.housekeeper.main.service.asserts.detail.viewmodel.AssertDetailViewModel
import com.pelmeza.housekeeper.main.service.asserts.list.filter.AssertFilterFragment
import com.pelmeza.housekeeper.main.service.asserts.dialog.TempSaveDetailDialog
import com.pelmeza.housekeeper.main.service.asserts.utils.ScanCodeParser
import com.pelmeza.housekeeper.main.service.asserts.viewmodel.AssertInventoryViewModel
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.databinding.ActivityAssertListBinding
import com.pelmeza.housekeeper.utils.ImageUtils
import androidx.drawerlayout.widget.DrawerLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 文件描述：盘点选择页页
 */
class AssertListActivity : BaseBindingActivity<ActivityAssertListBinding>(), View.OnClickListener {

    companion object {
        /**
         * The parameter travels under "key_bean", the same key initView reads it back with.
         */
        fun start(act: Activity, param: InventoryTaskToListPageParam) {
            val intent = Intent(act, AssertListActivity::class.java).apply {
                putExtra("key_bean", param)
            }
            act.startActivity(intent)
        }
    }

    /**
     * Main view model for the page: holds the search request, the keyword and the loaded stock
     * list from which the operator bar is computed.
     */
    private val inventoryViewModel: StockCategoryListViewModel by viewModel()
    /**
     * Loads and saves the local cache per task id, and reports cache saves and finished
     * operations.
     */
    private val stockViewModel: AssertInventoryViewModel by viewModel()
    /**
     * Used here only for the batch submit of cached records.
     */
    private val detailViewModel: AssertDetailViewModel by viewModel()

    /**
     * Assigned in initView; searchByMaterialName and reloadFragment call it, so they must not run
     * before initView.
     */
    private lateinit var mFragment: AssertListFragment
    /**
     * Built once in setupFilterDrawer and reused if that runs again.
     */
    private var filterFragment: AssertFilterFragment? = null
    private var taskParam: InventoryTaskToListPageParam? = null
    private lateinit var mTvRight: TextView

    override fun getViewModel(): StockCategoryListViewModel {
        return inventoryViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_assert_list
    }

    override fun initStatusBar() {
        StatusBarUtils
            .setupStatusBar(this, R.color.transparent, viewTopBar = findViewById(R.id.viewTopBar))
            .applyStyle()
    }

    override fun initView() {
        // A missing extra leaves this null, so editing defaults to off below.
        taskParam = intent?.getSerializableExtra("key_bean") as InventoryTaskToListPageParam?
        inventoryViewModel.setEditable(taskParam?.canEdit ?: false)
        // Sets the task id only if a request value already exists; with a null value nothing is
        // stored.
        inventoryViewModel.requestData.value?.taskId = taskParam?.taskId
        initViewModelLoading(stockViewModel)
        initViewModelLoading(detailViewModel)

        // 顶部栏
        mDataBind.mTitleLayout.setTitle(taskParam?.planName ?: "")
        mDataBind.mTvLocationName.text = taskParam?.wareHouseName ?: ""

        mTvRight = mDataBind.mTitleLayout.tvRight.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                onTopRightClick(it)
            }
            val drawable = ContextCompat.getDrawable(this@AssertListActivity, R.mipmap.ic_home_filter)
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

        // Locking stops opening by swipe; the drawer is still opened in code from the filter
        // button.
        mDataBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        setupFilterDrawer()

        mDataBind.searchView.apply {
            // Returns true for every editor action, so all of them are consumed, not only search.
            setOnEditorActionListener { v, actionId, event ->
                onSearchEditorAction(mDataBind, v, actionId, event)
            }
            bindSearch(this, inventoryViewModel)
        }

        mFragment = AssertListFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.mFrameLayout, mFragment)
        }.commit()

        // With no parameter the scan button defaults to shown.
        mDataBind.mIvScanInventory.isVisible = taskParam?.canEdit ?: true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 100 is the request code given to ImageUtils.startScan in onClick; the two values must
        // stay equal.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val result = ImageUtils.parseResult(data)

            val parsedContent = ScanCodeParser.parse(result)

            // A null or empty parse result counts as no valid code.
            if (!TextUtils.isEmpty(parsedContent)) {
                openStockDetail(parsedContent ?: "")
            } else {
                showToast("未扫描到有效信息")
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mIvScanInventory -> {
                ImageUtils.startScan(this, 100)
            }

            R.id.mTvMultiSubmit -> {
                // 批量提交
                submitMultiple()
            }
            R.id.mTvTempSaveDetail -> {
                // 暂存明细
                showTempSaveDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on resume lets the bar reflect cache changes made on the detail page.
        refreshOperatorBar()
    }

    override fun subscribe() {
        super.subscribe()
        inventoryViewModel.keyword.observe(this) {
            onSearchTextChanged(it)
        }
        stockViewModel.cacheSaved.observe(this) {
            onCacheSaved(it)
        }

        stockViewModel.operationDone.observe(this) {
            onOperationDone(it)
        }

        inventoryViewModel.stockList.observe(this) {
            onStockListChanged(it)
        }
    }

    private fun onSearchEditorAction(binding: ActivityAssertListBinding, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchByMaterialName(EditTextUtils.getText(binding.searchView))
        }
        return true
    }

    /**
     * Reloads only on a real change: old "abc" and new "abc" does nothing, null and "" does
     * nothing, while "abc" to "" reloads with an empty name.
     */
    private fun onSearchTextChanged(searchText: String?) {
        val prevText = inventoryViewModel.requestData.value?.localMaterialName
        if (TextUtils.isEmpty(searchText) && TextUtils.isEmpty(prevText)) {
            return
        }

        if (TextUtils.equals(searchText, prevText)) {
            return
        }

        searchByMaterialName(searchText)
    }


    private fun onCacheSaved(success: Boolean) {
        showToast("缓存成功")
        refreshOperatorBar()
    }

    private fun onOperationDone(success: Boolean) {
        refreshOperatorBar()
    }

    private fun onStockListChanged(list: ArrayList<InventoryTaskStockBean>?) {
        refreshOperatorBar()
    }

    private fun openStockDetail(stockId: String) {
        // Only items already in the loaded stock list can be found by a scanned id.
        val stockBean = inventoryViewModel.stockList.value?.firstOrNull {
            TextUtils.equals(it.stockId, stockId)
        }
        if (stockBean != null) {
            //保证该资产一定可录入
            val realStockAfter = stockBean.realStockAfter
            if (realStockAfter != null && realStockAfter.toDouble() <= 0.0) {
                stockBean.realStockAfter = "1"
            }

            AssertDetailInfoActivity.start(this, stockBean, inventoryViewModel.editable)
        } else {
            showToast("未找到指定资产，请确定当前任务是否包含该资产")
        }
    }

    private fun searchByMaterialName(materialName: String?) {
        // With a null request value the name is not stored, but the fragment still reloads.
        inventoryViewModel.requestData.value?.run {
            localMaterialName = materialName
        }
        mFragment.reloadData()
    }

    @SuppressLint("RtlHardcoded")
    private fun onFilterClick(view: View) {
        mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    private fun reloadFragment() {
        mFragment.reloadData()
    }

    /**
     * Hides the bar when nothing is cached; with three cached items the submit button reads "3".
     */
    private fun refreshOperatorBar() {
        withStockList { filterList ->
            mDataBind.mClOperatorLayout.isGone = filterList.isEmpty()
            mDataBind.mTvMultiSubmit.text = "${filterList.size}"
        }
    }

    /**
     * Does nothing when the stock list is not loaded yet, so the block is never called. It loads
     * the cache for the task id (an empty string without a parameter), keeps only stock items
     * whose taskStockId is in the cache, and then passes that subset on.
     */
    private fun withStockList(block: (filterList: List<InventoryTaskStockBean>) -> Unit) {
        val allList = inventoryViewModel.stockList.value
        if (allList != null) {
            val taskId = taskParam?.taskId ?: ""
            stockViewModel.loadCache(taskId) { cacheList ->
                val localIdSet = cacheList?.map {
                    it.taskStockId
                } ?: arrayListOf()

                val filterList = allList.filter {
                    localIdSet.contains(it.taskStockId)
                }

                // 缓存关联
                filterList.forEach { stock ->
                    cacheList?.forEach { cache ->
                        if (TextUtils.equals(stock.taskStockId, cache.taskStockId)) {
                            stock.localCacheData = cache.toJsonDataBean()
                        }
                    }
                }

                block.invoke(filterList)
            }
        }
    }

    private fun showTempSaveDialog() {
        withStockList { filterList ->
            mDataBind.mTvTempSaveDetail.text = "收起"

            TempSaveDetailDialog(filterList, object : TempSaveDetailDialog.DismissListener {
                override fun onDismiss() {
                    mDataBind.mTvTempSaveDetail.text = "暂存明细"
                }
            }).show(supportFragmentManager)
        }
    }

    private fun submitMultiple() {
        // Without a task id nothing is checked or submitted.
        val taskId = taskParam?.taskId ?: return

        withStockList { filterList ->

            // 检查提交的数据是否齐全
            run {
                // Items without cache data are skipped in the check; the first incomplete item
                // shows a toast and the labeled return aborts the whole submission.
                filterList.forEach lit@{ stockItem ->
                    val cacheData = stockItem.localCacheData ?: return@lit
                    if (!cacheData.filterSubmit().first) {
                        showToast("请完善资产${stockItem.materialName}数据后再提交")
                        return@withStockList
                    }
                }
            }

            // Drops items that have no cache record, so only cached data is sent.
            val submitData = filterList.map {
                it.localCacheData
            }.filterNotNull()
            // After a successful submit, the success event is posted first, then the inventory is
            // saved, and only once that save finishes is the bar refreshed.
            detailViewModel.submitAll(taskId, submitData) {
                LiveEventBus.get("channel_inventory_submit_success", String::class.java).post("")
                stockViewModel.saveInventory(taskId) {
                    refreshOperatorBar()
                }
            }
        }
    }


    @SuppressLint("RtlHardcoded")
    private fun setupFilterDrawer() {
        if (filterFragment == null) {
            // The callback runs when the filter fragment applies a filter, passing the view it was
            // triggered from.
            filterFragment = AssertFilterFragment() { filterView ->
                onFilterApplied(filterView)
            }
        }

        filterFragment?.run {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.mFilterFragment, this@run)
            }.commit()
        }
    }

    private fun onFilterApplied(view: View) {
        // Closes the drawer before reloading so the list refresh happens with the drawer shut.
        mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        updateTvRightVisibility()
        reloadFragment()
    }

    private fun updateTvRightVisibility() {
        // The filter button stays visible with or without a filter condition, so it can be changed or cleared.
        mTvRight.setVisible(true)
    }

    /**
     * The top-right button opens the filter drawer.
     */
    private fun onTopRightClick(view: View) {
        onFilterClick(view)
    }

}
