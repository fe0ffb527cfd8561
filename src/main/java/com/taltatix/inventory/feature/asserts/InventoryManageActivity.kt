/*
 * Activity showing inventory tasks on two ViewPager pages, with a two-cell state grid above that
 * mirrors the current page and shows counts, plus a right-side drawer for filtering. initView
 * builds the grid and then the pager; initData asks the view model for statistics, and
 * statisticData fills the grid counts. A filter confirmation, a submit event or a count-refresh
 * event calls refreshData again. selectTab is the shared path that updates the grid selection and
 * moves the pager, whether the grid was tapped or the page was swiped.
 */
package com.taltatix.inventory.feature.asserts

import androidx.viewpager.widget.ViewPager

import com.pelmeza.basecore.ext.statusBar

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.adapter.IdleHousePatrolStateAdapter
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.StockListBinding
import com.taltatix.inventory.entity.response.InventoryTaskStatisticBean
import com.taltatix.inventory.feature.asserts.inventorytask.InventoryTaskDialog
import com.pelmeza.basecore.entity.KQNameCountHStateBean
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import app.ui.BindingAdapters.bindSelectedStyle
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 盘点管理
 */
@RouterAnno(path = "InventoryManageActivity")
class InventoryManageActivity : BindingActivity<StockListBinding>() {

    /**
     * taskRequest holds the current filter conditions; refreshData and updateRightVisibility both
     * read it, and statisticData delivers the counts.
     */
    private val mViewModel: InventoryManageViewModel by viewModel()
    private lateinit var mTvRight: TextView
    private lateinit var mStateAdapter: IdleHousePatrolStateAdapter
    /**
     * List index equals pager page and grid position, so selectTab, onFilterConfirm and
     * updateStateCounts index all three the same way.
     */
    private var pageFragments = mutableListOf<AssetInventoryTaskFragment>()
    /**
     * Created on the first drawer open and reused afterwards, so the fragment is added to the
     * container only once.
     */
    private var drawerFragment: InventoryTaskDialog? = null

    override fun getViewModel(): InventoryManageViewModel = mViewModel

    override fun getLayoutId(): Int = R.layout.stock_list

    override fun initStatusBar() {
        val statusBarView = findViewById<View>(R.id.status_bar_view)
        statusBar(R.color.black34, titleBar = statusBarView).init()
    }

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        mTvRight = mDataBind.titleLayout.tvRight.apply {
            visibility = View.VISIBLE
            setOnClickListener { showFilterDrawer() }
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this@InventoryManageActivity,
                    R.mipmap.b_c_ic_title_filter
                ), null, null, null
            )
        }

        mDataBind.stateRecyclerView.also { rv ->
            rv.layoutManager = GridLayoutManager(this, 2)
            // Adds a 10dp empty gap between the grid cells.
            dividerBuilder().size(10, TypedValue.COMPLEX_UNIT_DIP).asSpace().build().addTo(rv)
            val items = mutableListOf(
                KQNameCountHStateBean("待盘点", "").apply {
                    isChoose = true
                    bgRes = R.drawable.p_shape_6radius_f6f7f8
                },

                KQNameCountHStateBean("已盘点", "").apply {
                    bgRes = R.drawable.p_shape_6radius_f6f7f8
                }
            )
            mStateAdapter = IdleHousePatrolStateAdapter(items).apply {
                setOnItemClickListener { _, _, position ->
                    selectTab(position)
                }
            }
            rv.adapter = mStateAdapter
        }
        // Runs after mStateAdapter is assigned, because the page-change listener calls selectTab,
        // which reads the adapter.
        initPager()
        // Sets the initial filter-button style; a null taskRequest counts as an empty filter.
        updateRightVisibility()
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun subscribe() {
        super.subscribe()
        mViewModel.statisticData.observe(this) { updateStateCounts(it) }
        // Both bus events reload the statistics, and their payloads are ignored.
        LiveEventBus.get("channel_inventory_submit_success", Any::class.java)
            .observe(this) { onSubmitSuccess(it) }
        LiveEventBus.get("channel_inventory_refresh_count", Any::class.java)
            .observe(this) { onRefreshCount(it) }
    }

    private fun initPager() {
        pageFragments.add(AssetInventoryTaskFragment.newInstance(AssetInventoryTaskFragment.STATE_UNINVENTORIED))
        pageFragments.add(AssetInventoryTaskFragment.newInstance(AssetInventoryTaskFragment.STATE_INVENTORIED))
        mDataBind.viewPager.also { pager ->
            pager.adapter = TabPagerAdapter(
                supportFragmentManager,
                pageFragments,
                arrayOf("", "", "")
            )
            // With two pages the limit is 1, so neither page fragment is destroyed while off
            // screen.
            pager.offscreenPageLimit = pageFragments.size - 1
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Every page except the selected one reloads when it is shown again
                    pageFragments.forEachIndexed { i, fragment ->
                        if (i != position) {
                            fragment.setPageNeedRefresh()
                        }
                    }
                    // selectTab sets currentItem to the page already shown, which does not fire
                    // onPageSelected again, so there is no loop.
                    selectTab(position)
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectTab(i: Int) {
        mStateAdapter.data.forEach { it.isChoose = false }

        mStateAdapter.data[i].isChoose = true
        mStateAdapter.notifyDataSetChanged()
        mDataBind.viewPager.currentItem = i
    }

    @SuppressLint("RtlHardcoded")
    private fun showFilterDrawer() {
        if (drawerFragment == null) {
            // The dialog passes a View to the callback, which onFilterConfirm does not use.
            drawerFragment = InventoryTaskDialog { onFilterConfirm(it) }
            drawerFragment?.let {
                supportFragmentManager.beginTransaction().replace(mDataBind.filterFragmentLayout.id, it).commit()
            }
        }
        mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    private fun onFilterConfirm(view: View) {
        mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        updateRightVisibility()
        val index: Int = mDataBind.viewPager.currentItem
        // Marks every page stale, then reloads the visible page at once; the other page reloads
        // when it is next shown.
        pageFragments.forEach { fragment -> fragment.setPageNeedRefresh() }
        pageFragments[index].refresh()
        refreshData()
    }

    private fun updateRightVisibility() {
        // A null request, or no value at all, is treated as an empty filter.
        val empty = mViewModel.taskRequest.value?.isEmpty ?: true
        bindSelectedStyle(mTvRight, empty)
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is already
        // closed.
        if (mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    private fun onSubmitSuccess(it: Any?) {
        refreshData()
    }

    private fun onRefreshCount(it: Any?) {
        refreshData()
    }

    private fun updateStateCounts(bean: InventoryTaskStatisticBean?) {
        // A null bean resets both counts to 0.
        mStateAdapter.data[0].count = bean?.todoCount ?: 0
        mStateAdapter.data[1].count = bean?.doneCount ?: 0
        mStateAdapter.notifyDataSetChanged()
    }

    private fun refreshData() {
        // Without a request value nothing is fetched and the counts stay as they are.
        mViewModel.taskRequest.value?.also { request ->
            mViewModel.inventoryTaskStatistic(request)
        }
    }
}
