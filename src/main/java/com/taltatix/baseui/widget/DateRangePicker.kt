package com.taltatix.baseui.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.baseui.R
import e.c.a.d.b_2
import e.c.a.h.c_2
import app.ui.ToastUtils2
import java.util.Calendar
import java.util.Date

/**
 * Both text fields are parsed back with timeFormat on confirm, so the format must round-trip
 * through DateUtils2.
 */
class DateRangePicker(
    val context: Context,
    var startDate: Calendar = Calendar.getInstance(),
    var endDate: Calendar = Calendar.getInstance(),
    val typeList: BooleanArray = booleanArrayOf(true, true, false, false, false, false),
    val timeFormat: String = "yyyy-MM",
    val listener: DateRangeListener
) {
    var pickerView: c_2? = null

    fun setCustomLayout(customLayout: e.c.a.f.c_2? = null) {
        pickerView?.v(customLayout)
    }

    private fun bindViews(view: View) {
        val start: AppCompatTextView = view.findViewById(R.id.tvStartTime)
        val end: AppCompatTextView = view.findViewById(R.id.tvEndTime)
        val cancel: TextView = view.findViewById(R.id.tvCancel)
        val confirm: TextView = view.findViewById(R.id.tvConfirm)
        start.setText(DateUtils2.formatDate(startDate.time, timeFormat))
        end.setText(DateUtils2.formatDate(endDate.time, timeFormat))
        // The selected flag decides which field receives the value picked in show(). If parsing
        // fails, the error is logged and the picker keeps its current position.
        start.setOnClickListener {
            it.isSelected = true
            end.isSelected = false
            try {
                pickerView?.I(DateUtils2.parseCalendar(start.text?.toString() ?: "", timeFormat))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        end.setOnClickListener {
            it.isSelected = true
            start.isSelected = false
            try {
                pickerView?.I(DateUtils2.parseCalendar(end.text?.toString() ?: "", timeFormat))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Start begins selected, so the first change goes to the start field.
        start.performClick()
        cancel.setOnClickListener {
            pickerView?.f()
        }
        // Text that no longer parses throws IllegalArgumentException out of this click. Equal
        // dates pass, because after() is false. When start is after end, a toast is shown and the
        // listener is not called. The picker closes in both cases.
        confirm.setOnClickListener {
            val startDate =
                DateUtils2.parseDate(start.text.toString(), timeFormat) ?: throw IllegalArgumentException()
            val endDate =
                DateUtils2.parseDate(end.text.toString(), timeFormat) ?: throw IllegalArgumentException()
            if (startDate.after(endDate)) {
                ToastUtils2.showInfo("结束时间不能早于开始时间")
            } else {
                listener.onRangeSelected(startDate, endDate)
            }
            pickerView?.f()
        }
    }

    fun show(date: Calendar = Calendar.getInstance()) {
        pickerView = b_2(context, null).l(date)
            .K(typeList)
            .s(R.layout.layout_date_range_picker) {
                bindViews(it)
            }
            .F { selectData ->
                pickerView?.let {
                    val start = it.i(R.id.tvStartTime) as AppCompatTextView
                    val end = it.i(R.id.tvEndTime) as AppCompatTextView
                    if (start.isSelected()) {
                        start.text = DateUtils2.formatDate(selectData, timeFormat)
                    } else {
                        end.text = DateUtils2.formatDate(selectData, timeFormat)
                    }
                }
            }
            .b()
        pickerView?.x()
        // The picker is moved to startDate after x(), whatever date was passed in.
        pickerView?.I(startDate)
    }


    interface DateRangeListener {
        fun onRangeSelected(startDate: Date, endDate: Date)
    }

}
