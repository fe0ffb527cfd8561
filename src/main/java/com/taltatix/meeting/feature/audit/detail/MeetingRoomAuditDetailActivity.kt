/*
 * Shows the details of one meeting-room audit request and lets the user approve it, reject it,
 * force-release it, copy its number or share it. The request id arrives as the "key_id" extra and
 * is kept in keyId. getPageData asks the view model for the detail, and the observer on
 * detailLiveData redraws every view from the latest value. Each of the three actions opens a
 * ReviewDialog whose submit calls the view model with keyId and the typed remark. Its result
 * observer then shows a toast, closes the dialog, requests the detail again and posts on the
 * audit-list refresh channel.
 */
package com.taltatix.meeting.feature.audit.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.ReviewDialog
import com.taltatix.meeting.R
import com.taltatix.meeting.databinding.ActivityMeetingAuditDetailBinding
import com.taltatix.meeting.entity.response.MeetingRoomOrderHistoryBean
import com.taltatix.meeting.feature.audit.MeetingRoomAuditViewModel
import com.taltatix.meeting.feature.audit.detail.adapter.AuditRecordSectionAdapter
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.ext.setStatusBarColor
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.common.util.InitHolder
import app.common.util.StringHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description 会议审批详情
 */
class MeetingRoomAuditDetailActivity : BindingActivity<ActivityMeetingAuditDetailBinding>(),
    View.OnClickListener {

    /**
     * 传入的id
     */
    private var keyId: String? = null

    /**
     * 申请流程adapter
     */
    private lateinit var mStepAdapter: AuditRecordSectionAdapter

    /**
     * 审批弹框
     */
    private var inputDialog: ReviewDialog? = null

    companion object {
        /**
         * 启动会议审批详情页
         * @param act Activity
         * @param id String
         */
        fun start(act: Activity, id: String) {
            // The "key_id" extra name must match the one initView reads back, or keyId stays null
            // and no detail is ever requested.
            val intent = Intent(act, MeetingRoomAuditDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    /**
     * This layout is inflated into mDataBind, and the views and click ids used below come from it.
     */
    override fun getLayoutId(): Int = R.layout.meeting_activity_meeting_room_audit_detail

    /**
     * Koin resolves the view model lazily on first access, and getViewModel hands out this same
     * instance for every request and observer.
     */
    private val viewModelLazy: MeetingRoomAuditViewModel by viewModel()

    override fun initData() {
        super.initData()
        getPageData()
    }

    /**
     * 请求数据
     */
    private fun getPageData() {
        // With no id passed in, nothing is requested, so the detail observer never fires and the
        // views keep their layout defaults.
        val id = keyId ?: return
        getViewModel().getMeetingApplyDetail(id)
    }

    override fun initView() {
        // initView stores the id and builds the step adapter, which initLayoutViews later fills;
        // mStepAdapter is lateinit and must be set before the first detail arrives.
        keyId = intent?.getStringExtra("key_id")
        mDataBind.rvApplyStep.layoutManager = LinearLayoutManager(this)
        mStepAdapter = AuditRecordSectionAdapter()
        mDataBind.rvApplyStep.adapter = mStepAdapter
    }


    /**
     *  填充数据到视图中
     * */
    @SuppressLint("SetTextI18n")
    private fun initLayoutViews() {
        // The current LiveData value is read here rather than the observer's argument; a null
        // value returns early and leaves all views as they were.
        val detailBean = getViewModel().detailLiveData.value ?: return
        //提交的
        mDataBind.tvApplyName.text =
            (detailBean.creator ?: "") + "提交的会议申请"
        //审批单号
        mDataBind.tvAuditNum.text = "审批单号：${detailBean.auditNo ?: ""}"
        // Only the codes "0", "1", "2" and "4" set the badge; any other code, including "3", keeps
        // the badge's previous text and background.
        when (detailBean.auditStatus) {
            "0" -> {
                mDataBind.ivAuditStatus.text = "待审批"
                mDataBind.ivAuditStatus.setBackgroundResource(R.mipmap.bg_audit_status_pending)
            }
            "1" -> {
                mDataBind.ivAuditStatus.text = "已通过"
                mDataBind.ivAuditStatus.setBackgroundResource(R.mipmap.bg_audit_status_passed)
            }
            "2" -> {
                mDataBind.ivAuditStatus.text = "已驳回"
                mDataBind.ivAuditStatus.setBackgroundResource(R.mipmap.bg_audit_status_rejected)
            }
            "4" -> {
                mDataBind.ivAuditStatus.text = "已释放"
                mDataBind.ivAuditStatus.setBackgroundResource(R.mipmap.bg_audit_status_rejected)
            }
        }
        //会议主题
        mDataBind.clMeetingTheme.setRightText(detailBean.subject)
        //会议室
        mDataBind.clMeetingRoomName.setRightText(detailBean.roomName)
        //预计人数
        mDataBind.clMeetingRoomPersonMaxCount.setRightText("${detailBean.maxCapacity}人")
        //会议室设备需求
        mDataBind.clMeetingRoomEquipInfo.setRightText(detailBean.equipmentNames())
        //地点
        mDataBind.clMeetingLocation.setRightText(detailBean.address)
        //会议开始时间
        mDataBind.clMeetingStartTime.setRightText(detailBean.startAt)
        //会议结束时间
        mDataBind.clMeetingEndTime.setRightText(detailBean.endAt)
        //发起人
        mDataBind.clMeetingStartPerson.setRightText(detailBean.creator)
        //发起人部门
        mDataBind.clMeetingStartPersonDept.setRightText(detailBean.department)
        // The whole record list is wrapped as the single item of a new list, so the adapter always
        // gets one element; a null record becomes one empty list.
        mStepAdapter.setList(mutableListOf(detailBean.record ?: arrayListOf()))
        //审批
        mDataBind.ivAuditStatus.visibility = View.VISIBLE
        mDataBind.llAuditLayout.visibility = View.GONE
        mDataBind.tvRelease.visibility = View.GONE
        mDataBind.tvShare.visibility = View.GONE
        // The action layout is shown only when auditStatus is "0" and meetingStatus is "0" or "1".
        // For example, auditStatus "0" with meetingStatus "2" keeps it hidden, shows "已失效(已结束)"
        // and makes the badge INVISIBLE, so it still takes its space.
        when (detailBean.auditStatus) {
            "0" -> {
                // A null meetingStatus returns from the whole method, leaving tvDisableStatusFlag
                // as it was before this refresh.
                when (detailBean.meetingStatus ?: return) {
                    "0" -> {
                        mDataBind.tvDisableStatusFlag.visibility = View.GONE
                        mDataBind.llAuditLayout.visibility = View.VISIBLE
                    }
                    "1" -> {
                        mDataBind.tvDisableStatusFlag.visibility = View.GONE
                        mDataBind.llAuditLayout.visibility = View.VISIBLE
                    }
                    "2" -> {
                        mDataBind.llAuditLayout.visibility = View.GONE
                        mDataBind.tvDisableStatusFlag.visibility = View.VISIBLE
                        mDataBind.tvDisableStatusFlag.text = "已失效(已结束)"
                        mDataBind.ivAuditStatus.visibility = View.INVISIBLE
                    }
                    "3" -> {
                        mDataBind.llAuditLayout.visibility = View.GONE
                        mDataBind.tvDisableStatusFlag.visibility = View.VISIBLE
                        mDataBind.tvDisableStatusFlag.text = "已失效(已取消)"
                        mDataBind.ivAuditStatus.visibility = View.INVISIBLE
                    }
                }
            }
            "1" -> {
                mDataBind.tvDisableStatusFlag.visibility = View.GONE
                //会议是否可释放
                mDataBind.tvRelease.visibility =
                    if (detailBean.isMeetingNotEnd) View.VISIBLE else View.GONE
            }
            "2" -> {
                mDataBind.tvDisableStatusFlag.visibility = View.GONE
            }
            "3" -> {
                // For meetingStatus "0" or "1" nothing is set here. The audit layout stays hidden
                // from the reset above, and tvDisableStatusFlag keeps its earlier visibility.
                when (detailBean.meetingStatus ?: return) {
                    "0" -> {
                    }
                    "1" -> {
                    }
                    "2" -> {
                        mDataBind.llAuditLayout.visibility = View.GONE
                        mDataBind.tvDisableStatusFlag.visibility = View.VISIBLE
                        mDataBind.tvDisableStatusFlag.text = "已失效(已结束)"
                        mDataBind.ivAuditStatus.visibility = View.INVISIBLE
                    }
                    "3" -> {
                        mDataBind.llAuditLayout.visibility = View.GONE
                        mDataBind.tvDisableStatusFlag.visibility = View.VISIBLE
                        mDataBind.tvDisableStatusFlag.text = "已失效(已取消)"
                        mDataBind.ivAuditStatus.visibility = View.INVISIBLE
                    }
                }
            }
            "4" -> {
                mDataBind.tvDisableStatusFlag.visibility = View.GONE
            }
        }
    }

    /**
     * 订阅ui变化
     */
    override fun subscribe() {
        super.subscribe()

        // Each new detail value redraws the page, both after the first load and after every
        // refresh triggered by an action result.
        getViewModel().detailLiveData.observe(this) {
            onDetailLoaded(it)
        }

        //审批通过
        getViewModel().passLiveData.observe(this) {
            onApproveResult(it)
        }

        //审批驳回
        getViewModel().rejectLiveData.observe(this) {
            onRejectResult(it)
        }

        //强制释放
        getViewModel().releaseLiveData.observe(this) {
            onReleaseResult(it)
        }
    }

    /**
     * 获取ViewModel
     */
    override fun getViewModel(): MeetingRoomAuditViewModel {
        return viewModelLazy
    }

    /**
     * 点击事件
     * @param v View
     */
    override fun onClick(v: View) {
        when (v.id) {
            //复制审批单号
            R.id.ivCopy -> {
                // A null or empty audit number is skipped, so nothing is copied to the clipboard.
                val id = getViewModel().detailLiveData.value?.auditNo ?: ""
                if (!TextUtils.isEmpty(id)) {
                    StringHelper.copyToClipboard(this, id)
                }
            }
            //驳回
            R.id.tv_reject -> {
                showRejectPopup()
            }
            //强制释放
            R.id.tv_release -> {
                showReleasePopup()
            }
            //通过
            R.id.tv_approve -> {
                showApprovePopup()
            }
            //分享
            R.id.tv_share -> {
                share()
            }
        }
    }

    /**
     * 分享
     */
    private fun share() {
        // Sharing uses the last loaded detail, so taps before the first load do nothing; if
        // InitHolder.initInterface is null, the safe call skips sharing as well.
        val info = getViewModel().detailLiveData.value ?: return
        // The link is the configured share prefix with the request id appended, and a null subject
        // is sent as an empty title.
        InitHolder.initInterface?.shareWebLink(
            context = this,
            title = info.subject ?: "",
            description = "会议室：${info.roomName}\n会议时间：${info.meetDuration()}",
            url = "${Configs.MEETING_SHARE_URL}${info.id}",
            imageUrl = info.logoUrl
        )
    }

    /**
     * 显示审批弹框 通过
     */
    private fun showApprovePopup() {
        val popupTitle = "审批通过意见"
        val inputTitle = "请输入审批通过意见"
        // The approve dialog passes true as the first argument, while the reject and release
        // dialogs pass false; the other arguments follow the same pattern in all three, with a
        // 200-character input limit.
        inputDialog = ReviewDialog(
            true, object : ReviewDialog.OnReviewSubmitListener {
                override fun onSubmit(content: String?) {
                    // A null keyId skips the request, and the dialog stays open because only the
                    // result observers dismiss it; a null content is sent as an empty remark.
                    keyId?.let {
                        getViewModel().pass(auditId = it, remark = content ?: "")
                    }
                }
            },
            maxInputCount = 200,
            approveText = popupTitle,
            rejectHint = inputTitle,
            rejectBackgroundRes = R.drawable.bg_review_dialog
        )
        // inputDialog is replaced on each open, so a result observer dismisses only the most
        // recently shown dialog.
        inputDialog?.show(supportFragmentManager)
    }

    /**
     * 显示驳回弹框
     */
    private fun showRejectPopup() {
        val popupTitle = "审批驳回意见"
        val inputTitle = "请输入审批驳回意见"
        inputDialog = ReviewDialog(
            false, object : ReviewDialog.OnReviewSubmitListener {
                override fun onSubmit(content: String?) {
                    keyId?.let {
                        // Reject and release differ from approve only in which view-model call the
                        // submitted remark goes to.
                        getViewModel().reject(auditId = it, remark = content ?: "")
                    }
                }
            },
            maxInputCount = 200,
            approveText = popupTitle,
            rejectHint = inputTitle,
            rejectBackgroundRes = R.drawable.bg_review_dialog
        )
        inputDialog?.show(supportFragmentManager)
    }

    /**
     * 显示释放弹框
     */
    private fun showReleasePopup() {
        val popupTitle = "强制释放原因"
        val inputTitle = "请输入强制释放原因"
        inputDialog = ReviewDialog(
            false, object : ReviewDialog.OnReviewSubmitListener {
                override fun onSubmit(content: String?) {
                    keyId?.let {
                        getViewModel().release(auditId = it, remark = content ?: "")
                    }
                }
            },
            maxInputCount = 200,
            approveText = popupTitle,
            rejectHint = inputTitle,
            rejectBackgroundRes = R.drawable.bg_review_dialog
        )
        inputDialog?.show(supportFragmentManager)
    }

    /**
     * The status bar colour is applied to the placeholder view from the layout, giving the
     * immersive header.
     */
    override fun initStatusBar() {
        //沉浸式状态栏
        val statusBarView = findViewById<View>(R.id.meeting_detail_status_view)
        setStatusBarColor(this, R.color.meeting_detail_status_bar).statusBarView(statusBarView).init()
    }

    /**
     * 刷新详情
     */
    private fun onDetailLoaded(info: MeetingRoomOrderHistoryBean?) {
        // The argument is not read; initLayoutViews fetches the same value from detailLiveData
        // itself.
        initLayoutViews()
    }

    /**
     * 通过回调
     */
    private fun onApproveResult(isSuccess: Boolean?) {
        // The Boolean result is not read, so the same success toast appears for any value
        // delivered.
        ToastUtils2.showInfo("提交成功")
        // dismissAllowingStateLoss lets the dialog close even if the activity state has already
        // been saved when the result arrives.
        inputDialog?.dismissAllowingStateLoss()
        // Approve reloads the detail before notifying the list, while reject and release notify
        // first; both steps always run, so only their order differs.
        getPageData()
        // Listeners on this channel receive an empty string, which carries nothing beyond the
        // signal to reload the audit list.
        LiveEventBus.get("channel_refresh_meeting_audit_list", String::class.java).post("")
    }

    /**
     * 驳回回调
     */
    private fun onRejectResult(isSuccess: Boolean?) {
        ToastUtils2.showInfo("提交成功")
        inputDialog?.dismissAllowingStateLoss()
        LiveEventBus.get("channel_refresh_meeting_audit_list", String::class.java).post("")
        getPageData()
    }

    /**
     * 释放回调
     */
    private fun onReleaseResult(isSuccess: Boolean?) {
        // Release follows the same sequence as reject: toast, dismiss, list notification, then a
        // detail reload that may hide the release button.
        ToastUtils2.showInfo("提交成功")
        inputDialog?.dismissAllowingStateLoss()
        LiveEventBus.get("channel_refresh_meeting_audit_list", String::class.java).post("")
        getPageData()
    }
}
