/*
 * Hosts the man-hour confirmation screen as three search tabs. Each tab is a
 * WorkOrderManHourConfirmFragment built with argument null, "0" or "1". The tab titles come from a
 * string array, whose order must match fragmentList. A search marks every tab for refresh but
 * reloads only the tab currently shown in viewPager.
 */
package com.taltatix.ticket.feature.mainhour

import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import com.taltatix.ticket.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.getTextString
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 工单工时确认
 * */
@RouterAnno(path = "WorkOrderMainHourConfirmActivity")
class WorkOrderMainHourConfirmActivity : BaseTitleSearchActivity() {

    /**
     * 获取到搜索框里面的内容并返回
     */
    fun getSearchKeyword(): String {
        // Returns the search box's current text as a String.
        return searchEditText.getTextString()
    }

    private val mViewModel: WorkOrderManHourConfirmViewModel by viewModel()

    override fun getViewModel(): WorkOrderManHourConfirmViewModel {
        return mViewModel
    }

    /**
     * The list order is the tab order, because search indexes it with viewPager.currentItem.
     */
    var fragmentList: MutableList<WorkOrderManHourConfirmFragment> = mutableListOf()

    override fun getFragments(): List<Fragment> {
        // The first tab is built with null, and the next two with "0" and "1".
        fragmentList.add(WorkOrderManHourConfirmFragment.newInstance(null))
        fragmentList.add(WorkOrderManHourConfirmFragment.newInstance("0"))
        fragmentList.add(WorkOrderManHourConfirmFragment.newInstance("1"))
        return fragmentList
    }

    override fun initView() {
        super.initView()
        searchEditText.hint = "支持工单编号、处理人、处理人手机号"
    }

    override fun search(query: String) {
        // If no fragments have been created yet, the search returns without doing anything.
        if (fragmentList.isEmpty()) {
            return
        }
        // Every tab is flagged before the current tab reloads. The tabs that are not visible are
        // only marked, not reloaded here.
        fragmentList.forEach { it.setPageNeedRefresh() }
        val position = viewPager.currentItem
        fragmentList[position].refreshData()
    }

    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.ticket_work_order_man_hour_confirm)
    }

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle(getString(R.string.ticket_work_order_man_hour_confirm))
        EventTracker.onEventNoParam("ticket_order_confirm_visit")
    }

    /**
     * Returning false disables the base screen's filter.
     */
    override fun isFilterEnabled(): Boolean {
        return false
    }
}
