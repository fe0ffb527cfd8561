/*
 * Lets a user edit the inspection record of a selected piece of equipment. The floor list, the
 * header and the "other info" defect panel are all bound from the view model's detail data, and
 * edits are written straight back into that same object. A chosen question type comes back through
 * onActivityResult, and floorPosition/itemPosition decide whether it goes to a task item or to the
 * record's defect. Observers in subscribe fold ticket, bus and network-check results into the
 * detail data and refresh the matching rows. submitTask checks the data and sends it, with final
 * true from the submit button and false from the needSubmit and network-check observers.
 */
package com.pelmeza.housekeeper.main.service.engineering.inspection.edit

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.d1
import com.blankj.utilcode.util.h1
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.housekeeper.db.entity.EngineerManageEquipmentBean
import com.pelmeza.housekeeper.entity.request.InspectionAddTaskRecordBody
import com.pelmeza.housekeeper.entity.request.InspectionTaskItem
import com.pelmeza.housekeeper.entity.response.InspectionTaskDocBean
import com.pelmeza.housekeeper.entity.response.InspectionTaskRecordDetailBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.common.adapter.DefectTagAdapter
import com.pelmeza.housekeeper.main.service.common.base.BaseDataBindingActivity
import com.pelmeza.housekeeper.main.service.common.utils.EquipmentIdParser
import com.pelmeza.housekeeper.main.service.engineering.inspection.edit.adapter.InspectionFloorAdapter
import com.pelmeza.housekeeper.main.service.engineering.inspection.edit.adapter.InspectionItemListener
import com.pelmeza.housekeeper.main.service.manhour.utils.ManHourFormatter
import com.pelmeza.housekeeper.main.service.workorder.line.ChooseWorkOrderLineActivity
import com.pelmeza.housekeeper.databinding.IncludeInspectionInfoBinding
import com.pelmeza.housekeeper.databinding.InspectionDetailBinding
import com.pelmeza.housekeeper.databinding.OtherInfoBinding
import com.pelmeza.housekeeper.utils.KeyboardStateHelper
import com.pelmeza.housekeeper.widget.ScrollControlLinearLayoutManger

/**
 * Description:编辑巡检任务详情
 *
 */
