/*
 * Collects a text comment and optional pictures for one task, sends them through
 * TaskCommentRecordListViewModel, and closes the screen once the server accepts them. The task id
 * arrives through the launch intent, and initView stores it. The submit button reads the text box
 * and the picture adapter, then calls addComment. The result comes back later on the view model's
 * submitResult, which subscribe observes. That result either tells the comment list and operator
 * list to refresh and closes the screen, or shows a retry message.
 */
package com.taltatix.task_supervision.feature.detail.baseinfo.operator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.task_supervision.ResourceIds
import com.taltatix.task_supervision.databinding.ContentInputBinding
import com.taltatix.task_supervision.entity.request.TaskSupervisionAddCommentParam
import com.taltatix.task_supervision.feature.detail.comment.TaskCommentRecordListViewModel
import com.pelmeza.basecore.ext.textOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.taltatix.task_supervision.constants.EventNames

class TaskAddCommentActivity : BindingActivity<ContentInputBinding>() {
    companion object {
        /**
         * The task id is stored under "key_id", the same key initView reads back.
         */
        fun start(act: Activity,taskId: String) {
            val intent = Intent(act, TaskAddCommentActivity::class.java).apply {
                putExtra("key_id",taskId)
            }
            act.startActivity(intent)
        }
    }
    /**
     * Stays null if the launcher passed no "key_id" extra, and then submitComment quietly does
     * nothing.
     */
    private var taskId:String?=null
    private val mViewModel by viewModel<TaskCommentRecordListViewModel>()
    private lateinit var picAdapter: WorkOrderPicAdapter
    override fun getLayoutId()= ResourceIds.Layout2.activity_task_add_comment
    override fun getViewModel(): TaskCommentRecordListViewModel = mViewModel

    @SuppressLint("SetTextI18n")
    override fun initView() {
        taskId = intent?.getStringExtra("key_id")
        mDataBind.tvSubmit.setClickListener({
            submitComment()
        })
        mDataBind.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This only shows the current length against the 200 mark and does not enforce it:
                // 15 characters shows "15/200", and a cleared box shows "0/200".
                mDataBind.tvInputCount.text = "${s?.length ?: 0}/200"
            }

        })
        mDataBind.rvPic.apply {
            layoutManager = LinearLayoutManager(
                this@TaskAddCommentActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            // Starts with an empty list. submitComment later reads the chosen pictures from it
            // with getPicUrls.
            picAdapter = WorkOrderPicAdapter(
                this@TaskAddCommentActivity,
                ArrayList(),
                6,
                0,
                true,
                defaultPicRes = ResourceIds.Drawable2.ic_comment_add_pic
            )
            adapter = picAdapter

        }
    }

    /**
     * 提交评论
     */
    private fun submitComment(){
        // A text box that is empty or null stops the submit with a prompt, so no request is sent.
        val content = mDataBind.etContent.textOf()
        if (TextUtils.isEmpty(content)){
            ToastUtils2.showInfo("请输入评论内容")
            return
        }
        // With no task id, no request is made and no message is shown.
        taskId?.let {
            mViewModel.addComment(it, TaskSupervisionAddCommentParam().apply {
                comment = content
                mLocalPic = picAdapter.getPicUrls()
            })
        }
    }

    /**
     * The two events carry an empty string as a bare signal, so screens listening on those
     * channels reload their data.
     */
    private fun onSubmitResult(result:Boolean){
        if (result){
            ToastUtils2.showInfo("提交成功")
            LiveEventBus.get(EventNames.eventRefreshCommentList, String::class.java).post("")
            LiveEventBus.get(EventNames.eventRefreshOperatorList, String::class.java).post("")
            finish()
        }else{
            ToastUtils2.showInfo("提交失败，请重试")
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Submit results only reach the screen through this observer, so the toast and finish
        // happen once the view model reports, not when addComment returns.
        mViewModel.submitResult.observe(this){
            onSubmitResult(it)
        }
    }
}
