/*
 * Shows the work orders the user started as a searchable list with two tabs. Each tab holds one
 * WorkOrderListFragment, with page types "2" and "1". The "type" extra passed through start is
 * read into workOrderType in initLayoutViews. That value decides whether the floating button shows
 * on the second tab, and it is passed on to AddReportActivity when the button is tapped. A search
 * marks every fragment for refresh and reloads only the visible one right away. The fragments read
 * the current query back through searchText.
 */
package com.taltatix.ticket.feature.list

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.taltatix.ticket.R
import com.taltatix.ticket.feature.repair.AddReportActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BaseTitleSearchActivity
import app.base.viewmodel.BaseViewModel

/**
 * function:我发起的工单.
 */
@RouterAnno(path = "MyStartWorkOrderListActivity")
class MyStartWorkOrderListActivity:BaseTitleSearchActivity() {

    /**
     * Comes from the "type" extra and is 0 when the extra is absent. Any non-zero value hides the
     * floating button on the second tab.
     */
    private var workOrderType = 0

    /**
     * getFragments fills this list in tab order, so index i matches viewPager position i, which
     * search relies on.
     */
    var fragmentList: MutableList<WorkOrderListFragment> = ArrayList()

    val searchText: String
        get() = searchEditText.getTextString()

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        super.initView()

        viewPager.addOnPageChangeListener(object : OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                // Position 0 always shows the button. Position 1 shows it only when workOrderType
                // is 0; for example, type 1 on position 1 gives GONE.
                floatingButton.visibility = if (position == TAB_FIRST){
                    View.VISIBLE
                } else {
                    if (workOrderType == 0){
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        })
    }

    override fun search(query: String) {
        fragmentList.forEach {
            it.setPageNeedRefresh()
        }
        // Only the visible page reloads now. The other pages stay marked and reload in their own
        // onResume.
        val index = viewPager.currentItem
        fragmentList[index].refreshList()
    }

    override fun initLayoutViews() {
        workOrderType =  intent?.getIntExtra("type", 0)?:0
        val title = getString(R.string.ticket_work_order_create_order)
        mCommTitleLayout.setTitle(title)
        floatingButton.setOnClickListener (this::onCreateClick)
        searchEditText.setHint(R.string.kq_contract_search_hint)
        EventTracker.onEventNoParam("ticket_order_create_visit")
    }

    private fun onCreateClick(view: View){
        // Tab 0 creates an order with "2" and tab 1 with "1", the same page types the two
        // fragments load.
        when(tabLayout.selectedTabPosition){
            TAB_FIRST -> AddReportActivity.startPage(this, "2",workOrderType)
            TAB_SECOND -> AddReportActivity.startPage(this, "1",workOrderType)
        }
    }

    override fun isFloatingButtonVisible(): Boolean = true

    override fun getFragments(): List<Fragment> {
        fragmentList.add(WorkOrderListFragment.newInstance("2", ""))
        fragmentList.add(WorkOrderListFragment.newInstance("1", ""))
        return fragmentList
    }

    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.ticket_work_order_type_all)
    }

    override fun isFilterEnabled(): Boolean = false

    companion object {
        const val TAB_FIRST = 0
        const val TAB_SECOND = 1
        const val TAB_THIRD = 2

        fun start(activity: Activity,type:Int = 0){
            val intent = Intent(activity, MyStartWorkOrderListActivity::class.java)
            intent.putExtra("type",type)
            activity.startActivity(intent)
        }
    }

}
