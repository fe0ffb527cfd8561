/*
 * Shows one repair task fetched by id, lets the user complete it with a remark and pictures or
 * delete it, and then closes. The id arrives in the "key_id" extra from start and is read in
 * initView. initData then asks the list view model for the detail, and the repairTaskDetail
 * observer fills the header rows, the creation pictures and the step timeline. Finish and delete
 * results each show a toast, post on the same event bus channel the list fragments listen to, and
 * finish the activity.
 */
package com.taltatix.elevator.task.repair.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.PreBindingActivity
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.elevator.entity.ElevatorRepairTaskStepBean
import com.taltatix.elevator.entity.request.ElevatorFinishRepairTaskParam
import com.taltatix.elevator.task.repair.ElevatorRepairTaskListViewModel
import com.taltatix.elevator.task.repair.detail.dialog.PicSubmitDialog
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.elevator.ElevatorRes
import com.pelmeza.elevator.databinding.TaskDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ElevatorRepairTaskDetailActivity : PreBindingActivity<TaskDetailBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The id is put under "key_id", the same key initView reads back.
         */
        fun start(act: Activity, taskId: String) {
            val intent = Intent(act, ElevatorRepairTaskDetailActivity::class.java)
            intent.putExtra("key_id", taskId)
            act.startActivity(intent)
        }
    }

    private var taskId: String? = null
    private val mViewModel: ElevatorRepairTaskListViewModel by viewModel()
    private lateinit var mStepListAdapter: RepairStepAdapter

    override fun getLayoutId() = ElevatorRes.Layout2.activity_elevator_repair_task_detail

    override fun getViewModel(): ElevatorRepairTaskListViewModel = mViewModel

    override fun initData() {
        super.initData()
        // Without an id no request is sent, so the screen keeps its empty layout.
        taskId?.let {
            mViewModel.getRepairTaskDetail(it)
        }
    }

    override fun initView() {
        taskId = intent?.getStringExtra("key_id")
        mDataBind.mTvDelTask.setOnClickListener(this)
        mDataBind.mTvSubmit.setOnClickListener(this)
        mDataBind.mRvStepList.apply {
            layoutManager = LinearLayoutManager(this@ElevatorRepairTaskDetailActivity)
            mStepListAdapter = RepairStepAdapter(this@ElevatorRepairTaskDetailActivity)
            adapter = mStepListAdapter
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            ElevatorRes.Id.mTvDelTask -> showDeleteConfirm()
            ElevatorRes.Id.mTvSubmit -> showFinishDialog()
        }
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.apply {
            repairTaskDetail.observe(this@ElevatorRepairTaskDetailActivity) {
                bindTaskDetail()
            }
            // Both results post an empty string on the refresh channel. The list fragments observe
            // that channel as Any and reload from page one, so any tab showing this task updates.
            finishResult.observe(this@ElevatorRepairTaskDetailActivity) {
                ToastUtils2.showInfo("提交成功")
                LiveEventBus.get("channel_elevator_repair_task_submit_success", String::class.java).post("")
                finish()
            }
            deleteResult.observe(this@ElevatorRepairTaskDetailActivity) {
                ToastUtils2.showInfo("删除成功")
                LiveEventBus.get("channel_elevator_repair_task_submit_success", String::class.java).post("")
                finish()
            }
        }
    }

    private fun showFinishDialog() {
        PicSubmitDialog { remark, picList ->
            val param = ElevatorFinishRepairTaskParam().apply {
                this.taskId = this@ElevatorRepairTaskDetailActivity.taskId
                this.finishRemark = remark
                // The picture list from the dialog is copied into a mutable list for the request.
                this.localPicList = picList.toMutableList()
            }
            mViewModel.finishElevatorRepairTask(param)
        }.show(supportFragmentManager)
    }

    private fun showDeleteConfirm() {
        DialogUtils.showSingleButtonDialog(this, "确认删除任务？") {
            // Confirming with no id does nothing.
            taskId?.let {
                mViewModel.delRepairTask(it)
            }
        }
    }

    private fun bindTaskDetail() {
        mDataBind.apply {
            // Reads the current LiveData value rather than the observer argument, and binds
            // nothing while that value is null.
            mViewModel.repairTaskDetail.value?.let {
                // The finish and delete buttons are shown only while the task is not finished.
                mLLOperatorLayout.visibility = if (!it.isFinished) View.VISIBLE else View.GONE
                mClEquipmentName.setRightText(it.equipmentName)
                mClEquipmentType.setRightText(it.categoryName)
                mClEquipmentAddress.setRightText(it.address)
                mClDesc.setRightText(it.abnormalRemark)
                mClTaskStatus.setRightText(it.taskStatusStr())

                it.createRepairFileVos?.let {files->
                    if(files.isNotEmpty()){
                        // Only a non-empty creation file list sets up the horizontal picture
                        // strip; with null or empty files the strip is left as laid out.
                        mRvPic.layoutManager = LinearLayoutManager(mRvPic.context, LinearLayoutManager.HORIZONTAL, false)
                        val adapter = WorkOrderPicAdapter(
                            this@ElevatorRepairTaskDetailActivity,
                            arrayListOf(),
                            3,
                            0,
                            false,
                            44,
                            44
                        )
                        mRvPic.adapter = adapter
                        // Each url becomes a picture or video entry according to
                        // FileUtil.isVideoUrl, and a null url becomes an empty string.
                        adapter.setList(files.map { bean ->
                            WorkOrderPicVideoData(
                                bean.url.orEmpty(),
                                FileUtil.isVideoUrl(bean.url)
                            )
                        })
                    }
                }

                // 步骤
                val steps = arrayListOf<ElevatorRepairTaskStepBean>()
                // 完成
                if(it.isFinished){
                    // Steps are added newest first: a finished task gives a finish step of type 2
                    // followed by a creation step of type 1, while an unfinished task gets only
                    // the creation step.
                    steps.add(ElevatorRepairTaskStepBean().apply {
                        createAt = it.finishAt
                        type = 2
                        dealStaffName = it.finishedName
                        dealStaffPhone = it.finishedPhone
                        files = it.finishRepairFileVos?.map { f->f.url.orEmpty() } as ArrayList<String>?
                        remarkTip = "说明："
                        // Only the finish step carries a remark label and text; the creation step
                        // has none.
                        remarkContent = it.finishRemark
                    })
                }

                // 创建
                steps.add(ElevatorRepairTaskStepBean().apply {
                    createAt = it.createdAt
                    type = 1
                    dealStaffName = it.createdName
                    dealStaffPhone = it.createdPhone
                    files = it.createRepairFileVos?.map { f->f.url.orEmpty() } as ArrayList<String>?
                })

                // setList replaces the whole step list on each bind, so repeated detail updates do
                // not duplicate steps.
                mStepListAdapter.setList(steps)
            }
        }
    }
}
