/*
 * Hosts three repair-task list pages in a tabbed view pager, each a list fragment built with its
 * own status filter; the tab layout takes its titles from the pager adapter.
 */
package com.taltatix.elevator.task.repair

import app.list.base.PreBindingActivity
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.elevator.ElevatorRes
import com.pelmeza.elevator.databinding.TabViewPagerTitleBinding
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "ElevatorRepairTaskListActivity")
class ElevatorRepairTaskListActivity : PreBindingActivity<TabViewPagerTitleBinding>() {
    
    override fun getLayoutId() = ElevatorRes.Layout2.activity_elevator_repair_task_list
    
    override fun getViewModel(): ElevatorRepairTaskListViewModel {
        return mViewModel
    }
    
    private val mViewModel: ElevatorRepairTaskListViewModel by viewModel()

    override fun initView() {
        setupViewPager3()
    }

    /**
     * 3 个位置关联的viewpager
     */
    private fun setupViewPager3(){
        val viewPager = mDataBind.layoutTabAndViewPager.viewPager
        // Titles and fragments are paired by index: the first title goes with the empty filter,
        // the second with "0" and the third with "1".
        val mTitles = arrayListOf("全部","已创建","已完成")
        val fragmentList = arrayListOf(
            ElevatorRepairTaskListFragment.newInstance(""),
            ElevatorRepairTaskListFragment.newInstance("0"),
            ElevatorRepairTaskListFragment.newInstance("1"),
        )
        val pagerAdapter = TabPagerAdapter(supportFragmentManager, fragmentList, mTitles.toTypedArray())
        viewPager.adapter = pagerAdapter
        // With three pages the limit is 3 - 1 = 2, so all pages stay alive from any tab, and
        // switching tabs keeps each fragment's loaded list.
        viewPager.offscreenPageLimit = fragmentList.size-1
        mDataBind.layoutTabAndViewPager.tabLayout.setupWithViewPager(viewPager)
    }

}
