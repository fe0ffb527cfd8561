/*
 * Lets the user pick a correction staff member and deadline for each failed patrol point, then
 * submits the patrol task. initView reads the page parameter from the intent and creates the
 * adapter, which initData then fills with the failed points. The title's right button assigns one
 * choice to every row, and a row click assigns it to that row only. Both write into the same bean
 * objects held in the submit body. Submit requires every row to have correctBy. A submitResult
 * emission then posts an event and closes the page.
 */
package com.taltatix.idle.feature.patrol.confirm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.idle.R
import com.taltatix.idle.binding.SubmitListBinding
import com.taltatix.idle.entity.IdlePatrolTaskConfirmPageParam
import com.taltatix.idle.entity.response.IdleTaskPointBean
import com.taltatix.idle.feature.patrol.confirm.adapter.TaskPointAdapter
import com.taltatix.idle.feature.patrol.confirm.dialog.CorrectTaskDialog
import com.taltatix.idle.feature.patrol.tasklist.IdleHousePatrolListViewModel
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdleTaskConfirmActivity : BindingActivity<SubmitListBinding>(),OnItemChildClickListener {

    companion object Launcher{
        /**
         * The parameter travels under key_bean, the key initView reads back with
         * getSerializableExtra.
         */
        fun start(act: Activity, param: IdlePatrolTaskConfirmPageParam) {
            act.startActivity(Intent(act, IdleTaskConfirmActivity::class.java).putExtra("key_bean",param))
        }
    }

    private val taskViewModel by viewModel<IdleHousePatrolListViewModel>()
    private var pageParam: IdlePatrolTaskConfirmPageParam? = null
    private lateinit var mAdapter: TaskPointAdapter
    /**
     * This holds the last apply-to-all choice, which prefills the dialog opened with position -1.
     * It is cleared as soon as any single row is edited.
     */
    private var workOrderHandle:WorkOrderHandle?=null
    private var limitDate:YMDHMSBean?=null

    override fun getLayoutId(): Int = R.layout.submit_list

    override fun getViewModel(): IdleHousePatrolListViewModel = taskViewModel

    override fun initData() {
        super.initData()
        pageParam?.submitBody?.let { body ->
            val bean:List<IdleTaskPointBean>? = body.taskPointList?.filter { it.result == false }
            mAdapter.setList(bean)
        }
    }

    override fun initView() {
        // A missing extra leaves pageParam null. The list then stays empty, and neither submit nor
        // the dialog does anything.
        pageParam = intent?.getSerializableExtra("key_bean") as IdlePatrolTaskConfirmPageParam?
        mDataBind.apply {
            commTitle.tvRight.setClickListener {
                showCorrectionDialog(-1)
            }
            val layoutManager = LinearLayoutManager(this@IdleTaskConfirmActivity)
            recyclerView.layoutManager = layoutManager
            mAdapter = TaskPointAdapter(this@IdleTaskConfirmActivity)
            mAdapter.setOnItemChildClickListener(this@IdleTaskConfirmActivity)
            recyclerView.adapter = mAdapter
            submitText.setClickListener { submit() }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updatePoints(index:Int, handle: WorkOrderHandle, date: YMDHMSBean){
        // For example, choosing staff A with a deadline from the title button stamps A on every
        // row. Choosing B for row 2 afterwards changes only that row and drops A as the shared
        // default.
        if (index == -1){
            workOrderHandle = handle
            limitDate = date
            mAdapter.data.forEach {
                it.correctUser = handle
                it.correctLimitDate = date
                it.correctBy = handle.staffId
                it.correctName = handle.staffName
                it.correctPhone = handle.starffPhone
                it.endAt = date.getFullDateTime()
            }
            mAdapter.notifyDataSetChanged()
        }else{
            workOrderHandle = null
            limitDate = null
            mAdapter.data[index].correctUser = handle
            mAdapter.data[index].correctLimitDate = date
            mAdapter.data[index].correctBy = handle.staffId
            mAdapter.data[index].correctName = handle.staffName
            mAdapter.data[index].correctPhone = handle.starffPhone
            mAdapter.data[index].endAt = date.getFullDateTime()
            mAdapter.notifyItemChanged(index)
        }
    }

    private fun submit() {
        // indexOfFirst gives -1 when every row has correctBy, so an empty list passes. The toast
        // counts from one, so index 0 is reported as item 1.
        val noInputIndex = mAdapter.data.indexOfFirst { TextUtils.isEmpty(it.correctBy) }
        if (noInputIndex>=0){
            ToastUtils2.showInfo("请选择第${noInputIndex+1}条数据整改人员")
            return
        }
        // If taskId or submitBody is null, the tap does nothing. The whole body is sent, including
        // points whose result was not false.
        pageParam?.taskId?.let { id->
                pageParam?.submitBody?.let {
                    taskViewModel?.submitIdleTask(id, it)
                }

        }
    }

    private fun showCorrectionDialog(position: Int) {
        val user: WorkOrderHandle?
        val limitDate: YMDHMSBean?
        if (position == -1){
            user = workOrderHandle
            limitDate = this.limitDate
        }else{
            user = mAdapter.data[position].correctUser
            limitDate = mAdapter.data[position].correctLimitDate
        }
        // Without a projectId the dialog never opens. The listener captures position, so the
        // confirmed choice goes back to the row or mode that opened it.
        pageParam?.projectId?.let { CorrectTaskDialog(it, user, limitDate, object : CorrectTaskDialog.OnCorrectConfirmListener{
            override fun onConfirm(user: WorkOrderHandle, date: YMDHMSBean) {
                updatePoints(position,user,date)
            }
        }).show(supportFragmentManager) }
    }

    /**
     * Any registered child view in a row opens that row's dialog, because the view id is not
     * checked.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showCorrectionDialog(position)
    }

    override fun subscribe() {
        super.subscribe()
        // Every emission counts as success: an empty string is posted on the confirm channel, then
        // the page finishes.
        taskViewModel?.submitResult?.observe(this){
            LiveEventBus.get("channel_idle_confirm_task_page_success", String::class.java).post("")
            finish()
        }
    }
}
