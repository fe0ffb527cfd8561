/*
 * Shows a paged list of task records. The filter parameters live in an activity-scoped view model,
 * and the loading is done by a separate fragment-scoped Koin view model, which is also the one
 * handed to the base list. Each load copies the shared parameters, adds a finished filter derived
 * from the "type" argument, and requests the current page. Row taps open the task detail screen
 * and taps on the delete view open the delete-apply screen. A bus event, a resume with needRefresh
 * set, or a call to refreshData each reload from page 1.
 */
package com.taltatix.elevator.task.record

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.elevator.entity.local.ElevatorTaskDetailPageParam
import com.taltatix.elevator.entity.request.ElevatorTaskRecordListParam
import com.taltatix.elevator.entity.response.ElevatorTaskRecordBean
import com.taltatix.elevator.task.detail.base.BaseTaskDetailActivity
import com.taltatix.elevator.task.record.audit.ElevatorDelTaskEquipmentApplyActivity
import com.pelmeza.basecore.util.BeanCopyUtil
import com.pelmeza.elevator.ElevatorRes
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 任务记录列表
 */
class ElevatorTaskRecordFragment :
    BaseListFragment<ElevatorTaskRecordBean>(), OnItemChildClickListener {

    /**
     * Shared with the hosting activity; only its listParam is read here.
     */
    private val fragmentViewModel by activityViewModels<ElevatorTaskRecordListViewModel>()

    /**
     * Scoped to this fragment; it performs the loads and is returned by getViewModel.
     */
    private val koinViewModel: ElevatorTaskRecordListViewModel by viewModel()

    /**
     * Assigned in createAdapter; both click handlers read rows from it by position.
     */
    private lateinit var mAdapter: ElevatorTaskRecordAdapter

    override fun createAdapter(): BaseQuickAdapter<ElevatorTaskRecordBean, *> {
        // deleteEnabled is false, so the adapter keeps its apply remark and picture rows.
        mAdapter = ElevatorTaskRecordAdapter(requireActivity(), false)
        mAdapter.setOnItemChildClickListener(this@ElevatorTaskRecordFragment)
        return mAdapter
    }

    override fun loadData() {
        // Nothing is loaded while the list parameters are null.
        fragmentViewModel.listParam.value?.let { value ->
            val cloneParam = ElevatorTaskRecordListParam().apply {
                // Working on a copy keeps the finished filter set below out of the activity-scoped
                // parameter object.
                BeanCopyUtil.copyProperties(value, this)
            }
            // An empty type means no filter (null). "2" gives true, and any other value gives
            // false; for example, "1" requests unfinished records.
            cloneParam.finished = if (TextUtils.isEmpty(type)) {
                null
            } else {
                TextUtils.equals(type, "2")
            }
            koinViewModel.getTaskRecordList(cloneParam, pageIndex)
        }
    }

    override fun getViewModel(): ElevatorTaskRecordListViewModel = koinViewModel

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        // Records without a taskId are not opened.
        item.taskId?.let {
            BaseTaskDetailActivity.launch(requireActivity(), ElevatorTaskDetailPageParam().apply {
                taskId = it
                useEquipmentCache = false
                equipmentId = item.equipmentId
                recordId = item.recordId
            })
        }
    }

    private var type: String? = null

    override fun initView() {
        // Read before super.initView() so that type is already set if the base setup triggers a
        // load.
        type = arguments?.getString("type")
        super.initView()
    }

    override fun initData() {
        super.initData()
        // Observed with this fragment as the lifecycle owner; the event value itself is ignored.
        LiveEventBus.get("channel_elevator_task_record_refresh", Any::class.java)
            .observe(this) { onRefreshEvent(it) }
    }

    private fun onRefreshEvent(event: Any?) {
        pageIndex = 1
        loadData()
    }

    companion object {

        /**
         * @param type 为空时不按完成状态筛选，"2" 表示只查已完成的记录
         */
        fun newInstance(type: String?) = ElevatorTaskRecordFragment().apply {
            // The bundle is attached even when type is null; the key is then absent, so getString
            // returns null.
            val bundle = Bundle()
            type?.apply {
                bundle.putString("type", this)
            }
            arguments = bundle
        }
    }

    fun refreshData() {
        // Clearing the flag first keeps onResume from repeating the same reload.
        needRefresh = false
        pageIndex = 1
        loadData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        when (view.id) {

            ElevatorRes.Id.mTvDelEquipApply -> {
                // Nothing opens when recordId is null.
                item.recordId?.let {
                    ElevatorDelTaskEquipmentApplyActivity.start(requireActivity(), it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (needRefresh) {
            refreshData()
        }
    }
}
