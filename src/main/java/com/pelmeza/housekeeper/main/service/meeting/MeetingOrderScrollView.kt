/*
 * Shows a meeting room's day as two horizontal rows, one of time labels and one of reservation
 * status cells below it, and keeps the rows scrolled together. Time units and statuses arrive
 * through updateTimeList and updateStatusList; for today's date the view scrolls to the current
 * quarter-hour, and for other dates it resets to the start. When the displayOnly attribute is
 * false, taps on status cells build one contiguous range in selectionStart and selectionEnd,
 * capped by maxReserve hours, and each change reports start and end times through
 * onDurationChangeListener. Status positions are used as indexes into timeUnits, so both lists
 * must line up one to one.
 */
package com.pelmeza.housekeeper.main.service.meeting

import android.content.Context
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
import com.blankj.utilcode.util.h1
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.DateUtils
import com.pelmeza.housekeeper.Styleables
import com.pelmeza.housekeeper.entity.local.ReserveStatusEntity
import com.pelmeza.housekeeper.entity.response.MeetingRoomBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.meeting.adapter.StatusAdapter
import d.d.a.c.a.r
import java.util.Calendar

class MeetingOrderScrollView : FrameLayout {

    private lateinit var timeRecyclerView: RecyclerView
    private lateinit var statusRecyclerView: RecyclerView

    private lateinit var timeAdapter: TimeAdapter
    /**
     * Set only when displayOnly is true at construction, holding the same instance as
     * statusAdapter in that mode.
     */
    private var defaultStatusAdapter: StatusAdapter? = null

    private lateinit var statusAdapter: r<ReserveStatusEntity, BaseViewHolder>

    var onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener? = null
    var onDurationChangeListener: OnDurationChangeListener? = null

    /**
     * Kept so the scroll and selection logic can read hours and start or end times by position.
     */
    private var timeUnits: List<MeetingRoomBean.TimeUnitVo> = emptyList()

    // 为 false 时可在状态列表中选择预定时段
    private var displayOnly = true
    /**
     * Overwritten from attributes in the constructor; this initializer only covers the default.
     */
    private var textColor = ContextCompat.getColor(context, R.color.color_999)
    private var timeItemWidth = h1.b(35f)

    /**
     * Minutes represented by one status cell, used only by isOverMaxReserve.
     */
    private var minuteStep = 15
    private var labelInterval = 2

    /**
     * Inclusive index range of the selected status cells; -1 in both means nothing is selected.
     */
    private var selectionStart = -1
    private var selectionEnd = -1

