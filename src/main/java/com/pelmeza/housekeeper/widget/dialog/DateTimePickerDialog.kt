/*
 * Shows a bottom dialog with date wheels built on WheelTime and reports the picked date when the
 * user confirms. bindView first calls initWheelView. That method builds a PickerOptions with fixed
 * bounds, applies the range, which may rewrite the start date, and seeds the wheels from that
 * date. It then styles the wheels and parses their text into currentSelectDate. After that, each
 * wheel change parses the text again. Confirm hands the last parsed date to the listener and
 * dismisses the dialog.
 */
package com.pelmeza.housekeeper.widget.dialog

import android.view.View
import android.view.ViewGroup
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBottomDialog
import com.taltatix.guanjia.R
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.WheelTime
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class DateTimePickerDialog @JvmOverloads constructor(private val onTimeSelectListener: OnTimeSelectListener? = null) : BaseBottomDialog() {
    /**
     * This is assigned only by a successful parse in initWheelView or updateSelectDate. The
     * confirm click reads it.
     */
    private lateinit var currentSelectDate: Date
    private lateinit var wheelTime: WheelTime
    /**
     * This holds the year bounds, the date bounds and the start date. validateRange may overwrite
     * its date.
     */
    private lateinit var mPickerOptions: PickerOptions

    /**
     * Order matters: the range goes to the wheels first, then date is pulled into that range.
     */
    private fun applyRange() {
        wheelTime.setRangDate(mPickerOptions.startDate, mPickerOptions.endDate)
        validateRange()
    }

    /**
     * This is called only when both years are nonzero and startYear <= endYear.
     */
    private fun applyYearRange() {
        wheelTime.setStartYear(mPickerOptions.startYear)
        wheelTime.setEndYear(mPickerOptions.endYear)
    }

    /**
     * Calendar.MONTH is zero-based, and it is passed to setPicker unchanged. Here the date is the
     * Calendar.getInstance() from initWheelView, which lies within the range, so validateRange
     * keeps it and the wheels start at the current day.
     */
    private fun initDate() {

        var year: Int
        var month: Int
        var day: Int
        var hours: Int
        var minute: Int
        var seconds: Int

        val instance = Calendar.getInstance()

        if (mPickerOptions.date == null) {
            instance.timeInMillis = System.currentTimeMillis()
            year = instance[Calendar.YEAR]
            month = instance[Calendar.MONTH]
            day = instance[Calendar.DAY_OF_MONTH]
            hours = instance[Calendar.HOUR_OF_DAY]
            minute = instance[Calendar.MINUTE]
            seconds = instance[Calendar.SECOND]
        } else {
            year = mPickerOptions.date[Calendar.YEAR]
            month = mPickerOptions.date[Calendar.MONTH]
            day = mPickerOptions.date[Calendar.DAY_OF_MONTH]
            hours = mPickerOptions.date[Calendar.HOUR_OF_DAY]
            minute = mPickerOptions.date[Calendar.MINUTE]
            seconds = mPickerOptions.date[Calendar.SECOND]
        }
        wheelTime.setPicker(year, month, day, hours, minute, seconds)
    }

    /**
     * If only one bound is set, date moves to it. If both are set, date is kept only when startDate <= date <= endDate
     * (inclusive). Otherwise, including when date is null, date moves to startDate.
     */
    private fun validateRange() {
        if (mPickerOptions.startDate == null || mPickerOptions.endDate == null) {
            if (mPickerOptions.startDate != null) {
                mPickerOptions.date = mPickerOptions.startDate
            } else if (mPickerOptions.endDate != null) {
                mPickerOptions.date = mPickerOptions.endDate
            }
        } else {
            if (mPickerOptions.date != null) {
                if (mPickerOptions.date.timeInMillis >= mPickerOptions.startDate.timeInMillis && mPickerOptions.date.timeInMillis <= mPickerOptions.endDate.timeInMillis) {
                    return
                }
            }

            mPickerOptions.date = mPickerOptions.startDate
        }
    }

    /**
     * 初始化自定义控件
     */
    private fun initWheelView(layout: ViewGroup) {
        try {
            // The flags follow the same year-to-second order as the labels, so only the year,
            // month and day wheels are shown.
            var type = booleanArrayOf(true, true, true, false, false, false)
            val wheelType = PickerOptions(PickerOptions.TYPE_PICKER_TIME)

            wheelType.context = requireContext()
            wheelType.date = Calendar.getInstance()
            wheelType.startYear = 1900
            // The year wheel stops at the current year, while endDate reaches the last day of the
            // next year.
            wheelType.endYear = Calendar.getInstance()[Calendar.YEAR]
            wheelType.startDate = run {
                val calendarTemp = Calendar.getInstance()
                // This uses Kotlin's indexed set on Calendar.set(year, month, day), giving January
                // 1 of 1900. The time of day stays at the current clock time.
                calendarTemp[1900, Calendar.JANUARY] = 1
                calendarTemp
            }

            wheelType.endDate = run {
                val calendarTemp = Calendar.getInstance()
                // December 31 of the current year + 1, again keeping the current time of day.
                calendarTemp.set(Calendar.getInstance()[Calendar.YEAR] + 1, Calendar.DECEMBER, 31)
                calendarTemp
            }

            mPickerOptions = wheelType

            wheelTime = WheelTime(layout, type, 17, 21)
            // Each scroll parses the wheels again, so currentSelectDate always tracks what is
            // shown, without waiting for confirm.
            wheelTime.setSelectChangeCallback { updateSelectDate() }

            // The wheels show solar dates, not lunar ones.
            wheelTime.setLunarMode(false)

            // With startYear = 1900 and endYear = the current year, this check always passes here.
            if (mPickerOptions.startYear != 0 && mPickerOptions.endYear != 0 && mPickerOptions.startYear <= mPickerOptions.endYear) {
                applyYearRange()
            }

            // startDate and endDate are both set above, so only the else branch runs here. The 1900 and 2100
            // limits only apply when one bound is missing.
            if (mPickerOptions.startDate == null || mPickerOptions.endDate == null) {
                if (mPickerOptions.startDate != null) {
                    if (mPickerOptions.startDate[Calendar.YEAR] < 1900) {
                        throw IllegalArgumentException("The startDate can not as early as 1900")
                    }

                    applyRange()
                } else if (mPickerOptions.endDate != null) {
                    if (mPickerOptions.endDate[Calendar.YEAR] > 2100) {
                        throw IllegalArgumentException("The endDate should not be later than 2100")
                    }

                    applyRange()
                } else {
                    applyRange()
                }
            } else {
                // A throw here, or in the branches above, jumps to the catch below. Every
                // remaining setup step is then skipped, including initDate and the first parse.
                if (mPickerOptions.startDate.timeInMillis > mPickerOptions.endDate.timeInMillis) {
                    throw IllegalArgumentException("startDate can't be later than endDate")
                }

                applyRange()
            }

            // Must follow applyRange, because validateRange may replace date, and initDate reads date.
            initDate()

            wheelTime.setLabels("年", "月", "日", "时", "分", "秒")
            // These appearance values are never set in this class, so the wheels get whatever a
            // new PickerOptions holds.
            wheelTime.setTextXOffset(mPickerOptions.x_offset_year, mPickerOptions.x_offset_month, mPickerOptions.x_offset_day, mPickerOptions.x_offset_hours, mPickerOptions.x_offset_minutes, mPickerOptions.x_offset_seconds)
            // Seven rows of each wheel are visible at once.
            wheelTime.setItemsVisible(7)
            wheelTime.setAlphaGradient(mPickerOptions.isAlphaGradient)
            wheelTime.setCyclic(mPickerOptions.cyclic)
            wheelTime.setDividerColor(mPickerOptions.dividerColor)
            wheelTime.setDividerType(mPickerOptions.dividerType)
            wheelTime.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier)
            wheelTime.setTextColorOut(mPickerOptions.textColorOut)
            wheelTime.setTextColorCenter(mPickerOptions.textColorCenter)
            wheelTime.isCenterLabel(mPickerOptions.isCenterLabel)

            // The wheels' text is parsed back with WheelTime.dateFormat. This gives
            // currentSelectDate a value before any scroll happens.
            currentSelectDate = WheelTime.dateFormat.parse(wheelTime.getTime())
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun updateSelectDate() {
        try {
            currentSelectDate = WheelTime.dateFormat.parse(wheelTime.getTime())
        } catch (exception: ParseException) {
            exception.printStackTrace()
        }
    }

    override fun getLayoutRes(): Int {
        // The layout must contain mTimeLayout, mTvCancel and mTvConfirm, because bindView looks
        // them up.
        return R.layout.inflate_pickerview_custom_date
    }

    override fun bindView(v: View) {
        // This must run before the confirm click can happen, since the click reads the lateinit
        // currentSelectDate.
        initWheelView(v.findViewById(R.id.mTimeLayout))
        val mTvCancel = v.findViewById<View>(R.id.mTvCancel)
        val mTvConfirm = v.findViewById<View>(R.id.mTvConfirm)
        mTvCancel.setOnClickListener { dismissAllowingStateLoss() }
        mTvConfirm.setOnClickListener {
            // The second argument, the view, is always null, so listeners must rely only on the
            // date.
            onTimeSelectListener?.onTimeSelect(currentSelectDate, null)
            dismissAllowingStateLoss()
        }
    }

    override fun getHeight(): Int {
        // The dialog height is a fixed 312dp, converted to pixels for the current screen.
        return ScreenUtils.dp2px(312F)
    }

}
