/*
 * Shows one supervised task's details and shares TaskDetailViewModel with its host activity
 * through activityViewModels. initData subscribes to the view model's taskDetail LiveData and to a
 * LiveEventBus refresh event. Each non-null detail goes through bindTaskDetail, which fills the
 * label rows, loads the HTML content into a WebView, splits attachments into picture and file
 * lists and builds the sub-task list. The three adapters are lateinit and are created in
 * initRecyclerView, so initView must run before the first detail is bound. The sub-task status
 * filter lives in selectedStatus, and bindSubTasks applies it again whenever the picker changes
 * it.
 */
package com.taltatix.task_supervision.feature.detail.info

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.base.fragment.BaseDataBindingFragment
import app.ui.ViewBindings
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.task_supervision.R
import com.taltatix.task_supervision.databinding.TaskDetailBinding2
import com.taltatix.task_supervision.entity.AddOrEditCollectDataPageParam
import com.taltatix.task_supervision.entity.response.TaskSupervisionFileBean
import com.taltatix.task_supervision.entity.response.TaskSupervisionTaskListBean
import com.taltatix.task_supervision.feature.detail.TaskDetailActivity
import com.taltatix.task_supervision.feature.detail.TaskDetailViewModel
import com.taltatix.task_supervision.feature.detail.collect.TaskCollectDataListActivity
import com.taltatix.task_supervision.feature.detail.collect.TaskTemplateInfoShowActivity
import com.taltatix.task_supervision.feature.detail.list.FileAdapter
import com.taltatix.task_supervision.feature.detail.list.TaskListAdapter
import com.taltatix.task_supervision.util.TaskStatusMapper
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.PriceFormatter
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.task_supervision.constants.EventNames

class TaskDetailFragment : BaseDataBindingFragment<TaskDetailBinding2>(), View.OnClickListener {

    private val taskViewModel by activityViewModels<TaskDetailViewModel>()
    /**
     * Starts empty and is refilled by bindFiles with the image and video attachments only.
     */
    private lateinit var picAdapter: WorkOrderPicAdapter
    private lateinit var fileAdapter: FileAdapter
    private lateinit var subTaskListAdapter: TaskListAdapter

    // 子任务状态筛选
    private val statusItems = listOf(
        NameAndValueBean("全部", "-1"),
        NameAndValueBean("待接收", "20"),
        NameAndValueBean("进行中", "30"),
        NameAndValueBean("待发布", "10"),
        NameAndValueBean("已作废", "50")
    )
    /**
     * Starts at the "-1" entry, which bindSubTasks treats as "no filter". It survives detail
     * reloads, so a refreshed detail keeps the last chosen filter.
     */
    private var selectedStatus = statusItems[0]

    override fun getLayoutRes(): Int = R.layout.task_detail2
    override fun getViewModel(): TaskDetailViewModel = taskViewModel

    override fun initData() {
        super.initData()
        // Subscriptions are set up here rather than in initView, so they are registered once per
        // fragment instance and tied to the fragment's own lifecycle.
        initSubscribe()
    }

    private fun initSubscribe() {
        taskViewModel.taskDetail.observe(this@TaskDetailFragment) { bean ->
            bean ?: return@observe
            bindTaskDetail(bean)
        }
        // The event payload is ignored. Any post on this channel only triggers a fresh load, and
        // the result is bound through the taskDetail observer above.
        LiveEventBus.get(EventNames.eventRefreshTaskDetail, Any::class.java).observe(this, Observer {
            reloadDetail()
        })
    }

    override fun initView() {
        initRecyclerView()
        bindClicks(R.id.tv_look_collect_add_data, R.id.tv_look_template, R.id.ll_parent_task, R.id.tv_childtask_filter_status)
    }

