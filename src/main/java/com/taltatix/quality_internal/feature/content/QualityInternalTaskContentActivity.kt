/*
 * Shows one quality-control task's header and its task form list, and lets the user reassign the
 * task or open its corrections. The id passed in by start is read in initView, and every detail
 * fetch goes through getPageData into the view model. The view model's taskLiveData then drives
 * the title, the header card and the correction count. Tabs and the filter drawer do not refetch
 * the header; they only ask the embedded TaskFormFragment to reload. A successful reassignment
 * broadcasts a list refresh and closes the screen.
 */
package com.taltatix.quality_internal.feature.content

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.InspectionDetailTurnOtherDialog
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.binding.TaskListBinding
import com.taltatix.quality_internal.entity.request.QualityInternalCorrectTaskParam
import com.taltatix.quality_internal.entity.request.QualityInternalTaskAssignParam
import com.taltatix.quality_internal.feature.content.filter.TaskContentFilterDialog
import com.taltatix.quality_internal.feature.content.form.TaskFormFragment
import com.taltatix.quality_internal.feature.content.search.QualityInternalTaskContentSearchActivity
import com.taltatix.quality_internal.feature.content.transfer.TurnOtherUserDialog
import com.taltatix.quality_internal.feature.correct.QualityInternalCorrectAuditListActivity
import com.taltatix.quality_internal.feature.task.QualityTaskListAdapter
import com.taltatix.quality_internal.init.ScoreFormatter
import com.pelmeza.basecore.entity.request.InspectionTransferOtherBody
import app.list.base.BindingActivity
import app.ui.BindingAdapters
import app.ui.ToastUtils2
import app.ui.ViewBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.quality_internal.constants.QualityInternalRefreshChannels

