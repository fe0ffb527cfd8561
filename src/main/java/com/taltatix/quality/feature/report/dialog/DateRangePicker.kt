/*
 * Wraps a year/month/day wheel picker in a custom layout that shows a start and an end date field,
 * and reports a checked range to the listener. show builds the picker, and its layout callback
 * wires the fields and buttons through bindViews. Each wheel change rewrites both fields via
 * onDateSelected, and confirm parses them back in onConfirmClicked before calling the listener.
 * All these steps share the picker field, so dismiss, applyOptions and the field handlers do
 * nothing until show has run.
 */
package com.taltatix.quality.feature.report.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.view.TimePickerView
import com.taltatix.quality.R
import com.pelmeza.basecore.util.DateHelper
import app.ui.ToastUtils2
import app.ui.ViewBindings
import java.util.Calendar
import java.util.Date

class DateRangePicker(
    val context: Context,
    var startDate: Calendar = Calendar.getInstance(),
    var endDate: Calendar = Calendar.getInstance(),
    val listener: OnRangeSelectedListener
) {
    private var picker: TimePickerView? = null
    /**
     * The same pattern both writes and parses the fields, so any text put into them must keep this
     * pattern.
     */
    private val dateFormat = "yyyy.MM.dd"

    fun interface OnRangeSelectedListener {
        fun onRangeSelected(start: Date, end: Date)
    }

    fun show(date: Calendar = Calendar.getInstance()) {
        picker = TimePickerBuilder(context, null).run {
            setDate(date)
            // Only the year, month and day wheels are enabled, and the three time wheels are off.
            setType(booleanArrayOf(true, true, true,false,false,false))
            setLayoutRes(R.layout.quality_layout_date_range_picker, ::onContentViewCreated)
            setTimeSelectChangeListener {
                    selectData ->
                onDateSelected(selectData)
            }
            build()
        }.also {
            it.show()
        }
        // Moves the wheels to startDate once the picker is shown, so the date argument only seeds
        // the build.
        picker?.setDate(startDate)
    }

    fun dismiss() {
        picker?.dismiss()
    }

    fun applyOptions(dismissListener: OnDismissListener? = null) {
        picker?.setOnDismissListener(dismissListener)
    }

    private fun onDateSelected(date: Date) {
        picker?.apply {
            val startDateTextView = findViewById(R.id.tv_start_date) as AppCompatTextView
            val endDateTextView = findViewById(R.id.tv_end_date) as AppCompatTextView
            startDateTextView.text = DateHelper.formatDate(date, dateFormat)
            // The end field is derived rather than picked: it is the selected day with an offset
            // of 6 passed to formatAfterDaysFrom, while the start field is the selected day
            // itself.
            endDateTextView.text = DateHelper.formatAfterDaysFrom(dateFormat, 6, date)
        }
    }

    private fun onContentViewCreated(view: View) {
        bindViews(view)
    }

    private fun bindViews(view: View) {
        val mLLRootView: View = view.findViewById<View>(R.id.ll_root)
        val startTextView = view.findViewById<AppCompatTextView>(R.id.tv_start_date)
        val endTextView = view.findViewById<AppCompatTextView>(R.id.tv_end_date)
        val cancelButton = view.findViewById<TextView>(R.id.tv_cancel)
        val confirmButton = view.findViewById<TextView>(R.id.tv_confirm)
        // The fields first show the constructor's range, and nothing is reported until confirm is
        // pressed.
        startTextView.text = DateHelper.formatDate(startDate.time, dateFormat)
        endTextView.text = DateHelper.formatDate(endDate.time, dateFormat)
        ViewBindings.setClickListener(mLLRootView) {
            // consumes clicks on the root without further action
        }
        startTextView.setOnClickListener {
            selectDateFromField(startTextView)
        }
        // Fires the click handler above once, so the wheels are synced to the start field's text
        // when the layout is built.
        startTextView.performClick()
        cancelButton.setOnClickListener {
            picker?.dismiss()
        }
        confirmButton.setOnClickListener {
            onConfirmClicked(startTextView, endTextView)
        }
    }

    private fun onConfirmClicked(
        startTextView: AppCompatTextView,
        endTextView: AppCompatTextView
    ) {
        // If parseDate returns null, the confirm click throws instead of showing a message.
        val start = DateHelper.parseDate(startTextView.text.toString(), dateFormat) ?: throw IllegalArgumentException()
        // Start may be no later than last Monday and then no later than end; either failure shows
        // a message, keeps the picker open and skips the listener.
        val lastWeekMon = DateHelper.getLastMonday()
        // after() is strict, so a start equal to lastMonday is accepted.
        if (start.after(lastWeekMon.time)) {
            ToastUtils2.showInfo("最晚只能选到上周周一")
            return
        }
        val end = DateHelper.parseDate(endTextView.text.toString(), dateFormat) ?: throw IllegalArgumentException()
        if (start.after(end)) {
            ToastUtils2.showInfo("结束时间不能早于开始时间")
            return
        }
        listener.onRangeSelected(start, end)
    }

    private fun selectDateFromField(startDateTextView: AppCompatTextView) {
        try {
            picker?.apply {
                val start = startDateTextView.text?.toString()?: ""
                // Text that parses to null passes null to setDate, and any exception here is
                // caught and only printed.
                val date = DateHelper.parseDate(start, this@DateRangePicker.dateFormat)?.let { Calendar.getInstance().apply { time = it } }
                setDate(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
