/*
 * Shows a paged list of business-opportunity cost records on top of BaseListActivity, which takes
 * its adapter, refresh layout and recycler view from the create methods here and loads data
 * through mViewModel. initTitleBar builds the binding, so every member that touches mDataBind
 * depends on it having run first. The filter fragment in a right-hand drawer and both event-bus
 * channels all lead back to reloadData, which restarts from the first page. The back button is
 * checked against the drawer before it leaves the screen.
 */
package com.pelmeza.housekeeper.main.service.businessopportunity.fee

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.h1
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.housekeeper.base.activity.BaseListActivity
import com.pelmeza.housekeeper.databinding.ActivityBusinessOpportunityListBinding
import com.pelmeza.housekeeper.entity.response.BusinessOpportunityCostBean
import com.pelmeza.housekeeper.ext.setVisible
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.BusinessOpportunityDetailActivity
import com.pelmeza.housekeeper.main.service.businessopportunity.fee.filter.FeeFilterFragment
import com.pelmeza.housekeeper.main.service.businessopportunity.fee.search.BusinessOpportunityFeeListSearchActivity
import com.pelmeza.im_uikit.util.ScreenUtils
import com.scwang.smart.refresh.layout.a.RefreshLayout
import d.d.a.c.a.BaseQuickAdapter
import d.d.a.c.a.y.d_2
import d.d.a.c.a.y.f_2
import j.e.b.d.i.a.viewModel

/**
 * @desc 商机 费用列表页
 */
open class BusinessOpportunityFeeListActivity : BaseListActivity<BusinessOpportunityCostBean>(), View.OnClickListener, f_2,
    d_2 {

    /**
     * The base class reads this through getViewModel, and its filterBody also decides whether the
     * filter button is shown.
     */
    protected val mViewModel: BusinessOpportunityFeeViewModel by viewModel()
    private val shareViewModel: CommonViewModel by viewModel()
    protected lateinit var mDataBind: ActivityBusinessOpportunityListBinding
    /**
     * Created on the first drawer open and kept afterwards, so the fragment transaction is
     * committed only once.
     */
    private var filterFragment: FeeFilterFragment? = null


    override fun getLayoutId(): Int = R.layout.activity_business_opportunity_list

    override fun getViewModel(): BusinessOpportunityFeeViewModel = mViewModel


    override fun initTitleBar() {
        // Sets the content view through data binding; mDataBind stays uninitialized until this
        // line runs, which onDestroy guards against.
        mDataBind = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBind.click = this

        mDataBind.floatingBtn.visibility = View.GONE
        mDataBind.mCommonTitleBar.setTitle("费用记录")

        // 禁止从侧边向里滑动
        mDataBind.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // If the frame has no layout params yet, new ones are made so that its width can still be
        // set.
        var lp = mDataBind.mFrameLayout.layoutParams
        if (lp == null) {
            lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // The drawer panel width is the screen width divided by 1.2, so a 1080 px screen gives 900
        // px.
        lp.width = (ScreenUtils.screenWidth / 1.2).toInt()
        mDataBind.mFrameLayout.layoutParams = lp

        // Runs during setup so the filter button matches any filter the view model already holds.
        updateFilterVisibility()
    }

    override fun createAdapter(): BaseQuickAdapter<BusinessOpportunityCostBean, *> {
        return BusinessOpportunityFeeAdapter().also {
            it.C1(this)
            it.y1(this)
        }
    }

    override fun createRefreshLayout(): RefreshLayout {
        return mDataBind.mIncludeRecyclerView.also {
            it.refreshLayout.T(true)
            it.refreshLayout.n0(true)
            it.refreshLayout.C(this)
            it.refreshLayout.U(this)
        }.refreshLayout
    }

    override fun createRecyclerView(): RecyclerView {
        return mDataBind.mIncludeRecyclerView.recyclerview.also {
            it.setLayoutManager(LinearLayoutManager(this))
            it.setPadding(0, 0, 0, h1.b(15f))
        }
    }

    override fun initData() {
        super.initData()
        // Any state-change event reloads the list from the first page; the observer is tied to
        // this activity's lifecycle.
        LiveEventBus.get("channel_business_opportunity_state_change", Any::class.java).observe(this) {
            reloadData()
        }

        AnalyticsHelper.onEventNoParam("business_opportunity_cost_visit")
    }

    override fun subscribe() {
        super.subscribe()
        LiveEventBus.get("channel_business_del", Any::class.java).observe(this) {
            reloadData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        refreshLayout.v()
    }

    /**
     * Setting mCurrentCounter back to 1 makes loadData fetch the first page instead of the next
     * one.
     */
    private fun reloadData() {
        mCurrentCounter = 1
        loadData()
    }

    /**
     * 侧滑筛选
     */
    @SuppressLint("RtlHardcoded")
    private fun showFilterDrawer() {
        if (filterFragment == null) {
            // The callback given to the fragment updates the filter button and reloads the first
            // page, so a newly applied filter takes effect.
            filterFragment = FeeFilterFragment {
                mDataBind.mDrawerLayout.d(Gravity.RIGHT)
                updateFilterVisibility()
                reloadData()
            }
            filterFragment?.let {
                supportFragmentManager.r().D(R.id.mFrameLayout, it).s()
            }
        }

        mDataBind.mDrawerLayout.K(Gravity.RIGHT)
    }

    private fun updateFilterVisibility() {
        // The filter button shows when filterBody is null or empty and is hidden when a filter is
        // set.
        mViewModel.filterBody.value?.let {
            mDataBind.mTvSearchRightFilter.setVisible(it.isEmpty())
        } ?: run {
            mDataBind.mTvSearchRightFilter.setVisible(true)
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back first checks the drawer at the right edge; the activity handles back normally only
        // when that check is false.
        if (mDataBind.mDrawerLayout.C(Gravity.RIGHT)) {
            mDataBind.mDrawerLayout.d(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> onBackPressed()
            // Both filter views open the same drawer.
            R.id.mTvSearchRightFilter, R.id.mTvSearchRightFilter1 -> showFilterDrawer()
            R.id.mTvSearch -> openSearch()
        }
    }

    override fun F(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is found by position in the adapter data. Only a click on mTvLookDetail whose
        // item has a non-null opportunityId opens the detail screen.
        val item = getAdapter().data[position]
        when (view.id) {
            R.id.mTvLookDetail -> {
                // 查看详情
                item.opportunityId?.let {
                    BusinessOpportunityDetailActivity.start(this, it)
                }
            }


        }
    }

    override fun W(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    private fun openSearch() {
        // The search screen is started with this activity and the mTvSearch view.
        BusinessOpportunityFeeListSearchActivity.start(
            this@BusinessOpportunityFeeListActivity,
            mDataBind.mTvSearch,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips the binding call when onDestroy runs before initTitleBar has assigned mDataBind,
        // since reading it then would throw.
        if (::mDataBind.isInitialized) {
            mDataBind.y1()
        }
    }
}
