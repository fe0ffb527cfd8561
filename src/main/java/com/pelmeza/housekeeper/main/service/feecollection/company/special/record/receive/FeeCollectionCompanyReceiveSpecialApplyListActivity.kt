/*
 * Lists the special applications this side has received for approval, split into the three audit
 * states "0", "1" and "2". A 3-column grid of state chips sits above a pager with one
 * FeeCollectionReceiveSpecialTab per state, and chip position i and page i stand for the same
 * state. Tapping a chip and selecting a page both go through selectState, which highlights the
 * chip and moves the pager, so the two stay in step.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.special.record.receive

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.statusBarBuilder
import com.pelmeza.basecore.widget.OnPageChangeListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionCompanyStartSpecialApplyListBinding
import com.pelmeza.housekeeper.entity.local.IdleHousePatrolStateBean
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.IdlePatrolStateAdapter
import d.h.a.i_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 特殊申请审批记录；接收端
 */
class FeeCollectionCompanyReceiveSpecialApplyListActivity :
    BaseVmActivity<ActivityFeeCollectionCompanyStartSpecialApplyListBinding>() {

    private val listViewModel by viewModel<FeeCollectionReceiveSpecialListViewModel>()
    /**
     * Assigned in initView; selectState reads it, so nothing may call selectState before initView
     * has run.
     */
    private lateinit var stateAdapter: IdlePatrolStateAdapter

    override fun getViewModel(): FeeCollectionReceiveSpecialListViewModel = listViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_company_start_special_apply_list
    }

    override fun initStatusBar() {
        findViewById<View>(R.id.viewTopBar)?.let {
            statusBarBuilder(
                R.color.transparent,
                targetView = it
            ).P0()
        }
    }

    override fun initView() {
        getBinding().apply {
            mTopNavigation.setTitle("审批记录")
            mRV.apply {
                layoutManager = GridLayoutManager(this@FeeCollectionCompanyReceiveSpecialApplyListActivity, 3)
                i_2.b(this@FeeCollectionCompanyReceiveSpecialApplyListActivity)
                    .t(10, 1)
                    .a()
                    .b().a(this)
            }
            // The order here must match the order of tabs in setupPager, because selectState uses
            // one index for both the chip list and the pager.
            val states = mutableListOf<IdleHousePatrolStateBean>(
                IdleHousePatrolStateBean(
                    "待审批",
                    "0"
                ).apply {
                    bgRes = R.drawable.selector_fee_collection_reserve_record_status
                    // Only the first chip starts out chosen, which matches the pager opening on
                    // page 0.
                    choose = true
                },
                IdleHousePatrolStateBean(
                    "审批通过",
                    "1"
                ).apply {
                    bgRes = R.drawable.selector_fee_collection_reserve_record_status
                },
                IdleHousePatrolStateBean(
                    "审批驳回",
                    "2"
                ).apply {
                    bgRes = R.drawable.selector_fee_collection_reserve_record_status
                }
            )
            stateAdapter = IdlePatrolStateAdapter(states, false)
            stateAdapter.setOnItemClickListener { _, _, position ->
                selectState(position)
            }
            mRV.adapter = stateAdapter
            // Called after stateAdapter is assigned, because the page listener set up there calls
            // selectState, which reads stateAdapter.
            setupPager()
        }
    }

    private fun setupPager() {
        // Clearing first means a second call rebuilds the three tabs instead of appending three
        // more.
        tabs.clear()
        tabs.add(FeeCollectionReceiveSpecialTab.factory.create("0"))
        tabs.add(FeeCollectionReceiveSpecialTab.factory.create("1"))
        tabs.add(FeeCollectionReceiveSpecialTab.factory.create("2"))
        getBinding().mVP.apply {
            // The tab titles are empty because the chip grid above serves as the tab header.
            adapter = TabPagerAdapter(supportFragmentManager, tabs, arrayOf("", "", ""))
            // With three tabs this is 2, so all three pages stay alive while the user switches
            // between them.
            offscreenPageLimit = tabs.size - 1
            q(object : OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    selectState(position)
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectState(index: Int) {
        // First every chip is unchosen, then only the one at index is chosen, so exactly one chip
        // is highlighted. An index outside 0..2 would throw here.
        stateAdapter.data.forEach {
            it.choose = false
        }
        stateAdapter.data[index].choose = true
        stateAdapter.notifyDataSetChanged()
        getBinding().mVP.currentItem = index
    }

    /**
     * Filled by setupPager with one tab per audit state, in the same order as the chips.
     */
    private val tabs = mutableListOf<FeeCollectionReceiveSpecialTab>()
}
