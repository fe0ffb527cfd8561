/*
 * Shows owner certification applications in three pages, one per review state, with a tab row
 * above them and a project filter in a right-side drawer. The project list is requested in
 * initData. When it arrives, the observer keeps the cached project if it is still listed and
 * otherwise takes the first one, stores the choice in the shared search view model and builds the
 * pages. Choosing a project in the drawer, or a new search input, makes every page reload through
 * refreshPages. Per-state totals arrive over an event bus channel and update the tab badges, and
 * tapping the search bar opens the search list for the current state and project.
 */
package com.pelmeza.housekeeper.main.service.certification

import com.jeremyliao.liveeventbus.LiveEventBus

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.PropertyFeeAskSearchViewModel
import com.taltatix.baseui.comm.filter.PropertyProjectFilterFragment
import com.taltatix.fee_called.entity.local.PropertyFeeAskPayTabBean
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.basecore.ext.setStatusBarColor
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.databinding.ActivityOwnerCertificationApplyListBinding
import com.pelmeza.housekeeper.main.service.certification.adapter.OwnerCertificationTabAdapter
import app.list.base.BindingActivity
import app.ui.setClickListener
import app.ui.BindingAdapters
import app.eventbus.LiveEventBusUtils
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * description：业主认证申请列表页
 *
 */
