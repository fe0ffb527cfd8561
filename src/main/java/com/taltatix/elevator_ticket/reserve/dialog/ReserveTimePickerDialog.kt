/*
 * Lets the user choose today, tomorrow or the day after, then a one-hour slot from 08:00 to 20:00,
 * and hands the chosen start and end strings to the listener before closing. bindView wires both
 * lists and then calls initData, which checks today and fills its slots. A date tap rechecks the
 * date list, stores selectedDate and rebuilds the slots through updateTimeSlots and
 * buildTimeSlots. A time tap reads selectedDate, so the slot strings always carry the last checked
 * date.
 */
package com.taltatix.elevator_ticket.reserve.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.taltatix.baseui.widget.PlaceholderView
import com.taltatix.elevator_ticket.R2
import com.taltatix.elevator_ticket.databinding.AbstractTimePickerBinding
import com.taltatix.elevator_ticket.reserve.adapter.CheckableNameAdapter
import com.taltatix.elevator_ticket.reserve.adapter.PlainNameAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.DateUtils2
import java.util.Date

class ReserveTimePickerDialog(val timeSelectedListener: OnReserveTimeSelectedListener? = null) :
    BaseBindingBottomDialog<AbstractTimePickerBinding>() {

    companion object {
        /**
         * Slots start from these hours; END_HOUR is exclusive as a start, so the last slot is
         * 19:00-20:00.
         */
        const val DEFAULT_START_HOUR = 8  // 默认起始时间
        const val END_HOUR = 20  // 结束时间
    }

    /**
     * Evaluated when the dialog object is constructed, so the three dates stay fixed even if the
     * dialog stays open past midnight.
     */
    val dateOptions: List<NameAndValueBean> = listOf(
        NameAndValueBean("今天", DateHelper.getCurDateStr("yyyy-MM-dd")),
        NameAndValueBean("明天", DateHelper.getNextDay("yyyy-MM-dd", 1)),
        NameAndValueBean("后天", DateHelper.getNextDay("yyyy-MM-dd", 2))
    )

    private var selectedDate: String? = null
    private lateinit var dateAdapter: CheckableNameAdapter
    private lateinit var timeAdapter: PlainNameAdapter

    override fun getHeight(): Int {
        return ScreenUtils.screenHeight / 2  // 高度为屏幕一半
    }

    override fun getLayoutRes(): Int {
        return R2.LayoutIds.abstract_time_picker
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM // 设置为底部
    }

    override fun getDimAmount(): Float {
        return 0.55f  // 设置背景透明度
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) {
        mViewBinding.imageClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mViewBinding.dateList.layoutManager = LinearLayoutManager(requireContext())
        dateAdapter = CheckableNameAdapter()
        dateAdapter.setOnItemClickListener { _, _, position ->
            val dateBean = dateAdapter.data[position]
            // Single selection: every row is cleared before the tapped one is checked, so the
            // whole list is refreshed.
            dateAdapter.data.forEach { it.checkState = false }
            dateAdapter.data[position].checkState = true // 确保在点击时更新选中状态
            dateAdapter.notifyDataSetChanged()
            selectedDate = dateBean.value
            updateTimeSlots(dateBean.value)
        }
        mViewBinding.dateList.adapter = dateAdapter
        mViewBinding.timeList.layoutManager = LinearLayoutManager(requireContext())
        timeAdapter = PlainNameAdapter()
        timeAdapter.setOnItemClickListener { _, _, position ->
            val timeBean = timeAdapter.data[position]
            // A value such as 09:00-10:00 splits into 09:00 and 10:00. With date D the listener
            // gets start D 09:00:00 and end D 09:00-10:00, since the end uses the whole value.
            val valueStartList = timeBean.value.split("-")
            if (valueStartList.isNotEmpty()) {
                val selectedStartTime = valueStartList[0]
                val selectedStartTimeF = "$selectedDate $selectedStartTime:00"
                val selectedEndTime = "$selectedDate ${timeBean.value}"
                timeSelectedListener?.onTimeSelected(selectedStartTimeF, selectedEndTime)
                dismissAllowingStateLoss()
            }
        }
        mViewBinding.timeList.adapter = timeAdapter
        initData()
    }

    private fun updateTimeSlots(date: String) {
        val today = DateUtils2.formatToday("yyyy-MM-dd")
        // On today the start is the current hour when it is later than 8, so at 14:35 it is 14 and
        // six slots from 14:00-15:00 to 19:00-20:00 remain; other days start at 8.
        var startHour = if (TextUtils.equals(date, today)) {
            val currentHour = DateHelper.getHourOfDay(Date())
            if (currentHour > DEFAULT_START_HOUR) currentHour else DEFAULT_START_HOUR
        } else DEFAULT_START_HOUR
        val timeSlots = buildTimeSlots(startHour, END_HOUR)
        timeAdapter.setList(timeSlots)
        // From 20:00 on, today has no slots, and a placeholder message is shown instead of the
        // list.
        if (timeSlots.isNotEmpty()) {
            mViewBinding.timeList.scrollToPosition(0)
        } else {
            val emptyView = PlaceholderView(requireContext())
            emptyView.setErrorMsg("当天无可预约的时间段")
            timeAdapter.setEmptyView(emptyView)
        }
    }

    private fun initData() {
        // Checks today on the shared bean so the first row appears selected before any tap.
        dateOptions[0].checkState = true
        dateAdapter.setList(dateOptions)
        selectedDate = dateOptions[0].value
        updateTimeSlots(dateOptions[0].value)
    }

    private fun buildTimeSlots(startHour: Int, endHour: Int): List<NameAndValueBean> {
        val timeSlots = mutableListOf<NameAndValueBean>()
        // An empty range yields no slots; otherwise there is one zero-padded slot per hour, so 8
        // to 20 gives twelve, 08:00-09:00 through 19:00-20:00.
        if (startHour >= endHour) return mutableListOf()
        var currentHour = startHour
        while (currentHour < endHour) {
            val nextHour = currentHour + 1
            val time = String.format("%02d", currentHour)
            val formattedTime = String.format("%02d", nextHour)
            val timeRange = "$time:00-$formattedTime:00"
            timeSlots.add(NameAndValueBean(timeRange, timeRange))
            currentHour = nextHour
        }
        return timeSlots
    }

    interface OnReserveTimeSelectedListener {
        fun onTimeSelected(start: String, end: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
