/*
 * Hosts the user's pending elevator work-order list as a one-fragment search screen with a status
 * filter. Search text is written into the activity's view model, every fragment is flagged for
 * refresh, and only the visible one reloads at once. Choosing a status through the filter dialog
 * updates statusLiveData, and its observer refreshes every fragment. The fragments read search and
 * status from an activity-scoped view model each time they load.
 */
package com.taltatix.elevator_ticket.list.mydeal

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import app.base.viewmodel.BaseViewModel
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.record.filter.StatusFilterDialog
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.textString
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的待处理电梯工单列表
 */
@RouterAnno(path = "ElevatorMyDealTicketListActivity")
class ElevatorMyDealTicketListActivity : BaseTitleSearchActivity() {

    private val listViewModel: ElevatorMyDealTicketListViewModel by viewModel()

    var fragmentList: MutableList<MyDealTicketListFragment> = mutableListOf()

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ElevatorMyDealTicketListActivity::class.java))
        }
    }

    override fun isFilterEnabled(): Boolean = true

    override fun onFilterClick(view: View) {
        super.onFilterClick(view)
        // Hands the dialog the current status value, which is null until a status has been set.
        StatusFilterDialog.newInstance(listViewModel.statusLiveData.value)
            .show(supportFragmentManager, "ElevatorTicketListFilterDialogFragment")
    }

    override fun getTabTitles(): Array<String> = arrayOf()

    override fun getFragments(): MutableList<Fragment> {
        fragmentList.add(MyDealTicketListFragment())
        // The unchecked cast holds because the list contains only Fragment subclasses. The same
        // list object is returned, so later search and refresh calls reach the instances the base
        // class receives.
        return fragmentList as MutableList<Fragment>
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun search(query: String) {
        listViewModel.search = query
        fragmentList.forEach {
            it.setPageNeedRefresh()
        }
        // The pager index is used directly as an index into fragmentList, so both must keep the
        // same order.
        val currentPosition = viewPager.currentItem
        fragmentList[currentPosition].refreshList()
    }

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle(getString(R.string.elevator_ticket_deal_order))

        searchEditText.setHint(R.string.search_hint)

        // 进入我的待处理
        EventTracker.onEventNoParam("ticket_order_handler_visit")
    }

    override fun subscribe() {
        listViewModel.statusLiveData.observe(this) {
            onSearchChanged(it)
        }
    }

    private fun onSearchChanged(search: String?) {
        // Passes true when no status is selected, whether it is null or empty.
        updateFilterVisibility(TextUtils.isEmpty(search))
        fragmentList.forEach {
            it.refreshList()
        }
    }

    val searchText: String
        get() {
            return searchEditText.textString()
        }

}
