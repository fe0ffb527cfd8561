/*
 * Shows one meeting-room booking approval record and lets the user copy its number, share it to
 * WeChat, or approve, reject or force-release it. The record id comes from the "key_id" intent
 * extra. initView reads that id and sets up the step list, and initData asks the view model to
 * load the detail. subscribe observes four view-model LiveData values: the detail value redraws
 * the screen, and each action result dismisses the open dialog, reloads the detail and posts on
 * "channel_refresh_meeting_audit_list". The inputDialog field is shared by the three actions and
 * always holds the most recently opened dialog.
 */
package com.pelmeza.housekeeper.main.service.meeting.audit.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.wechat.friends.Wechat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.ext.setStatusBar
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.MeetingRoomAuditDetailBinding
import com.pelmeza.housekeeper.entity.response.MeetingRoomOrderHistoryBean
import com.pelmeza.housekeeper.ext.shareWebPage
import com.pelmeza.housekeeper.ext.showToast
import com.pelmeza.housekeeper.main.service.certification.dialog.AuditInputDialog
import com.pelmeza.housekeeper.main.service.meeting.audit.MeetingRoomAuditViewModel
import com.pelmeza.housekeeper.main.service.meeting.audit.detail.adapter.MeetingRoomAuditStepAdapter
import com.pelmeza.housekeeper.utils.ClipboardHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * desc   :会议审批详情
 */
