/*
 * Shows an application record list as three tabs (pending review, approved, rejected) in a
 * ViewPager linked to a TabLayout. initView sets the toolbar title, then builds the pager. The
 * view model given to the base activity is created lazily on first access.
 */
package com.pelmeza.housekeeper.main.service.feecollection.task.apply.record.start

import com.taltatix.guanjia.R
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionReserveRecordBinding
import com.pelmeza.housekeeper.main.service.feecollection.task.reserve.FeeCollectionReserveViewModel
import j.e.b.d.i.a.c_2

class FeeCollectionSpecialApplyStartRecordListActivity : BaseVmActivity<ActivityFeeCollectionReserveRecordBinding>() {

    // Resolved through the Koin view model lookup for this activity's ViewModelStore
    private val reserveViewModel: FeeCollectionReserveViewModel by lazy(LazyThreadSafetyMode.NONE) {
        c_2.b(this, FeeCollectionReserveViewModel::class, null, null)
    }

    private val pages: MutableList<ApplyRecordStatus> = mutableListOf()

    private fun setupViewPager() {
        binding.run {
            // Cleared first so a repeated call rebuilds exactly three pages instead of appending
            // duplicates.
            pages.clear()
            pages.add(ApplyRecordStatus.create("0"))
            pages.add(ApplyRecordStatus.create("1"))
            pages.add(ApplyRecordStatus.create("2"))
            // Titles pair with pages by position, so the page created from "0" gets the
            // pending-review title.
            mViewPager.adapter = TabPagerAdapter(supportFragmentManager, pages, arrayOf("待审核", "审核通过", "审核驳回"))
            // With three pages the limit is 2, which keeps every page alive while switching tabs.
            mViewPager.offscreenPageLimit = pages.size - 1
            mTabLayout.setupWithViewPager(mViewPager)
        }
    }

    override fun initView() {
        binding.toolbar.setTitle("申请记录")
        setupViewPager()
    }

    override fun getViewModel(): FeeCollectionReserveViewModel = reserveViewModel

    override fun getLayoutId(): Int = R.layout.activity_fee_collection_reserve_record
}
