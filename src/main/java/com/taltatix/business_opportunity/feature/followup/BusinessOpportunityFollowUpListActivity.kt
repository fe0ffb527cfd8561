/*
 * Shows the follow-up record list on top of RefreshListActivity, which pages through data from
 * progressViewModel into a ProgressAdapter. initTitleBar inflates search_layout through data
 * binding into the lateinit mDataBind, so it must run before initRecyclerView, initRefreshLayout
 * or any click handling touches the binding. Every reload goes through reloadFirstPage, which
 * resets mPage to 1 and calls getList. Reloads are triggered by two LiveEventBus channels and by
 * confirming the filter. Filters live in a FollowupFilterDialog hosted in a right-hand drawer that
 * only code can open. The view model's query decides whether the filter button is drawn as
 * selected.
 */
package com.taltatix.business_opportunity.feature.followup

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.SearchLayoutBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityProgressBean
import com.taltatix.business_opportunity.feature.detail.BusinessOpportunityDetailActivity
import com.taltatix.business_opportunity.feature.followup.filter.FollowupFilterDialog
import com.taltatix.business_opportunity.feature.followup.search.BusinessOpportunityFollowUpListSearchActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.RefreshListActivity
import app.ui.BindingAdapters
import app.common.util.ScreenUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.business_opportunity.constants.ActivityTags

@RouterAnno(path = ActivityTags.FOLLOW_UP_ACTIVITY_NAME)
open class BusinessOpportunityFollowUpListActivity :
    RefreshListActivity<BusinessOpportunityProgressBean>(), View.OnClickListener,
    OnItemChildClickListener, OnItemClickListener {
    /**
     * This is the same instance getViewModel hands to the base list class; its query also drives
     * updateFilterVisibility.
     */
    protected val progressViewModel:FollowUpListViewModel by viewModel();
    private val commonViewModel: CommonViewModel by viewModel()
    /**
     * Built on the first drawer opening and then kept, so later openings show the same fragment
     * instance.
     */
    private var filterFragment: FollowupFilterDialog? = null
    /**
     * Assigned in initTitleBar; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mDataBind:SearchLayoutBinding

    override fun getViewModel(): FollowUpListViewModel {
        return progressViewModel;
    }

    override fun initAdapter(): BaseQuickAdapter<BusinessOpportunityProgressBean, *> {
        // The activity is both the row and child-view click listener, so onItemClick and
        // onItemChildClick below receive the events.
        return ProgressAdapter().apply {
            setOnItemClickListener(this@BusinessOpportunityFollowUpListActivity);
            setOnItemChildClickListener(this@BusinessOpportunityFollowUpListActivity);
        };
    }

    override fun initRecyclerView(): RecyclerView {
        return mDataBind.includeRecyclerView.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BusinessOpportunityFollowUpListActivity)
            // Adds 15 dp of bottom padding so the last row is not flush with the screen edge.
            setPadding(0, 0, 0, SizeUtils.dp2px(15f))
        }

    }

    override fun initRefreshLayout(): RefreshLayout {
        return mDataBind.includeRecyclerView.refreshLayout.apply {
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setOnRefreshListener(this@BusinessOpportunityFollowUpListActivity)
            setOnLoadMoreListener(this@BusinessOpportunityFollowUpListActivity)
        }
    }

    override fun initData() {
        super.initData();
        // Any payload on this channel reloads page one; the observer is tied to this activity's
        // lifecycle.
        LiveEventBus.get("channel_business_opportunity_state_change", Any::class.java)
            .observe(this, Observer {
                reloadFirstPage()
            })
        // Logs a visit event each time initData runs.
        EventTracker.onEventNoParam("business_opportunity_progress_visit");
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only tv_detail is handled, and a row without an opportunityId does nothing.
        val businessOpportunityProgressBean = mAdapter.data[position]
        when(view.id){
            R.id.tv_detail->{
                businessOpportunityProgressBean.opportunityId?.let {
                    BusinessOpportunityDetailActivity.start(this, it)
                }
            }
        }
    }

    override fun initTitleBar() {

        // Sets the content view and creates the binding in one step, so this must come before
        // every other mDataBind access below.
        mDataBind = DataBindingUtil.setContentView(this, getLayoutId());
        listOf(mDataBind.tvSearch, mDataBind.tvSearchRightFilter, mDataBind.back).forEach { it.setOnClickListener(this) }
        mDataBind.lifecycleOwner = this
        mDataBind.floatingBtn.visibility = View.GONE
        mDataBind.commTitle.setTitle("跟进记录");
        // Locked closed, the drawer cannot be swiped open; openDrawer in showFilterDrawer still
        // opens it from code.
        mDataBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mDataBind.frameLayout.run {
            val params = layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The drawer panel takes the screen width divided by 1.2; for example, 1080 px gives
            // 900 px.
            params.width = (ScreenUtils.screenWidth / 1.2).toInt()
            layoutParams = params
        }
        updateFilterVisibility()
    }

    /**
     * A null query and an empty query both pass true to bindSelectedStyle; only a non-empty query
     * passes false.
     */
    private fun updateFilterVisibility() {
        val value = progressViewModel.query.value
        if (value == null) {
            BindingAdapters.bindSelectedStyle(mDataBind.tvSearchRightFilter, true)
        } else {
            BindingAdapters.bindSelectedStyle(mDataBind.tvSearchRightFilter, value.isEmpty())
        }
    }

    override fun subscribe() {
        super.subscribe();
        // Deletion events from this channel also reload from page one.
        LiveEventBus.get("channel_business_del", Any::class.java)
            .observe(this, Observer {
                reloadFirstPage()
            })
    }

    private fun reloadFirstPage() {
        mPage = 1;
        getList();
    }

    override fun getLayoutId(): Int {
        return R.layout.search_layout;
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }


    /**
     * The pull-to-refresh indicator is stopped as soon as super.onRefresh returns.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        refreshLayout.finishRefresh()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search -> {
                openSearch();
            }
            // Either filter id opens the drawer.
            R.id.tv_right_filter, R.id.tv_search_right_filter -> {
                showFilterDrawer();
            }
            R.id.back -> {
                onBackPressed();
            }
        }
    }

    private fun openSearch() {
        BusinessOpportunityFollowUpListSearchActivity.start(this, mDataBind.tvSearch)
    }

    @SuppressLint("RtlHardcoded")
    private fun showFilterDrawer() {
        if (filterFragment == null) {
            // On confirm, the callback closes the drawer, restyles the filter button from the
            // updated query, then reloads page one; the fragment is placed into frame_layout once,
            // at creation.
            filterFragment = FollowupFilterDialog {
                mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
                updateFilterVisibility()
                reloadFirstPage()
            }.also { dialog ->
                supportFragmentManager.beginTransaction().replace(R.id.frame_layout, dialog).commit()
            }

        }
        mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back closes an open filter drawer first; only a second press leaves the screen.
        if (mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The guard covers destruction before initTitleBar assigned the binding, where reading it
        // would throw.
        if(::mDataBind.isInitialized){
            mDataBind.unbind()
        }
    }


}
