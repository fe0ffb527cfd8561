/*
 * Shared base for a maintenance task detail screen: it reads the page parameter from the launching
 * intent, binds the common views, loads the task's equipment list and reacts to what the view
 * models publish. Choosing an equipment drives the flow. The list observer picks one,
 * showEquipment stores it in currentEquipment and loads its record (by record ID or by task
 * detail), and the record observer then works out editable and readOnly and sets up the bottom
 * bar. submitPending marks edits that are not yet saved; back press, app backgrounding and
 * switching equipment save a draft while it is set. initData and subscribe touch the lateinit
 * views, so they depend on initView having run first; subclasses supply doSubmit, the document
 * list and bottom-bar updates.
 */
package com.taltatix.elevator.task.detail.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.InspectionDetailTurnOtherDialog
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.baseui.widget.dialog.TwoButtonDialog
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.local.ElevatorTaskDetailPageParam
import com.taltatix.elevator.entity.request.InspectionTaskFloorItem
import com.taltatix.elevator.task.cachelist.ElevatorTaskCacheViewModel
import com.taltatix.elevator.task.detail.ElevatorTaskDetailActivity
import com.taltatix.elevator.task.detail.ElevatorTaskDetailViewModel
import com.taltatix.elevator.task.detail.doc.TaskDocAdapter
import com.taltatix.elevator.task.detail.result.ElevatorTaskResultProblemActivity
import com.taltatix.elevator.task.list.ElevatorTaskListViewModel
import com.taltatix.elevator.task.list.equipment.EquipmentListDialog
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.request.InspectionTransferOtherBody
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.network.NetworkObserver
import com.pelmeza.basecore.util.network.NetworkRegistry
import com.pelmeza.basecore.util.network.NetworkType
import com.pelmeza.basecore.util.network.NetworkUtils
import com.pelmeza.elevator.ElevatorRes
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.showToast
import app.elevator.equipment.EquipmentListViewModel
import elevator.task.viewmodel.ElevatorManageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 任务详情页基类
 * 包含通用状态、ViewModel、公共方法和 UI 初始化
 */
