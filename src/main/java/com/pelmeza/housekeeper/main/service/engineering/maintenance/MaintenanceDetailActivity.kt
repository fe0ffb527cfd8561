/*
 * Shows and edits one maintenance record held in recordDetail of the shared edit view model.
 * initView relabels the inherited info block and wires up the standard list, the two photo widgets
 * and the description field. renderDetail fills the views from recordDetail, clears the edited
 * flag and reapplies the enable state. submitMaintenance builds a request body from the same
 * record. The photo and text listeners write straight back into recordDetail and mark the page as
 * edited, so that record is the state shared by editing and submitting.
 */
package com.pelmeza.housekeeper.main.service.engineering.maintenance

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ActivityMaintenanceDetailBinding
import com.pelmeza.housekeeper.entity.request.InspectionAddTaskRecordBody
import com.pelmeza.housekeeper.entity.response.InspectionTaskDocBean
import com.pelmeza.housekeeper.entity.response.MaintenanceTaskStandardItemBean
import com.pelmeza.housekeeper.ext.toast
import com.pelmeza.housekeeper.main.service.adapter.PicAdapter
import com.pelmeza.housekeeper.main.service.base.activity.BaseDataBindingActivity
import com.pelmeza.housekeeper.main.service.common.utils.ManHourFormatter
import com.pelmeza.housekeeper.main.service.engineering.inspection.edit.InspectionEditViewModel
import com.pelmeza.housekeeper.main.service.engineering.maintenance.adapter.TaskStandardAdapter

