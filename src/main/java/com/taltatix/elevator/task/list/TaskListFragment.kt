/*
 * Shows one paged list of elevator tasks, filtered by a state string from the fragment arguments,
 * loaded through ElevatorTaskListViewModel and shown with ElevatorTaskAdapter. Tapping an item's
 * more-equipment button opens an equipment dialog, fetching the item's equipment first when it has
 * none. From that dialog, a recorded equipment opens the task detail screen, and a transfer opens
 * a second dialog whose confirmation is sent to ElevatorManageViewModel. A successful transfer
 * closes both dialogs and posts a bus event; that event, like a task submit, reloads page one when
 * the state is "1" or "2".
 */
package com.taltatix.elevator.task.list

import android.os.Bundle
import android.view.View
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import elevator.task.viewmodel.ElevatorManageViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.InspectionDetailTurnOtherDialog
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.local.ElevatorTaskDetailPageParam
import com.taltatix.elevator.entity.response.ElevatorTaskResponse
import com.taltatix.elevator.task.detail.base.BaseTaskDetailActivity
import com.taltatix.elevator.task.list.adapter.ElevatorTaskAdapter
import com.taltatix.elevator.task.list.equipment.EquipmentListDialog
import com.pelmeza.basecore.entity.request.InspectionTransferOtherBody
import com.pelmeza.elevator.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskListFragment : BaseListFragment<ElevatorTaskResponse>(), OnItemChildClickListener {

    companion object {
        private const val key_state = "key_state"
        /**
         * A null state leaves the key out of the bundle, so initView reads null and loadData sends
         * an empty string.
         */
        fun newInstance(state: String?): TaskListFragment {
            val fragment = TaskListFragment()
            val bundle = Bundle()
            state?.let {
                bundle.putString(key_state, it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var state: String? = null

    private val taskViewModel: ElevatorManageViewModel by viewModel()
    private val listViewModel: ElevatorTaskListViewModel by viewModel()
    override fun getViewModel(): ElevatorTaskListViewModel {
        return listViewModel
    }

    private lateinit var mAdapter: ElevatorTaskAdapter

    private var equipmentDialog: EquipmentListDialog? = null

    private var turnOtherDialog: InspectionDetailTurnOtherDialog? = null


    /**
     * Paging is reset to the first page before loading, then an empty string is posted on the task
     * count channel for any listener that keeps counts.
     */
    private fun refresh() {
        pageIndex = 1
        loadData()
        LiveEventBus.get("channel_elevator_manage_refresh_task_count", String::class.java).post("")
    }

    /**
     * Both bus observers and the LiveData observer are tied to this fragment's lifecycle. The
     * transferSuccess handler posts the turn-other event itself, so a transfer made here also
     * reloads this list when the state is "1" or "2".
     */
    private fun subscribe() {
        LiveEventBus.get("channel_elevator_task_submit_success", Any::class.java)
            .observe(this) {
                if (state == "1" || state == "2") {
                    refresh()
                }
            }
        LiveEventBus.get("channel_elevator_task_turn_other_success", Any::class.java)
            .observe(this) {
                if (state == "1" || state == "2") {
                    refresh()
                }
            }
        taskViewModel.transferSuccess.observe(this) {
            // Both fields are nulled after dismissal, so later safe calls on them do nothing and
            // no dismissed dialog stays referenced.
            turnOtherDialog?.dismissAllowingStateLoss()
            turnOtherDialog = null
            equipmentDialog?.dismissAllowingStateLoss()
            equipmentDialog = null
            ToastUtils2.showInfo("转派成功")
            LiveEventBus.get("channel_elevator_task_turn_other_success", String::class.java).post("")
        }
    }

    /**
     * An empty list shows no dialog. Transfer is enabled only for task status "1", "2" or "3";
     * status "4" or null gives false.
     */
    private fun showEquipmentDialog(t: ElevatorTaskResponse, equipmentList: List<ElevatorManageEquipmentBean>) {
        if (equipmentList.isNotEmpty()) {
            val enableTransfer = t.taskStatus == "1" || t.taskStatus == "2" || t.taskStatus == "3"
            equipmentDialog = EquipmentListDialog(enableTransfer, t.isTaskInt(), equipmentList, onScanClickAction = {
                (requireActivity() as? ElevatorTaskListActivity)?.startScan(t.taskId)
            }, onEquipmentItemClickAction = { equipmentBean ->
                if (equipmentBean.record == true) {
                    // Only equipment whose record flag is true opens a detail; a missing task or
                    // equipment id is passed as an empty string.
                    openTaskDetail(t.taskId ?: "", equipmentBean.equipmentId ?: "", equipmentBean.recordId, equipmentList)
                }
            }, onEquipmentTransferClickAction = { equipmentBean ->
                turnOtherDialog = InspectionDetailTurnOtherDialog(equipmentBean.projectId, object : InspectionDetailTurnOtherDialog.OnConfirmClickListener {
                    override fun onConfirmClick(params: InspectionTransferOtherBody) {
                        // Without a task id the confirmation does nothing and the transfer dialog
                        // stays open.
                        t.taskId?.let {
                            taskViewModel.transferTaskOther(it, equipmentBean.equipmentId, params)
                        }
                    }
                })
                turnOtherDialog?.show(childFragmentManager)
            })
            equipmentDialog?.show(childFragmentManager)
        }
    }

    private fun openTaskDetail(taskId: String, equipmentId: String, recordId: String?, equipmentList: List<ElevatorManageEquipmentBean>?) {
        // The task's whole equipment list is passed with useEquipmentCache set, so the detail page
        // gets the list along with the chosen ids.
        BaseTaskDetailActivity.launch(requireActivity(), ElevatorTaskDetailPageParam().apply {
            this.taskId = taskId
            this.equipmentId = equipmentId
            this.recordId = recordId
            useEquipmentCache = true
            taskEquipmentList = equipmentList
        })
    }

    override fun loadData() {
        // pageIndex is advanced by the base class except in refresh, which sets it back to 1.
        listViewModel.getTaskList(pageIndex, state ?: "")
    }


    override fun initView() {
        super.initView()
        state = arguments?.getString(key_state)
        subscribe()
    }

    /**
     * Only tasks already loaded into the adapter are searched. For example, a taskId of "T1" that
     * is not on a loaded page gives a null dataItem, then a null equipmentItem, and so shows the
     * not-found toast.
     */
    fun jumpToEquipment(equipmentId: String, taskId: String?) {
        if (equipmentId.isEmpty()) {
            ToastUtils2.showInfo("设备id参数错误")
            return
        }

        // Without a task id, fall back to the first task that is not a replacement task
        val dataItem = if (!taskId.isNullOrEmpty()) {
            mAdapter.data.find {
                taskId == it.taskId
            }
        } else {
            mAdapter.data.find {
                it.isTaskInt() && it.isReplaceTask().not()
            }
        }

        // A replacement task found by id shows its relation tips instead of opening; the fallback
        // search has already skipped such tasks.
        if (dataItem != null && dataItem.isReplaceTask()) {
            ToastUtils2.showInfo(dataItem.relationTaskTips.orEmpty())
            return
        }

        val equipmentList = dataItem?.equipmentList
        val equipmentItem = if (equipmentList.isNullOrEmpty()) {
            null
        } else {
            equipmentList?.find {
                equipmentId == it.equipmentId
            }
        }
        if (equipmentItem == null) {
            ToastUtils2.showInfo("未找到指定设备")
            return
        }
        // Any open equipment dialog is closed before the detail screen is launched, so it is not
        // left behind the new screen.
        equipmentDialog?.dismissAllowingStateLoss()
        equipmentDialog = null
        openTaskDetail(dataItem?.taskId ?: "", equipmentItem.equipmentId ?: "", equipmentItem.recordId, equipmentList)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btn_more_equipment -> {
                val t = mAdapter.data[position]
                // Items without a task id ignore the click.
                val taskId = t.taskId ?: return
                val equipmentList = t.equipmentList
                if (equipmentList.isNullOrEmpty()) {
                    // The fetched list is handed only to the dialog; the item's own equipmentList
                    // is not updated here, so the next tap fetches again.
                    listViewModel.getTaskEquipmentList(taskId) { equipmentList -> showEquipmentDialog(t, equipmentList) }
                } else {
                    showEquipmentDialog(t, equipmentList!!)
                }
            }
        }
    }

    fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun createAdapter(): BaseQuickAdapter<ElevatorTaskResponse, *> {
        // The adapter is kept in a field because the click handler and jumpToEquipment read its
        // data. Registering this fragment as listener routes child clicks to onItemChildClick.
        mAdapter = ElevatorTaskAdapter()
        mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }
}
