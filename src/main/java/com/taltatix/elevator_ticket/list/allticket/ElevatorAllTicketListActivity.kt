/*
 * Shows the single all-tickets list page with a search box and a right-side filter drawer that
 * edits project and community scope. Filter choices are copied into the shared request body held
 * by the view model. Then the current page is reloaded and the empty or filter state is worked out
 * again from that body. A LiveEventBus event that reports project and community data loaded marks
 * every page ready and triggers the first scoped reload. Searching and tab changes only set
 * refresh flags on the pages, except for the page being shown, which reloads at once.
 */
package com.taltatix.elevator_ticket.list.allticket

import com.taltatix.elevator_ticket.list.allticket.ElevatorAllTicketListViewModel as AllTicketListViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.common.util.ScreenUtils
import app.list.base.BaseTitleSearchActivity
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.entity.request.ElevatorAllTicketRequestBody
import com.taltatix.elevator_ticket.list.allticket.filter.ElevatorAllTicketFilterFragment
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.textString
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(
    path = "ElevatorAllTicketListActivity"
)
class ElevatorAllTicketListActivity : BaseTitleSearchActivity() {
    private val commonViewModel by viewModel<CommonViewModel>()
    private val ticketViewModel by viewModel<AllTicketListViewModel>()
    private val sharedTicketViewModel by viewModel<AllTicketListViewModel>()
    private val filterViewModel by viewModel<ProjectCommunityFilterViewModel>()

    private lateinit var mDrawerLayout: DrawerLayout
    private var filterFragment: ElevatorAllTicketFilterFragment? = null

    /**
     * Filled by getFragments. The tab and view-pager positions index into this list.
     */
    var pageFragments = mutableListOf<AllTicketListFragment>()

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, ElevatorAllTicketListActivity::class.java))
        }
    }

    override fun getViewModel(): AllTicketListViewModel = ticketViewModel
    override fun getLayoutId(): Int = R.layout.elevator_ticket_activity_all_ticket_list

    fun getSearchKeyword(): String = getSearchEditText().textString()

    override fun initView() {
        super.initView()
        addFilterFragment()
    }

    /**
     * 添加筛选界面
     */
    @SuppressLint("RtlHardcoded")
    private fun addFilterFragment() {
        // With no pages there is nothing for the filter to reload, so no drawer content is added.
        if (pageFragments.isEmpty()) {
            return
        }
        // The fragment is built only once and reused. Its apply callback closes the drawer after
        // refreshing the list.
        if (filterFragment == null) {
            filterFragment =
                ElevatorAllTicketFilterFragment() { view -> applyFilterAndClose(view) }
        }

        val s = filterFragment ?: return
        supportFragmentManager.beginTransaction().replace(R.id.mFrameLayout, s)
            .commit()
    }

    /**
     * 过滤按钮被点击事件
     */
    private fun applyFilterAndClose(view: View) {
        // The request body gets the new ids before the page reloads, so the reload sees the chosen
        // scope. The drawer closes last.
        applyProjectScopeToRequest()
        refreshEmptyState()
        pageFragments[tabLayout.selectedTabPosition].reloadData()
        mDrawerLayout.closeDrawer(Gravity.RIGHT)
    }

    /**
     * 项目范围客户变化之后,同步到要请求的body对象
     */
    private fun applyProjectScopeToRequest() {
        // These ids are written into the current body object in place, and LiveData does not
        // notify observers for that, so callers run refreshEmptyState themselves. With no body
        // nothing is written. Null entries are dropped, e.g. [3, null, 7] becomes [3, 7], and a
        // missing scope sets the ids to null.
        sharedTicketViewModel.requestBodyLiveData.value?.projectIds =
            filterViewModel.getProjectScopeTreeRequestBody.value?.projectList?.filterNotNull()
        sharedTicketViewModel.requestBodyLiveData.value?.communityIds =
            filterViewModel.getProjectScopeTreeRequestBody.value?.communityList?.filterNotNull()
    }

    private fun refreshEmptyState() {
        val body = sharedTicketViewModel.requestBodyLiveData.value
        // A missing body counts as empty, so the visibility flag is passed as true.
        if (body == null) {
            updateFilterVisibility(isVisible = true)
            return
        }
        updateEmptyFromBody(body)
    }

    private fun updateEmptyFromBody(body: ElevatorAllTicketRequestBody) {
        // Visibility follows the body's own isEmpty result, so the same rule applies here and in
        // the LiveData observer.
        val over = body.isEmpty()
        updateFilterVisibility(isVisible = over)
    }

    override fun search(query: String) {
        if (pageFragments.isEmpty()) {
            return
        }
        // Every page is flagged so that the others reload with the new keyword when shown later,
        // but only the current page is reloaded now.
        pageFragments.forEach {
            it.setPageNeedRefresh()
        }
        val currentItem = getViewPager().currentItem
        pageFragments[currentItem].reloadData()
    }

    override fun initLayoutViews() {
        initViewModelLoading(commonViewModel)
        mCommTitleLayout.setTitle(getString(R.string.elevator_ticket_all))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // Selecting a tab only flags its page. Its reload is left to the page itself.
                pageFragments[tab.position].needRefresh = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        mDrawerLayout = findViewById(R.id.mDrawerLayout)
        // Locked closed so that a swipe cannot open it. onFilterClick opens it from code, and back
        // press or the apply callback closes it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        getSearchEditText().setHint(R.string.elevator_ticket_search_hint)
        val drawerContent: View = findViewById(R.id.mFrameLayout)
        val params: ViewGroup.LayoutParams =
            drawerContent.layoutParams
                ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        // The drawer takes the screen width divided by 1.2. For example, a width of 1080 px gives
        // 900 px.
        params.width = (ScreenUtils.screenWidth / 1.2).toInt()
        EventTracker.onEventNoParam("ticket_order_all_visit")
    }

    override fun getFragments(): List<Fragment> {
        // The only page, built with order type "2".
        pageFragments.add(AllTicketListFragment.newInstance(orderType = "2"))
        return pageFragments
    }

    override fun getTabTitles(): Array<String> {
        // One title, matching the one page added by getFragments.
        return arrayOf("全部")
    }

    /**
     * 监听过滤变化
     */
    override fun subscribe() {
        // Recomputes the empty or filter state whenever a new body object is posted, not when its
        // fields change in place.
        sharedTicketViewModel.requestBodyLiveData.observe(this, Observer {
            updateEmptyFromBody(it)
        })
        //列表数据重新加载
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java)
            .observe(this) {
                //联动成功,再刷新界面
                applyProjectScopeToRequest()
                // Pages are flagged ready only once the scope data has arrived. The scope is
                // copied into the body before the selected page reloads, and the filter fragment
                // then receives the same scope.
                pageFragments.forEach {
                    it.ready = true
                }
                pageFragments[tabLayout.selectedTabPosition].reloadData()
                refreshEmptyState()
                filterFragment?.applyProjectScope(filterViewModel.getProjectScopeTreeRequestBody.value)
            }
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // An open drawer takes the back press and is closed. Only then does back leave the screen.
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT)
            return
        }
        super.onBackPressed()
    }

    @SuppressLint("RtlHardcoded")
    override fun onFilterClick(view: View) {
        super.onFilterClick(view)
        mDrawerLayout.openDrawer(Gravity.RIGHT)
    }
}
