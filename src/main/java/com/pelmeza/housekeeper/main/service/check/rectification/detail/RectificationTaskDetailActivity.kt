/*
 * Reads the task item id from the intent, asks RectificationTaskViewModel to load that task, and
 * binds the result to the layout. The feedback input, the sent-feedback block and both photo lists
 * all follow the task's state. Submitting fills the model's shared submit body with the id and
 * typed feedback before calling submit. A success toasts, broadcasts a refresh and closes the
 * screen.
 */
package com.pelmeza.housekeeper.main.service.check.rectification.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.core.view.isVisible
import app.base.viewmodel.BaseViewModel
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.housekeeper.databinding.RectificationTaskDetailBinding2
import com.pelmeza.housekeeper.entity.scope.TaskPic
import com.pelmeza.housekeeper.main.service.check.rectification.RectificationTaskViewModel
import com.taltatix.guanjia.R
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 整改任务详情: shows one rectification task through its binding (score, checker, check condition,
 * photos, requirement, process mode, feedback, rectification photos, status) and lets the
 * responsible person send the rectification feedback for it.
 */
class RectificationTaskDetailActivity : BindingActivity<RectificationTaskDetailBinding2>() {

    companion object {
        private const val KEY_TASK_ITEM_ID = "key_task_item_id"

        /**
         * taskItemId may be null; the screen then loads nothing, because an empty id skips the
         * request.
         */
        fun start(act: Activity, taskItemId: String?) {
            act.startActivity(Intent(act, RectificationTaskDetailActivity::class.java).putExtra(KEY_TASK_ITEM_ID, taskItemId))
        }
    }

    private val taskViewModel: RectificationTaskViewModel by viewModel()

    /**
     * Lazy, so the intent is read on first use. A missing extra becomes an empty string, which
     * both the load guard and the submit body see.
     */
    private val taskItemId: String by lazy { intent?.getStringExtra(KEY_TASK_ITEM_ID).orEmpty() }

    override fun getViewModel(): BaseViewModel = taskViewModel

    override fun getLayoutId(): Int = R.layout.activity_rectification_task_detail

    override fun initView() {
        mDataBind.submitView.setOnClickListener { submitFeedback() }
    }

    override fun initData() {
        // The base setup runs before the observers below are attached.
        super.initData()
        taskViewModel.getDetail().observe(this) { detail ->
            mDataBind.taskDetail = detail
            // The feedback is typed while the task can be handled, and shown once it is sent.
            mDataBind.rectifyFeedbackLayout.isVisible = detail?.showDealLayout() == true
            // Exactly one of the two feedback blocks is visible; this one mirrors the input block
            // set on the line before.
            mDataBind.rectifyFeedbackShowLayout.isVisible = !mDataBind.rectifyFeedbackLayout.isVisible
            // Both photo lists are rebuilt with new adapters on every detail update. A null detail
            // gives empty lists.
            mDataBind.picRecyclerView.adapter = picAdapter(detail?.checkPictures)
            mDataBind.rectificationPicRecyclerView.adapter = picAdapter(detail?.correctedPictures)
        }
        taskViewModel.getSubmitSuccess().observe(this) {
            // Toast, refresh broadcast, then finish. Posting before finish lets list screens
            // listening on "channel_refresh_rectification_task" reload while this screen closes.
            ToastUtils2.showToast(getString(R.string.string_submit_success))
            LiveEventBus.get("channel_refresh_rectification_task", Any::class.java).post("")
            finish()
        }
        // The request is only sent for a non-empty id, so the detail observer fires only after a
        // real load.
        if (taskItemId.isNotEmpty()) taskViewModel.loadRectificationTaskDetail(taskItemId)
    }

    /** The record's photos, shown read-only (no add cell, no delete). */
    private fun picAdapter(pics: List<TaskPic>?) = WorkOrderPicAdapter(this,
        pics.orEmpty().mapNotNull { it.pictureUrl }.map { WorkOrderPicVideoData(it) }.toMutableList(), 9, 0, false)

    private fun submitFeedback() {
        val feedback = mDataBind.rectificationFeedbackInput.getInputText()
        // Empty feedback stops here with a hint, before the submit body is touched.
        if (TextUtils.isEmpty(feedback)) {
            ToastUtils2.showInfo(getString(R.string.task_please_input_remark))
            return
        }
        // The submit body belongs to the view model, so the id and feedback are written into it in
        // place before submit reads it.
        taskViewModel.getSubmitBody().value?.apply {
            taskItemId = this@RectificationTaskDetailActivity.taskItemId
            correctedFeedback = feedback
        }
        taskViewModel.submit()
    }
}
