/*
 * Hosts a single-tab search screen for the work-order pool with one WorkOrderPoolFragment. A
 * search marks each fragment for refresh and reloads the visible one at once; the fragment reads
 * the typed text back through getQueryText.
 */
package com.taltatix.ticket.feature.pool

import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.textString
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "WorkOrderPoolListActivity")
class WorkOrderPoolListActivity : BaseTitleSearchActivity() {

    private val poolViewModel: WorkOrderPoolListViewModel by viewModel()

    var poolFragments = mutableListOf<WorkOrderPoolFragment>()

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle("工单池")
        EventTracker.onEventNoParam("ticket_order_pool_visit")
    }

    override fun getFragments(): MutableList<Fragment> {
        // Each call appends another fragment; this same list is what search walks.
        poolFragments.add(WorkOrderPoolFragment())
        return poolFragments as MutableList<Fragment>
    }

    override fun search(query: String) {
        // 搜索时刷新页面
        poolFragments.forEach {
            it.setPageNeedRefresh()
        }
        // Other fragments reload later in their onResume; currentItem must index into
        // poolFragments.
        poolFragments[viewPager.currentItem].refreshData()
    }

    override fun isFilterEnabled(): Boolean {
        return false
    }

    override fun getTabTitles(): Array<String> {
        // One empty title for the one fragment.
        return arrayOf("")
    }

    override fun getViewModel(): WorkOrderPoolListViewModel {
        return poolViewModel
    }

    fun getQueryText(): String {
        return searchEditText.textString()
    }
}
