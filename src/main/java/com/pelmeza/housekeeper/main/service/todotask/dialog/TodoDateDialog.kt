/*
 * Bottom sheet for filtering to-do tasks by a time range and by which date the range applies to,
 * creation or end. bindView seeds the selected chip, the custom range and the date basis from the
 * constructor values. Clicks then rewrite the selectedType, startDate, endDate and dateType
 * fields, and confirm hands those four fields to the listener. Preset chips work out both dates
 * from the current time. The custom chip's date fields open a picker whose result goes through
 * onDatePicked, or through onActivityResult, and both refuse a start after the end.
 */
package com.pelmeza.housekeeper.main.service.todotask.dialog

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.YMDHMSBean

import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.databinding.TodoTaskDateDialogBinding
import java.util.Date

/**
 * The constructor arguments act as the dialog's live state, so the listener receives what the user
 * last chose, not the values passed in. Both listeners are optional; with a null listener, confirm
 * only closes the dialog.
 */
class TodoDateDialog(
    var selectedType: Int?, var startDate: String?,
    var endDate: String?, var dateType: Int?,
    val listener: OnConfirmListener? = null,
    val dismissListener: DialogInterface.OnDismissListener? = null
) :
    BaseBindingBottomDialog<TodoTaskDateDialogBinding>(), View.OnClickListener {

    /**
     * selectedType takes TYPE_TODAY through TYPE_CUSTOM (1 to 5) and dateType takes DATE_BY_CREATE
     * or DATE_BY_END (1 or 2). The two sets share the values 1 and 2, so swapping the arguments to
     * the constructor or onConfirm goes unnoticed.
     */
    companion object {
        /**
         *今天
         */
        const val TYPE_TODAY = 1

        /**
         * 近3天
         */
        const val TYPE_DAY3 = 2

        /**
         * 近7天
         */
        const val TYPE_DAY7 = 3

        /**
         * 近一个月
         */
        const val TYPE_MONTH1 = 4

        /**
         * 自定义
         */
        const val TYPE_CUSTOM = 5

        /**
         *按创建时间
         */
        const val DATE_BY_CREATE = 1

        /**
         * 按结束时间
         */
        const val DATE_BY_END = 2
    }

    /**
     * Which field the most recently opened picker targets, so onActivityResult knows whether a
     * returned date is the start or the end.
     */
    private var isStartDate = true

    override fun getLayoutRes(): Int {
        return R.layout.dialog_todo_task_date
    }

    /**
     * Reports the fields as they stand: for a custom range with nothing picked, startDate and
     * endDate are null, while dateType is 1 or 2 once bindView has run.
     */
    private fun confirm() {
        listener?.onConfirm(selectedType, startDate, endDate, dateType)
        dismissAllowingStateLoss()
    }

    override fun bindView(v: View) {
        mViewBinding.byEndDateText.setClickListener(this)
        mViewBinding.byCreateDateText.setClickListener(this)
        mViewBinding.closeImage.setClickListener(this)
        mViewBinding.resetText.setClickListener(this)
        mViewBinding.confirmText.setClickListener(this)
        mViewBinding.todayText.setClickListener(this)
        mViewBinding.day3Text.setClickListener(this)
        mViewBinding.day7Text.setClickListener(this)
        mViewBinding.month1Text.setClickListener(this)
        mViewBinding.customDateText.setClickListener(this)
        mViewBinding.startDateText.setClickListener(this)
        mViewBinding.endDateText.setClickListener(this)

        // A null or unknown selectedType leaves every chip unselected and the custom layout at its
        // layout default.
        when (selectedType) {
            TYPE_TODAY -> {
                mViewBinding.todayText.isSelected = true
            }
            TYPE_DAY3 -> {
                mViewBinding.day3Text.isSelected = true
            }
            TYPE_DAY7 -> {
                mViewBinding.day7Text.isSelected = true
            }
            TYPE_MONTH1 -> {
                mViewBinding.month1Text.isSelected = true
            }
            TYPE_CUSTOM -> {
                mViewBinding.customDateText.isSelected = true
                mViewBinding.customDateLayout.visibility = View.VISIBLE
                mViewBinding.startDateText.setText(startDate)
                mViewBinding.endDateText.setText(endDate)
            }
        }

        // Any dateType other than DATE_BY_END, including null, falls back to creation date, and
        // selectDateBasis writes it back. For example, passing 7 yields DATE_BY_CREATE, so
        // dateType is 1 or 2 from here on.
        when (dateType) {
            DATE_BY_END -> {
                selectDateBasis(true)
            }
            else -> {
                selectDateBasis(false)
            }
        }


    }

    /**
     * Keeps the two basis options mutually exclusive: exactly one is selected and bold, and
     * dateType is updated to match.
     */
    private fun selectDateBasis(byEndDate: Boolean) {
        if (byEndDate) {
            dateType = DATE_BY_END
            mViewBinding.byEndDateText.isSelected = true
            mViewBinding.byCreateDateText.isSelected = false
            mViewBinding.byEndDateText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mViewBinding.byCreateDateText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            dateType = DATE_BY_CREATE
            mViewBinding.byEndDateText.isSelected = false
            mViewBinding.byCreateDateText.isSelected = true
            mViewBinding.byEndDateText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mViewBinding.byCreateDateText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Second entry point for a chosen date, returned by an activity started with request code 2
     * under the key_choose_date extra. The isStartDate field, set by showDatePicker, picks which
     * field is filled, with the same ordering checks as onDatePicked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 2 && data != null) {
            val chooseDate: String = data.getStringExtra("key_choose_date") ?: ""

            if (isStartDate) {
                val endDate = mViewBinding.endDateText.textOf()
                // Dates are compared as strings, which orders them by time only when both use the
                // same year-first, zero-padded pattern. A start equal to the end is accepted
                // because only a strictly greater value is refused.
                if (!TextUtils.isEmpty(endDate)) {
                    //如果结束时间不为空
                    if (chooseDate.compareTo(endDate) > 0) {
                        //像个开始时间不能大于结束时间
                        ToastUtils2.showInfo("开始日期不能大于结束日期")
                        return
                    }
                }
                this.mViewBinding.startDateText.text = chooseDate
                this.startDate = chooseDate
            } else {
                val startDate = mViewBinding.startDateText.textOf()
                // A refused end date leaves both the field and endDate unchanged; an equal date
                // passes because only a strictly smaller value is refused.
                if (!TextUtils.isEmpty(startDate)) {
                    //如果开始时间不为空
                    if (chooseDate.compareTo(startDate) < 0) {
                        //像个开始时间不能大于结束时间
                        ToastUtils2.showInfo("结束日期不能小于开始日期")
                        return
                    }
                }
                this.mViewBinding.endDateText.text = chooseDate
                this.endDate = chooseDate
            }
        }
    }

    /**
     * Dispatches by view id. Each preset branch first calls reset, then selects its chip, sets
     * both dates from the current time, hides the custom layout and records selectedType.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvByEndDate -> {
                selectDateBasis(true)
            }
            R.id.mIvClose -> {
                dismissAllowingStateLoss()
            }
            R.id.mTvByCreateDate -> {
                selectDateBasis(false)
            }
            R.id.resetTv -> {
                reset()
            }
            R.id.confirmTv -> {
                confirm()
            }
            R.id.mTvToday -> {
                reset()
                mViewBinding.todayText.isSelected = true
                this.endDate = DateHelper.formatNow(DateHelper.datePattern)
                // The start date and the end date are both today.
                this.startDate = DateHelper.formatNow(DateHelper.datePattern)
                mViewBinding.customDateLayout.visibility = View.GONE
                selectedType = TYPE_TODAY
            }
            R.id.mTvDay3 -> {
                reset()
                mViewBinding.day3Text.isSelected = true
                this.endDate = DateHelper.formatNow(DateHelper.datePattern)
                // endDate is today and startDate uses an offset of -3 days from now.
                this.startDate = DateHelper.formatAfterDaysFrom(DateHelper.datePattern, -3, Date())
                mViewBinding.customDateLayout.visibility = View.GONE
                selectedType = TYPE_DAY3
            }
            R.id.mTvDay7 -> {
                reset()
                mViewBinding.day7Text.isSelected = true
                this.endDate = DateHelper.formatNow(DateHelper.datePattern)
                // Unlike TYPE_DAY3, the start here is not a plain day offset but comes from
                // DateHelper.formatEndOfWeekOffset with -1; the month branch below does the same
                // with formatEndOfMonthOffset.
                this.startDate =
                    DateHelper.formatEndOfWeekOffset(DateHelper.datePattern, -1, Date())

                mViewBinding.customDateLayout.visibility = View.GONE
                selectedType = TYPE_DAY7
            }
            R.id.mTvMonth1 -> {
                reset()
                mViewBinding.month1Text.isSelected = true
                this.endDate = DateHelper.formatNow(DateHelper.datePattern)
                this.startDate =
                    DateHelper.formatEndOfMonthOffset(DateHelper.datePattern, -1, Date())

                mViewBinding.customDateLayout.visibility = View.GONE
                selectedType = TYPE_MONTH1
            }
            // Sets no dates, since reset has just cleared them; confirming before picking sends a
            // null start and end.
            R.id.mTvCustomDate -> {
                reset()
                mViewBinding.customDateText.isSelected = true
                mViewBinding.customDateLayout.visibility = View.VISIBLE
                selectedType = TYPE_CUSTOM
            }
            R.id.mTvStartDate -> {
                showDatePicker(true)
            }
            R.id.mTvEndDate -> {
                showDatePicker(false)
            }
        }
    }

    /**
     * Clears every chip, both visible custom dates and the three range fields. dateType is left
     * alone, so the chosen basis survives a chip change.
     */
    private fun reset() {
        mViewBinding.todayText.isSelected = false
        mViewBinding.day3Text.isSelected = false
        mViewBinding.day7Text.isSelected = false
        mViewBinding.month1Text.isSelected = false
        mViewBinding.customDateText.isSelected = false
        mViewBinding.startDateText.isSelected = false
        mViewBinding.endDateText.isSelected = false
        mViewBinding.customDateLayout.visibility = View.GONE
        mViewBinding.startDateText.setText("")
        mViewBinding.endDateText.setText("")
        selectedType = null
        startDate = null
        endDate = null
    }

    /**
     * Seeds the picker with the target field's current date. It falls back to today when the field
     * is empty or DateHelper.parseDate returns null.
     */
    private fun showDatePicker(isStartDate: Boolean) {
        this.isStartDate = isStartDate
        val startDate = mViewBinding.startDateText.textOf()
        val endDate = mViewBinding.endDateText.textOf()
        val date = if (isStartDate) startDate else endDate
        val title = if (isStartDate) "开始日期" else "结束日期"
        var currentTime = YMDHMSBean(
            DateHelper.getYear(Date()),
            DateHelper.getMonth(Date()),
            DateHelper.getDayOfMonth(Date())
        )
        if (!TextUtils.isEmpty(date)) {
            val parsedDate = DateHelper.parseDate(date, DateHelper.datePattern)
            parsedDate?.let {
                currentTime = YMDHMSBean(
                    DateHelper.getYear(it),
                    DateHelper.getMonth(it),
                    DateHelper.getDayOfMonth(it)
                )
            }

        }
        val selectedDate: DateEntity =
            PickerDialogs.datimeFromBean(currentTime).getDate()

        // The callback passes the isStartDate argument itself, so this path does not rely on the
        // field that onActivityResult reads.
        PickerDialogs
            .showDatePicker(
                requireActivity(),
                title,
                DateEntity.yearOnFuture(-50),
                DateEntity.yearOnFuture(50),
                selectedDate
            ) { year, month, day ->
                onDatePicked(isStartDate, year, month, day)
            }
    }

    /**
     * Builds the date string from the picker's year, month and day strings through
     * YMDHMSBean.getYearMonthDay. toInt throws NumberFormatException if any part is not numeric.
     */
    private fun onDatePicked(
        isStartDate: Boolean,
        year: String,
        month: String,
        day: String
    ) {
        val dateTime = YMDHMSBean(
            year.toInt(),
            month.toInt(),
            day.toInt()
        ).getYearMonthDay()

        // When a date is refused, a toast is shown and both the field and the stored date keep
        // their previous value.
        if (isStartDate) {
            val endDate = mViewBinding.endDateText.textOf()
            if (!TextUtils.isEmpty(endDate)) {
                //如果结束时间不为空
                if (dateTime.compareTo(endDate) > 0) {
                    //像个开始时间不能大于结束时间
                    ToastUtils2.showInfo("开始日期不能大于结束日期")
                    return
                }
            }
            this.mViewBinding.startDateText.text = dateTime
            this.startDate = dateTime
        } else {
            val startDate = mViewBinding.startDateText.textOf()
            if (!TextUtils.isEmpty(startDate)) {
                //如果开始时间不为空
                if (dateTime.compareTo(startDate) < 0) {
                    //像个开始时间不能大于结束时间
                    ToastUtils2.showInfo("结束日期不能小于开始日期")
                    return
                }
            }
            this.mViewBinding.endDateText.text = dateTime
            this.endDate = dateTime
        }
    }

    /**
     * Receives the dialog state on confirm; every argument may be null except dateType, which
     * bindView has already set to 1 or 2.
     */
    interface OnConfirmListener {
        fun onConfirm(selectedType: Int?, startDate: String?, endDate: String?, dateType: Int?)
    }

    /**
     * Runs the base dismissal first, then the optional external listener, for every way the dialog
     * closes, including close and confirm.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
