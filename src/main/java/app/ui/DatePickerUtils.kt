/*
 * Opens a date picker bounded above by today that starts at the date already in the text view, if
 * it holds one. The pick goes either to the listener or back into the text view.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.widget.TextView

import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.YearMonthDay
import com.pelmeza.basecore.util.DateHelper

import com.taltatix.baseui.widget.wheelpicker.listener.DatePickListener

import java.util.Date

object DatePickerUtils {
@SuppressLint("SetTextI18n")
fun showDatePicker(
    act: Activity,
    textView: TextView,
    listener: DatePickListener? = null
) {
    val currentYear = DateHelper.getYear(Date())
    val currentMonth = DateHelper.getMonth(Date())
    val currentDay = DateHelper.getDayOfMonth(Date())

    val minDay: YearMonthDay?
    val maxDay: YearMonthDay?
    minDay = YearMonthDay()
    maxDay = YearMonthDay(currentYear, currentMonth, currentDay)
    val day = YMDHMSBean(maxDay.year, maxDay.month, maxDay.day)
    val selectDateStr = textView.text
    if (!TextUtils.isEmpty(selectDateStr)) {
        // The text is read as year-month-day split on dashes. If a part is missing or not a
        // number, parsing stops there, the exception is printed, and the remaining fields keep
        // today's values.
        val dates = selectDateStr.split("-")
        try {
            if (dates.isNotEmpty()) {
                day.year = Integer.parseInt(dates[0])
                day.month = Integer.parseInt(dates[1])
                day.day = Integer.parseInt(dates[2])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    val selectedEntity = PickerDialogs.instance.datimeFromBean(day).date
    // The text view's hint serves as the dialog title.
    PickerDialogs.instance.showDatePicker(
        act,
        textView.hint.toString(),
        PickerDialogs.instance.dateFromYearMonthDay(minDay),
        PickerDialogs.instance.dateFromYearMonthDay(maxDay),
        selectedEntity
    ) { year, month, day ->
        listener?.onDatePicked(year, month, day)
            ?: run {
                // Reached only when listener is null. The pick is written back in the dash-joined
                // form the parser above reads, so reopening starts at it.
                textView.text = year.toString() + "-" + month + "-" + day
            }
    }
}
}
