/*
 * Shows one task record, loaded by its id, and lets the user file a removal request for it with a
 * written remark and attached pictures or videos. The id arrives as an intent extra and is read in
 * initView. initData asks the shared view model for the record's details. When they arrive,
 * recordDetail hands them to handleRecordLoaded, which fills the record list and the remark and
 * picture views. Submitting checks the form and sends an audit request through the view model. A
 * value on auditResult then broadcasts a list refresh and closes the screen.
 */
package com.taltatix.elevator.task.record.audit

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.elevator.entity.request.ElevatorTaskRecordStartAuditParam
import com.taltatix.elevator.entity.response.ElevatorTaskRecordBean
import com.taltatix.elevator.task.record.ElevatorTaskRecordAdapter
import com.taltatix.elevator.task.record.ElevatorTaskRecordListViewModel
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.textOrNull
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.elevator.R
import com.pelmeza.elevator.databinding.TaskSubmitBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 任务设备销项申请
 */
class ElevatorDelTaskEquipmentApplyActivity :
    PreBindingActivity<TaskSubmitBinding>(), View.OnClickListener {

    companion object {
        /**
         * The id goes in under "key_id", the same key initView reads it back from.
         */
        fun start(act: Activity, recordId: String) {
            val intent = Intent(act, ElevatorDelTaskEquipmentApplyActivity::class.java)
            intent.putExtra("key_id", recordId)
            act.startActivity(intent)
        }
    }

    /**
     * Stays null when the extra is missing. In that case no detail is requested, and a submit
     * would send a null id.
     */
    private var recordId: String? = null

    private val recordViewModel by viewModel<ElevatorTaskRecordListViewModel>()

    private lateinit var taskInfoAdapter: ElevatorTaskRecordAdapter

    /**
     * Created only in bindRecordInfo, so it exists only after a record has been bound. submitApply
     * reads it and therefore relies on a record having loaded first.
     */
    private lateinit var picAdapter: WorkOrderPicAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_elevator_task_del_apply
    }

    override fun subscribe() {
        super.subscribe()
        recordViewModel.recordDetail.observe(this) {
            handleRecordLoaded(it)
        }

        recordViewModel.auditResult.observe(this) {
            handleSubmitResult(it)
        }
    }

    override fun initData() {
        super.initData()
        // loadRecordDetail does nothing unless recordId has already been set from the intent.
        loadRecordDetail()
    }

    override fun initView() {
        recordId = intent?.getStringExtra("key_id")
        mDataBind.mTvSubmit.setOnClickListener(this)
        with(mDataBind.rvTaskEquipmentInfo) {
            layoutManager = LinearLayoutManager(this@ElevatorDelTaskEquipmentApplyActivity)
            taskInfoAdapter = ElevatorTaskRecordAdapter(
                this@ElevatorDelTaskEquipmentApplyActivity,
                true
            )
            adapter = taskInfoAdapter
        }
    }

    private fun loadRecordDetail() {
        recordId?.let {
            recordViewModel.getTaskRecordDetail(it)
        }
    }

    override fun getViewModel(): ElevatorTaskRecordListViewModel {
        return recordViewModel
    }

    private fun bindRecordInfo(data: ElevatorTaskRecordBean) {
        with(mDataBind) {
            // The one applyCanEdit result controls three things: whether the submit button shows,
            // whether the remark field is enabled, and the last argument to the picture adapter.
            mTvSubmit.visibility = if (data.applyCanEdit()) View.VISIBLE else View.GONE
            mEtInput.setText(data.submitRemark)

            mEtInput.isEnabled = data.applyCanEdit()

            with(rvPic) {
                layoutManager = LinearLayoutManager(
                    this@ElevatorDelTaskEquipmentApplyActivity, RecyclerView.HORIZONTAL,
                    false
                )
                // Adds 10dp of empty space between neighbouring items in the horizontal picture
                // row.
                val itemDecoration = this@ElevatorDelTaskEquipmentApplyActivity.dividerBuilder()
                    .size(10, TypedValue.COMPLEX_UNIT_DIP)
                    .asSpace()
                    .build()
                itemDecoration.addTo(this)
                // A null auditFiles gives an empty mutable list. Each file becomes one entry whose
                // URL is "" when fileUrl is null, with the video flag taken from
                // FileUtils.isVideo. For example, two files give two entries.
                val initialList = data.auditFiles?.map {
                    WorkOrderPicVideoData(it.fileUrl ?: "", FileUtils.isVideo(it.fileUrl))
                }?.toMutableList<WorkOrderPicVideoData>() ?: mutableListOf<WorkOrderPicVideoData>()
                picAdapter = WorkOrderPicAdapter(
                    this@ElevatorDelTaskEquipmentApplyActivity,
                    initialList,
                    3,
                    1,
                    data.applyCanEdit()
                )
                this.adapter = picAdapter
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.mTvSubmit) {
            submitApply()
        }
    }


    private fun submitApply() {
        // The checks run in order, remark first and then attachments. The first one that fails
        // shows a toast and stops the submit.
        val inputContent = mDataBind.mEtInput.textOrNull()
        if (TextUtils.isEmpty(inputContent)) {
            ToastUtils2.showInfo("请输入销项说明")
            return
        }

        val picEntityList = picAdapter.getPicUrls()
        if (picEntityList.isNullOrEmpty()) {
            ToastUtils2.showInfo("请上传证明材料")
            return
        }


        // The attached items are copied into a new mutable list rather than handing over the
        // adapter's own list.
        val param = ElevatorTaskRecordStartAuditParam().apply {
            this.recordId = this@ElevatorDelTaskEquipmentApplyActivity.recordId
            this.localPicList = picEntityList.toMutableList()
            this.submitRemark = inputContent
        }

        recordViewModel.startTaskRecordAudit(param)
    }

    private fun handleRecordLoaded(data: ElevatorTaskRecordBean?) {
        // A null emission is ignored, which leaves the screen as it was.
        data ?: return
        taskInfoAdapter.setList(mutableListOf(data))
        bindRecordInfo(data)

    }

    private fun handleSubmitResult(success: Boolean?) {
        // 通知任务记录列表刷新
        LiveEventBus.get("channel_elevator_task_record_refresh", String::class.java)
            .post("")
        ToastUtils2.showInfo("提交成功")
        finish()
    }

}