abstract class BaseTaskDetailActivity<DB : ViewDataBinding> : BindingActivity<DB>(), View.OnClickListener,
    NetworkObserver {

    companion object {
        const val DEFAULT_VIEW_TYPE = 2

        /**
         * Always opens ElevatorTaskDetailActivity, storing pageParam under "key_bean", the same
         * key initView reads back.
         */
        fun launch(act: Activity, pageParam: ElevatorTaskDetailPageParam) {
            val intent = Intent(act, ElevatorTaskDetailActivity::class.java)
            intent.putExtra("key_bean", pageParam)
            act.startActivity(intent)
        }
    }

    /**
     * Equipment whose record is shown; null until one is chosen. The record observer can reset it
     * to null when the record's equipment is missing from the loaded list.
     */
    protected var currentEquipment: ElevatorManageEquipmentBean? = null
    /**
     * While true and editable, back press asks before leaving and app backgrounding saves a draft.
     * Save, submit, update, the discard choice and the background save all clear it.
     */
    protected var submitPending: Boolean = false
    /**
     * Kept so the transfer-success observer can dismiss the dialog it opened.
     */
    protected var turnOtherDialog: InspectionDetailTurnOtherDialog? = null
    /**
     * Set by the record observer: true when the record is show-only or the current equipment
     * already has a record ID; it hides the operator bar.
     */
    protected var readOnly: Boolean = false
    /**
     * Set by the record observer: true only when the record allows editing and the current
     * equipment has no record ID yet. Submit, save, transfer and draft saving are all gated on it.
     */
    protected var editable: Boolean = false
    /**
     * Taken from the intent; its recordId is rewritten as equipment changes and after a submit.
     */
    protected var pageParam: ElevatorTaskDetailPageParam? = null
    protected var extraValue: String? = null

    // ViewModel
    protected val equipmentViewModel: EquipmentListViewModel by viewModel()
    protected val taskDetailViewModel: ElevatorTaskDetailViewModel by viewModel()
    protected val taskListViewModel: ElevatorTaskListViewModel by viewModel()
    protected val transferViewModel: ElevatorManageViewModel by viewModel()
    /**
     * Its taskStateLiveData triggers a record reload when the cached task status changes.
     */
    private val taskCacheViewModel: ElevatorTaskCacheViewModel by viewModel()

    // UI 控件
    protected lateinit var tvTaskNotStart: TextView
    protected lateinit var clTopStatus: View
    protected lateinit var clTopLoss: View
    protected lateinit var tvChooseEquipmentTip: TextView
    protected lateinit var tvIdLossTip: TextView
    protected lateinit var tvDuration: TextView
    protected lateinit var tvInspectionType: TextView
    protected lateinit var tvEquipmentName: TextView
    protected lateinit var tvSwitch: TextView
    protected lateinit var mCommTitleLayout: CommTitleLayout

    // 底部操作区
    protected lateinit var llOperator: View
    protected lateinit var llTransformOther: View
    protected lateinit var tvSubmit: View
    protected lateinit var tvSave: View

    protected lateinit var tvNoNetTip: View
    protected lateinit var rvDoc: RecyclerView
    protected lateinit var docAdapter: TaskDocAdapter

    // ── 抽象方法 ──────────────────────────────────────────────

    /**
     * 提交当前设备的维保记录
     */
    abstract fun doSubmit()

    /**
     * 提供文档列表使用的 RecyclerView
     */
    abstract fun setupViewPager(): RecyclerView

    /**
     * 任务详情刷新后更新底部栏
     */
    abstract fun updateBottomBar()

    /**
     * Shows the "choose equipment" prompt, starts the equipment load and sets the no-network
     * banner from current connectivity. It then registers for network callbacks, which onDestroy
     * undoes, and asks for the task status that the taskStateLiveData observer compares.
     */
    @SuppressLint("MissingPermission")
    override fun initData() {
        super.initData()

        // With null this only sets the prompt texts; currentEquipment is left untouched.
        showEquipment(null)

        loadTaskEquipments()

        this@BaseTaskDetailActivity.tvNoNetTip.visibility = if (!(NetworkUtils.isConnected(this@BaseTaskDetailActivity))) View.VISIBLE else View.GONE
        NetworkRegistry.register(this)

        pageParam?.taskId?.let { taskCacheViewModel.getTaskStatus(it) }
    }

    /**
     * 按记录 ID 加载维保记录详情
     */
    protected fun getRecordDetail(onlyShow: Boolean = false) {
        // Does nothing without a record ID in pageParam. refreshEquipmentRecord copies the
        // equipment's record ID there before calling this with true. A null task ID is sent as an
        // empty string.
        pageParam?.recordId?.let { recordId ->
            taskDetailViewModel.saveTaskRecord(
                pageParam?.taskId ?: "",
                recordId,
                currentEquipment?.equipmentId,
                currentEquipment?.equipmentName,
                onlyShow
            )
        }
    }

    /**
     * 刷新任务详情
     */
    protected fun fetchTaskRecord() {
        // Used when no record ID is known; the equipment ID may be null, for example when no
        // equipment could be matched yet.
        pageParam?.taskId?.let {
            taskDetailViewModel.getTaskDetail(it, currentEquipment?.equipmentId)
        }
    }

    /**
     * 清除本地缓存
     */
    protected fun delTaskCache() {
        // No-op when no equipment is selected; missing IDs are passed as empty strings.
        currentEquipment?.let { equipment ->
            taskDetailViewModel.delTaskCache(pageParam?.taskId ?: "", equipment.equipmentId ?: "")
        }
    }

    override fun initView() {
        hideSoftWhenTouchOutside = false

        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("key_bean")) {
                // The cast is to a nullable type, so a missing or null extra leaves pageParam
                // null.
                pageParam = intent.getSerializableExtra("key_bean") as ElevatorTaskDetailPageParam?
            }
        }
        // finish() only schedules the close, so the binding below still runs; later code reaches
        // pageParam through safe calls.
        if (pageParam?.taskId.isNullOrEmpty()) {
            ToastUtils2.showResInfo(ElevatorRes.Strings.string_task_id_empty)
            finish()
        }

        // 绑定通用控件
        tvTaskNotStart = findViewById(ElevatorRes.Id.mTvTaskNotStart)
        clTopStatus = findViewById(ElevatorRes.Id.mClTopStatus)
        clTopLoss = findViewById(ElevatorRes.Id.mClTopLoss)
        tvChooseEquipmentTip = findViewById(ElevatorRes.Id.mTvChooseEquipmentTip)
        tvIdLossTip = findViewById(ElevatorRes.Id.mIdLossTip)
        tvDuration = findViewById(ElevatorRes.Id.mTvDuration)
        tvEquipmentName = findViewById(ElevatorRes.Id.mTvEquipmentName)
        tvInspectionType = findViewById(ElevatorRes.Id.mTvInspectionType)
        tvSwitch = findViewById(ElevatorRes.Id.mTvSwitch)
        mCommTitleLayout = findViewById(ElevatorRes.Id.mCommTitleLayout)
        llOperator = findViewById(ElevatorRes.Id.mLLOperator)
        llTransformOther = findViewById(ElevatorRes.Id.mLLTransformOther)
        tvSubmit = findViewById(ElevatorRes.Id.mTvSubmit)
        tvSave = findViewById(ElevatorRes.Id.mTvSave)
        tvNoNetTip = findViewById(ElevatorRes.Id.mTvNoNetTip)

        // All five clickable views share onClick, which dispatches on view ID.
        clTopStatus.setOnClickListener(this)
        // Switch, transfer, submit and save are handled in onClick too.
        listOf(tvSwitch, llTransformOther, tvSubmit, tvSave).forEach { it.setOnClickListener(this) }

        // 由子类提供文档列表
        rvDoc = setupViewPager()

        // 初始化通用UI
        tvIdLossTip.text = "当期任务已漏检！"
        tvChooseEquipmentTip.text = "扫描设备二维码可快速打开维保任务哦"

        // 初始化 RecyclerView
        rvDoc.layoutManager = LinearLayoutManager(this)
        docAdapter = TaskDocAdapter(this)
        rvDoc.adapter = docAdapter

        // 初始化 ViewModel 加载监听
        initViewModelLoading(equipmentViewModel)
        initViewModelLoading(transferViewModel)


        // Records the visit with the task ID, or an empty string when there is none.
        EventTracker.onEvent("patrol_task_detail_visit",
            hashMapOf("task_type" to "维保", "task_id" to (pageParam?.taskId ?: "")))
    }



    /**
     * 加载任务设备列表
     */
    private fun loadTaskEquipments() {
        // Without a task ID nothing is loaded. A list already carried in pageParam is posted
        // straight to mListData, which fires the list observer without a network call.
        // useEquipmentCache defaults to true when unset.
        val param = pageParam ?: return
        val taskId = param.taskId ?: return
        val cachedEquipments = param.taskEquipmentList
        if (cachedEquipments != null) {
            equipmentViewModel.mListData.value = cachedEquipments
            return
        }
        equipmentViewModel.getTaskEquipmentList(taskId, param.useEquipmentCache ?: true)
    }


    /**
     * 显示设备信息
     */
    open fun showEquipment(bean: ElevatorManageEquipmentBean?) {
        // The top status area is shown in both branches; updateTaskStatusUi relies on this to
        // re-show it after hiding it.
        clTopStatus.visibility = View.VISIBLE

        if (bean == null) {
            tvChooseEquipmentTip.visibility = View.VISIBLE
            tvInspectionType.text = ""
            tvEquipmentName.text = getString(ElevatorRes.Strings.string_please_choose_equipment)
        } else {
            // A reload only happens when the equipment ID changes. The record observer calls this
            // with the bean it has just stored, so the IDs match and no second fetch loops back.
            // Unsaved edits are cached before currentEquipment is replaced, because
            // saveRecordDetail reads currentEquipment.
            if (currentEquipment != null) {
                if (!TextUtils.equals(currentEquipment?.equipmentId, bean.equipmentId)) {
                    if (pageParam?.taskId != null && submitPending) {
                        saveRecordDetail(true)
                    }
                    currentEquipment = bean
                    refreshEquipmentRecord(bean)
                }
            } else {
                currentEquipment = bean
                refreshEquipmentRecord(bean)
            }

            tvChooseEquipmentTip.visibility = View.GONE
            tvInspectionType.text = "正在维保："
            tvEquipmentName.text = bean.equipmentName ?: ""
        }
    }


    /**
     * An equipment that already has a record ID loads that record for display only. Otherwise the
     * stale ID is cleared from pageParam and the task detail is fetched. Example: recordId "" →
     * pageParam.recordId = null → fetchTaskRecord.
     */
    protected fun refreshEquipmentRecord(equipmentBean: ElevatorManageEquipmentBean) {
        if (TextUtils.isEmpty(equipmentBean.recordId).not()) {
            pageParam?.recordId = equipmentBean.recordId
            getRecordDetail(true)
        } else {
            pageParam?.recordId = null
            fetchTaskRecord()
        }
    }

    /**
     * 保存记录详情到缓存
     */
    protected fun saveRecordDetail(needCache: Boolean) {
        // Sends the view model's current record detail along with the equipment's ID, name and
        // record ID, using empty strings for missing values. needCache is forwarded unchanged.
        pageParam?.taskId?.let {
            taskDetailViewModel.saveInspectionRecordDetail(
                it,
                taskDetailViewModel.taskRecordDetail.value,
                currentEquipment?.equipmentId ?: "",
                currentEquipment?.equipmentName ?: "",
                taskDetailViewModel.taskRecordDetail.value?.taskStatus,
                currentEquipment?.recordId ?: "",
                taskDetailViewModel.taskRecordDetail.value?.planCategory,
                needCache
            )
        }
        // Runs even without a task ID: it fills in an empty taskId on the equipment before asking
        // the list view model to update its time.
        currentEquipment?.let { equipment ->
            if (TextUtils.isEmpty(equipment.taskId)) {
                equipment.taskId = pageParam?.taskId ?: ""
            }
            equipmentViewModel.updateEquipmentTime(equipment)
        }
    }

    /**
     * 提交成功后清除本地草稿
     */
    private fun clearLocalDraft() {
        // Returns early with no equipment. Otherwise the order is: delete the attachment files
        // listed in ticketItemIds and empty that list, delete the record's local files, sync the
        // record, write the record ID into the equipment list, then save without caching.
        val currentEq = currentEquipment
        if (currentEq == null) {
            return
        }

        FileUtils.deleteFiles(taskDetailViewModel.ticketItemIds)
        taskDetailViewModel.ticketItemIds.clear()

        taskDetailViewModel.taskRecordDetail.value?.delLocalFile()

        pageParam?.taskId?.let {
            taskDetailViewModel.syncTaskRecord(true, it, currentEq.equipmentId ?: "")
        }

        currentEq.let { equipment ->
            equipmentViewModel.updateEquipmentRecordId(
                pageParam?.taskId ?: "",
                equipment.equipmentId,
                equipment.recordId ?: "")
        }

        saveRecordDetail(false)

        // The != true test also counts a missing record detail as not normal, so the problem
        // screen opens whenever an equipment is set and the record is absent or not normal.
        if (taskDetailViewModel.taskRecordDetail.value?.isTaskNormal() != true) {
            if (currentEquipment != null) {
                ElevatorTaskResultProblemActivity.start(
                    this,
                    pageParam?.taskId ?: "",
                    currentEquipment!!
                )
            }
        }

        // True when the list is null or every entry has a non-empty record ID. Example: three
        // equipments, one with recordId "" → false, so the screen stays open; an empty list gives
        // true.
        val allSubmit = equipmentViewModel.mListData.value?.let { list ->
            val hasEmpty = list.any { TextUtils.isEmpty(it.recordId) }
            !hasEmpty
        } ?: true

        // Reloads the submitted record in show-only mode.
        getRecordDetail(true)

        if (allSubmit) {
            finish()
        }
    }

    /**
     * Asks only when there are unsaved edits on an editable record with an equipment shown; every
     * other case closes straight away.
     */
    override fun onBackPressed() {
        if (submitPending && editable) {
            if (currentEquipment == null) {
                super.onBackPressed()
            } else {
                showOperatorDialog { super.onBackPressed() }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            ElevatorRes.Id.mTvSwitch,
            ElevatorRes.Id.mClTopStatus -> showEquipmentPicker()
            ElevatorRes.Id.mLLTransformOther -> {
                // Transfer needs a selected equipment with a project ID; without a selection the
                // click is ignored.
                val equipment = currentEquipment ?: return
                if (TextUtils.isEmpty(equipment.projectId)) {
                    ToastUtils2.showInfo("参数错误")
                    return
                }
                turnOtherDialog = InspectionDetailTurnOtherDialog(equipment.projectId,
                    object : InspectionDetailTurnOtherDialog.OnConfirmClickListener {
                        override fun onConfirmClick(params: InspectionTransferOtherBody) {
                            // Read again at confirm time, because the equipment may change while
                            // the dialog is open.
                            val eq = currentEquipment ?: return
                            pageParam?.taskId?.let {
                                transferViewModel.transferTaskOther(it, eq.equipmentId, params)
                            }
                        }
                    })
                turnOtherDialog?.show(supportFragmentManager)
            }
            // Ignored unless editable; needs a selected equipment before handing off to the
            // subclass.
            ElevatorRes.Id.mTvSubmit -> {
                if (editable) {
                    if (currentEquipment == null) {
                        ToastUtils2.showInfo(getString(ElevatorRes.Strings.string_please_choose_equipment))
                        return
                    }
                    doSubmit()
                }
            }
            // Caches the draft and clears submitPending, so leaving afterwards no longer asks.
            ElevatorRes.Id.mTvSave -> {
                if (editable) {
                    saveRecordDetail(true)
                    ToastUtils2.showInfo("保存成功")
                    submitPending = false
                }
            }
        }
    }

    /**
     * Pairs with the register call in initData; onPause and onResume pause and resume the same
     * registration.
     */
    override fun onDestroy() {
        NetworkRegistry.unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        NetworkRegistry.pause(this)
    }

    override fun onResume() {
        super.onResume()
        NetworkRegistry.resume(this)
    }

    override fun onNoNetwork() {
        tvNoNetTip.visibility = View.VISIBLE
    }

    /**
     * Any network type change is taken as being connected again, so the banner is hidden.
     */
    override fun onNetworkTypeChanged(networkType: NetworkType) {
        tvNoNetTip.visibility = View.GONE
    }

    /**
     * The first callback discards the edits (clears submitPending) and continues. The second saves
     * a cached draft and continues, but only when a task ID exists; without one, that choice does
     * nothing.
     */
    private fun showOperatorDialog(onOperatorFinishAction: () -> Unit) {
        TwoButtonDialog(
            {
                submitPending = false
                onOperatorFinishAction()
            },
            {
                pageParam?.taskId?.let {
                    saveRecordDetail(true)
                    onOperatorFinishAction()
                }
            }
        ).show(supportFragmentManager)
    }

    /**
     * Shows the picker only when the list is non-empty; editable is passed to the dialog.
     */
    private fun showEquipmentPicker() {
        pageParam?.taskId?.let {
            fetchEquipments { equipments ->
                if (equipments.isNotEmpty()) {
                    EquipmentListDialog(
                        false,
                        editable,
                        equipments,
                        {},
                        {},
                        {}
                    ).show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * A list carried in pageParam is returned synchronously; otherwise it is loaded through the
     * view model and delivered to the callback.
     */
    private fun fetchEquipments(onLoaded: (List<ElevatorManageEquipmentBean>) -> Unit) {
        pageParam?.taskEquipmentList?.let { list ->
            onLoaded(list)
            return
        }

        equipmentViewModel.getTaskEquipmentList(
            pageParam?.taskId ?: "",
            pageParam?.useEquipmentCache ?: true
        ) { eqs -> onLoaded(eqs) }
    }

    override fun subscribe() {
        super.subscribe()

        // Recomputes the selection, the floor list and the edit flags each time a record detail
        // arrives; null values are ignored.
        taskDetailViewModel.taskRecordDetail.observe(this) {
            if (it != null) {
                // The record's equipment is looked up in the loaded list. If it is not found,
                // currentEquipment becomes null and showEquipment(null) shows the prompt.
                if (!TextUtils.isEmpty(it.mEquipmentId)) {
                    val equipment = equipmentViewModel.mListData.value?.find { bean ->
                        TextUtils.equals(it.mEquipmentId, bean.equipmentId)
                    }
                    currentEquipment = equipment
                    if (currentEquipment != null && !TextUtils.isEmpty(currentEquipment?.recordId)) {
                        pageParam?.recordId = currentEquipment?.recordId
                    }
                    showEquipment(currentEquipment)
                }

                // Keeps floors with no category, or with the current equipment's category.
                // Example: equipment category "A" and floors "", "A", "B" → the first two stay. It
                // is skipped when the equipment or its category is missing.
                if (currentEquipment != null && !TextUtils.isEmpty(currentEquipment?.equipmentId) && !TextUtils.isEmpty(
                        currentEquipment?.equipmentCategoryId)) {
                    it.taskFloorList = it.taskFloorList?.filter { floor ->
                        TextUtils.isEmpty(floor.equipmentCategoryId) || (TextUtils.equals(floor.equipmentCategoryId, currentEquipment?.equipmentCategoryId))
                    } as ArrayList<InspectionTaskFloorItem>?
                }
                // Reindexes the floors and copies requirement and needImage onto each. Only the
                // first floor starts open, and only when an equipment is selected.
                it.taskFloorList?.forEachIndexed { index, body ->
                    body.position = index
                    body.requirement = it.requirement
                    body.needImage = it.needImage
                    body.isOpen = false

                    if (currentEquipment != null && index == 0) {
                        body.isOpen = true
                    }

                    // For an already submitted equipment, each item's result is copied into
                    // resultCheckByNetFlag.
                    if (!TextUtils.isEmpty(currentEquipment?.recordId)) {
                        body.taskItemList?.forEach { item ->
                            item.resultCheckByNetFlag = item.result
                        }
                    }
                }

                // Example: canEdit true and recordId "" → editable true, and with isOnlyShow false
                // → readOnly false. With recordId "R1", editable is false and readOnly is true.
                editable = if (it.canEdit(currentEquipment)) {
                    TextUtils.isEmpty(currentEquipment?.recordId)
                } else {
                    false
                }

                readOnly = if (it.isOnlyShow(currentEquipment)) true else !TextUtils.isEmpty(
                    currentEquipment?.recordId
                )

                llOperator.visibility = if (readOnly) View.GONE else View.VISIBLE

                updateButtonStates()

                // Non-handlers lose transfer, submit and save; among handlers, only the main one
                // sees transfer.
                if (it.isDealUser(currentEquipment)) {
                    llTransformOther.visibility = if (it.isMainDealUser(currentEquipment)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    llTransformOther.visibility = View.GONE
                    tvSubmit.visibility = View.GONE
                    tvSave.visibility = View.GONE
                }
                // Called last so the subclass sees the final flags and visibilities.
                updateBottomBar()
            }
        }

        // A single equipment is shown directly. With several, the one matching
        // pageParam.equipmentId is shown, otherwise the task detail is fetched without an
        // equipment. A null or empty list does nothing.
        equipmentViewModel.mListData.observe(this) {
            if (it != null && it.isNotEmpty()) {
                if (it.size == 1) {
                    showEquipment(it[0])
                } else {
                    if (!TextUtils.isEmpty(pageParam?.equipmentId)) {
                        val equipment = it.find { bean ->
                            TextUtils.equals(pageParam?.equipmentId, bean.equipmentId)
                        }
                        if (equipment != null) {
                            showEquipment(equipment)
                        } else {
                            fetchTaskRecord()
                        }
                    } else {
                        fetchTaskRecord()
                    }
                }
            }
        }

        // Dismisses with state loss allowed, since this can arrive while the activity is stopping,
        // then broadcasts the transfer and closes.
        transferViewModel.transferSuccess.observe(this) {
            ToastUtils2.showInfo("转派成功")
            turnOtherDialog?.dismissAllowingStateLoss()
            turnOtherDialog = null

            LiveEventBus.get("channel_elevator_task_turn_other_success", String::class.java).post("")
            finish()
        }

        // The new record ID is written into currentEquipment, pageParam and the matching list
        // entries before clearLocalDraft runs, because its allSubmit check reads the list's record
        // IDs.
        taskDetailViewModel.submittedRecordId.observe(this) { recordId ->
            if (!TextUtils.isEmpty(recordId)) {
                currentEquipment?.recordId = recordId
                pageParam?.recordId = recordId
                equipmentViewModel.mListData.value?.forEachIndexed { index, equipment ->
                    if (TextUtils.equals(equipment.equipmentId, currentEquipment?.equipmentId)) {
                        equipmentViewModel.mListData.value?.get(index)?.recordId = recordId
                    }
                }
            }

            LiveEventBus.get("channel_elevator_task_submit_success", String::class.java).post("")
            showToast(this, getString(ElevatorRes.Strings.string_submit_success))

            clearLocalDraft()

            EventTracker.onEvent("patrol_task_post",
                hashMapOf("task_type" to "维保", "task_id" to (pageParam?.taskId ?: "")))

            submitPending = false
            finish()
        }

        // Same cleanup as a submit, but without propagating a record ID or sending the analytics
        // event.
        taskDetailViewModel.updatedRecordId.observe(this) {
            LiveEventBus.get("channel_elevator_task_submit_success", String::class.java).post("")
            showToast(this, getString(ElevatorRes.Strings.string_update_success))

            clearLocalDraft()
            submitPending = false
            finish()
        }

        // Reloads only when the cached status belongs to the same task and differs from the loaded
        // record's status.
        taskCacheViewModel.taskStateLiveData.observe(this) {
            taskDetailViewModel.taskRecordDetail.value?.let { data ->
                if (TextUtils.equals(data.taskId, it.taskId) && !TextUtils.equals(data.taskStatus, it.taskStatus)) {
                    currentEquipment?.let { equipment ->
                        refreshEquipmentRecord(equipment)
                    }
                }
            }
        }

        // A true flag saves the record without caching.
        taskDetailViewModel.editableFlag.observe(this) {
            if (it == true) {
                saveRecordDetail(false)
            }
        }

        // On backgrounding, unsaved editable edits are saved as a cached draft and the pending
        // mark is cleared.
        LiveEventBus.get("channel_app_background", Any::class.java)
            .observe(this, Observer {
                if (submitPending && editable) {
                    saveRecordDetail(true)
                    submitPending = false
                }
            })
    }

    /**
     * Transfer depends only on editable; submit and save also need a selected equipment. The
     * submit background is reapplied on every call.
     */
    open fun updateButtonStates() {
        val enabled = currentEquipment != null
        llTransformOther.isEnabled = editable
        tvSubmit.isEnabled = enabled && editable
        tvSave.isEnabled = enabled && editable
        tvSubmit.setBackgroundResource(ElevatorRes.Drawable.bg_submit_button)
        tvSubmit.invalidate()
    }

    /**
     * 更新状态UI
     */
    @SuppressLint("SetTextI18n")
    protected fun updateTaskStatusUi() {
        tvTaskNotStart.visibility = View.GONE
        clTopStatus.visibility = View.GONE
        clTopLoss.visibility = View.GONE
        tvChooseEquipmentTip.visibility = View.GONE

        taskDetailViewModel.taskRecordDetail.value?.let { recordDetail ->
            when (recordDetail.taskStatus) {
                "0" -> {
                    tvTaskNotStart.visibility = View.VISIBLE
                    tvTaskNotStart.text = "维保任务开始时间：${recordDetail.startAt ?: ""}"
                    llTransformOther.isEnabled = false
                    tvSubmit.isEnabled = false
                    tvSave.isEnabled = false
                    showEquipment(currentEquipment)
                }
                "1" -> {
                    showEquipment(currentEquipment)
                    llTransformOther.isEnabled = true
                    tvSubmit.isEnabled = true
                    tvSave.isEnabled = true
                }
                "2" -> {
                    showEquipment(currentEquipment)
                    llTransformOther.isEnabled = editable
                    tvSubmit.isEnabled = editable
                    tvSave.isEnabled = editable
                }
                "3" -> {
                    clTopLoss.visibility = View.VISIBLE
                    showEquipment(currentEquipment)
                    llTransformOther.isEnabled = false
                    tvSubmit.isEnabled = false
                    tvSave.isEnabled = false
                }
                "4" -> {
                    clTopLoss.visibility = View.VISIBLE
                    tvIdLossTip.text = "当期任务异常！"
                    llTransformOther.isEnabled = false
                    tvSubmit.isEnabled = false
                    tvSave.isEnabled = false
                    showEquipment(currentEquipment)
                }
                "5" -> {
                    clTopLoss.visibility = View.VISIBLE
                    tvIdLossTip.text = "当期任务停用！"
                    llTransformOther.isEnabled = false
                    tvSubmit.isEnabled = false
                    tvSave.isEnabled = false
                    showEquipment(currentEquipment)
                }
            }
        }
    }

}
