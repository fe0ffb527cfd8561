/*
 * Shows the detail screen for one offline quality inspection task and lets the user filter its
 * point lists or hand the task to someone else. The task id arrives as the "key_id" intent extra
 * and is read in initView. refreshTask asks QualityTaskDetailViewModel to fetch the task. The
 * result comes back through the taskInfo LiveData, whose observer fills the title, the info list
 * and the correction counts. Three list fragments sit in a tabbed pager under the header, and a
 * right-side drawer holds the filter panel. A successful transfer, reported through transferEvent,
 * posts a list-refresh event and closes the screen.
 */
package com.pelmeza.housekeeper.main.service.quality.line

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityQualityTaskContentBinding
import com.pelmeza.housekeeper.entity.request.InspectionTransferOtherBody
import com.pelmeza.housekeeper.entity.request.QualityCorrectTaskParam
import com.pelmeza.housekeeper.entity.request.QualityTaskUpdateHandlerBody
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.entity.response.QualityTaskListBean
import com.pelmeza.housekeeper.ext.click
import com.pelmeza.housekeeper.ext.goneIf
import com.pelmeza.housekeeper.ext.show
import com.pelmeza.housekeeper.main.service.inspection.dialog.InspectionTransferOtherDialog
import com.pelmeza.housekeeper.main.service.quality.common.QualityTaskInfoAdapter
import com.pelmeza.housekeeper.main.service.quality.common.QualityTaskPointViewModel
import com.pelmeza.housekeeper.main.service.quality.correct.QualityCorrectAuditListActivity
import com.pelmeza.housekeeper.main.service.quality.line.dialog.QualityTaskTransferDialog
import com.pelmeza.housekeeper.main.service.quality.line.filter.QualityTaskFilterFragment
import com.pelmeza.housekeeper.main.service.quality.line.fragment.QualityTaskListFragment
import com.pelmeza.housekeeper.main.service.quality.line.search.QualityTaskLinePointSearchActivity
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * description ：质量->线下任务详情
 */