    private fun initRecyclerView() {
        val binding = mDataBind
        binding.rvPic.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        picAdapter = WorkOrderPicAdapter(requireActivity(), ArrayList(), 9, 1, false)
        binding.rvPic.adapter = picAdapter

        binding.rvFile.layoutManager = LinearLayoutManager(requireContext())
        fileAdapter = FileAdapter(requireActivity())
        binding.rvFile.adapter = fileAdapter

        // 子任务列表
        binding.rvSubTask.layoutManager = LinearLayoutManager(requireContext())
        val decoration = requireActivity().dividerBuilder()
            .size(1, 0)
            .colorRes(R.color.color_divider)
            .build()
        decoration.addTo(binding.rvSubTask)

        subTaskListAdapter = TaskListAdapter()
        // The row click reads the current detail from the view model, not from a captured bean.
        // Only the handler or creator of the parent task can open a sub-task, and rows with a null
        // taskId are skipped.
        subTaskListAdapter.setOnItemClickListener { _, _, position ->
            val detail = taskViewModel.taskDetail.value
            if (detail != null && (detail.isHandler || detail.isCreate)) {
                val data = subTaskListAdapter.data[position]
                data.taskId?.let {
                    TaskDetailActivity.start(requireActivity(), it)
                }
            }
        }
        binding.rvSubTask.adapter = subTaskListAdapter
    }

    /**
     * Ids with no matching view under mRootView, or a null root, are skipped silently. Because
     * listeners are attached whatever the visibility, onClick has to ignore hidden views itself.
     */
    private fun bindClicks(vararg ids: Int) {
        ids.forEach { id ->
            mRootView?.findViewById<android.view.View>(id)?.let { view ->
                ViewBindings.setClickListener(view, this@TaskDetailFragment)
            }
        }
    }

