/*
 * Hosts a two-tab patrol task pool screen with a title and search box, with one TaskPoolFragment
 * per tab for pending and processing tasks. A search writes the key into the shared query
 * parameters, marks every page stale and reloads only the visible page; the other pages reload
 * when they resume.
 */
package com.taltatix.electronic_patrol.feature.task.pool

import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.PropertyProjectFilterFragment
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.feature.task.ElectronicPatrolTaskListViewModel
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.electronic_patrol.constants.PatrolConfig

@RouterAnno(path = PatrolConfig.ActivityNames.TASK_POOL_ACTIVITY)
class ElectronicPatrolTaskPoolActivity : BaseTitleSearchActivity() {
   /**
    * Rebuilt by getFragments, and search indexes it with the pager position, so its order is the
    * tab order.
    */
   var taskFragments: MutableList<TaskPoolFragment> = mutableListOf()
    private var filterFragment:PropertyProjectFilterFragment? = null

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle("巡更任务池")
    }

    private val taskListViewModel: ElectronicPatrolTaskListViewModel  by viewModel()
    override fun getViewModel(): ElectronicPatrolTaskListViewModel {
        return taskListViewModel
    }
    private val commonViewModel: CommonViewModel  by viewModel()

    override fun getFragments(): MutableList<Fragment> {
        // Cleared first so a repeated call does not append a second pair of pages.
        taskFragments.clear()
        taskFragments.add(TaskPoolFragment.newInstance(TaskPoolFragment.STATE_PENDING))
        taskFragments.add(TaskPoolFragment.newInstance(TaskPoolFragment.STATE_PROCESSING))
        return taskFragments as MutableList<Fragment>
    }


    override fun initView() {
        super.initView()
        initViewModelLoading(commonViewModel)
    }


    override fun getTabTitles(): Array<String> {
       return resources.getStringArray(R.array.taskPoolTitles)
    }


    override fun isFilterEnabled(): Boolean {
        return false
    }



    override fun search(query: String) {
        // If queryParam holds no value yet, the key is not stored, but the pages still refresh.
        taskListViewModel.queryParam.value?.searchKey = query
        if(taskFragments.isEmpty()){
            return
        }
        taskFragments.forEach {
            it.setPageNeedRefresh()
        }
        val pos = viewPager.currentItem
        taskFragments[pos].refreshList()
    }
}
