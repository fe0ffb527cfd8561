/*
 * Shows a paged, pull-to-refresh list of business opportunities, loading either the general list
 * or the team list depending on a boolean launch extra. The RefreshListActivity base calls the
 * overridden hooks: initView stores the extra before calling super so getList can pick the right
 * fetch, initTitleBar inflates the binding that initRecyclerView and initRefreshLayout read views
 * from, and getList requests page mPage from the view model. A right-side drawer holds a filter
 * fragment whose confirm button refreshes the list, and event-bus messages about created, changed
 * or deleted opportunities also trigger a refresh. Tapping an item opens its detail screen.
 */
package com.taltatix.business_opportunity.feature

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.org.worker.BusinessOpportunityOrgUserWorkService
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.SearchLayoutBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean
import com.taltatix.business_opportunity.feature.add.CreateBusinessOpportunityActivity
import com.taltatix.business_opportunity.feature.add.CreateBusinessOpportunityViewModel
import com.taltatix.business_opportunity.feature.detail.BusinessOpportunityDetailActivity
import com.taltatix.business_opportunity.feature.list.BusinessOpportunityListViewModel
import com.taltatix.business_opportunity.feature.list.adapter.OpportunityListAdapter
import com.taltatix.business_opportunity.feature.filter.BusinessOpportunityFilterFragment
import com.taltatix.business_opportunity.feature.list.search.BusinessOpportunityListSearchActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.worker.BaseWorkService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xiaojinzi.component.anno.RouterAnno
import app.common.util.ScreenUtils
import app.eventbus.LiveEventBusUtils
import app.list.base.RefreshListActivity
import app.ui.ToastUtils2
import app.ui.BindingAdapters
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.business_opportunity.constants.ActivityTags

