/*
 * An activity that shows the user's meeting-room booking history as a paged list, wiring its
 * refresh layout, recycler view, title and adapter through the BaseListActivity hooks. Each page
 * load asks the view model for the current page number. A bus event resets paging to the first
 * page and reloads. A row's revoke button opens a bottom sheet that collects a reason and passes
 * it, with the row's id, to the view model.
 */
package com.pelmeza.housekeeper.main.service.meeting

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fondesa.recyclerviewdivider.h_2
import com.fondesa.recyclerviewdivider.i_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.housekeeper.R
import com.pelmeza.housekeeper.base.list.BaseListActivity
import com.pelmeza.housekeeper.entity.response.MeetingRoomOrderHistoryBean
import com.pelmeza.housekeeper.widget.CommTitleLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyMeetingRoomOrderHistoryActivity : BaseListActivity<MeetingRoomOrderHistoryBean>() {

    override fun initRefreshLayout(): RefreshLayout {
        return findViewById<SmartRefreshLayout>(com.taltatix.guanjia.R.id.refreshLayout).apply {
            T(true)
            n0(true)
            U(this@MyMeetingRoomOrderHistoryActivity)
            C(this@MyMeetingRoomOrderHistoryActivity)
        }
    }

    /**
     * The delegate builds the view model lazily, scoped to this activity, so every read of
     * mViewModel returns the same instance.
     */
    private val viewModelDelegate = viewModels<MeetingRoomOrderHistoryViewModel>()
    private val mViewModel get() = viewModelDelegate.value

    private fun revokeMeetingOrder(id: String, reason: String) {
        mViewModel.revokeOrder(id, reason)
    }

    /**
     * The page number is read when this runs, so callers must set the page before calling it.
     */
    override fun loadData() {
        mViewModel.getOrderHistoryList(getCurrentPage())
    }

    override fun getLayoutId() = R.layout.include_title_and_recyclerview

    override fun initRecyclerView(): RecyclerView {
        return findViewById<RecyclerView>(com.taltatix.guanjia.R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(this@MyMeetingRoomOrderHistoryActivity)
            h_2.u(
                i_2.b(this@MyMeetingRoomOrderHistoryActivity)
                    .d(R.color.color_f2),
                1, 0, 2, null
            )
                .b()
                .a(this)
        }
    }

    override fun initTitleBar() {
        findViewById<CommTitleLayout>(com.taltatix.guanjia.R.id.mCommTitleLayout).setTitle("预约记录")
    }

    /**
     * The base class gets the same instance used for loading and revoking, so both work on shared
     * view-model state.
     */
    override fun getViewModel(): MeetingRoomOrderHistoryViewModel {
        return mViewModel
    }

    override fun subscribe() {
        // The base-class subscriptions stay in place, and the refresh observer is added after
        // them.
        super.subscribe()
        // Reload from the first page whenever the meeting list changes elsewhere
        LiveEventBus.get("channel_refresh_meeting_list", Boolean::class.java)
            .observe(this) {
                // A false value is ignored, leaving the current page and list unchanged.
                if (it) {
                    // The page must be set before loadData, because loadData reads the current
                    // page.
                    setCurrentPage(1)
                    loadData()
                }
            }
    }

    override fun createAdapter(): BaseQuickAdapter<MeetingRoomOrderHistoryBean, *> {
        return MeetingRoomOrderHistoryAdapter().apply {
            y1 { t: BaseQuickAdapter<*, *>, view: View, position: Int ->
                if (view.id == R.id.mRevokeBtn) {
                    // This branch runs only for the view whose id is mRevokeBtn; the dialog's
                    // callback receives the reason string.
                    val dialog = RevokeReasonBottomSheetDialog {
                        // The order id is looked up in the adapter's data at the clicked position
                        // when the reason is confirmed, not when the row was clicked.
                        revokeMeetingOrder(data[position].id, it)
                    }
                    // The tag names this dialog within the activity's fragment manager.
                    dialog.show(supportFragmentManager, "RevokeReasonBottomSheetDialog")
                }
            }
        }
    }
}
