/*
 * Builds the screen where the user picks a staff member to assist on a fee-collection task,
 * attaches pictures and a remark, and submits the request. The task's house info arrives as an
 * intent extra, is read in initView and is shown in initData if present. Tapping the chooser row
 * opens a staff picker whose result comes back through onActivityResult and sets selectedStaff.
 * Tapping submit validates the input and hands a body to the view model. When the view model
 * reports success, the screen posts two refresh events and closes.
 */
package com.taltatix.feecollection.feature.task.assistant.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.FeeRemarkBinding2
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.entity.request.FeeCollectionAddAssistBody
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.ext.getTextString
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionAddLeaderAssistantActivity : BindingActivity<FeeRemarkBinding2>(), View.OnClickListener {

    private val mViewModel: FeeCollectionAddLeaderAssistantViewModel by viewModel()
    private var taskHouseInfo: FeeCollectionTaskHouseInfoBean? = null
    private lateinit var mPicAdapter: WorkOrderPicAdapter
    private var selectedStaff: WorkOrderHandle? = null

    companion object {
        fun startPage(act: Activity, bean: FeeCollectionTaskHouseInfoBean? = null) {
            val intent = Intent(act, FeeCollectionAddLeaderAssistantActivity::class.java).apply {
                putExtra("key_bean", bean)
            }
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R2.layout.fee_activity_add_leader_assistant

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        taskHouseInfo?.let { mDataBind.houseInfoWidget.setDataInfo(it) }
    }

    override fun initView() {
        // The cast is nullable, so a missing extra leaves this null. The chooser then never opens,
        // and the submitted taskId is null.
        taskHouseInfo = intent?.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean?
        mDataBind.rvFile.apply {
            layoutManager = LinearLayoutManager(this@FeeCollectionAddLeaderAssistantActivity, RecyclerView.HORIZONTAL, false)
            // The adapter starts from an empty mutable list, and getPicUrls later reads the chosen
            // pictures back from it for submission.
            mPicAdapter = WorkOrderPicAdapter(
                this@FeeCollectionAddLeaderAssistantActivity, mutableListOf(), 9, 1, true,
                takePicInline = true
            )
            adapter = mPicAdapter
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Only a successful submit sets this LiveData, so reaching here means the request was
        // accepted.
        mViewModel.resultLiveData.observe(this) {
            ToastUtils2.showInfo("提交成功")
            // Empty-string posts on these two channels let other screens that listen to them
            // reload their task and call-history data.
            LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java).post("")
            LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java).post("")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the staff chooser opened from onClick
        if (resultCode == Activity.RESULT_OK && requestCode == WorkOrderChooseUserActivity.DEFAULT_REQUEST_CODE && data != null && data.hasExtra("data")) {
            try {
                (data.getSerializableExtra("data") as List<WorkOrderHandle>?)?.firstOrNull()?.let { staff ->
                    selectedStaff = staff
                    mDataBind.tvLeaderName.text = staff.staffName
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // A null projectId is passed as an empty string. Without house info, the tap does
            // nothing.
            R2.id.ll_choose -> taskHouseInfo?.let { WorkOrderChooseUserActivity.startPage(this, true, it.projectId
                ?: "") }
            R2.id.btn_sure -> submitData()
        }
    }

    override fun getViewModel(): FeeCollectionAddLeaderAssistantViewModel = mViewModel

    /**
     * Staff is checked before attachments, so only the first missing item is reported. An empty
     * remark is allowed.
     */
    private fun submitData() {
        val remark = mDataBind.etRemark.getTextString()
        if (selectedStaff == null) {
            ToastUtils2.showInfo("请选择协助的领导")
            return
        }
        val files = mPicAdapter.getPicUrls()
        if (files.isEmpty()) {
            ToastUtils2.showInfo("请上传附件资料")
            return
        }
        mViewModel.feeCollectionAddAssist(FeeCollectionAddAssistBody().apply {
            this.remark = remark
            localFileList = files
            taskId = taskHouseInfo?.taskId
            replyStaffId = selectedStaff?.staffId
        })
    }
}
