/*
 * Lists business-opportunity follow-up records on top of BaseListActivity's paging, with a
 * right-side filter drawer and a separate search screen. mDataBind is assigned only in
 * initTitleBar, so the adapter, list, refresh and click code all read a binding made there;
 * onDestroy unbinds only if it was assigned. The filter fragment is created on first open. Its
 * callback, the two LiveEventBus channels and the refresh path all end in reloadData, which
 * restarts at page 1. The filter icon reflects businessOpportunityListRequest, the request held by
 * mViewModel, which subclasses also reach through the protected fields.
 */
package com.pelmeza.housekeeper.main.service.businessopportunity.followup

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.h1
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.housekeeper.base.activity.BaseListActivity
import com.pelmeza.housekeeper.databinding.ActivityBusinessOpportunityListBinding
import com.pelmeza.housekeeper.entity.response.BusinessOpportunityProgressBean
import com.pelmeza.housekeeper.ext.updateFilterIcon
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.BusinessOpportunityDetailActivity
import com.pelmeza.housekeeper.main.service.businessopportunity.followup.filter.FollowUpFilterFragment
import com.pelmeza.housekeeper.main.service.businessopportunity.followup.search.BusinessOpportunityFollowUpListSearchActivity
import com.pelmeza.im_uikit.util.ScreenUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import d.d.a.c.a.y.d_2
import d.d.a.c.a.y.f_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 商机跟踪记录列表
 */
open class BusinessOpportunityFollowUpListActivity : BaseListActivity<BusinessOpportunityProgressBean>(), View.OnClickListener,
    f_2, d_2 {

    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_business_opportunity_list
    }

    /**
     * Protected so subclasses can change businessOpportunityListRequest, which both the filter
     * icon and the queries read.
     */
    protected val mViewModel: FeeCollectionStartSpecialApplyViewModel by viewModel()

    /**
     * 公共接口
     */
    private val commViewModel: CommonViewModel by viewModel()

    protected lateinit var mDataBind: ActivityBusinessOpportunityListBinding

    /**
     * Resets paging to the first page before fetching, so a changed filter or a deleted or updated
     * record does not keep stale later pages.
     */
    private fun reloadData() {
        updatePager(1)
        getData()
    }

    /**
     * 筛选条件
     */
    private var filterFragment: FollowUpFilterFragment? = null

    /**
     * 显示筛选框
     */
    @SuppressLint("RtlHardcoded")
    private fun showFilterDrawer() {
        // The fragment is added to mFrameLayout only once. Later opens reuse it, so its filter
        // state persists while this activity lives.
        if (filterFragment == null) {
            // After the filter is applied, the drawer closes and the icon is updated before the
            // reload, so the icon matches the request used by the new query.
            filterFragment = FollowUpFilterFragment(View.OnClickListener {
                mDataBind.mDrawerLayout.closeDrawer(Gravity.RIGHT)
                updateFilterVisibility()
                reloadData()
            })
            filterFragment?.apply {
                supportFragmentManager.beginTransaction().D(R.id.mFrameLayout, this).s()
            }
        }
        mDataBind.mDrawerLayout.openDrawer(Gravity.RIGHT)
    }

    /**
     * 是否显示过滤icon
     */
    private fun updateFilterVisibility() {
        val filterData = mViewModel.businessOpportunityListRequest.value
        // With no request value the icon gets true, the same as an empty filter. Otherwise
        // isEmpty() of the request decides.
        if (filterData == null) {
            mDataBind.mTvSearchRightFilter.updateFilterIcon(true)
        } else {
            mDataBind.mTvSearchRightFilter.updateFilterIcon(filterData.isEmpty())
        }
    }


    override fun F(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the record by position from the adapter's data. Only mTvLookDetail acts, and
        // records without an opportunityId open nothing.
        val item = getAdapter().data[position]
        when (view.id) {
            R.id.mTvLookDetail -> {
                item.opportunityId?.let {
                    BusinessOpportunityDetailActivity.navigate(this, it)
                }
            }
            else -> {

            }
        }
    }

    override fun getViewModel(): FeeCollectionStartSpecialApplyViewModel {
        return mViewModel
    }

    /**
     * 打开搜索页面
     */
    private fun openSearch() {
        BusinessOpportunityFollowUpListSearchActivity.start(this, mDataBind.mTvSearch)
    }

    override fun createAdapter(): BaseQuickAdapter<BusinessOpportunityProgressBean, *> {
        return BusinessOpportunityFollowUpAdapter().apply {
            C1(this@BusinessOpportunityFollowUpListActivity)
            y1(this@BusinessOpportunityFollowUpListActivity)
        }
    }

    override fun createRecyclerView(): RecyclerView {
        return mDataBind.mIncludeRecyclerView.recyclerview.apply {
            layoutManager = LinearLayoutManager(this@BusinessOpportunityFollowUpListActivity)
            setPadding(0, 0, 0, h1.b(15f))
        }
    }

    override fun createRefreshLayout(): RefreshLayout {
        return mDataBind.mIncludeRecyclerView.mSmartRefreshLayout.apply {
            T(true)
            n0(true)
            C(this@BusinessOpportunityFollowUpListActivity)
            U(this@BusinessOpportunityFollowUpListActivity)
        }
    }

    override fun initData() {
        super.initData()
        //刷新数据
        LiveEventBus.get("channel_business_opportunity_state_change", Any::class.java).observe(this, Observer {
            reloadData()
        })
        AnalyticsHelper.onEventNoParam("business_opportunity_progress_visit")
    }

    override fun initTitleBar() {
        mDataBind = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBind.setClick(this)
        mDataBind.floatingBtn.isVisible = false
        mDataBind.mCommTitleLayout.setTitle("跟进记录")
        //禁止侧滑
        mDataBind.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // If mFrameLayout has no layout params yet, a wrap-width, full-height set is made. Only
        // the width is then replaced.
        val layoutParams = mDataBind.mFrameLayout.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        //设置抽屉宽度
        val width = (ScreenUtil.screenWidth / 1.2).toInt()
        layoutParams.width = width
        mDataBind.mFrameLayout.layoutParams = layoutParams
        //是否显示过滤icon
        updateFilterVisibility()
    }

    override fun onRefresh(view: RefreshLayout) {
        super.onRefresh(view)
        view.v()
    }

    /**
     * 关联ViewModel
     */
    override fun subscribe() {
        super.subscribe()
        // Deletions reported on this channel also reload from page 1, whatever the payload.
        LiveEventBus.get("channel_business_del", Any::class.java).observe(this, Observer {
            reloadData()
        })
    }

    /**
     * 关闭筛选条件
     */
    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // The back key first closes an open filter drawer and leaves the activity only when the
        // drawer is already closed.
        if (mDataBind.mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.mDrawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                onBackPressed()
            }
            // Both filter buttons open the same drawer.
            R.id.mTvSearchRightFilter1 -> {
                showFilterDrawer()
            }
            R.id.mTvSearchRightFilter -> {
                showFilterDrawer()
            }
            R.id.mTvSearch -> {
                openSearch()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers a destroy that happens before initTitleBar assigned the binding;
        // calling unbind on an uninitialized lateinit would throw.
        if (this::mDataBind.isInitialized) {
            mDataBind.unbind()
        }
    }

    override fun W(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

}
