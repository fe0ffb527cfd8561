/*
 * Shows one warning record for a task whose id and type come from the launching intent. The
 * "key_id" and "type" extras read in initView decide what initData loads. Type "3" asks
 * WarningViewModel for a device-defect record and shows the equipment, defect and health rows. Any
 * other type loads the inspection task detail through InspectionEditViewModel and hides those
 * rows. Both view models' LiveData are observed in subscribe and fill the same binding, so the
 * person label and the man-hour line are written by whichever source was loaded.
 */
package com.pelmeza.housekeeper.main.service.engineering.warning

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.EngineerManageTaskWarningBinding
import com.pelmeza.housekeeper.ext.clickWithTrigger
import com.pelmeza.housekeeper.main.service.common.util.ManHourFormatter
import com.pelmeza.housekeeper.main.service.engineering.inspection.edit.InspectionEditViewModel
import com.pelmeza.housekeeper.widget.dialog.CallPhoneDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class EngineerManageTaskWarningActivity :
    BaseVmActivity<EngineerManageTaskWarningBinding>() {

    /**
     * Only taskViewModel is returned from getViewModel; warningViewModel is passed to
     * initViewModelLoading separately in initView.
     */
    private val taskViewModel by viewModel<InspectionEditViewModel>()
    private val warningViewModel by viewModel<WarningViewModel>()
    /**
     * Stays null when the "key_id" extra is missing, and then initData requests nothing.
     */
    private var taskId: String? = null
    /**
     * Compared as the strings "1", "2" and "3"; null or any other value takes the task-detail path
     * and leaves the task-type row unset.
     */
    private var taskType: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_engineer_manage_task_warning
    }

    override fun getViewModel(): InspectionEditViewModel {
        return taskViewModel
    }

    override fun initView() {
        initViewModelLoading(warningViewModel)
        if (intent.hasExtra("key_id")) {
            taskId = intent.getStringExtra("key_id")
        }
        if (intent.hasExtra("type")) {
            taskType = intent.getStringExtra("type")
        }
        // The phone number is read from the task detail only, so on the type "3" path, where that
        // detail is never requested, tapping shows no dialog.
        mDataBind.mTvInspectionPerson.clickWithTrigger {
            val tel = taskViewModel.detailData.value?.mainDealUserTel
            if (!TextUtils.isEmpty(tel)) {
                CallPhoneDialog.create(tel)
                    .show(supportFragmentManager, "CallPhoneDialog")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        taskViewModel.detailData.observe(this) {
            // 任务详情
            it ?: return@observe
            mDataBind.data = it
            if (it.isInspectionTask) {
                mDataBind.mTvWillCheckPerson.text = getString(R.string.engineer_inspection_person)
            } else {
                mDataBind.mTvWillCheckPerson.text = getString(R.string.engineer_maintenance_person)
            }
            mDataBind.mTvInspectionPerson.text = it.mainDealUser
            // A null manHour is formatted as 0, followed by the weight after the "权重" label.
            mDataBind.mItemManHour.setSecondText("${ManHourFormatter.formatManHour(it.manHour ?: 0)} 权重 ${it.weight}")
            // The task detail never fills the device rows, so they stay hidden here.
            mDataBind.mSrlEquipName.visibility = View.GONE
            mDataBind.mSrlDefectLevel.visibility = View.GONE
            mDataBind.mSrlEquipStatus.visibility = View.GONE
        }
        warningViewModel.warningData.observe(this) {
            it ?: return@observe
            mDataBind.mItemPlanName.setSecondText(it.planName)
            // 项目
            mDataBind.mItemProject.setSecondText(it.projectName)
            // 小区
            mDataBind.mItemResidence.setSecondText(it.communityName)
            if (it.isInspectionTask) {
                mDataBind.mTvWillCheckPerson.text = getString(R.string.engineer_inspection_person)
            } else {
                mDataBind.mTvWillCheckPerson.text = getString(R.string.engineer_maintenance_person)
            }
            mDataBind.mItemManHour.setSecondText("${ManHourFormatter.formatManHour(it.manHour ?: 0)} 权重 ${it.weight}")
            // Null name or phone becomes an empty string, so a missing name leaves a leading space
            // before the phone.
            mDataBind.mTvInspectionPerson.text = "${it.staffName ?: ""} ${it.staffPhone ?: ""}"
            mDataBind.mItemPlanStartTime.setSecondText(it.startAt)
            mDataBind.mItemEndTime.setSecondText(it.finishAt)
            // 设备
            mDataBind.mSrlEquipName.setSecondText(it.equipmentName)
            // 缺陷
            mDataBind.mSrlDefectLevel.setSecondText(it.defectName)
            // 健康度
            mDataBind.mSrlEquipStatus.setSecondText(it.healthName)
            // 状态
            mDataBind.mItemStatus.setSecondText(it.taskStateTextShow)
        }
    }

    override fun initData() {
        super.initData()
        taskId?.let {
            // Type "3" loads only the defect record; the return skips the task-detail request and
            // the row hiding below.
            if (TextUtils.equals(taskType, "3")) {
                warningViewModel.detail(it)
                mDataBind.mItemTaskType.setSecondText("设备缺陷")
                mDataBind.mItemEndTime.setLeftText("完成时间：")
                mDataBind.mSrlEquipName.visibility = View.VISIBLE
                mDataBind.mSrlDefectLevel.visibility = View.VISIBLE
                mDataBind.mSrlEquipStatus.visibility = View.VISIBLE
                return
            }
            taskViewModel.getInspectionTaskRecordDetail(it, null)
            mDataBind.mItemEndTime.setLeftText("应完成时间：")
            mDataBind.mSrlEquipName.visibility = View.GONE
            mDataBind.mSrlDefectLevel.visibility = View.GONE
            mDataBind.mSrlEquipStatus.visibility = View.GONE
            // Types other than "1" and "2" leave the task-type row unchanged.
            if (TextUtils.equals(taskType, "1")) {
                mDataBind.mItemTaskType.setSecondText("未按时执行")
            } else if (TextUtils.equals(taskType, "2")) {
                mDataBind.mItemTaskType.setSecondText("漏检")
            }
        }
    }

    companion object {

        /**
         * When taskType is omitted, no "type" extra is put, so the screen takes the task-detail
         * path.
         */
        fun start(act: Activity, taskId: String, taskType: String? = null) {
            val intent = Intent(act, EngineerManageTaskWarningActivity::class.java)
            intent.putExtra("key_id", taskId)
            if (taskType != null) {
                intent.putExtra("type", taskType)
            }
            act.startActivity(intent)
        }
    }
}
