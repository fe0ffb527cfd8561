/*
 * Routed screen listing the work-order approvals the user started, with the title bar and search
 * hidden. BaseListActivity drives the tabs: createFragments supplies three MyStartApprovalFragment
 * pages, built with "0", "1" and "2", and getStateLabels supplies their labels from a string
 * array. setupTitle sets the screen title and logs a visit analytics event.
 */
package com.pelmeza.housekeeper.main.service.workorder.approval.mystart

import androidx.fragment.app.Fragment
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.housekeeper.main.comm.BaseListActivity
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "MyStartWorkOrderApprovalListActivity")
class MyStartWorkOrderApprovalListActivity : BaseListActivity() {

    private val mViewModel by viewModel<MyStartApprovalViewModel>()


    override fun getViewModel(): MyStartApprovalViewModel = mViewModel

    override fun isTitleLayoutVisible(): Boolean {
        return false
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    override fun createFragments(): List<Fragment> {
        // The tab order must match the label order in work_order_my_approval_state, since labels
        // and fragments are paired by position.
        tabFragments.add(MyStartApprovalFragment.newInstance("0"))
        tabFragments.add(MyStartApprovalFragment.newInstance("1"))
        tabFragments.add(MyStartApprovalFragment.newInstance("2"))
        return tabFragments
    }


    /**
     * Holds typed references to the same fragments that createFragments returns.
     */
    var tabFragments: MutableList<MyStartApprovalFragment> = mutableListOf()

    override fun setupTitle() {
        getTitleLayout().setTitle(getString(R.string.work_order_my_start_approval))

        // This visit event is logged every time setupTitle runs.
        AnalyticsHelper.onEventNoParam("ticket_order_apply_record_visit")

    }

    override fun getStateLabels(): Array<String> {
        return resources.getStringArray(R.array.work_order_my_approval_state)
    }

    /**
     * Left empty because isSearchVisible hides the search box.
     */
    override fun onQueryChanged(query: String) {

    }
}