class EditInspectionTaskDetailActivity() :
    BaseDataBindingActivity<InspectionDetailBinding>(),
    View.OnClickListener {

    /**
     * Running scroll position of the list. updateToTopVisible compares it against
     * safeScrollThreshold, and the to-top click resets it to 0.
     */
    private var scrollOffset = 0

    // scroll offset after which the "to top" button is shown
    private val safeScrollThreshold by lazy { d1.g() - h1.b(45f) }

    /**
     * Assigned once in initView. Every later row refresh goes through it, so none of those paths
     * may run before initView.
     */
    private lateinit var floorAdapter: InspectionFloorAdapter
    /**
     * Its root is handed to the adapter in initView, and bindTaskDetail fills it with either task
     * info or record info.
     */
    private lateinit var topBaseBinding: IncludeInspectionInfoBinding

    /**
     * Holds the defect panel and the document list. Its root is handed to the adapter, and
     * getDocRecyclerView returns its mRvDoc.
     */
    private lateinit var otherBinding: OtherInfoBinding

    /**
     * Together with itemPosition, marks which task item a pending question-type choice belongs to.
     * The adapter callback sets both, and the cancel-report-repair click clears both to null so
     * the result goes to the record's defect instead.
     */
    private var floorPosition: Int? = null
    private var itemPosition: Int? = null

    /**
     * Stays null until refreshDefectList runs with a non-empty list, and is rebuilt on every such
     * run.
     */
    private var defectAdapter: DefectTagAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_inspection_task
    }

    override fun getViewModel(): InspectionEditViewModel {
        return editViewModel
    }

    override fun initView() {
        // A fixed type "1" is passed to setTypeArrayValue before any view is set up.
        val type = "1"
        setTypeArrayValue(type)

        // Both bindings are inflated without a parent, ahead of super.initView, so that they
        // already exist whenever getDocRecyclerView or the adapter reads them. They reach the
        // screen only through the adapter.
        otherBinding = OtherInfoBinding.inflate(layoutInflater, null, false)
        topBaseBinding = IncludeInspectionInfoBinding.inflate(layoutInflater, null, false)

        super.initView()
        mDataBind.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset is summed from scroll deltas. After a layout pass or a jump, which is
                // reported with no delta, it is read from the layout. It is also reset whenever the
                // list is jumped to the top.
                scrollOffset = if (dx == 0 && dy == 0) recyclerView.computeVerticalScrollOffset() else scrollOffset + dy
                // Re-evaluated on every scroll callback, so the to-top button follows the current
                // offset.
                updateToTopVisible()
            }
        })

        // While the soft keyboard is up the bottom operator bar is hidden. In read-only mode the
        // bar is left as it is.
        KeyboardStateHelper.with(this).setListener(object : KeyboardStateHelper.OnKeyboardChangeListener {
            override fun onKeyboardShow() {
                if (!isReadOnly) {
                    setOperatorVisible(mDataBind.mLLOperator, false)
                }
            }

            override fun onKeyboardHide() {
                // Showing the bar again is delayed inside setOperatorVisible.
                if (!isReadOnly) {
                    setOperatorVisible(mDataBind.mLLOperator, true)
                }
            }
        })

        mDataBind.mRecyclerView.layoutManager = ScrollControlLinearLayoutManger(this, true)
        val adapter = InspectionFloorAdapter(
            this,
            false, null,
            listener = object : InspectionItemListener {
                // Does nothing unless an equipment is selected, because uploadItemFiles runs only
                // inside selectedEquipment?.run.
                override fun onUploadFiles(item: InspectionTaskItem) {
                    uploadItemFiles(item)
                }

                override fun onChooseQuestionType(floorPosition: Int, itemPosition: Int) {
                    // The positions must be stored before the chooser opens, because
                    // onActivityResult reads them back to find the item that receives the choice.
                    this@EditInspectionTaskDetailActivity.floorPosition = floorPosition
                    this@EditInspectionTaskDetailActivity.itemPosition = itemPosition
                    chooseWorkOrderLine()
                }

                override fun onFloorClick(view: View, floorPosition: Int) {
                }

                // Any edit inside a row marks the page as changed.
                override fun onContentChanged() {
                    //暂存的变化
                    showLoadingState()
                }

            })

        floorAdapter = adapter
        // The two inflated roots are given to the adapter before the adapter is attached to the
        // list.
        adapter.v(topBaseBinding.root)
        adapter.r(otherBinding.root)
        mDataBind.mRecyclerView.adapter = adapter

        // Must run after otherBinding is inflated, because it wires listeners on that binding's
        // views.
        initOtherView()
    }


    override fun getDocRecyclerView(): RecyclerView {
        return otherBinding.mRvDoc
    }

    /**
     * Does nothing until detail data exists. It binds the views and requests the defect list,
     * which the defectList observer applies later. Clearing the changed flag last means the page
     * starts out unchanged right after binding, whatever the bind steps did.
     */
    override fun onDataLoaded() {
        var detailBean = editViewModel.detailData.value
        if (detailBean == null) return

        bindTaskDetail()
        defectViewModel.loadDefectList()
        setDataChanged(false)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2 with RESULT_OK is handled. Any other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2 -> {
                    if (data != null && data.hasExtra("key_bean")) {
                        // The page is marked changed as soon as a key_bean extra is present, even
                        // if the cast then yields null.
                        showLoadingState()
                        val bean = data.getSerializableExtra("key_bean") as NameAndValueBean?
                        if (bean != null) {
                            // Both positions set means the choice came from a task-item row.
                            // Otherwise it belongs to the defect, since both are nulled before
                            // that chooser opens.
                            if (floorPosition != null && itemPosition != null) {
                                var detailBean = editViewModel.detailData.value

                                if (detailBean != null) {
                                    // Stored positions may no longer fit the list. An out-of-range
                                    // get throws, the exception is printed, and the item is left
                                    // unchanged.
                                    try {
                                        detailBean.taskFloorList?.get(floorPosition!!)
                                            ?.taskItemList?.get(itemPosition!!)
                                            ?.also { item ->
                                                item.questionTypeId = bean.value
                                                item.questionTypeName = bean.name
                                                floorAdapter.refreshTaskItem(floorPosition!!, itemPosition!!)
                                            }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                // Writes the text first. If the detail data or its defectVo is
                                // null, only the text changes.
                                otherBinding.mTvDefectType.text = bean.name
                                var detailBean = editViewModel.detailData.value
                                detailBean?.defectVo?.questionId = bean.value
                                detailBean?.defectVo?.questionName = bean.name
                            }
                        }
                    }
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Fires when the list requested in onDataLoaded arrives, and rebuilds the defect tags and
        // remarks.
        defectViewModel.defectList.observe(this, Observer {
            refreshDefectList()
        })

        editViewModel.ticketResult.observe(this, Observer { ticketId ->
            if (!TextUtils.isEmpty(ticketId)) {
                AnalyticsHelper.onEvent(
                    "patrol_task_item_ticket",
                    mapOf("task_id" to (currentTaskId ?: ""))
                )

                showLoadingState()

                editViewModel.detailData.value?.run {
                    this.taskFloorList?.forEachIndexed { index, inspectionTaskFloorItem ->
                        inspectionTaskFloorItem.taskItemList?.run items@{
                            forEachIndexed { taskIndex, inspectionTaskItem ->
                                if (TextUtils.equals(ticketId, inspectionTaskItem.ticketOrderId)) {
                                    floorAdapter.refreshTaskItem(index, taskIndex)
                                    // Stops scanning only the current floor's items. Later floors
                                    // are still searched.
                                    return@items
                                }
                            }
                        }
                    }
                }
            }
        })
        editViewModel.needSubmit.observe(this, Observer { check ->
            check?.run {
                submitTask(false)
            }
        })

        // The pair carries an item's floorItemId first and an order id second. The first matching
        // item on each floor is marked as ticketed and takes the id, and its local files are
        // cleared. If nothing matches, the page stays marked changed.
        LiveEventBus.get("channel_engineer_manage_add_ticket_success", Pair::class.java)
            .observe(this, Observer { info ->
                val first = info.first as String?
                val second = info.second as String?
                showLoadingState()
                editViewModel.detailData.value?.taskFloorList?.forEachIndexed { index, inspectionTaskFloorItem ->
                    inspectionTaskFloorItem.taskItemList?.run items@{
                        forEachIndexed { taskIndex, inspectionTaskItem ->
                            if (TextUtils.equals(first, inspectionTaskItem.floorItemId)) {
                                inspectionTaskItem.ticket = true
                                inspectionTaskItem.ticketOrderId = second
                                inspectionTaskItem.locaFile?.clear()
                                floorAdapter.refreshTaskItem(index, taskIndex)
                                // After a match, submit is disabled and the changed flag is
                                // cleared again.
                                setSubmitEnabled(false)
                                setDataChanged(false)
                                return@items
                            }
                        }
                    }
                }
            })

        // Loading is hidden for any value, but a null list stops there. For each returned item,
        // every detail item with the same floorItemId, on any floor, takes its result (also kept
        // in resultCheckByNetFlag) and its value, and is flagged -3 in the adapter. Submit is then
        // enabled, the flag cleared, and a non-final submit sent.
        editViewModel.netCheckResult.observe(this, Observer { floorItem ->
            hideLoading()
            floorItem?.run {
                floorItem.forEach { flooritem ->
                    flooritem.taskItemList?.forEach { item ->
                        editViewModel.detailData.value?.taskFloorList?.forEachIndexed { index, inspectionTaskFloorItem ->
                            inspectionTaskFloorItem.taskItemList?.forEachIndexed { taskIndex, inspectionTaskItem ->
                                if (TextUtils.equals(item.floorItemId, inspectionTaskItem.floorItemId)) {
                                    inspectionTaskItem.result = item.result
                                    inspectionTaskItem.resultCheckByNetFlag = item.result
                                    inspectionTaskItem.value = item.value
                                    floorAdapter.setItemChecked(index, taskIndex, -3)
                                }
                            }
                        }
                    }
                }
                setSubmitEnabled(true)
                setDataChanged(false)
                submitTask(false)
            }
        })
    }

    /**
     * Only marks the page as changed; it shows no loading UI.
     */
    private fun showLoadingState() {
        setDataChanged(true)
    }

    /**
     * Hiding takes effect at once. Showing is posted 150 ms later through a Handler on the calling
     * thread's looper.
     */
    private fun setOperatorVisible(view: View, visible: Boolean) {
        if (!visible) {
            view.visibility = View.GONE
        } else {
            Handler().postDelayed({
                view.visibility = View.VISIBLE
            }, 150L)
        }
    }

    override fun onEquipmentSelected(bean: EngineerManageEquipmentBean?) {
        super.onEquipmentSelected(bean)
        // A null bean leaves the adapter's equipment id as it was. Otherwise the id is read from
        // selectedEquipment.
        bean?.run {
            floorAdapter.setEquipmentId(selectedEquipment?.equipmentId)
        }
    }

    private fun bindTaskDetail() {
        var detailBean = editViewModel.detailData.value
        detailBean?.run {
            // Every floor is collapsed, except that floor 0 is opened when an equipment is already
            // selected.
            this.taskFloorList?.forEachIndexed { index, e ->
                e.isOpen = false
                if (selectedEquipment != null && index == 0) {
                    e.isOpen = true
                }
            }
            mDataBind.mTopTitle.title = planName ?: ""
            topBaseBinding.run {
                mTvName.text = standardName

                // With no editRecordId the task info is shown, and the date row is hidden for
                // one-time tasks. Otherwise the record info is shown instead.
                if (TextUtils.isEmpty(editRecordId)) {
                    mLLInspectionTaskInfo.visibility = View.VISIBLE
                    mLLRecordInfo.visibility = View.GONE

                    mLLInspectionDate.visibility = if (isOneTimeTask()) View.GONE else View.VISIBLE

                    mLlDate.setRightText(inspectionDate)
                    mLlDayNight.setRightText(inspectionTime)

                    mLlStandardRemark.setRightText(standardRemark)
                } else {
                    mLLRecordInfo.visibility = View.VISIBLE
                    mLLInspectionTaskInfo.visibility = View.GONE

                    mLLProject.setRightText(projectName)
                    mLLBuildings.setRightText(communityName)
                    mLLMainDealUser.setRightText(mainDealUser)
                    mLLRenHourAndOrderId.apply {
                        // A null manHour is formatted as 0, followed by the weight text.
                        setRightText("${ManHourFormatter.format(manHour ?: 0)} 权重 ${weightShow}")
                    }
                    mLLDate.setRightText(updatedAt)
                }
            }
            // The read-only and editable flags reach the adapter before it gets the floor list
            // through t1.
            floorAdapter.setReadOnly(isReadOnly)
            floorAdapter.setEditable(isEditable)
            floorAdapter.t1(this.taskFloorList)

            otherBinding.run {
                mFifFlow.setEditEnable(isEditable)
                mFlowlayoutDefect.apply {
                    isEnabled = isEditable
                    isFocusable = isEditable
                }
            }

            // Creates an empty defect object on the detail data itself, so the remark, tag and
            // question-type handlers always have something to write into.
            if (defectVo == null) {
                defectVo = InspectionTaskRecordDetailBean.DefectVo()
            }

            defectVo?.run {
                otherBinding.run {
                    // Read-only mode swaps the edit container for the display container.
                    mLLContainerEdit.visibility = if (isReadOnly) View.GONE else View.VISIBLE
                    mLLContainerShow.visibility =
                        if (isReadOnly) View.VISIBLE else View.GONE

                    //缺陷类型
                    mTvDefectType.text = questionName

                    mFifFlow.inputView.setText(remark)

                    // The read-only display falls back to "无" when no question name is set.
                    mTvDefectReadOnlyType.text = questionName ?: "无"

                    // The description row is hidden when the remark is null or empty.
                    mTvQuestionDesc.visibility =
                        if (TextUtils.isEmpty(remark)) View.GONE else View.VISIBLE
                    mTvQuestionDesc.text = remark


                    mTvDefectTagType.text = defectNameShow()
                }
            }
            // Restores the chosen defect tag. If the defect list has not loaded yet this does
            // nothing, and the defectList observer repeats it later.
            refreshDefectList()

            if (!this.standardFiles.isNullOrEmpty()) {
                otherBinding.mLLDoc.visibility = View.VISIBLE
                // Each standard file becomes a document entry, with a null name or url replaced by
                // "".
                val arrayList = standardFiles.map {
                    return@map InspectionTaskDocBean(it.fileName ?: "", it.url ?: "")
                }
                    .toMutableList()
                getDocAdapter().t1(arrayList)
            } else {
                otherBinding.mLLDoc.visibility = View.GONE
            }
            checkPlanDetailHasEmptyValue()
        }
    }

    private fun submitTask(final: Boolean) {

        // Without a selected equipment nothing is checked or sent; only a toast is shown.
        if (selectedEquipment == null) {
            ToastUtils.show(getString(R.string.engineer_please_choose_inspection_equip))
            return
        }

        val bean = editViewModel.detailData.value

        if (bean != null) {
            // The returned pair has pass/fail first, and second holds the error message and the
            // floor and item positions to show.
            var checkResult = bean.checkSubmitResult(final)
            if (checkResult.first) {
                setSubmitEnabled(true)
                setDataChanged(false)
                // The body carries the task id, the equipment's recordId and equipmentId, the
                // floor list and the defect object. The equipment id is also set on the defect
                // object.
                val addTaskBody = InspectionAddTaskRecordBody().apply {
                    taskId = currentTaskId
                    recordId = selectedEquipment?.recordId
                    equipmentId = selectedEquipment?.equipmentId
                    taskFloorList = bean.taskFloorList
                    defectParam = bean.defectVo
                    defectParam?.equipmentId = selectedEquipment?.equipmentId
                    result = bean.isTaskNormal //操作结果
                }
                // Only a final submit asks for the result to be calculated from the network.
                addTaskBody.needCalculateResultFromNet = final

                editViewModel.addTaskRecord(addTaskBody, null)
            } else {
                ToastUtils.show(checkResult.second.errorMsg)
                // A missing position becomes -1, so no scrolling happens unless both positions are
                // present.
                val floorPosition = checkResult.second.floorPosition ?: -1
                val itemPosition = checkResult.second.taskItemPosition ?: -1
                if (floorPosition >= 0 && itemPosition >= 0) {
                    try {
                        // Adapter positions are the floor index plus 1: floor 0 is notified with
                        // payload 1 and scrolled to at position 1. A closed floor is opened first,
                        // and its scroll is posted 300 ms after the notify.
                        if (!floorAdapter.data[floorPosition].isOpen) {
                            floorAdapter.data[floorPosition].isOpen = true
                            floorAdapter.notifyItemChanged(floorPosition + 1, 1)

                            Handler().postDelayed({
                                mDataBind.mRecyclerView.scrollToPosition(floorPosition + 1)
                            }, 300L)
                        } else {
                            mDataBind.mRecyclerView.scrollToPosition(floorPosition + 1)
                        }
                    } catch (e: Exception) {
                        // An index outside floorAdapter.data throws, and the exception is caught
                        // and printed here.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onSubmitClick() {
        // The submit button always does a final submit.
        submitTask(true)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.mIvToTop) {
            // Offset and button are reset here, not left to the listener, because the jump is made
            // without scroll deltas.
            scrollOffset = 0
            mDataBind.mIvToTop.visibility = View.GONE
            mDataBind.mRecyclerView.scrollToPosition(0)
        }
    }

    private fun uploadItemFiles(item: InspectionTaskItem) {
        // Nothing uploads without a selected equipment.
        selectedEquipment?.run {
            val localFile = EquipmentIdParser.filterFiles(item.locaFile, false)
            val localVideoList = EquipmentIdParser.filterFiles(item.locaFile, true)
            // When filterFiles(…, false) finds entries, locaFile is rebuilt as the filterFiles(…,
            // true) results followed by those entries. Either way the item is then uploaded under
            // the equipment's id.
            if (localFile.isNotEmpty()) {
                val list = mutableListOf<String>()
                list.addAll(localVideoList)
                list.addAll(localFile)
                item.locaFile = list

                editViewModel.uploadTaskItem(this.equipmentId, item)
            } else {
                editViewModel.uploadTaskItem(this.equipmentId, item)
            }
        }
    }

    private fun updateToTopVisible() {
        // The comparison is strict: an offset equal to the threshold hides the button, and one
        // more shows it.
        mDataBind.mIvToTop.visibility =
            if (scrollOffset > safeScrollThreshold) View.VISIBLE else View.GONE
    }

    private fun chooseWorkOrderLine() {
        // Opens the chooser with fixed arguments 8 and 2, the detail's standardTypeValue and
        // isInspection. Without detail data nothing opens.
        var detailBean = editViewModel.detailData.value
        detailBean?.run {
            ChooseWorkOrderLineActivity.start(
                this@EditInspectionTaskDetailActivity,
                8,
                2,
                standardTypeValue,
                isInspection = true
            )
        }
    }

    private fun initOtherView() {
        otherBinding.run {
            // The panel toggles only once an equipment is chosen. Otherwise the user is told to
            // pick one first.
            mLLEdit.setOnClickListener {
                if (selectedEquipment != null) {
                    setOtherPanelExpanded(!(mLLContainer.visibility == View.VISIBLE))
                } else {
                    ToastUtils.show("请先选择设备")
                }
            }
            mIvClose.setOnClickListener {
                setOtherPanelExpanded(false)
            }
            mLLCancelReportRepair.setOnClickListener {
                // Works only when editable and with detail data loaded. Both positions are cleared
                // so the returned choice lands on the defect object.
                if (!isEditable) return@setOnClickListener
                val bean = editViewModel.detailData.value
                if (bean != null) {
                    floorPosition = null
                    itemPosition = null
                    chooseWorkOrderLine()
                }
            }

            mFifFlow.setEnabled(isEditable)
            mFifFlow.inputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // If defectVo exists and the text differs from its remark, the page is marked
                // changed. The remark is then overwritten with the trimmed text on every change.
                override fun afterTextChanged(s: Editable?) {
                    val bean = editViewModel.detailData.value
                    if (bean?.defectVo != null) {
                        val desc = bean.defectVo?.remark
                        // The page is marked changed when the text differs from the stored remark,
                        // empty when null. This way, the setText(remark) done while binding does
                        // not count as an edit. The remark is stored trimmed, so trailing spaces
                        // in the field later count as a difference.
                        if (!TextUtils.equals(s, desc ?: "")) {
                            showLoadingState()
                        }
                    }
                    editViewModel.detailData.value?.defectVo?.remark = s.toString().trim()
                }
            })

            mFlowlayoutDefect.setEnabled(isEditable)
            // At most one defect tag can be selected.
            mFlowlayoutDefect.setMaxSelectCount(1)
            // A click always marks the page changed. If nothing is left selected, both defect
            // fields are cleared. The listener returns false in both cases.
            mFlowlayoutDefect.setOnTagClickListener { _, position, _ ->
                showLoadingState()
                if (otherBinding.mFlowlayoutDefect.selectedList.isNullOrEmpty()) {
                    editViewModel.detailData.value?.defectVo?.defectName = null
                    editViewModel.detailData.value?.defectVo?.defectValue = null
                    return@setOnTagClickListener false
                }

                // position indexes defectList directly, since refreshDefectList builds the tags
                // from that same list in the same order.
                defectViewModel.defectList.value?.also { list ->
                    val bean = list[position]
                    editViewModel.detailData.value?.defectVo?.defectName = bean.name
                    editViewModel.detailData.value?.defectVo?.defectValue = bean.value
                }
                false
            }
        }
    }

    private fun refreshDefectList() {
        // A null or empty list leaves the tags and remark texts untouched.
        defectViewModel.defectList.value?.also { list ->
            if (list.isNotEmpty()) {
                val adapter = DefectTagAdapter(this@EditInspectionTaskDetailActivity,
                    list.map {
                        return@map it.name ?: ""
                    }
                        .toMutableList())
                defectAdapter = adapter
                defectAdapter?.setEnable(isEditable)
                otherBinding.mFlowlayoutDefect.adapter = defectAdapter

                var text = ""
                // Joins the entries as "name：remark" lines. For example, entries A/x and B/y give
                // "A：x\nB：y", and both read-only remark views get that text.
                list.forEachIndexed { index, bean ->
                    text += if (index == 0) {
                        "${bean.name ?: ""}：${bean.remark ?: ""}"
                    } else {
                        "\n${bean.name ?: ""}：${bean.remark ?: ""}"
                    }
                }
                otherBinding.mLLDefectReadonlyRemark.text = text
                otherBinding.mTvDefectRemark2.text = text

                var selectInfo = editViewModel.detailData.value

                // An empty defectValue leaves the selection as the new adapter has it. A null
                // defectVo clears it.
                selectInfo?.defectVo?.also { defParam ->
                    if (!TextUtils.isEmpty(defParam.defectValue)) {
                        // restore the defect type already chosen on the record
                        val index = list.indexOfFirst {
                            TextUtils.equals(defParam.defectValue, it.value)
                        }
                        // When no entry has the value, indexOfFirst returns -1, which is outside
                        // the range, so nothing is selected.
                        if (index in 0..list.size) {
                            otherBinding.mFlowlayoutDefect.adapter?.setSelectedIndex(index)
                        }
                    }
                } ?: run {
                    otherBinding.mFlowlayoutDefect.adapter?.setSelectedIndexes(null)
                }
            }
        }
    }

    /**
     * Expanding shows the container and close icon and turns the arrow 180°. Collapsing hides both
     * and resets the arrow to 0.
     */
    private fun setOtherPanelExpanded(expand: Boolean) {
        otherBinding.apply {
            if (expand) {
                mLLContainer.visibility = View.VISIBLE
                mIvClose.visibility = View.VISIBLE
                mIvCallback.rotation = 180f
            } else {
                mLLContainer.visibility = View.GONE
                mIvClose.visibility = View.GONE
                mIvCallback.rotation = 0f
            }
        }
    }
}
