/*
 * Lets the user send a reminder for a task. The task id and the child-task flag arrive as Intent
 * extras set by start. initView builds the scope choices and wires the clicks, and initData
 * preselects the first choice. A pick in ContactPickerDialog writes its scope into the shared
 * remindParam, and submit adds the typed content and calls addRemind on TaskDetailViewModel. Once
 * remindResult is true, the screen broadcasts a refresh event and closes.
 */
package com.taltatix.task_supervision.feature.detail.baseinfo.operator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.task_supervision.R
import com.taltatix.task_supervision.databinding.TaskInputBinding
import com.taltatix.task_supervision.entity.request.TaskSupervisionAddTaskRemindParam
import com.taltatix.task_supervision.feature.detail.TaskDetailViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getInputText
import app.list.base.BindingActivity
import app.eventbus.LiveEventBusUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.task_supervision.constants.EventNames

class TaskOperatorAssignActivity:
    BindingActivity<TaskInputBinding>() {
    private val mViewModel by viewModel<TaskDetailViewModel>()

    private var taskId: String? = null
    /**
     * Reused across picks and submits: updateScope sets scope and submit sets content, so both
     * survive a submit that did not succeed.
     */
    private var remindParam = TaskSupervisionAddTaskRemindParam()
    private var hasChildTask: Boolean = false
    /**
     * Choices for the picker, whose value is sent as the scope. It holds only "1" without child
     * tasks, or "1", "2" and "3" when the task has children.
     */
    private val operatorList: MutableList<NameAndValueBean> = mutableListOf()

    override fun initData() {
        super.initData()
        // Makes the scope "1" unless the user picks another; operatorList[0] exists only after
        // initView has added that entry.
        updateScope(operatorList[0])
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        intent?.let {
            taskId = it.getStringExtra("key_id")
            hasChildTask = it.getBooleanExtra(KEY_HAS_CHILD_TASK, false)

        }
        operatorList.add(NameAndValueBean(name = "当前任务", value = "1"))

        if (hasChildTask) {
            operatorList.add(NameAndValueBean(name = "子任务", value = "2"))
            operatorList.add(NameAndValueBean(name = "当前任务和子任务", value = "3"))
        }

        mDataBind.apply {

            srlTaskLimit.setClickListener {
                showOperatorPicker()
            }
            tvSubmit.setClickListener {
                submit()
            }

            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the length against the 200 limit, so 37 characters give "37/200"; a
                    // null Editable counts as 0.
                    tvInputCount.text = "${(s ?: "").length}/200"
                }

            })

        }
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.remindResult.observe(this, Observer {
            if (it == true) {
                // The event is posted before finish so listeners reload the operator list; a false
                // or null result leaves the screen open.
                LiveEventBusUtils.postEventBus(EventNames.eventRefreshOperatorList)
                ToastUtils2.showInfo("提交成功")
                finish()
            }
        })
    }

    /**
     * Sets the row text and the request value together so what is shown matches what is sent.
     */
    private fun updateScope(bean: NameAndValueBean) {
        mDataBind.srlTaskLimit.setSecondText(bean.name)
        remindParam.scope = bean.value
    }


    private fun showOperatorPicker() {

        val listener = object : ContactPickerDialog.SelectionListener {

            override fun onItemSelected(user: NameAndValueBean) {
                updateScope(user)
            }
        }


        val dialog = ContactPickerDialog(
            userList = operatorList,
            listener = listener,
            addNewVisible = false
        )

        dialog.show(supportFragmentManager)
    }


    private fun submit() {
        // Content is checked before taskId, so empty text always shows the prompt. If there is
        // text but taskId is null, nothing is sent and no message appears.
        with(getInputText(mDataBind.etContent)) {
            if (TextUtils.isEmpty(this)) {
                ToastUtils2.showInfo("请输入催办内容")
                return
            }
            taskId?.let { taskId ->
                remindParam.content = this
                mViewModel.addRemind(taskId, remindParam)
            }
        }


    }

    override fun getLayoutId() = R.layout.activity_task_operator_assign

    override fun getViewModel(): TaskDetailViewModel {
        return mViewModel
    }

    companion object {
        const val KEY_HAS_CHILD_TASK = "key_has_child_task"
        /**
         * Writes the extras that initView reads; "key_id" is typed literally here and in initView,
         * so both must change together.
         */
        fun start(act: Activity, taskId: String, hasChildTask: Boolean) {
            val intent = Intent(act, TaskOperatorAssignActivity::class.java).apply {
                putExtra("key_id", taskId)
                putExtra(KEY_HAS_CHILD_TASK, hasChildTask)
            }
            act.startActivity(intent)
        }
    }

}
