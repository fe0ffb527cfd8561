/*
 * Shows one page of meeting-room audit applications, filtered by an optional state and the shared
 * search keyword. The state arrives as the "key_state" argument and is read in initView. loadData
 * combines it with selectedApplyId from the activity-scoped view model into a request sent through
 * this fragment's own view model. A reload comes from the event-bus channel, from reloadData, or
 * from onResume when needRefresh was set.
 */
package com.taltatix.meeting.feature.audit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.meeting.entity.request.MeetingRoomApplyAuditListParam
import com.taltatix.meeting.entity.response.MeetingRoomApplyAuditListBean
import com.taltatix.meeting.feature.audit.detail.MeetingRoomAuditDetailActivity
import com.taltatix.meeting.feature.audit.list.AuditListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingRoomAuditListFragment : BaseListFragment<MeetingRoomApplyAuditListBean>() {

    private lateinit var mAuditAdapter: AuditListAdapter

    private var auditState: String? = null

    private val activityViewModelLazy: MeetingRoomAuditViewModel by activityViewModels()

    private val viewModelLazy: MeetingRoomAuditViewModel by viewModel()

    override fun isInitImmersionBar(): Boolean = false

    private fun refresh() {
        pageIndex = 1
        loadData()
    }

    companion object {
        /**
         * A null state leaves arguments unset, so auditState stays null.
         */
        fun newInstance(auditState: String? = null): MeetingRoomAuditListFragment {
            val fra = MeetingRoomAuditListFragment()
            auditState?.let {
                fra.arguments = Bundle().apply {
                    putString("key_state", it)
                }
            }
            return fra
        }
    }

    override fun loadData() {
        val param = MeetingRoomApplyAuditListParam()
        param.auditStatus = auditState
        param.keywords = activityViewModelLazy.selectedApplyId
        viewModelLazy.getListData(body = param, page = pageIndex)
    }

    override fun getViewModel(): MeetingRoomAuditViewModel = viewModelLazy


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAuditAdapter.data[position]
        // Falls back to an empty string when the item has no auditId.
        MeetingRoomAuditDetailActivity.start(requireActivity(), item.auditId.orEmpty())
    }

    override fun initData() {
        super.initData()
        // Each page observing this channel fetches again from page 1 on any post.
        LiveEventBus.get("channel_refresh_meeting_audit_list", Any::class.java).observe(this){
            refresh()
        }
    }

    override fun initView() {
        //页面初始化获取传递的参数
        auditState = arguments?.getString("key_state")
        super.initView()
    }

    fun reloadData(){
        // Cleared first so the check in onResume does not trigger a second reload.
        needRefresh = false
        refresh()
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh){
            reloadData()
        }
    }
    override fun createAdapter(): BaseQuickAdapter<MeetingRoomApplyAuditListBean, *> {
        mAuditAdapter =
            AuditListAdapter()
        return mAuditAdapter
    }




}
