/*
 * Shows and edits the maintenance record of one task on top of a shared inspection-detail base
 * activity, and keeps the edit view model's recordDetail in step with the screen. initView sets up
 * the standard list, the before and after picture grids and the remark box. Each of their
 * listeners writes its change back into recordDetail and sets modified. bindTaskUi copies a loaded
 * recordDetail into the views, then clears modified and refreshes the enabled state through
 * updateButtons. submitTask builds an InspectionAddTaskRecordBody from recordDetail, the current
 * equipment and the stored picture lists, and hands it to the view model.
 */
package com.taltatix.engineering.feature.maintenance

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.engineering.R2
import com.taltatix.engineering.binding.EngineerManageTaskBinding
import com.taltatix.engineering.entity.request.InspectionAddTaskRecordBody
import com.taltatix.engineering.entity.response.InspectionTaskDocBean
import com.taltatix.engineering.entity.response.MaintenanceTaskStandardItemBean
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailViewModel
import com.taltatix.engineering.feature.maintenance.adapter.MaintenanceStandardAdapter
import com.taltatix.engineering.inspection.detail.InspectionTaskDetailBaseActivity
import com.pelmeza.basecore.ui.format.DurationFormatter
import app.ui.ToastUtils2
import com.pelmeza.baseui.tag.WorkOrderPicAdapter

class MaintenanceDetailActivity : InspectionTaskDetailBaseActivity<EngineerManageTaskBinding>(), View.OnClickListener {

    private lateinit var taskStandardAdapter: MaintenanceStandardAdapter

    override fun getLayoutId(): Int = R2.Layout2.engineering_activity_engineer_manage_task

    override fun initView() {
        // taskType is assigned before super.initView() so that the base setup already sees the
        // value "2".
        taskType = "2"
        super.initView()
        mDataBind.apply {
            taskBaseInfo.itemOne.setLeftText(getString(R2.string.engineering_maintenance_date))
            taskBaseInfo.itemTwo.setLeftText(getString(R2.string.engineering_maintenance_time))
            taskBaseInfo.itemFive.setLeftText(getString(R2.string.engineering_maintenance_person))
            //初始化recyclerView
            val standardList = this.maintenanceStandardList
            standardList.layoutManager = LinearLayoutManager(this@MaintenanceDetailActivity)
            // The adapter is created only here and filled later by bindTaskUi through setList, so
            // bindTaskUi must not run before initView or the lateinit field is still unset.
            taskStandardAdapter = MaintenanceStandardAdapter()
            standardList.adapter = taskStandardAdapter

            //初始化保养前图片列表
            beforeMaintenancePic.setupPicAdapter(this@MaintenanceDetailActivity)
            //初始化保养后图片列表
            afterMaintenancePic.setupPicAdapter(this@MaintenanceDetailActivity)

            // This first call runs before any detail is bound, so the inputs take their enabled
            // state from currentEquipment and editable as they are at this moment.
            updateButtons()
            beforeMaintenancePic.setOnPicChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
                override fun onAddClicked() {
                    // With no equipment chosen, tapping add shows a hint toast; this listener does
                    // nothing else.
                    if (currentEquipment == null) {
                        ToastUtils2.showInfo(getString(R2.string.engineering_choose_equipment_first))
                    }
                }

                // Both grids remove from the same maintenanceFiles list, dropping every entry
                // whose url matches; nothing happens when recordDetail has no value yet or
                // maintenanceFiles is null.
                override fun onPicDeleted(url: String) {
                    val taskDetail = inspectionEditViewModel.recordDetail.value
                    if (taskDetail != null)
                        taskDetail.maintenanceFiles?.removeAll { it.url == url }
                }

                // Any change marks the screen as modified and replaces beforeMaintenanceLocalFiles
                // with a new list copied from the grid's valid pictures.
                override fun onPicListChanged() {
                    modified = true
                    inspectionEditViewModel.recordDetail.value?.apply {
                        beforeMaintenanceLocalFiles = beforeMaintenancePic.getValidPic().toMutableList()
                    }
                }
            })
            afterMaintenancePic.setOnPicChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
                override fun onAddClicked() {
                    if (currentEquipment == null) {
                        ToastUtils2.showInfo(getString(R2.string.engineering_choose_equipment_first))
                    }
                }

                override fun onPicDeleted(url: String) {
                    val taskDetail = inspectionEditViewModel.recordDetail.value
                    if (taskDetail != null)
                        taskDetail.maintenanceFiles?.removeAll { it.url == url }
                }

