/*
 * Shows a warning detail for a task on the inspection task detail layout, taking its data from one
 * of two sources chosen by the "type" extra. The static start method puts the task id and an
 * optional type into the Intent, and initView reads them into keyId and taskType, which initData
 * then relies on. Type "3" loads equipment defect info through warningViewModel and shows the
 * three defect rows; any other type loads the task record through inspectionViewModel and hides
 * those rows. subscribe links each ViewModel's LiveData to its own bind method, and tapping the
 * inspector name opens a call dialog built from the loaded task record.
 */
package com.taltatix.engineering.feature.warning

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.list.base.BindingActivity
import app.ui.setClickListener
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.InspectionTaskDetailBinding
import com.taltatix.engineering.entity.response.EquipmentDefectInfoBean
import com.taltatix.engineering.entity.response.InspectionTaskRecordDetailBean
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailViewModel
import com.pelmeza.basecore.ui.format.DurationFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 工程经理任务预警详情
 */
class EngineerManageTaskWarningActivity : BindingActivity<InspectionTaskDetailBinding>() {

    /**
     * Stays null when the "key_id" extra is missing; initData then starts no request and the
     * screen stays unfilled.
     */
    private var keyId: String? = null

    private val inspectionViewModel: EditInspectionTaskDetailViewModel by viewModel()

    private val warningViewModel: EngineerManageTaskWarningViewModel by viewModel()

    private var taskType: String? = null


    companion object {
        fun start(act: Activity, taskId: String, type: String? = null) {
            val intent = Intent(act, EngineerManageTaskWarningActivity::class.java)
            intent.putExtra("key_id", taskId)
            // The type extra is only added when given, so an activity started without it keeps
            // taskType null.
            type?.let {
                intent.putExtra("type", it)
            }
            act.startActivity(intent)
        }
    }


    /**
     * Only the inspection ViewModel is returned here, so initView wires the loading state of
     * warningViewModel separately.
     */
    override fun getViewModel(): EditInspectionTaskDetailViewModel = inspectionViewModel

    override fun getLayoutId(): Int {
        return R.layout.engineering_inspection_task_detail
    }

    override fun initData() {
        super.initData()
        keyId?.let {
            // TextUtils.equals accepts a null taskType and simply returns false, so a missing type
            // falls through to the task record branch.
            if (TextUtils.equals(taskType, "3")) {
                //设备缺陷工单
                warningViewModel.loadDefectInfo(it)
                mDataBind.warningTypeLayout.setSecondText("设备缺陷")
                mDataBind.planEndTimeLayout.setLeftText("完成时间：")//重写字段
                mDataBind.equipNameLayout.visibility = View.VISIBLE
                mDataBind.defectLevelLayout.visibility = View.VISIBLE
                mDataBind.equipStatusLayout.visibility = View.VISIBLE
            } else {


                inspectionViewModel.getTaskDetail(it, null)
                mDataBind.planEndTimeLayout.setLeftText("应完成时间：")//重写字段

                mDataBind.equipNameLayout.visibility = View.GONE
                mDataBind.defectLevelLayout.visibility = View.GONE
                mDataBind.equipStatusLayout.visibility = View.GONE
                // With taskType null or any value other than "1" or "2", the warning type row
                // keeps whatever text the layout already has.
                if (TextUtils.equals(taskType, "1")) {
                    mDataBind.warningTypeLayout.setSecondText("未按时执行")
                } else if (TextUtils.equals(taskType, "2")) {
                    mDataBind.warningTypeLayout.setSecondText("漏检")
                }
            }

        }
    }

    override fun initView() {
        initViewModelLoading(warningViewModel)
        if (intent.hasExtra("key_id")) {
            keyId = intent.getStringExtra("key_id")
        }
        if (intent.hasExtra("type")) {
            taskType = intent.getStringExtra("type")
        }
        mDataBind.tvInspectionPerson.setClickListener {
            showCallPhoneDialog(it)
        }
    }

    private fun showCallPhoneDialog(view: View) {
        // The phone number comes only from the task record, which the type "3" path never
        // requests, so there the tap does nothing unless recordDetail already holds a value.
        val taskDetailBean = inspectionViewModel.recordDetail.value
        val inspectionTel = taskDetailBean?.getMainDealUserTel()
        // isEmpty is true for both null and "", so no dialog opens without a number.
        if (!TextUtils.isEmpty(inspectionTel)) {
            val dialog = PhoneCallDialog.newInstance(
                inspectionTel
            )
            dialog.show(supportFragmentManager, "CallPhoneDialog")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        // Both observers are always registered, but initData only starts the load that matches
        // taskType.
        inspectionViewModel.recordDetail.observe(this) { bindTaskDetail(it) }
        warningViewModel.defectInfo.observe(this) { bindDefectInfo(it) }
    }


    private fun bindTaskDetail(bean: InspectionTaskRecordDetailBean?) {
        //注意任务类型判断
        bean?.let {
            mDataBind.itemBean = it
            if (bean.isInspectionTask()) {
                mDataBind.inspectionPersonLabel.text = getString(R.string.inspection_person_label)
            } else {
                mDataBind.inspectionPersonLabel.text = getString(R.string.task_person_label)
            }
            mDataBind.tvInspectionPerson.text = bean.getMainDealUser()
            // manHour is treated as minutes, and null becomes 0 before formatting; the weight is
            // appended after the duration.
            mDataBind.manHourLayout.setSecondText(
                "${
                    DurationFormatter.formatMinutesAsDuration(
                        bean.manHour ?: 0
                    )
                }" + " 权重 ${bean.weight}"
            )

            //缺陷工单字段隐藏
            mDataBind.equipNameLayout.visibility = View.GONE
            // Repeats the hiding done in initData's non-defect branch, so binding a task record
            // always leaves the defect rows collapsed.
            mDataBind.defectLevelLayout.visibility = View.GONE
            mDataBind.equipStatusLayout.visibility = View.GONE

        }
    }

    private fun bindDefectInfo(bean: EquipmentDefectInfoBean?) {
        bean?.let {
            // itemBean is never set on the defect path, so the plan, project and community rows
            // are filled directly here.
            mDataBind.planNameLayout.setSecondText(it.planName)
            mDataBind.projectNameLayout.setSecondText(it.projectName)
            //缺陷工单使用字段
            mDataBind.communityNameLayout.setSecondText(bean.communityName)

            if (it.isInspectionTask()) {
                mDataBind.inspectionPersonLabel.text = getString(R.string.inspection_person_label)
            } else {
                mDataBind.inspectionPersonLabel.text = getString(R.string.task_person_label)
            }
            mDataBind.manHourLayout.setSecondText(
                "${
                    DurationFormatter.formatMinutesAsDuration(
                        bean.manHour ?: 0
                    )
                }" + " 权重 ${bean.weight}"
            )

            // Each null part becomes "", so a missing name with phone "123" shows " 123".
            mDataBind.tvInspectionPerson.text = (it.staffName ?: "") + " " + (it.staffPhone
                ?: "")
            //结束时间
            mDataBind.planEndTimeLayout.setSecondText(it.finishAt)
            mDataBind.taskStartTimeLayout.setSecondText(it.startAt)
            //设备缺陷工单项
            mDataBind.equipNameLayout.setSecondText(it.equipmentName)
            //缺陷等级
            mDataBind.defectLevelLayout.setSecondText(it.defectName)
            //设备状态
            mDataBind.equipStatusLayout.setSecondText(it.healthName)

            // The status text comes from the defect bean's own getTaskStateTextShow.
            mDataBind.taskStatusLayout.setSecondText(it.getTaskStateTextShow())
        }
    }

}
