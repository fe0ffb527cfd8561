/*
 * Shows a time picker with a custom layout holding start and end labels, so the user can pick a
 * range in timeFormat. show() builds the picker. The layout callback wires the labels and buttons.
 * A wheel-change listener writes each wheel value into whichever label is selected. Confirm
 * re-parses both labels, shows a toast when the start is later than the end, and otherwise passes
 * both dates to listener.
 */
package com.taltatix.baseui.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.baseui.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.view.TimePickerView
import app.ui.ToastUtils2
import java.util.Calendar
import java.util.Date

/**
 * startDate and endDate only seed the labels and the wheel, and selections never write back to
 * them. The typeList flags pick the year, month, day, hour, minute and second wheels in order, so
 * the default shows year and month, matching yyyy-MM.
 */
class DateRangePicker(
    val context: Context,
    var startDate: Calendar = Calendar.getInstance(),
    var endDate: Calendar = Calendar.getInstance(),
    val typeList: BooleanArray = booleanArrayOf(true, true, false, false, false, false),
    val timeFormat: String = "yyyy-MM",
    val listener: DateRangeListener
) {
    /**
     * Null until show() runs. Each show() replaces it with a newly built picker, and every handler
     * reaches the picker through it.
     */
    var pickerView: TimePickerView? = null

    /**
     * Sets the dismiss listener on the picker built so far; before show() the property is null and
     * the call does nothing.
     */
    fun setCustomLayout(customLayout: OnDismissListener? = null) {
        pickerView?.setOnDismissListener(customLayout)
    }

    /**
     * Runs from the layout callback while the picker is built; the labels' isSelected flags set
     * here decide which label the wheel listener in show() updates.
     */
    private fun bindViews(view: View) {
        val start: AppCompatTextView = view.findViewById(R.id.tvStartTime)
        val end: AppCompatTextView = view.findViewById(R.id.tvEndTime)
        val cancel: TextView = view.findViewById(R.id.tvCancel)
        val confirm: TextView = view.findViewById(R.id.tvConfirm)
        start.setText(DateUtils2.formatDate(startDate.time, timeFormat))
        end.setText(DateUtils2.formatDate(endDate.time, timeFormat))
        start.setOnClickListener {
            it.isSelected = true
            end.isSelected = false
            // Moves the wheel to the date in the start label so scrolling continues from it; an
            // exception while parsing is only logged.
            try {
                pickerView?.setDate(DateUtils2.parseCalendar(start.text?.toString() ?: "", timeFormat))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        end.setOnClickListener {
            it.isSelected = true
            start.isSelected = false
            try {
                pickerView?.setDate(DateUtils2.parseCalendar(end.text?.toString() ?: "", timeFormat))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Selects start first, so the first wheel changes go to the start label.
        start.performClick()
        cancel.setOnClickListener {
            pickerView?.dismiss()
        }
        confirm.setOnClickListener {
            // These locals shadow the startDate and endDate properties. Both label texts must
            // parse with timeFormat, or the handler throws.
            val startDate =
                DateUtils2.parseDate(start.text.toString(), timeFormat) ?: throw IllegalArgumentException()
            val endDate =
                DateUtils2.parseDate(end.text.toString(), timeFormat) ?: throw IllegalArgumentException()
            // after() is strict, so an equal start and end pass. A start month later than the end
            // month only shows the toast and skips listener.
            if (startDate.after(endDate)) {
                ToastUtils2.showInfo("结束时间不能早于开始时间")
            } else {
                listener.onDateRangeSelect(startDate, endDate)
            }
            // Runs in both branches, so the picker also closes after the toast.
            pickerView?.dismiss()
        }
    }

    fun show(date: Calendar = Calendar.getInstance()) {
        pickerView = TimePickerBuilder(context, null).setDate(date)
            .setType(typeList)
            .setLayoutRes(R.layout.layout_date_range_picker, CustomListener {
                bindViews(it)
            })
            .setTimeSelectChangeListener(OnTimeSelectChangeListener { selectData ->
                pickerView?.let {
                    val start = it.findViewById(R.id.tvStartTime) as AppCompatTextView
                    val end = it.findViewById(R.id.tvEndTime) as AppCompatTextView
                    // When start is not selected the value goes to end, so after tapping end every
                    // scroll rewrites the end label.
                    if (start.isSelected()) {
                        start.text = DateUtils2.formatDate(selectData, timeFormat)
                    } else {
                        end.text = DateUtils2.formatDate(selectData, timeFormat)
                    }
                }
            })
            .build()
        pickerView?.show()
        // The picker is moved to startDate after show(), whatever date was passed in.
        pickerView?.setDate(startDate)
    }


    /**
     * The dates come from parsing the label texts, so they carry only what timeFormat holds, for
     * example year and month with the default.
     */
    fun interface DateRangeListener {
        fun onDateRangeSelect(startDate: Date, endDate: Date)
    }

}