                // Same as the before grid, but the copy goes into afterMaintenanceLocalFiles.
                override fun onPicListChanged() {
                    modified = true
                    inspectionEditViewModel.recordDetail.value?.apply {
                        afterMaintenanceLocalFiles = afterMaintenancePic.getValidPic().toMutableList()
                    }
                }
            })
            // Every edit stores the trimmed text as the remark, so "  ok  " is kept as "ok"; it
            // also sets modified, even when text is filled in by code.
            maintenanceResult.getInputView().addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    modified = true
                    inspectionEditViewModel.recordDetail.value?.apply {
                        maintenanceRemark = s.toString().trim()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }
    }

    /**
     * Does nothing until recordDetail holds a value, so it is safe to call before the detail has
     * loaded.
     */
    override fun bindTaskUi() {
        inspectionEditViewModel.recordDetail.value?.let { taskDetail ->
            mDataBind.commTitleLayout.setTitle(taskDetail.planName ?: "")
            updateTaskStatusView()
            mDataBind.taskBaseInfo.apply {
                tvStandardName.text = taskDetail.standardName
                // An empty or null recordId selects edit mode, which shows the task rows (date,
                // time, standard); any other recordId shows the record rows instead.
                val isEditMode = TextUtils.isEmpty(this@MaintenanceDetailActivity.recordId)
                if (isEditMode) {
                    inspectionTaskInfoLayout.visibility = View.VISIBLE
                    recordInfoLayout.visibility = View.GONE
                }else{
                    recordInfoLayout.visibility = View.VISIBLE
                    inspectionTaskInfoLayout.visibility = View.GONE
                }
                if (isEditMode) {
                    // One-time tasks have no repeating date, so the date row is hidden for them.
                    inspectionDateLayout.visibility = if (taskDetail.isOneTimeTask()) View.GONE else View.VISIBLE
                    itemOne.setRightText(taskDetail.getInspectionDate())
                    itemTwo.setRightText(taskDetail.getInspectionTime())
                    itemThree.setRightText(taskDetail.standardShow())
                }
                else {
                    itemFour.setRightText(taskDetail.projectName)
                    itemFourB.setRightText(taskDetail.communityName)
                    itemFive.setRightText(taskDetail.getMainDealUser())
                    // A null manHour is formatted as 0 minutes, followed by the label and the
                    // weight text.
                    itemSix.setRightText("${DurationFormatter.formatMinutesAsDuration(taskDetail.manHour ?: 0)} 权重 ${taskDetail.getWeightShow()}")
                    itemSeven.setRightText(taskDetail.updatedAt)
                }
            }
            // Only the first floor's items feed the standard list; when there are no floors or the
            // first has no items, setList is skipped and the adapter keeps what it showed before.
            if (!taskDetail.taskFloorList.isNullOrEmpty() && !taskDetail.taskFloorList?.get(0)!!.taskItemList.isNullOrEmpty()) {
                val taskItemList = taskDetail.taskFloorList!![0].taskItemList!!
                val list = mutableListOf<MaintenanceTaskStandardItemBean>()
                taskItemList.forEach {
                    list.add(MaintenanceTaskStandardItemBean(it.itemName?:"", it.desc()))
                }
                taskStandardAdapter.setList(list)
            }
            // true selects the before-maintenance files and false the after-maintenance files;
            // filling these views and the remark may fire the listeners above, which set modified.
            mDataBind.beforeMaintenancePic.setChoosePic(taskDetail.getMaintenanceFiles(true))
            mDataBind.maintenanceResult.getInputView().setText(taskDetail.maintenanceRemark)
            mDataBind.afterMaintenancePic.setChoosePic(taskDetail.getMaintenanceFiles(false))
            val standardFiles = taskDetail.standardFiles
            if (!standardFiles.isNullOrEmpty()) {
                mDataBind.docLayout.visibility = View.VISIBLE
                val list = standardFiles.map { file -> InspectionTaskDocBean(file.fileName ?: "", file.url ?: "") }
                mDocAdapter.setList(list)
            }
            else {
                mDataBind.docLayout.visibility = View.GONE
            }
            // Cleared after all views are filled, so changes made by binding itself do not count
            // as user edits.
            modified = false
            updateButtons()
        }
    }

    override fun getViewModel(): EditInspectionTaskDetailViewModel = inspectionEditViewModel

    /**
     * The document list is looked up by id rather than through mDataBind.
     */
    override fun setupViewPager() : RecyclerView {
        return findViewById<RecyclerView>(R2.Id.mRvDoc)
    }

    override fun updateButtons() {
        super.updateButtons()
        // Pictures and remark are editable only while an equipment is chosen and the editable flag
        // is set.
        val condition = currentEquipment != null && editable
        mDataBind.beforeMaintenancePic.setEnableFlag(condition)
        mDataBind.afterMaintenancePic.setEnableFlag(condition)
        mDataBind.maintenanceResult.setEditEnable(condition)
    }

    override fun submitTask() {
        val detail = inspectionEditViewModel.recordDetail.value
        if (detail != null) {
            val body = InspectionAddTaskRecordBody()
            // The record is always sent as passed, and every item on every floor is set to true as
            // well.
            body.result = true
            body.taskId = taskId
            body.recordId = currentEquipment?.recordId
            body.equipmentId = currentEquipment?.equipmentId

            // The body shares the same list objects as detail.taskFloorList, so setting item
            // results below also changes recordDetail.
            body.taskFloorList = detail.taskFloorList
            if (body.taskFloorList != null) {
                for (floor in body.taskFloorList!!) {
                    if (floor.taskItemList != null) {
                        for (item in floor.taskItemList!!) {
                            item.result = true
                        }
                    }
                }
            }
            // The defect object is shared with detail.defectVo, and its equipmentId is overwritten
            // with the current equipment's id, which is null when no equipment is chosen.
            body.defectParam = detail.defectVo
            if (body.defectParam != null) {
                body.defectParam?.equipmentId = currentEquipment?.equipmentId
            }
            // Missing lists become empty lists, and toMutableList gives the body its own copies,
            // separate from recordDetail.
            val beforeMaintenancePic = inspectionEditViewModel.recordDetail.value?.beforeMaintenanceLocalFiles ?: mutableListOf<String>()
            // The remark is read from the input view at submit time rather than from
            // recordDetail.maintenanceRemark.
            val remark = mDataBind.maintenanceResult.getInputContent()
            val afterMaintenancePic  = inspectionEditViewModel.recordDetail.value?.afterMaintenanceLocalFiles ?: mutableListOf<String>()
            body.maintenanceRemark = remark
            body.beforeMaintenanceLocalFiles = beforeMaintenancePic.toMutableList()
            body.afterMaintenanceLocalFiles = afterMaintenancePic.toMutableList()
            inspectionEditViewModel.submitTask(body)
        }
    }
}
