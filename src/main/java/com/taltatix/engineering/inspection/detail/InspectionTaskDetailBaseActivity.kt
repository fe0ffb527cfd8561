/*
 * Drives a screen where one inspection or maintenance task is worked on one piece of equipment at
 * a time. On start it reads the task, equipment and record ids from the intent, loads the task's
 * equipment list, and picks an equipment from it; picking one either loads its existing record or
 * starts a new one. View models deliver the record detail, transfer and submit results through
 * observers registered in subscribe, which update the shared fields currentEquipment, recordId,
 * editable and modified. Subclasses supply the task's list view, its data binding and the submit
 * action, and the layout must contain every view id looked up in initView.
 */
package com.taltatix.engineering.inspection.detail

import com.blankj.utilcode.util.NetworkUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.InspectionDetailTurnOtherDialog
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.baseui.widget.dialog.TwoButtonDialog
import com.taltatix.engineering.R
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.feature.cachelist.EngineerTaskCacheViewModel
import com.taltatix.engineering.feature.equipment.InspectionEquipmentListActivity
import com.taltatix.engineering.feature.equipment.InspectionEquipmentListViewModel
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailViewModel
import com.taltatix.engineering.feature.inspection.edit.adapter.InspectionDocAdapter
import com.taltatix.engineering.feature.inspection.result.InspectionTaskResultProblemActivity
import com.taltatix.engineering.viewmodel.EngineerManageViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.request.InspectionTransferOtherBody
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.network.NetworkStateListener
import com.pelmeza.basecore.util.network.NetworkStateManager
import com.pelmeza.basecore.util.network.NetworkType
import com.pelmeza.basecore.ui.format.DeviceIdParser
import app.list.base.BindingActivity
import app.common.util.ScanHelper
import app.common.util.openAppSettings
import app.ui.showToast
import app.common.util.requestPermissions as requestAppPermissions
import app.ui.DialogUtils
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base for the task detail screens; a subclass supplies submitTask, bindTaskUi and setupViewPager,
 * and is expected to set taskType, since every inspection/maintenance label here is chosen from
 * it.
 */