class MaintenanceDetailActivity :
    BaseDataBindingActivity<ActivityMaintenanceDetailBinding>(),
    View.OnClickListener {

    override fun initView() {
        // Set before super.initView runs, so anything the base setup reads from mTaskPlanType
        // already has this value.
        mTaskPlanType = "2"

        super.initView()

        mViewBinding.run {
            includeInspectInfo.run {
                // Reuses the shared inspection info rows, but gives them maintenance wording.
                tvInspectFormSubmitTime.leftText = getString(R.string.engineer_maintenance_date)
                tvInspectFormDetailSubmitTime.leftText = getString(R.string.engineer_maintenance_time)
                tvNearPersonInCharge.leftText = getString(R.string.engineer_maintenance_person)


            }

            mRvWorkStandard.layoutManager = LinearLayoutManager(this@MaintenanceDetailActivity)
            mTaskStandardAdapter = TaskStandardAdapter()
            mRvWorkStandard.adapter = mTaskStandardAdapter

            mWidgetBeforeMaintenancePic.init(this@MaintenanceDetailActivity, double = true)
            mWidgetAfterMaintenancePic.init(this@MaintenanceDetailActivity, double = true)

            // Applies the enable rules once before any detail is loaded; renderDetail applies them
            // again after the data arrives.
            refreshEnableState()

            //维修前照片
            mWidgetBeforeMaintenancePic.onPicChangeListener = object : PicAdapter.PicChangeListener {
                override fun onDisabledClick() {
                    // The hint appears only when no equipment is chosen; a widget that is disabled
                    // because submitting is not allowed gives no feedback.
                    if (getMaintenanceEquipment() == null) {
                        toast(getString(R.string.engineer_please_choose_maintenance_equip))
                    }
                }

                override fun onPicDeleted(url: String) {
                    // Both widgets remove from the same maintenanceFiles list, matched by URL, so
                    // every entry with that URL goes, whichever widget it was deleted from.
                    mEditViewModel.recordDetail.value?.maintenanceFiles?.removeAll { item -> TextUtils.equals(item.url, url) }
                }

                override fun onPicChanged() {
                    markEdited(true)

                    // Replaces the stored list with a fresh copy of the widget's valid pictures on
                    // each change.
                    mEditViewModel.recordDetail.value?.beforeMaintenanceLocalFiles = mWidgetBeforeMaintenancePic.getValidPic().toList()
                }

            }

            //维修后照片
            mWidgetAfterMaintenancePic.onPicChangeListener = object : PicAdapter.PicChangeListener {
                override fun onDisabledClick() {
                    if (getMaintenanceEquipment() == null) {
                        toast(getString(R.string.engineer_please_choose_maintenance_equip))
                    }
                }

                override fun onPicDeleted(url: String) {
                    mEditViewModel.recordDetail.value?.maintenanceFiles?.removeAll { item -> TextUtils.equals(item.url, url) }
                }

                override fun onPicChanged() {
                    markEdited(true)

                    mEditViewModel.recordDetail.value?.afterMaintenanceLocalFiles = mWidgetAfterMaintenancePic.getValidPic().toList()
                }

            }

            //维修/安装情况描述
            etOperationDesc.inputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // This also fires when renderDetail calls setText, which is why renderDetail
                    // clears the flag only after all fields are filled.
                    markEdited(true)

                    // The trimmed text is kept on the record, but submitMaintenance reads the
                    // field's inputContent instead.
                    mEditViewModel.recordDetail.value?.maintenanceRemark = s.toString().trim()
                }

            })
        }
    }

    private lateinit var mTaskStandardAdapter: TaskStandardAdapter

    override fun refreshEnableState() {
        super.refreshEnableState()

        // All three inputs follow one rule: they are editable only when an equipment is chosen and
        // isEnableSubmit is true. For example, with an equipment chosen but submitting disabled,
        // all three stay locked.
        val hasSelect = getMaintenanceEquipment() != null

        mViewBinding.mWidgetBeforeMaintenancePic.enableFlag = hasSelect && isEnableSubmit()
        mViewBinding.mWidgetAfterMaintenancePic.enableFlag = hasSelect && isEnableSubmit()

        mViewBinding.run {
            etOperationDesc.editEnable = hasSelect && isEnableSubmit()
        }
    }

    override fun renderDetail() {
        mEditViewModel.recordDetail.value?.let { data ->
            mViewBinding.run {
                includeTitle.title = data.planName ?: ""

                renderCommonInfo()
                includeInspectInfo.run {
                    tvStandardName.text = data.standardName
                    // An empty work order id shows the task rows (date, time, standard); otherwise
                    // it shows the record rows with project, scope, person in charge, man-hours
                    // and update time.
                    if (TextUtils.isEmpty(mWorkOrderId)) {
                        mLLInspectionTaskInfo.visibility = View.VISIBLE
                        mLLRecordInfo.visibility = View.GONE
                        // One-time tasks hide the inspection date row.
                        mLLInspectionDate.visibility = if (data.isOneTimeTask) View.GONE else View.VISIBLE
                        tvInspectFormSubmitTime.rightText = data.inspectionDate
                        tvInspectFormDetailSubmitTime.rightText = data.inspectionTime
                        tvWorkStandard.rightText = data.standardShow()
                    } else {
                        mLLInspectionTaskInfo.visibility = View.GONE
                        mLLRecordInfo.visibility = View.VISIBLE
                        tvProjectName.rightText = data.projectName
                        tvProjectScope.rightText = data.communityName
                        tvNearPersonInCharge.rightText = data.mainDealUser
                        // A null manHour is formatted as 0, and the weight text follows the "权重"
                        // label.
                        tvWorkTimeAndWeight.rightText = "${ManHourFormatter.formatManHour(data.manHour ?: 0)} 权重 ${data.getWeightShow()}"
                        tvProjectUpdateTime.rightText = data.updatedAt
                    }
                }

                // Only the first floor's items feed the standard list, each as its name (empty if
                // null) and its desc(). If the floor list or the item list is null or empty, the
                // adapter is not updated and keeps its previous rows.
                data.taskFloorList?.let { tasks ->
                    if (tasks.isNotEmpty()) {
                        val floorItem = data.taskFloorList!![0]
                        floorItem.taskItemList?.let { itemList ->
                            if (itemList.isNotEmpty()) {
                                val standardItemList = mutableListOf<MaintenanceTaskStandardItemBean>()

                                floorItem.taskItemList?.forEach { item ->
                                    standardItemList.add(
                                        MaintenanceTaskStandardItemBean(
                                            item.itemName ?: "",
                                            item.desc()
                                        )
                                    )
                                }

                                mTaskStandardAdapter.t1(standardItemList)
                            }
                        }
                    }
                }


                // The boolean picks which subset of the record's files each widget shows: true for
                // before photos, false for after photos.
                mWidgetBeforeMaintenancePic.choosePic = data.getMaintenanceFiles(true)
                etOperationDesc.inputView.setText(data.maintenanceRemark)
                mWidgetAfterMaintenancePic.choosePic = data.getMaintenanceFiles(false)


                // The document section is shown only when standardFiles has entries; a missing
                // name or url becomes an empty string.
                if (!data.standardFiles.isNullOrEmpty()) {
                    mLLDoc.visibility = View.VISIBLE
                    mDocAdapter.t1(data.standardFiles.map {
                        InspectionTaskDocBean(it.fileName ?: "", it.url ?: "")
                    })
                } else {
                    mLLDoc.visibility = View.GONE
                }

                // Has to come last, because the setText above already marked the page as edited
                // through the text watcher.
                markEdited(false)

            }

            // Runs after the views are filled, so the enable flags match the loaded record.
            refreshEnableState()
        }
    }

    override val viewModel: InspectionEditViewModel
        get() = mEditViewModel
    override val mRvDoc: RecyclerView
        get() = findViewById(R.id.mRvDoc)

    override fun getLayoutId(): Int {
        return R.layout.activity_maintenance_detail
    }

    override fun submitMaintenance() {
        // Nothing is sent while recordDetail has no value.
        mEditViewModel.recordDetail.value?.let {
            val body = InspectionAddTaskRecordBody().apply {
                // The result is always true, and every item on every floor is also set to true
                // before sending.
                result = true
                taskId = mTaskId
                // If no equipment is chosen, both ids stay null.
                recordId = getMaintenanceEquipment()?.recordId
                equipmentId = getMaintenanceEquipment()?.equipmentId
                taskFloorList = it.taskFloorList
                taskFloorList?.forEach { taskFloor ->
                    taskFloor.taskItemList?.forEach { taskItem ->
                        taskItem.result = true
                    }
                }
                defectParam = it.defectVo

                // When a defect is present, its equipment id is set to the chosen equipment; a
                // null defectVo skips this.
                defectParam?.equipmentId = getMaintenanceEquipment()?.equipmentId

                // Missing local photo lists are sent as empty lists.
                val beforeFiles = mEditViewModel.recordDetail.value?.beforeMaintenanceLocalFiles ?: mutableListOf()
                val maintenanceRemark = mViewBinding.etOperationDesc.inputContent
                val afterFiles = mEditViewModel.recordDetail.value?.afterMaintenanceLocalFiles ?: mutableListOf()

                this.maintenanceRemark = maintenanceRemark
                // toList puts copies into the body, so later widget changes do not alter the
                // request.
                this.beforeMaintenanceLocalFiles = beforeFiles.toList()
                this.afterMaintenanceLocalFiles = afterFiles.toList()
            }

            // The view model does the actual sending.
            mEditViewModel.submitTaskRecord(body)
        }
    }
}
