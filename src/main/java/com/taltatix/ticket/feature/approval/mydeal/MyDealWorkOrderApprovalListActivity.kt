/*
 * Lists the work-order approvals the user handles, split into three tabs. The activity builds one
 * fragment for each status argument "0", "1" and "2". The base class pairs these fragments by
 * position with the titles from the string array, so the array's order must match. Search and
 * filtering are switched off. Setting up the layout sets the title and records a visit event.
 */
package com.taltatix.ticket.feature.approval.mydeal

import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.taltatix.ticket.R
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * 我处理的工单审批列表，分三个标签页
 *
 */

@RouterAnno(
    path = "MyDealWorkOrderApprovalListActivity",
)
class MyDealWorkOrderApprovalListActivity :
    BaseTitleSearchActivity() {

    /**
     * Resolved lazily through Koin and handed to the base class via getViewModel.
     */
    private val viewModelLazy by viewModel<MyDealWorkOrderApprovalViewModel>()

    var fragmentList: MutableList<MyDealWorkOrderApprovalFragment> = mutableListOf()

    /**
     * Left empty because the search layout is hidden below.
     */
    override fun search(query: String) {

    }

    override fun getViewModel(): MyDealWorkOrderApprovalViewModel {
        return viewModelLazy
    }

    override fun getFragments(): MutableList<Fragment> {
        // Each call appends to the shared fragmentList field, so the field holds the same
        // instances the base class receives.
        this.fragmentList.add(MyDealWorkOrderApprovalFragment.newInstance("0"))

        this.fragmentList.add(MyDealWorkOrderApprovalFragment.newInstance("1"))

        this.fragmentList.add(MyDealWorkOrderApprovalFragment.newInstance("2"))

        // The cast succeeds at runtime because generic types are erased, so the base class gets
        // the same list object.
        return fragmentList as MutableList<Fragment>
    }


    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.ticket_work_order_my_deal_approval_state)
    }

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle(getString(R.string.ticket_work_order_my_deal_approval))
        EventTracker.onEventNoParam("ticket_order_audit_visit")
    }

    override fun isFilterEnabled(): Boolean {
        return false
    }

    override fun isSearchLayoutVisible(): Boolean {
        return false
    }


}
