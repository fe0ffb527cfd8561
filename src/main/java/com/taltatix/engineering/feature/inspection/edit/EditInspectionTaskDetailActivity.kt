/*
 * Shows one inspection record as a list of floors and their check items, with base info in a
 * header and the defect panel in a footer, either editable or read-only depending on `editable`.
 * The record lives in `inspectionEditViewModel.recordDetail`, and this class changes it in place
 * from adapter callbacks, chooser results, text input and tag clicks, setting `modified` after
 * each change. `submitRecord` checks the record with `checkSubmitResult`. On failure it scrolls to
 * the failing floor; on success it posts an `InspectionAddTaskRecordBody`. Observers in
 * `subscribe` react to ticket creation, bus events and fetched item results by updating the
 * matching items and, in some cases, submitting again. `mAdapter` and both bindings are created in
 * `initView`, so every other method needs that to have run first.
 */
package com.taltatix.engineering.feature.inspection.edit

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.ScrollControlLinearLayoutManger
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.InspectionTaskDetailBinding2
import com.taltatix.engineering.binding.WorkOrderDefectBinding
import com.taltatix.engineering.binding.InspectionListBinding
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.entity.request.InspectionAddTaskRecordBody
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.taltatix.engineering.entity.response.InspectionTaskDocBean
import com.taltatix.engineering.feature.choose.EngineeringChooseInspectionTaskQuestionTypeActivity
import com.taltatix.engineering.feature.inspection.edit.adapter.InspectionEditListener
import com.taltatix.engineering.feature.inspection.edit.adapter.InspectionFloorAdapter
import com.taltatix.engineering.tag.SelectableTagAdapter
import com.taltatix.engineering.viewmodel.EngineerManageViewModel
import com.taltatix.engineering.inspection.detail.InspectionTaskDetailBaseActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.DefectVo
import com.pelmeza.basecore.util.UrlListFilter
import com.pelmeza.basecore.ui.format.DurationFormatter
import app.ui.ToastUtils2

