/*
 * Shows a bottom sheet for picking a booking date and a one-hour slot. bindView wires two lists:
 * dates on the left and slots on the right. It then preselects today and fills the slots. Each
 * date tap recomputes the slots for that day, keeping selectedDate in step. A slot tap combines
 * selectedDate with the slot text, reports start and end to the listener, and closes the dialog.
 */
package com.taltatix.ticket.feature.reserve.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.widget.PlaceholderView
import com.taltatix.ticket.R2
import com.taltatix.ticket.databinding.DateTimePickerBinding
import com.taltatix.ticket.feature.reserve.adapter.ReserveNameAdapter
import com.taltatix.ticket.feature.reserve.adapter.ReserveTextAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.DateUtils2
import java.util.Date

/**
 * 预约时间选择对话框
 * @param listener 时间段选择后的回调
 */
class TimeSlotDialog(val listener: OnTimeSelectedListener? = null) :
    BaseBindingBottomDialog<DateTimePickerBinding>() {

    companion object {
        /** 最小预约时间 */
        const val MIN_HOUR = 8

        /** 最大预约时间 */
        const val MAX_HOUR = 20
    }

    /** 日期Adapter */
    private lateinit var mDateAdapter: ReserveNameAdapter

    /** 时间Adapter */
    private lateinit var mTimeAdapter: ReserveTextAdapter

    /**
     * The date strings are computed once, when the dialog object is created. The label is
     * displayed, and the yyyy-MM-dd value is used both for the today check and as the prefix of
     * the reported times.
     */
    val dateList = listOf(
        NameAndValueBean("今天", DateHelper.getCurDateStr("yyyy-MM-dd")),
        NameAndValueBean("明天", DateHelper.getNextDay("yyyy-MM-dd", 1)),
        NameAndValueBean("后天", DateHelper.getNextDay("yyyy-MM-dd", 2)),
    )

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) {
        mViewBinding.ivClose.setOnClickListener { onCloseClick(it) }

        mViewBinding.rvDate.run {
            layoutManager = LinearLayoutManager(requireContext())
            mDateAdapter = ReserveNameAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    onDateItemClick(
                        adapter,
                        view,
                        position
                    )
                }
            }
            adapter = mDateAdapter
        }

        mViewBinding.rvTime.run {
            layoutManager = LinearLayoutManager(requireContext())
            mTimeAdapter = ReserveTextAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    onTimeItemClick(
                        adapter,
                        view,
                        position
                    )
                }
            }
            adapter = mTimeAdapter
        }
        // This call must come after both adapters are assigned, because initData uses the lateinit
        // adapter fields.
        initData()
    }

    private var selectedDate: String? = null

    private fun initData() {
        dateList[0].checkState = true
        mDateAdapter.setList(dateList)
        selectedDate = dateList[0].value
        updateTimeSlots(dateList[0].value)
    }

    /**
     * 更新时间段列表
     * @param dateStr 当前选择的日期值
     */
    private fun updateTimeSlots(dateStr: String) {
        // Only today is limited by the clock. Tomorrow and the day after always get the full 8 to
        // 20 range.
        val currentDate =
            DateUtils2.formatToday("yyyy-MM-dd")
        var minHour = MIN_HOUR
        if (TextUtils.equals(dateStr, currentDate)) {
            // 选择当天时，要求可用时间段大于等于当前时间
            val currentHourOfDay = DateHelper.getHourOfDay(Date())
            // At 6:xx the current hour is below MIN_HOUR, so the limit stays 8. At 14:xx minHour
            // becomes 14, giving slots 14:00-15:00 through 19:00-20:00. From 20:00 onward, minHour
            // is at least 20, so the list is empty.
            if (currentHourOfDay > MIN_HOUR) {
                minHour = currentHourOfDay
            }
        }
        // 生成时间段列表
        val timeSlots = generateTimeSlots(minHour, MAX_HOUR)
        if (timeSlots.isNotEmpty()) {
            mTimeAdapter.setList(timeSlots)
            // 滚动到顶部
            mViewBinding.rvTime.scrollToPosition(0)
        } else {
            // 清空之前日期的时间段，空布局才会显示
            mTimeAdapter.setList(timeSlots)
            // The placeholder is attached only in this branch. The empty list set just before it
            // clears the previous date's slots, so the placeholder can appear.
            mTimeAdapter.setEmptyView(PlaceholderView(requireContext()).apply {
                setErrorMsg("当天无可预约的时间段")
            })
        }
    }

    /** 关闭弹窗 */
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onDateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mDateAdapter.data[position]
        // 更新选中状态
        mDateAdapter.data.forEach {
            it.checkState = false
        }
        mDateAdapter.data[position].checkState = true
        // A full refresh redraws both the old and the new checked rows.
        mDateAdapter.notifyDataSetChanged()
        selectedDate = item.value
        updateTimeSlots(item.value)
    }

    private fun onTimeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mTimeAdapter.data[position]
        // For the slot value "14:00-15:00", startTime is the selected date followed by "
        // 14:00:00". endTime is the selected date followed by the whole " 14:00-15:00" text.
        val arr = item.value.split("-")
        if (arr.isNotEmpty()) {
            val startTime = "$selectedDate ${arr[0]}:00"
            val endTime = "$selectedDate ${item.value}"
            listener?.onTimeSelected(startTime, endTime)
            dismissAllowingStateLoss()
        }
    }

    private fun generateTimeSlots(startHour: Int, endHour: Int): List<NameAndValueBean> {
        val timeSlots = mutableListOf<NameAndValueBean>()
        // If the start is not before the end, the method returns an empty list. That empty result
        // leads the caller to show the placeholder.
        if (startHour >= endHour) {
            return timeSlots
        }
        // The range uses until, so endHour itself never starts a slot. For 8 to 20 the method
        // builds 12 slots, from 08:00-09:00 to 19:00-20:00. The %02d format pads single-digit
        // hours with a leading zero.
        for (hour in startHour until endHour) {
            val start = String.format("%02d", hour)
            val end = String.format("%02d", hour + 1)
            timeSlots.add(NameAndValueBean("$start:00-$end:00", "$start:00-$end:00"))
        }
        return timeSlots
    }

    override fun getHeight(): Int {
        // The sheet takes up half of the screen height.
        return ScreenUtils.screenHeight / 2
    }

    override fun getLayoutRes(): Int = R2.Layout2.date_time_picker

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDimAmount(): Float = 0.55f


    interface OnTimeSelectedListener {
        fun onTimeSelected(start: String, end: String)
    }
}
