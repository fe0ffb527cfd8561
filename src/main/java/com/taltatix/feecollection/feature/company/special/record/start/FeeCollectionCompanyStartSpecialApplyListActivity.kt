/*
 * Shows special applications split by status code "0", "1" and "2". A three-column grid of state
 * chips sits above a view pager that holds one list fragment per code. A chip tap and a page swipe
 * both go through selectState, which highlights the chip and moves the pager, so the chips, the
 * beans and tabItems must stay in the same order.
 */
package com.taltatix.feecollection.feature.company.special.record.start

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.list.base.BindingActivity
import com.taltatix.baseui.comm.adapter.IdleHousePatrolStateAdapter
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.StatePagerBinding
import com.pelmeza.basecore.entity.KQNameCountHStateBean
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "FeeCollectionCompanyStartSpecialApplyListActivity")
class FeeCollectionCompanyStartSpecialApplyListActivity :BindingActivity<StatePagerBinding>() {

    private val viewModelLazy: FeeCollectionCompanyStartSpecialApplyListViewModel by viewModel()

    override fun getViewModel(): FeeCollectionCompanyStartSpecialApplyListViewModel = viewModelLazy

    override fun getLayoutId() = com.taltatix.feecollection.R2.LayoutIds.statePager

    override fun initStatusBar() {
        // Applies the status-bar colour only when the layout contains top_bg_view. Otherwise
        // nothing is set.
        findViewById<View>(R.id.top_bg_view)?.let {
            statusBar(R.color.color_8094d3, titleBar = it).init()
        }
    }

    override fun initView() {
        mDataBind.rvState.run {
            // Three columns, so the three state chips share a single row.
            layoutManager = GridLayoutManager(this@FeeCollectionCompanyStartSpecialApplyListActivity,3)
            val decoration = this@FeeCollectionCompanyStartSpecialApplyListActivity.dividerBuilder()
                .size(10, 1).asSpace().build()
            decoration.addTo(this)
            mStateAdapter = IdleHousePatrolStateAdapter(mutableListOf(
                KQNameCountHStateBean("待审批","0").apply {
                    // Only the first chip starts out chosen, which matches the pager's starting
                    // page 0.
                    isChoose = true
                    bgRes = R.drawable.bg_event_state
                },
                KQNameCountHStateBean("审批通过","1").apply {
                    bgRes = R.drawable.bg_event_state
                },
                KQNameCountHStateBean("审批驳回","2").apply {
                    bgRes = R.drawable.bg_event_state
                }
            ), false)
            mStateAdapter.setOnItemClickListener { adapter, view, position ->
                selectState(position)
            }
            this.adapter = mStateAdapter
        }
        initLayoutViews()
    }

    private lateinit var mStateAdapter: IdleHousePatrolStateAdapter


    @SuppressLint("NotifyDataSetChanged")
    private fun selectState(i: Int) {
        for (item in mStateAdapter.data) {
            item.isChoose = false
        }
        mStateAdapter.data.get(i).apply { isChoose = true }
        mStateAdapter.notifyDataSetChanged()
        // When the pager is already on page i, setting it again does not report a new page, so the
        // chip and page callbacks do not keep calling each other.
        mDataBind.viewPager.currentItem = i
    }

    private fun initLayoutViews(){
        // Clearing first stops a second call from adding a duplicate set of fragments.
        tabItems.clear()
        // Page index equals chip index: page 0 lists code "0", page 1 lists "1" and page 2 lists
        // "2".
        tabItems.add(FeeCollectionCompanyStartSpecialApplyListFragment.newInstance("0"))
        tabItems.add(FeeCollectionCompanyStartSpecialApplyListFragment.newInstance("1"))
        tabItems.add(FeeCollectionCompanyStartSpecialApplyListFragment.newInstance("2"))
        mDataBind.viewPager.run {
            // One title entry per page, all the same placeholder. Page labels come from the chip
            // grid instead.
            adapter = TabPagerAdapter(supportFragmentManager,tabItems, Array(3){""})
            // With 3 pages the limit is 2, so every page stays loaded and switching chips does not
            // rebuild a list.
            offscreenPageLimit = tabItems.size - 1
            addOnPageChangeListener(object : OnPageSelectedListener {
                override fun onPageSelected(position: Int) {
                    selectState(position)
                }
            })
        }

    }

    /**
     * Initialised when the activity is constructed, so it is ready before initView calls
     * initLayoutViews.
     */
    private val tabItems: MutableList<FeeCollectionCompanyStartSpecialApplyListFragment> = mutableListOf()

}
