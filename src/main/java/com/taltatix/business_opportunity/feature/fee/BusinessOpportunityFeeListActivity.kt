/*
 * Shows a paged, pull-to-refresh list of business opportunity cost records, with a search entry
 * and a right-side filter drawer. initTitleBar inflates the layout and assigns mDataBind, which
 * initRecyclerView, initRefreshLayout and the click handlers then read. Loading goes through
 * feeViewModel, whose query body drives both the list request and the filter button style.
 * Confirming a filter, or a post on either of two event bus channels, reloads the list from page 1
 * through refreshList.
 */
package com.taltatix.business_opportunity.feature.fee

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.SearchLayoutBinding
import com.taltatix.business_opportunity.entity.request.GetBusinessOpportunityProgressBody
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityCostBean
import com.taltatix.business_opportunity.feature.detail.BusinessOpportunityDetailActivity
import com.taltatix.business_opportunity.feature.fee.dialog.FeeFilterDialog
import com.taltatix.business_opportunity.feature.fee.search.BusinessOpportunityFeeListSearchActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.RefreshListActivity
import app.eventbus.LiveEventBusUtils
import app.ui.BindingAdapters
import app.common.util.ScreenUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.business_opportunity.constants.ActivityTags

@RouterAnno(path = ActivityTags.FEE_ACTIVITY_NAME)
open class BusinessOpportunityFeeListActivity :
    RefreshListActivity<BusinessOpportunityCostBean>(),
    View.OnClickListener,
    OnItemClickListener,
    OnItemChildClickListener {
    /**
     * Supplies the query body that both the list request and updateFilterVisibility read.
     */
    protected val feeViewModel: BusinessOpportunityFeeListViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()

    /**
     * Created on the first filter open and then kept, so the fragment is added to the drawer only
     * once and keeps its state between openings.
     */
    private var filterFragment: FeeFilterDialog? = null

    protected lateinit var mDataBind: SearchLayoutBinding

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun getLayoutId(): Int {
        return R.layout.search_layout
    }

    override fun getViewModel(): BusinessOpportunityFeeListViewModel = feeViewModel

    /**
     * Both listeners route to this activity; the adapter registers tv_filter as a child click
     * view, which onItemChildClick handles.
     */
    override fun initAdapter(): BaseQuickAdapter<BusinessOpportunityCostBean, *> =
        FeeListAdapter().apply {
            setOnItemClickListener(this@BusinessOpportunityFeeListActivity)
            setOnItemChildClickListener(this@BusinessOpportunityFeeListActivity)
        }

    override fun initData() {
        super.initData()
        // Any post on this channel reloads the list from page 1; the payload is ignored.
        LiveEventBusUtils.get<Any>(
            "channel_business_opportunity_state_change"
        ).observe(this, Observer {
            refreshList()
        })
        EventTracker.onEventNoParam("business_opportunity_cost_visit")
    }

    override fun initRecyclerView(): RecyclerView = mDataBind.includeRecyclerView.recyclerView.apply {
        layoutManager = LinearLayoutManager(this@BusinessOpportunityFeeListActivity)
        // Adds 15dp of bottom padding below the last row.
        setPadding(0,0,0,ConvertUtils.dp2px(15f))
    }

    override fun initRefreshLayout(): RefreshLayout {
        return mDataBind.includeRecyclerView.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(this@BusinessOpportunityFeeListActivity)
            setOnLoadMoreListener(this@BusinessOpportunityFeeListActivity)
        }
    }

    override fun initTitleBar() {
        // Assigns mDataBind, so this must run before initRecyclerView, initRefreshLayout and every
        // handler that touches the binding.
        mDataBind = DataBindingUtil.setContentView(this, getLayoutId())
        listOf(mDataBind.tvSearch, mDataBind.tvSearchRightFilter, mDataBind.back).forEach { it.setOnClickListener(this) }
        mDataBind.floatingBtn.visibility = View.GONE
        mDataBind.commTitle.setTitle("费用记录")

        //筛选
        mDataBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Locking the drawer closed stops it from being swiped open, so it opens only through
        // openFilterDrawer; its panel width is screen width / 1.2, e.g. 1080 px gives 900 px, with
        // new wrap/match params used when none are set.
        mDataBind.frameLayout.layoutParams =
            (mDataBind.frameLayout.layoutParams
                ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)).apply {
                width = (ScreenUtils.screenWidth / 1.2).toInt()
            }

        // Styles the filter button from the initial query before any filter has been applied.
        updateFilterVisibility()


    }

    /**
     * Sets mPage to 1 and then calls getList, so the reload starts from the first page rather than
     * the current one.
     */
    private fun refreshList() {
        mPage = 1
        getList()
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back first closes an open filter drawer; it leaves the screen only when the drawer is
        // already closed.
        if (mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search -> {
                openSearch()
            }
            R.id.tv_search_right_filter,
            R.id.iv_search_right_filter -> {
                openFilterDrawer()
            }
            R.id.back -> onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // mDataBind is lateinit and is set in initTitleBar, so it may still be unassigned if the
        // activity is destroyed earlier; unbind runs only once it has been set.
        if (::mDataBind.isInitialized) {
            mDataBind.unbind()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Looks up the row by adapter position; a tv_filter tap opens the detail screen for its
        // opportunityId, and a null id does nothing.
        val item = mAdapter.data[position]
        when (view.id) {
            R.id.tv_filter -> {
                item.opportunityId?.let {
                    BusinessOpportunityDetailActivity.start(this, it)
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Stops the refresh indicator right after the base handler runs, without waiting for the
        // load to return.
        refreshLayout.finishRefresh()
    }

    override fun subscribe() {
        super.subscribe()
        // A post on this channel also reloads the list from page 1.
        LiveEventBusUtils.get<Any>("channel_business_del").observe(this, Observer {
            refreshList()
        })
    }

    @SuppressLint("RtlHardcoded")
    private fun openFilterDrawer() {
        // The filter fragment is placed in frame_layout inside the drawer; its callback closes the
        // drawer, restyles the filter button from the new query and reloads from page 1.
        if (filterFragment == null) {
            filterFragment = FeeFilterDialog {
                mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
                updateFilterVisibility()
                refreshList()
            }.apply {
                supportFragmentManager.beginTransaction().replace(R.id.frame_layout, this).commit()
            }
        }
        mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    private fun updateFilterVisibility() {
        // Passes query.isEmpty() to the selected style, or true when no query is set, so a missing
        // query is styled the same as an empty one.
        val queryBody: GetBusinessOpportunityProgressBody? = feeViewModel.queryLiveData.value
        queryBody?.let { query ->
            BindingAdapters.bindSelectedStyle(mDataBind.tvSearchRightFilter, query.isEmpty())
        } ?: BindingAdapters.bindSelectedStyle(mDataBind.tvSearchRightFilter, true)
    }

    /**
     * 打开搜索界面
     */
    private fun openSearch() {
        // Passes tvSearch to the search screen along with this activity.
        BusinessOpportunityFeeListSearchActivity.start(this, mDataBind.tvSearch)
    }
}
