/*
 * A routed screen titled 审批记录 that shows received application records in three tabs. Each tab is
 * an ApplyRecordFragment for one audit status, "0", "1" or "2". The tabs sit in a ViewPager linked
 * to tabLayout. The fragment list and the title array are matched by index.
 */
package com.taltatix.feecollection.feature.task.apply.record.receive

import app.list.base.BindingActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeCollectionMainBinding
import com.taltatix.feecollection.feature.task.reserve.FeeCollectionCalledReserveViewModel
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "FeeCollectionSpecialApplyReceiveRecordListActivity")
class FeeCollectionSpecialApplyReceiveRecordListActivity : BindingActivity<FeeCollectionMainBinding>() {

    /**
     * Koin creates this only when getViewModel is called. Nothing else in this class reads it.
     */
    private val viewModelLazy = viewModel<FeeCollectionCalledReserveViewModel>()

    private val fragments = mutableListOf<ApplyRecordFragment>()

    override fun getViewModel(): FeeCollectionCalledReserveViewModel {
        return viewModelLazy.value
    }

    override fun getLayoutId(): Int = R.layout.fee_collection_main

    override fun initView() {
        mDataBind.commTitleLayout.setTitle("审批记录")
        setupViewPager()
    }

    /**
     * 待审核、审核通过、审核驳回 三个分页
     */
    private fun setupViewPager() {
        mDataBind.apply {
            // The list is cleared first, so calling this again does not add a second set of tabs.
            fragments.clear()
            fragments.add(ApplyRecordFragment.newInstance("0"))
            fragments.add(ApplyRecordFragment.newInstance("1"))
            fragments.add(ApplyRecordFragment.newInstance("2"))
            // Titles pair with fragments by index: 待审核 is status "0", 审核通过 is "1", 审核驳回 is "2".
            viewPager.adapter = TabPagerAdapter(
                supportFragmentManager,
                fragments,
                arrayOf(
                    "待审核",
                    "审核通过",
                    "审核驳回",
                )
            )
            // With 3 fragments this is 2, so all three pages stay loaded from whichever tab is
            // showing.
            viewPager.offscreenPageLimit = fragments.size - 1
        }
        // Called after the adapter is set, so the tabs take their titles from it.
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)
    }
}
