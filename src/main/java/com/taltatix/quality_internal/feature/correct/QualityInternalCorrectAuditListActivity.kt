/*
 * Shows a searchable, tabbed list of internal-control correction items with a filter drawer, all
 * driven by one QualityInternalCorrectTaskParam held in CorrectTaskViewModel. The launch intent
 * may seed that param. Without it, or in audit mode, the tabs are built only once the
 * project-and-community event arrives. Search input, filter confirmation and project selection
 * each change the param in place and then call refreshTabs, which marks every tab stale and
 * reloads the visible one. Because the LiveData value is mutated rather than reassigned, LiveData
 * observers are not notified, so reloads happen only through these explicit calls.
 */
package com.taltatix.quality_internal.feature.correct

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.binding.SearchTabBinding
import com.taltatix.quality_internal.entity.request.QualityInternalCorrectTaskParam
import com.taltatix.quality_internal.feature.correct.audit.CorrectAuditListFragment
import com.taltatix.quality_internal.feature.correct.dialog.CorrectTaskFilterDialog
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.ui.BindingAdapters.bindSelectedStyle
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path="QualityInternalCorrectAuditListActivity")
class QualityInternalCorrectAuditListActivity : BindingActivity<SearchTabBinding>() {

    // 筛选Fragment
    private var filterFragment: CorrectTaskFilterDialog? = null
    private lateinit var searchView: EditText
    private lateinit var mTvRight: TextView

    private var taskParam: QualityInternalCorrectTaskParam? = null

    private val taskViewModel: CorrectTaskViewModel by viewModel()

    private val commonViewModel: CommonViewModel by viewModel()

    private val filterViewModel: ProjectCommunityFilterViewModel by viewModel()

    override fun getViewModel(): CorrectTaskViewModel = taskViewModel

    /**
     * Rebuilds the four tabs from scratch. clear() keeps repeated calls, such as each project
     * event in audit mode, from stacking duplicate fragments, and a new adapter replaces the old
     * one. The first tab gets no argument and the others get "2", "1" and "3" in that order,
     * matched by position to the tabTitles array.
     */
    private fun setupViewPager11() {
        tabFragments.apply {
            clear()
            add(CorrectAuditListFragment.newInstance())
            add(CorrectAuditListFragment.newInstance("2"))
            add(CorrectAuditListFragment.newInstance("1"))
            add(CorrectAuditListFragment.newInstance("3"))
        }

        mDataBind.viewPager.apply tab@ {

            adapter = TabPagerAdapter(
                fragmentManager = supportFragmentManager,
                fragments = tabFragments,
                titles = resources.getStringArray(R.array.tabTitles)
            )

            // With four fragments this is 3, so no tab falls outside the retained range.
            offscreenPageLimit = tabFragments.size - 1

            mDataBind.tabLayout.setupWithViewPager(this@tab)
        }
    }

    /**
     * Stays empty until setupViewPager11 runs, which in audit mode or without an intent param
     * waits for the project event.
     */
    private var tabFragments: MutableList<CorrectAuditListFragment> = ArrayList()

    fun updateRightViewState() {
        // A missing param counts as not empty.
        val isEmpty = taskViewModel.taskParamLiveData.value?.isEmpty() ?: false
        bindSelectedStyle(mTvRight, isEmpty)
    }

    private fun refreshTabs() {
        // 所有页面标记为需要刷新，并立即刷新当前页
        tabFragments.forEach {
            it.setPageNeedRefresh()
        }
        // Before setupViewPager11 has filled tabFragments there is no current page to refresh
        // here.
        tabFragments.getOrNull(mDataBind.viewPager.currentItem)?.refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.search_tab
    }

