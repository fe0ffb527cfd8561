/*
 * Shows the idle-house patrol tasks in three pages, pending, patrolled and missed, each a
 * PatrolTaskFragment keyed by state code "0", "1" or "2". The page list and the grid of state tabs
 * stay in step: a tap on a tab moves the pager, and a swipe of the pager reselects the tab. Each
 * fragment reads its filters from the shared patrolViewModel.taskListRequest. Picking a project or
 * a date range writes into that request and then calls refresh() on the fragments. Tab counts
 * arrive separately over a LiveEventBus channel.
 */
package com.pelmeza.housekeeper.main.service.idlepatrol.patrol

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.statusbar.StatusBarUtils
import com.pelmeza.basecore.utils.TimeUtils
import com.pelmeza.basecore.widget.OnPageChangeListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityIdleHousePatrolListBinding
import com.pelmeza.housekeeper.entity.local.IdleHousePatrolStateBean
import com.pelmeza.housekeeper.entity.response.ProjectResultBean
import com.pelmeza.housekeeper.ext.appendDayTime
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.check.dialog.CheckListDialog
import com.pelmeza.housekeeper.main.service.idlepatrol.correct.IdleHouseCorrectTaskListActivity
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.fragment.PatrolTaskFragment
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.search.IdleSwitchHouseActivity
import com.pelmeza.housekeeper.utils.DateUtils
import com.pelmeza.housekeeper.widget.DateRangePickerDialog
import com.xiaojinzi.component.anno.RouterAnno
import d.h.a.i_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

@RouterAnno(path = "IdleHousePatrolListActivity")
class IdleHousePatrolListActivity : BaseVmActivity<ActivityIdleHousePatrolListBinding>(), View.OnClickListener {

