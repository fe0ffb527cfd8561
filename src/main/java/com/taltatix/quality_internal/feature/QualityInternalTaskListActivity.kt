/*
 * Shows the internal-control task list as four tabbed pages with a search box and a right-side
 * filter drawer, all sharing one mutable query held in taskViewModel.taskParam. initView reads the
 * launch type, derives flyingCheck and builds the filter fragment. initData builds the pages at
 * once only in flying-check mode; otherwise they appear when a project-selection bus event
 * arrives. Search text, filter confirmation and project selection each write into taskParam and
 * then either reload the visible page or rebuild all pages, and the right button's style is
 * recomputed from taskParam.
 */
package com.taltatix.quality_internal.feature

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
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
import androidx.lifecycle.Observer
import app.list.base.BindingActivity
import app.ui.BindingAdapters
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.binding.TaskFilterBinding
import com.taltatix.quality_internal.feature.filter.TaskFilterDialogFragment
import com.taltatix.quality_internal.feature.task.QualityInternalTaskListFragment
import com.taltatix.quality_internal.init.ScoreFormatter
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 内控任务列表页面
 */
@RouterAnno(path = "QualityInternalTaskListActivity")
class QualityInternalTaskListActivity : BindingActivity<TaskFilterBinding>() {
    /**
     * Created once by setupFilterFragment and hosted in the drawer; its confirm click routes back
     * to onFilterConfirm.
     */
    private var filterFragment: TaskFilterDialogFragment? = null
    private val taskViewModel: QualityInternalTaskViewModel by viewModel<QualityInternalTaskViewModel>()
    private val projectFilterViewModel: ProjectCommunityFilterViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    private val pageFragments: MutableList<QualityInternalTaskListFragment> = ArrayList()
    private lateinit var tvRight: TextView
    /**
     * Starts true so a project event before the first onResume is still handled; onProjectSelected
     * drops events while this is false.
     */
    private var resumed = true
    private lateinit var searchView: EditText

