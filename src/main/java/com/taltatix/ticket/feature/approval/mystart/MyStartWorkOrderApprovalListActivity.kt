/*
 * Hosts three tabs of the started-by-me approval fragment, one for each status value 0, 1 and 2,
 * under a fixed title. Search and filtering are turned off, so each tab's status is the only
 * filter. Opening the screen records an analytics visit event.
 */
package com.taltatix.ticket.feature.approval.mystart

import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import com.taltatix.ticket.R
import com.pelmeza.basecore.analytics.EventTracker
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "MyStartWorkOrderApprovalListActivity")
class MyStartWorkOrderApprovalListActivity : BaseTitleSearchActivity() {

    private val viewModelLazy by viewModel<MyStartWorkOrderApprovalViewModel>()
    override fun getViewModel(): MyStartWorkOrderApprovalViewModel {
        return viewModelLazy
    }

    var fragmentList = mutableListOf<MyStartWorkOrderApprovalFragment>()


    override fun getFragments(): List<Fragment> {

        // Fragments are created in status order 0, 1, 2, and each keeps its own status in its
        // arguments.
        fragmentList.add(MyStartWorkOrderApprovalFragment.newInstance(MyStartWorkOrderApprovalFragment.STATE_TYPE_0))
        fragmentList.add(MyStartWorkOrderApprovalFragment.newInstance(MyStartWorkOrderApprovalFragment.STATE_TYPE_1))
        fragmentList.add(MyStartWorkOrderApprovalFragment.newInstance(MyStartWorkOrderApprovalFragment.STATE_TYPE_2))

        return fragmentList
    }

    /**
     * Titles come from a string array resource, and its order should match the 0, 1, 2 order of
     * the fragments.
     */
    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.ticket_work_order_my_approval_state)
    }

    /**
     * Left empty because the search layout is hidden.
     */
    override fun search(query: String) {
    }

    override fun isFilterEnabled(): Boolean {
        return false
    }

    override fun isSearchLayoutVisible(): Boolean {
        return false
    }

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle(getString(R.string.ticket_work_order_my_start_approval))
        EventTracker.onEventNoParam("ticket_order_apply_record_visit")
    }
}
