/*
 * Opens a date-range picker and returns the chosen start and end days to the caller as strings.
 * start or startFromFragment pass optional start and end dates as extras. initView turns these
 * into Calendar values and shows DateRangePicker. On a selection, returnRange formats both dates
 * and stores them as RESULT_OK data under the same keys used for input. The picker's custom-layout
 * callback finishes the activity.
 */
package com.pelmeza.housekeeper.main.comm

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.taltatix.baseui.widget.DateRangePicker
import com.taltatix.guanjia.R
import com.pelmeza.basecore.util.DateUtils2
import app.list.base.BaseActivity
import java.util.Calendar
import java.util.Date

/**
 * - 描述：  选择时间段页面
 */
class ChooseDateRangeActivity : BaseActivity() {

    companion object {
        /**
         * Because this code is private, callers cannot reference the constant and must match the
         * literal 1 in onActivityResult.
         */
        private const val REQUEST_CODE = 1

        const val KEY_START_DATE = "key_start_date"
        const val KEY_END_DATE = "key_end_date"

        fun start(act: Activity, startDate: String? = null, endDate: String? = null) {
            val intent = Intent(act, ChooseDateRangeActivity::class.java)
            startDate?.let { intent.putExtra(KEY_START_DATE, it) }
            endDate?.let { intent.putExtra(KEY_END_DATE, it) }
            act.startActivityForResult(intent, REQUEST_CODE)
        }

        fun startFromFragment(fragment: Fragment, startDate: String? = null, endDate: String? = null) {
            val intent = Intent(fragment.requireContext(), ChooseDateRangeActivity::class.java)
            startDate?.let { intent.putExtra(KEY_START_DATE, it) }
            endDate?.let { intent.putExtra(KEY_END_DATE, it) }
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }

    }

    override fun initView() {
        val startDate: String? = intent?.getStringExtra(KEY_START_DATE)
        val endDate: String? = intent?.getStringExtra(KEY_END_DATE)
        // The output format and the input pattern are the same string, so the dates this screen
        // returns can be passed straight back into start.
        val resultDateFormat = "yyyy-MM-dd"
        val resultDatePattern = "yyyy-MM-dd"
        // Six flags go to the picker, and only the first three are set.
        val types = booleanArrayOf(true, true, true, false, false, false)
        // A missing extra becomes "". If str2Calendar returns null for that or for unparsable
        // text, the current time is used. Example: with only startDate given, end defaults to now.
        val start = DateUtils2.str2Calendar(startDate ?: "", resultDatePattern) ?: Calendar.getInstance()
        val end = DateUtils2.str2Calendar(endDate ?: "", resultDatePattern) ?: Calendar.getInstance()
        DateRangePicker(this, start, end, types, resultDateFormat, object : DateRangePicker.DateRangeListener {
            override fun onDateRangeSelect(start: Date, end: Date) {
                onRangePicked(resultDateFormat, start, end)
            }
        }).apply {
            show()
            // This is registered after show(). The callback ignores its argument and only finishes
            // the activity.
            setCustomLayout {
                onRangeCancelled(it)
            }
        }


    }

    private fun onRangePicked(format: String, start: Date, end: Date) {
        returnRange(start, end, format)
    }

    private fun onRangeCancelled(it: Any?) {
        finish()
    }

    /**
     * Both dates are formatted with the pattern given at the picker's creation, then stored as the
     * result that the caller receives once this activity finishes.
     */
    private fun returnRange(start: Date, end: Date, format: String) {
        val startDate = DateUtils2.formatDate(start, format)
        val endDate = DateUtils2.formatDate(end, format)
        val returnIntent = Intent()
        returnIntent.putExtra(KEY_START_DATE, startDate)
        returnIntent.putExtra(KEY_END_DATE, endDate)
        setResult(RESULT_OK, returnIntent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_date_range
    }
}
