/*
 * Shows an audit list screen: a three-column grid of state chips sits above a ViewPager holding
 * three AuditTabItem pages, one for each status code "0", "1" and "2". Tapping a chip and swiping
 * a page both call selectState. selectState moves the single chosen flag onto that chip and sets
 * the pager's current item, so the chip row and the page stay in step. The chip list and tabItems
 * must keep the same order, because one position indexes both.
 */
package com.pelmeza.housekeeper.main.service.idlepatrol.patrol.apply.audit

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.setupStatusBar
import com.pelmeza.basecore.widget.OnPageChangeListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.databinding.ActivityIdlePatrolSpecialApplyListBinding
import com.pelmeza.housekeeper.entity.local.IdleHousePatrolStateBean
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.IdlePatrolStateAdapter
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.apply.IdlePatrolApplyViewModel
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.apply.audit.fragment.AuditTabItem
import d.h.a.i_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * @desc 闲置房巡查-特殊通道开通申请-审核列表界面
 */
class IdlePatrolSpecialApplyAuditListActivity : BaseBindingActivity<ActivityIdlePatrolSpecialApplyListBinding>() {

    private val viewModelDelegate: IdlePatrolApplyViewModel by viewModel()
    /**
     * Cleared and refilled on each setupViewPager call, and its index order is the page order that
     * chip positions map onto.
     */
    private val tabItems: MutableList<AuditTabItem> = mutableListOf<AuditTabItem>()
    /**
     * Assigned in initView before setupViewPager runs, so it is set by the time a page-change
     * callback reaches selectState.
     */
    private lateinit var stateAdapter: IdlePatrolStateAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_idle_patrol_special_apply_list
    }

    override fun initStatusBar() {
        setupStatusBar(R.color.transparent, topView = findViewById(R.id.viewTopBar)).P0()
    }

    override fun initView() {
        mBinding.mRvState.run {
            layoutManager = GridLayoutManager(this@IdlePatrolSpecialApplyAuditListActivity, 3)
            i_2.b(this@IdlePatrolSpecialApplyAuditListActivity)
                .t(10, 1)
                .a()
                .b()
                .a(this)
        }

        // Only the first entry starts chosen, matching the pager's initial page 0; codes "0", "1"
        // and "2" match the tab arguments in setupViewPager.
        val states: MutableList<IdleHousePatrolStateBean> = mutableListOf(
            IdleHousePatrolStateBean("待审批", "0").apply { choose = true },
            IdleHousePatrolStateBean("审批通过", "1"),
            IdleHousePatrolStateBean("审批驳回", "2")
        )
        stateAdapter = IdlePatrolStateAdapter(states, false).apply {
            setOnItemClickListener { _, _, position ->
                selectState(position)
            }
        }.also {
            mBinding.mRvState.adapter = it
        }

        setupViewPager()
    }

    /**
     * 配置ViewPager
     */
    private fun setupViewPager() {
        tabItems.clear()
        tabItems.add(AuditTabItem.newInstance("0"))
        tabItems.add(AuditTabItem.newInstance("1"))
        tabItems.add(AuditTabItem.newInstance("2"))
        mBinding.mViewPager.adapter =
            TabPagerAdapter(supportFragmentManager, tabItems, arrayOf("", "", ""))
        // With three tabs this gives a limit of 2, so both pages beside the current one are kept
        // alive rather than recreated on each switch.
        mBinding.mViewPager.offscreenPageLimit = tabItems.size - 1
        mBinding.mViewPager.q(object : OnPageChangeListener {
            // A swipe feeds the new page index back into selectState, so the chip highlight
            // follows the page.
            override fun onPageSelected(position: Int) {
                selectState(position)
            }
        })
    }

    /**
     * 切换状态
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectState(position: Int) {
        // Every flag is cleared first so exactly one chip ends up chosen; position must lie in
        // 0..2, or the index below throws.
        for (data in stateAdapter.data) {
            data.choose = false
        }
        stateAdapter.data[position].choose = true
        // Refreshes the whole list because two items change: the old choice and the new one.
        stateAdapter.notifyDataSetChanged()
        // After a chip tap this moves the pager; after a page change the position already equals
        // currentItem.
        mBinding.mViewPager.currentItem = position
    }

    override fun getViewModel(): IdlePatrolApplyViewModel {
        return viewModelDelegate
    }

}
