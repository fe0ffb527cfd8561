/*
 * Shows one page-based list of meeting room bookings, either active or finished, chosen by the
 * "type" argument that newInstance stores. Each load turns that type into a meeting-status filter
 * and asks the view model for the current page. Row taps and the detail button open the detail
 * screen. The revoke button asks for confirmation and then cancels the booking through the view
 * model. A meeting-refresh event on the bus resets to page 1 and reloads.
 */
package com.taltatix.meeting.feature.record

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.base.fragment.BaseListFragment
import app.eventbus.LiveEventBusUtils
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.meeting.AppResources
import com.taltatix.meeting.entity.request.MeetingRoomRecordParams
import com.taltatix.meeting.entity.response.MeetingRoomOrderHistoryBean

class MeetingRoomOrderHistoryFragment : BaseListFragment<MeetingRoomOrderHistoryBean>() {

    companion object {

        const val TYPE_ACTIVE = "1"
        const val TYPE_FINISHED = "2"

        fun newInstance(status: String) = MeetingRoomOrderHistoryFragment().apply {
            arguments = Bundle().apply {
                putString("type", status)
            }
        }
    }

    override fun getViewModel() = viewModel
    /**
     * The JVM name is renamed because this property's getter would otherwise also be
     * getViewModel(), clashing with the overridden method above.
     */
    @get:JvmName("vm") private val viewModel: MeetingRoomOrderHistoryViewModel by viewModels()

    private lateinit var mHistoryAdapter: MeetingRoomOrderHistoryAdapter

    private var type = TYPE_ACTIVE

    override fun initData() {
        super.initData()

        subscribe()
    }

    override fun initView() {
        // Type is read before the base setup runs, and it falls back to active when the argument
        // is missing or null.
        type = arguments?.getString("type", TYPE_ACTIVE) ?: TYPE_ACTIVE

        super.initView()
    }

    override fun loadData() {

        val query = MeetingRoomRecordParams()

        // Active asks for meeting statuses 0 and 1, and any other type asks for 2, 3 and 4.
        if (type == TYPE_ACTIVE) {
            query.meetingStatusArray = listOf("0", "1")
        } else {
            query.meetingStatusArray = listOf("2", "3", "4")
        }

        viewModel.fetchPageList(query, pageIndex)
    }

    override fun initImmersionBar() {

    }

    override fun createAdapter(): BaseQuickAdapter<MeetingRoomOrderHistoryBean, *> {
        mHistoryAdapter = MeetingRoomOrderHistoryAdapter()
        return mHistoryAdapter
    }

    // BaseListFragment sets itself as the adapter's child-click listener, so the row buttons are handled here.
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            AppResources.Id.mDetailBtn -> {
                // The row is looked up by its position in the adapter's current data at the moment
                // of the click.
                openDetail(mHistoryAdapter.data[position])
            }

            AppResources.Id.mRevokeBtn -> {
                DialogUtils.showSingleButtonDialogWithDefaults(requireContext(), "确认取消会议预约？") {
                    // The cancel is sent with an empty reason.
                    cancelApply(mHistoryAdapter.data[position].id, "")
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openDetail(mHistoryAdapter.data[position])
    }

    private fun cancelApply(applyId: String, reason: String) {
        viewModel.cancelApply(applyId, reason)
    }

    private fun openDetail(item: MeetingRoomOrderHistoryBean) {
        val applyId = item.id

        // An item with an empty or null id shows an error toast instead of opening the detail
        // screen.
        if (!TextUtils.isEmpty(applyId)) {
            MeetingRoomRecordDetailActivity.start(requireActivity(), applyId)
        } else {
            ToastUtils2.showInfo("数据错误")
        }
    }

    private fun subscribe() {
        // After a successful cancel, the view model calls refreshMeetings() on the same bus. When
        // this observer gets true, it reloads from the first page, so the cancelled booking's new
        // state appears.
        LiveEventBusUtils.observeMeetings(this) {
            if (it) {
                pageIndex = 1

                loadData()
            }
        }
    }
}
