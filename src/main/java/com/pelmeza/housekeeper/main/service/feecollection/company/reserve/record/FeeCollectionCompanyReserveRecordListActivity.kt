/*
 * Shows a reservation record screen where a row of three filter chips sits above a pager of three
 * ReserveRecordTab pages. initView builds the chip adapter with the first chip already chosen and
 * then builds the pager. Chip clicks and page swipes both go through onTabSelected, so chip index
 * and page index must refer to the same filter.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.reserve.record

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.immersive
import com.pelmeza.basecore.widget.OnPageChangeListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionCompanyStartSpecialApplyListBinding
import com.pelmeza.housekeeper.entity.local.IdleHousePatrolStateBean
import com.pelmeza.housekeeper.main.service.feecollection.company.reserve.FeeCollectionCompanyReserveViewModel
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.IdlePatrolStateAdapter
import d.h.a.i
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyReserveRecordListActivity : BaseVmActivity<ActivityFeeCollectionCompanyStartSpecialApplyListBinding>() {

    private val mViewModel by viewModel<FeeCollectionCompanyReserveViewModel>()

    private lateinit var stateAdapter: IdlePatrolStateAdapter

    /**
     * Cleared before it is refilled in setupViewPager, so a repeated call does not stack duplicate
     * fragments; its size also sets the offscreen limit.
     */
    private val tabs = mutableListOf<ReserveRecordTab>()
    override fun initStatusBar() {
        // The ?.run skips the immersive setup when the layout has no viewTopBar.
        findViewById<View>(R.id.viewTopBar)?.run {
            this@FeeCollectionCompanyReserveRecordListActivity
                .immersive(R.color.transparent, view = this)
                .setup()
        }
    }

    override fun initView() {
        binding.topBar.setTitle("预约记录")
        binding.rvState.apply {
            // Three columns so the three chips share a single row.
            layoutManager = GridLayoutManager(this@FeeCollectionCompanyReserveRecordListActivity, 3)
            i.b(this@FeeCollectionCompanyReserveRecordListActivity)
                .t(10, 1)
                .a()
                .b()
                .a(this)
        }
        // Chip order must match the tab order below: chip 0, 1 and 2 select the fragments built
        // with "0", "1" and "2".
        stateAdapter = IdlePatrolStateAdapter(
            mutableListOf<IdleHousePatrolStateBean>().apply {
                add(IdleHousePatrolStateBean("全部", "").apply {
                    // Starts chosen to match the pager's initial page 0.
                    isChoose = true
                    bgRes = R.drawable.selector_fee_collection_reserve_record_status
                })
                add(IdleHousePatrolStateBean("未过时", "").apply {
                    bgRes = R.drawable.selector_fee_collection_reserve_record_status
                })
                add(IdleHousePatrolStateBean("已过时", "").apply {
                    bgRes = R.drawable.selector_fee_collection_reserve_record_status
                })
            },
            false
        ).apply { setOnItemClickListener { _, _, position -> onTabSelected(position) } }
        binding.rvState.adapter = stateAdapter

        // Runs after stateAdapter is assigned, because the page listener calls onTabSelected,
        // which reads the lateinit adapter.
        setupViewPager()
    }

    override fun getViewModel(): FeeCollectionCompanyReserveViewModel = mViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_company_start_special_apply_list
    }

    private fun setupViewPager() {
        tabs.clear()
        tabs.add(ReserveRecordTab.newInstance("0"))
        tabs.add(ReserveRecordTab.newInstance("1"))
        tabs.add(ReserveRecordTab.newInstance("2"))
        binding.vpContent.apply {
            adapter =
                TabPagerAdapter(supportFragmentManager, tabs, arrayOf("", "", ""))
            // With three tabs this is 2, so every page stays alive while swiping.
            offscreenPageLimit = tabs.size - 1
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageSelected(pos: Int) {
                    onTabSelected(pos)
                }
            })
        }
    }

    // Keeps the state chips and the pager on the same page
    @SuppressLint("NotifyDataSetChanged")
    private fun onTabSelected(position: Int) {
        stateAdapter.data.forEach {
            it.isChoose = false
        }
        // position comes from a three-item list on either path, so it stays within 0..2.
        stateAdapter.data[position].isChoose = true
        stateAdapter.notifyDataSetChanged()

        // A chip click moves the pager, whose listener calls back here once more; that pass sets
        // the same item, which ViewPager does not report again, so it stops.
        binding.vpContent.currentItem = position
    }

}