@RouterAnno(path = "QualityTaskContentActivity")
class QualityTaskContentActivity :
    BaseVmActivity<ActivityQualityTaskContentBinding>(),
    View.OnClickListener {

    /**
     * Filled from the "key_id" extra in initView; while it is null, refreshTask fetches nothing
     * and a transfer submits an empty id.
     */
    private var taskId: String? = null

    //是否是飞检
    private var fjFlag = false

    /**
     * Assigned in initTabs during initView; being lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFragments: List<QualityTaskListFragment>

    //任务详情信息
    private lateinit var mInfoAdapter: QualityTaskInfoAdapter

    /**
     * Holds the loaded task (taskInfo), the filter selection (filterValues) and the transfer
     * result (transferEvent) that this screen observes.
     */
    private val activityViewModel: QualityTaskDetailViewModel by viewModel()

    //更多弹窗筛选
    private var filterFragment: QualityTaskFilterFragment? = null

    //转派弹窗
    private var transferDialog: QualityTaskTransferDialog? = null

    /**
     * Receives the task only when its status is "3" or "4"; see bindTaskInfo.
     */
    private val pointViewModel: QualityTaskPointViewModel by viewModel()


    companion object {
        // The extra key must match the one initView reads, or the screen opens with no task id and
        // loads nothing.
        fun startActivity(act: Activity, taskId: String) {
            val bundle = Intent(act, QualityTaskContentActivity::class.java)
            bundle.putExtra(
                "key_id",
                taskId
            )
            act.startActivity(bundle)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quality_task_content
    }

    override fun getViewModel(): QualityTaskDetailViewModel {
        return activityViewModel
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        loadTask()
    }

    private fun loadTask() {
        refreshTask()
    }

    /**
     * The only fetch path, used by the first load, pull-to-refresh and point-refresh events; the
     * result is applied by the taskInfo observer, not returned here.
     */
    private fun refreshTask() {
        taskId?.let {
            activityViewModel.fetchTask(it)
        }
    }


    @SuppressLint("UseCompatTextViewDrawableApis")
    override fun initView() {

        intent?.run {
            taskId =
                getStringExtra("key_id")
        }

        mDataBind.mTvFilter.click {
            showFilterDialog()
        }

        // Taps do nothing until the task has loaded, because the search screen needs the task
        // object.
        mDataBind.searchView.click { view ->
            activityViewModel.taskInfo.value?.let {
                QualityTaskLinePointSearchActivity.launch(this, view, it)
            }
        }
        // Opens the correction list filtered by this task's number with audit off, the same as the
        // mTvCorrectTask branch in onClick.
        mDataBind.mTvCorrectTaskCount.click {
            val taskNo = activityViewModel.taskInfo.value?.taskNo
            val correctTaskParam =
                QualityCorrectTaskParam().apply {
                    this.taskNo = taskNo
                    audit = false
                }
            QualityCorrectAuditListActivity.start(this, correctTaskParam)
        }
        initTabs()
        mDataBind.mRecyclerList.layoutManager = LinearLayoutManager(this)
        mInfoAdapter = QualityTaskInfoAdapter(true)
        mDataBind.mRecyclerList.adapter = mInfoAdapter

        // The spinner is stopped at once, before the fetch finishes; fresh data shows up later
        // through the taskInfo observer.
        mDataBind.mRefreshLayout.setOnRefreshListener {
            it.finishRefresh()
            loadTask()
        }
    }

    private fun refreshFragments() {
        mFragments.forEach { item ->
            item.refresh()
        }
    }


    /**
     * Tabs show only when there is more than one fragment. With three fragments,
     * offscreenPageLimit becomes 2, so all pages stay alive and refreshFragments reaches each one.
     * Tab titles come from quality_task_state by position.
     */
    private fun initTabs() {
        initFragments()
        if (mFragments.isNotEmpty()) {

            mDataBind.tabLayout.isVisible = mFragments.size > 1
            mDataBind.mViewPager.adapter =
                TabPagerAdapter(
                    supportFragmentManager,
                    mFragments,
                    resources.getStringArray(R.array.quality_task_state)
                )
            mDataBind.mViewPager.offscreenPageLimit = mFragments.size - 1
            mDataBind.tabLayout.setupWithViewPager(mDataBind.mViewPager)
        } else {
            mDataBind.tabLayout.isVisible = false
        }
    }

    /**
     * The state codes "1", "2" and "3" must stay in the same order as the quality_task_state
     * titles they are paired with.
     */
    private fun initFragments() {
        mFragments = listOf(
            QualityTaskListFragment.create("1"),
            QualityTaskListFragment.create("2"),
            QualityTaskListFragment.create("3")
        )
    }

    @SuppressLint("RtlHardcoded")
    private fun showFilterDialog() {
        // The filter panel is built only on the first open after the task has loaded and reused
        // afterwards, so its groups come from the task as loaded at that moment; before the task
        // arrives, the drawer opens without a panel.
        if (filterFragment == null && activityViewModel.taskInfo.value != null) {

            val filterValues = arrayListOf<NameAndValueBean>()

            // Builds filter options from point groups, with a missing group id taken as "".
            // Example: points in groups A, A and B give options A and B for that item. A second
            // pass by value then drops groups repeated across items.
            activityViewModel.taskInfo.value?.taskItemList?.forEach {
                val groupsList = it.taskPoints?.map {
                    NameAndValueBean(
                        name = it.pointGroupName,
                        value = it.pointGroupId ?: ""
                    )
                }?.toSet()?.distinctBy {
                    it.value ?: ""
                } as ArrayList? ?: arrayListOf()
                filterValues.addAll(groupsList)
            }

            // Tapping view in the panel closes the drawer, updates the filter button and reloads
            // every status list so they use the new selection.
            filterFragment = QualityTaskFilterFragment(
                filterValues.distinctBy {
                    it.value
                } as ArrayList,
                View.OnClickListener {
                    //点击了查看
                    mDataBind.mDrawerLayout.closeDrawer(Gravity.RIGHT)
                    updateFilterVisibility()
                    refreshFragments()
                })
            filterFragment?.let {
                supportFragmentManager.beginTransaction()
                    .add(R.id.mFrameLayout, it)
                    .commit()
            }
        }
        // 如果“检查”当前没有打开，可以在侧面打开
        mDataBind.mDrawerLayout.openDrawer(Gravity.RIGHT)
    }

    /**
     * Only these two view ids are handled; clicks from any other view registered here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvCorrectTask -> {
                val taskNo = activityViewModel.taskInfo.value?.taskNo
                val correctTaskParam =
                    QualityCorrectTaskParam().apply {
                        this.taskNo = taskNo
                        audit = false
                    }
                QualityCorrectAuditListActivity.start(this, correctTaskParam)
            }

            R.id.mTvTaskTransfer -> {
                activityViewModel.taskInfo.value?.apply {
                    // Transfer is offered only for status "1" or "2"; a task in status "3", for
                    // example, gets the "cannot transfer" toast. Nothing happens before the task
                    // loads.
                    if (TextUtils.equals(taskStatus, "1") || TextUtils.equals(taskStatus, "2")) {
                        showTransferDialog()
                    } else {
                        show("当前任务状态不可转派")
                    }
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        // Runs on every fetch, so a refresh rebinds the whole header.
        activityViewModel.taskInfo.observe(this) {
            bindTaskInfo(it)
        }
        // Any post on this channel refetches the task; the payload is not read.
        LiveEventBus.get(
            "channel_quality_point_refresh",
            Any::class.java
        ).observe(this) { onPointRefresh(it) }
        activityViewModel.transferEvent.observe(this) {
            onTransferSuccess(it)
        }
    }


    private fun onPointRefresh(it: Any?) {
        refreshTask()
    }

    private fun bindTaskInfo(data: QualityTaskListBean?) {
        if (data != null) {
            // Flying inspections get their own title; every other task uses the daily patrol
            // title.
            fjFlag = data.isFj()
            if (data.isFj()) {
                mDataBind.mTitleBar.setTitle("品质飞检详情")
            } else {
                mDataBind.mTitleBar.setTitle("日常巡检详情")
            }

            // The info adapter always holds exactly one row, the current task.
            mInfoAdapter.replaceData(listOf(data))
            mDataBind.mTvCorrectTaskCount.isVisible = false
            mDataBind.mTvCorrectTaskCount.text = "已生成${data.correctTaskCount()}个整改任务，点击查看"


            val correctNum = data.correctTaskCount()
            mDataBind.mTvCorrectNum.text = "查看整改(${correctNum})"

            // Only tasks in status "3" or "4" are handed to the point view model.
            if (TextUtils.equals(data.taskStatus, "3") || TextUtils.equals(data.taskStatus, "4")) {
                pointViewModel.setTasks(listOf(data))
            }
        }
    }


    /**
     * Dismisses the dialog, shows a toast, and posts an empty string on the task-list channel so
     * screens listening there reload. The screen then closes.
     */
    private fun onTransferSuccess(success: Boolean?) {
        transferDialog?.dismissAllowingStateLoss()
        show("转派成功")
        LiveEventBus.get(
            "channel_quality_refresh_task_list",
            String::class.java
        ).post("")
        finish()
    }

    //点击更新显示
    private fun updateFilterVisibility() {
        // Hides the filter button when no filter values are set, so it shows only while a filter
        // is active.
        mDataBind.mTvFilter.goneIf(
            activityViewModel.filterValues.value.isNullOrEmpty()
        )
    }

    /**
     * 转派弹窗
     */
    private fun showTransferDialog() {
        // isCompanyTask falls back to false when the task has not loaded.
        transferDialog = QualityTaskTransferDialog(
            isCompanyTask = activityViewModel.taskInfo.value?.companyFlag() ?: false,
            projectId = activityViewModel.taskInfo.value?.projectId,
            listener = object : InspectionTransferOtherDialog.TransferListener {
                override fun onTransfer(params: InspectionTransferOtherBody) {
                    // Only the remark and staff id from the dialog are sent, together with this
                    // screen's task id.
                    activityViewModel.submitTransfer(
                        taskId ?: "",
                        QualityTaskUpdateHandlerBody().also {
                            it.remark = params.remark
                            it.staffId = params.staffId
                        })
                }

            }
        )
        transferDialog?.show(supportFragmentManager)
    }
}