    @SuppressLint("RtlHardcoded")
    override fun initView() {

        mTvRight = mDataBind.commTitleLayout.tvRight
        mTvRight.run {
            visibility = View.VISIBLE
            setOnClickListener {

                onFilterClick(it)
            }
        }
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.arrow_down)
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)


        // This is null when startActivity was called without a param. The view model then keeps
        // its default instance, no title is set and the pager waits for onProjectSelected.
        taskParam = intent?.getSerializableExtra("key_bean") as QualityInternalCorrectTaskParam?

        initViewModelLoading(commonViewModel)

        // 更新筛选参数
        taskParam?.let {
            taskViewModel.taskParamLiveData.value = it
            if (it.localIsAudit) {
                mDataBind.commTitleLayout.setTitle("内控整改审核")
            } else {
                mDataBind.commTitleLayout.setTitle("内控整改任务")
            }
            // In audit mode the tabs are built in onProjectSelected, after the project and
            // community ids are written into the param.
            if (!it.localIsAudit) {
                setupViewPager11()
            }
        }

        // 右侧筛选Fragment
        addFilterFragment()

        searchView = findViewById<EditText>(R.id.searchView)
        searchView.let {
            it.setHint("输入任务编号、表单名称")
            it.setOnEditorActionListener { v, actionId, _ ->
                return@setOnEditorActionListener onSearchEditorAction(v, actionId, null)
            }
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // Keeps the cursor at the end. Every edit, including clearing the field, is
                    // forwarded to searchChange, and the result comes back through
                    // searchInputResultValue to onSearchInputChanged.
                    searchView.setSelection(
                        text.toString().length
                    )
                    taskViewModel.searchChange(text.toString())
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
        updateRightViewState()

        // 事件上报
        EventTracker.onEventNoParam("quality_correct_task_list_visit")
    }

    @SuppressLint("RtlHardcoded")
    private fun addFilterFragment() {
        // The null check makes this run once, so only one filter dialog is placed in
        // searchFrameLayout.
        if (filterFragment == null) {
            filterFragment = CorrectTaskFilterDialog(
                onConfirmClickListener = {
                    onFilterConfirm(it)
                }
            )
            supportFragmentManager.beginTransaction()
                .replace(com.taltatix.quality_internal.R.id.searchFrameLayout, filterFragment!!).commit()
        }
    }

    /**
     * Closes the drawer, restyles the filter button from the current param and reloads the tabs.
     * The clicked view is not used.
     */
    private fun onFilterConfirm(it: View) {
        mDataBind.drawerLayout.closeDrawer(5)
        updateRightViewState()
        refreshTabs()
    }

    private fun onFilterClick(it: View) {
        mDataBind.drawerLayout.openDrawer(5)
    }

    /**
     * Acts only for action id 3 with non-empty text, so an empty submit leaves keyWord unchanged,
     * and clearing the keyword goes through onSearchInputChanged instead. Returns true for every
     * action id.
     */
    private fun onSearchEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == 3) {
            val searchTv = searchView.text.toString()
            if (!TextUtils.isEmpty(searchTv)) {
                taskViewModel.taskParamLiveData.value?.keyWord = searchTv
                KeyboardUtils.hideSoftInput(searchView)
                refreshTabs()
            }
        }
        return true
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // 筛选弹窗打开直接关闭弹窗
        if (mDataBind.drawerLayout.isDrawerOpen(5)) {
            mDataBind.drawerLayout.closeDrawer(5)
        } else {
            super.onBackPressed()
        }
    }

    override fun subscribe() {
        super.subscribe()
        // The event payload is ignored; the project and community ids are read from
        // filterViewModel instead.
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java)
            .observe(this, Observer<Any> { onProjectSelected(it) })
        taskViewModel.searchInputResultValue.observe(this, Observer { onSearchInputChanged(it) })
    }

    private fun onProjectSelected(it: Any?) {
        // Applies only when launched without a param or in audit mode. Each id becomes a
        // one-element list, or null when empty. For example, projectId "p1" with a blank
        // communityId gives projectIds ["p1"] and communityIds null.
        if (taskParam == null || taskParam?.localIsAudit == true) {
            var request = filterViewModel.getProjectScopeTreeRequestBody.value
            if (!TextUtils.isEmpty(request?.projectId)) {
                taskViewModel.taskParamLiveData.value?.projectIds = mutableListOf(request?.projectId ?: "")
            } else {
                taskViewModel.taskParamLiveData.value?.projectIds = null
            }
            if (!TextUtils.isEmpty(request?.communityId)) {
                taskViewModel.taskParamLiveData.value?.communityIds =
                    mutableListOf(request?.communityId ?: "")
            } else {
                taskViewModel.taskParamLiveData.value?.communityIds = null
            }
            setupViewPager11()
            updateRightViewState()
        }
    }

    private fun onSearchInputChanged(it: String?) {
        val text = it ?: ""
        val inputValue = taskViewModel.taskParamLiveData.value?.keyWord ?: ""
        // Skips when the value already equals keyWord. For example, if a search action has set
        // keyWord to "A1" and the search result then reports "A1", the tabs are not reloaded a
        // second time. A null result clears keyWord.
        if (TextUtils.equals(text, inputValue)) {
            return
        }
        taskViewModel.taskParamLiveData.value?.keyWord = it
        refreshTabs()
    }

    companion object {

        // 跳转带入参数
        fun startActivity(
            act: Activity,
            param: QualityInternalCorrectTaskParam? = null
        ) {
            val intent = Intent(act, QualityInternalCorrectAuditListActivity::class.java)
            // Without a param no extra is added, so the activity takes the param-less path in
            // initView.
            param?.let {
                intent.putExtra("key_bean", it)
            }
            act.startActivity(intent)
        }
    }
}
