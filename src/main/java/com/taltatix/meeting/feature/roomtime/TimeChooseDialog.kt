/*
 * Lets the user pick one contiguous run of 15-minute slots from localBean.timeList for a room
 * booking. The selection is held in localBean.firstPosition and lastPosition, with -1 meaning
 * nothing is selected, and each adapter item's checked flag is kept in step with those bounds.
 * bindView builds the views and adapter, then initData fills the list and may scroll to the
 * current time. Each tap goes through onItemClick, which checks the slot's reserve status and
 * either calls toggleSlot or shows a toast or an info dialog. Submit passes the same localBean to
 * the listener and closes the dialog.
 */
package com.taltatix.meeting.feature.roomtime

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBottomDialog
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.baseui.widget.MaxHeightRecyclerView
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.meeting.R
import com.taltatix.meeting.entity.MeetingRoomTimeChooseLocalBean
import com.taltatix.meeting.feature.booking.MeetingBookingHelper
import com.taltatix.meeting.feature.reserve.MeetingRoomTimeAdapter
import com.pelmeza.basecore.util.DateUtils2
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.meeting.entity.ReserveStatusEntity

/**
 *
 * @description 选择时间段
 *
 */
class TimeChooseDialog(
    private var localBean: MeetingRoomTimeChooseLocalBean,
    val listener: TimeChooseListener? = null
) : BaseBottomDialog(), OnItemClickListener, View.OnClickListener {

    /**
     * These lateinit views and the adapter are assigned only in bindView, so any method that runs
     * before it would throw.
     */
    private lateinit var mRecyclerView: MaxHeightRecyclerView

    private lateinit var mAdapter: MeetingRoomTimeAdapter

    private lateinit var mTvChooseDuration: TextView

    /**
     * 初始化数据
     */
    private fun initData() {
        //设置数据
        mAdapter.setList(localBean.timeList)

        if (localBean.jumpToCurrentTime) {
            scrollToCurrentTime()
        }
    }

    /**
     * 滚到当前时间段
     */
    private fun scrollToCurrentTime() {
        val position = localBean.calculateCurrentTimePosition()
        // A negative position means no current slot was found, so the list stays where it is; an
        // offset of 0 pins the found slot to the top.
        if (position >= 0) {
            //滚到指定位置
            (mRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                0
            )
        }
    }

    /**
     * 切换选中状态
     */
    private fun toggleSlot(adapter: MeetingRoomTimeAdapter, position: Int) {
        // A first tap with nothing selected starts a one-slot range where first and last are the
        // same position.
        if (localBean.firstPosition == -1) {
            //无选中项，选中当前项
            localBean.firstPosition = position
            localBean.lastPosition = position

            adapter.data[position].checked = true
            adapter.notifyItemChanged(position)
            refreshDurationText()
        } else if (position == localBean.firstPosition && position == localBean.lastPosition) {
            //只选中了一项，并且是当前项
            localBean.firstPosition = -1
            localBean.lastPosition = -1

            adapter.data[position].checked = false
            adapter.notifyItemChanged(position)

            refreshDurationText()
        } else if (position <= localBean.lastPosition && position >= localBean.firstPosition) {
            //选中的中间项
            //1/收缩首部
            if (position == localBean.firstPosition && position < localBean.lastPosition) {
                //收缩选中首部
                localBean.firstPosition = position + 1

                // Tapping the first slot of a longer range trims just that slot, so a range of
                // 3..6 becomes 4..6.
                adapter.data[position].checked = false
                adapter.notifyItemChanged(position)
                refreshDurationText()
            } else if (position == localBean.lastPosition && position > localBean.firstPosition) {
                //收缩选中尾部
                localBean.lastPosition = position - 1

                // Tapping the last slot trims from the end, so a range of 3..6 becomes 3..5.
                adapter.data[position].checked = false
                adapter.notifyItemChanged(position)
                refreshDurationText()
            } else {
                //从当前项到尾部的选中项，全部取消选中
                adapter.data.forEachIndexed { index, meetingRoomTimeVo ->
                    if (index in position..localBean.lastPosition) {
                        meetingRoomTimeVo.checked = false
                    }
                }
                // Tapping an inner slot clears it and everything after it. For a range of 3..8,
                // tapping 5 unchecks 5..8 and notifies 4 items from 5. lastPosition is moved to 4
                // only after the notify, because the count uses the old end.
                adapter.notifyItemRangeChanged(position, localBean.lastPosition - position + 1)
                localBean.lastPosition = position - 1
                refreshDurationText()
            }
        } else if (position < localBean.firstPosition) {
            //上方未选中项，向上扩展选中部分
            val subList = adapter.data.subList(position, localBean.lastPosition)
            //判断连续性
            if (subList.all { it.reserveStatusValue() == ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE || (localBean.supportGrab() && it.grabValue()) }) {
                // This branch runs only when every slot from the tapped one up to, but not
                // including, lastPosition is bookable, or is grabbed when grab is supported.
                val rememberIndex = localBean.firstPosition
                localBean.firstPosition = position
                // firstPosition is moved early so that exceedsMaxReserve measures the new span,
                // and it is put back if the span is too long. For example, with maxReserve 2 and a
                // range of 10..12, tapping 4 gives 9 slots, which is 135 minutes against a limit
                // of 120, so the range is reverted.
                if (exceedsMaxReserve()) {
                    //超过限制时间，还原
                    localBean.firstPosition = rememberIndex

                    ToastUtils2.showInfo("单次最多可选择${localBean.maxReserve}小时")
                    return
                }
                // Checks the slots from the new first position through the old one; the old first
                // slot was already checked.
                adapter.data.forEachIndexed { index, meetingRoomTimeVo ->
                    if (index in localBean.firstPosition..rememberIndex) {
                        meetingRoomTimeVo.checked = true
                    }
                }
                adapter.notifyItemRangeChanged(
                    localBean.firstPosition,
                    rememberIndex - localBean.firstPosition + 1
                )
                refreshDurationText()
            } else {
                // A break in the run leaves the selection and the bounds untouched.
                ToastUtils2.showInfo("请选择连续的时间区间")
                return
            }
        } else if (position > localBean.lastPosition) {
            //下方未选中项，向下扩展选中部分
            val subList = adapter.data.subList(localBean.firstPosition, position)
            //判断连续性
            if (subList.all { it.reserveStatusValue() == ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE || (localBean.supportGrab() && it.grabValue()) }) {
                // This mirrors the upward case. The checked sublist runs from firstPosition up to
                // the tapped slot but leaves out the tapped slot itself, because onItemClick has
                // already checked that slot's status before calling here.
                val rememberIndex = localBean.lastPosition
                localBean.lastPosition = position
                if (exceedsMaxReserve()) {
                    //超过限制时间，还原
                    localBean.lastPosition = rememberIndex

                    ToastUtils2.showInfo("单次最多可选择${localBean.maxReserve}小时")
                    return
                }
                // Checks the slots from the old last position through the new one and refreshes
                // only that span.
                adapter.data.forEachIndexed { index, meetingRoomTimeVo ->
                    if (index in rememberIndex..localBean.lastPosition) {
                        meetingRoomTimeVo.checked = true
                    }
                }
                adapter.notifyItemRangeChanged(
                    rememberIndex,
                    localBean.lastPosition - rememberIndex + 1
                )
                refreshDurationText()
            } else {
                ToastUtils2.showInfo("请选择连续的时间区间")
                return
            }
        }
    }

    /**
     * 刷新时长显示
     */
    @SuppressLint("SetTextI18n")
    private fun refreshDurationText() {
        // A null section passes nulls to getDurationShow. An empty duration clears the label
        // instead of showing the prefix alone.
        val validSection = localBean.getValidSection()
        val duration = localBean.getDurationShow(validSection?.first, validSection?.second, false)
        if (!TextUtils.isEmpty(duration)) {
            mTvChooseDuration.text = "已选时间段：$duration"
        } else {
            mTvChooseDuration.text = ""
        }
    }

    /**
     * 超过最大预定时间（每个时间段15分钟）
     */
    private fun exceedsMaxReserve(): Boolean {
        // Each slot is 15 minutes and maxReserve is in hours. A range of 2..9 is 8 slots, or 120
        // minutes, so with maxReserve 2 it is still allowed because 120 is not greater than 120.
        return (localBean.lastPosition - localBean.firstPosition + 1) * 15 > localBean.maxReserve * 60
    }

    override fun bindView(v: View) {
        val dateTextView = v.findViewById<TextView>(R.id.tv_date)
        val cancelImageView = v.findViewById<View>(R.id.mIvClose)
        cancelImageView.setClickListener(this)

        val confirmTextView = v.findViewById<View>(R.id.mTvSubmit)
        confirmTextView.setClickListener(this)

        mTvChooseDuration = v.findViewById(R.id.mTvChooseDuration)

        mRecyclerView = v.findViewById(R.id.mRecyclerView)
        // Caps the list at 60% of the screen height so that long slot lists scroll inside the
        // dialog.
        mRecyclerView.setMaxHeight((ScreenUtils.screenHeight * 0.6f).toInt())
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        mAdapter = MeetingRoomTimeAdapter(localBean, childFragmentManager).apply {
            // When bookDateDay is null, the adapter is given today's date in yyyy-MM-dd form.
            date = localBean.bookDateDay ?: DateUtils2.currentDateText("yyyy-MM-dd")
        }
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        // Draws dividers before the first item and after the last item as well as between items.
        requireContext().dividerBuilder()
            .showFirstDivider()
            .showLastDivider()
            .size(1, 1)
            .drawableRes(R.drawable.orange_border_list_divider)
            .build()
            .addTo(mRecyclerView)

        // A null bookDateDay is passed as an empty string, and a null from formatBookDate falls
        // back to the literal title.
        dateTextView.text = MeetingBookingHelper.formatBookDate(localBean.bookDateDay ?: "") ?: "选择时间段"

        initData()

        // This runs after initData so the label matches any range already stored in localBean when
        // the dialog opens.
        refreshDurationText()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from mAdapter rather than from the untyped adapter parameter.
        val vo = mAdapter.data[position]

        // Statuses other than these four are ignored.
        when (vo.reserveStatusValue()) {
            ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE -> {
                //可预约
                toggleSlot(mAdapter, position)
            }

            ReserveStatusEntity.RESERVE_STATUS_ORDER_HAD -> {
                //被别人预约
                if (vo.isOver(localBean.bookDateDayShow())) {
                    ToastUtils2.showInfo("不可用")
                    return
                }
                // Without grab support, the toast shows who booked the slot, or just the prefix
                // when no name is set.
                if (!localBean.supportGrab()) {
                    ToastUtils2.showInfo("已被${vo.applyUserName ?: ""}预定")
                    return
                }

                //获取该时间段的连续时间段，单一时间段情况也适用
                val continuityRange =
                    MeetingBookingHelper.findSameUserRange(position, localBean.timeList)

                //该时间段的预订信息
                val meetingRoomTimeVo = localBean.timeList[continuityRange.first]
                // Slots that are already grabbed join the selection as if they were bookable. The
                // name and end time used below come from the first slot of the same-user run that
                // findSameUserRange returns.
                if (vo.grabValue()) {
                    //已抢单
                    toggleSlot(mAdapter, position)
                } else {
                    //未抢单，提示预定时长
                    //计算两个时间的差值-分钟
                    val minute = DateUtils2.minutesUntil(
                        DateUtils2.currentDateText("yyyy-MM-dd HH:mm:ss"),
                        localBean.bookDateDayShow() + " " + meetingRoomTimeVo.endTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    // The minute count runs from now to that end time on the displayed date. The
                    // dialog only informs the user and changes no selection.
                    val dialog = ConfirmDialog2(
                        title = "${meetingRoomTimeVo.applyUserName ?: "其他人"}已预定当前时段",
                        content = "若无人在会议室，${minute}分钟后可抢占",
                        cancelText = "预约其他时段",
                        confirmText = "我知道了"
                    )
                    dialog.show(childFragmentManager)
                }
            }

            // The toast leaves the selection unchanged.
            ReserveStatusEntity.RESERVE_STATUS_ORDER_FORBID -> {
                //不可用
                ToastUtils2.showInfo("不可用")
            }

            // Slots the user booked cannot be picked again here.
            ReserveStatusEntity.RESERVE_STATUS_ORDER_MY_PRE -> {
                //我预定的
                ToastUtils2.showInfo("我预定的")
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.meeting_room_choose_time_dialog2
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mIvClose -> {
                //关闭
                dismissAllowingStateLoss()
            }

            R.id.mTvSubmit -> {
                // The listener is optional. It receives localBean with its current bounds, and the
                // dialog closes whether or not a listener is set.
                listener?.onConfirm(localBean)

                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Implemented by the caller to receive the chosen range when the user taps submit.
     */
    interface TimeChooseListener {
        /**
         * 点击了确定
         */
        fun onConfirm(localBean: MeetingRoomTimeChooseLocalBean)
    }

}
