/*
 * Shows the full work-order list as permission-gated tabs of WorkOrderListFragment, with a filter
 * fragment in a right-side drawer. initView reads the complaint and repair permissions first, and
 * createFragments and getTabTitles branch on them to build the tabs. Confirming the filter and
 * receiving the project/community success event both follow the same path: copy the current
 * project scope into the shared request body, refresh the filter indicator, then reload the
 * selected tab. Any change to the request body also refreshes the filter indicator.
 */
package com.pelmeza.housekeeper.main.service.workorder.list.allorder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.housekeeper.main.comm.BaseListActivity
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.projectscope.ProjectScopeViewModel
import com.pelmeza.housekeeper.main.service.workorder.detail.WorkOrderDetailViewModel
import com.pelmeza.housekeeper.main.service.workorder.list.allorder.filter.AllWorkOrderRequestViewModel
import com.pelmeza.housekeeper.main.service.workorder.list.allorder.filter.WorkOrderFilterFragment
import com.pelmeza.im_uikit.util.ScreenUtil
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "AllWorkOrderListActivity")
class AllWorkOrderListActivity : BaseListActivity() {

    companion object {
        fun start(activity: Activity) {
            Intent(activity, AllWorkOrderListActivity::class.java).let {
                activity.startActivity(it)
            }
        }
    }

    private val commonViewModel: CommonViewModel by viewModel()
    private val listViewModel: WorkOrderListViewModel by viewModel()

    private val detailViewModel: WorkOrderDetailViewModel by viewModel()

    /**
     * Its requestBody holds the filter conditions and the scope ids that applyScopeIds writes.
     */
    private val bodyViewModel: AllWorkOrderRequestViewModel by viewModel()

    private val scopeViewModel: ProjectScopeViewModel by viewModel()

    private var complainEnabled = false      //是否拥有投诉列表权限
    private var repairEnabled = false				//是否拥有报修列表权限

    private var filterFragment: WorkOrderFilterFragment? = null
    var fragments: MutableList<WorkOrderListFragment> = ArrayList()

    private lateinit var mDrawerLayout: DrawerLayout

    override fun getViewModel(): WorkOrderListViewModel {
        return listViewModel
    }

    /**
     * Both permissions give three tabs with order types "0", "2" and "1", in that order. Complaint
     * only gives one tab of type "1", and repair only gives one tab of type "2". With neither
     * permission the list stays empty, so showFilterFragment and onSearch return at once.
     */
    override fun createFragments(): List<Fragment> {
        if (complainEnabled && repairEnabled) {
            fragments.add(
                WorkOrderListFragment.newInstance(
                    "0", ""
                )
            )
            fragments.add(
                WorkOrderListFragment.newInstance(
                    "2", ""
                )
            )
            fragments.add(
                WorkOrderListFragment.newInstance(
                    "1", ""
                )
            )
        } else if (complainEnabled) {
            fragments.add(
                WorkOrderListFragment.newInstance(
                    "1", ""
                )
            )
        } else if (repairEnabled) {
            fragments.add(
                WorkOrderListFragment.newInstance(
                    "2", ""
                )
            )
        }
        return fragments
    }

    override fun initView() {
        // Both flags are set before super.initView() because createFragments and getTabTitles
        // decide the tabs from them.
        complainEnabled = detailViewModel.judgePermissionInKv("TICKET_COMPLAIN_LIST")
        repairEnabled = detailViewModel.judgePermissionInKv("TICKET_REPAIR_LIST")
        super.initView()
        // Runs after super.initView() because it reads the fragments list and the selected tab
        // position.
        showFilterFragment()
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back closes an open filter drawer first; the activity handles back normally only when
        // the drawer is closed.
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun showFilterFragment() {
        if (fragments.isEmpty()) {
            return
        }
        // The filter is created only once. Its order type comes from the tab selected at that
        // moment and falls back to "2" when the fragment reports none. Its confirm callback
        // applies the scope, refreshes the indicator, reloads the selected tab and closes the
        // drawer.
        if (filterFragment == null) {
            filterFragment =
                WorkOrderFilterFragment(fragments[mTabLayout.selectedTabPosition].getOrderType() ?: "2") {
                    applyScopeIds()
                    updateEmptyState()
                    fragments[mTabLayout.selectedTabPosition].requestData()
                    mDrawerLayout.closeDrawer(Gravity.RIGHT)
                }
        }
        filterFragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.mFrameLayout, it).commit()
        }
    }

    /**
     *  应用新的权限树
     */
    private fun applyScopeIds() {
        // If the body is null nothing is written. If the scope is not loaded yet, both id lists
        // become null.
        bodyViewModel.requestBody.value?.let { body ->
            body.projectIds =
                scopeViewModel.projectScope.value?.projectList
        }
        bodyViewModel.requestBody.value?.let { body ->
            body.communityIds =
                scopeViewModel.projectScope.value?.communityList
        }
    }

    private fun updateEmptyState() {
        val body = bodyViewModel.requestBody.value
        // A missing body counts as no filter and passes true, the same as an empty body.
        if (body == null) {
            updateFilterState(true)
        } else {
            updateFilterState(body.isEmpty())
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun onFilterClick(view: View) {
        super.onFilterClick(view)
        // The drawer is locked closed, so this call is the only way it opens.
        mDrawerLayout.openDrawer(Gravity.RIGHT)
    }

    override fun initViewsAndListeners() {
        initViewModelLoading(commonViewModel)
        mTitleLayout.setTitle(getString(R.string.work_order_all))
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Only the newly selected tab's fragment is marked for refresh.
                    fragments[tab.position].setNeedRefresh(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        //init nav
        mDrawerLayout = findViewById(R.id.mDrawerLayout)
        // Locking blocks swipe gestures, but openDrawer and closeDrawer still work from code.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        //init search
        mSearchEdittext.setHint(R.string.work_order_search_hint)

        //init filter layout
        val navView = findViewById<View>(R.id.mFrameLayout)
        (navView.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )).width = (ScreenUtil.screenWidth / 1.2).toInt()

        AnalyticsHelper.onEventNoParam("ticket_order_all_visit")
    }

    override fun getTabTitles(): Array<out String> {
        // Real titles appear only with three tabs. A single tab gets one empty title.
        return if (complainEnabled && repairEnabled) {
            resources.getStringArray(R.array.work_order_all)
        } else {
            arrayOf("")
        }
    }

    /**
     * Returns the search box text as read by EditTextUtils.
     */
    fun getSearchKeyword(): String {
        return EditTextUtils.getTextString(mSearchEdittext)
    }

    override fun onSearch(query: String) {
        if (fragments.isEmpty()) {
            return
        }
        // Every tab is flagged, but only the page currently shown in the pager requests data here.
        fragments.forEach {
            it.setPageNeedRefresh()
        }
        fragments[mViewPager.currentItem].requestData()
    }

    override fun subscribe() {
        // Any new request body updates the filter indicator from whether that body is empty.
        bodyViewModel.requestBody.observe(this,
            { body -> updateFilterState(body.isEmpty()) })

        // Fires when project and community scope has loaded. Every tab is marked scope-changed,
        // and only the selected one reloads now.
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java)
            .observe(this, {
                applyScopeIds()
                fragments.forEach {
                    it.setScopeChanged(true)
                }
                // getOrNull skips the reload when the selected position is outside the list, for
                // example -1 with no tabs.
                fragments.getOrNull(mTabLayout.selectedTabPosition)?.requestData()
                updateEmptyState()

                // The filter fragment, if already created, receives the new scope.
                filterFragment?.refreshData(scopeViewModel.projectScope.value)
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_work_order_list
    }
}