class QualityInternalTaskContentActivity : BindingActivity<TaskListBinding>(),
    View.OnClickListener {
    private val taskViewModel by viewModel<QualityInternalTaskContentViewModel>()
    private val commonViewModel by viewModel<CommonViewModel>()
    /**
     * Created once in setupTabs and kept so that tab changes and filter confirms can change its
     * status and reload it in place.
     */
    private var taskListFragment: TaskFormFragment? = null
    /**
     * Built lazily on the first drawer open and reused afterwards, so its state survives closing
     * the drawer.
     */
    private var filterFragment: TaskContentFilterDialog? = null
    /**
     * Held so the transfer-success observer can dismiss the dialog that started the request.
     */
    private var transferDialog: TurnOtherUserDialog? = null
    /**
     * Stays null when the intent has no "key_id" extra, and then getPageData fetches nothing.
     */
    private var taskId: String? = null

    companion object TaskContentLauncher {
        /**
         * The extra key must match the one initView reads, or the screen opens with no task id.
         */
        fun start(act: Activity, taskId: String) {
            val intent = Intent(act, QualityInternalTaskContentActivity::class.java)
			intent.putExtra("key_id", taskId)
            act.startActivity(intent)
        }
    }

    override fun getViewModel(): QualityInternalTaskContentViewModel = taskViewModel

    override fun getLayoutId() = R.layout.task_list

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        getPageData()
    }

    override fun initView() {
        // taskId has to be set here before getPageData can fetch anything, because the fetch is
        // skipped while the id is null.
        intent?.let {
			taskId = it.getStringExtra("key_id")
		}
		ViewBindings.setClickListener(mDataBind.mTvFilter) { showFilterDrawer() }
		mDataBind.tvTaskTransfer.setOnClickListener(this)
		mDataBind.tvCorrectTask.setOnClickListener(this)
		// The search screen opens only once a task detail has loaded, and it is given that loaded
		// task.
		ViewBindings.setClickListener(mDataBind.searchView) { view ->
            taskViewModel.taskLiveData.value?.let {
					QualityInternalTaskContentSearchActivity.start(this@QualityInternalTaskContentActivity, view, it)
				}
        }
        setupTabs()
		mDataBind.rvTaskInfo.layoutManager = LinearLayoutManager(this)
        mInfoAdapter = QualityTaskListAdapter(true)
		mDataBind.rvTaskInfo.adapter = mInfoAdapter
		// The spinner is stopped right away rather than when the detail request returns.
		mDataBind.refreshLayout.setOnRefreshListener { layout ->
            layout.finishRefresh()
            getPageData()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvTaskTransfer -> {
                // Clicks that come before the detail has loaded are ignored.
                val currentTask = taskViewModel.taskLiveData.value ?: return
                // Reassignment is allowed only when taskStatus is exactly "1" or "2"; any other
                // status only shows a toast.
                if (TextUtils.equals(currentTask.taskStatus, "1") || TextUtils.equals(
                        currentTask.taskStatus,
                        "2"
                    )
                ) {
                    showTransferDialog()
                } else {
                    ToastUtils2.showInfo("当前任务状态不可转派")
                }
            }
            R.id.tvCorrectTask -> {
                // If the detail has not loaded yet, the correction list is opened with a null
                // taskNo.
                val taskNo = taskViewModel.taskLiveData.value?.taskNo
                val jumpParam = QualityInternalCorrectTaskParam()
                jumpParam.taskNo = taskNo
                // localIsAudit is false, so the correction screen is opened from the task side and
                // not in audit mode.
                jumpParam.localIsAudit = false
                QualityInternalCorrectAuditListActivity.startActivity(
                    this@QualityInternalTaskContentActivity,
                    jumpParam
                )
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        taskViewModel.taskLiveData.observe(this) {
            updateTaskInfo()
        }
        // The observer ignores the emitted value, so any assignment to transferSuccess closes the
        // dialog, posts the list refresh and finishes this activity.
        taskViewModel.transferSuccess.observe(this) {
            transferDialog?.dismissAllowingStateLoss()
            ToastUtils2.showInfo("转派成功")
            LiveEventBus.get(QualityInternalRefreshChannels.CHANNEL_REFRESH_TASK_LIST, String::class.java).post("")
            finish()
        }
		// Other screens can post to this channel to make this one refetch its header.
		LiveEventBus.get(QualityInternalRefreshChannels.CHANNEL_REFRESH_TASK_DETAIL, Any::class.java)
			.observe(this) {
            getPageData()
        }
    }

    private fun setupTabs() {
        // The fragment is first committed with STATE_ALL, which matches tab 0, the tab selected by
        // default.
        taskListFragment = TaskFormFragment.newInstance(TaskFormFragment.STATE_ALL)
        taskListFragment?.let {
            supportFragmentManager.beginTransaction()
			    .replace(R.id.flTaskListFrameLayout, it)
                .commit()
        }
        // One tab is added for each string in the array, and their order has to match the position
        // mapping below.
        val taskState = resources.getStringArray(R.array.quality_internal_task_state)
        taskState.forEach { item ->
			mDataBind.tabLayout.addTab(mDataBind.tabLayout.newTab().apply { text = item })
        }
		mDataBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Positions outside 0 to 2 keep the previous status. For example, a fourth tab
                    // would still reload, using whatever status was last set.
                    when (tab.position) {
                        0 -> taskListFragment?.setStatus(TaskFormFragment.STATE_ALL)
                        1 -> taskListFragment?.setStatus(TaskFormFragment.STATE_PENDING)
                        2 -> taskListFragment?.setStatus(TaskFormFragment.STATE_COMPLETED)
                        else -> Unit
                    }
                }
                // Every tab selection reloads the list, even when the status was left unchanged.
                reloadTaskList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    private fun reloadTaskList() {
        taskListFragment?.reload()
    }

    @SuppressLint("RtlHardcoded")
    private fun showFilterDrawer() {
        if (filterFragment == null) {
            // On confirm, the drawer closes, the filter button style is updated from the view
            // model's filter, and only the form list reloads.
            filterFragment = TaskContentFilterDialog{
				mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
				updateFilterIndicator()
				reloadTaskList()
            }
            filterFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.frameLayout, it).commit()
            }
        }
		mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    private fun updateFilterIndicator() {
        val filter = taskViewModel.filterLiveData.value
		// The selected style is set to true only when a filter object exists and its isEmpty()
		// returns true.
		BindingAdapters.bindSelectedStyle(mDataBind.mTvFilter, filter != null && filter.isEmpty())
    }

    private fun showTransferDialog() {
        val currentTask = taskViewModel.taskLiveData.value
		// The company flag defaults to false when no task has loaded. The project id is read again
		// from the live data, so it can be null.
		transferDialog = TurnOtherUserDialog(currentTask?.companyFlag() ?: false, taskViewModel.taskLiveData.value?.projectId,
            object : InspectionDetailTurnOtherDialog.OnConfirmClickListener {
                override fun onConfirmClick(params: InspectionTransferOtherBody) {
                    // Reassignment targets the id from the intent, not the loaded task's own
                    // fields.
                    val id = taskId ?: ""
                    val param = QualityInternalTaskAssignParam().apply {
                        remark = params.remark
                        staffId = params.staffId
                    }
                    taskViewModel.updateTaskHandler(id, param)
                }
            })
        transferDialog?.show(supportFragmentManager)
    }

    /**
     * Assigned in initView; updateTaskInfo uses it, so the detail must not arrive before initView
     * has run.
     */
    private lateinit var mInfoAdapter: QualityTaskListAdapter

    private fun getPageData() {
        taskId?.let {
            taskViewModel.getTaskDetail(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTaskInfo() {
        val taskInfo = taskViewModel.taskLiveData.value
        // A null detail leaves the title, the header and the button text unchanged.
        taskInfo?.let { infoItem ->
            if (ScoreFormatter.isSuccessStatus(infoItem.planType)) {
                mDataBind.commTitleLayout.setTitle("内控飞检")
            } else {
                mDataBind.commTitleLayout.setTitle("内控自检")
            }
            // The header list always has exactly one row, the current task, and each new detail
            // replaces the old one.
            mInfoAdapter.setList(mutableListOf(infoItem))
			mDataBind.tvCorrectTask.text = "查看整改(${infoItem.correctCount})"
        }
    }

}
