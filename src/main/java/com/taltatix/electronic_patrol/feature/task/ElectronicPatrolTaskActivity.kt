/*
 * Shows patrol tasks in four tabs, each with its own task-status filter, and lets the user narrow
 * them by project and by search text. The project list is fetched first. The chosen project is
 * written into the task view model's query parameter, and only then is the view pager built. The
 * filter drawer and the search box later change that same parameter. They then mark every tab page
 * for refresh and reload only the page that is showing.
 */
package com.taltatix.electronic_patrol.feature.task

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.list.base.BaseTitleSearchActivity
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.PropertyFeeAskSearchViewModel
import com.taltatix.baseui.comm.filter.PropertyProjectFilterFragment
import com.taltatix.electronic_patrol.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.ext.textString
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.electronic_patrol.constants.PatrolConfig

/**
 * 电子巡更任务列表
 */
@RouterAnno(path = PatrolConfig.ActivityNames.TASK_ACTIVITY)
class ElectronicPatrolTaskActivity : BaseTitleSearchActivity() {

    private val taskViewModel by viewModel<ElectronicPatrolTaskListViewModel>()
    private val filterViewModel by viewModel<PropertyFeeAskSearchViewModel>()
    private val commonViewModel by viewModel<CommonViewModel>()
    private lateinit var filterFragment: PropertyProjectFilterFragment

    /**
     * Holds the pages in tab order. It stays empty until the project list arrives, which is why
     * search does nothing before then.
     */
    var fragmentList: MutableList<ElectronicPatrolTaskFragment> = mutableListOf()

    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.electronic_patrol_task_titles)
    }

    /**
     * Builds new pages in place of the old ones. Status "2" makes a page query statuses 1 and 2.
     * "3" and "4" query that one status. The empty string sends no status filter, so that page
     * lists every task.
     */
    override fun getFragments(): MutableList<Fragment> {
        fragmentList.clear()
        fragmentList.add(ElectronicPatrolTaskFragment.newInstance("2"))
        fragmentList.add(ElectronicPatrolTaskFragment.newInstance("3"))
        fragmentList.add(ElectronicPatrolTaskFragment.newInstance("4"))
        fragmentList.add(ElectronicPatrolTaskFragment.newInstance(""))
        return fragmentList as MutableList<Fragment>
    }

    /**
     * Starts the project list request. Its result reaches onProjectListLoaded through the observer
     * set in subscribe.
     */
    override fun initData() {
        super.initData()
        commonViewModel.getProjectList()
    }

    override fun initView() {
        super.initView()
        initViewModelLoading(commonViewModel)
    }

    override fun subscribe() {
        super.subscribe()
        commonViewModel.projectList.observe(this, Observer {
            onProjectListLoaded(it)
        })
    }

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle("巡更任务")
        setupFilterFragment()
    }

    private fun setupFilterFragment() {
        filterFragment = PropertyProjectFilterFragment { view: View ->
            onProjectFilterConfirm(view)
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.filter_container, filterFragment).commit()
    }

    /**
     * Stores the chosen project as the cached choice, so the next project list load preselects it.
     * It then puts the project into the query and reruns the current search.
     */
    private fun onProjectFilterConfirm(view: View) {
        drawerLayout?.closeDrawer(Gravity.RIGHT)
        Settings.Account.appCacheLastChooseProjectId =
            filterViewModel.selectProjectId.value ?: ""
        taskViewModel.queryParam.value?.projectId = filterViewModel.selectProjectId.value ?: ""
        // Passes true when the query parameter is missing.
        updateFilterVisibility(taskViewModel.queryParam.value?.isEmpty() ?: true)

        search(searchEditText.textString())
    }

    @SuppressLint("RtlHardcoded")
    override fun onFilterClick(view: View) {
        drawerLayout?.openDrawer(Gravity.RIGHT)
    }

    /**
     * An empty or null list leaves the pager unbuilt, so no page ever loads.
     */
    private fun onProjectListLoaded(list: List<ProjectResultBean>?) {
        if (list?.isNotEmpty() == true) {
            val cacheProjectId = Settings.Account.appCacheLastChooseProjectId
            // Falls back to the first project when nothing is cached or no cached id matches. If
            // several projects share the cached id, the last one wins.
            var selectProject = list.get(0)
            if (!TextUtils.isEmpty(cacheProjectId)) {
                for (projectData in list) {
                    if (TextUtils.equals(projectData.projectId, cacheProjectId)) {
                        selectProject = projectData
                    }
                }
            }
            taskViewModel.queryParam.value?.projectId = selectProject.projectId
            filterFragment.setChooseProjectName(selectProject.showName())
            updateFilterVisibility(taskViewModel.queryParam.value?.isEmpty() ?: true)

            // The pager is built only after projectId is set, because pages skip loading while it
            // is empty.
            setupViewPager()
        }
    }

    override fun search(query: String) {
        taskViewModel.queryParam.value?.searchKey = query
        if (fragmentList.isEmpty()) {
            return
        }
        // Only the visible page reloads now. The other pages reload in their own onResume once
        // they come back into view.
        fragmentList.forEach {
            it.setPageNeedRefresh()
        }
        val position = viewPager.currentItem
        fragmentList[position].reloadList()
    }

    override fun getViewModel(): ElectronicPatrolTaskListViewModel {
        return taskViewModel
    }

}