class MeetingRoomAuditDetailActivity :
    BaseVmActivity<MeetingRoomAuditDetailBinding>(), View.OnClickListener {
    companion object {
        /**
         * Puts the id under "key_id", the same key initView reads back, so an id passed here is
         * what loadDetail and all three dialog confirms use.
         */
        fun start(act: Activity, id: String) {
            act.startActivity(Intent(act, MeetingRoomAuditDetailActivity::class.java).apply {
                putExtra("key_id", id)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting_room_audit_detail
    }

    /**
     * Resolved lazily through Koin; it holds the detail LiveData and the pass, reject and release
     * result LiveData observed in subscribe.
     */
    private val mViewModel: MeetingRoomAuditViewModel by viewModel()
    private lateinit var mStepAdapter: MeetingRoomAuditStepAdapter

    /**
     * Null when the intent lacks the extra; then loadDetail and every dialog confirm silently do
     * nothing.
     */
    private var auditId: String? = null
    /**
     * Each show*Dialog method overwrites this, and the result handlers dismiss whichever dialog it
     * refers to at that moment.
     */
    private var inputDialog: AuditInputDialog? = null

    override fun getViewModel(): MeetingRoomAuditViewModel {
        return mViewModel
    }

    override fun initStatusBar() {
        setStatusBar(R.color.transparent, titleBar = findViewById<View>(R.id.viewTopBar)).init()
    }

    override fun initView() {
        auditId = intent?.getStringExtra("key_id")
        with(mViewDataBind.mRvAudit) {
            val layoutManager = LinearLayoutManager(this@MeetingRoomAuditDetailActivity)
            this.layoutManager = layoutManager
            // bindDetail uses mStepAdapter, so it throws UninitializedPropertyAccessException if
            // detail data is bound before initView has run.
            mStepAdapter = MeetingRoomAuditStepAdapter()
            this.adapter = mStepAdapter
        }
    }

    override fun initData() {
        super.initData()
        loadDetail()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mIvCopy -> {
                // Falls back to an empty string when the detail has not loaded or auditNo is null,
                // and the isEmpty check then skips the copy.
                val num = mViewModel.mMeetingRoomOrderHistoryBean.value?.auditNo ?: ""
                if (!TextUtils.isEmpty(num)) {
                    ClipboardHelper.copyToClipboard(this, num)
                }
            }

            R.id.mTvShare -> {
                shareAudit()
            }

            R.id.mTvPass -> {
                showPassDialog()
            }

            R.id.mTvReject -> {
                showRejectDialog()
            }

            R.id.mTvRelease -> {
                showReleaseDialog()
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        with(mViewModel) {
            // These observers are bound to the activity lifecycle, so results arriving while it is
            // stopped are delivered on restart.
            mMeetingRoomOrderHistoryBean.observe(this@MeetingRoomAuditDetailActivity) {
                refreshDetail(it)
            }

            mPassResult.observe(this@MeetingRoomAuditDetailActivity) {
                onPassSuccess(it)
            }

            mRejectResult.observe(this@MeetingRoomAuditDetailActivity) {
                onRejectSuccess(it)
            }

            mReleaseResult.observe(this@MeetingRoomAuditDetailActivity) {
                onReleaseSuccess(it)
            }
        }
    }

    private fun loadDetail() {
        auditId?.let {
            mViewModel.getOrderHistoryDetail(it)
        }
    }

    /**
     * The argument is ignored; bindDetail rereads the current LiveData value instead.
     */
    private fun refreshDetail(bean: MeetingRoomOrderHistoryBean?) {
        bindDetail()
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        // A null value, for example before the first load finishes, leaves every view unchanged.
        val bean = mViewModel.mMeetingRoomOrderHistoryBean.value
        if (bean != null) {
            with(mViewDataBind) {
                //提交人
                mTvCommitAt.text = "${bean.creator ?: ""}提交的会议申请"
                //申请单号
                mTvAuditNo.text = "审批单号：${bean.auditNo ?: ""}"
                //审核状态
                when (bean.auditStatus) {
                    "0" -> {
                        // auditStatus "0", "1", "2" and "4" each set a label and background, with
                        // "4" reusing the reject background. Any other value, including "3", keeps
                        // whatever label was set before.
                        mTvStatus.setText("待审批")
                        mTvStatus.setBackgroundResource(R.mipmap.ic_meeting_room_apply_audit_status_ing)
                    }

                    "1" -> {
                        mTvStatus.setText("已通过")
                        mTvStatus.setBackgroundResource(R.mipmap.ic_meeting_room_apply_audit_status_pass)
                    }

                    "2" -> {
                        mTvStatus.setText("已驳回")
                        mTvStatus.setBackgroundResource(R.mipmap.ic_meeting_room_apply_audit_status_reject)
                    }

                    "4" -> {
                        mTvStatus.setText("已释放")
                        mTvStatus.setBackgroundResource(R.mipmap.ic_meeting_room_apply_audit_status_reject)
                    }
                }
                //会议主题
                mLayMeetingSubject.setRightText(bean.subject)
                //会议室名称
                mLayMeetingRoom.setRightText(bean.roomName)
                //会议室容量
                mLayCapacity.setRightText("${bean.maxCapacity}人")
                //会议室设备
                mLayDevice.setRightText(bean.equipmentNames())
                //会议室地址
                mLayAddress.setRightText(bean.address)
                //会议开始时间
                mLayStart.setRightText(bean.startAt)
                //会议结束时间
                mLayEnd.setRightText(bean.endAt)
                //申请人
                mLayApplyPerson.setRightText(bean.creator)
                //申请人部门
                mLayApplyDepartment.setRightText(bean.department)
                //审批记录
                val stepList = bean.record ?: arrayListOf()
                // The record list, or an empty list when null, becomes the single element of a new
                // list before it is passed to t1.
                mStepAdapter.t1(arrayListOf(stepList))
                //按钮
                mTvStatus.visibility = View.VISIBLE
                // Every action view is reset to hidden and the status shown before the switch
                // below turns on only what this state allows. A reload after an action therefore
                // leaves no stale buttons.
                mTvShare.visibility = View.GONE
                mLLAuditLayout.visibility = View.GONE
                mTvRelease.visibility = View.GONE
                when (bean.auditStatus) {
                    "0" -> {
                        // For a pending audit, meetingStatus "0" or "1" shows the pass/reject
                        // layout. "2" (ended) or "3" (cancelled) shows the expired flag and makes
                        // the status INVISIBLE, so it keeps its space. Other values leave the
                        // layout hidden and the flag as it was.
                        when (bean.meetingStatus) {
                            "0", "1" -> {
                                mTvDisableStatusFlag.visibility = View.GONE
                                mLLAuditLayout.visibility = View.VISIBLE
                            }

                            "2" -> {
                                mLLAuditLayout.visibility = View.GONE
                                mTvDisableStatusFlag.visibility = View.VISIBLE
                                mTvDisableStatusFlag.setText("已失效(已结束)")
                                mTvStatus.visibility = View.INVISIBLE
                            }

                            "3" -> {
                                mLLAuditLayout.visibility = View.GONE
                                mTvDisableStatusFlag.visibility = View.VISIBLE
                                mTvDisableStatusFlag.setText("已失效(已取消)")
                                mTvStatus.visibility = View.INVISIBLE
                            }
                        }
                    }

                    "1" -> {
                        mTvDisableStatusFlag.visibility = View.GONE
                        // For an approved audit, the release button appears only while
                        // bean.isMeetingNotEnd() is true.
                        mTvRelease.visibility = if (bean.isMeetingNotEnd()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

                    "2" -> {
                        mTvDisableStatusFlag.visibility = View.GONE
                    }

                    "3" -> {
                        // For "3", only meetingStatus "2" or "3" changes anything, and both show
                        // the same expired flags as the pending case.
                        when (bean.meetingStatus) {
                            "2" -> {
                                mLLAuditLayout.visibility = View.GONE
                                mTvDisableStatusFlag.visibility = View.VISIBLE
                                mTvDisableStatusFlag.setText("已失效(已结束)")
                                mTvStatus.visibility = View.INVISIBLE
                            }

                            "3" -> {
                                mLLAuditLayout.visibility = View.GONE
                                mTvDisableStatusFlag.visibility = View.VISIBLE
                                mTvDisableStatusFlag.setText("已失效(已取消)")
                                mTvStatus.visibility = View.INVISIBLE
                            }
                        }
                    }

                    "4" -> {
                        mTvDisableStatusFlag.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun shareAudit() {
        // This does nothing until the detail has loaded.
        val bean = mViewModel.mMeetingRoomOrderHistoryBean.value ?: return
        shareWebPage(
            activity = this@MeetingRoomAuditDetailActivity,
            platform = Wechat.NAME,
            title = bean.subject ?: "",
            desc = "会议室：${bean.roomName}\n会议时间：${bean.meetDuration()}",
            url = Configs.MEETING_SHARE_URL + bean.id,
            thumb = bean.logoUrl
        )
    }

    private fun onPassSuccess(result: Boolean?) {
        showToast("提交成功")
        // dismissAllowingStateLoss does not throw if the result arrives after the activity's state
        // has been saved.
        inputDialog?.dismissAllowingStateLoss()
        // Reloading re-runs bindDetail, so the buttons match the new status. Here the reload comes
        // before the bus post, while the reject and release handlers post first.
        loadDetail()
        // The empty-string payload goes to any subscriber registered on this channel name
        // elsewhere.
        LiveEventBus.get("channel_refresh_meeting_audit_list", String::class.java)
            .post("")
    }

    private fun onRejectSuccess(result: Boolean?) {
        // Apart from the order of the reload and the post, this handler is the same as
        // onPassSuccess.
        showToast("提交成功")
        inputDialog?.dismissAllowingStateLoss()
        LiveEventBus.get("channel_refresh_meeting_audit_list", String::class.java)
            .post("")
        loadDetail()
    }

    private fun onReleaseSuccess(result: Boolean?) {
        // This is the same as onRejectSuccess, but it is driven by mReleaseResult.
        showToast("提交成功")
        inputDialog?.dismissAllowingStateLoss()
        LiveEventBus.get("channel_refresh_meeting_audit_list", String::class.java)
            .post("")
        loadDetail()
    }

    private fun showPassDialog() {
        // The approval remark is optional, so a confirm with null content sends "" to passAudit.
        inputDialog = AuditInputDialog(
            isInputOptional = true,
            listener = object : AuditInputDialog.OnConfirmListener {
                override fun onConfirm(content: String?) {
                    auditId?.let {
                        mViewModel.passAudit(it, content ?: "")
                    }
                }
            },
            inputMax = 200,
            title = "审批通过意见",
            hintText = "请输入审批通过意见",
            dialogBg = R.drawable.bg_share_my_card_corner_16
        )
        // The dialog is shown through supportFragmentManager, and the reference kept in
        // inputDialog lets the result handler close it later.
        inputDialog?.show(supportFragmentManager)
    }

    private fun showRejectDialog() {
        // Rejection requires input, limited to 200 characters by inputMax. A null confirm still
        // maps to "".
        inputDialog = AuditInputDialog(
            isInputOptional = false,
            listener = object : AuditInputDialog.OnConfirmListener {
                override fun onConfirm(content: String?) {
                    auditId?.let {
                        mViewModel.rejectAudit(it, content ?: "")
                    }
                }
            },
            inputMax = 200,
            title = "审批驳回意见",
            hintText = "请输入审批驳回意见",
            dialogBg = R.drawable.bg_share_my_card_corner_16
        )
        inputDialog?.show(supportFragmentManager)
    }

    private fun showReleaseDialog() {
        // This is built like the reject dialog, with input required and a 200 limit, but it
        // confirms through releaseAudit with the release-reason title.
        inputDialog = AuditInputDialog(
            isInputOptional = false,
            listener = object : AuditInputDialog.OnConfirmListener {
                override fun onConfirm(content: String?) {
                    auditId?.let {
                        mViewModel.releaseAudit(it, content ?: "")
                    }
                }
            },
            inputMax = 200,
            title = "强制释放原因",
            hintText = "请输入强制释放原因",
            dialogBg = R.drawable.bg_share_my_card_corner_16
        )
        inputDialog?.show(supportFragmentManager)
    }
}
