/*
 * Shows one supervised task, taken from the "key_id" extra, as four tabbed pages with a bottom bar
 * of operator actions that changes with the loaded task. The task id is stored in
 * taskDetailViewModel; the pages, the detail load, accept/reject and the collect-data fetch all
 * read it from there. Each time taskDetail is loaded, updateOperatorButtons sets the canEdit flag,
 * the button visibility and the "more" menu entries. Button clicks start other screens or make
 * submissions. Accept, reject, turn and feedback results post LiveEventBus refresh events so other
 * screens reload. A collect-data fetch goes out through collectViewModel and returns through
 * mListData to handleCollectList, which chooses the record list or the editor.
 */
package com.taltatix.task_supervision.feature.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dropdown.anchored.AnchoredListPopup
import com.taltatix.task_supervision.R
import com.taltatix.task_supervision.databinding.OperatorBinding
import com.taltatix.task_supervision.entity.AddOrEditCollectDataPageParam
import com.taltatix.task_supervision.entity.request.TaskSupervisionAddCommentParam
import com.taltatix.task_supervision.entity.response.TaskSupervisionCollectDateBean
import com.taltatix.task_supervision.entity.response.TaskSupervisionTaskListBean
import com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskAddCommentActivity
import com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskAddFeedbackActivity
import com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskOperatorAssignActivity
import com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskOperatorCloseActivity
import com.taltatix.task_supervision.feature.detail.baseinfo.operator.TaskOperatorTurnOtherActivity
import com.taltatix.task_supervision.feature.detail.collect.TaskCollectDataListActivity
import com.taltatix.task_supervision.feature.detail.collect.TaskCollectDataViewModel
import com.taltatix.task_supervision.feature.detail.collect.add.TaskAddCollectDataActivity
import com.taltatix.task_supervision.feature.detail.comment.OperateRecordFragment
import com.taltatix.task_supervision.feature.detail.feedback.OperatorRecordFragment
import com.taltatix.task_supervision.feature.detail.feedback.TaskFeedbackRecordListViewModel
import com.taltatix.task_supervision.feature.detail.info.TaskDetailFragment
import com.taltatix.task_supervision.feature.detail.operatorrecord.OperatorRecordFragment as TaskRecordFragment
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.base.fragment.BaseLifecycleFragment
import app.ui.DialogUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.task_supervision.constants.EventNames

@RouterAnno(path = "TaskDetailActivity")
class TaskDetailActivity : BindingActivity<OperatorBinding>(), View.OnClickListener {

    companion object {
        /**
         * The extra key "key_id" must match the key read in initView, or the screen opens with no
         * task id.
         */
        fun start(act: Activity, taskId: String) {
            act.startActivity(Intent(act, TaskDetailActivity::class.java).apply {
                putExtra("key_id", taskId)
            })
        }
    }

    /**
     * Three Koin view models share this screen; only taskDetailViewModel is returned from
     * getViewModel, so the other two get loading handling through initViewModelLoading in
     * initView.
     */
    private val taskDetailViewModel: TaskDetailViewModel by viewModel()
    private val feedbackViewModel: TaskFeedbackRecordListViewModel by viewModel()
    private val collectViewModel: TaskCollectDataViewModel by viewModel()

    /**
     * Recomputed on every detail update and copied into collect-data page params when they are
     * built, so a later update does not reach a screen already started.
     */
    private var canEdit = false
    /**
     * The same list instance is handed to the anchored popup and rebuilt in place by
     * updateOperatorButtons.
     */
    private val operatorOptions = ArrayList<NameAndValueBean>()

    override fun getViewModel(): TaskDetailViewModel = taskDetailViewModel

    override fun getLayoutId(): Int = R.layout.activity_task_detail

    override fun initData() {
        super.initData()
        loadDetail()
    }