    companion object{
        /**
         * 启动任务列表页面
         * @param act 启动该页面的上下文，用于启动Activity
         * @param type 任务类型
         * */
        fun start(act: Activity, type: String) {
            // The "type" extra is read back in initView to set taskType and flyingCheck.
            val intent = Intent(act, QualityInternalTaskListActivity::class.java)
            intent.putExtra("type", type)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.task_filter
    }

    override fun initData() {
        super.initData()
        // flyingCheck stays false until initView sets it, so pages are built here only if initView
        // has already run.
        if (taskViewModel.flyingCheck) {
            // 飞检直接加载任务分页
            setupPages()
            updateRightButton()
        }
    }

    override fun initView() {
        taskViewModel.taskType = intent?.getStringExtra("type")
        // Must run before setupFilterFragment below, which passes the negated flag into the filter
        // fragment.
        taskViewModel.flyingCheck = ScoreFormatter.isSuccessStatus(taskViewModel.taskType)

        if (taskViewModel.flyingCheck) {
            mDataBind.titleLayout.setTitle("内控飞检")
        } else {
            mDataBind.titleLayout.setTitle("内控自检")
        }

        initViewModelLoading(commonViewModel)

        setupFilterFragment()

        tvRight = mDataBind.titleLayout.tvRight
        tvRight.visibility = View.VISIBLE
        tvRight.setOnClickListener(View.OnClickListener { view: View -> this.openFilterDrawer(view) })
        val drawable: Drawable? =
            ContextCompat.getDrawable(this, R.drawable.ic_filter)
        tvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // 关于搜索的
        searchView = findViewById<EditText>(R.id.searchView)
        searchView.setHint("输入任务编号、所属计划名称")

        searchView.setOnEditorActionListener(TextView.OnEditorActionListener { view, i
            , event ->
            this.onSearchAction(view, i, event)
        })

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the cursor at the end of the text after every edit.
                searchView.setSelection(s.toString().length)

                // The result comes back through searchInputResultValue, observed in subscribe,
                // which feeds onSearchInputChanged.
                taskViewModel.searchChange(s.toString())
            }
        })
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun subscribe() {
        super.subscribe()
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java)
            .observe(this, Observer {
                this.onProjectSelected(it)
            })
        taskViewModel.searchInputResultValue.observe(
            this,
            Observer { s: String? -> this.onSearchInputChanged(s) })
    }

    override fun getViewModel(): QualityInternalTaskViewModel {
        return taskViewModel
    }

    private fun setupPages() {
        pageFragments.clear()
        // Three pages get a fixed argument and the fourth gets null; tab titles come from
        // R.array.tabTitles in the same order.
        pageFragments.add(QualityInternalTaskListFragment.newInstance("2"))
        pageFragments.add(QualityInternalTaskListFragment.newInstance("3"))
        pageFragments.add(QualityInternalTaskListFragment.newInstance("4"))
        pageFragments.add(QualityInternalTaskListFragment.newInstance(null))
        val vp = mDataBind.viewPager
        vp.adapter = TabPagerAdapter(
            supportFragmentManager,
            pageFragments,
            resources.getStringArray(R.array.tabTitles)
        )
        // With four pages this is 3, so every page stays alive beside the visible one.
        vp.offscreenPageLimit = pageFragments.size - 1
        mDataBind.tabLayout.setupWithViewPager(vp)
    }

    private fun refreshCurrentPage() {
        // Every page is flagged, but only the visible one reloads now; an empty list makes this a
        // no-op.
        for (fragment in pageFragments) {
            fragment.setPageNeedRefresh()
        }
        val currentItem = mDataBind.viewPager.getCurrentItem()
        // Before setupPages has run there is no page to reload.
        pageFragments.getOrNull(currentItem)?.refresh()
    }

    private fun updateRightButton() {
        // A null taskParam gives false, so the button gets its unselected style.
        val selected = taskViewModel.taskParam.value?.isEmpty() == true
        BindingAdapters.bindSelectedStyle(tvRight, selected)
    }

    private fun onProjectSelected(`object`: Any?) {
        if (!resumed) {
            return
        }
        val projectId =
            projectFilterViewModel.getProjectScopeTreeRequestBody.getValue()?.projectId

        // 选中项目
        if (!TextUtils.isEmpty(projectId)) {
            // TextUtils.isEmpty treats null as empty, so projectId is non-null here and the
            // fallback only satisfies the type.
            taskViewModel.taskParam.value?.projectIds = mutableListOf(projectId ?: "")
        } else {
            // 未选中项目时清空项目id参数
            taskViewModel.taskParam.value?.projectIds = null
        }

        // Rebuilds all pages instead of reloading them, so each new page starts from the updated
        // taskParam.
        setupPages()
        updateRightButton()
    }

    private fun onSearchInputChanged(s: String?) {
        val data = s.orEmpty()
        // orEmpty on both sides makes null and "" equal, so clearing an already empty keyword
        // triggers no reload.
        if (TextUtils.equals(
                data,
                taskViewModel.taskParam.value?.keyWord.orEmpty()
            )
        ) {
            return
        }

        taskViewModel.taskParam.value?.keyWord = s
        refreshCurrentPage()
    }

    @SuppressLint("RtlHardcoded")
    private fun setupFilterFragment() {
        if (filterFragment != null) {
            return
        }

        filterFragment =
            TaskFilterDialogFragment(!taskViewModel.flyingCheck, View.OnClickListener { view: View?
                ->
                this.onFilterConfirm(view)
            })
        if (filterFragment == null) {
            return
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.mFilterFragment, filterFragment!!)
            .commit()
    }

    private fun onFilterConfirm(view: View?) {
        // Closes the drawer, then restyles the button and reloads with whatever taskParam now
        // holds.
        mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        updateRightButton()
        refreshCurrentPage()
    }

    private fun openFilterDrawer(view: View) {
        mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    private fun onSearchAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            refreshCurrentPage()
            KeyboardUtils.hideSoftInput(searchView)
        }
        // Returning true consumes every editor action, not only search, so the default IME
        // handling never runs.
        return true
    }
}
