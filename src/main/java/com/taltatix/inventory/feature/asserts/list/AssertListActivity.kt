/*
 * Shows the stocks of one inventory task and lets the user search, filter, scan to locate a stock,
 * and review or submit the stocks that have local cache data. initView reads the task parameter
 * from the intent, wires the title, filter drawer and search box, and hosts AssertListFragment,
 * which does the list loading. Search and filter changes write into listViewModel.requestData and
 * then call mFragment.refresh. Every stock-list, cache-save or cache-delete event re-runs
 * initLayoutViews, which merges the current stock list with the task's cache through
 * loadStocksThen and updates the bottom stash bar.
 */
package com.taltatix.inventory.feature.asserts.list

import com.jeremyliao.liveeventbus.LiveEventBus

import com.pelmeza.basecore.ext.statusBar

import com.pelmeza.basecore.ext.textOf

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
import androidx.drawerlayout.widget.DrawerLayout
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.InventoryMainBinding
import com.taltatix.inventory.entity.InventoryTaskStockCacheBean
import com.taltatix.inventory.entity.InventoryTaskToListPageParam
import com.taltatix.inventory.entity.response.InventoryTaskStockBean
import com.taltatix.inventory.feature.asserts.detail.AssertDetailInfoActivity
import com.taltatix.inventory.feature.asserts.detail.stock.StockDetailViewModel
import com.taltatix.inventory.feature.asserts.dialog.InventoryStockDialog
import com.taltatix.inventory.feature.asserts.list.filter.AssertListFilterDialog
import com.taltatix.inventory.feature.asserts.stockpath.StockIdParser
import com.taltatix.inventory.feature.asserts.viewmodel.InventoryTaskCacheViewModel
import app.list.base.PreBindingActivity
import app.ui.BindingAdapters.bindSelectedStyle
import app.ui.bindSearchViewModel
import app.ui.showInfo
import app.common.util.ScanHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssertListActivity : PreBindingActivity<InventoryMainBinding>(),
    View.OnClickListener {

    /**
     * Assigned in initView; search and setupViewPager call refresh on it, so they must not run
     * before initView.
     */
    private lateinit var mFragment: AssertListFragment

    private val listViewModel: AssertListViewModel by viewModel()
    /**
     * Created once by initFilterFragment and reused afterwards.
     */
    private var filterFragment: AssertListFilterDialog? = null
    /**
     * Comes from the "key_bean" extra that Launcher.start puts in; null if the extra is absent.
     */
    private var taskParam: InventoryTaskToListPageParam? = null
    private lateinit var mTvRight: TextView

    override fun getViewModel(): AssertListViewModel {
        return listViewModel
    }

    override fun getLayoutId(): Int = R.layout.inventory_main



    override fun initStatusBar() {
        statusBar(R.color.title_bar_bg, titleBar = findViewById<View>(R.id.fl_title))
            .init()
    }

    override fun initView() {
        taskParam = intent?.getSerializableExtra("key_bean") as InventoryTaskToListPageParam?
        listViewModel.loading = taskParam?.canEdit ?: false
        // Only takes effect when requestData already holds a value; otherwise the task id is
        // silently not set.
        listViewModel?.requestData?.value?.taskId = taskParam?.taskId
        initViewModelLoading(cacheViewModel)
        initViewModelLoading(detailViewModel)

        mDataBind.commTitleLayout.setTitle(taskParam?.planName ?: "")
        mDataBind.wareHouseNameText.setText(taskParam?.wareHouseName ?: "")
        mTvRight = mDataBind.commTitleLayout.tvRight
        mTvRight.visibility = View.VISIBLE
        mTvRight.setOnClickListener {
            onRightTextClick(it)
        }
        val drawable = ContextCompat.getDrawable(this, R.mipmap.ic_filter)
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // Locking the drawer stops the user from swiping it open, while openDrawer in
        // onFilterClick still works.
        mDataBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        initFilterFragment()
        with(mDataBind.searchView) {
            setOnEditorActionListener { v, actionId, event ->
                onSearchEditorAction(mDataBind, v, actionId, event)
            }
            bindSearchViewModel(listViewModel)
        }

        mFragment = AssertListFragment()
        supportFragmentManager.beginTransaction().replace(R.id.mFrameLayout, mFragment).commit()

        // Here a missing parameter defaults to true, so the scan icon is hidden only when canEdit
        // is explicitly false.
        mDataBind.mIvScanInventory.visibility = if (taskParam?.canEdit ?: true) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Request code 100 must match the check in onActivityResult.
            R.id.scan_inventory_icon -> ScanHelper.startScan(this, 100)
            R.id.submit_butt -> submitInventory()
            R.id.temp_save_detail_text -> showStashDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the cache on every resume so the stash bar count stays current.
        initLayoutViews()
    }

    override fun subscribe() {
        super.subscribe()
        listViewModel.searchInputResultValue.observe(this) { onSearchKeywordChanged(it) }
        cacheViewModel.saveResult.observe(this) { onCacheSaved(it) }
        cacheViewModel.deleteResult.observe(this) { onStockSubmitted(it) }
        listViewModel.stockListData.observe(this) { onStockListChanged(it) }
    }

    private fun onStockListChanged(list: List<InventoryTaskStockBean>?) {
        this.initLayoutViews()
    }

    private fun onStockSubmitted(it: Boolean) {
        this.initLayoutViews()
    }

    private fun onCacheSaved(it: Boolean) {
        showInfo("缓存成功")
        this.initLayoutViews()
    }

    /**
     * Null and "" both count as empty. For example, text "" with last null returns at once; "abc"
     * against "abc" does nothing; "" against "abc" searches with "" and so clears the filter.
     */
    private fun onSearchKeywordChanged(text: String?) {
        val lastSearchText = listViewModel?.requestData?.value?.localMaterialName
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(lastSearchText)) {
            return
        }
        if (!TextUtils.equals(text, lastSearchText)) {
            search(text)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results of any request are ignored.
        if (resultCode != RESULT_OK) return
        if (requestCode == 100) {
            // A scan that decodes to null or "" shows the no-valid-info message instead of
            // searching.
            val stockId = StockIdParser.decodeStockId(ScanHelper.getScanResult(data))
            if (!TextUtils.isEmpty(stockId)) {
                locateStock(stockId ?: "")
            } else {
                showInfo("未扫描到有效信息")
            }
        }
    }

    /**
     * Takes the first stock whose stockId equals the scanned id. If its realStockAfter parses to
     * zero or less, for example "0" or "-2", the bean in the shared list is changed to "1" before
     * the detail screen opens.
     */
    private fun locateStock(id: String) {
        val list = listViewModel.stockListData.value
        list?.firstOrNull { TextUtils.equals(it.stockId, id) }?.let {
            val realStockAfter = it.realStockAfter
            if (realStockAfter != null && realStockAfter.toDouble() <= 0.0) {
                it.realStockAfter = "1" // 扫描定位，库存数量不大于0时补为1
            }
            AssertDetailInfoActivity.startWithBean(this, it, listViewModel.loading)
        } ?: showInfo("未找到指定资产，请确定当前任务是否包含该资产")
    }

    @SuppressLint("RtlHardcoded")
    private fun onFilterClick(v: View) {
        mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    /**
     * Runs when the filter panel dismisses. It closes the drawer, restyles the filter button from
     * the new request data, and reloads the list.
     */
    private fun onFilterPanelDismiss(v: View) {
        mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        updateRightTextVisibility()
        setupViewPager()
    }

    private fun onRightTextClick(view: View) {
        onFilterClick(view)
    }

    /**
     * Always returns true, so every editor action is consumed, but only IME_ACTION_SEARCH starts a
     * search.
     */
    private fun onSearchEditorAction(
        mDataDind: InventoryMainBinding,
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(mDataDind.searchView.textOf())
        }
        return true
    }

    private fun search(key: String?) {
        listViewModel?.requestData?.value?.localMaterialName = key
        mFragment.refresh()
    }

    private fun setupViewPager() {
        mFragment.refresh()
    }

    /**
     * Passes true when there is no request data or when the request data reports itself empty.
     */
    private fun updateRightTextVisibility() {
        val bean = listViewModel.requestData.value
        if (bean == null) {
            bindSelectedStyle(mTvRight, true)
        } else {
            bindSelectedStyle(mTvRight, bean.isEmpty())
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun initFilterFragment() {
        if (filterFragment == null) {
            filterFragment = AssertListFilterDialog(::onFilterPanelDismiss)
        }
        filterFragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.mFilterFragment, it).commit()
        }
    }

    private val cacheViewModel: InventoryTaskCacheViewModel by viewModel()
    private val detailViewModel: StockDetailViewModel by viewModel()

    /**
     * Shows the operator bar only when at least one stock has cache data, with the count of such
     * stocks.
     */
    private fun initLayoutViews() {
        loadStocksThen {
            mDataBind.mClOperatorLayout.visibility = if (!it.isEmpty()) View.VISIBLE else View.GONE
            mDataBind.tempSaveCountText.text = "${it.size}"
        }
    }

    private fun showStashDialog() {
        loadStocksThen { list ->
            mDataBind.tempSaveDetailText.text = "收起"
            InventoryStockDialog(list, StashDismissListener(this@AssertListActivity))
                .show(supportFragmentManager)
        }
    }

    private fun submitInventory() {
        val taskId = taskParam?.taskId
        // The lambda's return is a non-local return from submitInventory, so a null task id ends
        // the method quietly instead of throwing. After this line taskId is smart-cast to
        // non-null.
        checkNotNull(taskId) { return }
        loadStocksThen { list ->
            list.forEach {
                val cacheData = it.localCacheData
                // If any cached stock fails filterSubmit, return@loadStocksThen leaves the whole
                // block, so nothing at all is saved.
                if (cacheData != null && !cacheData.filterSubmit().first) {
                    showInfo("请完善资产${it.materialName}数据后再提交")
                    return@loadStocksThen
                }
            }
            // Only stocks with non-null cache data are sent.
            detailViewModel.saveInventoryTasks(taskId, list.map { it.localCacheData }.filterNotNull()) {
                LiveEventBus.get<String>("channel_inventory_submit_success").post("")
                // The cache is deleted only from inside the save callback, and the stash bar is
                // refreshed after the deletion finishes.
                cacheViewModel.delByTaskId(taskId) {
                    this.initLayoutViews()
                }
            }
        }

    }

    /**
     * Does nothing while the stock list has no value; a missing task id is queried as "".
     */
    private fun loadStocksThen(block: (List<InventoryTaskStockBean>) -> Unit) {
        listViewModel?.stockListData?.value?.let {
            val taskId = taskParam?.taskId ?: ""
            cacheViewModel.getCacheData(taskId, StockCacheMerger(it, block))
        }
    }

    // Keeps only the stocks that have local cache data and attaches that data to them
    private class StockCacheMerger(
        private val allList: List<InventoryTaskStockBean>,
        private val block: (List<InventoryTaskStockBean>) -> Unit
    ) : (List<InventoryTaskStockCacheBean>?) -> Unit {
        /**
         * The order of allList is kept. For example, stocks A, B, C with caches for B give [B],
         * and B gets B's converted cache. If caches is null, block receives an empty list.
         */
        override fun invoke(caches: List<InventoryTaskStockCacheBean>?) {
            val stockIds = caches?.map { it.taskStockId } ?: emptyList()
            val cachedList = allList.filter { stockIds.contains(it.taskStockId) }
            cachedList.forEach { stockBean ->
                caches?.forEach { cache ->
                    if (TextUtils.equals(stockBean.taskStockId, cache.taskStockId)) {
                        stockBean.localCacheData = cache.toJsonDataBean()
                    }
                }
            }
            block.invoke(cachedList)
        }
    }

    /**
     * Holds the activity so the label can be reset when the stash dialog closes.
     */
    private class StashDismissListener(private val activity: AssertListActivity) :
        InventoryStockDialog.DismissCallback {

        override fun onDismiss() {
            activity.mDataBind.tempSaveDetailText.text = "暂存明细"
        }
    }

    /**
     * Puts the parameter under "key_bean", the key initView reads back.
     */
    companion object Launcher {
        fun start(act: Activity, param: InventoryTaskToListPageParam) {
            val intent = android.content.Intent(act, AssertListActivity::class.java)
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }
}
