/*
 * A tabbed screen listing approvals the user must handle, reached through the router path below.
 * It turns off the base screen's search bar and filter. Its tabs come from a string array, and
 * each tab is paired by position with a fragment built for state "0", "1" or "2".
 */
package com.taltatix.elevator_ticket.approval.mydeal

import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import com.taltatix.elevator_ticket.R
import com.pelmeza.basecore.analytics.EventTracker
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Other modules open this screen by this router path, not by class reference.
 */
@RouterAnno(path = "ElevatorTicketMyDealApprovalListActivity")
class ElevatorTicketMyDealApprovalListActivity :
    BaseTitleSearchActivity() {

    private val approvalViewModel: ElevatorTicketMyDealApprovalViewModel by viewModel()

    /**
     * Holds the tab fragments in tab order. It is filled only by getFragments.
     */
    var pages: MutableList<ElevatorTicketMyDealApprovalFragment> = mutableListOf()

    override fun getViewModel(): ElevatorTicketMyDealApprovalViewModel {
        return approvalViewModel
    }

    override fun isSearchLayoutVisible(): Boolean = false

    override fun isFilterEnabled(): Boolean = false

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle(getString(R.string.elevator_ticket_my_deal_approval))
        // Records a visit event each time the layout is initialised.
        EventTracker.onEventNoParam("ticket_order_audit_visit")
    }

    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.elevator_ticket_my_deal_approval_state)
    }

    /**
     * The state codes must stay in the same order as the tab titles array, because tabs and
     * fragments are matched by index. Each call appends three more fragments to pages.
     */
    override fun getFragments(): List<Fragment> {
        pages.add(ElevatorTicketMyDealApprovalFragment.newInstance("0"))
        pages.add(ElevatorTicketMyDealApprovalFragment.newInstance("1"))
        pages.add(ElevatorTicketMyDealApprovalFragment.newInstance("2"))
        return pages
    }

    override fun search(query: String) {

    }
}
