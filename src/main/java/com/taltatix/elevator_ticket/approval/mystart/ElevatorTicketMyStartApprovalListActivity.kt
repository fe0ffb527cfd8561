/*
 * Hosts three tabs of the started-approvals list, each an ElevatorTicketMyStartApprovalFragment
 * built with state "0", "1" or "2", with tab titles taken from a string array resource. Search and
 * filtering are switched off. Setting up the layout sets the screen title and records a visit
 * event with no parameters.
 */
package com.taltatix.elevator_ticket.approval.mystart

import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import com.taltatix.elevator_ticket.R
import com.pelmeza.basecore.analytics.EventTracker
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "ElevatorTicketMyStartApprovalListActivity")
class ElevatorTicketMyStartApprovalListActivity: BaseTitleSearchActivity() {

    private val mViewModel: ElevatorTicketMyStartApprovalViewModel by viewModel()
    override fun getViewModel() = mViewModel
    var approvalFragments = mutableListOf<ElevatorTicketMyStartApprovalFragment>()

    override fun getFragments(): MutableList<Fragment> {
        approvalFragments.add(ElevatorTicketMyStartApprovalFragment.newInstance("0"))
        approvalFragments.add(ElevatorTicketMyStartApprovalFragment.newInstance("1"))
        approvalFragments.add(ElevatorTicketMyStartApprovalFragment.newInstance("2"))
        // The cast only changes the static element type: the same list object is returned, and
        // each element is a Fragment subclass.
        @Suppress("UNCHECKED_CAST")
        return approvalFragments as MutableList<Fragment>
    }
    override fun getTabTitles(): Array<String> = resources.getStringArray(R.array.elevator_ticket_my_approval_state)
    override fun isFilterEnabled(): Boolean = false
    override fun isSearchLayoutVisible(): Boolean = false
    override fun search(query: String) {
    }

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle(getString(R.string.elevator_ticket_my_start_approval))
        EventTracker.onEventNoParam("ticket_order_apply_record_visit")
    }
}