    private var showScaleLine = false
    /**
     * Hour limit for one selection; isOverMaxReserve compares it times 60 against the selected
     * minutes.
     */
    var maxReserve: Int = 1

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.inflate_double_recycler_view, this, true)
        val typedArray =
            context.obtainStyledAttributes(attributeSet, Styleables.Styleable.MeetingOrderScrollView)
        // Styleable indexes map as follows: 0 is displayOnly, 1 is labelInterval, 2 is
        // showScaleLine, 3 is minuteStep and 4 is textColor.
        displayOnly = typedArray.getBoolean(0, true)
        textColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.color_999))
        minuteStep = typedArray.getInt(3, 15)
        labelInterval = typedArray.getInt(1, 2)
        showScaleLine = typedArray.getBoolean(2, false)

        typedArray.recycle()
        // Must run after the attributes are read, because displayOnly decides which status adapter
        // and which click handlers are installed.
        initViews(inflate)
    }

    fun updateStatusList(
        status: List<ReserveStatusEntity>,
        bookDate: String = DateUtils.getCurrentDate("yyyy-MM-dd")
    ) {
        // An empty list is ignored, so the previously shown statuses stay on screen.
        if (status.isNotEmpty()) {
            statusAdapter.t1(status)

            // Scroll alignment is only redone for today, where the time row has been moved to the
            // current time.
            if (bookDate == DateUtils.getCurrentDate("yyyy-MM-dd")) {
                scheduleSyncStatusScroll()
            }
        }
    }

    fun updateTimeList(
        timeList: List<MeetingRoomBean.TimeUnitVo>,
        bookDate: String = DateUtils.getCurrentDate("yyyy-MM-dd")
    ) {
        if (timeList.isNotEmpty()) {
            // Stored before scrolling because scrollToCurrentTime and getValidSection read
            // timeUnits.
            timeUnits = timeList
            timeAdapter.t1(timeList)
            if (bookDate == DateUtils.getCurrentDate("yyyy-MM-dd")) {
                // The sync is posted after this call so it runs once layout has applied the new
                // time-row position and reads the correct first visible item.
                scrollToCurrentTime()
                scheduleSyncStatusScroll()
            } else {
                scheduleResetScroll()
            }
        }
    }

    /**
     * Aligns the status row with the time row's first fully visible item, posted so both lists
     * have been laid out first.
     */
    private fun scheduleSyncStatusScroll() {
        post {
            val layoutManager = timeRecyclerView.layoutManager as LinearLayoutManager
            val firstCompletelyVisibleItemPosition =
                layoutManager.findFirstCompletelyVisibleItemPosition()
            // In display mode the status row is placed by pixels: with the fourth time unit first
            // fully visible, the offset is minus four timeItemWidths from position 0.
            if (displayOnly) {
                // 反向运动
                val i = -timeItemWidth * firstCompletelyVisibleItemPosition
                (statusRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    0,
                    i
                )
            } else {
                (statusRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    firstCompletelyVisibleItemPosition,
                    0
                )
            }
        }
    }

    /**
     * Picks the time unit covering the current hour and quarter and scrolls the time row so it is
     * first; times outside the day's units clamp to the first or last unit.
     */
    private fun scrollToCurrentTime() {
        var position = -1
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // Quarter of the hour, 0 to 3; at 10:40 this is 2.
        val by15 = Calendar.getInstance()[Calendar.MINUTE] / 15

        if (hour > timeUnits.last().hour) {
            position = timeUnits.size - 1 // 如果大于最后一小时，则显示最后一个小时
        } else if (hour < timeUnits.first().hour) {
            position = 0 // 如果小于第一个小时，则显示第一个小时
        } else {
            val filterByHour = ArrayList<MeetingRoomBean.TimeUnitVo>()
            timeUnits.forEach {
                if (it.hour == hour) {
                    filterByHour.add(it)
                }
            }
            // 取当前小时内对应分钟段的时间单元
            try {
                val find: MeetingRoomBean.TimeUnitVo? = filterByHour.find { timeUnitVo ->
                    var minute = timeUnitVo.startTime.split(":")[1]
                    var v = if (minute == "00") {
                        0
                    } else {
                        minute.toInt() / 15
                    }
                    by15 == v
                }
                if (find != null) {
                    position = timeUnits.indexOf(find)
                }

            } catch (e: Exception) {
                // A startTime with no colon or non-numeric minutes lands here; position stays -1
                // and no scroll happens.
                e.printStackTrace()
            }
        }
        // No matching unit leaves the current scroll position as it is.
        if (position >= 0) {
            (timeRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                0
            )
        }
    }

    private fun setHorizontalLayoutManager(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun initViews(inflate: View?) {
        timeRecyclerView = inflate!!.findViewById(R.id.recyclerView1)
        statusRecyclerView = inflate.findViewById(R.id.recyclerView2)
        setHorizontalLayoutManager(timeRecyclerView)
        timeAdapter = TimeAdapter(emptyList())
        timeRecyclerView.adapter = timeAdapter
        setHorizontalLayoutManager(statusRecyclerView)
        statusAdapter = if (displayOnly) {
            StatusAdapter(emptyList()).also { this.defaultStatusAdapter = it }
        } else {
            SelectableStatusAdapter(emptyList())
        }
        statusRecyclerView.adapter = statusAdapter

        // Only a list being moved by the user or a fling (state not idle) forwards its delta; the
        // other list is driven by scrollBy while idle, so its own listener does not echo the delta
        // back.
        timeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != 0) {
                    statusRecyclerView.scrollBy(dx, dy)
                }
            }
        })
        statusRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != 0) {
                    timeRecyclerView.scrollBy(dx, dy)
                }
            }
        })

        if (!displayOnly) {
            // Status values handled here are 1 free, 2 booked by someone, 3 unavailable and 4
            // booked by the current user; only free cells enter the selection logic.
            statusAdapter.C1 { adapter, _, position ->
                if (adapter is SelectableStatusAdapter) {
                    val item = adapter.data[position]
                    when (item.reserveStatus) {
                        1 -> handleStatusSelection(adapter, position) // 可预定
                        2 -> ToastUtils.show("已被${item.applyUserName ?: ""}预定") // 已预定
                        3 -> ToastUtils.show("不可用") // 不可用
                        4 -> ToastUtils.show("我预定的")
                    }
                }
            }
        } else {
            statusAdapter.C1 { adapter, view, position ->
                if (adapter is ReadOnlyStatusAdapter) {
                    // Status-row taps in display mode report selection mode as false; time-row
                    // taps below report true.
                    onRecyclerViewItemClickListener?.onSelectionModeChanged(false)
                }
            }
            timeAdapter.C1 { adapter, view, position ->
                onRecyclerViewItemClickListener?.onSelectionModeChanged(true)
            }
        }
    }

    /**
     * Applies one tap on a free cell to the contiguous range. Tapping the sole selected cell
     * clears everything; tapping an end shrinks it; tapping inside cuts off the tapped cell and
     * everything after it; tapping outside grows the range if the gap is all free and the hour cap
     * holds.
     */
    private fun handleStatusSelection(adapter: SelectableStatusAdapter, position: Int) {

        if (selectionStart == -1) {
            // 第一次选择
            selectionStart = position
            selectionEnd = position
            adapter.data[position].setChecked(true)
            adapter.notifyItemChanged(position)
            notifyDurationChanged()
        } else {
            // 已经有选择 ---> 对已选择的再次进行选择
            if (position == this.selectionStart && position == this.selectionEnd) {
                // 重置
                selectionStart = -1
                selectionEnd = -1
                adapter.data[position].setChecked(false)
                adapter.notifyItemChanged(position)
                notifyDurationChanged()
                return
            }

            // Example with start 3 and end 6: tapping 3 gives start 4, tapping 6 gives end 5,
            // tapping 5 unchecks 5 and 6 and leaves end 4.
            if (position in this.selectionStart..selectionEnd) {
                // 如果选中的是中间模块
                if (position == this.selectionStart && position < selectionEnd) {
                    // 选中的是已选中的首个 -> start - 后一个
                    selectionStart = position + 1
                    adapter.data[position].setChecked(false)
                    adapter.notifyItemChanged(position)
                    notifyDurationChanged()
                } else if (position == this.selectionEnd && position > selectionStart) {
                    // 选中的是已选中的尾部， 尾部 + 前一个
                    this.selectionEnd = position - 1
                    adapter.data[position].setChecked(false)
                    adapter.notifyItemChanged(position)
                    notifyDurationChanged()
                } else {
                    // 选中的是中间 拆分位两个 one：开头到POSITION  two： position到尾部
                    adapter.data.forEachIndexed { index, element ->
                        if (index in position..selectionEnd) {
                            element.setChecked(false)
                        }
                    }
                    adapter.notifyItemRangeChanged(position, selectionEnd - position + 1)
                    selectionEnd = position - 1
                    notifyDurationChanged()
                }
            } else if (position < this.selectionStart) {
                // 选择了开头
                val subList = adapter.data.subList(position, selectionEnd)
                if (subList.all { it.reserveStatus == 1 }) {
                    val originSelectionStart = this.selectionStart
                    // The new start is written before the check because isOverMaxReserve reads the
                    // fields; it is rolled back if the cap is exceeded.
                    this.selectionStart = position
                    if (isOverMaxReserve()) {
                        this.selectionStart = originSelectionStart
                        ToastUtils.show("单次最多可选择${this.maxReserve}小时")
                        return
                    }
                    adapter.data.forEachIndexed { index, element ->
                        if (index in this.selectionStart..originSelectionStart) {
                            element.setChecked(true)
                        }
                    }
                    adapter.notifyItemRangeChanged(
                        this.selectionStart,
                        originSelectionStart - this.selectionStart + 1
                    )
                    notifyDurationChanged()
                } else {
                    ToastUtils.show("请选择连续的时间区间")
                }
            } else if (position > this.selectionEnd) {
                // 选择了尾部
                val subList = adapter.data.subList(this.selectionStart, position)
                if (subList.all { it.reserveStatus == 1 }) {
                    val originSelectionEnd = this.selectionEnd
                    this.selectionEnd = position
                    if (isOverMaxReserve()) {
                        this.selectionEnd = originSelectionEnd
                        ToastUtils.show("单次最多可选择${this.maxReserve}小时")
                        return
                    }
                    adapter.data.forEachIndexed { index, element ->
                        if (index in originSelectionEnd..this.selectionEnd) {
                            element.setChecked(true)
                        }
                    }
                    adapter.notifyItemRangeChanged(
                        originSelectionEnd,
                        this.selectionEnd - originSelectionEnd + 1
                    )
                    notifyDurationChanged()
                } else {
                    ToastUtils.show("请选择连续的时间区间")
                }
            }
        }
    }

    /**
     * Reports the selection as time strings, or two nulls once the selection has been cleared.
     */
    private fun notifyDurationChanged() {
        val validSection: Pair<String, String>? = getValidSection()
        onDurationChangeListener?.onDurationChanged(validSection?.first, validSection?.second)
    }

    private fun isOverMaxReserve(): Boolean {
        // Each status unit counts as minuteStep minutes. For example, with 15, start 2 and end 9
        // is 8 units, 120 minutes, which is over maxReserve 1 (60 minutes).
        return (selectionEnd - selectionStart + 1) * minuteStep > maxReserve * 60
    }

    /**
     * Posted so the reset happens after the new data has been laid out.
     */
    private fun scheduleResetScroll() {
        post {
            (timeRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            (statusRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * Clears only the two indexes; item checked flags are not changed and no duration callback is
     * sent.
     */
    fun resetSelection() {
        this.selectionStart = -1
        this.selectionEnd = -1
    }

    interface OnDurationChangeListener {
        fun onDurationChanged(start: String?, end: String?)
    }

    interface OnRecyclerViewItemClickListener {
        /**
         * True when a time label is tapped, false when a status cell is tapped, in display mode
         * only.
         */
        fun onSelectionModeChanged(selectionMode: Boolean)
    }

    inner class TimeAdapter(data: List<MeetingRoomBean.TimeUnitVo>) :
        r<MeetingRoomBean.TimeUnitVo, BaseViewHolder>(
            R.layout.item_meeting_time_layout,
            data.toMutableList()
        ) {

        /**
         * Width applied to every time item; it is a separate field from timeItemWidth in the outer
         * view.
         */
        var itemWidth = h1.b(35f)
        override fun D(holder: BaseViewHolder, item: MeetingRoomBean.TimeUnitVo) {
            holder.itemView.layoutParams.apply {
                width = itemWidth
            }

            // The last item aligns its text and scale line to the end so the closing time sits at
            // the row's right edge.
            holder.getView<AppCompatTextView>(com.youth.banner.R.id.time).gravity = if (isLastItem(holder)) {
                Gravity.END
            } else {
                Gravity.START
            }

            val scaleLine = holder.getView<View>(R.id.scaleLine)
            val scaleLineParams = scaleLine.layoutParams as LinearLayout.LayoutParams
            scaleLineParams.gravity = if (!isLastItem(holder)) Gravity.START else Gravity.END
            scaleLine.layoutParams = scaleLineParams


            // With labelInterval 2 the labels show at positions 0, 2, 4 and so on, plus the last
            // item whatever its position.
            val labeled: Boolean = holder.adapterPosition % labelInterval == 0 || isLastItem(holder)
            holder.setVisible(com.youth.banner.R.id.time, labeled)
            holder.setText(
                com.youth.banner.R.id.time,
                if (isLastItem(holder)) item.endTimeStr else item.startTimeStr
            )
            holder.setTextColor(com.youth.banner.R.id.time, textColor)
            // Scale lines appear only on labeled items, and only when the showScaleLine attribute
            // is on.
            holder.setVisible(R.id.scaleLine, showScaleLine && labeled)
        }

        private fun isLastItem(holder: BaseViewHolder): Boolean {
            return holder.adapterPosition == itemCount - 1
        }
    }

    /**
     * Maps the selected range to times: with start 2 and end 5 it returns unit 2's startTime and
     * unit 5's endTime, or null when nothing is selected.
     */
    fun getValidSection(): Pair<String, String>? {
        if (selectionStart == -1) {
            // 无预定计划
            return null
        }

        val startTime = timeUnits[selectionStart].startTime
        // A selection with a start and no end falls back to the start unit's own endTime.
        val endTime = if (selectionEnd == -1) {
            timeUnits[selectionStart].endTime
        } else {
            timeUnits[selectionEnd].endTime
        }
        return Pair<String, String>(startTime, endTime)
    }
}
