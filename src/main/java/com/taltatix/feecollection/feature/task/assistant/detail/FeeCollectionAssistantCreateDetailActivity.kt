/*
 * Shows one assistance request, looked up by the id passed through start. From this screen the
 * user can call the owner, open the related task or withdraw the request. initView stores the id
 * and sets up the attachment strip, and loadDetail asks the view model for the detail, whose
 * observed LiveData drives bindDetail. A withdrawal goes through a confirmation dialog. When the
 * view model publishes a cancelled id, the activity posts on three refresh channels and reloads
 * the detail. Without an id in the intent, no load or withdrawal is requested.
 */
package com.taltatix.feecollection.feature.task.assistant.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.TaskCancelDetailBinding
import com.taltatix.feecollection.entity.response.FeeCollectionAssistListBean
import com.taltatix.feecollection.feature.task.assistant.FeeCollectionAssistantCreateViewModel
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailActivity
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionAssistantCreateDetailActivity :
    BindingActivity<TaskCancelDetailBinding>(),
    View.OnClickListener {

    /**
     * Supplied by Koin for this activity. Both the detail and the withdrawal result arrive through
     * its LiveData.
     */
    private val assistViewModel by viewModel<FeeCollectionAssistantCreateViewModel>()

    /**
     * This is null when the intent has no "key_id", and then loadDetail and cancelAssist do
     * nothing.
     */
    private var assistId: String? = null
    private lateinit var mKQPicAdapter: WorkOrderPicAdapter

    companion object {
        /**
         * The id is stored under "key_id", the same key initView reads back.
         */
        fun start(act: Activity, id: String) {
            val intent =
                Intent(act, FeeCollectionAssistantCreateDetailActivity::class.java).apply {
                    putExtra("key_id", id)
                }
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R2.LayoutIds.activityFeeCollectionAssistantDetail
    }

    override fun initData() {
        super.initData()
        // This depends on initView having set assistId; while it is null, nothing is requested.
        loadDetail()
    }

    override fun initView() {
        assistId = intent?.getStringExtra("key_id")
        mDataBind.rvAttachmentDoc.apply {
            layoutManager = LinearLayoutManager(
                this@FeeCollectionAssistantCreateDetailActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // The adapter starts with an empty list, which bindDetail replaces once a detail with
            // attachments arrives.
            mKQPicAdapter = WorkOrderPicAdapter(
                this@FeeCollectionAssistantCreateDetailActivity,
                mutableListOf(),
                9,
                1,
                false
            )
            adapter = mKQPicAdapter
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R2.ViewIds.btnCallOwner -> {
                // The number is read back from the displayed owner-phone row, so it is whatever
                // bindDetail last set there; empty text opens no dialog.
                val phone = mDataBind.srlAuditUserPhone.getSecondText()
                if (!TextUtils.isEmpty(phone)) {
                    PhoneCallDialog.newInstance(phone)
                        .show(supportFragmentManager, "CallPhoneDialog")
                }
            }
            R2.ViewIds.btnViewTask -> {
                // This does nothing until a detail has loaded. A missing task or house id is
                // passed as an empty string.
                assistViewModel.detail.value?.run {
                    FeeCollectionTaskDetailActivity.start(
                        this@FeeCollectionAssistantCreateDetailActivity,
                        this.taskId ?: "",
                        this.houseId ?: ""
                    )
                }
            }
            R2.ViewIds.btnCancelAssist -> {
                // cancelAssist runs only from the dialog's confirm callback.
                DialogUtils.showSingleButtonDialog(this, "确认撤回申请？") {
                    cancelAssist()
                }
            }
        }
    }

    /**
     * This runs for each value published on cancelledAssistId. It posts an empty string on the
     * assistant, call-history and task channels so listening screens reload; AssistListFragment,
     * for example, goes back to page 1. It then reloads this detail, so the withdrawn section
     * appears and the operations hide.
     */
    private fun onSubmitSuccess(s: String?) {
        ToastUtils2.showInfo("提交成功")
        LiveEventBus.get("channel_fee_collection_refresh_assistant", String::class.java).post("")
        LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java).post("")
        LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java).post("")
        loadDetail()
    }

    private fun cancelAssist() {
        assistId?.let {
            assistViewModel.cancelFeeCollectionAssist(it)
        }
    }

    private fun loadDetail() {
        assistId?.let {
            assistViewModel.getFeeCollectionAssistDetail(it)
        }
    }

    override fun subscribe() {
        super.subscribe()
        // onDetailChanged ignores its argument and rebinds from detail.value, which holds the same
        // value.
        assistViewModel.detail.observe(this, Observer { onDetailChanged(it) })
        assistViewModel.cancelledAssistId.observe(this, Observer { onSubmitSuccess(it) })
    }

    private fun onDetailChanged(bean: FeeCollectionAssistListBean?) {
        bindDetail()
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        // A null detail leaves the screen as it was.
        assistViewModel.detail.value?.let {
            mDataBind.apply {
                llCanceledLayout.visibility =
                    if (it.cancelFlag()) View.VISIBLE else View.GONE
                // The cancel time text is set even when its layout is hidden.
                tvCancelTime.text = "撤回时间：" + it.cancelAt
                srlHouseName.setSecondText(it.houseName)
                srlHouseOwner.setSecondText(it.ownerName)
                srlAuditUserPhone.setSecondText(it.ownerPhone)
                srlLeaderPosition.setSecondText(it.replyName)
                srlApplyTime.setSecondText(it.applyAt)
                rrlAssistantDesc.setSecondText(it.remark)
                // The attachment list is replaced only when it is non-empty, so a null or empty
                // list keeps the adapter's current items. A null url becomes "", and the video
                // flag is taken from FileUtils.isVideo on the raw url.
                it.collectionFileVos?.run {
                    if (this.isNotEmpty()) {
                        val list = this.map { file ->
                            WorkOrderPicVideoData(file.url ?: "", FileUtils.isVideo(file.url))
                        }
                        mKQPicAdapter.setList(list)
                    }
                }
                llReplyLayout.visibility = if (it.hasReply()) View.VISIBLE else View.GONE
                selReplyContent.setSecondText(it.reply)
                srlReplyUser.setSecondText(it.replyName)
                srlReplyTime.setSecondText(it.replyAt)
                // Operations are only offered while the request is neither replied nor withdrawn
                llOperatorLayout.visibility =
                    if (it.hasReply() || it.cancelFlag()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun getViewModel(): FeeCollectionAssistantCreateViewModel =
        assistViewModel
}
