/*
 * Shows the failed inspection items of one piece of equipment in a patrol task, and lets the user
 * open or create tickets and open or submit repair tasks for each item. The task id and the
 * equipment bean come in through the extras that start writes and initView reads. The task's
 * equipment list comes back through listViewModel. The entry matching the current equipment then
 * replaces equipmentBean and is bound. The record detail observed from taskViewModel fills the
 * adapter with failed items only. Scanning a code switches to another equipment of the same task,
 * and repair or ticket results refresh the matching rows and are broadcast on the event bus.
 */
package com.taltatix.elevator.task.detail.result

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.request.ElevatorAddRepairTaskBody
import com.taltatix.elevator.entity.request.InspectionTaskItem
import com.taltatix.elevator.task.detail.ElevatorTaskDetailViewModel
import com.taltatix.elevator.task.repair.ElevatorRepairTaskListViewModel
import com.taltatix.elevator.task.repair.detail.ElevatorRepairTaskDetailActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.elevator.R
import com.pelmeza.elevator.databinding.ElevatorProblemBinding
import com.pelmeza.router.RouterUtils
import app.device.DeviceIdParser
import app.common.util.ScanHelper
import app.elevator.equipment.EquipmentListViewModel
import app.eventbus.LiveEventBusUtils
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class ElevatorTaskResultProblemActivity : BindingActivity<ElevatorProblemBinding>() {

    /**
     * Each Koin-provided view model handles one concern: task records and tickets here, repair
     * tasks in repairViewModel, and the task equipment list in listViewModel.
     */
    private val taskViewModel by viewModel<ElevatorTaskDetailViewModel>()
    private val repairViewModel by viewModel<ElevatorRepairTaskListViewModel>()
    private val listViewModel by viewModel<EquipmentListViewModel>()
    /**
     * This is assigned in initView, so the observers in subscribe must not fire before the adapter
     * exists.
     */
    private lateinit var mProblemAdapter: InspectionTaskAdapter

    /**
     * When the key_id extra is missing this stays null, so the equipment list is never requested
     * and tracking and saving use an empty string.
     */
    private var taskId: String? = null
    /**
     * This starts as the bean from the intent and is later replaced by the matching list entry or
     * the scanned equipment. While it is null, creating tickets and submitting repairs do nothing.
     */
    private var equipmentBean: ElevatorManageEquipmentBean? = null

    override fun getLayoutId(): Int {
        return R.layout.elevator_problem
    }

    override fun initData() {
        super.initData()
        initLayoutViews()
    }

    // Loads the equipment list of the task
    private fun initLayoutViews() {
        // This relies on taskId having been read from the intent in initView.
        if (taskId != null) {
            listViewModel.getTaskEquipmentList(taskId!!, false)
        }
    }

    override fun initView() {
        if (intent.hasExtra("key_id")) {
            taskId = intent.getStringExtra("key_id")
        }
        if (intent.hasExtra("key_bean")) {
            equipmentBean = intent?.getSerializableExtra("key_bean") as ElevatorManageEquipmentBean
        }
        initViewModelLoading(listViewModel)
        // The scan result comes back through onActivityResult.
        mDataBind.commTitle.setRightClickListener {
            ScanHelper.startScan(this)
        }
        mDataBind.rvProblem.layoutManager = LinearLayoutManager(this)
        mProblemAdapter = InspectionTaskAdapter(this)
        mDataBind.rvProblem.adapter = mProblemAdapter
        // The clicked child view id picks the action, and the row's item is taken from the adapter
        // data at that position.
        mProblemAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mProblemAdapter.data[position]
            when {
                view.id == R.id.mSecondText -> {
                    val ticketId = item.ticketOrderId
                    if (ticketId != null) {
                        RouterUtils
                            .navigate(
                                this,
                                "ElevatorTicketDetailActivity",
                                "elevator_ticket",
                                mapOf(
                                    "key_id" to ticketId
                                )
                            )
                    }
                }
                // The created ticket is reported back through the ticketOrderId observer in
                // subscribe.
                view.id == R.id.repair_ticket_part1 -> {
                    if (equipmentBean != null) {
                        taskViewModel.createTicketForItem(equipmentBean!!.equipmentId, item)
                    }
                }
                view.id == R.id.mThirdText -> {
                    val repairId = item.repairTaskId
                    if (repairId != null) {
                        ElevatorRepairTaskDetailActivity.start(this, repairId)
                    }
                }
                view.id == R.id.mFirstText -> {
                    submitRepair(item)
                }
            }
        }

        // A missing task id is tracked as an empty string.
        val params: MutableMap<String, String> = mutableMapOf()
        params["task_id"] = taskId ?: ""
        EventTracker.onEvent("patrol_task_submit_result_visit", HashMap<String, Any>(params))
    }

    // Handles the scan result: switches to the scanned equipment of this task
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results carrying request code 100 are handled, and everything else is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val equipmentId = DeviceIdParser.resolveEquipmentId(ScanHelper.getScanResult(data))
            if (equipmentId != null) {
                // If the list holds several entries with the same equipment id, findLast picks the
                // last one.
                val findBean =
                    listViewModel.mListData.value?.findLast { TextUtils.equals(it.equipmentId, equipmentId) }
                if (findBean != null) {
                    // Equipment that has no record id is refused and the current equipment stays
                    // bound.
                    if (TextUtils.isEmpty(findBean.recordId)) {
                        ToastUtils2.showInfo("\u5f53\u524d\u8bbe\u5907\u6682\u65e0\u5de1\u68c0\u8bb0\u5f55")
                        return
                    }
                    equipmentBean = findBean
                    bindEquipment()
                } else {
                    ToastUtils2.showInfo("\u4efb\u52a1\u4e0b\u6ca1\u6709\u5f53\u524d\u8bbe\u5907")
                }

            } else {
                ToastUtils2.showInfo("\u672a\u627e\u5230\u6709\u6548\u8bbe\u5907")
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Every entry whose id equals the current equipment id replaces the bean and rebinds. With
        // duplicates this means one bind per match, and the last match is the one kept.
        listViewModel.mListData.observe(this) { elevatorEquipmentList ->
            if (!elevatorEquipmentList.isNullOrEmpty()) {
                for (bean in elevatorEquipmentList) {
                    if (TextUtils.equals(bean.equipmentId, equipmentBean?.equipmentId)) {
                        equipmentBean = bean
                        bindEquipment()
                    }
                }
            }
        }
        // Items from all floors are flattened and only those with result == false are kept, so
        // null and true are skipped. For example, floors [true, false] and [null, false] give two
        // rows.
        taskViewModel.taskRecordDetail.observe(this) { recordDetailsBean ->
            if (recordDetailsBean != null) {
                val items = mutableListOf<InspectionTaskItem>()
                val taskFloor = recordDetailsBean.taskFloorList
                if (!taskFloor.isNullOrEmpty()) {
                    taskFloor.forEach {
                        val taskItem = it.taskItemList
                        if (!taskItem.isNullOrEmpty()) {
                            taskItem.forEach { detail ->
                                if (detail.result == false) {
                                    items.add(detail)
                                }
                            }
                        }
                    }
                }
                // The project name is set on the adapter before the list so that the new rows
                // render with it.
                mProblemAdapter.text = recordDetailsBean.projectName
                mProblemAdapter.setList(items)
            }
        }
        // Only rows whose ticketOrderId already equals the emitted id are refreshed. Each one
        // posts a pair of its floorItemId and the ticket id.
        taskViewModel.ticketOrderId.observe(this) { id ->
            if (!TextUtils.isEmpty(id)) {
                mProblemAdapter.data.forEachIndexed { index, bean ->
                    if (TextUtils.equals(bean.ticketOrderId, id)) {
                        mProblemAdapter.notifyItemChanged(index)
                        LiveEventBusUtils
                            .post("channel_elevator_manage_add_ticket_success",
                                Pair(
                                    bean.floorItemId,
                                    id
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * This shows the equipment name and saves the task record. A missing task id or record id is
     * sent as an empty string, and the last argument is always true.
     */
    private fun bindEquipment() {
        if (equipmentBean != null) {
            mDataBind.tvEquipmentName.text =
                getString(R.string.ep_patrol_equipment_name, equipmentBean!!.equipmentName)

            taskViewModel.saveTaskRecord(
                taskId ?: "",
                equipmentBean!!.recordId ?: "",
                equipmentBean!!.equipmentId,
                equipmentBean!!.equipmentName,
                true
            )

        }
    }


    /**
     * This returns silently when no equipment is bound. The body takes the remark, item id and
     * pictures from the item, and the project, community and equipment ids from equipmentBean.
     */
    private fun submitRepair(item: InspectionTaskItem) {
        val id = equipmentBean ?: return
        val body = ElevatorAddRepairTaskBody()
        body.abnormalRemark = item.remark
        body.projectId = equipmentBean?.projectId
        body.communityId = equipmentBean?.communityId
        body.equipmentId = id.equipmentId
        body.relationTaskId = taskId
        body.taskItemId = item.taskItemId
        // Null picture files are dropped so that only existing files are uploaded.
        body.localPicList = item.getPicFile().filterNotNull().toMutableList()
        // The callback runs with the new repair task id. It marks the item as repaired and stores
        // that id before the rows are searched below.
        repairViewModel.addElevatorRepairTask(body, item) { repairTaskId ->
            item.repair = true
            item.repairTaskId = repairTaskId
            // uploaded local pictures are no longer needed
            item.locaFile?.forEach {
                FileUtils.deleteFile(it)
            }
            // The list is cleared so the item no longer holds paths to files that were just
            // deleted.
            item.locaFile?.clear()
            if (item.submitTicketAndPostTaskFlag) {
                taskViewModel.ticketSubmitted.value = true
            }
            // The tracking event is sent only when a non-empty repair id came back.
            if (!TextUtils.isEmpty(repairTaskId)) {
                val taskParams = mutableMapOf(
                    "task_id" to (taskId ?: ""),
                )
                EventTracker.onEvent("patrol_task_item_ticket", HashMap<String, Any>(taskParams))
            }

            // Because item.repairTaskId was just set, this item's row is found here if it is in
            // the adapter data. Each matching row is refreshed and its floorItemId is broadcast
            // together with the repair id.
            for ((index, value) in mProblemAdapter.data.withIndex()) {
                if (TextUtils.equals(value.repairTaskId, repairTaskId)) {
                    mProblemAdapter.notifyItemChanged(index)
                    LiveEventBusUtils
                        .post(
                            "channel_elevator_manage_add_repair_success", Pair(
                                value.floorItemId,
                                repairTaskId
                            )
                        )
                }
            }
        }
    }

    /**
     * The base activity receives taskViewModel as its main view model.
     */
    override fun getViewModel(): ElevatorTaskDetailViewModel {
        return taskViewModel
    }

    companion object {

        /**
         * This writes the key_id and key_bean extras that initView reads. The bean travels as a
         * Serializable extra.
         */
        fun start(act: Activity, taskId: String, equipmentBean: ElevatorManageEquipmentBean) {
            val intent = Intent(act, ElevatorTaskResultProblemActivity::class.java)
            intent.putExtra("key_id", taskId)
            intent.putExtra("key_bean", equipmentBean)
            act.startActivity(intent)
        }
    }
}
