/*
 * Shows the all-work-orders screen as one tab or three tabs of AllWorkOrderListFragment pages,
 * depending on two permissions, plus a filter panel in a right-hand drawer. initView reads the
 * permission flags first, because getTabTitles and getFragments branch on them, and only then adds
 * the filter fragment. The pages list is shared by every path: search, tab selection, filter
 * confirm and the project-scope event all mark pages for refresh or reload the page under the
 * selected tab. The filter's AllOrderViewModel request body is the shared query state; the project
 * and community ids from ProjectCommunityFilterViewModel are copied into it before each reload.
 */
package com.taltatix.ticket.feature.list.allorder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.list.base.BaseTitleSearchActivity
import app.common.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.ticket.R
import com.taltatix.ticket.entity.request.AllWorkOrderRequestBody
import com.taltatix.ticket.feature.detail.WorkOrderDetailViewModel
import com.taltatix.ticket.feature.list.allorder.filter.AllOrderViewModel
import com.taltatix.ticket.feature.list.allorder.filter.OrderFilterDialogFragment
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.textString
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 全部工单
 */
@RouterAnno(path = "AllWorkOrderListActivity")
class AllWorkOrderListActivity : BaseTitleSearchActivity() {

    companion object {
        /**
         * Starts this screen with a plain intent that carries no extras.
         */
        fun start(activity: Activity) {
            Intent(activity, AllWorkOrderListActivity::class.java).run {
                activity.startActivity(this)
            }
        }
    }

    private val commonViewModel by viewModel<CommonViewModel>()

    private val workOrderViewModel by viewModel<AllWorkOrderListViewModel>()

    private val detailViewModel by viewModel<WorkOrderDetailViewModel>()
    private val allOrderViewModel by viewModel<AllOrderViewModel>()

    private val filterViewModel by viewModel<ProjectCommunityFilterViewModel>()

    private lateinit var mDrawerLayout: DrawerLayout

    /**
     * 投诉列表开关
     * true 打开  false 关闭
     */
    private var hasComplainList: Boolean = false

    /**
     * 报修
     * true 打开  false 关闭
     */
    private var hasRepairList: Boolean = false

    private var filterFragment: OrderFilterDialogFragment? = null

    override fun getViewModel(): AllWorkOrderListViewModel {
        return workOrderViewModel
    }

    fun getSearchHint(): String {
        return getSearchEditText().textString()
    }

    /**
     * With both permissions the titles come from the resource array, one for each of the three
     * pages; otherwise a single blank title is returned for the single page.
     */
    override fun getTabTitles(): Array<String> {
        return if (hasComplainList && hasRepairList) {  //报修和投诉同时开启
            resources.getStringArray(R.array.ticket_work_order_all)
        } else {
            arrayOf("")
        }
    }

    /**
     * 可能有3个tab,也可能只有一个tab
     */
    var pages: MutableList<AllWorkOrderListFragment> = mutableListOf()
    /**
     * Each call appends to pages. With both flags the order types are added as "0", "2", "1", in
     * tab order. Complaint alone gives "1" and repair alone gives "2". With neither flag the list
     * stays empty.
     */
    override fun getFragments(): List<Fragment> {

        if (hasComplainList && hasRepairList) {  //报修和投诉同时开启
            pages.add(AllWorkOrderListFragment.newInstance("0", ""))
            pages.add(AllWorkOrderListFragment.newInstance("2", ""))
            pages.add(AllWorkOrderListFragment.newInstance("1", ""))
        } else if (hasComplainList) {  //只开启投诉
            pages.add(AllWorkOrderListFragment.newInstance("1", ""))
        } else if (hasRepairList) { //只开启报修
            pages.add(AllWorkOrderListFragment.newInstance("2", ""))
        }
        return pages
    }

    override fun getLayoutId(): Int = R.layout.ticket_activity_all_work_order_list

