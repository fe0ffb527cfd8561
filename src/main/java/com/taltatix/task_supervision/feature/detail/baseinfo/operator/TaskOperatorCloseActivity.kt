/*
 * Lets the user void a task with a reason and optional pictures. start passes the task id and
 * child-task flag. initView shows the scope radio group only for tasks with children, and it sets
 * up the length counter and a horizontal picture list. submit checks scope and reason, collects
 * picture paths from the adapter and calls closeTask on TaskDetailViewModel. When closeResult
 * becomes true, the observer posts refresh events for the task detail, task list and operator
 * list, then finishes.
 */
package com.taltatix.task_supervision.feature.detail.baseinfo.operator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.task_supervision.R
import com.taltatix.task_supervision.databinding.ActivityTaskCloseScopeBinding
import com.taltatix.task_supervision.entity.request.TaskSupervisionCloseTaskParam
import com.taltatix.task_supervision.feature.detail.TaskDetailViewModel
import com.pelmeza.basecore.ext.getInputText
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.eventbus.LiveEventBusUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.task_supervision.constants.EventNames

class TaskOperatorCloseActivity :
    BindingActivity<ActivityTaskCloseScopeBinding>() {
    private val mViewModel by viewModel<TaskDetailViewModel>()
    /**
     * Holds "1", "2" or "3" from the radio group and stays null until a button is checked; submit
     * sets it to "1" when the task has no child tasks.
     */
    private var scope: String? = null
    private var taskId: String? = null
    /**
     * Created in initView and read in submit, so submit must not run before initView.
     */
    private lateinit var mKQPicAdapter: WorkOrderPicAdapter
    private var hasChildTask: Boolean = false

    override fun getLayoutId() = R.layout.activity_task_close_scope

    @SuppressLint("SetTextI18n")
    override fun initView() {
        intent?.let {
            taskId = it.getStringExtra("key_id")
            hasChildTask = it.getBooleanExtra(KEY_HAS_CHILD_TASK, false)
        }

        mDataBind.apply {
            tvSubmit.setClickListener {
                submit()
            }

            // Without child tasks the scope row and group stay hidden, and submit supplies the
            // scope itself.
            srltCloseScope.visibility = if (hasChildTask) View.VISIBLE else View.GONE
            rgCloseScope.visibility = if (hasChildTask) View.VISIBLE else View.GONE

            // Maps each radio button to the scope code sent to closeTask: current task 1, child
            // tasks 2, both 3. Any other id leaves scope unchanged.
            rgCloseScope.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.mRbCloseScopeCurrent -> {
                        scope = "1"
                    }
                    R.id.mRbCloseScopeChild -> {
                        scope = "2"
                    }
                    R.id.mRbCloseScopeAll -> {
                        scope = "3"
                    }
                }
            }
            // 添加监听
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the length against the 100 limit, so 12 characters give "12/100"; a
                    // null Editable counts as 0.
                    tvInputCount.text = "${(s ?: "").length}/100"
                }

            })

            rvPic.layoutManager = LinearLayoutManager(this@TaskOperatorCloseActivity, RecyclerView.HORIZONTAL, false)
            // Allows up to six pictures and no videos, with an add tile; submit reads the chosen
            // pictures back through getPicUrls.
            mKQPicAdapter = WorkOrderPicAdapter(
                this@TaskOperatorCloseActivity,
                mutableListOf(),
                maxCount = 6,
                maxVideoCount = 0,
                showAddItem = true,
                defaultPicRes = R.drawable.bitmap_task_default_bg
            )
            rvPic.adapter = mKQPicAdapter
        }

    }

    override fun subscribe() {
        super.subscribe()
        // Three refresh events let the detail, list and operator screens reload before this one
        // closes; a false or null result keeps it open.
        mViewModel.closeResult.observe(this, Observer {
            if (it == true) {
                ToastUtils2.showInfo("提交成功")
                LiveEventBusUtils.postEventBus(EventNames.eventRefreshTaskDetail)
                LiveEventBusUtils.postEventBus(EventNames.eventRefreshTaskList)
                LiveEventBusUtils.postEventBus(EventNames.eventRefreshOperatorList)
                finish()
            }
        })
    }


    private fun submit() {
        // When taskId is null, none of the checks run and nothing is sent or shown.
        taskId?.let { taskId ->
            val param = TaskSupervisionCloseTaskParam()
            if (hasChildTask) {
                // Scope is checked before the reason, so a task with children and no scope chosen
                // shows the scope prompt first.
                if (TextUtils.isEmpty(scope)) {
                    ToastUtils2.showInfo("请选择作废范围")
                    return
                }
            } else {
                scope = "1"
            }

            param.reason = getInputText(mDataBind.etContent)
            if (TextUtils.isEmpty(param.reason)) {
                ToastUtils2.showInfo("请输入作废说明")
                return
            }

            param.mLocalPic = mKQPicAdapter.getPicUrls()
            // After the checks above scope is never null here, so the empty-string fallback is not
            // reached.
            mViewModel.closeTask(taskId, scope ?: "", param)
        }

    }

    override fun getViewModel(): TaskDetailViewModel {
        return mViewModel
    }

    companion object {
        const val KEY_HAS_CHILD_TASK = "key_has_child_task"
        fun start(act: Activity, taskId: String, hasChildTask: Boolean) {
            val intent = Intent(act, TaskOperatorCloseActivity::class.java).apply {
                putExtra("key_id", taskId)
                putExtra(KEY_HAS_CHILD_TASK, hasChildTask)
            }
            act.startActivity(intent)
        }
    }
}
