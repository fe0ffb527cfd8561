/*
 * Runs an inventory management screen with two state tiles ("待盘点", "已盘点") above a two-page pager
 * of InventoryListFragment instances created with "0" and "1", plus a filter hosted in a
 * right-side drawer. The filter request held by InventoryViewModel is the shared state.
 * refreshData sends it to getInventoryTaskStatistic, whose result comes back through
 * getStatisticData to set the tile counts, and updateRightVisibility shows on the title button
 * whether it is empty. Tile taps and page changes both go through selectState, which keeps the
 * highlight and the pager position in step. A filter confirm or either LiveEventBus channel
 * triggers a new statistics request.
 */
package com.pelmeza.housekeeper.main.service.asserts

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.setupStatusBar
import com.pelmeza.basecore.widget.OnPageChangeListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityInventoryManageBinding
import com.pelmeza.housekeeper.entity.local.IdleHousePatrolStateBean
import com.pelmeza.housekeeper.entity.response.InventoryTaskStatisticBean
import com.pelmeza.housekeeper.ext.updateFilterState
import com.pelmeza.housekeeper.main.service.asserts.filter.InventoryFilterFragment
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.IdlePatrolStateAdapter
import d.d.a.c.a.r
import d.h.a.i_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * description  ：盘点管理主界面
 */
class InventoryManageActivity : BaseVmActivity<ActivityInventoryManageBinding>() {

    private val inventoryViewModel: InventoryViewModel by viewModel()
    private val pages = mutableListOf<InventoryListFragment>()
    private lateinit var stateAdapter: IdlePatrolStateAdapter
    private lateinit var tvRight: TextView
    /**
     * Created on the first drawer opening and reused afterwards, so one filter fragment instance,
     * with whatever it holds, serves the whole activity.
     */
    private var filterFragment: InventoryFilterFragment? = null

    override fun getLayoutId(): Int = R.layout.activity_inventory_manage

    override fun initStatusBar() {
        setupStatusBar(R.color.transparent, viewTopBar = findViewById(R.id.viewTopBar)).P0()
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        tvRight = getBinding().titleBar.tvRight.apply {
            visibility = View.VISIBLE
            setOnClickListener { onRightClick(it) }
            val drawable = ContextCompat.getDrawable(this@InventoryManageActivity, R.mipmap.ic_home_filter)
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

        getBinding().recyclerView.apply {
            layoutManager = GridLayoutManager(this@InventoryManageActivity, 2)
            val divider = i_2.b(this@InventoryManageActivity)
                .t(10, 1)
                .a()
                .b()
            divider.a(this)

            // Tile order matters: index 0 is the pending state and index 1 the done state,
            // matching the pager pages and the counts written in updateStateCounts.
            val state0 = IdleHousePatrolStateBean(
                stateName = "待盘点",
                iconUrl = ""
            )
            // The first tile starts selected to match the pager's initial page 0.
            state0.isChoose = true
            state0.bgRes = R.drawable.selector_inventory_manage_state

            val state1 = IdleHousePatrolStateBean(
                stateName = "已盘点",
                iconUrl = ""
            )
            state1.bgRes = R.drawable.selector_inventory_manage_state
            val list = listOf(state0, state1)
            stateAdapter = IdlePatrolStateAdapter(list)
            stateAdapter.C1 { adapter, _, position ->
                onStateItemClick(adapter, position)
            }
            this.adapter = stateAdapter
        }
        setupPager()
        updateRightVisibility()
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // When the check on the right-edge gravity holds, the press goes to drawerLayout.d instead
        // of the default back handling, so the activity stays open.
        if (getBinding().drawerLayout.C(Gravity.RIGHT)) {
            getBinding().drawerLayout.d(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun getViewModel(): InventoryViewModel = inventoryViewModel

    @SuppressLint("NotifyDataSetChanged")
    override fun subscribe() {
        super.subscribe()
        inventoryViewModel.getStatisticData().observe(this) {
            updateStateCounts(it)
        }
        LiveEventBus.get("channel_inventory_submit_success", Any::class.java).observe(this) {
            onSubmitSuccess(it)
        }
        LiveEventBus.get("channel_inventory_refresh_count", Any::class.java).observe(this) {
            onRefreshCount(it)
        }
    }

    private fun setupPager() {
        val actHelper = InventoryListFragment
        pages.add(actHelper.newInstance("0"))
        pages.add(actHelper.newInstance("1"))
        val pager = getBinding().viewPager
        pager.adapter = TabPagerAdapter(supportFragmentManager, pages, arrayOf("", "", ""))
        // With two pages this is 1, so neither fragment is dropped when the user switches between
        // them.
        pager.offscreenPageLimit = pages.size - 1
        pager.q(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Pages other than the one now shown are only flagged through setPageNeedRefresh,
                // not reloaded here.
                pages.forEachIndexed { index, fragment ->
                    if (index != position) {
                        fragment.setPageNeedRefresh()
                    }
                }
                selectState(position)
            }
        })
    }

    private fun onStateItemClick(adapter: r<*, *>, position: Int) {
        selectState(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectState(position: Int) {
        // Clearing every flag before setting one leaves exactly one tile chosen. position must be
        // 0 or 1, the only indexes of the two-item list.
        stateAdapter.data.forEach { it.isChoose = false }
        stateAdapter.data[position].isChoose = true
        stateAdapter.notifyDataSetChanged()
        getBinding().viewPager.currentItem = position
    }

    private fun onRightClick(view: View) {
        showFilterDrawer()
    }

    @SuppressLint("RtlHardcoded")
    private fun showFilterDrawer() {
        if (filterFragment == null) {
            filterFragment = InventoryFilterFragment(this::onFilterConfirm)
            supportFragmentManager.r()
                .D(R.id.mFilterFragment, filterFragment!!)
                .s()
        }
        getBinding().drawerLayout.K(Gravity.RIGHT)
    }

    private fun onFilterConfirm(view: View) {
        getBinding().drawerLayout.d(Gravity.RIGHT)
        updateRightVisibility()
        val currentPosition = getBinding().viewPager.currentItem
        // A filter change affects every list, so all pages are flagged, but only the visible one
        // is refreshed right away.
        pages.forEach { it.setPageNeedRefresh() }
        pages[currentPosition].refresh()
        refreshData()
    }

    private fun updateRightVisibility() {
        val query = inventoryViewModel.getFilterRequest().value
        if (query != null) {
            // A null filter request is shown the same way as an empty one.
            tvRight.updateFilterState(query.isEmpty)
        } else {
            tvRight.updateFilterState(true)
        }
    }

    private fun refreshData() {
        val query = inventoryViewModel.getFilterRequest().value
        // No request is made while the filter request is null, so the counts keep their last
        // values.
        query?.also {
            inventoryViewModel.getInventoryTaskStatistic(it)
        }
    }

    private fun updateStateCounts(statistic: InventoryTaskStatisticBean?) {
        // A null statistic or a missing count shows as 0 on the tile.
        stateAdapter.data[0].count = statistic?.todoCount ?: 0
        stateAdapter.data[1].count = statistic?.doneCount ?: 0
        stateAdapter.notifyDataSetChanged()
    }

    private fun onSubmitSuccess(data: Any?) {
        refreshData()
    }

    private fun onRefreshCount(data: Any?) {
        refreshData()
    }
}
