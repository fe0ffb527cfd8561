/*
 * Routed screen that hosts three tabs of cancel-approval lists in a ViewPager. Each tab is a
 * CancelApprovalListFragment given a different approval status code. The TabLayout takes its
 * titles from a string array.
 */
package com.taltatix.birthday_wish.feature.cancel.approvallist

import app.list.base.BindingActivity
import com.taltatix.birthday_wish.AppResources
import com.taltatix.birthday_wish.databinding.MainTabBinding
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.birthday_wish.constant.BirthdayWishConstants

@RouterAnno(path = BirthdayWishConstants.ActivityName.CANCEL_APPROVAL_LIST_ACTIVITY)
class BirthdayWishCancelApprovalListActivity : BindingActivity<MainTabBinding>() {

    private val mViewModel by viewModel<BirthdayWishCancelApprovalListViewModel>()
    private val fragments = ArrayList<CancelApprovalListFragment>()

    override fun getLayoutId(): Int = AppResources.Layout2.activityCancelApprovalList

    override fun initView() {
        fragments.clear()
        // The codes "0", "1" and "2" are the approvalStatus filter each tab sends. Tab titles are
        // matched to fragments by position, so the order here must match the string array.
        fragments.add(CancelApprovalListFragment.newInstance("0"))
        fragments.add(CancelApprovalListFragment.newInstance("1"))
        fragments.add(CancelApprovalListFragment.newInstance("2"))
        mDataBind.viewPager.adapter = TabPagerAdapter(
            supportFragmentManager,
            fragments,
            resources.getStringArray(AppResources.StringArrays.cancelApprovalTabs)
        )
        // With three pages the limit is 2, so every tab stays alive and keeps its loaded list
        // while the user swipes.
        mDataBind.viewPager.offscreenPageLimit = fragments.size - 1
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)
    }

    override fun getViewModel(): BirthdayWishCancelApprovalListViewModel = mViewModel
}