    override fun initView() {
        // These flags must be set before super.initView() and before anything reads the tab titles
        // or fragments.
        hasComplainList = detailViewModel.isIdAllowed("TICKET_COMPLAIN_LIST")
        hasRepairList = detailViewModel.isIdAllowed("TICKET_REPAIR_LIST")
        super.initView()
        // Runs after super.initView(); addFilterFragment returns early while pages is still empty.
        addFilterFragment()
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back closes an open filter drawer first and leaves the screen only when the drawer is
        // already closed.
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun onFilterClick(view: View) {
        super.onFilterClick(view)
        mDrawerLayout.openDrawer(Gravity.RIGHT)
    }

    /**
     * The query text is not passed on. Every page is flagged stale, but only the visible page
     * reloads now.
     */
    override fun search(query: String) {
        if (pages.isNullOrEmpty()) {
            return
        }
        pages.forEach { it.setPageNeedRefresh() }
        val currentIndex: Int = getViewPager().currentItem
        pages[currentIndex].reloadList()
    }

    /**
     * 观察变化，重新筛选数据
     */
    override fun subscribe() {
        allOrderViewModel.requestBody.observe(this) { requestBody ->
            onRequestBodyChanged(requestBody)
        }

        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java)
            .observe(this, Observer {
                onProjectScopeLoaded(it)
            })
    }

    override fun initLayoutViews() {
        initViewModelLoading(commonViewModel)
        mCommTitleLayout.setTitle(getString(R.string.ticket_work_order_all))

        val tabLayout: TabLayout = getTabLayout()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The newly selected page is flagged so its list can refresh when it is shown.
                tab?.let { pages[it.position].setNeedRefresh2(need = true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        mDrawerLayout = findViewById(R.id.mDrawerLayout)
        // The drawer is locked closed, so it cannot be swiped open; it opens only through
        // onFilterClick and closes on back or on filter confirm.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        getSearchEditText().setHint(R.string.ticket_search_work_order_hint)

        //筛选弹出框的宽度为屏幕宽度的1/1.2
        val frameLayout = findViewById<View>(R.id.mFrameLayout)
        val layoutParams = frameLayout.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // For example, a 1080 px wide screen gives 1080 / 1.2 = 900 px.
        layoutParams.width = (ScreenUtils.screenWidth / 1.2).toInt()

        EventTracker.onEventNoParam("ticket_order_all_visit")
    }

    private fun applyProjectScope() {
        // Does nothing while the request body is null. Null entries are dropped from both the
        // project list and the community list.
        allOrderViewModel.requestBody.value?.let { body ->
            body.projectIds = filterViewModel.getProjectScopeTreeRequestBody.value?.projectList?.filterNotNull()
        }
        allOrderViewModel.requestBody.value?.let { body ->
            body.communityIds = filterViewModel.getProjectScopeTreeRequestBody.value?.communityList?.filterNotNull()
        }
    }

    private fun updateEmptyState() {
        // A null request body counts as an empty filter.
        if (allOrderViewModel.requestBody.value == null) {
            updateFilterVisibility(true)
        } else {
            updateFilterVisibility(allOrderViewModel.requestBody.value!!.isEmpty())
        }
    }

    private fun onRequestBodyChanged(body: AllWorkOrderRequestBody) {
        updateFilterVisibility(body.isEmpty())
    }

    /**
     * Called when the project and community scope event arrives. It updates the query, flags all
     * pages, reloads the selected page, and then hands the scope tree to the filter panel.
     */
    private fun onProjectScopeLoaded(it: Any?) {
        applyProjectScope()
        pages.forEach { page ->
            page.setNeedRefresh2(need = true)
        }
        // getOrNull skips the reload when no tab is selected (position -1) or there are no pages.
        pages.getOrNull(getTabLayout().selectedTabPosition)?.reloadList()
        updateEmptyState()
        filterFragment?.applyProjectScopeTree(filterViewModel.getProjectScopeTreeRequestBody.value)
    }

    @SuppressLint("RtlHardcoded")
    private fun addFilterFragment() {
        if (pages.isNullOrEmpty()) {
            return
        }

        // The fragment is created only once. Its order type comes from the page under the selected
        // tab and falls back to "2" when that page has none.
        if (filterFragment == null) {
            filterFragment = OrderFilterDialogFragment(
                pages[getTabLayout().selectedTabPosition].orderType ?: "2"
            ) { view -> onFilterConfirm(view) }
        }

        filterFragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.mFrameLayout, it).commit()
        }
    }

    /**
     * Unlike the scope event, this reloads only the selected page and does not flag the other
     * pages, then closes the drawer.
     */
    private fun onFilterConfirm(view: View) {
        applyProjectScope()

        updateEmptyState()

        pages[getTabLayout().selectedTabPosition].reloadList()

        mDrawerLayout.closeDrawer(Gravity.RIGHT)
    }
}