    companion object {
        /**
         * When type is true the screen lets the user switch project; it defaults to false, which
         * hides the project controls.
         */
        fun start(act: Activity, type :Boolean = false) {
            act.startActivity(Intent(act, IdleHousePatrolListActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    private val patrolViewModel: IdleHousePatrolListViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    /**
     * Stays null until a project is applied, and in that state null goes to the correction list
     * and "" goes to the house search.
     */
    private var projectId: String? = null
    private lateinit var mStateAdapter: IdlePatrolStateAdapter
    /**
     * Filled in the order "0", "1", "2", so a list index equals both the pager position and the
     * state tab index.
     */
    private val fragments = mutableListOf<PatrolTaskFragment>()
    // Opens the project picker once the requested project list arrives
    private var showPickerOnLoad = false

    override fun getLayoutId() = R.layout.activity_idle_house_patrol_list
    override fun getViewModel(): IdleHousePatrolListViewModel = patrolViewModel

    override fun initStatusBar() {
        StatusBarUtils.initBar(this, R.color.transparent, viewTopBar = findViewById(R.id.viewTopBar))
            .P0()
    }

    override fun initData() {
        super.initData()
        // The project list is loaded only in switchable mode; otherwise no default project is
        // applied and the request keeps whatever projectIds it already had.
        Handler().postDelayed({
            if (patrolViewModel.canSwitchProject){
                commonViewModel.loadProjectList()
            }
        }, 300)
    }

    override fun initView() {
        // A missing intent or extra counts as false.
        patrolViewModel.canSwitchProject = intent?.getBooleanExtra("type",false)?:false
        if (!patrolViewModel.canSwitchProject) {
            mDataBind.mTvSwitchProject.setCompoundDrawables(null, null, null, null)
            mDataBind.mTvSwitchProject.visibility = View.GONE
            mDataBind.mTvProjectName.visibility = View.GONE
        }else {
            mDataBind.mTvSwitchProject.visibility = View.VISIBLE
            mDataBind.mTvProjectName.visibility = View.VISIBLE
        }
        initViewModelLoading(commonViewModel)
        // The default range is written straight into the shared request before the pager is built,
        // so the fragments' first loads already use it.
        val dateRange = DateUtils.getDefaultDateRange()
        patrolViewModel.taskListRequest.value?.startAt = dateRange.first
        patrolViewModel.taskListRequest.value?.endAt = dateRange.second
        updateDateRangeText()

        mDataBind.mTitleBar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_2C69C7))
        mDataBind.mTitleBar.setRightClickListener {
            IdleHouseCorrectTaskListActivity.start(this, projectId)
        }

        mDataBind.mRecyclerViewType.layoutManager = GridLayoutManager(this, 3)
        i_2.b(this).t(10, 1).a().b().a(mDataBind.mRecyclerViewType)
        mStateAdapter = IdlePatrolStateAdapter(
            mutableListOf(
                IdleHousePatrolStateBean("待巡检", "0").apply { choose = true },
                IdleHousePatrolStateBean("已巡检", "1"),
                IdleHousePatrolStateBean("漏检", "2")
            )
        )
        // Tab taps go through the same path as page swipes, so the selection, the pager and the
        // visible filters change together.
        mStateAdapter.C1 { _, _, position -> selectStateTab(position) }
        mDataBind.mRecyclerViewType.adapter = mStateAdapter

        setupPager()
        AnalyticsHelper.onEventNoParam("idle_patrol_task_list_visit")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectStateTab(i: Int) {
        mStateAdapter.data.forEach { it.choose = false }
        mStateAdapter.data[i].choose = true
        mStateAdapter.notifyDataSetChanged()
        mDataBind.mViewPager.currentItem = i
        mDataBind.searchView.visibility = if (i == 0) View.VISIBLE else View.GONE
        mDataBind.mLLDateLayout.visibility = if (i == 0) View.GONE else View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun updateDateRangeText() {
        val model = patrolViewModel.taskListRequest.value ?: return
        // Shows only the first 10 characters of each bound. If a bound is shorter than that,
        // subSequence throws, the exception is printed, and the label keeps its old text.
        try {
            mDataBind.mTvDateRange.text = "${model.startAt?.subSequence(0, 10)} - ${model.endAt?.subSequence(0, 10)}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showProjectPicker() {
        commonViewModel.projectList.value?.let { list ->
            if (list.isEmpty()) return
            val chooses = mutableListOf<String>()
            // The current project is passed as pre-checked, so the dialog opens with it already
            // selected.
            if (!TextUtils.isEmpty(projectId)) {
                chooses.add(projectId ?: "")
            }
            val dataList = ProjectResultBean.map2NameAndValueList(list, chooses)
            CheckListDialog(dataList, true, "请输入项目名称", object : CheckListDialog.DismissListener {
                override fun onDismiss() {
                    // On dismiss the first checked entry wins, and it is matched back to its
                    // project by id. If nothing is checked, nothing changes; otherwise the choice
                    // is applied to the tasks and saved as the last chosen project.
                    dataList.firstOrNull { it.checkState }?.let {
                        mDataBind.mTvProjectName.text = it.name
                        list.firstOrNull { project -> TextUtils.equals(project.projectId, it.value) }?.let { project ->
                            applyProject(project)
                            Settings.Account.setAppCacheLastChooseProjectId(project.projectId)
                        }
                    }
                }
            }).show(supportFragmentManager)
        }
    }

    private fun applyProject(bean: ProjectResultBean?) {
        bean?.let {
            mDataBind.mTvProjectName.text = it.showName()
            // Replaces the filter with a single-element list, so only one project is ever filtered
            // at a time.
            patrolViewModel.taskListRequest.value?.projectIds = mutableListOf(it.projectId)
            projectId = it.projectId
            // All three fragments reload, since the project filter applies to every state.
            fragments.forEach { fragment -> fragment.refresh() }
        }
    }

    private fun showDateRangePicker() {
        val model = patrolViewModel.taskListRequest.value
        val startDate = model?.startAt ?: ""
        val endDate = model?.endAt ?: ""
        val timeFormat = "yyyy-MM-dd"
        val picker = booleanArrayOf(true, true, true, false, false, false)
        // Both stored bounds are parsed only when both are non-empty; otherwise each side of the
        // picker starts at the current date.
        val startCalendar = if (!startDate.isEmpty() && !endDate.isEmpty()) {
            TimeUtils.stringToCalendar(startDate, timeFormat)
        } else null
        val endCalendar = if (!startDate.isEmpty() && !endDate.isEmpty()) {
            TimeUtils.stringToCalendar(endDate, timeFormat)
        } else null
        val mDialog = DateRangePickerDialog(
            this,
            startCalendar ?: Calendar.getInstance(),
            endCalendar ?: Calendar.getInstance(),
            picker,
            timeFormat
        ) { start, end ->
            val formatStart = DateUtils.formatDate(start, timeFormat)
            // The chosen dates are stored as strings from appendDayTime, with true for the start
            // bound and false for the end bound.
            val startText = formatStart?.let { appendDayTime(it, true) }
            val formatEnd = DateUtils.formatDate(end, timeFormat)
            val endText = formatEnd?.let { appendDayTime(it, false) }
            patrolViewModel.taskListRequest.value?.startAt = startText
            patrolViewModel.taskListRequest.value?.endAt = endText
            updateDateRangeText()
            fragments.forEach {
                // The pending page ("0") is skipped because the date filter is hidden on that tab
                // and does not apply to it.
                if (!TextUtils.equals(it.getTaskState(), "0")) {
                    it.refresh()
                }
            }
        }
        mDialog.showPicker()
    }

    override fun subscribe() {
        super.subscribe()
        // Only one branch runs. When a click asked for the picker, the flag is cleared and the
        // picker opens, and the default project is not applied. Otherwise a non-empty list selects
        // the default project, for example on the delayed load from initData.
        commonViewModel.projectList.observe(this) { list ->
            when {
                showPickerOnLoad -> {
                    showPickerOnLoad = false
                    showProjectPicker()
                }
                !list.isNullOrEmpty() -> applyProject(ProjectResultBean.getDefaultItemBean(list))
            }
        }
        // Each pair carries a state code and a count, for example ("1", 5), which sets the badge
        // of tab 1 to 5. Only that item is redrawn, and the payload 1 allows a partial update.
        // Unknown codes are ignored.
        LiveEventBus.get("channel_idle_task_count", Pair::class.java).observe(this) { pair ->
            if (pair != null) {
                when (pair.first as String) {
                    "0" -> { mStateAdapter.data[0].count = pair.second as Int; mStateAdapter.notifyItemChanged(0, 1) }
                    "1" -> { mStateAdapter.data[1].count = pair.second as Int; mStateAdapter.notifyItemChanged(1, 1) }
                    "2" -> { mStateAdapter.data[2].count = pair.second as Int; mStateAdapter.notifyItemChanged(2, 1) }
                }
            }
        }
    }

    private fun setupPager() {
        // Clearing first makes a repeated call rebuild three fragments rather than append more.
        fragments.clear()
        fragments.add(PatrolTaskFragment.newInstance("0"))
        fragments.add(PatrolTaskFragment.newInstance("1"))
        fragments.add(PatrolTaskFragment.newInstance("2"))
        mDataBind.mViewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, arrayOf("", "", ""))
        // With three pages the limit is 2, which keeps every fragment alive, so the refresh loops
        // reach all of them.
        mDataBind.mViewPager.offscreenPageLimit = fragments.size - 1
        mDataBind.mViewPager.q(object : OnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectStateTab(position)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSwitchProject -> {
                // A null list means no load has finished yet, so the picker is deferred to the
                // projectList observer through showPickerOnLoad. A loaded but empty list makes
                // showProjectPicker return without showing anything.
                if (commonViewModel.projectList.value == null) {
                    showPickerOnLoad = true
                    commonViewModel.loadProjectList()
                } else {
                    showProjectPicker()
                }
            }
            R.id.mLLDateLayout -> showDateRangePicker()
            // Opens the house search in "type_go_task_detail" mode for the current project, using
            // "" when no project is set.
            R.id.searchView -> IdleSwitchHouseActivity.start(
                this,
                projectId ?: "",
                "type_go_task_detail",
                ""
            )
        }
    }
}
