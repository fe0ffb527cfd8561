package com.pelmeza.housekeeper.main.service.check.rectification.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.base.viewmodel.BaseViewModel
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.housekeeper.databinding.RectificationTaskDetailBinding2
import com.pelmeza.housekeeper.main.service.check.rectification.RectificationTaskViewModel
import com.taltatix.guanjia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 整改任务详情: shows one rectification task through its binding (score, checker, check condition,
 * requirement, process mode, feedback, status) and lets the
 * responsible person send the rectification feedback for it.
 */
class RectificationTaskDetailActivity : BindingActivity<RectificationTaskDetailBinding2>() {

    companion object {
        private const val KEY_TASK_ITEM_ID = "key_task_item_id"

        fun start(act: Activity, taskItemId: String?) {
            act.startActivity(Intent(act, RectificationTaskDetailActivity::class.java).putExtra(KEY_TASK_ITEM_ID, taskItemId))
        }
    }

    private val taskViewModel: RectificationTaskViewModel by viewModel()

    private val taskItemId: String by lazy { intent?.getStringExtra(KEY_TASK_ITEM_ID).orEmpty() }

    override fun getViewModel(): BaseViewModel = taskViewModel

    override fun getLayoutId(): Int = R.layout.activity_rectification_task_detail

    override fun initView() {
        mDataBind.submitView.setOnClickListener { submitFeedback() }
    }

    override fun initData() {
        super.initData()
        taskViewModel.getDetail().observe(this) { detail -> mDataBind.taskDetail = detail }
        taskViewModel.getSubmitSuccess().observe(this) {
            ToastUtils2.showToast(getString(R.string.string_submit_success))
            LiveEventBus.get("channel_refresh_rectification_task", Any::class.java).post("")
            finish()
        }
        if (taskItemId.isNotEmpty()) taskViewModel.loadRectificationTaskDetail(taskItemId)
    }

    private fun submitFeedback() {
        val feedback = mDataBind.rectificationFeedbackInput.getInputText()
        if (TextUtils.isEmpty(feedback)) {
            ToastUtils2.showInfo(getString(R.string.task_please_input_remark))
            return
        }
        taskViewModel.getSubmitBody().value?.apply {
            taskItemId = this@RectificationTaskDetailActivity.taskItemId
            correctedFeedback = feedback
        }
        taskViewModel.submit()
    }
}