    private fun bindTaskDetail(bean: TaskSupervisionTaskListBean) {
        val binding = mDataBind

        binding.srlTaskName.setSecondText(bean.taskTitle)
        // Making the WebView background transparent and zeroing its drawable alpha lets the row
        // background show through the HTML content.
        binding.webTaskContent.setBackgroundColor(Color.TRANSPARENT)
        binding.webTaskContent.background?.alpha = 0
        // A null taskContent becomes an empty string before PriceFormatter.wrapHtmlBody wraps it.
        // The base URL is null, so the HTML is loaded with no base for relative links.
        binding.webTaskContent.loadDataWithBaseURL(null, PriceFormatter.wrapHtmlBody(bean.taskContent.orEmpty()), "text/html", "utf-8", null)

        binding.srlTaskStatus.setSecondText(TaskStatusMapper.toStatusText(bean.taskStatus.orEmpty()))
        binding.srlTaskProgress.setSecondText(bean.taskProgressShow())
        binding.srlImportantLevel.setSecondText(bean.levelName)
        binding.srlStartDate.setSecondText(bean.planStartDate)
        binding.srlFinishDate.setSecondText(bean.planEndDate)

        binding.srlMainDealStaffName.setSecondText(bean.staffName)
        // Only an explicit true counts as periodic, so a null cycle shows "否" and hides the
        // frequency and start rows.
        if (bean.cycle == true) {
            binding.srlPeriodicFeedBack.setSecondText("是")
            binding.srlFeedBackFrequency.isVisible = true
            binding.srlFeedBackStartAt.isVisible = true
            binding.srlFeedBackFrequency.setSecondText(bean.feedbackCycleUnitShow())
            binding.srlFeedBackStartAt.setSecondText(bean.cycleStartDate.orEmpty())
        } else {
            binding.srlPeriodicFeedBack.setSecondText("否")
            binding.srlFeedBackFrequency.isVisible = false
            binding.srlFeedBackStartAt.isVisible = false
        }

        val files: List<TaskSupervisionFileBean>? = bean.fileVos
        // Only a null list hides the attachment block. An empty list shows clAttachment, but
        // bindFiles then hides both inner lists, leaving the block itself visible.
        if (files == null) {
            // 没有文件, 直接不展示附件了
            binding.clAttachment.isVisible = false
        } else {
            binding.clAttachment.isVisible = true
            bindFiles(files)
        }

        if (bean.isCollectTask) {
            binding.llCollectTaskOtherInfo.isVisible = true
            binding.srlCollectTaskTemplateName.setSecondText(bean.templateName)
            // A null multiple is shown the same way as false.
            binding.srlCollectTaskIsMulti.setSecondText(if (bean.multiple != true) "否" else "是")
        } else {
            binding.llCollectTaskOtherInfo.isVisible = false
        }

        // 子任务
        bindSubTasks()

        // 父任务
        if (bean.parentId != null && bean.parentId!! > 0) {
            binding.llParentTask.isVisible = true
            binding.tvParentTaskName.text = bean.parentTaskTitle

            // Both null and empty parentTaskStatus hide the status chip. Otherwise the same status
            // string gives the chip text via toStatusText and its background resource via
            // toStatusCode.
            if (!TextUtils.isEmpty(bean.parentTaskStatus)) {
                binding.tvParentTaskStatus.isVisible = true
                binding.tvParentTaskStatus.text =
                    TaskStatusMapper.toStatusText(bean.parentTaskStatus.orEmpty())
                binding.tvParentTaskStatus.setBackgroundResource(
                    TaskStatusMapper.toStatusCode(
                        bean.parentTaskStatus.orEmpty()
                    )
                )
            } else {
                binding.tvParentTaskStatus.isVisible = false
            }

        } else {
            binding.llParentTask.isVisible = false
        }

        // 关联采集任务
        binding.tvLookCollectAddData.isVisible = true
        // By default the add-data entry is shown and the template entry hidden. For a handler or
        // creator whose task status equals "20", the two swap: the template entry shows and
        // add-data hides. For anyone else the whole operator layout is hidden, whatever the
        // defaults.
        binding.tvLookTemplate.isVisible = false
        if (bean.isHandler || bean.isCreate) {
            binding.llCollectTaskTopOperatorLayout.isVisible = true
            if (TextUtils.equals(bean.taskStatus, "20")) {
                binding.tvLookCollectAddData.isVisible = false
                binding.tvLookTemplate.isVisible = true
            }
        } else {
            binding.llCollectTaskTopOperatorLayout.isVisible = false
        }
    }

    private fun bindSubTasks() {
        val binding = mDataBind
        // The filter label is updated before the early return, so the chosen name shows even while
        // no detail has loaded.
        binding.tvChildtaskFilterStatus.text = selectedStatus.name
        // This reads the view model's current value instead of taking a parameter, so
        // showStatusFilter can call it without a bean. A null childTaskVos is treated as an empty
        // list, which hides the sub-task block.
        val detail = taskViewModel.taskDetail.value ?: return
        val children = detail.childTaskVos ?: arrayListOf()
        if (children.isNotEmpty()) {
            binding.llSubTask.isVisible = true
            // The three counters are always computed over every child, so they do not change when
            // a status filter is applied.
            binding.tvSubTaskDjsCount.text = children.filter { it.isDjs }.size.toString()
            binding.tvSubTaskFinishCount.text = children.filter { it.isDone }.size.toString()
            binding.tvSubTaskIngCount.text = children.filter { it.isIng }.size.toString()

            // The "-1" value returns all children unfiltered. Any other value keeps only exact
            // matches; for example, choosing "30" keeps children whose taskStatus is "30", and
            // children with a null status are then dropped.
            val filtered = if (TextUtils.equals(selectedStatus.value, "-1")) {
                children
            } else {
                children.filter { TextUtils.equals(it.taskStatus, selectedStatus.value) }
            }
            subTaskListAdapter.setList(filtered)
        } else {
            binding.llSubTask.isVisible = false
        }
    }