@RouterAnno(path = ActivityTags.LIST_ACTIVITY_NAME)
open class BusinessOpportunityListActivity :
    RefreshListActivity<BusinessOpportunityListBean>(), View.OnClickListener, OnItemClickListener {

    /**
     * Set only in initTitleBar; every later view lookup depends on that hook having run, and
     * onDestroy checks isInitialized before unbinding.
     */
    protected lateinit var mDataBind: SearchLayoutBinding
    /**
     * Null until the filter drawer is first opened, then kept so later opens reuse the same
     * fragment.
     */
    private var filterFragment: BusinessOpportunityFilterFragment? = null
    protected val opportunityViewModel by viewModel<BusinessOpportunityListViewModel>()
    protected val createViewModel by viewModel<CreateBusinessOpportunityViewModel>()
    protected val orgViewModel by viewModel<CommonViewModel>()

    /**
     * When true, getList loads the team list, and the value is passed on to the filter fragment
     * and the create screen.
     */
    private var isMine = false

    companion object {
        /**
         * Writes the "type" extra that initView reads back; mine defaults to false, so the general
         * list is shown.
         */
        fun start(act: Activity, mine: Boolean = false) {
            act.startActivity(Intent(act, BusinessOpportunityListActivity::class.java).apply {
                putExtra("type", mine)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.search_layout
    }

    override fun getViewModel(): BusinessOpportunityListViewModel {
        return opportunityViewModel
    }

    /**
     * mPage comes from the base class; both branches fetch the same page number, only the endpoint
     * differs.
     */
    override fun getList() {
        if (isMine) {
            opportunityViewModel.fetchTeamList(mPage)
        } else {
            opportunityViewModel.fetchList(mPage)
        }
    }

    override fun initAdapter(): BaseQuickAdapter<BusinessOpportunityListBean, *> {
        return OpportunityListAdapter().apply {
            setOnItemClickListener(this@BusinessOpportunityListActivity)
        }
    }

    override fun initTitleBar() {
        // The content view is set here, so this hook must run before any hook that touches
        // mDataBind.
        mDataBind = DataBindingUtil.setContentView(this, getLayoutId())
        listOf(mDataBind.tvSearch, mDataBind.floatingBtn, mDataBind.tvSearchRightFilter, mDataBind.back).forEach { it.setOnClickListener(this) }
        // Locked closed so swiping cannot reveal the drawer; it opens only through the openDrawer
        // call in showFilterDrawer.
        mDataBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Falls back to wrap-content width and match-parent height when the container has no
        // layout params yet.
        val layoutParams = mDataBind.frameLayout.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The drawer panel takes the screen width divided by 1.2, e.g. 1080 px gives 900 px.
        layoutParams.width = (ScreenUtils.screenWidth / 1.2).toInt()
        mDataBind.frameLayout.layoutParams = layoutParams
        EventTracker.onEventNoParam("business_opportunity_list_visit")
        // Styles the filter button from the current request before any filter has been applied.
        updateFilterVisibility()
    }

    override fun initData() {
        super.initData()
        // Starts the org-user worker whenever the stored date string differs from today's
        // "yyyy-MM-dd" value, including when nothing has been stored.
        if (!TextUtils.equals(Settings.Account.lastGetCompanyStaffDate, DateUtils2.getCurrentDateString("yyyy-MM-dd"))) {
            BaseWorkService.start(BusinessOpportunityOrgUserWorkService::class.java)
        }
    }

    override fun initView() {
        // Read before super.initView so that any list load triggered by the base already uses the
        // right endpoint.
        isMine = intent?.getBooleanExtra("type", false) ?: false
        super.initView()
    }

    override fun initRecyclerView(): RecyclerView {
        return mDataBind.includeRecyclerView.recyclerView.also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            // Adds 15 dp of bottom padding, converted to pixels, below the last item.
            recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(15f))
        }
    }

    override fun initRefreshLayout(): RefreshLayout {
        return mDataBind.includeRecyclerView.refreshLayout.apply {
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // This activity is both the refresh and the load-more listener, so either gesture goes
            // back through the base paging logic.
            setOnRefreshListener(this@BusinessOpportunityListActivity)
            setOnLoadMoreListener(this@BusinessOpportunityListActivity)
        }
    }

    private fun refreshList() {
        // Plays the refresh animation and fires the refresh listener set in initRefreshLayout,
        // reloading from the first page.
        mRefreshLayout.autoRefresh()
    }

    @SuppressLint("RtlHardcoded")
    private fun showFilterDrawer() {
        // The fragment is created and placed into frame_layout only once, when the drawer is first
        // needed.
        if (filterFragment == null) {
            // closes the drawer and reloads the list with the chosen filter
            val click =
                View.OnClickListener {
                    mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
                    updateFilterVisibility()
                    refreshList()
                }
            filterFragment = BusinessOpportunityFilterFragment(
                isTeam = isMine,
                onConfirmClickListener = click
            ).also { fragment ->
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.frame_layout, fragment)
                    .commit()
            }
        }
        mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    private fun updateFilterVisibility() {
        // Passes true when the request is empty or has no value yet, and false once it holds
        // filter entries.
        opportunityViewModel.listRequest.value?.also {
            BindingAdapters.bindSelectedStyle(mDataBind.tvSearchRightFilter, it.isEmpty())
        } ?: BindingAdapters.bindSelectedStyle(mDataBind.tvSearchRightFilter, true)
    }

    private fun isTextChangeSearchEnabled() {
        BusinessOpportunityListSearchActivity.start(
            this, mDataBind.tvSearch
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Several id names map to each action, so the same handler serves whichever ids the
            // layout defines.
            R.id.tvSearch, R.id.tv_search -> {
                isTextChangeSearchEnabled()
            }
            R.id.mIvCreate, R.id.floating_btn -> {
                CreateBusinessOpportunityActivity.start(this, isMine)
            }
            R.id.mIvSearchRightFilter, R.id.tvSearchRightFilter, R.id.tv_search_right_filter -> {
                showFilterDrawer()
            }
            R.id.mIvBack, R.id.back -> {
                onBackPressed()
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back first closes an open filter drawer and only leaves the screen when the drawer is
        // already closed.
        if (mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The position indexes the adapter's current data list, which the base class replaces on
        // each load.
        val data = mAdapter.data[i]
        // A null or empty id shows a toast and stops here, so the detail screen never opens
        // without an id.
        if (TextUtils.isEmpty(data.opportunityId)) {
            ToastUtils2.showInfo(getString(R.string.business_opportunity_id_empty))
            return
        }
        BusinessOpportunityDetailActivity.start(
            this,
            data.opportunityId ?: ""
        )
    }

    override fun subscribe() {
        super.subscribe()
        // Each of these channels reloads the list from the first page, whatever payload the event
        // carries.
        LiveEventBusUtils.observe<Any>(this, "channel_create_business_opportunity_success") {
            refreshList()
        }
        LiveEventBusUtils.observe<Any>(this, "channel_business_opportunity_state_change") {
            refreshList()
        }
        LiveEventBusUtils.observe<Any>(
            this,
            "channel_business_opportunity_dynamic_change"
        ) {
            refreshList()
        }
        LiveEventBusUtils.observe<Any>(this, "channel_business_del") {
            refreshList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a destroy that happens before initTitleBar assigned the binding, which
        // would otherwise throw.
        if (::mDataBind.isInitialized) {
            mDataBind.unbind()
        }
    }

}
