/*
 * Shows one elevator inspection task record for the current equipment, with floors and their task
 * items in a RecyclerView, a task-info header, and a footer holding the remark, defect tags,
 * question type and standard documents. All data lives in taskDetailViewModel.taskRecordDetail.
 * updateBottomBar binds it into the views, and edits write straight back into that bean and call
 * refreshEditState to set submitPending. doSubmit validates and sends the record. Ticket, repair
 * and recalculated-result events from LiveData and LiveEventBus update matching task items and
 * refresh only those rows. initView must inflate both bindings before super.initView, because the
 * base setup may call setupViewPager, which reads otherBinding.
 */
package com.taltatix.elevator.task.detail

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils as BlankjScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.ScrollControlLinearLayoutManger
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.request.ElevatorAddRepairTaskBody
import com.taltatix.elevator.entity.request.ElevatorAddTaskRecordBody
import com.taltatix.elevator.entity.request.InspectionTaskFloorItem
import com.taltatix.elevator.entity.request.InspectionTaskItem
import com.taltatix.elevator.entity.response.ElevatorTaskDocBean
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean
import com.taltatix.elevator.task.detail.base.BaseTaskDetailActivity
import com.taltatix.elevator.task.detail.doc.FloorActionListener
import com.taltatix.elevator.task.detail.doc.InspectionFloorAdapter
import com.taltatix.elevator.task.detail.question.ElevatorChooseQuestionTypeActivity
import com.taltatix.elevator.task.repair.ElevatorRepairTaskListViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.elevator.R
import com.pelmeza.elevator.databinding.EngineerManageTaskDetailBinding
import com.pelmeza.elevator.databinding.InspectionTaskInfoBinding
import com.pelmeza.elevator.databinding.WorkOrderApplyBaseBinding
import app.ui.ToastUtils2
import elevator.manage.ElevatorFormatter
import app.elevator.tagselect.SelectableTagAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ElevatorTaskDetailActivity : BaseTaskDetailActivity<EngineerManageTaskDetailBinding>(),
    View.OnClickListener {

    /**
     * Header view added to the floor adapter in initView. Its sections switch between plan info
     * and record info depending on whether the page has a recordId.
     */
    private lateinit var topInfoBinding: InspectionTaskInfoBinding
    /**
     * Footer view added to the floor adapter. It holds the remark input, defect tag flow,
     * question-type picker, defect panel and standard-document list.
     */
    private lateinit var otherBinding: WorkOrderApplyBaseBinding
    private val repairViewModel: ElevatorRepairTaskListViewModel by viewModel()
    /**
     * Running vertical scroll distance of the floor list in pixels. updateToTopVisibility compares
     * it with contentWidth.
     */
    private var scrollOffset = 0
    override fun getLayoutId() = R.layout.elevator_engineer_manage_task_detail

    /**
     * Threshold for showing the to-top button: screen height minus 45dp, in pixels. For example, a
     * 2000px screen at density 3 gives 2000 - 135 = 1865.
     */
    private val contentWidth by lazy { BlankjScreenUtils.getScreenHeight() - SizeUtils.dp2px(45.0f) }

    /**
     * Rebuilt from the current defect list every time bindDefectList runs.
     */
    private var defectAdapter: SelectableTagAdapter? = null

    /**
     * Both are set by onChildChanged when a task item asks for a question type, and both are
     * cleared when the footer picker is used. onActivityResult treats either being null as a
     * choice for the footer defect.
     */
    private var selectedFloorPosition: Int? = null
    private var selectedItemPosition: Int? = null

    private lateinit var adapter: InspectionFloorAdapter

    /**
     * Rebuilds the whole page from the stored detail and does nothing until the detail is loaded.
     * It resets floor expansion, fills the header, passes the mode flags to the adapter, fills the
     * footer from defectVo, binds the defect tags and doc list, then refreshes the base button
     * states.
     */
    private fun bindRecordDetail() {
        val detail = taskDetailViewModel.taskRecordDetail.value ?: return
        // 默认设置所有楼层折叠
        detail.taskFloorList?.forEach {
            it.isOpen = false
        }
        // Only the first floor opens, and only when an equipment is selected, so with no equipment
        // every floor stays collapsed.
        detail.taskFloorList?.firstOrNull()?.apply {
            // 默认展开第一层
            if (currentEquipment != null) isOpen = true
        }

        mDataBind.mCommTitleLayout.setTitle(detail.planName ?: "")

        topInfoBinding.run {
            // 点检标准名称
            tvTaskStandard.text = detail.standardName

            // With no recordId the header shows the plan's standard remark; with one it shows who
            // handled the record and when.
            if (TextUtils.isEmpty(pageParam?.recordId)) {
                llInspectionTaskInfo.isVisible = true
                llRecordInfo.isVisible = false
                clrtItem3.setRightText(detail.standardRemark)
            } else {
                llRecordInfo.isVisible = true
                llInspectionTaskInfo.isVisible = false
                clrtItem4.setRightText(detail.projectName)
                clrtItem41.setRightText(detail.communityName)
                clrtItem5.setRightText(detail.getMainDealUser())
                clrtItem7.setRightText(detail.updatedAt)
            }
        }


        adapter.detailMode = readOnly
        adapter.editable = editable
        // The adapter shows results only when the current equipment already has a saved record.
        adapter.resultFlag = !TextUtils.isEmpty(currentEquipment?.recordId)
        adapter.setList(detail.taskFloorList)

        otherBinding.run {

            // 备注
            etInput.setEditEnable(editable)
            flawTagFlow.isEnabled = editable
            flawTagFlow.isFocusable = editable

            // 缺陷相关
            if (detail.defectVo == null) {
                detail.defectVo = ElevatorTaskRecordDetailBean.DefectVo()
            }

            detail.defectVo?.run {
                // Read-only mode shows the text views; otherwise the edit containers are shown.
                llContainerEdit.isVisible = !readOnly
                llContainerShow.isVisible = readOnly

                tvQuestionType.text = questionName

                // Setting the stored remark fires the TextWatcher, but it compares against this
                // same value, so binding does not mark the page pending.
                etInput.getInputView().setText(remark)

                // 只读模式
                tvQuestionTypeShow.text = questionName ?: "无"

                tvQuestionDesc.isVisible = !TextUtils.isEmpty(remark)
                tvQuestionDesc.text = remark

                tvDefect.text = defectNameShow()
            }
            // Also called whenever transferViewModel.defectList changes, so the tags are rebound
            // once the list loads.
            bindDefectList()
        }

        // 标准文件
        if (!detail.standardFiles.isNullOrEmpty()) {
            otherBinding.llDoc.isVisible = true
            val docList = arrayListOf<ElevatorTaskDocBean>()
            detail.standardFiles?.forEach {
                docList.add(ElevatorTaskDocBean(it.fileName ?: "", it.url ?: ""))
            }
            docAdapter.setList(docList)
        } else {
            otherBinding.llDoc.isVisible = false
        }

        this@ElevatorTaskDetailActivity.updateButtonStates()
    }

    /**
     * Marks unsaved changes. Saving, binding or a successful submit clears the flag again.
     */
    private fun refreshEditState() {
        submitPending = true
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    private fun View.setViewVisible(show: Boolean) {
        if (show) visibility = View.VISIBLE else visibility = View.GONE
    }

    /**
     * Requires a selected equipment and a loaded detail. checkSubmitResult returns a pair of a
     * pass flag and a check result. On pass, the record is saved locally, the pending flag is
     * cleared and a request body is built and submitted. On failure, the error message is shown
     * and the list scrolls to the offending floor. needCalculateResultFromNet goes both to the
     * check and into the body.
     */
    private fun submitRecord(needCalculateResultFromNet: Boolean) {
        if (currentEquipment == null) {
            ToastUtils2.showInfo(getString(R.string.please_select_equipment))
            return
        }

        val detail = taskDetailViewModel.taskRecordDetail.value ?: return
        val result = detail.checkSubmitResult(needCalculateResultFromNet)
        if (result.first) {
            saveRecordDetail(true)
            submitPending = false

            val requestBody = ElevatorAddTaskRecordBody()

            // The end time is stamped only for a record not yet saved, so resubmitting keeps its
            // first end time.
            if (currentEquipment?.recordId.isNullOrEmpty()) {
                currentEquipment?.endTime = System.currentTimeMillis()
            }
            ElevatorFormatter.fillRecordTimes(currentEquipment, requestBody)


            requestBody.taskId = pageParam?.taskId
            requestBody.recordId = currentEquipment?.recordId
            requestBody.equipmentId = currentEquipment?.equipmentId
            // The floor list is copied into a new list, but its floor objects are the ones the
            // adapter shows.
            requestBody.taskFloorList = detail.taskFloorList?.toMutableList()
            // defectParam is the same object as detail.defectVo, so setting equipmentId here also
            // writes it into the stored detail.
            requestBody.defectParam = detail.defectVo
            requestBody.defectParam?.equipmentId = currentEquipment?.equipmentId
            requestBody.result = detail.isTaskNormal()
            requestBody.needCalculateResultFromNet = needCalculateResultFromNet

            taskDetailViewModel.submitTaskWithAction(requestBody, null) {}
        } else {
            val checkResult = result.second
            ToastUtils2.showInfo(checkResult.errorMsg)// 提示错误信息

            // A missing position becomes -1, which skips the scroll.
            val floorIndex = checkResult.floorPosition ?: -1
            val itemIndex = checkResult.taskItemPosition ?: -1
            // 定位到错误的item
            if (floorIndex >= 0 && itemIndex >= 0) {
                try {
                    //根据楼层item所在的索引，查找对应楼层数据
                    val floorData = adapter.data[floorIndex]
                    if (floorData.isOpen) {
                        // +1 跳过列表头部视图
                        mDataBind.mRvInspectionItem.scrollToPosition(
                            floorIndex + 1
                        )
                    } else {
                        // 展开有问题的楼层
                        floorData.isOpen = true
                        // Adapter positions are one higher than floor indexes because the header
                        // sits at position 0. For example, floor index 2 is position 3. The floor
                        // is expanded and refreshed with payload 1 first, and the scroll waits
                        // 300ms so it lands after the expanded layout.
                        adapter.notifyItemChanged(floorIndex + 1, 1)
                        Handler().postDelayed({
                            //延迟0.3秒后滚动
                            mDataBind.mRvInspectionItem.scrollToPosition(floorIndex + 1)
                        }, 300)
                    }
                } catch (e: Exception) {
                    // An index outside adapter.data ends up here and leaves the list unscrolled.
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * 提交任务
     */
    override fun doSubmit() {
        // The user-triggered submit asks for net result calculation. The follow-up submits from
        // subscribe and onTaskItemsRefreshed pass false instead.
        submitRecord(true)
    }

    /**
     * 绑定缺陷列表
     */
    private fun bindDefectList() {
        // With no defects the method returns before creating a tag adapter, so the tag flow keeps
        // whatever it had.
        val defectList = transferViewModel.defectList.value ?: emptyList()
        if (defectList.isEmpty()) {
            return
        }

        /**
         * 缺陷列表信息
         */
        var defectListString = "" // 缺陷列表拼接字符串

        val defectNameList = mutableListOf<String>()
        defectList.forEach {
            defectNameList.add(it.name ?: "")
        }

        defectAdapter = SelectableTagAdapter(this@ElevatorTaskDetailActivity, defectNameList)
        defectAdapter?.selectable = editable
        otherBinding.flawTagFlow.adapter = defectAdapter

        // 显示缺陷内容
        defectList.forEachIndexed { index, selector ->
            defectListString += if (index == 0) {
                "${selector.name ?: ""}：${selector.remark ?: ""}"
            } else {
                "\n${selector.name ?: ""}：${selector.remark ?: ""}"
            }
        }
        otherBinding.apply {
            tvDesc.text = defectListString
            tvDescShow.text = defectListString
        }

        // Restores the saved selection. The first defect whose value equals defectValue is
        // selected, and the labelled run stops the scan at that match. When no defect matches,
        // defectP stays -1 and nothing is selected.
        taskDetailViewModel.taskRecordDetail.value?.defectVo?.run {
            if (defectValue.isNullOrEmpty().not()) {
                var defectP = -1 // 选中缺陷下标
                run breaking@{
                    defectList.indices.forEach {
                        if (TextUtils.equals(defectValue, defectList[it].value)) {
                            defectP = it
                            return@breaking
                        }
                    }
                }

                if (defectP in 0..defectList.size) {
                    otherBinding.flawTagFlow.adapter?.setSelectedList(defectP)
                }
            }
        } ?: otherBinding.flawTagFlow.adapter?.setSelectedList(HashSet<Int>())
    }

    /**
     * 绑定其他布局控件点击事件
     */
    private fun bindOtherListeners() {
        // Wires the footer controls. Each one writes into taskRecordDetail.defectVo and marks the
        // page pending, except the panel toggle.
        otherBinding.run {
            // 展开或收起缺陷面板
            tvDefect.setOnClickListener {
                // The defect panel opens only once an equipment is selected.
                if (currentEquipment != null) {
                    setDefectPanelExpanded(!llContainer.isVisible)
                } else ToastUtils2.showInfo("请先选择设备")
            }

            ivClose.setOnClickListener {
                setDefectPanelExpanded(false)
            }

            // 问题选择
            llChooseQuestionType.setOnClickListener {
                // Ignored in non-editable mode or before the detail loads. The item positions are
                // cleared so the picked type goes to the footer defect.
                if (editable) {
                    if (taskDetailViewModel.taskRecordDetail.value != null) {
                        selectedFloorPosition = null
                        selectedItemPosition = null
                        chooseQuestionType()
                    }
                }
            }

            // 备注
            etInput.isEnabled = editable
            etInput.getInputView().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Editing marks the page pending when the text differs from the stored remark,
                    // empty when null. setText with the same value during binding does not mark it.
                    if (!TextUtils.equals(
                            editable,
                            taskDetailViewModel.taskRecordDetail.value?.defectVo?.remark ?: ""
                        )
                    ) {
                        refreshEditState()
                    }

                    // The trimmed text is stored, so the stored remark never carries leading or
                    // trailing spaces.
                    taskDetailViewModel.taskRecordDetail.value?.defectVo?.remark =
                        editable.toString().trim()
                }
            })
            // 缺陷选中监听
            flawTagFlow.isEnabled = editable
            // At most one defect can be selected. Clicking the selected tag again leaves the
            // selection empty, which clears the defect name and value.
            flawTagFlow.setMaxSelectCount(1)
            flawTagFlow.setOnTagClickListener { _, position, _ ->
                refreshEditState()
                if (flawTagFlow.selectedList.isNullOrEmpty()) {
                    // 重置缺陷描述
                    taskDetailViewModel.taskRecordDetail.value?.defectVo?.defectName = null
                    taskDetailViewModel.taskRecordDetail.value?.defectVo?.defectValue = null
                } else {
                    // position indexes transferViewModel.defectList, the same list the tags were
                    // built from in bindDefectList.
                    transferViewModel.defectList.value?.get(position)?.run {
                        // 设置缺陷描述
                        taskDetailViewModel.taskRecordDetail.value?.defectVo?.defectName = name
                        taskDetailViewModel.taskRecordDetail.value?.defectVo?.defectValue = value
                    }
                }

                false
            }
        }
    }

    /**
     * When expanded, the close icon shows and the open arrow is turned 180 degrees; collapsing
     * reverses both.
     */
    private fun setDefectPanelExpanded(expand: Boolean) {
        otherBinding.apply {
            if (expand) {
                llContainer.visibility = View.VISIBLE
                ivClose.visibility = View.VISIBLE
                ivOpen.rotation = 180f
            } else {
                llContainer.visibility = View.GONE
                ivClose.visibility = View.GONE
                ivOpen.rotation = 0f
            }
        }
    }

    /**
     * Returns the Koin-injected repair view model that submitRepairTask uses.
     */
    @JvmName("repairViewModelOf") private fun getRepairViewModel(): ElevatorRepairTaskListViewModel {
        return repairViewModel
    }

    @JvmName("contentWidthOf") private fun getContentWidth(): Int {
        return contentWidth
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 is the one chooseQuestionType starts the picker with, and key_bean
        // carries a NameAndValueBean. Any returned extra marks the page pending, even when the
        // bean is null.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            data?.run {
                if (hasExtra("key_bean")) {
                    refreshEditState()
                    // 选中问题类型
                    val bean = getSerializableExtra("key_bean") as NameAndValueBean?
                    if (bean != null) {
                        val tempFloorIndex = selectedFloorPosition
                        val tempItemIndex = selectedItemPosition
                        // With no stored item position, the type goes to the footer defect.
                        // Otherwise it goes to that floor's task item, whose row alone is
                        // refreshed. A stale index throws and is printed, leaving the item
                        // unchanged.
                        if (tempFloorIndex == null || tempItemIndex == null) {
                            otherBinding.tvQuestionType.text = bean.name
                            taskDetailViewModel.taskRecordDetail.value?.defectVo?.questionId = bean.value
                            taskDetailViewModel.taskRecordDetail.value?.defectVo?.questionName = bean.name
                        } else {
                            taskDetailViewModel.taskRecordDetail.value?.run {
                                try {
                                    // 巡更项问题类型
                                    taskFloorList?.let { floorList ->
                                        val floor = floorList[tempFloorIndex]
                                        floor.taskItemList?.let { itemList ->
                                            val item = itemList[tempItemIndex]
                                            item.questionTypeId = bean.value
                                            item.questionTypeName = bean.name
                                            this@ElevatorTaskDetailActivity.adapter.notifyChildChanged(tempFloorIndex, tempItemIndex)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the equipment id to the adapter. In editable mode, an equipment with no record and no
     * positive start time gets its start time stamped and is persisted through
     * updateEquipmentTime. Reopening an equipment that has already started keeps its original
     * start time.
     */
    override fun showEquipment(equipment: ElevatorManageEquipmentBean?) {
        super.showEquipment(equipment)
        if (equipment != null) {
            adapter.deviceCode = currentEquipment?.equipmentId
            if (editable) {
                // Elvis binds tighter than the comparison, so a null startTime is compared as 0
                // and counts as not started.
                if (!TextUtils.isEmpty(equipment.recordId) || equipment.startTime ?: 0L > 0L) {
                    //已有记录或已开始时不再处理
                } else {
                    equipment.startTime = System.currentTimeMillis()
                    //任务id为空时使用页面参数中的任务id
                    if (TextUtils.isEmpty(equipment.taskId)) {
                        equipment.taskId = pageParam?.taskId ?: ""
                    }
                    equipmentViewModel.updateEquipmentTime(equipment)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Runs after the base data setup and also registers repairViewModel with
        // initViewModelLoading.
        initViewModelLoading(repairViewModel)
    }

    override fun initView() {
        // Both bindings are inflated before super.initView, because the lateinit fields must be
        // set if the base setup reaches setupViewPager, which reads otherBinding.rvDoc.
        otherBinding = WorkOrderApplyBaseBinding.inflate(layoutInflater, null, false)
        topInfoBinding = InspectionTaskInfoBinding.inflate(layoutInflater)
        super.initView()
        //监听滚动
        mDataBind.mRvInspectionItem.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset adds up dy deltas; after a layout pass or a jump, reported with no
                // delta, it is read from the layout. It is reset to 0 by the to-top click, and the
                // to-top button shows once it exceeds contentWidth.
                scrollOffset = if (dx == 0 && dy == 0) recyclerView.computeVerticalScrollOffset() else scrollOffset + dy
                updateToTopVisibility()
            }
        })
        // 楼层
        mDataBind.mRvInspectionItem.apply {
            layoutManager = ScrollControlLinearLayoutManger(this@ElevatorTaskDetailActivity, true)
            // The listener routes item actions. Edit creates a ticket, reset creates a repair
            // task, a data change marks the page pending, a child change opens the question picker
            // for that item, and a view action scrolls the item into view.
            this@ElevatorTaskDetailActivity.adapter = InspectionFloorAdapter(
                this@ElevatorTaskDetailActivity,
                false,
                null,
                null,
                listener = object : FloorActionListener {
                    override fun onTaskItemEdit(data: InspectionTaskItem) {
                        submitTicket(data)
                    }

                    override fun onTaskItemReset(data: InspectionTaskItem) {
                        submitRepairTask(data)
                    }

                    override fun onDataChanged() {
                        refreshEditState()
                    }

                    override fun onChildChanged(floorPosition: Int, positionInFloor: Int) {
                        selectedFloorPosition = floorPosition
                        selectedItemPosition = positionInFloor
                        chooseQuestionType()
                    }

                    override fun onViewAction(bindingView: View, actionGroup: Int) {
                        val location = IntArray(2)
                        bindingView.getLocationOnScreen(location)
                        // When the view's top is below half the screen height, the list scrolls by the
                        // difference. For example, a top at 1500 with screen height 2000 scrolls by
                        // 500.
                        if (location[1] > BlankjScreenUtils.getScreenHeight().div(2)) {
                            mDataBind.mRvInspectionItem.scrollBy(0, location[1] - BlankjScreenUtils.getScreenHeight().div(2))
                        }
                    }
                }
            )
            // The header and footer are added before the adapter is attached, so adapter positions
            // include the header at 0 from the start.
            this@ElevatorTaskDetailActivity.adapter.addHeaderView(topInfoBinding.root)
            this@ElevatorTaskDetailActivity.adapter.addFooterView(otherBinding.root)
            adapter = this@ElevatorTaskDetailActivity.adapter
        }

        bindOtherListeners()
    }

    /**
     * 添加工单
     */
    private fun submitTicket(data: InspectionTaskItem) {
        // Without a current equipment nothing happens. The created ticket id comes back through
        // the ticketOrderId observer and onTicketCreated.
        val equipment = currentEquipment ?: return
        taskDetailViewModel.createTicketForItem(equipment.equipmentId, data)
    }

    /**
     * A missing projectId stops the request with a toast. In the callback, the item is marked as
     * repaired, its local files are deleted and cleared, and it may trigger a follow-up record
     * submit.
     */
    private fun submitRepairTask(data: InspectionTaskItem) {
        val equipment = currentEquipment ?: return

        if(TextUtils.isEmpty(equipment.projectId)) {
            ToastUtils2.showInfo("参数错误，项目id为空")
            return
        }

        val param = ElevatorAddRepairTaskBody()
        param.abnormalRemark = data.remark
        param.projectId = currentEquipment?.projectId
        param.communityId = currentEquipment?.communityId
        param.equipmentId = equipment.equipmentId
        param.relationTaskId = pageParam?.taskId
        param.taskItemId = data.taskItemId
        param.localPicList = data.locaFile
        getRepairViewModel().addElevatorRepairTask(
            param,
            data
        ) { repairTaskId: String ->
            data.repair = true
            data.repairTaskId = repairTaskId
            data.locaFile?.forEach {
                FileUtils.deleteFile(it)
            }
            data.locaFile?.clear()
            // Setting ticketSubmitted lets the subscribe observer run submitRecord(false).
            if (data.submitTicketAndPostTaskFlag) {
                taskDetailViewModel.ticketSubmitted.value = true
            }
            if (!TextUtils.isEmpty(repairTaskId)) {
                EventTracker.trackEvent(
                    "patrol_task_item_ticket",
                    mapOf("task_id" to (pageParam?.taskId ?: ""))
                )
                refreshEditState()
                taskDetailViewModel.taskRecordDetail.value?.run {
                    taskFloorList?.forEachIndexed { floorIndex, floor ->
                        run floor@{
                            floor.taskItemList?.forEachIndexed { itemIndex, taskItem ->
                                if (TextUtils.equals(repairTaskId, taskItem.repairTaskId)) {
                                    adapter.notifyChildChanged(floorIndex, itemIndex)
                                    return@floor
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择问题类型
     */
    private fun chooseQuestionType() {
        // Does nothing before the detail loads. Request code 2 is matched in onActivityResult, and
        // the standard type value is passed so the picker can offer types for that standard.
        val detail = taskDetailViewModel.taskRecordDetail.value ?: return
        ElevatorChooseQuestionTypeActivity.startForResult(
            this, 2, detail.standardTypeValue
        )
    }

    /**
     * Rebinds the page, reloads defects so bindDefectList runs again through the observer, and
     * clears pending because the views now match stored data.
     */
    override fun updateBottomBar() {
        if (taskDetailViewModel.taskRecordDetail.value != null) {
            bindRecordDetail()
            transferViewModel.loadTaskDefectList()
            submitPending = false
        }
    }

    /**
     * 控制回到顶部按钮的状态
     */
    private fun updateToTopVisibility() {
        // The button shows only once the scroll distance passes contentWidth, for example more
        // than 1865px on a 2000px screen at density 3.
        mDataBind.mIvToTop.setViewVisible(scrollOffset > contentWidth)
    }

    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.mIvToTop -> {
                // The offset is reset by hand because the jump to position 0 may report no delta.
                scrollOffset = 0
                mDataBind.mIvToTop.isVisible = false
                mDataBind.mRvInspectionItem.scrollToPosition(0)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()

        // 更新缺陷列表
        transferViewModel.defectList.observe(this) { bindDefectList() }
        // 监听工单提交和巡检任务提交
        taskDetailViewModel.ticketOrderId.observe(this) {
            onTicketCreated(it)
        }

        // Any non-null value posted here starts a record submit without net calculation.
        taskDetailViewModel.ticketSubmitted.observe(this) {
            it?.run {
                submitRecord(false)
            }
        }

        // Each event Pair carries the task item's floorItemId first and the new ticket id second.
        // The repair channel carries the repair id second.
        LiveEventBus.get("channel_elevator_manage_add_ticket_success", Pair::class.java).observe(this) {
            onTicketAdded(it)
        }

        LiveEventBus.get("channel_elevator_manage_add_repair_success", Pair::class.java).observe(this) {
            onRepairAdded(it)
        }

        taskDetailViewModel.floorItems.observe(this) {
            // Null entries are dropped before the refreshed items are merged.
            onTaskItemsRefreshed(it?.filterNotNull())
        }
    }

    /**
     * An empty id is ignored. Otherwise the ticket is tracked and the page marked pending, and on
     * each floor the first item with that ticketOrderId is refreshed.
     */
    private fun onTicketCreated(workOrderId: String?) {
        if (TextUtils.isEmpty(workOrderId).not()) {
            EventTracker.trackEvent(
                "patrol_task_item_ticket",
                mapOf("task_id" to (pageParam?.taskId ?: ""))
            )
            refreshEditState()

            taskDetailViewModel.taskRecordDetail.value?.run {
                taskFloorList?.forEachIndexed { floorIndex, floor ->
                    run floor@{
                        floor.taskItemList?.forEachIndexed { itemIndex, taskItem ->
                            if (TextUtils.equals(workOrderId, taskItem.ticketOrderId)) {
                                adapter.notifyChildChanged(floorIndex, itemIndex)
                                return@floor
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Both Pair values are cast to nullable String. The item is matched on floorItemId and gets
     * the ticket flag and id, and its local file list is cleared. After each match the record is
     * saved and pending is cleared, so pending stays set only when no item matched.
     */
    private fun onTicketAdded(removeVoKey: Pair<*, *>) {
        val itemId = removeVoKey.first as String?
        val ticketOrderId = removeVoKey.second as String?
        refreshEditState()
        taskDetailViewModel.taskRecordDetail.value?.run {
            taskFloorList?.forEachIndexed { floorIndex, floor ->
                run floor@{
                    floor.taskItemList?.forEachIndexed { itemIndex, taskItem ->
                        if (TextUtils.equals(itemId, taskItem.floorItemId)) {
                            taskItem.ticket = true
                            taskItem.ticketOrderId = ticketOrderId
                            taskItem.locaFile?.clear()
                            adapter.notifyChildChanged(floorIndex, itemIndex)
                            saveRecordDetail(false)
                            submitPending = false
                            return@floor
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as onTicketAdded, but it sets the repair flag and repair task id instead of the
     * ticket ones.
     */
    private fun onRepairAdded(result: Pair<*, *>) {
        val itemId = result.first as String?
        val repairId = result.second as String?
        refreshEditState()
        taskDetailViewModel.taskRecordDetail.value?.run {
            taskFloorList?.forEachIndexed { floorIndex, floor ->
                run floor@{
                    floor.taskItemList?.forEachIndexed { itemIndex, taskItem ->
                        if (TextUtils.equals(itemId, taskItem.floorItemId)) {
                            taskItem.repair = true
                            taskItem.repairTaskId = repairId
                            taskItem.locaFile?.clear()
                            adapter.notifyChildChanged(floorIndex, itemIndex)
                            saveRecordDetail(false)
                            submitPending = false
                            return@floor
                        }
                    }
                }
            }
        }
    }


    /**
     * Merges server-calculated results into the stored items. For every returned item, each stored
     * item with the same floorItemId gets its result, net-check flag and value, and that row alone
     * is redrawn with payload -3. Then the record is saved and submitted with net calculation off.
     * A null list only hides the loading indicator.
     */
    private fun onTaskItemsRefreshed(items: List<InspectionTaskFloorItem>?) {
        hideLoading()
        items?.run {
            for (house in this) {
                val locationItems = house.taskItemList ?: continue
                for (item in locationItems) {
                    // A missing detail or floor list skips the item rather than stopping the
                    // merge.
                    val detail = taskDetailViewModel.taskRecordDetail.value ?: continue
                    val list = detail.taskFloorList ?: continue
                    list.forEachIndexed { floorIndex, floor ->
                        floor.taskItemList?.forEachIndexed { itemIndex, taskItem ->
                            if (TextUtils.equals(item.floorItemId, taskItem.floorItemId)) {
                                taskItem.result = item.result
                                taskItem.resultCheckByNetFlag = item.result
                                taskItem.value = item.value
                                adapter.notifyChildPayloadChanged(floorIndex, itemIndex, -3)
                            }
                        }
                    }
                }
            }
            saveRecordDetail(true)
            submitPending = false
            submitRecord(false)
        }
    }

    /**
     * Gives the base class the footer's document list, which shows the standard files.
     */
    override fun setupViewPager(): RecyclerView {
        return otherBinding.rvDoc
    }

    /**
     * The base class reaches the shared task-detail view model through this.
     */
    override fun getViewModel(): ElevatorTaskDetailViewModel = taskDetailViewModel
}
