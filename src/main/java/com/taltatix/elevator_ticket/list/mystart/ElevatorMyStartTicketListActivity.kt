/*
 * Shows a searchable list of tickets the user started, hosted as one page of the base
 * title-and-search screen, with a floating button that opens ticket creation. A shared list view
 * model carries the search text and the status filter. Search queries and status changes both flow
 * into the fragments in fragmentList, which reload from the first page. The status dialog reads
 * the current status from the same view model.
 */
package com.taltatix.elevator_ticket.list.mystart

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import app.base.viewmodel.BaseViewModel
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.add.ElevatorTicketAddTicketActivity
import com.taltatix.elevator_ticket.list.mydeal.ElevatorMyDealTicketListViewModel as MyDealTicketListViewModel
import com.taltatix.elevator_ticket.record.filter.StatusFilterDialog
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.textOf
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "ElevatorMyStartTicketListActivity")
class ElevatorMyStartTicketListActivity : BaseTitleSearchActivity() {

    //region Parameters
    private val viewModelLazy = viewModel<MyDealTicketListViewModel>()

    private val listViewModel: MyDealTicketListViewModel
        get() = viewModelLazy.value

    /**
     * Filled by getFragments and walked by search and onSearchChanged; search indexes it by the
     * pager's current item, so its order must match the pager pages.
     */
    var fragmentList: MutableList<MyStartTicketListFragment> = mutableListOf()
    //endregion

    override fun getViewModel(): BaseViewModel = BaseViewModel()

    override fun isFilterEnabled(): Boolean {
        return false
    }

    override fun getTabTitles(): Array<String> {
        return arrayOf()
    }

    override fun isFloatingButtonVisible(): Boolean {
        return true
    }

    override fun getFragments(): MutableList<Fragment> {
        // Each call appends a new fragment and returns this same list, cast to the base Fragment
        // type.
        fragmentList.add(MyStartTicketListFragment())
        return fragmentList as MutableList<Fragment>
    }

    override fun onFilterClick(view: View) {
        super.onFilterClick(view)
        // Before any status has been set, the dialog receives an empty string as the current
        // selection.
        StatusFilterDialog.newInstance(listViewModel.statusLiveData.value ?: "")
            .show(supportFragmentManager, "ElevatorTicketListFilterDialogFragment")
    }

    override fun search(query: String) {
        listViewModel.search = query
        // Pages other than the visible one are only flagged here, so they refresh later rather
        // than all loading at once.
        for (fragment in fragmentList) {
            fragment.setPageNeedRefresh()
        }
        // Only the visible page is reloaded right away, starting from page 1.
        fragmentList[viewPager.currentItem].reload()
    }

    override fun subscribe() {
        // Each status value delivered, including the first, reloads every fragment through
        // onSearchChanged.
        listViewModel.statusLiveData.observe(this, {
            onSearchChanged(it)
        })
    }

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle(getString(R.string.elevator_ticket_create_order))
        searchEditText.setHint(R.string.elevator_ticket_search_my_end_ticket_hint)
        EventTracker.onEventNoParam( "ticket_order_handler_visit")
        floatingButton.setOnClickListener {
            this.onCreateTicketClick(it)
        }
    }

    private fun onCreateTicketClick(view: View) {
        ElevatorTicketAddTicketActivity.start(this)
    }

    private fun onSearchChanged(s: String?) {
        // Passes true only when the status is null or empty, so an empty status gives true and any
        // chosen status gives false.
        updateFilterVisibility(TextUtils.isEmpty(s))
        for (fragment in fragmentList) {
            fragment.reload()
        }
    }

    val searchText: String get() = searchEditText.textOf()

    companion object Launcher {
        fun start(activity: Activity) {
            val intent = Intent(activity, ElevatorMyStartTicketListActivity::class.java)
            // The intent carries no extras, so the screen opens with an empty search and no status
            // filter.
            activity.startActivity(intent)
        }
    }
}