    override fun initView() {
        initViewModelLoading(feedbackViewModel)
        initViewModelLoading(collectViewModel)

        // Must run before the fragments are built and before any click handler, since all of them
        // read selectedTaskId.
        taskDetailViewModel.selectedTaskId = intent?.getStringExtra("key_id")

        // With no id in the intent the fragment list stays empty and setupViewPager hides the tab
        // bar instead of building pages.
        taskDetailViewModel.selectedTaskId?.let { taskId ->
            fragments.clear()
            fragments.add(TaskDetailFragment())
            fragments.add(OperatorRecordFragment.newInstance(taskId))
            fragments.add(OperateRecordFragment.newInstance(taskId))
            fragments.add(TaskRecordFragment.newInstance(taskId))
        }

        setupViewPager()

        mDataBind.operatorReject.setClickListener(this)
        mDataBind.operatorReceive.setClickListener(this)
        mDataBind.operatorMore.setClickListener(this)
        mDataBind.operatorComment.setClickListener(this)
        mDataBind.operatorFeedback.setClickListener(this)
        mDataBind.operatorUpdateTaskStatus.setClickListener(this)
        mDataBind.collectTaskGoEdit.setClickListener(this)
        mDataBind.collectTaskUpdateData.setClickListener(this)
    }

    /**
     * Tab titles come from a string resource array, paired with the pages in list order.
     */
    fun setupViewPager() {
        val viewPager = mDataBind.viewPager
        if (fragments.isNotEmpty()) {
            val tabTitles = getResources().getStringArray(R.array.task_detail_tab_titles);
            viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, tabTitles)
            // Keeps every page but the visible one alive; with four pages the limit is 3, so
            // switching tabs never recreates a page.
            viewPager.offscreenPageLimit = fragments.size - 1
            mDataBind.tabLayout.setupWithViewPager(viewPager)
        } else {
            mDataBind.tabLayout.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Back first returns to the first tab and leaves the screen only when already there.
        if (mDataBind.viewPager.currentItem != 0) {
            mDataBind.viewPager.currentItem = 0
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.mTvOperatorReject -> confirmReject()
            R.id.mTvOperatorReceive -> acceptTask()
            R.id.mTvOperatorMore -> showMoreMenu(view)
            R.id.mTvOperatorComment -> taskDetailViewModel.selectedTaskId?.let {
                TaskAddCommentActivity.start(this, it)
            }
            // Passes an empty status and false for the collect flag when the detail has not loaded
            // yet.
            R.id.mTvOperatorFeedback -> taskDetailViewModel.selectedTaskId?.let { taskId ->
                TaskAddFeedbackActivity.start(this, taskId,
                    taskDetailViewModel.taskDetail.value?.taskStatus ?: "",
                    taskDetailViewModel.taskDetail.value?.isCollectTask ?: false)
            }
            R.id.mTvOperatorUpdateTaskStatus -> taskDetailViewModel.selectedTaskId?.let { taskId ->
                DialogUtils.showSingleButtonDialog(
                    this,
                    "修改已完成任务会把任务状态重置为‘进行中’，进度清零，请确认。"
                ) {
                    // Sends status code "30" with progress "0" as a feedback submission, the reset
                    // the confirmation dialog announces.
                    val param = TaskSupervisionAddCommentParam().apply {
                        taskStatus = "30"
                        taskProgress = "0"
                    }
                    feedbackViewModel.addFeedback(taskId, param) { success ->
                        showSubmitResult(success)
                    }
                }
            }
            R.id.mTvCollectTaskGoEdit -> taskDetailViewModel.selectedTaskId?.let { taskId ->
                if (taskDetailViewModel.taskDetail.value != null) {
                    // Only fetches when the detail is loaded, because handleCollectList returns at
                    // once without it and the fetched list would be ignored.
                    collectViewModel.getTaskCollectDataList(taskId, true)
                }
            }
            R.id.mTvCollectTaskUpdateData -> taskDetailViewModel.selectedTaskId?.let { taskId ->
                DialogUtils.showSingleButtonDialog(this, "修改填报信息会把任务状态重置为‘进行中’，请确认。") {
                    val param = TaskSupervisionAddCommentParam().apply {
                        taskStatus = "30"
                        taskProgress = "0"
                    }
                    // Same reset as the status button; on success the list is fetched again so the
                    // mListData observer reopens the collect-data screens.
                    feedbackViewModel.addFeedback(taskId, param) { success ->
                        showSubmitResult(success)
                        if (success) {
                            collectViewModel.getTaskCollectDataList(taskId, true)
                        }
                    }
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()

        // Every detail emission, including the reload after accepting, reapplies canEdit, button
        // visibility and menu entries.
        taskDetailViewModel.taskDetail.observe(this) { bean ->
            bean?.let { updateOperatorButtons(it) }
        }

        taskDetailViewModel.acceptResult.observe(this) {
            // Tells the task list to refresh, then reloads this detail so the buttons reflect the
            // accepted state.
            LiveEventBus.get(EventNames.eventRefreshTaskList, String::class.java).post("")
            loadDetail()
        }

        // A rejected task leaves this screen after the list refresh is posted.
        taskDetailViewModel.rejectResult.observe(this) {
            ToastUtils2.showInfo("提交成功")
            LiveEventBus.get(EventNames.eventRefreshTaskList, String::class.java).post("")
            finish()
        }

        // The turn-to-other screen finishes elsewhere; when this event arrives the task list is
        // refreshed and this screen closes.
        LiveEventBus.get(EventNames.eventTurnTaskSuccess, Any::class.java)
            .observe(this) {
                LiveEventBus.get(EventNames.eventRefreshTaskList, String::class.java).post("")
                finish()
            }

        // A null list is treated as empty, which makes handleCollectList take the add path.
        collectViewModel.mListData.observe(this) { list ->
            handleCollectList(list ?: ArrayList())
        }
    }

    private fun acceptTask() {
        taskDetailViewModel.selectedTaskId?.let { taskId ->
            taskDetailViewModel.acceptTask(taskId)
        }
    }

    private fun confirmReject() {
        taskDetailViewModel.selectedTaskId?.let { taskId ->
            DialogUtils.showSingleButtonDialog(this, "确认拒绝任务？") {
                taskDetailViewModel.rejectTask(taskId)
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showMoreMenu(view: View) {
        val popup = AnchoredListPopup(
            this,
            view,
            operatorOptions,
            object : AnchoredListPopup.ItemClickListener {
                // Menu values match those added in updateOperatorButtons: "1" opens the turn
                // screen, "3" the assign screen and "4" the close screen.
                override fun onItemClick(anchor: View, position: Int, item: NameAndValueBean) {
                    when (item.value) {
                        "1" -> navigateToTurn()
                        "3" -> navigateToAssign()
                        "4" -> navigateToClose()
                    }
                }

                override fun onDismiss() {}
            }
        )
        // The popup is shown with 10dp converted to pixels.
        popup.show(SizeUtils.dp2px(10f))
    }

    private fun navigateToClose() {
        // The boolean tells the close screen whether the task has any child tasks; a missing
        // detail or child list counts as none.
        taskDetailViewModel.selectedTaskId?.let { taskId ->
            TaskOperatorCloseActivity.start(
                this,
                taskId,
                (taskDetailViewModel.taskDetail.value?.childTaskVos?.isNotEmpty() == true)
            )
        }
    }

    private fun navigateToTurn() {
        taskDetailViewModel.selectedTaskId?.let { taskId ->
            TaskOperatorTurnOtherActivity.start(this, taskId)
        }
    }

    private fun navigateToAssign() {
        val hasChildTasks = taskDetailViewModel.taskDetail.value?.childTaskVos?.isNotEmpty() == true
        taskDetailViewModel.selectedTaskId?.let { taskId ->
            TaskOperatorAssignActivity.start(
                this,
                taskId,
                hasChildTasks
            )
        }
    }

    /**
     * Opens the record list in edit mode; a null multiple flag counts as single-record.
     */
    private fun startCollectDataList(bean: TaskSupervisionTaskListBean) {
        val param = AddOrEditCollectDataPageParam().apply {
            taskId = taskDetailViewModel.selectedTaskId
            isEdit = true
            templateId = bean.templateId
            canMultiple = bean.multiple == true
            this.canEdit = this@TaskDetailActivity.canEdit
        }
        TaskCollectDataListActivity.start(this, param)
    }

    // Multiple-record templates open the record list; single-record ones open the editor for the existing or a new record.
    private fun handleCollectList(list: List<TaskSupervisionCollectDateBean>) {
        // Without a loaded detail the fetched list is dropped.
        val bean = taskDetailViewModel.taskDetail.value ?: return
        var isAdd = false
        var isEdit = false
        var recordId: String? = null

        // Example: multiple-record template with two records leaves isEdit false, so only the
        // record list opens in the else branch.
        if (bean.multiple == true) {
            if (list.isEmpty()) {
                isAdd = true
                isEdit = true
            }
        } else {
            // Example: single-record template with records [A, B] edits A only, with isAdd false
            // and recordId taken from A.
            if (list.isNotEmpty()) {
                isEdit = true
                recordId = list[0].recordId
            } else {
                // Example: single-record template with no records opens the editor to add, with
                // recordId null.
                isAdd = true
                isEdit = true
            }
        }

        if (isEdit) {
            if (bean.multiple == true) {
                startCollectDataList(bean)
            }

            val param = AddOrEditCollectDataPageParam().apply {
                taskId = taskDetailViewModel.selectedTaskId
                this.isAdd = isAdd
                this.isEdit = isEdit
                canEdit = this@TaskDetailActivity.canEdit
                templateId = bean.templateId
                this.recordId = recordId
            }

            // The fetched records are attached only when editing an existing record, never when
            // adding.
            if (!param.isAdd) {
                param.recordList = list
            }

            TaskAddCollectDataActivity.launch(this, param)
        } else {
            startCollectDataList(bean)
        }
    }

    private fun loadDetail() {
        taskDetailViewModel.selectedTaskId?.let { taskId ->
            taskDetailViewModel.loadTaskDetail(taskId)
        }
    }

    private fun updateOperatorButtons(bean: TaskSupervisionTaskListBean) {
        // Reset first so a task that no longer qualifies loses edit rights on reload.
        canEdit = false

        // Editing is allowed only for a handler or creator while the status equals "30";
        // TextUtils.equals returns false for a null status here.
        if ((bean.isHandler || bean.isCreate) && TextUtils.equals(bean.taskStatus, "30")) {
            canEdit = true
        }

        // Example: a handler of a task with isDjs true sees this layout and the receive layout,
        // while the in-progress layout stays hidden.
        mDataBind.operatorLayout.visibility =
            if (bean.isHandler || bean.isCreate) {
                if (bean.isDjs || bean.isIng || bean.isDone) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }

        mDataBind.receiveOperatorLayout.visibility =
            if (bean.isHandler && bean.isDjs) View.VISIBLE else {
                View.GONE
            }

        mDataBind.ingOperatorLayout.visibility =
            if (bean.isHandler || bean.isCreate) {
                if (bean.isIng || bean.isDone) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }

        // This layout and the collect layout below always show opposite states, chosen by
        // isCollectTask.
        mDataBind.dbOperatorLayout.visibility =
            if (bean.isCollectTask) View.GONE else View.VISIBLE

        mDataBind.collectTaskOperatorLayout.visibility =
            if (bean.isCollectTask) View.VISIBLE else View.GONE

        mDataBind.operatorUpdateTaskStatus.visibility =
            if (bean.isDone) View.VISIBLE else View.GONE

        mDataBind.operatorFeedback.visibility =
            if (bean.isIng) View.VISIBLE else View.GONE

        mDataBind.collectTaskGoEdit.visibility =
            if (bean.isIng) View.VISIBLE else View.GONE

        mDataBind.collectTaskUpdateData.visibility =
            if (bean.isDone) View.VISIBLE else View.GONE

        operatorOptions.clear()
        // Example: the creator of a done task gets only the "4" entry; a done task's handler who
        // is not its creator gets none, so the more button is hidden.
        if (!bean.isDone) {
            operatorOptions.add(NameAndValueBean("转派", "1"))
            operatorOptions.add(NameAndValueBean("催办", "3"))
        }
        if (bean.isCreate) {
            operatorOptions.add(NameAndValueBean("任务作废", "4"))
        }
        mDataBind.operatorMore.visibility =
            if (operatorOptions.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * On success four refresh events are posted so the operator, feedback, task list and detail
     * views reload; failure only shows a toast.
     */
    private fun showSubmitResult(success: Boolean) {
        if (success) {
            ToastUtils2.showInfo("提交成功")
            LiveEventBus.get(EventNames.eventRefreshOperatorList, String::class.java).post("")
            LiveEventBus.get(EventNames.eventRefreshFeedbackList, String::class.java).post("")
            LiveEventBus.get(EventNames.eventRefreshTaskList, String::class.java).post("")
            LiveEventBus.get(EventNames.eventRefreshTaskDetail, String::class.java).post("")
        } else {
            ToastUtils2.showInfo("提交失败，请重试")
        }
    }

    /**
     * Filled in initView and handed to the pager adapter; it stays empty when no task id was
     * given.
     */
    var fragments: MutableList<BaseLifecycleFragment> = ArrayList()
}
