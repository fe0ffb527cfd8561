/*
 * Shows the user's engineering plans in four tabs, each an EngineeringManagePlanFragment created
 * for one status code. The shared search layout has its search box and floating button hidden, and
 * its submit button becomes an add-plan button that opens AddEngineerManagePlanActivity. initView
 * sets up the title, that button and the loading indicator, while initData builds the pager and
 * links the tab bar to it. Selecting a tab flags that tab's fragment to reload. Of the two view
 * models, planViewModel drives the loading indicator and engineerViewModel is the one returned to
 * the base activity.
 */
package com.taltatix.engineering.feature.plan

import android.view.View
import app.list.base.BindingActivity
import app.ui.BindingAdapters
import app.ui.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.taltatix.engineering.R
import com.taltatix.engineering.constants.CodeConstants
import com.taltatix.engineering.feature.plan.add.AddEngineerManagePlanActivity
import com.taltatix.engineering.viewmodel.EngineerManageViewModel
import com.pelmeza.baseui.binding.SearchFilterBinding
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "EngineerManagePlanListActivity")
class EngineerManagePlanListActivity : BindingActivity<SearchFilterBinding>() {

    private val planViewModel: EngineerManageViewModel by viewModel()
    private val engineerViewModel: EngineeringManagePlanListViewModel by viewModel()

    /**
     * 初始化ViewPager
     */
    private fun setupViewPager() {
        val viewPagerBind = mDataBind.layoutTabAndViewPager
        val viewPager = viewPagerBind.viewPager
        // Titles pair by index with the fragments built below, so reordering one list without the
        // other would mislabel the tabs.
        val titleArray = arrayOf("执行中", "未开始", "已禁用", "全部")


        val fragmentList = ArrayList<EngineeringManagePlanFragment>().apply {
            add(EngineeringManagePlanFragment.newInstance("1"))
            add(EngineeringManagePlanFragment.newInstance("0"))
            add(EngineeringManagePlanFragment.newInstance("2"))
            add(EngineeringManagePlanFragment.newInstance(CodeConstants.ModeCodes.defaultMode))
        }
        viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragmentList, titleArray)
        // With four fragments the limit is 3, so all pages stay retained off screen instead of
        // being destroyed while the user swipes between tabs.
        viewPager.offscreenPageLimit = fragmentList.size - 1
        // Tabs are created from the page titles that the pager adapter supplies.
        viewPagerBind.tabLayout.setupWithViewPager(viewPager)
        viewPagerBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Only onTabSelected acts here: it flags the fragment at the tab's position for refresh. The other two
            // do nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.position in 0..fragmentList.size) {
                        fragmentList[it.position].needRefresh = true
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_comm_search_tab
    }

    override fun initData() {
        super.initData()
        setupViewPager()
    }

    override fun initView() {
        // The loading state is bound to planViewModel, not to the view model that getViewModel
        // returns.
        initViewModelLoading(planViewModel)
        mDataBind.searchLayout.visibility = View.GONE
        mDataBind.floatingBtn.visibility = View.GONE

        // 新增计划按钮
        with(mDataBind.tvSubmit) {
            BindingAdapters.setPressStyle(this, true)
            visibility = View.VISIBLE
            text = getString(R.string.engineering_add_plan)
            ViewBindings.setClickListener(this) { goActivity(AddEngineerManagePlanActivity::class.java, false) }
        }

        // 标题处理
        with(mDataBind.commTitleLayout) {
            setRightText("")
            setTitle(getString(R.string.engineering_my_plan))
        }
        // A visit event is logged each time the view is initialised.
        EventTracker.onEventNoParam("patrol_plan_visit")
    }

    override fun getViewModel(): EngineeringManagePlanListViewModel {
        return engineerViewModel
    }
}
