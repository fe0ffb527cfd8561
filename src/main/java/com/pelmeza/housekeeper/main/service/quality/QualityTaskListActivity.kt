/*
 * Shows task pages in tabs with a keyword search box and a right-side filter drawer, all reading
 * one shared task parameter object held by TaskViewModel. The intent's "type" flag sets the mode:
 * in that mode initData builds the pages directly, and in either mode a project-and-community
 * event on LiveEventBus rebuilds them after copying the scope ids into the parameters. Typed text
 * is posted to the view model and comes back through its keyword LiveData, which stores the
 * keyword only when it differs from the stored one. Search, keyword change and filter confirmation
 * all end in refreshAllPages, which flags every page and reloads the one showing.
 */
package com.pelmeza.housekeeper.main.service.quality

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityQualityTaskListBinding
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.quality.fragment.FilterFragment
import com.pelmeza.housekeeper.main.service.quality.fragment.QualityTaskPageFragment
import com.pelmeza.housekeeper.main.service.scope.ProjectScopeViewModel
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.getViewModel

@RouterAnno(path = "QualityTaskListActivity")
class QualityTaskListActivity : BaseVmActivity<ActivityQualityTaskListBinding>() {
    /**
     * These lazy view models use LazyThreadSafetyMode.NONE, so they have no locking and must only
     * be read from a single thread.
     */
    private val scopeViewModel: ProjectScopeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            ProjectScopeViewModel::class
        )
    }
    private val commonViewModel: CommonViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(CommonViewModel::class)
    }
    private val taskViewModel: TaskViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(TaskViewModel::class)
    }
    /**
     * Taken from the intent extra "type" and false when the extra or the intent is missing; it
     * picks the title, decides whether initData builds pages, is passed to each page, and is
     * negated for FilterFragment.
     */
    private var qualityCheckMode = false

    /**
     * Assigned in initView, so calling updateRightTextVisibility before initView has run would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var mTvRight: TextView
    private lateinit var searchView: EditText

    /**
     * The order of this list must match the titles in R.array.quality_task_list_state, because the
     * adapter pairs them by position.
     */
    private val pages: MutableList<QualityTaskPageFragment> = mutableListOf()

    /**
     * Stays null until showFilterFragment creates it, and is only ever created once.
     */
    private var filterFragment: FilterFragment? = null

    override fun getLayoutId() = R.layout.activity_quality_task_list

    override fun initData() {
        super.initData()
        if (qualityCheckMode) {
            setupPages()
            updateRightTextVisibility()
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        qualityCheckMode = intent?.getBooleanExtra("type", false) ?: false
        if (qualityCheckMode) {
            mBinding.mTitleLayout.setTitle("品质飞检")
        } else {
            mBinding.mTitleLayout.setTitle("巡检任务")
        }
        initViewModelLoading(commonViewModel)

        showFilterFragment()

        mTvRight = mBinding.mTitleLayout.getTvRight()
        mTvRight.visibility = View.VISIBLE
        mTvRight.setOnClickListener { openFilterDrawer(it) }
        val drawable = ContextCompat.i(this, R.mipmap.ic_home_filter)

        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        searchView = findViewById<EditText>(R.id.searchView)
        searchView.setHint("输入任务编号、所属计划名称")
        searchView.setOnEditorActionListener { v, actionId, event -> onSearchAction(v, actionId, event) }
        searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Moves the cursor to the end of the text after each change.
                searchView.setSelection(s.toString().length)
                // Posts on every edit, including repeats; onKeywordChanged drops a keyword that
                // equals the stored one.
                taskViewModel.postKeyword(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        AnalyticsHelper.onEventNoParam("quality_task_list_visit")
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // close the right-side filter drawer first if it is showing
        if (mBinding.drawLayout.C(Gravity.RIGHT)) {
            mBinding.drawLayout.d(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun getViewModel() = taskViewModel

    override fun subscribe() {
        super.subscribe()
        // The event's payload is ignored, and the scope is read from scopeViewModel instead.
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java).observe(this) {
            onProjectScopeChanged(it)
        }
        taskViewModel.getKeywordLiveData().observe(this) {
            onKeywordChanged(it)
        }
    }

    private fun setupPages() {
        // Clearing first means each scope event replaces all five pages with new fragments instead
        // of adding to the old ones.
        pages.clear()
        pages.add(QualityTaskPageFragment.newInstance("2", qualityCheckMode))
        pages.add(QualityTaskPageFragment.newInstance("1", qualityCheckMode))
        pages.add(QualityTaskPageFragment.newInstance("3", qualityCheckMode))
        pages.add(QualityTaskPageFragment.newInstance("4", qualityCheckMode))
        // The last page uses newInstance's default state argument, unlike the four pages with
        // explicit codes before it.
        pages.add(QualityTaskPageFragment.newInstance(qualityCheckMode = qualityCheckMode))
        val pager = mBinding.mTabLayout.viewPager
        pager.adapter = TabPagerAdapter(supportFragmentManager, pages, resources.getStringArray(R.array.quality_task_list_state))
        // With five pages the limit is 4, so every page is kept alive and a page flagged by
        // refreshAllPages keeps its flag until it is shown.
        pager.offscreenPageLimit = pages.size - 1

        mBinding.mTabLayout.tabLayout.setupWithViewPager(pager)
    }

    private fun showFilterFragment() {
        if (filterFragment == null) {
            filterFragment = FilterFragment(!qualityCheckMode) { onFilterConfirmed(it) }
            filterFragment?.let { supportFragmentManager.r().D(R.id.mFilterFragment, it).s() }
        }
    }

    private fun onProjectScopeChanged(it: Any?) {
        // Example: a projectId of "p1" gives projectIds of ["p1"], and null or "" gives null; if
        // the parameter LiveData holds no value, none of these assignments take effect.
        val getTaskProjectScopeRequest = scopeViewModel.getScopeRequest().value?.projectId
        if (!TextUtils.isEmpty(getTaskProjectScopeRequest)) {
            taskViewModel.getTaskParamLiveData().value?.projectIds =
                arrayListOf(getTaskProjectScopeRequest ?: "")
        } else {
            taskViewModel.getTaskParamLiveData().value?.projectIds = null
        }
        val getTaskCommunityScopeRequest =
            scopeViewModel.getScopeRequest().value?.communityId
        if (!TextUtils.isEmpty(getTaskCommunityScopeRequest)) {
            taskViewModel.getTaskParamLiveData().value?.communityIds =
                arrayListOf(getTaskCommunityScopeRequest ?: "")
        } else {
            taskViewModel.getTaskParamLiveData().value?.communityIds = null
        }
        // Pages are rebuilt only after both id lists are set, so the new fragments see the updated
        // scope.
        setupPages()
        updateRightTextVisibility()

        filterFragment?.reload()
    }

    private fun onKeywordChanged(keyword: String?) {
        val newKeyword = keyword ?: ""
        // Null and "" count as equal here, so clearing an empty box does nothing, while "ab"
        // replacing "a" stores the keyword and refreshes the pages.
        val oldKeyword = taskViewModel.getTaskParamLiveData().value?.keyWord ?: ""
        if (TextUtils.equals(newKeyword, oldKeyword)) {
            return
        }
        taskViewModel.getTaskParamLiveData().value?.keyWord = keyword
        refreshAllPages()
    }

    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshAllPages()
            KeyboardUtils.k(searchView)
        }
        // Returns true for every editor action, so the action is consumed even when it is not a
        // search.
        return true
    }

    @SuppressLint("RtlHardcoded")
    private fun openFilterDrawer(v: View) {
        mBinding.drawLayout.K(Gravity.RIGHT)
    }

    private fun onFilterConfirmed(id: View) {
        mBinding.drawLayout.d(Gravity.RIGHT)
        updateRightTextVisibility()
        refreshAllPages()
    }

    private fun updateRightTextVisibility() {
        // True only when a parameter object exists and isEmpty() reports false; a missing value
        // leaves the button unselected.
        mTvRight.isSelected = taskViewModel.getTaskParamLiveData().value?.isEmpty() == false
    }

    private fun refreshAllPages() {
        pages.forEach { it.setPageNeedRefresh() }
        // Only the visible page reloads now; the others are only flagged. Before pages are
        // built the list is empty and nothing reloads.
        pages.getOrNull(mBinding.mTabLayout.viewPager.currentItem)?.refresh()
    }
}
