/*
 * Shows a horizontal row of time slots above a matching row of reservation statuses and keeps the
 * two RecyclerViews scrolled together. Styled attributes read in init choose the mode. In one mode
 * the status row follows the time row by pixel offset and taps are only forwarded to a listener.
 * In the other, taps on the status row build a contiguous range of selected slots. Status
 * positions are also used as indexes into timeList, so both lists are expected to line up slot for
 * slot. Each range change updates checked flags, refreshes the touched items and reports start and
 * end times through onDurationChangeListener, capped at maxReserve hours.
 */
package com.taltatix.meeting.feature

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.meeting.AppResources
import com.taltatix.meeting.entity.ReserveStatusEntity
import com.taltatix.meeting.entity.response.MeetingRoomBean
import com.taltatix.meeting.feature.reserve.ReserveStatusAdapter
import com.taltatix.meeting.feature.ReserveStatusAdapter as MultiSelectAdapter
import com.pelmeza.basecore.util.DateUtils2

import app.ui.ToastUtils2

import java.util.Calendar

/**
 * The constructor requires a non-null AttributeSet, so the view is built from layout XML, where
 * init reads its styled attributes.
 */
class MeetingOrderScrollView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private lateinit var timeRecyclerView: RecyclerView
    private lateinit var statusRecyclerView: RecyclerView
    private lateinit var statusAdapter: BaseQuickAdapter<ReserveStatusEntity, BaseViewHolder>
    private lateinit var timeAdapter: TimeAdapter

    /**
     * Set only when syncStatusScroll is true, where the status adapter is the reserve-package
     * ReserveStatusAdapter; it stays null otherwise.
     */
    private var singleSelectAdapter: ReserveStatusAdapter? = null

    private var timeList = emptyList<MeetingRoomBean.TimeUnitVo>()
    /**
     * Besides choosing how postSyncStatusScroll moves the status row, this flag picks the status
     * adapter and the click handling in initViews, so it must be read before initViews runs.
     */
    private var syncStatusScroll = true
    var onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener? = null
    private var textColor = ContextCompat.getColor(context, AppResources.Color.time_text)

    /**
     * Pixel width of one time cell, used to turn a time-row index into a status-row pixel offset;
     * it matches TimeAdapter.itemWidth only while both stay at 35dp.
     */
    private var cellWidth = SizeUtils.dp2px(35f)
    /**
     * Slot length in minutes; exceedsMaxDuration multiplies the slot count by this, so with 15 and
     * maxReserve 1 at most 4 slots fit.
     */
    private var timeStepMinutes = 15 //单位时间间隔/分钟
    private var labelInterval = 2 //标签间隔
    private var showTimeLabel = false //日程始末时间标签

    companion object {
        private const val SELECT_UP = -1
    }

    /**
     * selectedStart and selectedEnd are inclusive indexes into the status data; SELECT_UP in
     * selectedStart means nothing is selected.
     */
    private var selectedStart = -1
    var onDurationChangeListener: OnDurationChangeListener? = null

    /**
     * Returns the start time of the first selected slot and the end time of the last one, falling
     * back to the start slot's own end time when selectedEnd is SELECT_UP; a range of 2..4 yields
     * timeList[2].startTime to timeList[4].endTime.
     */
    val validSection: Pair<String, String>?
        get() {
            if (selectedStart == SELECT_UP) return null
            val start = timeList[selectedStart].startTime
            val end = if (selectedEnd == SELECT_UP) {
                timeList[selectedStart].endTime
            } else {
                timeList[selectedEnd].endTime
            }
            return start to end
        }
    private var selectedEnd = SELECT_UP

    /**
     * Compared in minutes against slot count times timeStepMinutes, not against the slot count
     * itself.
     */
    var maxReserve = 1  //最大预定时长(小时)

    interface OnDurationChangeListener {
        fun onDurationChanged(start: String?, end: String?)
    }

    init {
        // Attaching to this FrameLayout returns the FrameLayout itself, and initViews looks up
        // both RecyclerViews inside it.
        val inflate = LayoutInflater.from(context).inflate(AppResources.Layout2.view_meeting_order_scroll, this, true)
        val typedArray = context.obtainStyledAttributes(attributeSet, AppResources.Styleable.MeetingOrderScrollView)

        syncStatusScroll = typedArray.getBoolean(AppResources.Styleable.MeetingOrderScrollView_syncStatusScroll, true)
        textColor = typedArray.getColor(AppResources.Styleable.MeetingOrderScrollView_android_textColor, textColor)
        timeStepMinutes = typedArray.getInt(AppResources.Styleable.MeetingOrderScrollView_unitTime, 15)
        labelInterval = typedArray.getInt(AppResources.Styleable.MeetingOrderScrollView_timeInterval, 2)
        showTimeLabel = typedArray.getBoolean(AppResources.Styleable.MeetingOrderScrollView_selectedTime, false)

        // The array is recycled only after every attribute is read, and initViews comes after, so
        // the mode is known when the adapters are chosen.
        typedArray.recycle()

        initViews(inflate)
    }

    /**
     * Posted so the time row has been laid out before its first fully visible index is read. In
     * sync mode, a first visible index of 3 with cellWidth 35dp scrolls the status row to item 0
     * with an offset of minus 105dp; otherwise it jumps to item 3 directly.
     */
    private fun postSyncStatusScroll() {
        post {
            val lm = timeRecyclerView.layoutManager as LinearLayoutManager
            val position = lm.findFirstCompletelyVisibleItemPosition()

            if (syncStatusScroll) {
                (statusRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, -position * cellWidth)
            } else {
                (statusRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        }
    }

    /**
     * currentMinute is the quarter-hour index 0..3. An hour after the last slot's hour picks the
     * last slot, an hour before the first picks slot 0, and otherwise the slot in that hour with
     * the same start quarter wins. At 10:37 the quarter is 2, which matches a slot starting at
     * "10:30" because 30 / 15 = 2. No match or a parse failure gives -1. timeList must be
     * non-empty, which setTimeList ensures.
     */
    private fun scrollTimeToNow() {
        val currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val currentMinute = Calendar.getInstance()[Calendar.MINUTE] / 15
        val position = when {
            currentHour > timeList.last().hour -> {
                timeList.size - 1
            }

            currentHour < timeList.first().hour -> {
                0
            }

            else -> {
                timeList.filter { it.hour == currentHour }.let {
                    try {
                        val startUnit = it.firstOrNull { unit ->
                            val startMinute = unit.startTime.split(":")[1]
                            currentMinute == if (TextUtils.equals(startMinute , "00")) 0 else startMinute.toInt() / 15
                        }
                        if (startUnit != null) timeList.indexOf(startUnit) else -1
                    } catch (e: Exception) {
                        e.printStackTrace()
                        -1
                    }
                }
            }
        }

        // A result of -1 leaves the current scroll position unchanged.
        if (position >= 0) {
            (timeRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Inner so that each cell reads the view's textColor, labelInterval and showTimeLabel.
     */
    inner class TimeAdapter(data: List<MeetingRoomBean.TimeUnitVo>) :
        BaseQuickAdapter<MeetingRoomBean.TimeUnitVo, BaseViewHolder>(
            AppResources.Layout2.item_meeting_time,
            data = data.toMutableList()
        ) {

        var itemWidth = SizeUtils.dp2px(35f)

        /**
         * Every cell gets itemWidth. The last cell shows endTimeStr aligned to the end, and the
         * others show startTimeStr aligned to the start, so the labels read as slot boundaries.
         * With labelInterval 2 and five slots, labels appear at positions 0, 2 and 4. Tags appear
         * at the same positions only when showTimeLabel is set.
         */
        override fun convert(holder: BaseViewHolder, item: MeetingRoomBean.TimeUnitVo) {
            holder.itemView.layoutParams.width = itemWidth

            holder.getView<AppCompatTextView>(AppResources.Id.tv_time).apply { //time
                gravity = if (isLastPosition(holder)) Gravity.END else Gravity.START

            }
            holder.getView<View>(AppResources.Id.view_tag).apply { //tag
                // The cast relies on the tag's parent in item_meeting_time being a LinearLayout.
                layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                    gravity = if (!isLastPosition(holder)) Gravity.START else Gravity.END
                }
            }

            // labelInterval must be positive, because the modulo throws ArithmeticException for 0.
            holder.setVisible(
                AppResources.Id.tv_time, holder.adapterPosition % labelInterval == 0 || isLastPosition(
                    holder
                )
            )
            holder.setText(
                AppResources.Id.tv_time, if (isLastPosition(holder)) {
                    item.endTimeStr
                } else {
                    item.startTimeStr
                }
            )
            holder.setTextColor(AppResources.Id.tv_time, textColor)
            holder.setVisible(
                AppResources.Id.view_tag,
                showTimeLabel && (holder.adapterPosition % labelInterval == 0 || isLastPosition(holder))
            )
        }

        private fun isLastPosition(holder: BaseViewHolder) = holder.adapterPosition == itemCount - 1

    }

    private fun setHorizontalLayout(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    private fun initViews(view: View) {
        timeRecyclerView = view.findViewById(AppResources.Id.recyclerView1)
        statusRecyclerView = view.findViewById(AppResources.Id.recyclerView2)

        //time
        setHorizontalLayout(timeRecyclerView)
        timeAdapter = TimeAdapter(emptyList())
        timeRecyclerView.adapter = timeAdapter

        //status
        setHorizontalLayout(statusRecyclerView)
        // MultiSelectAdapter is the ReserveStatusAdapter of com.taltatix.meeting.feature, a
        // different class from the reserve-package one used in sync mode.
        statusAdapter = if (syncStatusScroll) {
            ReserveStatusAdapter(emptyList()).also { singleSelectAdapter = it }
        } else {
            MultiSelectAdapter(emptyList())
        }
        statusRecyclerView.adapter = statusAdapter

        //联动
        timeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only user-driven scrolls are forwarded. scrollBy on the partner leaves that list
            // idle, so its own onScrolled does not echo the delta back.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    statusRecyclerView.scrollBy(dx, dy)
                }
            }
        })
        statusRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    timeRecyclerView.scrollBy(dx, dy)
                }
            }
        })

        if (!syncStatusScroll) {
            // Only slots with status ORDER_PRE can change the selection; the other listed statuses
            // show a toast, and any other status is ignored.
            statusAdapter.setOnItemClickListener { adapter, _, position ->
                if (adapter is MultiSelectAdapter) adapter.apply {
                    val entity = data[position]
                    when (entity.reserveStatus) {
                        ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE -> selectStatusItem(this, position)
                        ReserveStatusEntity.RESERVE_STATUS_ORDER_HAD -> ToastUtils2.showInfo("已被${entity.applyUserName ?: ""}预定")
                        ReserveStatusEntity.RESERVE_STATUS_ORDER_FORBID -> ToastUtils2.showInfo("不可用")
                        ReserveStatusEntity.RESERVE_STATUS_ORDER_MY_PRE -> ToastUtils2.showInfo("我预定的")
                    }
                }
            }
        } else {
            // Taps are only forwarded here, with false for the status row and true for the time
            // row; time-row taps are wired only in this mode.
            statusAdapter.setOnItemClickListener { adapter, _, position ->
                if (adapter is ReserveStatusAdapter) {
                    onRecyclerViewItemClickListener?.onItemClick(false)
                }
            }

            timeAdapter.setOnItemClickListener { adapter, view, position ->
                onRecyclerViewItemClickListener?.onItemClick(true)
            }
        }
    }

    private fun postResetScroll() {
        // Posted so it runs after the new data is laid out; used when the booking date is not
        // today.
        post {
            (timeRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            (statusRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * Keeps one contiguous inclusive range. With nothing selected, the tapped slot becomes the
     * range, and tapping a lone selected slot clears it. Tapping either end shrinks the range by
     * one. Tapping inside unchecks from that slot to the end, so 2..6 tapped at 4 becomes 2..3.
     * Tapping outside extends the range when the slots in between are ORDER_PRE and the length
     * fits maxReserve.
     */
    private fun selectStatusItem(adapter: MultiSelectAdapter, position: Int) {
        when {
            selectedStart == SELECT_UP -> {
                selectedStart = position //单个
                selectedEnd = position //单个
                adapter.data[position].checked = true
                adapter.notifyItemChanged(position)
                notifyDurationChanged()
            }

            position == selectedStart && position == selectedEnd -> {
                selectedStart = SELECT_UP
                selectedEnd = SELECT_UP
                adapter.data[position].checked = false
                adapter.notifyItemChanged(position)
                notifyDurationChanged()
            }

            position in selectedStart..selectedEnd -> when { //取消范围左右尽头
                position == selectedStart && position < selectedEnd -> {
                    selectedStart++
                    adapter.data[position].checked = false
                    adapter.notifyItemChanged(position)
                    notifyDurationChanged()
                }

                position == selectedEnd && position > selectedStart -> {
                    selectedEnd--
                    adapter.data[position].checked = false
                    adapter.notifyItemChanged(position)
                    notifyDurationChanged()
                }

                else -> {
                    adapter.data.forEachIndexed { index, entity ->
                        if (index in position..selectedEnd) {
                            entity.checked = false
                        }
                    }
                    adapter.notifyItemRangeChanged(position, selectedEnd - position + 1)
                    selectedEnd = position - 1
                    notifyDurationChanged()
                }
            }

            position < selectedStart -> when {
                // The sublist end is exclusive, so this covers position through selectedEnd - 1.
                adapter.data.subList(position, selectedEnd).all {
                    it.reserveStatus == ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE
                } -> {
                    val oldStart = selectedStart
                    // The start is set first so exceedsMaxDuration sees the new length. With
                    // 15-minute slots, maxReserve 1, a range of 5..6 and a tap at 2, the range
                    // would span 5 slots, or 75 minutes, so the old start returns and no data is
                    // touched.
                    selectedStart = position // 先尝试新的起始位置

                    //如果超过最大预定时长,则恢复旧的起始位置 start...old
                    if (exceedsMaxDuration()) {
                        selectedStart = oldStart
                        ToastUtils2.showInfo("单次最多可选择$maxReserve${"小时"}")
                        return
                    }

                    //start..old range
                    adapter.data.forEachIndexed { index, entity ->
                        if (index in selectedStart..oldStart) {
                            entity.checked = true
                        }
                    }
                    // The count includes oldStart, which was already checked; the range 5..6
                    // tapped at 2 refreshes items 2 through 5.
                    adapter.notifyItemRangeChanged(selectedStart, oldStart - selectedStart + 1)
                    notifyDurationChanged()
                }

                else -> {
                    ToastUtils2.showInfo("请选择连续的时间区间")
                }
            }

            position > selectedEnd -> {
                when {
                    // Again end-exclusive, so this checks from the current start up to position -
                    // 1.
                    adapter.data.subList(selectedStart, position).all {
                        it.reserveStatus == ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE
                    } -> {
                        val oldEnd = selectedEnd
                        selectedEnd = position

                        //如果超过最大预定时长,则恢复旧的结束位置 old...end
                        if (exceedsMaxDuration()) {
                            selectedEnd = oldEnd
                            ToastUtils2.showInfo("单次最多可选择$maxReserve${"小时"}")
                            return
                        }

                        //old..end range
                        adapter.data.forEachIndexed { index, entity ->
                            if (index in oldEnd..selectedEnd) {
                                entity.checked = true
                            }
                        }
                        // The range starts at oldEnd, which is already checked, so growing 2..3 to
                        // 5 refreshes items 3, 4 and 5.
                        adapter.notifyItemRangeChanged(oldEnd, selectedEnd - oldEnd + 1)
                        notifyDurationChanged()
                    }

                    else -> {
                        ToastUtils2.showInfo("请选择连续的时间区间")
                    }
                }
            }
        }
    }

    /**
     * The listener receives two nulls when the selection has been cleared.
     */
    private fun notifyDurationChanged() {
        validSection.let {
            if (it == null) {
                onDurationChangeListener?.onDurationChanged(null, null)
            } else {
                onDurationChangeListener?.onDurationChanged(it.first, it.second)
            }
        }
    }

    //超过最大可预定时长
    private fun exceedsMaxDuration() = (selectedEnd - selectedStart + 1) * timeStepMinutes > maxReserve * 60

    //更新状态列表
    fun setStatusList(status: List<ReserveStatusEntity>, bookDate: String = DateUtils2.getNowString("yyyy-MM-dd")) {
        if (status.isNotEmpty()) {
            statusAdapter.setList(status)
            if (bookDate == DateUtils2.getNowString("yyyy-MM-dd")) postSyncStatusScroll()
        }
    }

    //更新时间列表
    fun setTimeList(timeList: List<MeetingRoomBean.TimeUnitVo>, bookDate: String = DateUtils2.getNowString("yyyy-MM-dd")) {
        if (timeList.isNotEmpty()) {
            this.timeList = timeList
            timeAdapter.setList(timeList)
            if (bookDate == DateUtils2.getNowString("yyyy-MM-dd")) {
                scrollTimeToNow()
                postSyncStatusScroll()
            } else postResetScroll()
        }
    }

    /**
     * Only the range indexes are reset, so the next status tap starts a new single-slot selection.
     */
    fun clearSelection() {
        selectedStart = SELECT_UP
        selectedEnd = SELECT_UP
    }

    // 状态列表item点击事件
    interface OnRecyclerViewItemClickListener {
        /**
         * Called only in the syncStatusScroll mode; isTime is true for taps on the time row and
         * false for taps on the status row.
         */
        fun onItemClick(isTime: Boolean)
    }

}