class EditInspectionTaskDetailActivity :
    InspectionTaskDetailBaseActivity<InspectionListBinding>(),
    View.OnClickListener {

    /**
     * Pixel scroll distance past which the back-to-top button appears: screen height minus 45dp.
     * For example, on a 2000px screen at density 3 this is 2000 - 135 = 1865px. It is lazy, so it
     * is first computed on the first scroll event.
     */
    private val scrollHeightThreshold by lazy {
        ScreenUtils.getScreenHeight() - SizeUtils.dp2px(45f)
    }
    /**
     * Pixel offset of the item list. The scroll listener keeps it up to date, and the back-to-top
     * click sets it back to 0.
     */
    private var scrollOffset = 0

    //楼层巡检项单选时被选择的楼层/楼层巡检项的position
    private var selectedFloorPosition: Int? = null
    /**
     * Both positions are set together by `onChildItemChanged` and cleared together when the
     * chooser is opened from the footer. `onActivityResult` applies the chosen question type to a
     * single item only when both are non-null, and otherwise applies it to the record's
     * `defectVo`.
     */
    private var selectedItemPosition: Int? = null

    private lateinit var mAdapter: InspectionFloorAdapter
    /**
     * Inflated by hand in `initView` and added to `mAdapter` as its header, so it takes adapter
     * position 0.
     */
    private lateinit var mTopBaseInfoBinding: InspectionTaskDetailBinding2
    /**
     * Footer binding holding the defect panel and the document list. It is added after the floors.
     */
    private lateinit var mOtherBinding: WorkOrderDefectBinding

    //缺陷标签
    private var defectTagAdapter: SelectableTagAdapter? = null

    // Defect tags come from the shared engineer view model the base class already holds.
    private val defectViewModel: EngineerManageViewModel get() = transferViewModel

    // Set while a record submit is in flight.
    private var submitting = false

    // A record that can no longer be edited shows its results read-only.
    private val isResultMode: Boolean get() = !editable
    override fun getLayoutId() = R.layout.inspection_list
    override fun getViewModel() = inspectionEditViewModel
    /**
     * Returns the document list from the footer binding. That binding is inflated at the very
     * start of `initView`, before `super.initView()` runs.
     */
    override fun setupViewPager(): RecyclerView {
        return mOtherBinding.rvDoc
    }

    /**
     * After the base handling, copies the equipment id onto the adapter from `currentEquipment`,
     * not from the argument. The copy happens only when a non-null bean was passed.
     */
    override fun showEquipmentInfo(equipmentBean: EngineerManageEquipmentBean?) {
        super.showEquipmentInfo(equipmentBean)
        if (equipmentBean != null) {
            mAdapter.deviceId = currentEquipment?.equipmentId
        }
    }

    override fun initView() {
        // Both bindings and `taskType` are set before `super.initView()`, so they are ready for
        // anything the base initialisation calls.
        mOtherBinding = WorkOrderDefectBinding.inflate(layoutInflater, null, false)
        mTopBaseInfoBinding =
            InspectionTaskDetailBinding2.inflate(layoutInflater, null, false)
        taskType = "1"
        super.initView()
        mDataBind.rvInspectionItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is summed to track the scroll distance; after a layout pass or a jump, which
                // is reported with no delta, it is read from the layout. A jump to the top resets
                // it to 0.
                scrollOffset = if (dx == 0 && dy == 0) recyclerView.computeVerticalScrollOffset() else scrollOffset + dy
                updateToTopButton()
            }
        })
        mDataBind.rvInspectionItem.layoutManager = ScrollControlLinearLayoutManger(this, true)
        // Routes adapter events: a child item change remembers its floor and item position and
        // opens the question-type chooser; a data change marks the record modified; a selected
        // task item goes to `saveItemImages`, which creates a ticket for it.
        mAdapter = InspectionFloorAdapter(this, false, null, false, object : InspectionEditListener {
            override fun onChildItemChanged(
                floorPosition: Int,
                floorItemPosition: Int
            ) {
                selectedFloorPosition = floorPosition
                selectedItemPosition = floorItemPosition
                openQuestionTypeChooser()
            }

            override fun onDataChanged() {
                //检查项改变
                markModified()
            }

            override fun onTaskItemSelected(item: InspectionTaskItem) {
                saveItemImages(item)
            }

            override fun onItemChildClick(view: View, position: Int) {

            }

        })
        // Because the header takes position 0, floor index n sits at adapter position n + 1.
        // `submitRecord` relies on this offset when it scrolls to a floor.
        mAdapter.addHeaderView(mTopBaseInfoBinding.root)
        mAdapter.addFooterView(mOtherBinding.root)
        mDataBind.rvInspectionItem.adapter = mAdapter
        bindListeners()
    }


    /**
     * Returns when no record is loaded. `refreshDetailViews` writes the stored remark into the
     * input field, and that field's watcher can mark the record modified, so `modified` is cleared
     * last. The defect tags arrive later through the `defectList` observer.
     */
    override fun bindTaskUi() {
        inspectionEditViewModel.recordDetail.value ?: return
        refreshDetailViews()
        defectViewModel.getTaskDefectList()
        modified = false
    }

    /**
     * A user-started submit passes `needFetchReason` = true. The resubmits triggered from
     * `subscribe` pass false.
     */
    override fun submitTask() {
        submitRecord(true)
    }

    /**
     * Only handles request code 2, the code `openQuestionTypeChooser` uses, with RESULT_OK and a
     * `key_bean` extra. The record is marked modified even if the extra turns out to be null. With
     * positions (1, 0) the bean's value and name go onto item 0 of floor 1. Stale indexes that
     * throw are caught and printed, and the record is left unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!(resultCode == Activity.RESULT_OK && requestCode == 2)) return
        if (data == null || !data.hasExtra("key_bean")) {
            return
        }
        markModified()
        val bean = data.getSerializableExtra("key_bean") as NameAndValueBean?
        if (bean != null) {
            if (selectedFloorPosition != null && selectedItemPosition != null) {
                val detailBean = inspectionEditViewModel.recordDetail.value ?: return
                try {
                    val item = detailBean.taskFloorList?.get(selectedFloorPosition!!)
                    val taskItem = item?.taskItemList?.get(selectedItemPosition!!)
                    if (taskItem != null) {
                        taskItem.questionTypeId = bean.value
                        taskItem.questionTypeName = bean.name
                        mAdapter.notifyChildItemChanged(selectedFloorPosition!!, selectedItemPosition!!)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                mOtherBinding.tvQuestionType.text = bean.name
                inspectionEditViewModel.recordDetail.value?.defectVo?.questionId = bean.value
                inspectionEditViewModel.recordDetail.value?.defectVo?.questionName = bean.name
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // The offset is reset here by hand, not left to the scroll listener, so
            // `updateToTopButton` keeps the button hidden until the user scrolls past the
            // threshold again.
            R.id.mIvToTop -> {
                scrollOffset = 0
                mDataBind.ivToTop.visibility = View.GONE
                mDataBind.rvInspectionItem.scrollToPosition(0)
            }
        }

    }

    override fun subscribe() {
        super.subscribe()
        // Each new defect list rebuilds the tag flow and the description text from the current
        // record.
        defectViewModel.defectList.observe(this) {
            refreshDefectTags()
        }
        // Ignores empty ids. Otherwise it records a tracking event with the task id (empty when
        // null), marks the record modified, and redraws, in each floor, the first item whose
        // `ticketOrderId` equals the emitted id.
        inspectionEditViewModel.ticketOrderId.observe(this, Observer {
            if (TextUtils.isEmpty(it)) {
                return@Observer
            }
            val map = mapOf<String, String>(Pair("task_id", taskId ?: ""))
            EventTracker.onEventObject("patrol_task_item_ticket", map)
            markModified()
            val detailBean = inspectionEditViewModel.recordDetail.value ?: return@Observer
            detailBean.taskFloorList?.forEachIndexed floors@{ index, item ->
                item.taskItemList?.forEachIndexed { itemIndex, taskItem ->
                    if (TextUtils.equals(it, taskItem.ticketOrderId)) {
                        mAdapter.notifyChildItemChanged(index, itemIndex)
                        // only the first match in each floor is refreshed
                        return@floors
                    }
                }
            }
        })

        // Any non-null value, true or false, leads to a resubmit without fetching results.
        inspectionEditViewModel.ticketSubmitted.observe(this, Observer { success ->
            if (success == null) return@Observer
            submitRecord(false)
        })

        // The bus event carries a pair: the first value is matched against `floorItemId`, and the
        // second is stored as the item's `ticketOrderId`. On a match the item is flagged as
        // ticketed and its local files are cleared. `submitting` and `modified` are also reset,
        // after the `markModified()` above.
        LiveEventBus.get(
            "channel_engineer_manage_add_ticket_success",
            Pair::class.java
        )
            .observe(this, Observer { pair ->
                val floorItemId = pair.first as String
                val floorId = pair.second as String

                markModified()
                val detailBean = inspectionEditViewModel.recordDetail.value ?: return@Observer
                detailBean.taskFloorList?.forEachIndexed floors@{ index, item ->
                    item.taskItemList?.forEachIndexed { itemIndex, taskItem ->
                        if (TextUtils.equals(floorItemId, taskItem.floorItemId)) {
                            taskItem.isTicket = true
                            taskItem.ticketOrderId = floorId
                            taskItem.locaFile?.clear()
                            mAdapter.notifyChildItemChanged(index, itemIndex)
                            submitting = false
                            modified = false
                            // only the first match in each floor is updated
                            return@floors
                        }
                    }
                }
            })

        // The loading indicator is hidden before the null check, so it also goes away when the
        // result is null.
        inspectionEditViewModel.floorItems.observe(this, Observer {
            hideLoading()
            if (it == null) {
                return@Observer
            }

            // For each returned item, its `result` is copied into both `result` and
            // `resultCheckByNetFlag`, and its value is copied too, on every matching item across
            // all floors. Each match is redrawn with payload -3.
            it.forEach { floor ->
                val floorItems = floor.taskItemList ?: return@forEach
                floorItems.forEach { floorItemBean ->

                    val bean = inspectionEditViewModel.recordDetail.value ?: return@forEach
                    val floors = bean.taskFloorList ?: return@forEach
                    floors.forEachIndexed { index, item ->
                        item.taskItemList?.forEachIndexed { itemIndex, taskItem ->
                            if (TextUtils.equals(floorItemBean.floorItemId, taskItem.floorItemId)) {
                                taskItem.result = floorItemBean.result
                                taskItem.resultCheckByNetFlag = floorItemBean.result
                                taskItem.value = floorItemBean.value
                                mAdapter.notifyChildItemChangedWithPayload(index, itemIndex, -3)
                            }
                        }
                    }
                }
            }
            // After merging the results, the record is submitted again with `needFetchReason`
            // false, so the post body carries `needCalculateResultFromNet` = false.
            submitting = true
            modified = false
            submitRecord(false)
        })
    }

    private fun bindListeners() {
        // The footer panel opens or closes only once equipment is chosen; otherwise a prompt is
        // shown.
        mOtherBinding.llTopTitle.setOnClickListener {
            if (currentEquipment != null) {
                setOtherPanelExpanded(mOtherBinding.llContainer.visibility != View.VISIBLE)
            } else {
                ToastUtils2.showInfo("请先选择设备")
            }
        }
        mOtherBinding.ivClose.setOnClickListener {
            setOtherPanelExpanded(false)
        }

        // Clearing both positions makes `onActivityResult` write the chosen type to the record's
        // `defectVo` instead of to an item.
        mOtherBinding.llChooseQuestionType.setOnClickListener {
            if (!editable) return@setOnClickListener
            val detailBean = inspectionEditViewModel.recordDetail.value
            if (detailBean == null) return@setOnClickListener
            selectedFloorPosition = null
            selectedItemPosition = null
            openQuestionTypeChooser()
        }
        // `editable` is read once here; `refreshDetailViews` applies it again after each reload.
        mOtherBinding.etInput.isEnabled = editable
        mOtherBinding.etInput.getInputView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The item is marked modified when the stored remark, empty when null, differs from
            // the new text. The remark is stored trimmed.
            override fun afterTextChanged(editable: Editable?) {
                val defectVo = inspectionEditViewModel.recordDetail.value?.defectVo
                if (!TextUtils.equals(
                        editable,
                        defectVo?.remark ?: ""
                    )
                ) {
                    markModified()
                }
                // The remark is written back on every change, even when it equals the stored
                // value.
                inspectionEditViewModel.recordDetail.value?.defectVo?.remark =
                    editable.toString().trim()
            }
        })

        mOtherBinding.flawTagFlow.isEnabled = editable
        // Allows at most one tag to be selected at a time.
        mOtherBinding.flawTagFlow.setMaxSelectCount(1)
        // After a click, a non-empty selection copies the clicked defect's name and value into
        // `defectVo`, and an empty selection clears both. Returning false leaves the click to the
        // tag flow's own handling.
        mOtherBinding.flawTagFlow.setOnTagClickListener { _, position, _ ->
            markModified()
            val selectedSet = mOtherBinding.flawTagFlow.selectedList
            if (selectedSet != null && selectedSet.isNotEmpty()) {
                val list = defectViewModel.defectList.value
                if (list != null) {
                    val bean = list[position]
                    inspectionEditViewModel.recordDetail.value?.defectVo?.defectName = bean.name
                    inspectionEditViewModel.recordDetail.value?.defectVo?.defectValue = bean.value
                }
            } else {
                inspectionEditViewModel.recordDetail.value?.defectVo?.defectName = null
                inspectionEditViewModel.recordDetail.value?.defectVo?.defectValue = null
            }
            false
        }
    }

    /**
     * 刷新详情相关的布局
     */
    private fun refreshDetailViews() {
        // Does nothing until the record is loaded.
        val taskDetailBean = inspectionEditViewModel.recordDetail.value ?: return
        // Every floor is collapsed, and only the first is opened, and only once equipment is
        // chosen. For example, with three floors and equipment set, only floor 0 starts open.
        taskDetailBean.taskFloorList?.forEachIndexed { index, item ->
            item.isOpen = false
            if (currentEquipment != null && index == 0) {
                item.isOpen = true
            }
        }
        mDataBind.commTitle.setTitle(taskDetailBean.planName ?: "")

        //顶部基础信息
        val topBaseInfoBinding = mTopBaseInfoBinding
        topBaseInfoBinding.tvStandardName.text = taskDetailBean.standardName
        // With no `recordId` the header shows the task's date, time and remark, and the date row
        // is hidden for a one-time task. Otherwise it shows the record's project, community,
        // handler, work time with weight, and update time.
        if (TextUtils.isEmpty(recordId)) {
            topBaseInfoBinding.inspectionTaskInfoLayout.visibility = View.VISIBLE
            topBaseInfoBinding.recordInfoLayout.visibility = View.GONE
            topBaseInfoBinding.inspectionDateLayout.visibility =
                if (taskDetailBean.isOneTimeTask()) View.GONE else View.VISIBLE
            topBaseInfoBinding.itemOne.setRightText(taskDetailBean.getInspectionDate())
            topBaseInfoBinding.itemTwo.setRightText(taskDetailBean.getInspectionTime())
            topBaseInfoBinding.itemThree.setRightText(taskDetailBean.standardRemark)
        } else {
            topBaseInfoBinding.recordInfoLayout.visibility = View.VISIBLE
            topBaseInfoBinding.inspectionTaskInfoLayout.visibility = View.GONE
            topBaseInfoBinding.itemFour.setRightText(taskDetailBean.projectName)
            topBaseInfoBinding.itemSix.setRightText(taskDetailBean.communityName)
            topBaseInfoBinding.itemSeven.setRightText(taskDetailBean.getMainDealUser())
            // A null `manHour` is formatted as 0 minutes.
            topBaseInfoBinding.itemManHour.setRightText("${DurationFormatter.formatMinutesAsDuration(taskDetailBean.manHour ?: 0)} 权重 ${taskDetailBean.getWeightShow()}")
            topBaseInfoBinding.itemUpdatedAt.setRightText(taskDetailBean.updatedAt)
        }
        // Result mode and editability are set on the adapter before `setList`, so the floors are
        // bound with the current mode.
        mAdapter.isResultMode = isResultMode
        mAdapter.setEditableAndRefresh(editable)
        mAdapter.setList(taskDetailBean.taskFloorList)

        mOtherBinding.etInput.setEditEnable(editable)
        mOtherBinding.flawTagFlow.isEnabled = editable
        mOtherBinding.flawTagFlow.isFocusable = editable
        // Creating an empty `DefectVo` here gives the later `?.defectVo?.` writes from the
        // watcher, tag clicks and chooser a target; without it they would do nothing.
        if (taskDetailBean.defectVo == null) {
            taskDetailBean.defectVo = DefectVo()
        }
        //缺陷整改情况
        val defectBean = taskDetailBean.defectVo
        if (defectBean != null) {
            // The edit container and the read-only container are shown one at a time, depending on
            // `isResultMode`.
            mOtherBinding.llContainerEdit.visibility =
                if (isResultMode) View.GONE else View.VISIBLE
            mOtherBinding.llContainerShow.visibility =
                if (isResultMode) View.VISIBLE else View.GONE
            mOtherBinding.tvQuestionType.text = defectBean.questionName
            mOtherBinding.etInput.getInputView().setText(defectBean.remark)
            // The read-only question type falls back to "无" when empty.
            mOtherBinding.tvQuestionTypeShow.text = defectBean.questionName ?: "无"
            mOtherBinding.tvQuestionDesc.visibility =
                if (TextUtils.isEmpty(defectBean.remark)) View.GONE else View.VISIBLE
            mOtherBinding.tvQuestionDesc.text = defectBean.remark
            mOtherBinding.tvDefect.text = defectBean.defectNameShow()
        }
        refreshDefectTags()

        //备注文档
        val fileList = taskDetailBean.standardFiles
        // The document section is shown only when there are standard files; null file names and
        // urls become empty strings.
        if (!fileList.isNullOrEmpty()) {
            mOtherBinding.llDoc.visibility = View.VISIBLE
            mDocAdapter.setList(fileList.map {
                InspectionTaskDocBean(
                    it.fileName ?: "",
                    it.url ?: ""
                )
            })
        } else {
            mOtherBinding.llDoc.visibility = View.GONE
        }
        updateTaskStatusView()
    }

    private fun markModified() {
        modified = true
    }

    /**
     * The open arrow is turned 180 degrees while the panel is expanded, and the close icon is
     * shown only then.
     */
    private fun setOtherPanelExpanded(expanded: Boolean) {
        if (expanded) {
            mOtherBinding.llContainer.visibility = View.VISIBLE
            mOtherBinding.ivClose.visibility = View.VISIBLE
            mOtherBinding.ivOpen.rotation = 180.0f
        } else {
            mOtherBinding.llContainer.visibility = View.GONE
            mOtherBinding.ivClose.visibility = View.GONE
            mOtherBinding.ivOpen.rotation = 0.0f
        }
    }

    /**
     * Shown only while `scrollOffset` is strictly greater than the threshold.
     */
    private fun updateToTopButton() {
        mDataBind.ivToTop.visibility =
            if (scrollOffset > scrollHeightThreshold) View.VISIBLE else View.GONE
    }

    /**
     * Hides the view at once; showing it waits 150 ms on a new Handler.
     */
    private fun setViewVisibleDelayed(view: View, visible: Boolean) {
        if (!visible) {
            view.visibility = View.GONE
        } else {
            Handler().postDelayed({
                view.visibility = View.VISIBLE
            }, 150)
        }
    }

    /**
     * Uses request code 2, which `onActivityResult` checks. It passes the record's standard type,
     * or an empty string when null. It does nothing without a loaded record.
     */
    private fun openQuestionTypeChooser() {
        val taskDetailBean = inspectionEditViewModel.recordDetail.value ?: return
        EngineeringChooseInspectionTaskQuestionTypeActivity.start(
            this,
            2,
            taskDetailBean.standardTypeValue ?: ""
        )
    }

    /**
     * 保存巡检项的图片
     */
    private fun saveItemImages(item: InspectionTaskItem) {
        // Does nothing until equipment is chosen.
        val equipment = (currentEquipment ?: return)

        // Splits `locaFile` into the entries returned by `filterUrls` with flag false and with
        // flag true. When the false list is not empty, `locaFile` is rebuilt with the true-flag
        // entries first, then the false-flag ones. Either way the item then goes to
        // `createTicketForItem` with the equipment id.
        val imageList = UrlListFilter.filterUrls(item.locaFile, false)
        val locationImageList = UrlListFilter.filterUrls(item.locaFile, true)

        if (imageList.isEmpty()) {
            inspectionEditViewModel.createTicketForItem(equipment.equipmentId, item)
        } else {
            val images = arrayListOf<String>()
            images.addAll(locationImageList)
            images.addAll(imageList)
            item.locaFile = images
            inspectionEditViewModel.createTicketForItem(equipment.equipmentId, item)
        }
    }

    /**
     * An empty or null defect list returns early and leaves the previous tags and descriptions in
     * place.
     */
    private fun refreshDefectTags() {
        val list = defectViewModel.defectList.value
        if (list.isNullOrEmpty()) {
            return
        }
        defectTagAdapter = SelectableTagAdapter(this, list.map { it.name ?: "" }.toList())
        defectTagAdapter?.selectable = editable
        mOtherBinding.flawTagFlow.adapter = defectTagAdapter

        //缺陷说明
        val stringBuilder = StringBuilder()
        // Joins the entries as "name：remark" lines. For example, entries (A, x) and (B, y) give
        // "A：x\nB：y"; null parts become empty strings.
        list.forEachIndexed { index, bean ->
            val newStr = if (index == 0) {
                "${bean.name ?: ""}：${bean.remark ?: ""}"
            } else {
                "\n${bean.name ?: ""}：${bean.remark ?: ""}"
            }
            stringBuilder.append(newStr)
        }
        mOtherBinding.tvDesc.text = stringBuilder.toString()
        mOtherBinding.tvDescShow.text = stringBuilder.toString()


        // Restores the selection from `defectVo.defectValue` by matching it against each defect's
        // `value`; a value with no match (index -1) selects nothing. Without a `defectVo` the
        // selection is cleared.
        val detailBean = inspectionEditViewModel.recordDetail.value
        val defectVo = detailBean?.defectVo
        if (defectVo != null) {
            if (!TextUtils.isEmpty(defectVo.defectValue)) {
                val targetCheckPosition = list.indexOfFirst {
                    TextUtils.equals(defectVo.defectValue, it.value)
                }
                if (targetCheckPosition in 0..(list.size)) {
                    mOtherBinding.flawTagFlow.adapter?.setSelectedList(targetCheckPosition)
                }
            }
        } else {
            mOtherBinding.flawTagFlow.adapter?.setSelectedList(HashSet<Int>())
        }

    }

    /**
     * Needs both a chosen equipment and a loaded record. `checkSubmitResult` returns whether the
     * record may be sent, together with an error message and an optional floor and item position.
     */
    private fun submitRecord(needFetchReason: Boolean) {

        if (currentEquipment == null) {
            ToastUtils2.showInfo(getString(R.string.please_select_equipment))
            return
        }
        val fullDetailBean = inspectionEditViewModel.recordDetail.value ?: return
        val (result, t) = fullDetailBean.checkSubmitResult(needFetchReason)
        if (!result) {
            ToastUtils2.showInfo(t.errorMsg)
            // A missing position becomes -1, and then the method only shows the message. For
            // example, a failure at floor 2 item 0 targets adapter position 3.
            val floorIndex = t.floorPosition ?: -1
            val itemIndex = t.taskItemPosition ?: -1
            if (floorIndex < 0 || itemIndex < 0) {
                return
            }
            try {
                val floorItem = mAdapter.data[floorIndex]
                // A collapsed floor is opened and redrawn with payload 1 before the scroll, which
                // is posted 300 ms later. An open floor is scrolled to at once. A bad index is
                // caught and printed.
                if (!floorItem.isOpen) {
                    floorItem.isOpen = true
                    // header view takes position 0
                    mAdapter.notifyItemChanged(floorIndex + 1, 1)
                    Handler().postDelayed({ mDataBind.rvInspectionItem.scrollToPosition(floorIndex + 1) },300)
                } else {
                    mDataBind.rvInspectionItem.scrollToPosition(floorIndex + 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // `submitting` is set and `modified` cleared before the request is sent.
        submitting = true
        modified = false
        val postBody = InspectionAddTaskRecordBody()
        postBody.taskId = taskId
        postBody.recordId = currentEquipment?.recordId
        postBody.equipmentId = currentEquipment?.equipmentId
        postBody.taskFloorList = fullDetailBean.taskFloorList
        // `defectParam` refers to the record's own `defectVo`, so setting its `equipmentId` on the
        // next line also changes the record.
        postBody.defectParam = fullDetailBean.defectVo
        postBody.defectParam?.equipmentId = currentEquipment?.equipmentId
        // The overall `result` comes from `isTaskNormal()` on the record as it stands now.
        postBody.result = fullDetailBean.isTaskNormal()
        postBody.needCalculateResultFromNet = needFetchReason


        inspectionEditViewModel.submitTask(postBody, null)
    }
}
