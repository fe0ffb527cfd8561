/*
 * Shows one fee collection assistance request, identified by the "key_id" extra, and lets the user
 * reply to it. initView reads the id and sets up the picture list, and initData asks the view
 * model to load the detail. The assistDetail observer then rebinds every field from the view
 * model's current value. A reply sends the id and text to replyAssist. When replyResult fires, the
 * screen shows a toast, posts a refresh event and reloads the detail, so the edit area gives way
 * to the shown reply.
 */
package com.pelmeza.housekeeper.main.service.feecollection.task.assistant.receive.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.EditTextUtils
import com.pelmeza.basecore.utils.FileUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ReceiveDetailBinding
import com.pelmeza.housekeeper.entity.datasource.WorkOrderPicVideoData
import com.pelmeza.housekeeper.entity.request.FeeCollectionAssistReplyBody
import com.pelmeza.housekeeper.entity.response.FeeCollectionAssistListBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.adapter.PicAdapter
import com.pelmeza.housekeeper.main.service.feecollection.task.assistant.AssistantViewModel
import com.pelmeza.housekeeper.main.service.feecollection.task.detail.FeeCollectionTaskDetailActivity
import com.pelmeza.housekeeper.widget.dialog.CallPhoneDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionAssistantReceiveDetailActivity: BaseVmActivity<ReceiveDetailBinding>(),
    View.OnClickListener {

    /**
     * Null when the activity is started without the extra; loadDetail and submitReply then do
     * nothing.
     */
    private var assistId : String? = null

    private lateinit var picAdapter : PicAdapter

    override fun initView() {
        assistId = intent?.getStringExtra("key_id")
        val pic = mDataBind.mRecyclerView
        pic.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        // Starts empty and is filled in bindDetail from the request's attached files.
        picAdapter = PicAdapter(this,ArrayList(),9,1,false)
        pic.adapter = picAdapter
    }

    private val mViewModel: AssistantViewModel by viewModel()

    override fun getViewModel(): AssistantViewModel {
        return mViewModel
    }

    override fun subscribe() {
        super.subscribe()
        // onAssistChanged ignores the bean it receives and rebinds from assistDetail.value.
        mViewModel.assistDetail.observe(this, this::onAssistChanged)
        mViewModel.replyResult.observe(this, this::onReplySubmitted)
    }

    override fun initData() {
        super.initData()
        loadDetail()
    }

    private fun loadDetail(){
        assistId?.let {
            mViewModel.loadAssistDetail(it)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_assistant_receive_detail
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Does nothing until the detail has loaded; null task or house ids are passed on as
            // empty strings.
            R.id.mTvCalledTask -> mViewModel.assistDetail.value?.let {
                FeeCollectionTaskDetailActivity.start(
                    this,
                    it.taskId.orEmpty(),
                    it.houseId.orEmpty()
                )
            }
            // Dials whatever text the row shows, which bindDetail sets from ownerPhone; an empty
            // row opens no dialog.
            R.id.mSrlAuditUserPhone -> {
                val phone = mDataBind.mSrlAuditUserPhone.secondText
                if (!TextUtils.isEmpty(phone)) {
                    CallPhoneDialog.newInstance(phone)
                        .show(supportFragmentManager, "CallPhoneDialog")
                }
            }
            R.id.mSrlCreateUserPhone -> {
                val phone = mDataBind.mSrlCreateUserPhone.secondText
                if (!TextUtils.isEmpty(phone)) {
                    CallPhoneDialog.newInstance(phone)
                        .show(supportFragmentManager, "CallPhoneDialog")
                }
            }
            R.id.mTvSubmit -> {
                submitReply()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        mDataBind.run {
            mViewModel.assistDetail.value?.let {
                // The withdrawal time text is written even while its layout is hidden.
                this.mLLCanceledLayout.isVisible = it.cancelFlag()
                this.mTvCancelTime.text = "撤回时间：${it.cancelAt}"
                this.mSrlHouseName.secondText = it.houseName
                this.mSrlOwnerName.secondText = it.ownerName
                this.mSrlAuditUserPhone.secondText = it.ownerPhone
                this.mSrlCreateUserName.secondText = it.createdName
                this.mSrlCreateUserPhone.secondText = it.createdPhone
                this.mSrlApplyTime.secondText = it.applyAt
                this.mSrlRemark.secondText = it.remark
                // Each file URL becomes an item whose media type comes from
                // FileUtils.getMediaType. An empty or null list leaves the adapter's earlier items
                // in place.
                if (!it.collectionFileVos.isNullOrEmpty()) {
                    picAdapter.t1(it.collectionFileVos.map { video->
                        WorkOrderPicVideoData(video.url.orEmpty(), FileUtils.getMediaType(video.url))
                    })
                }

                this.mLLReplyLayout.isVisible = it.hasReply()
                this.mSrlReply.secondText = it.reply
                this.mSrlReplyName.secondText = it.replyName
                this.mSrlReplyTime.secondText = it.replyAt

                // The edit box and submit button show only when there is no reply and the request
                // is not withdrawn. After a successful reply, the reload makes hasReply true,
                // which hides them and shows the reply section.
                this.mLLEditReplyLayout.isVisible = !it.hasReply() && !it.cancelFlag()
                this.mTvSubmit.isVisible = !it.hasReply() && !it.cancelFlag()
            }
        }
    }



    private fun submitReply(){
        // it is the activity's id; inside apply below, assistId refers to the body's own property.
        assistId?.let {
            val reply = EditTextUtils.getInputText(mDataBind.mEtRemark)
            // Blank input only shows a toast and sends no request.
            if (TextUtils.isEmpty(reply)) {
                ToastUtils.showToast("请输入回复内容")
                return
            }
            mViewModel.replyAssist(FeeCollectionAssistReplyBody().apply {
                assistId = it
                this.reply = reply
            })
        }
    }


    private fun onAssistChanged(bean: FeeCollectionAssistListBean?) {
        bindDetail()
    }

    /**
     * The result string is not used; any emission counts as success.
     */
    private fun onReplySubmitted(string: String?) {
        ToastUtils.showToast("提交成功")
        // Listeners on this channel are told to refresh; the payload is an empty string.
        LiveEventBus.get("channel_fee_collection_refresh_assistant", String::class.java).post("")
        loadDetail()
    }

    companion object {
        /**
         * Stores the id under "key_id", the same key initView reads back.
         */
        fun start(act : Activity, id : String) {
            val intent = Intent(act,FeeCollectionAssistantReceiveDetailActivity::class.java)
            intent.putExtra("key_id",id)
            act.startActivity(intent)
        }
    }
}
