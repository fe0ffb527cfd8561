/*
 * Shows a wheel picker for a single date and returns the picked day to the caller. A caller opens
 * it through start or startFromFragment with a title and an optional preselected date. initView
 * builds the initial selection, sets bounds and opens the dialog. Picking a date finishes with
 * RESULT_OK and the date under KEY_CHOOSE_DATE. Dismissing the dialog without a pick finishes with
 * no result set.
 */
package com.pelmeza.housekeeper.main.comm

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.util.DateHelper
import app.list.base.o
import java.util.Date

class ChooseDateActivity : o() {

    companion object {

        /**
         * Callers match this code in onActivityResult, and it differs from
         * ChooseDateRangeActivity's code 1, so both pickers can report back to the same screen.
         */
        const val REQUEST_CODE = 2

        const val KEY_TITLE = "key_title"
        /**
         * The same key carries the preselected date in and the picked date back out.
         */
        const val KEY_CHOOSE_DATE = "key_choose_date"

        fun start(act: Activity, title: String, chooseDate: String? = null) {
            val intent = Intent(act, ChooseDateActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            chooseDate?.let { intent.putExtra(KEY_CHOOSE_DATE, it) }
            act.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Starting through the fragment sends the result to that fragment's onActivityResult
         * rather than to the hosting activity's.
         */
        fun startFromFragment(fragment: Fragment, title: String, chooseDate: String? = null) {
            val intent = Intent(fragment.requireContext(), ChooseDateActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            chooseDate?.let { intent.putExtra(KEY_CHOOSE_DATE, it) }
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun initStatusBar() {
        statusBar(this, R.color.transparent).P0()
    }

    override fun initView() {
        val title = intent?.getStringExtra(KEY_TITLE) ?: ""
        val chooseDate = intent?.getStringExtra(KEY_CHOOSE_DATE)

        // Today is the fallback selection, used whenever no usable preselected date arrives.
        val year = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val day = DateHelper.getDayOfMonth(Date())
        var ymdhmsBean: YMDHMSBean =
            YMDHMSBean(
                year, month, day
            )
        // A null or empty chooseDate skips parsing. If parseDate returns null, the let block is
        // skipped and today stays selected.
        if (!TextUtils.isEmpty(chooseDate)) {
            val parseDate = DateHelper.parseDate(chooseDate!!, DateHelper.datePattern)
            parseDate?.let {
                ymdhmsBean = YMDHMSBean(
                    DateHelper.getYear(it),
                    DateHelper.getMonth(it),
                    DateHelper.getDayOfMonth(it)
                )
            }

        }

        val date = PickerDialogs.datimeFromBean(ymdhmsBean).date

        // The picker's range runs from yearOnFuture(-50) to yearOnFuture(50).
        val minDate = DateEntity.yearOnFuture(-50)
        val maxDate = DateEntity.yearOnFuture(50)

        PickerDialogs.showDatePicker(
            context = this,
            title = title,
            minDate = minDate,
            maxDate = maxDate,
            selectedDate = date,
            onDismiss = { di: DialogInterface ->
                onPickerDismiss(di)
            },
            onDatePicked = { year: String, month: String, day: String ->
                onDatePicked(year, month, day)
            })
    }

    private fun onPickerDismiss(di: DialogInterface) {
        finish()
    }

    /**
     * The picker passes back text fields, and toInt throws on any that are not numeric. Example:
     * "2024", "3" and "7" become the ints 2024, 3 and 7, and yearMonthDay formats them for the
     * caller.
     */
    private fun onDatePicked(year: String, month: String, day: String) {
        val ymdhmsBean = YMDHMSBean(
            year.toInt(),
            month.toInt(),
            day.toInt()
        )
        returnResult(
            ymdhmsBean.yearMonthDay
        )
    }

    /**
     * Setting the result before finish is what lets the caller receive RESULT_OK together with the
     * date.
     */
    private fun returnResult(chooseDate: String) {
        val returnIntent = Intent()
        returnIntent.putExtra(KEY_CHOOSE_DATE, chooseDate)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_date_range
    }
}
