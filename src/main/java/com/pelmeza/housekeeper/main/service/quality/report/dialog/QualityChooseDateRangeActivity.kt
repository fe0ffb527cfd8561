/*
 * Shows a DateRangeDialog over this activity so the user can pick a start and end date, and
 * returns the range to the caller as an activity result. createIntent builds the launch intent and
 * can pass a preset range as "yyyy-MM-dd" strings. initView parses those strings into the dialog's
 * initial dates. A confirmed selection is formatted with the same pattern, stored with
 * setResult(RESULT_OK), and then the dialog is dismissed and the activity finished. Cancelling
 * finishes without setting a result, so the caller sees Android's default cancelled result.
 */
package com.pelmeza.housekeeper.main.service.quality.report.dialog

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.DateUtils
import com.pelmeza.housekeeper.base.activity.BaseActivity
import java.util.Calendar
import java.util.Date

/**
 * 品质巡检报告:日期范围选择
 */
class QualityChooseDateRangeActivity:BaseActivity() {
    companion object {
        const val START_DATE_KEY = "key_start_date"
        const val END_DATE_KEY = "key_end_date"

        /**
         * A null argument leaves that extra unset, so initView opens the dialog on the current
         * date for that end of the range.
         */
        fun createIntent(fragment: Fragment,startDate:String?=null,endDate:String?=null):Intent{
            val intent = Intent(fragment.requireContext(),QualityChooseDateRangeActivity::class.java)
            startDate?.let {
                intent.putExtra(START_DATE_KEY,startDate)
            }
            endDate?.let {
                intent.putExtra(END_DATE_KEY,endDate)
            }
            return intent
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_choose_date_range
    }

    override fun initView() {
        val startDateStr = intent?.getStringExtra(START_DATE_KEY)
        val endDateStr = intent?.getStringExtra(END_DATE_KEY)
        // A missing extra is parsed as an empty string. Whenever str2Calendar returns null, the
        // current time is used, so the dialog always gets two non-null calendars.
        val startCalendar = DateUtils.str2Calendar(startDateStr?:"","yyyy-MM-dd")?:Calendar.getInstance()
        val endCalendar = DateUtils.str2Calendar(endDateStr?:"","yyyy-MM-dd")?:Calendar.getInstance()

        // The callback formats the chosen Dates with the same pattern used for parsing, so the
        // returned strings can be passed straight back into createIntent.
        dateRangeDialog = DateRangeDialog(this,startCalendar, endCalendar){ startTime: Date, endTime: Date ->
            onDateRangeSelected("yyyy-MM-dd",startTime,endTime)
        }
        dateRangeDialog?.show()
        // Cancelling only finishes the activity. No setResult call is made, so no date extras
        // reach the caller.
        dateRangeDialog?.setOnCancelClickListener {
            onCancelClicked(it)
        }
    }

    /**
     * Stays null until initView runs. It is kept so onDateRangeSelected can dismiss the dialog
     * before the activity finishes.
     */
    var dateRangeDialog: DateRangeDialog?=null

    private fun onDateRangeSelected(timeFormat: String, startDate: Date, endDate: Date) {
        // setResult must run before finish, or the caller receives no dates.
        saveResult(startDate,endDate,timeFormat)
        dateRangeDialog?.dismiss()
        finish()
    }

    private fun onCancelClicked(it: Any?) {
        finish()
    }

    private fun saveResult(startDate: Date, endDate: Date,timeFormat: String) {
        //日期范围结果
        val startDateStr = DateUtils.formatDate(startDate, timeFormat)
        val endDateStr = DateUtils.formatDate(endDate, timeFormat)

        val intent = Intent()
        // The result reuses the input keys, so the caller reads it with START_DATE_KEY and
        // END_DATE_KEY.
        intent.putExtra(START_DATE_KEY,startDateStr)
        intent.putExtra(END_DATE_KEY,endDateStr)

        setResult(Activity.RESULT_OK,intent)
    }
}
