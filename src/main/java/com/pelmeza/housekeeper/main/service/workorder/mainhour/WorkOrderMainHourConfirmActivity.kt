/*
 * Shows the list of housekeeper work-hour confirmations as three tabs, each a
 * WorkOrderListFragment built with a null, "0" or "1" argument in that order. The fragments are
 * kept in a shared list so that a search can flag every tab and reload the visible one.
 */
package com.pelmeza.housekeeper.main.service.workorder.mainhour

import androidx.fragment.app.Fragment
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.housekeeper.main.comm.BaseListActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * description 管家工时确认列表
 */
class WorkOrderMainHourConfirmActivity : BaseListActivity() {

    private val confirmViewModel by viewModel<WorkOrderMainHourConfirmViewModel>()

    override fun getViewModel() = confirmViewModel

    /**
     * Adds the three tabs to the fragments field and returns that same list, so onSearch works on
     * the instances the pager shows.
     */
    override fun createFragments(): List<Fragment> {
        fragments.add(WorkOrderListFragment.newInstance(null))
        fragments.add(WorkOrderListFragment.newInstance("0"))
        fragments.add(WorkOrderListFragment.newInstance("1"))
        return fragments
    }

    var fragments: MutableList<WorkOrderListFragment> = mutableListOf()

    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.work_order_man_hour_confirm)
    }

    fun getInputText(): String {
        return EditTextUtils.getContent(getSearchView())
    }

    override fun onSearch(query: String) {
        // An empty list means no tabs exist yet, which also keeps the index below from going out
        // of range.
        if (fragments.isEmpty()) return
        fragments.forEach { fragment ->
            fragment.setPageNeedRefresh()
        }
        // All tabs are flagged, but only the tab at mViewPager.currentItem is reset and loaded
        // right away.
        fragments[mViewPager.currentItem].resetDataAndLoad()
    }


    override fun initView() {
        super.initView()
        getSearchView().hint = "支持工单编号、处理人、处理人手机号"
    }

    override fun initTitle() {
        commTitleLayout.setTitle(getString(R.string.work_order_man_hour_confirm))
        // The analytics event fires each time initTitle runs.
        AnalyticsHelper.onEventNoParam("ticket_order_confirm_visit")
    }

    override fun isSearchEnabled(): Boolean {
        return false
    }

}