@RouterAnno(path = "OwnerCertificationApplyListActivity")
class OwnerCertificationApplyListActivity :
    BindingActivity<ActivityOwnerCertificationApplyListBinding>() {

    private val listViewModel: OwnerCertificationApplyListViewModel by viewModel()

    private val searchViewModel: PropertyFeeAskSearchViewModel by viewModel()

    /**
     * Right-hand title button that opens the filter drawer; its style shows whether a project is
     * selected.
     */
    private lateinit var mTvRight: TextView

    private val commonViewModel: CommonViewModel by viewModel()

    /**
     * One fragment per review state; the list index equals both the ViewPager page and the tab
     * position.
     */
    private val tabList = mutableListOf<OwnerCertificationApplyFragment>()

    private lateinit var mTabAdapter: OwnerCertificationTabAdapter

    override fun getViewModel(): OwnerCertificationApplyListViewModel {
        return listViewModel
    }

    private lateinit var filterFragment: PropertyProjectFilterFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_owner_certification_apply_list
    }

    override fun initStatusBar() {
        setStatusBarColor(
            R.color.transparent,
            findViewById<View>(R.id.viewTopBar)
        ).init()
    }

    override fun initData() {
        super.initData()

        // Tabs are built in the projectList observer, so nothing is paged until this list is
        // emitted.
        commonViewModel.getProjectList()
    }

    override fun initView() {
        // 初始化加载数据监测
        initViewModelLoading(listViewModel)
        hideSoftWhenTouchOutside = true

        mDataBind.searchView.setClickListener {
            // The current page index doubles as the index into tabList, so the tap is ignored until
            // initTabs() has filled it; the page's state and the chosen project carry over into
            // the search.
            tabList.getOrNull(mDataBind.viewPager.currentItem)?.let { page ->
                OwnerCertificationSearchListActivity.launch(this, mDataBind.searchView, page.mState, searchViewModel.selectProjectId.value)
            }
        }

        initFilter()

        EventTracker.onEventNoParam("md_house_verify_house_apply_visit")
    }

    private fun initTabs() {
        // State codes "0", "1" and "2" line up with the tab labels at the same index in
        // initTabList.
        tabList.add(OwnerCertificationApplyFragment.newInstance("0"))
        tabList.add(OwnerCertificationApplyFragment.newInstance("1"))
        tabList.add(OwnerCertificationApplyFragment.newInstance("2"))
        // A limit of 2 keeps the other two pages attached while any one is shown, so refreshPages
        // can reach all three.
        mDataBind.viewPager.offscreenPageLimit = 2
        // Page titles are left empty; the visible labels come from rvTab.
        mDataBind.viewPager.adapter = TabPagerAdapter(supportFragmentManager, tabList, arrayOf("", "", ""))
        initTabList()
        mDataBind.viewPager.currentItem = 0
    }

    @SuppressLint("RtlHardcoded")
    private fun initFilter() {
        mTvRight = mDataBind.commTitle.getTvRight()
        mTvRight.visibility = View.VISIBLE
        val d = ContextCompat.getDrawable(this, R.mipmap.ic_home_filter)
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
        // filterFragment is assigned a few lines below; this listener only reads it when tapped,
        // after initFilter has finished.
        mTvRight.setOnClickListener {
            filterFragment.isShowProjectDialog = true
            filterFragment.showChooseProject()
            mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        // Runs when a project is confirmed in the drawer. The choice is cached with orEmpty, so
        // clearing it stores an empty id, and the projectList observer then falls back to the
        // first project.
        filterFragment = PropertyProjectFilterFragment {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
            Settings.Account.appCacheLastChooseProjectId = searchViewModel.selectProjectId.value.orEmpty()
            updateFilterVisibility()
            refreshPages()
        }
        supportFragmentManager.beginTransaction().replace(R.id.mFrameLayout, filterFragment).commit()
    }

    private fun initTabList() {
        val tabs = listOf(
            PropertyFeeAskPayTabBean("待审批", 0).apply { isSelect = true },
            PropertyFeeAskPayTabBean("已通过", 0),
            PropertyFeeAskPayTabBean("已驳回", 0)
        )
        mDataBind.rvTab.adapter = OwnerCertificationTabAdapter().also {
            mTabAdapter = it
        }
        // Three equal columns, one per tab.
        mDataBind.rvTab.layoutManager = GridLayoutManager(this, 3)
        mTabAdapter.setList(tabs)
        // Tab taps move the pager, and pager swipes call selectTab through the listener below, so
        // the tab row and the pages stay in step.
        mTabAdapter.setOnItemClickListener { _, _, position ->
            selectTab(position)
            mDataBind.viewPager.currentItem = position
        }
        mDataBind.viewPager.addOnPageChangeListener(object : OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectTab(position: Int) {
        // Single selection: every flag is cleared and then position is marked, so position must be
        // 0 to 2 because data holds three tabs.
        mTabAdapter.data.forEach { it.isSelect = false }
        mTabAdapter.data[position].isSelect = true
        mTabAdapter.notifyDataSetChanged()
    }

    override fun subscribe() {
        super.subscribe()

        listViewModel.searchInputResultValue.observe(this) {
            refreshPages()
        }

        commonViewModel.projectList.observe(this) {
            if (!it.isNullOrEmpty()) {
                // 此处取本次选中的项目id或列表的第一条
                val appCacheId = Settings.Account.appCacheLastChooseProjectId
                // Example: for the list [A, B], a cached B keeps B, while a cached C or an empty
                // cache gives A.
                var projectId = it[0].projectId
                // 如果本地缓存有id，从列表中查找id；
                // 如果列表中没有返回缓存的id，说明该id无效，此时使用第一个id
                if (!TextUtils.isEmpty(appCacheId)) {
                    it.forEach { item ->
                        if (TextUtils.equals(item.projectId, appCacheId)) {
                            projectId = item.projectId
                        }
                    }
                }
                searchViewModel.selectProjectId.value = projectId
                // On the first emission tabList is still empty because initTabs runs after this
                // line, so here this only restyles the filter button.
                refreshPages()
            }
            initTabs()
        }

        // The payload is (state code, total). For example, ("1", 5) sets the 已通过 badge to 5 and
        // redraws only that item; unknown codes are ignored.
        LiveEventBus.get<Pair<String, Int>>("channel_owner_verify_total_count").observe(this) {
            it?.run {
                when (it.first) {
                    "0" -> {
                        (mTabAdapter.data[0]).count = it.second
                        mTabAdapter.notifyItemChanged(0)
                    }
                    "1" -> {
                        (mTabAdapter.data[1]).count = it.second
                        mTabAdapter.notifyItemChanged(1)
                    }
                    "2" -> {
                        (mTabAdapter.data[2]).count = it.second
                        mTabAdapter.notifyItemChanged(2)
                    }
                }
            }
        }
    }

    /**
     * Reloads every page and restyles the filter button; it needs mTvRight, which is set in
     * initFilter.
     */
    private fun refreshPages() {
        updateFilterVisibility()
        tabList.forEach {
            it.onSearchChanged()
        }
    }

    private fun updateFilterVisibility() {
        // Passes true when no project is selected, as after the filter has been cleared.
        BindingAdapters.bindSelectedStyle(mTvRight, TextUtils.isEmpty(searchViewModel.selectProjectId.value))
    }
}
