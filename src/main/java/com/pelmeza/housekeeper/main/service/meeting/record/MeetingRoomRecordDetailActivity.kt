/*
 * Shows one meeting-room booking record, loaded by the id passed in the launching intent, and lets
 * the user copy its approval number or share it to WeChat. initView reads the id, initData calls
 * requestDetail to ask the view model to load it, and the observer registered in subscribe calls
 * bindDetail. bindDetail reads the LiveData's current value rather than the emitted one. onClick
 * and shareMeeting read that same value, so copying and sharing do nothing until a record has
 * loaded.
 */
package com.pelmeza.housekeeper.main.service.meeting.record

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.wechat.friends.Wechat
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.utils.StatusBarUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.MeetingRoomAuditDetailBinding
import com.pelmeza.housekeeper.ext.share
import com.pelmeza.housekeeper.main.service.meeting.audit.detail.adapter.MeetingRoomAuditStepAdapter
import com.pelmeza.housekeeper.utils.ClipboardHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingRoomRecordDetailActivity : BaseVmActivity<MeetingRoomAuditDetailBinding>(),
    View.OnClickListener {

    private val mViewModel: MeetingRoomRecordViewModel by viewModel()

    private lateinit var mStepAdapter: MeetingRoomAuditStepAdapter

    private var meetingId: String? = null

    companion object {
        /**
         * Starts the screen with the record id under the "key_id" extra, which is the key initView
         * reads back.
         */
        fun start(act: Activity, id: String) {
            val intent = Intent(act, MeetingRoomRecordDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    override fun initStatusBar() {
        StatusBarUtils.createStatusBar(this, R.color.transparent, null, findViewById(R.id.viewTopBar)).P0()
    }

    override fun initView() {
        // Stays null when the activity is launched without the extra; requestDetail then sends no
        // request and the layout is never bound to data.
        meetingId = intent?.getStringExtra("key_id")
        binding.run {
            mRvAudit.layoutManager = LinearLayoutManager(this@MeetingRoomRecordDetailActivity)
            mStepAdapter = MeetingRoomAuditStepAdapter()
            mRvAudit.adapter = mStepAdapter
            // The audit section is hidden here, and nothing in this class shows it again.
            mLLAuditLayout.visibility = View.GONE
        }
    }

    override fun getViewModel() = mViewModel

    override fun initData() {
        super.initData()
        requestDetail()
    }

    override fun subscribe() {
        super.subscribe()
        // Each emission rebinds the whole screen, so a repeated load overwrites the earlier text
        // and visibilities.
        mViewModel.mMeetingRoomOrderHistoryDetail.observe(this, Observer {
            bindDetail()
        })
    }

    private fun requestDetail() {
        if (meetingId != null) {
            mViewModel.getMeetingRoomOrderHistoryDetail(meetingId!!)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        // A null value leaves every view as it is.
        mViewModel.mMeetingRoomOrderHistoryDetail.value?.run {
            binding.mTvApplyTitle.text = "${this.creator}发起的会议申请"
            binding.mTvAuditCode.text = "审批单号：${this.auditNo ?: ""}"
            // Maps audit status codes "0" to "4" to a label and a badge background; "2", "3" and
            // "4" share the reject background, and any other code leaves the badge untouched.
            when (this.auditStatus) {
                "0" -> {
                    binding.mTvAuditStatus.text = "待审批"
                    binding.mTvAuditStatus.setBackgroundResource(R.mipmap.ic_meeting_room_apply_audit_status_ing)
                }
                "1" -> {
                    binding.mTvAuditStatus.text = "已通过"
                    binding.mTvAuditStatus.setBackgroundResource(R.mipmap.ic_meeting_room_apply_audit_status_pass)
                }
                "2" -> {
                    binding.mTvAuditStatus.text = "已驳回"
                    binding.mTvAuditStatus.setBackgroundResource(R.mipmap.ic_meeting_room_apply_audit_status_reject)
                }
                "3" -> {
                    binding.mTvAuditStatus.text = "已失效"
                    binding.mTvAuditStatus.setBackgroundResource(R.mipmap.ic_meeting_room_apply_audit_status_reject)
                }
                "4" -> {
                    binding.mTvAuditStatus.text = "被释放"
                    binding.mTvAuditStatus.setBackgroundResource(R.mipmap.ic_meeting_room_apply_audit_status_reject)
                }
            }
            binding.mTvMeetingTitle.setRightText(this.subject)
            binding.mTvMeetingRoom.setRightText(this.roomName)
            // Capacity gets a 人 suffix, so 20 is shown as "20人".
            binding.mTvMemberCount.setRightText("${this.maxCapacity}人")
            binding.mTvEquipment.setRightText(this.equipmentNames())
            binding.mTvMeetingAddress.setRightText(this.address)
            binding.mTvStartDate.setRightText(this.startAt)
            binding.mTvEndDate.setRightText(this.endAt)
            binding.mTvMy.setRightText(this.creator)
            binding.mTvDepartment.setRightText(this.department)

            // A null record becomes an empty list, and that list is still wrapped as the single
            // element of the list passed on.
            mStepAdapter.t1(mutableListOf(this.record ?: ArrayList()))

            // Visibilities are reset before the two switches below so that a rebind keeps no
            // buttons from an earlier value. The badge text set above stays, but it is hidden
            // unless a branch shows it.
            binding.mTvAuditStatus.visibility = View.INVISIBLE
            binding.mTvShare.visibility = View.GONE
            binding.mTvClose.visibility = View.GONE
            when (this.auditStatus) {
                "1" -> {
                    // Sharing is offered only for approved records whose meeting has not ended.
                    binding.mTvShare.visibility = if (this.isMeetingNotEnd()) View.VISIBLE else View.GONE
                    binding.mTvAuditStatus.visibility = View.VISIBLE
                }
                "0" -> {
                    // For pending records the badge is shown only while meetingStatus is "0" or
                    // "1"; for "2" or "3" the close label appears instead.
                    when (this.meetingStatus) {
                        "0", "1" -> {
                            binding.mTvAuditStatus.visibility = View.VISIBLE
                        }
                        "2" -> {
                            binding.mTvClose.visibility = View.VISIBLE
                            binding.mTvClose.text = "已结束"
                        }
                        "3" -> {
                            binding.mTvClose.visibility = View.VISIBLE
                            binding.mTvClose.text = "已取消"
                        }
                        else -> {
                        }
                    }
                }
                "2" -> {
                    binding.mTvAuditStatus.visibility = View.VISIBLE
                }
                "3" -> {
                    binding.mTvAuditStatus.visibility = View.VISIBLE
                }
                "4" -> {
                    binding.mTvAuditStatus.visibility = View.VISIBLE
                }
            }
            // Runs for every audit status and sets the close label again. For example, auditStatus
            // "1" with meetingStatus "4" shows both the approved badge and "被抢占", while a pending
            // record with meetingStatus "2" ends with the badge hidden and "已结束" shown.
            when (this.meetingStatus) {
                "2" -> {
                    binding.mTvClose.visibility = View.VISIBLE
                    binding.mTvClose.text = "已结束"
                }
                "3" -> {
                    binding.mTvClose.visibility = View.VISIBLE
                    binding.mTvClose.text = "已取消"
                }
                "4" -> {
                    binding.mTvClose.visibility = View.VISIBLE
                    binding.mTvClose.text = "被抢占"
                }
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting_room_audit_detail
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mIvCopy -> {
                // A missing record or approval number falls back to an empty string, and an empty
                // code is never copied.
                val code: String = mViewModel.mMeetingRoomOrderHistoryDetail.value?.auditNo ?: ""
                if (!TextUtils.isEmpty(code)) {
                    ClipboardHelper.copyText(this, code)
                }
            }
            R.id.mTvShare -> {
                shareMeeting()
            }
        }
    }

    private fun shareMeeting() {
        val data = mViewModel.mMeetingRoomOrderHistoryDetail.value
        data?.run {
            // The link is MEETING_SHARE_URL with the record id appended directly, and a null
            // subject becomes an empty title. The text puts the room name and meetDuration on two
            // lines.
            share(
                this@MeetingRoomRecordDetailActivity,
                Wechat.NAME,
                this.subject ?: "",
                "会议室：${this.roomName}\n会议时间：${this.meetDuration()}",
                Configs.MEETING_SHARE_URL + this.id,
                this.logoUrl
            )
        }
    }

}
