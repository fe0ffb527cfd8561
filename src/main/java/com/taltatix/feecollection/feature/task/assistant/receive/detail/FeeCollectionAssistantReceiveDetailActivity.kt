/*
 * Shows one assistance request and lets the user reply to it. start passes the id under "key_id".
 * initView reads the id, wires submit and sets up the attachment list. initData then requests the
 * detail, and each emission of viewModel.detail redraws every section through setupViewPager.
 * Submitting non-empty text sends feeCollectionAssistReply. When repliedAssistId emits, the
 * activity posts a refresh on the shared event channel and reloads the detail, and that reload
 * hides the reply editor.
 */
package com.taltatix.feecollection.feature.task.assistant.receive.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.eventbus.LiveEventBusUtils
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.ReplyDetailBinding
import com.taltatix.feecollection.entity.request.FeeCollectionAssistReplyBody
import com.taltatix.feecollection.entity.response.FeeCollectionAssistListBean
import com.taltatix.feecollection.feature.task.assistant.FeeCollectionAssistantCreateViewModel
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailActivity
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.getInputText
import com.pelmeza.basecore.util.FileUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionAssistantReceiveDetailActivity :
    BindingActivity<ReplyDetailBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The extra key must match the one read in initView, or assistId stays null and nothing
         * loads.
         */
        fun start(act: Activity, id: String) {
            val intent = Intent(act, FeeCollectionAssistantReceiveDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }


    @get:JvmName("viewModelValue") private val viewModel by viewModel<FeeCollectionAssistantCreateViewModel>()

    override fun getViewModel(): FeeCollectionAssistantCreateViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int = R.layout.reply_detail

    /**
     * Assigned in initView. setupViewPager uses it, so a detail must not be drawn before initView
     * has run.
     */
    private lateinit var mKQPicAdapter: WorkOrderPicAdapter

    /**
     * Stays null when the activity is started without the extra. In that case getTabLayout loads
     * nothing and submitting does nothing.
     */
    private var assistId: String? = null

    override fun initData() {
        super.initData()
        getTabLayout()
    }

    override fun initView() {
        assistId = intent?.getStringExtra("key_id")
        // Submit is wired directly here. onClick routes tv_submit to the same method for any path
        // that uses this activity as the listener.
        mDataBind.tvSubmit.setOnClickListener { isTextChangeSearchEnabled() }
        mDataBind.rvAttachmentDoc.run {
            layoutManager = LinearLayoutManager(this@FeeCollectionAssistantReceiveDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            // The attachment strip is horizontal and starts empty. setupViewPager fills it once
            // the detail arrives.
            mKQPicAdapter = WorkOrderPicAdapter(
                this@FeeCollectionAssistantReceiveDetailActivity,
                ArrayList(),
                9,
                1,
                false
            )
            adapter = mKQPicAdapter
        }

    }


    /**
     * Despite the name, this only triggers a detail request for assistId. The result comes back
     * through viewModel.detail, not as a return value.
     */
    private fun getTabLayout() {
        assistId?.run {
            viewModel.getFeeCollectionAssistDetail(this)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViewPager() {
        mDataBind.run {
            // Nothing is drawn until the view model holds a detail.
            val bean = viewModel.detail.value ?: return
            llCanceledLayout.isVisible = bean.cancelFlag()
            // The cancel time text is always set but is seen only when llCanceledLayout is
            // visible, which requires cancelFlag().
            tvCancelTime.text = "撤回时间：${bean.cancelAt}"
            srlHouseName.setSecondText(bean.houseName)
            srlHouseOwner.setSecondText(bean.ownerName)
            srlAuditUserPhone.setSecondText(bean.ownerPhone)
            srlCreateUser.setSecondText(bean.createdName)
            srlCreateUserPhone.setSecondText(bean.createdPhone)
            srlApplyAssistantTime.setSecondText(bean.applyAt)
            rrlAssistantDesc.setSecondText(bean.remark)
            // The list is replaced only when attachments are non-empty. A null or empty list
            // leaves whatever the adapter showed before. A null url becomes "" for display, while
            // isVideoUrl still receives the original value.
            bean.collectionFileVos?.let {
                if (!it.isNullOrEmpty()) mKQPicAdapter.setList(
                    it.map {
                        WorkOrderPicVideoData(it.url ?: "", FileUtils.isVideoUrl(it.url))
                    }
                )
            }

            llReplyLayout.isVisible = bean.hasReply()
            selReplyContent.setSecondText(bean.reply)
            srlReplyUser.setSecondText(bean.replyName)
            srlReplyTime.setSecondText(bean.replyAt)

            // The editor and submit button appear only while the request is neither replied nor
            // cancelled. For example, hasReply() true with cancelFlag() false hides both.
            llEditReplyLayout.isVisible = !bean.hasReply() && !bean.cancelFlag()
            tvSubmit.isVisible = !(bean.hasReply() || bean.cancelFlag())
        }
    }

    override fun subscribe() {
        super.subscribe()

        // onDetailChanged ignores its argument; setupViewPager rereads detail.value.
        viewModel.detail.observe(this, this::onDetailChanged)

        viewModel.repliedAssistId.observe(this, this::onReplySuccess)

    }


    /**
     * The refresh event's empty payload is ignored by the list fragment, which reloads from page
     * 1. Refetching the detail then shows the reply section and hides the editor.
     */
    private fun onReplySuccess(string: String?) {
        ToastUtils2.showInfo("提交成功")

        LiveEventBusUtils.with<String>("channel_fee_collection_refresh_assistant").post("")
        getTabLayout()
    }

    private fun onDetailChanged(bean: FeeCollectionAssistListBean) {
        setupViewPager()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_submit -> {
                isTextChangeSearchEnabled()
            }
            R.id.iv_call_verify -> {
                // The number is read back from the displayed row, so it is whatever the last
                // detail set. An empty value opens no dialog.
                val phone = mDataBind.srlAuditUserPhone.getSecondText()

                if (!TextUtils.isEmpty(phone)) PhoneCallDialog.newInstance(phone).show(
                    supportFragmentManager,
                    "CallPhoneDialog"
                )
            }

            R.id.iv_call_apply -> {
                val phone = mDataBind.srlCreateUserPhone.getSecondText()
                if (!TextUtils.isEmpty(phone)) PhoneCallDialog.newInstance(phone).show(
                    supportFragmentManager,
                    "CallPhoneDialog"
                )
            }
            R.id.iv_houseNumber -> {
                (viewModel.detail.value)?.run {
                    FeeCollectionTaskDetailActivity.start(
                        this@FeeCollectionAssistantReceiveDetailActivity,
                        this.taskId ?: "",
                        this.houseId ?: ""
                    )
                }
            }
        }
    }

    /**
     * return@let leaves only the let block, so blank input shows a prompt and sends no request. A
     * null assistId also skips the request silently.
     */
    private fun isTextChangeSearchEnabled() {
        assistId?.let { assistId ->
            mDataBind.etRemark.run {
                val content = this.getInputText()
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showInfo("请输入回复内容")
                    return@let
                }
                viewModel.feeCollectionAssistReply(FeeCollectionAssistReplyBody().apply {
                    this.assistId = assistId
                    this.reply = content
                })
            }
        }
    }
}