    private fun showStatusFilter() {
        statusItems.forEach {
            // This marks the current selection in the shared statusItems so the picker can show
            // which entry is checked. The same item objects are mutated on every opening.
            it.checkState = TextUtils.equals(it.value, selectedStatus.value)
        }
        ContactPickerDialog(
            statusItems.toMutableList(),
            object : ContactPickerDialog.SelectionListener {
                override fun onItemSelected(user: NameAndValueBean) {
                    // The picked item object replaces selectedStatus, and the list is rebuilt with
                    // the new filter straight away.
                    selectedStatus = user
                    bindSubTasks()
                }

            }).show(childFragmentManager)
    }

    private fun bindFiles(files: List<TaskSupervisionFileBean>) {
        val binding = mDataBind
        // Each attachment falls into exactly one of the two lists: image or video URLs go to the
        // picture strip, and everything else goes to the file list.
        val imageList = files.filter {
            FileUtils.isImage(it.url) || FileUtils.isVideo(it.url)
        }
        val fileList = files.filter {
            !FileUtils.isImage(it.url) && !FileUtils.isVideo(it.url)
        }

        if (imageList.isNotEmpty()) {
            binding.rvPic.isVisible = true
            picAdapter.setList(
                imageList.map {
                    // The video flag is computed again per item so the picture adapter can tell
                    // videos apart from images. A null URL is passed on as an empty string.
                    WorkOrderPicVideoData(
                        it.url.orEmpty(),
                        FileUtils.isVideo(it.url)
                    )
                }
            )
        } else {
            binding.rvPic.isVisible = false
        }

        if (fileList.isNotEmpty()) {
            binding.rvFile.isVisible = true
            fileAdapter.setList(fileList)
        } else {
            binding.rvFile.isVisible = false
        }
    }

    override fun onClick(v: View) {
        // Clicks on hidden views are ignored, because bindClicks registers listeners regardless of
        // what bindTaskDetail later shows.
        if (v.isVisible.not()) {
            return
        }
        when (v.id) {
            R.id.tv_look_collect_add_data -> {
                TaskTemplateInfoShowActivity.start(
                    requireActivity(),
                    AddOrEditCollectDataPageParam().apply {
                        // templateId is null when no detail has loaded yet, while taskId comes
                        // from selectedTaskId either way.
                        taskId = taskViewModel.selectedTaskId
                        templateId = taskViewModel.taskDetail.value?.templateId
                    }
                )
            }

            R.id.tv_look_template -> {
                // 查看录入结果
                val taskId = taskViewModel.selectedTaskId ?: return
                val detailBean: TaskSupervisionTaskListBean =
                    taskViewModel.taskDetail.value ?: return
                TaskCollectDataListActivity.start(
                    requireActivity(),
                    AddOrEditCollectDataPageParam().apply {
                        this.taskId = taskId
                        // 查询页面, 不能编辑或者新建
                        canEdit = false
                        isEdit = false
                        // A null multiple is passed on as false.
                        canMultiple = detailBean.multiple ?: false
                        templateId = detailBean.templateId
                    }
                )
            }

            // Like sub-task rows, the parent task opens only for the handler or creator of the
            // current task.
            R.id.ll_parent_task -> {
                val detail = taskViewModel.taskDetail.value ?: return
                if (detail.isHandler || detail.isCreate) {
                    // A null or non-positive parent id means there is no parent task, the same
                    // rule that hides llParentTask.
                    if ((detail.parentId ?: 0L) > 0L) {
                        // 打开父任务
                        TaskDetailActivity.start(
                            requireActivity(),
                            (detail.parentId ?: 0L).toString()
                        )
                    }
                }
            }

            R.id.tv_childtask_filter_status -> {
                showStatusFilter()
            }
        }
    }

    private fun reloadDetail() {
        // This does nothing while selectedTaskId is null. It only asks the view model to load, and
        // the view is updated later through the taskDetail observer.
        taskViewModel.selectedTaskId?.let { taskViewModel.loadTaskDetail(it) }
    }
}
