/*
 * Shows quality-correction audit tasks in four tabs that all share one filter object,
 * taskViewModel.filterChanged. Keyword search, the drawer-hosted QualityCorrectFilterFragment and
 * a project/community event-bus message each edit that filter in place, then flag pages for
 * refresh or rebuild them. If the launcher passed a QualityCorrectTaskParam, the filter is seeded
 * from it and pages are built at once, and the bus message is ignored. Otherwise pages are built
 * only when the bus message arrives. The filter button in the title bar shows a selected state
 * while the filter is non-empty.
 */
package com.pelmeza.housekeeper.main.service.quality.correct

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.j0
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityQualityCorrectAuditListBinding
import com.pelmeza.housekeeper.entity.request.QualityCorrectTaskParam
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.project.ProjectScopeViewModel
import com.pelmeza.housekeeper.main.service.quality.correct.filter.QualityCorrectFilterFragment
import com.pelmeza.housekeeper.main.service.quality.correct.fragment.QualityCorrectAuditPage
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 类描述：品质整改-整改审核列表
 */
@RouterAnno(path = "QualityCorrectAuditListActivity")
class QualityCorrectAuditListActivity : BaseVmActivity<ActivityQualityCorrectAuditListBinding>() {

    /**
     * Owns filterChanged, the filter object that the keyword, drawer and bus paths all mutate
     * directly rather than replacing.
     */
    private val taskViewModel: QualityCorrectAuditViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    /**
     * Supplies the selected projectId and communityId that are copied into the filter when the bus
     * message fires.
     */
    private val filterViewModel: ProjectScopeViewModel by viewModel()

    private var filterFragment: QualityCorrectFilterFragment? = null

    /**
     * setupPages rebuilds this list, and its indices match ViewPager positions, so refreshPages
     * can find the visible page by currentItem.
     */
    private val pages: MutableList<QualityCorrectAuditPage> = mutableListOf()

    private lateinit var tvRight: TextView
    private lateinit var searchView: EditText

    /**
     * Non-null only when launched with an extra; its presence puts the screen in a fixed-filter
     * mode in which bus updates are skipped.
     */
    private var taskParam: QualityCorrectTaskParam? = null

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        // The nullable cast means a missing extra yields null instead of throwing.
        taskParam = intent?.getSerializableExtra("key_bean") as QualityCorrectTaskParam?