abstract class InspectionTaskDetailBaseActivity<DB : ViewDataBinding> :
    BindingActivity<DB>(),
    View.OnClickListener,
    NetworkStateListener {

    companion object {
        /**
         * Request code passed to the equipment list screen; onActivityResult reads the chosen
         * equipment back under it.
         */
        const val REQUEST_CODE_BEAN = 1
        const val REQUEST_CODE_EXTRA = 2
        const val EXTRA_EQUIP_ID = "key_equip_id"
        const val EXTRA_RECORD_ID = "key_record_id"

        /**
         * Opens a detail screen with startActivity, not for a result, so nothing comes back to the
         * caller.
         */
        fun <T> start(
            act: Activity,
            clazz: Class<T>,
            taskId: String,
            equipId: String? = null,
            recordId: String? = null,
        ) {
            val intent = Intent(act, clazz)
            // The task id always goes in, under a key initView reads back as taskId.
            intent.putExtra("key_id", taskId)
            // equipId is added whenever it is non-null, even if empty, while recordId needs real
            // text; an empty equipId later reads as "no equipment chosen" in the list observer.
            if (equipId != null) {
                intent.putExtra(EXTRA_EQUIP_ID, equipId)
            }
            if (!TextUtils.isEmpty(recordId)) {
                intent.putExtra(EXTRA_RECORD_ID, recordId)
            }
            act.startActivity(intent)
        }
    }

    /**
     * 任务Id
     */
    protected var taskId: String? = null

    /**
     * 设备id；有值时优先处理该设备。
     */
    protected var equipmentId: String? = null

    /**
     * 记录id
     */
    protected var recordId: String? = null

    /**
     * 当前处理的设备
     */
    protected var currentEquipment: EngineerManageEquipmentBean? = null

    /**
     * 任务类型："1"为巡检，其它为维保
     */
    protected var taskType: String? = null
    /**
     * True while there are edits not yet saved; back, switch and the background event use it to
     * ask or save first. Saving, discarding, submitting and updating reset it to false.
     */
    protected var modified: Boolean = false

    //编辑状态下
    protected var editable: Boolean = false

    /**
     * 只展示，不显示操作栏
     */
    protected var onlyShow: Boolean = false

    /**
     * 工单转办dialog
     */
    protected var turnOtherDialog: InspectionDetailTurnOtherDialog? = null

    /**
     * Koin resolves these lazily as view models scoped to this activity, so they survive
     * configuration changes with it.
     */
    protected val equipmentViewModel: InspectionEquipmentListViewModel by viewModel()
    protected val inspectionEditViewModel: EditInspectionTaskDetailViewModel by viewModel()
    protected val transferViewModel: EngineerManageViewModel by viewModel()
    private val cacheListViewModel: EngineerTaskCacheViewModel by viewModel()

    /**
     * The lateinit views below are all bound in initView; touching one earlier throws.
     */
    protected lateinit var mTvTaskNotStart: TextView
    protected lateinit var mClTopStatus: View
    protected lateinit var mClTopLoss: View
    protected lateinit var mTvChooseEquipmentTip: TextView
    protected lateinit var mIdLossTip: TextView
    protected lateinit var mTvDuration: TextView
    protected lateinit var mTvInspectionType: TextView
    protected lateinit var mTvEquipmentName: TextView
    protected lateinit var mTvSwitch: TextView
    protected lateinit var mCommTitleLayout: CommTitleLayout
    protected lateinit var mLLOperator: View
    protected lateinit var mLLTransformOther: View
    protected lateinit var mTvSubmit: View
    protected lateinit var mTvSave: View
    protected lateinit var mTvNoNetTip: View
    protected lateinit var mRvDoc: RecyclerView
    protected lateinit var mDocAdapter: InspectionDocAdapter

    override fun initView() {
        hideSoftWhenTouchOutside = false
        val args = intent
        if (args != null) {
            // The task id is read under the same "key_id" used by start.
            taskId = args.getStringExtra("key_id")
            equipmentId = args.getStringExtra(EXTRA_EQUIP_ID)
            recordId = args.getStringExtra(EXTRA_RECORD_ID)
        }
        if (TextUtils.isEmpty(taskId)) {
            ToastUtils2.showResInfo(R.string.string_task_id_empty)
            finish()
        }
        mTvTaskNotStart = findViewById(R.id.mTvTaskNotStart)
        mClTopStatus = findViewById(R.id.mClTopStatus)
        mClTopLoss = findViewById(R.id.mClTopLoss)
        mTvChooseEquipmentTip = findViewById(R.id.mTvChooseEquipmentTip)
        mIdLossTip = findViewById(R.id.mIdLossTip)
        mTvDuration = findViewById(R.id.mTvDuration)
        mTvEquipmentName = findViewById(R.id.mTvEquipmentName)
        mTvInspectionType = findViewById(R.id.mTvInspectionType)
        mTvSwitch = findViewById(R.id.mTvSwitch)
        mCommTitleLayout = findViewById(R.id.mCommTitleLayout)
        mLLOperator = findViewById(R.id.mLLOperator)
        mLLTransformOther = findViewById(R.id.mLLTransformOther)
        mTvSubmit = findViewById(R.id.mTvSubmit)
        mTvSave = findViewById(R.id.mTvSave)
        mTvNoNetTip = findViewById(R.id.mTvNoNetTip)

        mClTopStatus.setOnClickListener(this)
        // Switch, transfer, submit and save are handled in onClick too.
        listOf(mTvSwitch, mLLTransformOther, mTvSubmit, mTvSave).forEach { it.setOnClickListener(this) }

        // The subclass supplies the list view; its layout manager and adapter are replaced a few
        // lines below.
        mRvDoc = setupViewPager()

        // Depends on taskType being set before initView; while it is null the maintenance wording
        // is used.
        if (isInspectionTask()) {
            mIdLossTip.text = "当期任务已漏检！"
            mTvChooseEquipmentTip.text = "扫描设备二维码可快速打开巡检任务哦"
        } else {
            mIdLossTip.text = "当期任务已漏检！"
            mTvChooseEquipmentTip.text = "扫描设备二维码可快速打开维保任务哦"
        }

        // The scan launched here comes back through onActivityResult, which treats request code
        // 100 as a scan result.
        mCommTitleLayout.setRightClickListener { ScanHelper.startScan(this) }

        mRvDoc.layoutManager = LinearLayoutManager(this)
        mDocAdapter = InspectionDocAdapter(this)
        mRvDoc.adapter = mDocAdapter

        initViewModelLoading(equipmentViewModel)
        initViewModelLoading(transferViewModel)

        // Records a visit event with a readable task-type label; a missing task id is sent as an
        // empty string.
        EventTracker.onEventObject(
            "patrol_task_detail_visit",
            hashMapOf(
                "task_type" to if (isInspectionTask()) "巡检" else "维保",
                "task_id" to (taskId ?: ""),
            ),
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_BEAN -> if (data?.hasExtra("key_bean") == true) {
                    // The list screen returns the chosen equipment serialized under "key_bean";
                    // showEquipmentInfo only reloads if its id differs from the current one.
                    val bean = data.getSerializableExtra("key_bean") as EngineerManageEquipmentBean
                    showEquipmentInfo(bean)
                }

                100 -> {
                    // The scanned text is turned into an equipment id, then matched against the
                    // equipment already loaded for this task, so a valid code for another task is
                    // still rejected.
                    val result = DeviceIdParser.parseEquipId(ScanHelper.getScanResult(data))
                    if (result != null) {
                        // findLast means that when two entries share the same id, the later one is
                        // used.
                        val equip = equipmentViewModel.mListData.value?.findLast {
                            TextUtils.equals(
                                it.equipmentId,
                                result,
                            )
                        }
                        if (equip != null) {
                            showEquipmentInfo(equip)
                        } else {
                            ToastUtils2.showInfo("任务下没有当前设备")
                        }
                    } else {
                        ToastUtils2.showInfo("未找到有效设备")
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // A confirmation is needed only when there are edits, the record is editable and an
        // equipment is chosen; in every other case the screen closes at once.
        if (modified && editable) {
            if (currentEquipment == null) {
                super.onBackPressed()
                return
            }
            showOperatorConfirmDialog {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping the header or the switch button goes to the equipment list; unsaved edits
            // are offered for save or discard first.
            R.id.mTvSwitch, R.id.mClTopStatus -> {
                if (modified) {
                    showOperatorConfirmDialog {
                        openEquipmentList()
                    }
                } else {
                    openEquipmentList()
                }
            }

            R.id.mLLTransformOther -> {
                // Transfer needs the loaded record detail, since the dialog is built from its
                // project id.
                val detailBean = inspectionEditViewModel.recordDetail.value
                if (detailBean != null) {
                    turnOtherDialog =
                        InspectionDetailTurnOtherDialog(
                            detailBean.projectId,
                            object : InspectionDetailTurnOtherDialog.OnConfirmClickListener {
                                // The transfer request runs only once a task id exists; its
                                // success is handled by the transferSuccess observer, which closes
                                // the screen.
                                override fun onConfirmClick(params: InspectionTransferOtherBody) {
                                    //触发转办任务
                                    taskId?.apply {
                                        transferViewModel.inspectionTaskTransferOther(
                                            this,
                                            params,
                                        )
                                    }
                                }
                            },
                        )
                    turnOtherDialog?.show(supportFragmentManager)
                } else {
                    ToastUtils2.showInfo("taskDetailBean is null")
                }
            }

            R.id.mTvSubmit -> {
                if (editable) {
                    // Submitting without a chosen equipment only shows a prompt worded for the
                    // task type.
                    if (currentEquipment == null) {
                        if (isInspectionTask()) {
                            ToastUtils2.showInfo(getString(R.string.string_choose_inspection_equipment))
                        } else {
                            ToastUtils2.showInfo(getString(R.string.string_choose_maintenance_equipment))
                        }
                        return
                    }
                    submitTask()
                }
            }

            R.id.mTvSave -> {
                if (editable) {
                    // The success toast is shown right after the save is requested and does not
                    // wait for any result.
                    saveInspection(true)
                    ToastUtils2.showInfo("保存成功")
                    modified = false
                }
            }

            else -> {}
        }
    }

    @SuppressLint("MissingPermission")
    override fun initData() {
        super.initData()
        // Puts the header into its "choose equipment" state until the equipment list arrives and
        // its observer picks one.
        showEquipmentInfo(null)
        // The result lands in the mListData observer in subscribe, which selects the equipment to
        // work on.
        loadEquipmentList()
        // Sets the offline tip from the current connection; the listener registered below keeps it
        // updated afterwards.
        mTvNoNetTip.visibility =
            if (!NetworkUtils.isConnected()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Paired with unregister in onDestroy, and paused/resumed with the activity's own pause
        // and resume.
        NetworkStateManager.register(this)
        taskId?.let {
            // The fetched status is compared with the loaded detail in the taskState observer.
            cacheListViewModel.getTaskStatus(it)
        }
    }

    override fun onDestroy() {
        NetworkStateManager.unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        NetworkStateManager.pause(this)
    }

    override fun onResume() {
        super.onResume()
        NetworkStateManager.resume(this)
    }

    override fun onNetworkLost() {
        mTvNoNetTip.visibility = View.VISIBLE
    }

    override fun onNetworkChanged(networkType: NetworkType) {
        // Any network type counts as connected again, so the tip is hidden.
        mTvNoNetTip.visibility = View.GONE
    }

    override fun subscribe() {
        super.subscribe()

        // Runs each time a record detail arrives; it syncs the current equipment, prepares the
        // floor list for display and sets the edit state before the subclass binds the UI.
        inspectionEditViewModel.recordDetail.observe(
            this,
            { bean ->
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.mEquipmentId)) {
                        // The record's equipment is looked up in the loaded list; if the list is
                        // not there yet or has no match, currentEquipment becomes null.
                        val equipBean = equipmentViewModel.mListData.value?.find {
                            TextUtils.equals(bean.mEquipmentId, it.equipmentId)
                        }
                        currentEquipment = equipBean
                        if (!TextUtils.isEmpty(currentEquipment?.recordId)) {
                            recordId = currentEquipment?.recordId
                        }
                        // currentEquipment is already assigned, so showEquipmentInfo sees the same
                        // id and only refreshes the labels instead of loading the record again.
                        showEquipmentInfo(currentEquipment) // 更新标签
                    }
                    currentEquipment?.let {
                        //按当前设备分类过滤楼层
                        if (!TextUtils.isEmpty(it.equipmentId) && !TextUtils.isEmpty(it.equipmentCategoryId)) {
                            // Keeps floors with no category and floors matching the equipment's
                            // category; for category "A", floors tagged "A", "B" and empty keep
                            // "A" and the empty one.
                            bean.taskFloorList = bean.taskFloorList?.filter {
                                TextUtils.isEmpty(it.equipmentCategoryId) || TextUtils.equals(
                                    it.equipmentCategoryId,
                                    currentEquipment?.equipmentCategoryId,
                                )
                            }?.toMutableList()
                        }
                    }
                    // Each floor gets its index, the record's requirement and image flag, and
                    // starts collapsed.
                    bean.taskFloorList?.forEachIndexed { index, floor ->
                        floor.position = index
                        floor.requirement = bean.requirement
                        floor.needImage = bean.needImage
                        floor.isOpen = false
                        // With an equipment chosen, only the first floor is expanded.
                        if (currentEquipment != null && index == 0) {
                            floor.isOpen = true
                        }
                        // 已有记录时，用已提交的结果作为校验标记
                        if (!TextUtils.isEmpty(currentEquipment?.recordId)) {
                            // For a record that already exists, each item's submitted result is
                            // copied into resultCheckByNetFlag.
                            floor.taskItemList?.forEach { item ->
                                item.resultCheckByNetFlag = item.result
                            }
                        }
                    }

                    editable = bean.canEdit()
                    onlyShow = bean.isOnlyShow()
                    mLLOperator.isVisible = !onlyShow
                    // updateButtons reads the editable value set just above, so it must come after
                    // it.
                    updateButtons()
                    if (bean.isDealUser()) {
                        // Among handling users, only the main one may transfer; other users keep
                        // only viewing, with transfer, submit and save hidden.
                        mLLTransformOther.isVisible = bean.isMainDealUser()
                    } else {
                        // 任务界面，只能“查看”
                        mLLTransformOther.isVisible = false
                        mTvSubmit.isVisible = false
                        mTvSave.isVisible = false
                    }

                    // Called last, so the subclass sees the filtered floors and the final button
                    // state.
                    bindTaskUi()
                }
            },
        )

        // Chooses the equipment to work on whenever the task's equipment list arrives.
        equipmentViewModel.mListData.observe(
            this,
            { data ->
                if (data.isNullOrEmpty()) {
                    // A null or empty list leaves the "choose equipment" header as it is.
                    return@observe
                }
                // A single equipment is taken directly, even when a different equipment id was
                // passed in.
                if (data.size == 1) {
                    //数据源只有一个设备
                    showEquipmentInfo(data[0])
                } else {
                    //数据源有多个设备
                    if (TextUtils.isEmpty(equipmentId)) {
                        //没有指定具体设备
                        val unfinishEquip = data.firstOrNull { TextUtils.isEmpty(it.recordId) }
                        // With no equipment requested, the first one without a record (not yet
                        // done) is preferred, and failing that the first in the list.
                        if (unfinishEquip != null) {
                            showEquipmentInfo(unfinishEquip)
                        } else {
                            data.firstOrNull()?.let {
                                showEquipmentInfo(it)
                            }
                                ?: createRecordForEquipment()
                        }
                    } else {
                        //有指定要处理的设备
                        val equip = data.firstOrNull { TextUtils.equals(equipmentId, it.equipmentId) }
                        // A requested id not found in the list falls back to
                        // createRecordForEquipment with whatever equipment is current.
                        if (equip != null) {
                            showEquipmentInfo(equip)
                        } else {
                            createRecordForEquipment()
                        }
                    }
                }
            },
        )

        transferViewModel.transferSuccess.observe(
            this,
            {
                ToastUtils2.showInfo("转派成功")
                // Tells other screens through the event bus that the task was transferred, then
                // closes this one.
                LiveEventBus.get("channel_engineer_manage_task_turn_other_success", String::class.java).post("")
                finish()
            },
        )

        // Handles a successful submit; a non-empty new record id is written to the current
        // equipment, to recordId and to every list entry with the same equipment id.
        inspectionEditViewModel.submitRecordId.observe(
            this,
            { newRecordId ->
                if (!TextUtils.isEmpty(newRecordId)) {
                    currentEquipment?.recordId = newRecordId
                    recordId = newRecordId
                    equipmentViewModel.mListData.value?.let { list ->
                        for ((index, bean) in list.withIndex()) {
                            if (TextUtils.equals(bean.equipmentId, currentEquipment?.equipmentId)) {
                                // List entries are changed in place; the LiveData is not posted
                                // again, so its observer does not rerun.
                                equipmentViewModel.mListData.value?.get(index)?.recordId = newRecordId
                            }
                        }
                    }
                }

                // The broadcast, toast, clean-up and analytics below run even when the returned id
                // is empty.
                LiveEventBus.get("channel_engineer_manage_inspection_task_submit_success", String::class.java).post("")
                showToast(this@InspectionTaskDetailBaseActivity, getString(R.string.string_submit_success))

                // Must follow the record id update, since submitRecords pushes the equipment's
                // recordId to the equipment view model.
                submitRecords()

                val type = if (isInspectionTask()) "巡检" else "维保"
                EventTracker.onEventObject(
                    "patrol_task_post",
                    hashMapOf(
                        "task_type" to type,
                        "task_id" to (taskId ?: ""),
                    ),
                )
                modified = false
            },
        )

        // An update of an existing record follows the same path as a submit but keeps the ids and
        // sends no analytics event.
        inspectionEditViewModel.updateRecordId.observe(
            this,
            {
                LiveEventBus.get("channel_engineer_manage_inspection_task_submit_success", String::class.java).post("")
                showToast(this@InspectionTaskDetailBaseActivity, getString(R.string.string_update_success))
                submitRecords()
                modified = false
            },
        )

        cacheListViewModel.taskState.observe(
            this,
            {
                val detail = inspectionEditViewModel.recordDetail.value
                if (detail != null) {
                    // Reacts only when the fetched status belongs to the loaded task and differs
                    // from it; e.g. detail status "0" and fetched "1" reloads the current
                    // equipment's record.
                    if (TextUtils.equals(detail.taskId, it.taskId)) {
                        if (!TextUtils.equals(detail.taskStatus, it.taskStatus)) {
                            //有更新；重新初始化界面
                            currentEquipment?.let { bean ->
                                onEquipmentSelected(bean)
                            }
                        }
                    }
                }
            },
        )

        inspectionEditViewModel.ready.observe(
            this, {
                if (it) {
                    // A save made for the view model's ready signal is passed as not
                    // user-triggered.
                    saveInspection(false)
                }
            },
        )

        // Unsaved edits on an editable record are saved as a user save when the app goes to the
        // background.
        LiveEventBus.get("channel_app_background", Any::class.java).observe(
            this,
            Observer<Any> {
                // 系统应用退到后台，应该保存
                if (modified) {
                    if (editable) {
                        saveInspection(true)
                        modified = false
                    }
                }
            },
        )
    }

    /**
     * 加载任务下的设备列表
     */
    private fun loadEquipmentList() {
        taskId?.apply {
            equipmentViewModel.getTaskEquipmentList(this)
        }
    }

    /**
     * Only the value "1" counts as inspection; null or any other value is treated as maintenance.
     */
    private fun isInspectionTask(): Boolean {
        return TextUtils.equals(taskType, "1")
    }

    /**
     * 有未保存的修改时，先让用户选择放弃或保存，再执行后续操作
     */
    private fun showOperatorConfirmDialog(onOperatorFinishAction: () -> Unit) {
        // The first callback drops the edits and continues; the second saves first and then
        // continues.
        TwoButtonDialog(
            {
                modified = false
                onOperatorFinishAction.invoke()
            },
            {
                // Without a task id, the save path does nothing at all, so the pending action is
                // not run either.
                if (taskId != null) {
                    saveInspection(true)
                    onOperatorFinishAction.invoke()
                }
            },
        ).show(supportFragmentManager)
    }

    private fun openEquipmentList() {
        taskId?.let {
            // The result returns under REQUEST_CODE_BEAN; a missing task type is sent as
            // inspection, and the deal-user flag is null until the detail has loaded.
            InspectionEquipmentListActivity.start(
                this,
                it,
                REQUEST_CODE_BEAN,
                taskType ?: "1",
                currentEquipment?.equipmentId,
                inspectionEditViewModel.recordDetail.value?.isDealUser(),
            )
        }
    }

    /**
     * 提交成功后清理本地缓存并刷新记录
     */
    private fun submitRecords() {
        // Without a chosen equipment there is nothing to clean up or refresh.
        if (currentEquipment == null) {
            return
        }
        // Local files attached to the record are deleted, then the path list is cleared so they
        // are not deleted twice.
        FileUtils.deleteFiles(inspectionEditViewModel.localFilePaths)
        inspectionEditViewModel.localFilePaths.clear()
        inspectionEditViewModel.recordDetail.value?.delLocalFile()
        taskId?.let {
            // Removes the cached draft for this task and equipment; a missing equipment id is
            // passed as an empty string.
            inspectionEditViewModel.delTaskCache(it, currentEquipment?.equipmentId ?: "")
        }
        currentEquipment?.let {
            equipmentViewModel.updateEquipmentRecordId(taskId ?: "", it.equipmentId, it.recordId ?: "")
        }
        saveInspection(false)
        if (isInspectionTask()) {
            // An inspection whose result is not normal opens the problem screen for this
            // equipment.
            if (inspectionEditViewModel.recordDetail.value?.isTaskNormal() != true) {
                currentEquipment?.let {
                    InspectionTaskResultProblemActivity.start(this, taskId ?: "", it)
                }
            }
        }
        // The task counts as finished only when every listed equipment has a record id; an empty
        // or missing list also counts as finished.
        var allFinished = true
        equipmentViewModel.mListData.value?.forEach {
            if (TextUtils.isEmpty(it.recordId)) {
                allFinished = false
            }
        }
        if (allFinished) {
            // The record is refreshed in both branches; when all are finished the screen also
            // closes.
            getRecordDetail(true)
            finish()
        } else {
            getRecordDetail(true)
        }
    }

    protected fun getRecordDetail(refresh: Boolean = false) {
        // Does nothing while recordId is null, e.g. for equipment that has no record yet.
        recordId?.let {
            inspectionEditViewModel.getRecordDetail(
                taskId ?: "",
                it,
                currentEquipment?.equipmentId,
                currentEquipment?.equipmentName,
                refresh,
            )
        }
    }

    protected fun createRecordForEquipment() {
        taskId?.let {
            // Used when the chosen equipment has no record yet; the equipment id may be null when
            // nothing is chosen.
            inspectionEditViewModel.getTaskDetail(it, currentEquipment?.equipmentId)
        }
    }

    protected fun onEquipmentSelected(equipmentBean: EngineerManageEquipmentBean) {
        // Equipment with a record id loads that record; otherwise recordId is cleared so later
        // calls do not reuse the previous equipment's record.
        if (!TextUtils.isEmpty(equipmentBean.recordId)) {
            recordId = equipmentBean.recordId
            getRecordDetail()
        } else {
            recordId = null
            createRecordForEquipment()
        }
    }

    protected fun saveInspection(isUserAction: Boolean) {
        taskId?.let {
            // Missing equipment data is sent as empty strings. isUserAction is true for saves from
            // the save button, the dialog, switching equipment and going to the background, and
            // false for the automatic saves after ready and after submit.
            inspectionEditViewModel.saveRecord(
                it,
                inspectionEditViewModel.recordDetail.value,
                currentEquipment?.equipmentId ?: "",
                currentEquipment?.equipmentName ?: "",
                inspectionEditViewModel.recordDetail.value?.taskStatus,
                currentEquipment?.recordId ?: "",
                inspectionEditViewModel.recordDetail.value?.planCategory,
                isUserAction,
            )
        }
    }

    /**
     * 根据任务状态刷新顶部状态栏和操作按钮
     */
    @SuppressLint("SetTextI18n")
    protected fun updateTaskStatusView() {
        // Every status part is hidden first so only the one matching the current status stays
        // shown.
        mTvTaskNotStart.visibility = View.GONE
        mClTopStatus.visibility = View.GONE
        mClTopLoss.visibility = View.GONE
        mTvChooseEquipmentTip.visibility = View.GONE
        val detail = inspectionEditViewModel.recordDetail.value
        if (detail != null) {
            // Statuses "0" and "4" turn all three actions off, "1" and "3" turn them on, "2"
            // follows editable, and any other value leaves them as they are.
            when (detail.taskStatus) {
                "0" -> {
                    mTvTaskNotStart.visibility = View.VISIBLE
                    if (isInspectionTask()) {
                        mTvTaskNotStart.text = "巡检任务开始时间：" + (detail.startAt ?: "")
                    } else {
                        mTvTaskNotStart.text = "维保任务开始时间：" + (detail.startAt ?: "")
                    }
                    mLLTransformOther.isEnabled = false
                    mTvSubmit.isEnabled = false
                    mTvSave.isEnabled = false
                    showEquipmentInfo(currentEquipment)
                }

                "1" -> {
                    showEquipmentInfo(currentEquipment)
                    mLLTransformOther.isEnabled = true
                    mTvSubmit.isEnabled = true
                    mTvSave.isEnabled = true
                }

                "2" -> {
                    showEquipmentInfo(currentEquipment)
                    mLLTransformOther.isEnabled = editable
                    mTvSubmit.isEnabled = editable
                    mTvSave.isEnabled = editable
                }

                "3" -> {
                    showEquipmentInfo(currentEquipment)
                    mLLTransformOther.isEnabled = true
                    mTvSubmit.isEnabled = true
                    mTvSave.isEnabled = true
                }

                "4" -> {
                    mClTopLoss.visibility = View.VISIBLE
                    // If a date cannot be converted, the error is printed and the period text
                    // stays unchanged.
                    try {
                        val start = DateHelper.convertFormatFrom(
                            detail.startAt,
                            DateHelper.FORMAT_DATE,
                            DateHelper.FORMAT_DATE_TIME,
                        )
                        val end = DateHelper.convertFormatFrom(
                            detail.endAt,
                            DateHelper.FORMAT_DATE,
                            DateHelper.FORMAT_DATE_TIME,
                        )
                        mTvDuration.text = "周期：$start - $end"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mLLTransformOther.isEnabled = false
                    mTvSubmit.isEnabled = false
                    mTvSave.isEnabled = false
                    showEquipmentInfo(currentEquipment)
                }

                else -> {}
            }
        }
    }

    /**
     * Refreshes the header for the given equipment and, when it differs from the current one,
     * makes it current and loads its record.
     */
    open fun showEquipmentInfo(bean: EngineerManageEquipmentBean?) {
        // The header is always shown here, so calls from updateTaskStatusView make it visible
        // again after that method hid it.
        mClTopStatus.visibility = View.VISIBLE
        if (bean == null) {
            mTvChooseEquipmentTip.visibility = View.VISIBLE
            mTvInspectionType.text = ""
            if (isInspectionTask()) {
                mTvEquipmentName.text = getString(R.string.string_choose_inspection_equipment)
            } else {
                mTvEquipmentName.text = getString(R.string.string_choose_maintenance_equipment)
            }
            mTvSwitch.text = getString(R.string.string_select_equipment)
            mTvSwitch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_right, 0)
        } else {
            val current = currentEquipment
            if (current != null) {
                // Choosing the equipment that is already current only refreshes the labels; a
                // different one saves pending edits first and then loads its record.
                if (!TextUtils.equals(current.equipmentId, bean.equipmentId)) {
                    // 切换设备前保存当前修改
                    if (taskId != null && modified) {
                        saveInspection(true)
                    }
                    currentEquipment = bean
                    onEquipmentSelected(bean)
                }
            } else {
                currentEquipment = bean
                onEquipmentSelected(bean)
            }
            mTvChooseEquipmentTip.visibility = View.GONE
            if (isInspectionTask()) {
                mTvInspectionType.text = "正在巡检："
            } else {
                mTvInspectionType.text = "正在维保："
            }
            mTvEquipmentName.text = bean.equipmentName ?: ""
            mTvSwitch.text = getString(R.string.string_switch_equipment)
            mTvSwitch.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_switch, 0, 0, 0)
        }
    }

    open fun updateButtons() {
        // Submit and save need both an equipment and edit rights, while transfer needs only edit
        // rights.
        val hasEquipment = currentEquipment != null
        mLLTransformOther.isEnabled = editable
        mTvSubmit.isEnabled = hasEquipment && editable
        mTvSave.isEnabled = hasEquipment && editable
        mTvSubmit.setBackgroundResource(R.drawable.selector_submit_bg)
        mTvSubmit.invalidate()
    }

    /**
     * Android 10 及以上需要申请身体活动权限，拒绝时提示去设置页开启
     */
    protected fun checkActivityRecognitionPermission(onAgreeAction: () -> Unit) {
        // Activity recognition became a runtime permission in API 29; on older versions the action
        // runs at once.
        if (Build.VERSION.SDK_INT >= 29) {
            requestAppPermissions(
                this,
                listOf("android.permission.ACTIVITY_RECOGNITION"),
                {
                    onAgreeAction.invoke()
                },
                {
                    // On refusal the dialog's first callback opens the app settings, and the
                    // second closes the screen.
                    DialogUtils.showTwoButtonDialogCustom(
                        this,
                        "为了更好的记录巡检情况，请允许获取身体运动信息权限",
                        "确定",
                        true,
                        {
                            openAppSettings(this)
                        },
                        {
                            finish()
                        },
                    )
                },
            )
        } else {
            onAgreeAction.invoke()
        }
    }

    /**
     * Called from the submit button only once the record is editable and an equipment is chosen.
     */
    abstract fun submitTask()

    /**
     * Called at the end of every record detail update, after the floors and buttons are prepared.
     */
    abstract fun bindTaskUi()

    /**
     * Called once in initView; the returned list gets a new layout manager and the document
     * adapter.
     */
    abstract fun setupViewPager(): RecyclerView
}
