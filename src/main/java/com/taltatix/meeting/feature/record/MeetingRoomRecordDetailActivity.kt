/*
 * Shows one meeting-room booking record. start() passes the record ID as the key_id extra,
 * initData asks the view model to fetch its detail, and an observer on detailData rebinds the
 * screen whenever a value arrives. Binding fills the text rows and feeds the approval steps to the
 * section adapter. It also sets the status badge, share action and closed label from the audit and
 * meeting status codes. Clicks either copy the audit number or pass subject, room, time and a
 * share link to the globally held init interface. meetingId and mStepAdapter are set in initView,
 * and both getPageData and bindDetail depend on them.
 */
package com.taltatix.meeting.feature.record

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import app.common.util.InitHolder
import app.common.util.StringHelper
import com.taltatix.meeting.AppResources
import com.taltatix.meeting.databinding.ActivityMeetingAuditDetailBinding
import com.taltatix.meeting.feature.audit.detail.adapter.AuditRecordSectionAdapter
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.ext.setStatusBarColor
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 会议室预定记录详情：用 key_id 拉取详情，展示会议主题、时间、审批进度等。
 */
@RouterAnno(path = "MeetingRoomRecordDetailActivity")
class MeetingRoomRecordDetailActivity : BindingActivity<ActivityMeetingAuditDetailBinding>(), View.OnClickListener {

    /**
     * Koin supplies this view model. getViewModel and getTabLayout both return it, so the base
     * class and this screen use the same instance.
     */
    private val viewModelDelegate: MeetingRoomOrderHistoryViewModel by viewModel()

    /**
     * Stays null when the extra is missing, and then getPageData sends no request.
     */
    private var meetingId: String? = null

    /**
     * Because this is lateinit, bindDetail throws if detailData emits before initView has created
     * the adapter.
     */
    private lateinit var mStepAdapter: AuditRecordSectionAdapter

    private fun getPageData() {
        meetingId?.let {
            getTabLayout().fetchApplyDetail(it)
        }
    }

    override fun getViewModel(): MeetingRoomOrderHistoryViewModel {
        return getTabLayout()
    }

    private fun getTabLayout(): MeetingRoomOrderHistoryViewModel {
        return viewModelDelegate
    }

