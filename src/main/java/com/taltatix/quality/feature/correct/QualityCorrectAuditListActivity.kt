/*
 * Shows correction-audit tasks in four tabbed CorrectAuditFragment pages, filtered by the
 * QualityCorrectTaskParam held in QualityCorrectTaskViewModel.taskParamData. The param either
 * comes from the launching intent, which fixes the scope and builds the pager at once, or is
 * filled from the project and community scope broadcast on LiveEventBus, which rebuilds the pager.
 * Search text, the search key and the filter drawer all write into that shared param, then mark
 * every page stale and reload the visible one. The title's right text view opens the filter
 * drawer, and its style follows whether the param reports itself empty.
 */
package com.taltatix.quality.feature.correct

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.BindingAdapters
import app.list.base.BindingActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.quality.R
import com.taltatix.quality.databinding.QualitySearchDrawerBinding
import com.taltatix.quality.entity.request.QualityCorrectTaskParam
import com.taltatix.quality.feature.correct.audit.CorrectAuditFragment
import com.taltatix.quality.feature.correct.filter.CorrectTaskFilterDialog
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "QualityCorrectAuditListActivity")
class QualityCorrectAuditListActivity :
    BindingActivity<QualitySearchDrawerBinding>() {

    /**
     * The JVM name vm keeps the generated property getter from clashing with the getViewModel
     * override below, which returns the same instance.
     */
    @get:JvmName("vm") private val viewModel: QualityCorrectTaskViewModel by viewModel()
    override fun getViewModel(): QualityCorrectTaskViewModel = viewModel
    private val commonViewModel by viewModel<CommonViewModel>()

    /**
     * Filled only by setupPager, and its index matches the pager position, which
     * refreshCurrentPage relies on.
     */
    private val pages = mutableListOf<CorrectAuditFragment>()
    private var filterFragment: CorrectTaskFilterDialog? = null

    private val filterViewModel by viewModel<ProjectCommunityFilterViewModel>()

    private lateinit var mTvRight: TextView
    private lateinit var searchView: EditText
    /**
     * Non-null only when the caller passed a param, and in that case scope broadcasts are ignored.
     */
    private var taskParam: QualityCorrectTaskParam? = null
    override fun getLayoutId(): Int {
        return R.layout.quality_search_drawer
    }

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        // An intent without the extra yields null here, leaving the view model's default param in
        // place.
        taskParam =
            intent?.getSerializableExtra(KEY_BEAN) as QualityCorrectTaskParam?
        initViewModelLoading(commonViewModel)
        // With a passed param the pager is built now. Otherwise the tabs wait for the first scope
        // broadcast in onProjectScopeChanged.
        taskParam?.let {
            viewModel.taskParamData.value = it
            setupPager()
        }
        addFilterFragment()
        mTvRight = mDataBind.titleLayout.tvRight.apply {
            visibility = View.VISIBLE
            setOnClickListener { onFilterDrawerClose(it) }
        }
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                com.taltatix.quality.R.drawable.quality_filter
            ), null, null, null
        )
        searchView = findViewById<EditText>(R.id.searchView).apply {
            hint = "请输入任务编号、所属计划名称、点位名称"
            setOnEditorActionListener { v, actionId, event ->
                onSearchAction(v, actionId, event)

            }

            // 添加EditText内容变化监听器
            addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // 在文本改变前调用，可以获取改变前的文本信息
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 每次文本改变时都会调用
                }

                // Moving the cursor to the end keeps typing appending. Each edit then goes to
                // searchChange, and subscribe turns searchInputResultValue into a keyword refresh.
                override fun afterTextChanged(s: Editable?) {
                    // 跟踪选中的位置
                    searchView.setSelection(s.toString().length)
                    viewModel.searchChange(s.toString())
                }
            })
        }
        updateRightViewState()
        EventTracker.onEventNoParam("quality_correct_task_list_visit")

    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back closes an open filter drawer first and leaves the screen only when the drawer is
        // already closed.
        if (mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        LiveEventBus.get(
            "channel_get_project_and_community_success",
            Any::class.java
        ).observe(this) {
            onProjectScopeChanged(it)
        }
        viewModel.searchInputResultValue.observe(this){
            onSearchInputChanged(it)
        }
    }
    /**
     * Rebuilds all four pages from scratch on each call, so a scope change discards the old
     * fragments. The first page gets no argument, and the others take the strings shown.
     */
    private fun setupPager() {
        pages.clear()
        pages.add(CorrectAuditFragment.newInstance())
        pages.add(CorrectAuditFragment.newInstance("2"))
        pages.add(CorrectAuditFragment.newInstance("1"))
        pages.add(CorrectAuditFragment.newInstance("3"))

        mDataBind.viewPager.adapter =
            TabPagerAdapter(supportFragmentManager, pages, resources.getStringArray(R.array.quality_correct_tabs))
        // With four pages this is 3, so no tab is destroyed while the user swipes between them.
        mDataBind.viewPager.offscreenPageLimit = pages.size - 1
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)
    }

    private fun refreshCurrentPage() {
        pages.forEach {
            it.setPageNeedRefresh()
        }
        // Only the visible page reloads now. Before setupPager has run the list is empty and
        // nothing reloads.
        pages.getOrNull(mDataBind.viewPager.currentItem)?.refresh()
    }

    private fun onProjectScopeChanged(any: Any?) {
        // A param passed at launch fixes the scope, so a broadcast changes nothing.
        if (taskParam != null) return
        val projectId =
            filterViewModel.getProjectScopeTreeRequestBody.value?.projectId ?: ""
        // An empty id clears the list instead of storing an empty entry: projectId "" gives
        // projectIds null, while "a" gives ["a"]. Community ids below follow the same rule.
        if (!TextUtils.isEmpty(projectId)) {
            viewModel.taskParamData.value?.projectIds = mutableListOf(projectId)
        } else {
            viewModel.taskParamData.value?.projectIds = null
        }
        val communityIds =
            filterViewModel.getProjectScopeTreeRequestBody.value?.communityId ?: ""
        if (!TextUtils.isEmpty(communityIds)) {
            viewModel.taskParamData.value?.communityIds = mutableListOf(communityIds)
        } else {
            viewModel.taskParamData.value?.communityIds = null
        }
        // For a launch without a param, this is where the tabs are first created.
        setupPager()
        updateRightViewState()

        filterFragment?.restoreProjectScope()
    }

    private fun onSearchInputChanged(input: String?) {
        val inputStr = input.orEmpty()
        // Null and empty compare equal here, so with keyWord null an input of "" returns without a
        // reload. The raw input is stored, so a null input stays null.
        if (TextUtils.equals(inputStr, viewModel.taskParamData.value?.keyWord ?: "")) return
        viewModel.taskParamData.value?.keyWord = input
        refreshCurrentPage()
    }


    private fun addFilterFragment() {
        // The guard stops a second call from adding another dialog to the container.
        if (filterFragment == null) {
            // The dialog calls this back with a view: the drawer closes, the filter icon style
            // updates and the pages reload.
            filterFragment = CorrectTaskFilterDialog { onFilterDrawerOpen(it) }
            supportFragmentManager.beginTransaction()
                .replace(com.taltatix.quality.R.id.mFilterFragment, filterFragment!!).commit()
        }
    }

    private fun onFilterDrawerOpen(view: View) {
        mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        updateRightViewState()
        refreshCurrentPage()
    }

    private fun onFilterDrawerClose(it: View) {
        mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    private fun onSearchAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Every action is consumed by returning true. A blank search returns early and leaves the
        // keyword and the keyboard as they are.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchStr = searchView.text.toString()

            if (TextUtils.isEmpty(searchStr)) {
                return true
            }
            viewModel.taskParamData.value?.keyWord = searchStr
            KeyboardUtils.hideSoftInput(searchView)
            refreshCurrentPage()
        }
        return true
    }

    fun updateRightViewState() {
        // A missing param value counts as not empty, so false is passed.
        BindingAdapters.bindSelectedStyle(mTvRight, viewModel.taskParamData.value?.isEmpty() == true)
    }

    companion object {
        const val KEY_BEAN = "key_bean"

        /**
         * When param is omitted, no extra is set, so the screen takes its scope from the project
         * broadcast.
         */
        fun start(act: Activity, param: QualityCorrectTaskParam? = null) {
            val intent = Intent(act, QualityCorrectAuditListActivity::class.java)
            if (param != null) {
                intent.putExtra(KEY_BEAN, param)
            }
            act.startActivity(intent)
        }
    }
}
