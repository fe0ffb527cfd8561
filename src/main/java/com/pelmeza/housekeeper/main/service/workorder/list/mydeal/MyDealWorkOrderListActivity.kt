/*
 * Lists the work orders the user handles, in two tabs of WorkOrderListFragment created with types
 * "2" and "1". The fragments field keeps those instances so that search, filter and reload can
 * reach them by the same index as the tab position. Search text from the shared
 * WorkOrderListViewModel is pushed into every fragment and reloads them. The filter button is
 * shown only while that text is empty.
 */
package com.pelmeza.housekeeper.main.service.workorder.list.mydeal

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.housekeeper.base.viewmodel.WebViewModel
import com.pelmeza.housekeeper.main.comm.BaseListActivity
import com.pelmeza.housekeeper.main.service.workorder.list.common.WorkOrderListFilterDialogFragment
import com.pelmeza.housekeeper.main.service.workorder.list.common.WorkOrderListViewModel
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我处理的工单列表
 */
@RouterAnno(path = "MyDealWorkOrderListActivity")
class MyDealWorkOrderListActivity : BaseListActivity() {

    private val listViewModel by viewModel<WorkOrderListViewModel>()

    //保存子fragment 用于刷新列表
    var fragments: MutableList<WorkOrderListFragment> = mutableListOf()

    fun getSearchContent(): String {
        return EditTextUtils.getText(getSearchEdit())
    }

    override fun initPage() {
        getTitleLayout().title = getString(R.string.work_order_deal_order)
        getSearchEdit().setHint(R.string.work_order_search_hint)

        AnalyticsHelper.onEventNoParam("ticket_order_handler_visit")

    }

    override fun createFragments(): List<Fragment> {
        // Appends to the shared list instead of replacing it, so the index of each fragment here
        // is also its tab index.
        fragments.add(
            WorkOrderListFragment.newInstance(
                "2",
                ""
            )
        )
        fragments.add(
            WorkOrderListFragment.newInstance(
                "1",
                ""
            )
        )

        return fragments
    }





    override fun subscribe() {



        // Every text change reloads both tabs. The filter is hidden while a search is active.
        listViewModel.getSearchText().observe(this, { text ->
            setFilterVisible(TextUtils.isEmpty(text))
            fragments.forEach {
                it.setSearchText(text)
                it?.loadData()
            }
        })
    }





    override fun onFilterClick(view: View) {
        super.onFilterClick(view)
        val currentIndex = getTabLayout().selectedTabPosition
        // The selected tab position is used directly as an index into fragments, so tab order and
        // list order must stay aligned.
        val filterId = fragments[currentIndex].getFilterId()
        val mUrgent = fragments[currentIndex].getUrgent()
        // When the fragment has no urgency set, the dialog receives "2".
        WorkOrderListFilterDialogFragment.newInstance(filterId, mUrgent ?: "2")
            .show(supportFragmentManager, "WorkOrderListFilterDialogFragment")
    }

    override fun onSearch(query: String) {
        // Every tab is flagged for refresh, but only the visible one loads now.
        fragments.forEach {
            it.setPageNeedRefresh()
        }
        fragments[getViewPager().currentItem].loadData()

    }


    override fun getViewModel(): WebViewModel {
        return WebViewModel()
    }

    override fun getTabTitles(): Array<String?> {
        // This array must list its titles in the same order as the fragments in createFragments.
        return resources.getStringArray(R.array.work_order_type_all)
    }

    override fun useToolSearch(): Boolean {
        return true
    }

    companion object Launcher{
        fun start(activity: Activity){
            val starter = Intent(activity, MyDealWorkOrderListActivity::class.java)
            activity.startActivity(starter)
        }
    }

}
