/*
 * Shows the failed items of one equipment's inspection record within a task, using the task id and
 * equipment bean passed in by start(). initData loads the task's equipment list, and its observer
 * refreshes the current equipment and calls showEquipmentRecord, which passes the record id on to
 * saveRecordDraft. The recordDetail observer fills the adapter with items whose result is false.
 * Scanning a device code switches to another equipment of the same task. Adding a report calls
 * createTicketForItem, and the ticketOrderId observer refreshes the matching row and broadcasts
 * the new ticket.
 */
package com.taltatix.engineering.feature.inspection.result

import com.jeremyliao.liveeventbus.LiveEventBus

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.EquipmentProblemBinding
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.taltatix.engineering.feature.equipment.InspectionEquipmentListViewModel
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ui.format.DeviceIdParser
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import app.common.util.ScanHelper
import app.list.base.BindingActivity
import app.ui.showInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * 巡检问题结果
 */

class InspectionTaskResultProblemActivity : BindingActivity<EquipmentProblemBinding>() {

    /**
     * Current equipment; it is replaced by a scan match or by the fresh copy from the loaded
     * equipment list.
     */
    private var equipmentBean: EngineerManageEquipmentBean? = null

    // 巡检任务ID
    private var taskId: String? = null

    private val inspectionViewModel: EditInspectionTaskDetailViewModel by viewModel()
    private val equipmentViewModel: InspectionEquipmentListViewModel by viewModel()
    private lateinit var mProblemAdapter: InspectionTaskProblemAdapter

    override fun getLayoutId(): Int {
        return R.layout.engineering_layout_equipment_problem
    }

    override fun initView() {
        // Both extras are written by start(); without key_id, no equipment list is requested.
        if (intent.hasExtra("key_id")) {
            taskId = intent.getStringExtra("key_id")
        }
        if (intent.hasExtra("key_bean")) {
            equipmentBean = intent?.getSerializableExtra("key_bean") as EngineerManageEquipmentBean
        }
        initViewModelLoading(equipmentViewModel)
        mDataBind.titleLayout.setRightClickListener {
            ScanHelper.startScan(this)
        }

        with(mDataBind.rvProblem) {
            layoutManager = LinearLayoutManager(this@InspectionTaskResultProblemActivity)
            mProblemAdapter = InspectionTaskProblemAdapter(this@InspectionTaskResultProblemActivity)
            adapter = mProblemAdapter
        }
        // The position indexes mProblemAdapter.data, so it matches the list last passed to
        // setList.
        mProblemAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mProblemAdapter.data[position]
            when (view.id) {
                R.id.look_order_detail -> {
                    data.ticketOrderId?.let {
                        Router.withApi(
                            RouterApi::class.java).goTicketOrderDetailPage(this@InspectionTaskResultProblemActivity, it)
                    }
                }
                R.id.mTvAddReport -> {
                    // Without an equipment bean, tapping add-report does nothing.
                    equipmentBean?.let { bean ->
                        inspectionViewModel.createTicketForItem(bean.equipmentId, data)
                    }
                }
            }
        }
        // A missing task id is tracked as an empty string.
        EventTracker.onEventObject("patrol_task_submit_result_visit", mapOf("task_id" to (taskId ?: "")))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 100 is treated as a scan.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val scanValue = ScanHelper.getScanResult(data)
            val equipId = DeviceIdParser.parseEquipId(scanValue)
            // When equipId is null, the inner let yields null, so the elvis branch reports that no
            // valid device was found.
            scanValue.let {
                equipId?.let { id ->
                    val allEquipment =
                        equipmentViewModel.mListData.value?.find { i -> TextUtils.equals(i.equipmentId, id) }
                    if (allEquipment != null) {
                        // An equipment that has no record id is rejected, and the current
                        // selection stays unchanged.
                        if (TextUtils.isEmpty(allEquipment.recordId)) {
                            showInfo("当前设备暂无巡检记录")
                            return
                        }
                        equipmentBean = allEquipment
                        showEquipmentRecord()
                    } else {
                        showInfo("任务下没有当前设备")
                    }
                }
            } ?: let {
                showInfo("未找到有效设备")
            }
        }
    }

    override fun initData() {
        super.initData()
        getTabLayout()
    }

    override fun subscribe() {
        super.subscribe()
        // Every entry whose id equals the current equipment replaces the bean and triggers
        // showEquipmentRecord, so that the freshest recordId is used.
        equipmentViewModel.mListData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                list.forEach { bean ->
                    if (TextUtils.equals(bean.equipmentId, equipmentBean?.equipmentId)) {
                        equipmentBean = bean
                        showEquipmentRecord()
                    }
                }
            }
        }
        // Only items whose result is exactly false are kept, across all floors. For example,
        // results true, false and null on one floor give one row. Null or empty floor and item
        // lists add nothing.
        inspectionViewModel.recordDetail.observe(this) {
            it?.let { bean ->
                val list: MutableList<InspectionTaskItem> = ArrayList()
                bean.taskFloorList?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { floorBean ->
                            floorBean.taskItemList?.let {
                                if (it.isNotEmpty()) {
                                    it.forEach { item ->
                                        if (item.result == false) {
                                            list.add(item)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                mProblemAdapter.projectName = bean.projectName
                mProblemAdapter.setList(list)
            }
        }
        // Only rows whose ticketOrderId already equals the new id are redrawn, which flips them to
        // the view-detail action. The pair of floorItemId and ticket id is posted for other
        // screens.
        inspectionViewModel.ticketOrderId.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                mProblemAdapter.data.forEachIndexed { index, itemBean ->
                    if (TextUtils.equals(itemBean.ticketOrderId, it)) {
                        mProblemAdapter.notifyItemChanged(index)
                        LiveEventBus.get<Any>("channel_engineer_manage_add_ticket_success").post(Pair(itemBean.floorItemId, it))
                    }
                }
            }
        }
    }

    /**
     * A missing task or record id is passed as an empty string.
     */
    private fun showEquipmentRecord() {
        equipmentBean?.let {
            mDataBind.equipmentName.text = getString(R.string.inspection_equipment_name, it.equipmentName)
            val recordId = it.recordId
            inspectionViewModel.saveRecordDraft(
                taskId ?: "", recordId ?: "", it.equipmentId, it.equipmentName, true)
        }
    }

    /**
     * 设备列表
     */
    private fun getTabLayout() {
        // Without a task id, no list is requested, so no record is ever shown.
        taskId?.let {
            equipmentViewModel.getTaskEquipmentList(it)
        }
    }

    companion object {
        /**
         * Both extras must be present for initView to restore the task and equipment.
         */
        fun start(act: Activity, taskId: String, equipmentBean: EngineerManageEquipmentBean) {
            val intent = Intent(act, InspectionTaskResultProblemActivity::class.java)
            intent.putExtra("key_id", taskId)
            intent.putExtra("key_bean", equipmentBean)
            act.startActivity(intent)
        }
    }

    /**
     * The base activity is given the inspection view model, not the equipment one.
     */
    override fun getViewModel(): EditInspectionTaskDetailViewModel = inspectionViewModel
}
