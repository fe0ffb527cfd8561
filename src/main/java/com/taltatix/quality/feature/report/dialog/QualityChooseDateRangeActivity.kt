/*
 * Runs a DateRangePicker as its own screen and returns the chosen range to the caller as result
 * extras. initView turns the optional yyyy-MM-dd extras into calendars, shows the picker and
 * attaches a dismiss listener that finishes the activity. A confirmed range is stored as the
 * result and the picker is then dismissed, which also ends the screen.
 */
package com.taltatix.quality.feature.report.dialog

import com.pelmeza.basecore.util.DateHelper

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.taltatix.quality.R
import app.list.base.BaseActivity
import java.util.Calendar
import java.util.Date

class QualityChooseDateRangeActivity : BaseActivity() {
    var dateRangePicker: DateRangePicker? = null

    override fun getLayoutId(): Int = R.layout.quality_activity_choose_date

    override fun initView() {
        val startDateStr = intent?.getStringExtra(KEY_START_DATE)
        val endDateStr = intent?.getStringExtra(KEY_END_DATE)
        // An absent or unparsable extra, where parseDate gives null, falls back to the current
        // time.
        val startDate = DateHelper.parseDate(startDateStr ?: "", "yyyy-MM-dd")?.let { Calendar.getInstance().apply { time = it } } ?: Calendar.getInstance()
        val endDate = DateHelper.parseDate(endDateStr ?: "", "yyyy-MM-dd")?.let { Calendar.getInstance().apply { time = it } } ?: Calendar.getInstance()
        dateRangePicker = DateRangePicker(this, startDate, endDate, DateRangePicker.OnRangeSelectedListener { s, e ->
            onDatesPicked(
                "yyyy-MM-dd", s, e
            )
            // Dismissing after onDatesPicked has set the result lets the dismiss listener finish
            // the activity with that result in place.
            dateRangePicker?.dismiss()
        }).also {
            it.show()
        }
        // This is attached after show, because applyOptions does nothing while the picker is still
        // null.
        dateRangePicker?.applyOptions {
            onPickerDismissed()
        }
    }

    private fun onPickerDismissed() {
        finish()
    }

    private fun onDatesPicked(dateFormat: String, s: Date, e: Date) {
        val startDate = DateHelper.formatDate(s, dateFormat)
        val endDate = DateHelper.formatDate(e, dateFormat)
        // Dates go back as yyyy-MM-dd, the same pattern initView reads, so a result can be passed
        // to createIntent again.
        Intent().apply {
            putExtra(KEY_START_DATE, startDate)
            putExtra(KEY_END_DATE, endDate)
            setResult(Activity.RESULT_OK, this)
        }
    }

    companion object {
        const val KEY_START_DATE = "key_start_date"
        const val KEY_END_DATE = "key_end_date"
        /**
         * A null argument adds no extra, and initView then opens on the current date.
         */
        fun createIntent(fragment: Fragment, startDate: String? = null, endDate: String? = null): Intent {
            return Intent(fragment.requireContext(), QualityChooseDateRangeActivity::class.java).apply {
                if (startDate != null) {
                    putExtra(KEY_START_DATE, startDate)
                }
                if (endDate != null) {
                    putExtra(KEY_END_DATE, endDate)
                }
            }
        }
    }
}