    companion object {
        /**
         * The extra key must match the one read in initView.
         */
        fun start(act: Activity, id: String) {
            val intent = Intent(act, MeetingRoomRecordDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return com.taltatix.meeting.R.layout.meeting_activity_meeting_room_audit_detail
    }

    override fun initStatusBar() {
        val view = findViewById<View>(AppResources.Id.Qi)
        setStatusBarColor(AppResources.Color.xk, titleBar = view)
            .init()
    }

    override fun initView() {
        meetingId = intent?.getStringExtra("key_id")
        mDataBind.rvApplyStep.layoutManager = LinearLayoutManager(this)
        mStepAdapter = AuditRecordSectionAdapter()
        mDataBind.rvApplyStep.adapter = mStepAdapter

        // The audit action layout is hidden here, and nothing in this class shows it again.
        mDataBind.llAuditLayout.visibility = View.GONE
    }

    override fun initData() {
        super.initData()
        getPageData()
    }

    override fun subscribe() {
        super.subscribe()
        // bindDetail re-reads the current value instead of using the lambda argument, and returns
        // early on null.
        getTabLayout().detailData.observe(this) { bindDetail() }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        val data = getTabLayout().detailData.value ?: return
        mDataBind.apply {
            //审批状态，0待审批,1同意 ,2驳回，3已失效, 4被释放
            tvApplyName.text = "${data.creator}发起的会议申请"
            tvAuditNum.text = "审批单号：${data.auditNo ?: ""}"

            // A null or unknown audit code leaves the badge's earlier text and background
            // unchanged. Codes 3 and 4 reuse the background of code 2.
            data.auditStatus?.apply {
                when (this) {
                    "0" -> {//待审批0
                        ivAuditStatus.text = "待审批"
                        ivAuditStatus.setBackgroundResource(AppResources.Drawable.m1)
                    }

                    "1" -> {//已通过1
                        ivAuditStatus.text = "已通过"
                        ivAuditStatus.setBackgroundResource(AppResources.Drawable.n1)
                    }

                    "2" -> {//已驳回2
                        ivAuditStatus.text = "已驳回"
                        ivAuditStatus.setBackgroundResource(AppResources.Drawable.o1)
                    }

                    "3" -> {//已失效, 3
                        ivAuditStatus.text = "已失效"
                        ivAuditStatus.setBackgroundResource(AppResources.Drawable.o1)
                    }

                    "4" -> {//被释放
                        ivAuditStatus.text = "被释放"
                        ivAuditStatus.setBackgroundResource(AppResources.Drawable.o1)
                    }
                }
            }

            clMeetingTheme.setRightText(data.subject)
            clMeetingRoomName.setRightText(data.roomName)
            clMeetingRoomPersonMaxCount.setRightText("${data.maxCapacity}人")
            clMeetingRoomEquipInfo.setRightText(data.equipmentNames())
            clMeetingLocation.setRightText(data.address)
            clMeetingStartTime.setRightText(data.startAt)
            clMeetingEndTime.setRightText(data.endAt)
            clMeetingStartPerson.setRightText(data.creator)
            clMeetingStartPersonDept.setRightText(data.department)
            // The whole record list is wrapped as one item of the adapter's list. A null record
            // becomes an empty inner list.
            mStepAdapter.setList(arrayListOf(data.record?: arrayListOf()))

            //按审批状态和会议状态切换状态标签、分享和关闭提示
            ivAuditStatus.visibility = View.INVISIBLE
            // All three indicators are reset first, so nothing carries over from an earlier
            // emission. The when blocks below only switch them on.
            tvShare.visibility = View.GONE
            tvClose.visibility = View.GONE
             // While audit is pending, the badge shows only for meeting status 0 or 1, and
             // statuses 2 and 3 show the closed label instead. Every other listed audit code shows
             // the badge. Approved records also show share while isMeetingNotEnd is true.
             when (data.auditStatus) {
                // 0：审批中，1：已通过，2：已驳回，3：已失效, 4被释放
               "0" -> {
                   //审批中
                   when (data.meetingStatus) {
                       "0", "1" -> {
                           ivAuditStatus.visibility = View.VISIBLE
                       }
                       "2" -> {//已结束
                           tvClose.visibility = View.VISIBLE
                           tvClose.text = "已结束"
                       }
                       "3"->{//已取消
                           tvClose.visibility = View.VISIBLE
                           tvClose.text = "已取消"
                       }
                   }
                }
                "1"->{
                    //已通过，会议未结束时可分享
                    tvShare.visibility = if (data.isMeetingNotEnd) View.VISIBLE else View.GONE
                    ivAuditStatus.visibility = View.VISIBLE
                }
                "2"->{
                    //已驳回
                    ivAuditStatus.visibility = View.VISIBLE
                }
                "3"->{
                    //已失效
                    ivAuditStatus.visibility = View.VISIBLE
                }
                "4"->{
                    //被释放
                    ivAuditStatus.visibility = View.VISIBLE
                }
            }
            // This runs after the audit switch, so meeting status 2, 3 or 4 always shows the
            // closed label with its own text. For example, audit 1 with meeting 4 shows both the
            // badge and the preempted label.
            when(data.meetingStatus){
                "2"->{
                    //已结束
                    tvClose.visibility = View.VISIBLE
                    tvClose.text = "已结束"
                }
                "3"->{//已取消
                    tvClose.visibility = View.VISIBLE
                    tvClose.text = "已取消"
                }
                "4"->{//被抢占
                    tvClose.visibility = View.VISIBLE
                    tvClose.text = "被抢占"
                }
            }
        }

    }

    private fun initLayoutViews() {
        // Sharing does nothing until detail data has loaded, or when no init interface is
        // registered.
        val data = getTabLayout().detailData.value ?: return
        val initInterface = InitHolder.initInterface
        initInterface?.apply {
            shareWebLink(
                this@MeetingRoomRecordDetailActivity,
                data.subject?:"",
                "会议室：${data.roomName}\n会议时间：${data.meetDuration()}",
                Configs.MEETING_SHARE_URL+data.id,
                data.logoUrl
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            AppResources.Id.H7 -> {//点击复制
                val data = getTabLayout().detailData.value
                val auditNum = data?.auditNo ?: ""
                // Nothing is copied when the audit number is missing or empty.
                if (TextUtils.isEmpty(auditNum)) {
                    return
                }
                StringHelper.copyToClipboard(this,auditNum)
            }
            AppResources.Id.wa -> {//立即分享
                initLayoutViews()
            }
        }
    }
}
