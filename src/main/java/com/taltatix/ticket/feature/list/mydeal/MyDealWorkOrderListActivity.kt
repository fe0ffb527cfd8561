/*
 * Hosts two MyDealWorkOrderListFragment tabs, created with page types "2" and "1", under a title
 * bar with a search box and a filter button. A search marks every tab for refresh but reloads only
 * the visible one. A value posted on the activity's OrderStatusViewModel statusLiveData becomes
 * every tab's list type, and then all tabs reload. The filter button opens OrderStatusDialog,
 * seeded from the selected tab's current list type and page type.
 */
package com.taltatix.ticket.feature.list.mydeal

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import app.base.viewmodel.BaseViewModel
import com.taltatix.ticket.R
import com.taltatix.ticket.feature.list.filter.OrderStatusDialog
import com.taltatix.ticket.feature.list.filter.OrderStatusViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.getInputText
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "MyDealWorkOrderListActivity")
class MyDealWorkOrderListActivity : BaseTitleSearchActivity() {
    private val viewModel: OrderStatusViewModel by viewModel()
    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun isFilterEnabled(): Boolean {
        return true
    }

    override fun onFilterClick(view: View) {
        super.onFilterClick(view)
        // The selected tab position is used as an index into fragmentList, so tabs and
        // fragmentList entries are expected to be in the same order.
        val currentIndex = getTabLayout().selectedTabPosition

        OrderStatusDialog.newInstance(
            fragmentList[currentIndex].getListType(),
            fragmentList[currentIndex].pageType ?: "2"
        ).show(supportFragmentManager, "WorkOrderListFilterDialogFragment")
    }

    override fun search(query: String) {
        fragmentList.forEach {
            // The query is not passed to the fragments here, because each fragment reads it back
            // through getSearchText when it loads.
            it.setPageNeedRefresh()
        }
        val currentIndex = getViewPager().currentItem
        fragmentList[currentIndex].refresh()
    }

    override fun subscribe() {
        viewModel.statusLiveData.observe(this) {
            applyKeywordFilter(this, it)
        }
    }


    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.ticket_work_order_type_all) }

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle(getString(R.string.ticket_work_order_deal_order))
        getSearchEditText().setHint(R.string.ticket_work_order_search_hint)
        EventTracker.onEventNoParam("ticket_order_handler_visit")
    }

    override fun getFragments(): MutableList<Fragment> {
        fragmentList.add(MyDealWorkOrderListFragment.newInstance("2", ""))
        fragmentList.add(MyDealWorkOrderListFragment.newInstance("1", ""))

        return fragmentList as MutableList<Fragment>
    }

    var fragmentList = mutableListOf<MyDealWorkOrderListFragment>()

    private fun applyKeywordFilter(activity:MyDealWorkOrderListActivity,keyword:String?){
        // The filter indicator depends on whether keyword is null or empty. The same value then
        // replaces each tab's list type, so every tab reloads from page 1, whether it is visible
        // or not.
        activity.updateFilterVisibility(TextUtils.isEmpty(keyword))
        activity.fragmentList.forEach {
            it.setKeyword(keyword)
            it.refresh()
        }

    }

    companion object {

        /**
         * 启动
         */
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, MyDealWorkOrderListActivity::class.java)
            )
        }
    }

    /**
     * Read by each fragment's loadPage, where a null result skips the request.
     */
    fun getSearchText() = getInputText(getSearchEditText())
}
