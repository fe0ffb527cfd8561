/*
 * Shows the failed checks that an inspection task recorded for one piece of equipment and lets the
 * user raise a work order for each. The task id and a starting equipment bean come in through the
 * intent. Requesting the task's equipment list then finds the entry with the same equipmentId,
 * which loads that record's detail into the adapter. Adding a report leads to a ticket id coming
 * back, which refreshes the matching row and broadcasts the change on the event bus. Scanning a
 * code switches the screen to another piece of equipment in the same list.
 */
package com.pelmeza.housekeeper.main.service.engineering.inspection.result

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityInspectionTaskResultProblemBinding
import com.pelmeza.housekeeper.db.entity.EngineerManageEquipmentBean
import com.pelmeza.housekeeper.entity.request.InspectionTaskItem
import com.pelmeza.housekeeper.entity.response.InspectionTaskRecordDetailBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.engineering.equipment.EquipmentViewModel
import com.pelmeza.housekeeper.main.service.engineering.inspection.edit.InspectionEditViewModel
import com.pelmeza.housekeeper.main.service.scan.parser.EquipmentIdParser
import com.pelmeza.housekeeper.main.service.workorder.detail.WorkOrderDetailActivity
import com.pelmeza.housekeeper.utils.ImageUtils
import d.d.a.c.a.r
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspectionTaskResultProblemActivity :
    BaseVmActivity<ActivityInspectionTaskResultProblemBinding>() {

    private val problemViewModel: InspectionEditViewModel by viewModel()
    private val equipmentViewModel: EquipmentViewModel by viewModel()
    private lateinit var mProblemAdapter: ProblemAdapter

    /**
     * Read from the "key_id" extra. While it is null, no equipment list is requested and the
     * record lookup sends an empty task id.
     */
    private var taskId: String? = null
    /**
     * Starts as the bean passed in the intent. It is replaced by the list entry with the same
     * equipmentId, or by a scanned entry, so it holds the recordId used for the detail request.
     */
    private var equipmentBean: EngineerManageEquipmentBean? = null

    companion object {

        /**
         * The extras must use the same keys that initView reads back, "key_id" and "key_bean".
         */
        fun start(act: Activity, taskId: String, equipmentBean: EngineerManageEquipmentBean) {
            val intent = Intent(act, InspectionTaskResultProblemActivity::class.java)
            intent.putExtra("key_id", taskId)
            intent.putExtra("key_bean", equipmentBean)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_task_result_problem
    }

    override fun initData() {
        super.initData()

        requestTaskItems()
    }

    override fun initView() {
        if (intent.hasExtra("key_id")) {
            taskId = intent.getStringExtra("key_id")
        }
        if (intent.hasExtra("key_bean")) {
            equipmentBean = intent.getSerializableExtra("key_bean") as EngineerManageEquipmentBean
        }

        initViewModelLoading(equipmentViewModel)
        getViewBinding().run {
            titleBar.setRightClickListener { onTitleRightClick(it) }
            mRvItemList.run {
                layoutManager = LinearLayoutManager(this@InspectionTaskResultProblemActivity)
                mProblemAdapter = ProblemAdapter(this@InspectionTaskResultProblemActivity)
                adapter = mProblemAdapter
                mProblemAdapter.y1 { adapter: r<*, *>, view: View, position: Int ->
                    onItemChildClick(
                        adapter,
                        view,
                        position
                    )
                }
            }
        }

        // 埋点
        val sensorsMap = hashMapOf<String, Any>()
        // A missing task id is tracked as an empty string rather than skipped.
        sensorsMap["task_id"] = taskId.orEmpty()
        AnalyticsHelper.trackEvent("patrol_task_submit_result_visit", sensorsMap)
    }

    override fun getViewModel(): InspectionEditViewModel {
        return problemViewModel
    }

    override fun subscribe() {
        super.subscribe()

        equipmentViewModel.getEquipmentListLiveData().observe(this) {
            updateEquipmentFromList(it)
        }

        problemViewModel.getRecordDetailLiveData()
            .observe(this, Observer { onRecordDetailChanged(it) })

        problemViewModel.getAddTicketLiveData().observe(this, Observer { onTicketAdded(it) })
    }

    /**
     * Each list entry whose equipmentId matches the current bean replaces it and triggers a
     * refresh, so a duplicated id in the list causes one detail request per copy.
     */
    private fun updateEquipmentFromList(it: List<EngineerManageEquipmentBean>?) {
        it?.forEach { bean ->
            if (TextUtils.equals(bean.equipmentId, equipmentBean?.equipmentId)) {
                equipmentBean = bean

                refreshEquipment()
            }
        }
    }

    private fun refreshEquipment() {
        // With no bean there is nothing to name or look up, so neither the title nor the record
        // request is touched.
        val bean = equipmentBean ?: return

        getViewBinding().mTvEquipmentName.text = getString(
            R.string.engineer_inspection_equip_ing,
            bean.equipmentName
        )
        // A missing taskId or recordId is sent as an empty string, while the equipment id and name
        // go through unchanged.
        problemViewModel.getRecordDetail(
            taskId.orEmpty(),
            bean.recordId.orEmpty(),
            bean.equipmentId,
            bean.equipmentName,
            autoAdd = true
        )
    }

    private fun requestTaskItems() {
        taskId?.let {
            equipmentViewModel.requestTaskEquipments(it)
        }
    }

    private fun onTitleRightClick(view: View) {
        ImageUtils.startScan(this)
    }

    /**
     * The clicked child view decides the action. Adding a report needs a current equipment bean.
     * Opening the order needs a non-null ticketOrderId, so a row without a ticket ignores the tap.
     */
    private fun onItemChildClick(adapter: r<*, *>, view: View, position: Int) {
        val item = mProblemAdapter.data[position] as InspectionTaskItem
        when (view.id) {
            R.id.mTvAddReport -> {
                equipmentBean?.let {
                    problemViewModel.addReport(
                        it.equipmentId,
                        item
                    )
                }
            }
            R.id.mTvLookOrderDetail -> {
                if (item.ticketOrderId != null) {
                    val ticketOrderId = item.ticketOrderId.orEmpty()
                    WorkOrderDetailActivity.start(this, ticketOrderId, false)
                }
            }
        }
    }

    /**
     * A null detail leaves the list as it was instead of clearing it.
     */
    private fun onRecordDetailChanged(bean: InspectionTaskRecordDetailBean?) {
        if (bean == null) {
            return
        }

        val result = arrayListOf<InspectionTaskItem>()
        val taskFloorList = bean.taskFloorList
        taskFloorList?.forEach {
            it.taskItemList?.forEach { item ->
                if (item.result == false) {
                    result.add(item)
                }
            }
        }

        mProblemAdapter.setProjectName(bean.projectName)
        mProblemAdapter.t1(result)
    }

    /**
     * A null or empty ticket id is ignored. Otherwise every row whose ticketOrderId equals it is
     * redrawn, and each match posts its own pair of floorItemId and ticket id.
     */
    private fun onTicketAdded(it: String?) {
        if (TextUtils.isEmpty(it)) {
            return
        }

        val allData = mProblemAdapter.data
        allData.forEachIndexed { index, inspectionTaskItem ->
            if (TextUtils.equals(inspectionTaskItem.ticketOrderId, it)) {
                mProblemAdapter.notifyItemChanged(index)
                // 通知工单添加成功
                LiveEventBus.get("channel_engineer_manage_add_ticket_success", Pair::class.java)
                    .post(Pair<String?, String?>(inspectionTaskItem.floorItemId, it))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 100 is handled, and anything else falls
        // through to the base class.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val content = ImageUtils.getScanResult(data)
            // 解析二维码
            val parserId = EquipmentIdParser.parseEquipmentId(content)
            if (parserId != null) {
                val list = equipmentViewModel.getEquipmentListLiveData().value
                // 查找对应设备巡检数据
                var bean: EngineerManageEquipmentBean? = null

                // The loop runs through the whole list, so if two entries share the scanned id,
                // the last one wins.
                list?.let { equipments ->
                    equipments.forEach {
                        if (TextUtils.equals(it.equipmentId, parserId)) {
                            bean = it
                        }
                    }
                }

                // A scanned id outside this task's list and an entry without a recordId each stop
                // here with their own toast, so refreshEquipment only runs for equipment that has
                // a record to load.
                if (bean == null) {
                    ToastUtils.showToast("任务下没有当前设备")
                    return
                }

                if (TextUtils.isEmpty(bean?.recordId)) {
                    ToastUtils.showToast("当前设备暂无巡检记录")
                    return
                }

                equipmentBean = bean

                refreshEquipment()
            } else {
                ToastUtils.showToast("未找到有效设备")
            }
        }
    }
}