        initViewModelLoading(commonViewModel)
        taskParam?.let {
            // The filter is seeded before setupPages so the pages are created with it already in
            // place.
            taskViewModel.filterChanged.value = it
            setupPages()
        }
        addFilterFragment()
        tvRight = mViewBind.tlTitle.tvRight
        tvRight.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                mViewBind.drawerLayout.openDrawer(Gravity.RIGHT)
            }
            val drawable = ContextCompat.getDrawable(this@QualityCorrectAuditListActivity, R.mipmap.ic_home_filter)
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
        searchView = findViewById<View>(R.id.searchView) as EditText
        searchView.apply {
            hint = "请输入任务编号、所属计划名称、点位名称"
            // The keyword is applied only for the IME search action with non-empty text. Returning
            // true consumes every editor action, including non-search ones.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyWord = searchView.text.toString()
                    if (!TextUtils.isEmpty(keyWord)) {
                        // If filterChanged holds null, no keyword is stored, but the pages are
                        // still refreshed.
                        taskViewModel.filterChanged.value?.keyWord = keyWord
                        j0.k(searchView)
                        refreshPages()
                    }
                }
                true
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Each edit goes to onKeyWordTextChanged, and its result comes back through the
                // keyWordData observer in subscribe.
                override fun afterTextChanged(s: Editable?) {
                    // Keeps the caret at the end of the text after each change.
                    searchView.setSelection(s.toString().length)
                    taskViewModel.onKeyWordTextChanged(s.toString())
                }

            })
        }
        // Must run after tvRight is assigned, because updateFilterIndicator reads it.
        updateFilterIndicator()
        AnalyticsHelper.onEventNoParam("quality_correct_task_list_visit")
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back first closes an open filter drawer and only leaves the screen when the drawer is
        // already closed.
        if (mViewBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mViewBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun getViewModel(): QualityCorrectAuditViewModel {
        return taskViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quality_correct_audit_list
    }

    override fun subscribe() {
        super.subscribe()
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java).observe(this, Observer {
            // In fixed-filter mode the launch parameter's scope is kept.
            taskParam?.let { return@Observer }
            val projectId = filterViewModel.filterList.value?.projectId
            if (!TextUtils.isEmpty(projectId)) {
                // An empty or null id clears the list instead of sending an empty string; for
                // example, projectId "p1" gives listOf("p1"), and "" gives null.
                taskViewModel.filterChanged.value?.projectIds = listOf(projectId ?: "")
            } else {
                taskViewModel.filterChanged.value?.projectIds = null
            }
            val communityId = filterViewModel.filterList.value?.communityId
            if (!TextUtils.isEmpty(communityId)) {
                taskViewModel.filterChanged.value?.communityIds = listOf(communityId ?: "")
            } else {
                taskViewModel.filterChanged.value?.communityIds = null
            }
            setupPages()
            updateFilterIndicator()
            filterFragment?.refreshFilterDate()
        })
        taskViewModel.keyWordData.observe(this, Observer {
            val keyData = it ?: ""
            val currentKeyWord = taskViewModel.filterChanged.value?.keyWord ?: ""
            // Skips the refresh when the text equals the stored keyword, so a search that already
            // stored this keyword does not reload again.
            if (TextUtils.equals(keyData, currentKeyWord)) {
                return@Observer
            }
            taskViewModel.filterChanged.value?.keyWord = it
            refreshPages()
        })
    }

    private fun refreshPages() {
        // Every page is flagged, but only the currently visible one reloads immediately.
        pages.forEach { it.setPageNeedRefresh() }
        pages.getOrNull(mViewBind.mViewPagerContent.mViewPager.currentItem)?.refresh()
    }

    fun updateFilterIndicator() {
        val value = taskViewModel.filterChanged.value
        // Selected only when a filter exists and isEmpty reports false.
        tvRight.isSelected = value != null && !value.isEmpty()
    }

    private fun setupPages() {
        pages.clear()
        // One page without an argument and three with state arguments; this order must match the
        // titles in quality_correct_audit_state.
        pages.add(QualityCorrectAuditPage.newInstance())
        pages.add(QualityCorrectAuditPage.newInstance("2"))
        pages.add(QualityCorrectAuditPage.newInstance("1"))
        pages.add(QualityCorrectAuditPage.newInstance("3"))
        mViewBind.mViewPagerContent.mViewPager.adapter =
            TabPagerAdapter(
                supportFragmentManager,
                pages,
                resources.getStringArray(R.array.quality_correct_audit_state)
            )
        // A limit of 3 keeps all four page fragments alive, so refresh flags set on them are not
        // lost.
        mViewBind.mViewPagerContent.mViewPager.offscreenPageLimit = pages.size - 1
        mViewBind.mViewPagerContent.mTabLayout.setupWithViewPager(mViewBind.mViewPagerContent.mViewPager)
    }

    @SuppressLint("RtlHardcoded")
    private fun addFilterFragment() {
        // The guard stops the fragment from being created and added twice.
        if (filterFragment == null) {
            // Called when the drawer's search button is tapped.
            filterFragment = QualityCorrectFilterFragment {
                //点击搜索按钮
                mViewBind.drawerLayout.closeDrawer(Gravity.RIGHT)
                updateFilterIndicator()
                refreshPages()
            }
            filterFragment?.let {
                // commitNowAllowingStateLoss attaches the fragment synchronously and does not
                // throw if state was already saved.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.mFilterFragment, it)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    companion object Launcher {
        /**
         * A null param adds no extra, so the screen runs in the bus-driven mode.
         */
        fun start(act: Activity, taskParam: QualityCorrectTaskParam? = null) {
            val intent = Intent(act, QualityCorrectAuditListActivity::class.java).apply {
                taskParam?.let {
                    putExtra("key_bean", taskParam)
                }
            }
            act.startActivity(intent)
        }
    }
}
