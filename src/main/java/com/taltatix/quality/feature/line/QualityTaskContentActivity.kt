/*
 * Shows the detail of one quality inspection task, loaded by the id passed in the launch intent.
 * Each taskData emission sets the title, shows the task as the single row of the list and updates
 * the correction counts. A task that is done or over time also has its cache deleted. The screen
 * hosts three address-group tabs and a filter drawer; confirming the filter restyles the filter
 * button and refreshes every tab. Tasks that are not started or in progress can be transferred
 * through a dialog; on success the screen broadcasts a list refresh and closes.
 */
package com.taltatix.quality.feature.line

import com.jeremyliao.liveeventbus.LiveEventBus

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.baseui.comm.InspectionDetailTurnOtherDialog
import com.taltatix.quality.R
import com.taltatix.quality.databinding.TaskListPageBinding
import com.taltatix.quality.entity.request.QualityCorrectTaskParam
import com.taltatix.quality.entity.request.QualityTaskUpdateHandlerBody
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.taltatix.quality.feature.correct.QualityCorrectAuditListActivity
import com.taltatix.quality.feature.line.address.AddressGroupFragment
import com.taltatix.quality.feature.line.filter.PointGroupFilterDialog
import com.taltatix.quality.feature.line.search.QualityTaskLinePointSearchActivity
import com.taltatix.quality.feature.line.transfer.OrgTransferDialog
import com.taltatix.quality.feature.tasklist.QualityTaskListAdapter
import com.taltatix.quality.feature.tasklist.QualityTaskListViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.request.InspectionTransferOtherBody
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.BindingAdapters.bindSelectedStyle
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "QualityTaskContentActivity")
class QualityTaskContentActivity :
    BindingActivity<TaskListPageBinding>(),
    View.OnClickListener {

    /**
     * Source of taskData, taskIds and updateSuccess; taskListViewModel below is used here only to
     * delete the task cache.
     */
    private val _taskViewModel by viewModel<QualityTaskContentViewModel>()
    private val taskListViewModel by viewModel<QualityTaskListViewModel>()

    /**
     * Set in initView from the intent extra; when the extra is absent it stays null and loadTask
     * requests nothing.
     */
    private var taskId: String? = null
    private var isFj: Boolean = false
    /**
     * Created in initView; the taskData observer calls setList on it, so initView must run before
     * the first emission.
     */
    private lateinit var mInfoAdapter: QualityTaskListAdapter

    override fun getViewModel(): QualityTaskContentViewModel = _taskViewModel

    override fun getLayoutId(): Int {
        return R.layout.task_list_page
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    override fun initView() {
        taskId = intent?.getStringExtra(KEY_ID)
        mDataBind.mTvFilter.setClickListener { showFilterDrawer() }
        mDataBind.searchView.setClickListener { onSearchClick(it) }
        mDataBind.mTvCorrectTaskCount.setClickListener { showCorrectTask() }
        setupViewPager()
        mDataBind.taskInfoList.layoutManager = LinearLayoutManager(this)
        mInfoAdapter = QualityTaskListAdapter(true)
        mDataBind.taskInfoList.adapter = mInfoAdapter
        // The refresh indicator is finished at once rather than after the reload, so it never
        // waits on the network request.
        mDataBind.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh()
            getPageData()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        _taskViewModel.taskData.observe(this, Observer {
            it?.apply {
                this@QualityTaskContentActivity.isFj = isFj
                mDataBind.titleLayout.setTitle(
                    if (isFj) {
                        "品质飞检详情"
                    } else {
                        "日常巡检详情"
                    }
                )
                // The adapter always holds exactly one item, the task itself, and each reload
                // replaces it.
                mInfoAdapter.setList(listOf(this))
                mDataBind.mTvCorrectTaskCount.visibility = View.GONE
                mDataBind.mTvCorrectTaskCount.text = "已生成${correctTaskCount()}个整改任务，点击查看"
                val correctTaskCount: Int = correctTaskCount()
                mDataBind.correctTaskText.text = "查看整改($correctTaskCount)"
                // STATE_DONE and STATE_OVER_TIME are the finished states; only this one task is
                // passed for deletion.
                if (TextUtils.equals(taskStatus, QualityTaskListBean.STATE_DONE) || TextUtils.equals(taskStatus, QualityTaskListBean.STATE_OVER_TIME)) {
                    // 任务状态为3或4时清除任务缓存
                    taskListViewModel.delTaskCache(mutableListOf(this))
                }
            }
        })
        // Any post on this channel reloads the task detail; the payload is ignored.
        LiveEventBus.get<Any?>("channel_quality_point_refresh").observe(this) {
            loadTask()
        }
        // Emitted after a successful transfer. The dialog is dismissed if one was shown, task
        // lists are told to refresh with an empty payload, and this screen closes.
        _taskViewModel.updateSuccess.observe(this) {
            transferDialog?.dismissAllowingStateLoss()
            ToastUtils2.showInfo("转派成功")
            LiveEventBus.get<String>("channel_quality_refresh_task_list").post("")
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        getPageData()
    }

    private fun getPageData() {
        loadTask()
    }

    private fun loadTask() {
        // Does nothing while taskId is null; the result arrives through taskData.
        taskId?.let { _taskViewModel.qualityTaskDetailV2(it) }
    }

    private lateinit var mFragments: List<AddressGroupFragment>
    private fun setupFragments() {
        // The order matches the tab titles array: all points, then filter-false, then filter-true.
        mFragments = listOf<AddressGroupFragment>(
            AddressGroupFragment.newInstance(AddressGroupFragment.STATE_ALL),
            AddressGroupFragment.newInstance(AddressGroupFragment.STATE_FILTER_FALSE),
            AddressGroupFragment.newInstance(AddressGroupFragment.STATE_FILTER_TRUE)
        )
    }

    /**
     * 初始化分组页面
     */
    private fun setupViewPager() {
        setupFragments()
        val pager = mDataBind.viewPager
        if (mFragments.isNotEmpty()) {
            // With the three fragments built above, the tab bar is always shown.
            mDataBind.tabLayout.isVisible = mFragments.size > 1
            pager.adapter = TabPagerAdapter(
                supportFragmentManager,
                mFragments, resources.getStringArray(R.array.tabTitles)
            )
            // With three fragments the limit is 2, so every page stays created when the user
            // swipes between tabs.
            pager.offscreenPageLimit = mFragments.size - 1
            mDataBind.tabLayout.setupWithViewPager(pager)
        } else {
            mDataBind.tabLayout.visibility = View.GONE
        }
    }

    private fun onSearchClick(it: View) {
        // Ignored until the task has loaded. The clicked view and the loaded task bean are passed
        // on to the search screen.
        _taskViewModel.taskData.value?.let { taskBean ->
            QualityTaskLinePointSearchActivity.start(
                this@QualityTaskContentActivity,
                it,
                taskBean
            )
        }
    }

    private fun showCorrectTask() {
        QualityCorrectAuditListActivity.start(
            this,
            QualityCorrectTaskParam().apply {
                // Null if the task has not loaded yet; the list screen is still opened in that
                // case.
                taskNo = _taskViewModel.taskData.value?.taskNo
                isAudit = false
            }
        )
    }

    /**
     * Kept in a field so the updateSuccess observer can dismiss it after the transfer completes.
     */
    private var transferDialog: OrgTransferDialog? = null
    override fun onClick(v: View) {
        if (v == mDataBind.taskTransferText) {
            if (_taskViewModel.taskData.value != null) {
                // Only STATE_NOT_START and STATE_ING tasks may be transferred; other states get a
                // toast, and a null task does nothing.
                if (TextUtils.equals(_taskViewModel.taskData.value!!.taskStatus, QualityTaskListBean.STATE_NOT_START) ||
                    TextUtils.equals(_taskViewModel.taskData.value!!.taskStatus, QualityTaskListBean.STATE_ING)
                ) {
                    // companyFlag falls back to false and projectId to null if taskData is cleared
                    // in the meantime.
                    transferDialog = OrgTransferDialog(
                        _taskViewModel.taskData.value?.companyFlag() ?: false,
                        _taskViewModel.taskData.value?.projectId,
                        object : InspectionDetailTurnOtherDialog.OnConfirmClickListener {
                            override fun onConfirmClick(params: InspectionTransferOtherBody) {
                                // Only remark and staffId are carried over from the dialog's body
                                // into the update request.
                                val body = QualityTaskUpdateHandlerBody()
                                body.remark = params.remark
                                body.staffId = params.staffId
                                // An empty id is sent if taskId is null; the result is reported
                                // through updateSuccess.
                                _taskViewModel.qualityTaskUpdateHandler(
                                    taskId ?: "",
                                    body
                                )
                            }
                        }).also {
                        it.show(this.supportFragmentManager)
                    }
                } else {
                    ToastUtils2.showInfo("当前任务状态不可转派")
                }
            }
        } else if (v == mDataBind.correctTaskText) {
            showCorrectTask()
        }
    }

    private var filterFragment: PointGroupFilterDialog? = null
    @SuppressLint("RtlHardcoded")
    private fun showFilterDrawer() {
        // The filter dialog is built only on the first open after the task has loaded, from the
        // task data then; later reloads do not rebuild its group list. Before the task arrives,
        // the drawer opens without a dialog.
        if (null == filterFragment && _taskViewModel.taskData.value != null) {
            // Builds the group choices from every point of every task item, keyed by pointGroupId,
            // with null ids turned into "".
            var list: ArrayList<NameAndValueBean> = arrayListOf()
            _taskViewModel.taskData.value?.taskItemList?.forEach {
                // Removes duplicate groups within one item. For example, items with groups g1, g2
                // and g2 give the list g1, g2, g2, which the next step reduces to g1, g2.
                list.addAll(it.taskPoints?.map {
                    NameAndValueBean(it.pointGroupName, it.pointGroupId ?: "")
                }?.toSet()?.distinctBy { it.value ?: "" } ?: emptyList())
            }
            // Removes groups repeated across items, keeping the first name seen for each id.
            list = list.distinctBy { it.value } as ArrayList<NameAndValueBean>
            filterFragment = PointGroupFilterDialog(list, {
                onFilterConfirmed()
            }).apply {
                // The dialog is placed as a fragment inside the drawer's filterContainer, not
                // shown as a floating dialog.
                supportFragmentManager.beginTransaction().replace(R.id.filterContainer, this).commit()
            }
        }
        // The drawer opens on every call, whether or not the filter fragment exists.
        mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    /**
     * Runs when the filter fragment confirms. It closes the drawer, restyles the filter button,
     * then refreshes every tab so the new selection applies.
     */
    private fun onFilterConfirmed() {
        mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        updateFilterVisibility()
        refreshFragments()
    }

    private fun refreshFragments() {
        // Refreshes all three fragments, not just the visible one.
        mFragments.forEach {
            it.refresh()
        }
    }

    private fun updateFilterVisibility() {
        // The style flag is whether taskIds in the view model is null or empty.
        bindSelectedStyle(mDataBind.mTvFilter, _taskViewModel.taskIds.value.isNullOrEmpty())
    }

    companion object {
        private const val KEY_ID = "key_id"

        /**
         * Starts this screen with the id read back in initView under KEY_ID.
         */
        fun start(act: Activity, taskId: String) {
            val intent = Intent(act, QualityTaskContentActivity::class.java)
            intent.putExtra(KEY_ID, taskId)
            act.startActivity(intent)
        }
    }
}
