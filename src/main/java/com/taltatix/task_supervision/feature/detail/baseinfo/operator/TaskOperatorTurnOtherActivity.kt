/*
 * Lets the user hand a task over to another staff member, with an optional remark. The task id
 * arrives in the launching intent and is read in initView. Picking a person goes through a
 * separate picker screen whose result fills the shared param. Submitting passes the task id and
 * that param to TaskDetailViewModel.transferTask. When transferResult later turns true, the screen
 * shows a toast, posts a success event and closes.
 */
package com.taltatix.task_supervision.feature.detail.baseinfo.operator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import app.eventbus.LiveEventBusUtils
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.taltatix.baseui.comm.org.BusinessOpportunityOrgListActivity
import com.taltatix.task_supervision.R
import com.taltatix.task_supervision.databinding.TaskInputBinding2
import com.taltatix.task_supervision.entity.request.TaskSupervisionTurnOtherParam
import com.taltatix.task_supervision.feature.detail.TaskDetailViewModel
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.basecore.ext.textString
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.task_supervision.constants.EventNames

class TaskOperatorTurnOtherActivity : BindingActivity<TaskInputBinding2>() {

    companion object Launcher {
        /**
         * The id is stored under "key_id", the same key initView reads back, so callers only need
         * to supply the task id.
         */
        fun start(act: Activity, taskId: String) {
            val intent = Intent(act, TaskOperatorTurnOtherActivity::class.java)
            intent.putExtra("key_id", taskId)
            act.startActivity(intent)
        }
    }

    private var taskId: String? = null
    private val taskViewModel by viewModel<TaskDetailViewModel>()
    /**
     * The picker callback fills staffId and the submit click fills remark, so this one object
     * carries both values into transferTask.
     */
    val param: TaskSupervisionTurnOtherParam = TaskSupervisionTurnOtherParam()

    // 选择 转派人员
    private val openStaff =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // If the result is not RESULT_OK or has no list extra, nothing changes, so any
                // person picked earlier stays selected.
                if (intent?.hasExtra("key_item_list") == true) {
                    val list = intent.getSerializableExtra("key_item_list") as ArrayList<ContactListBean.StaffBean>
                    // Only the first entry is used, and an empty list keeps the earlier choice;
                    // the shown name and the id sent are always updated together.
                    if (list.isNotEmpty()) {
                        val data = list[0]
                        mDataBind.srlStaffName.secondText = data.staffName
                        param.staffId = data.staffId
                    }
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_task_operator_turn_other
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // If the extra is missing, taskId stays null and the submit click below does nothing.
        taskId = intent?.getStringExtra("key_id")
        mDataBind.srlStaffName.setClickListener {
            val intent = BusinessOpportunityOrgListActivity.getRequestIntent(this, true)
            // The picker is started through openStaff so that its result reaches the callback
            // above.
            openStaff.launch(intent)
        }
        mDataBind.tvSubmit.setClickListener {
            taskId?.let { id ->
                if (TextUtils.isEmpty(param.staffId)) {
                    ToastUtils2.showInfo("请选择转派人员")
                    return@setClickListener
                }
                // The remark is read only at submit time and may be empty.
                param.remark = mDataBind.etContent.textString()
                taskViewModel.transferTask(id, param)
            }
        }
        mDataBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 100, or 0 when the Editable is null; for
                // example, 12 typed characters give "12/100". The length is not limited here.
                mDataBind.tvInputCount.text = "${s?.length ?: 0}/100"
            }
        })
    }

    override fun subscribe() {
        super.subscribe()
        taskViewModel.transferResult.observe(this) {
            // Only true closes the screen; false or null leave it open so the user can submit
            // again.
            if (it == true) {
                ToastUtils2.showInfo("转派成功")
                // The event goes out with an empty payload before finish, so listeners can refresh
                // while this screen closes.
                LiveEventBusUtils.post(EventNames.eventTurnTaskSuccess, "")
                finish()
            }
        }
    }

    override fun getViewModel(): TaskDetailViewModel {
        // Returns the same Koin-provided instance that the submit click and subscribe use.
        return taskViewModel
    }
}
