/*
 * Income-detail screen that hosts three CommissionListFragment tabs, using list types "0", "2" and
 * "1". The tab titles come from a string array. The search box and floating button are hidden, and
 * onSearch does nothing.
 */
package com.pelmeza.housekeeper.main.service.commission

import android.view.View
import androidx.fragment.app.Fragment
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.main.service.search2.BaseTabSearchFragment

/**
 * 收入明细
 */
class IncomeDetailFragment : BaseTabSearchFragment() {

    override fun getViewModel(): BaseViewModel = BaseViewModel()

    /**
     * The order here must match the order of titles in service_list_type5; for example, the second
     * title labels type "2".
     */
    override fun getFragments(): List<Fragment> =
        listOf(
            CommissionListFragment.newInstance("0"),
            CommissionListFragment.newInstance("2"),
            CommissionListFragment.newInstance("1")
        )

    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.service_list_type5)
    }

    /**
     * Hides the search bar and floating button as a side effect of being queried.
     */
    override fun isScrollable(): Boolean {
        mDataBind.searchLayout.visibility = View.GONE
        mDataBind.floatingButton.visibility = View.GONE
        return false
    }

    override fun getTitle2(): String = "收入明细"

    override fun setupViewPager() {
        super.setupViewPager()
        // A limit of 2 keeps all three tab pages alive, so switching tabs does not reload their
        // lists.
        mDataBind.viewPager.offscreenPageLimit = 2
    }

    override fun onSearch(query: String) {}
}
