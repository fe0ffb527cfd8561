package com.pelmeza.housekeeper.widget.dialog

import android.view.View
import android.view.ViewGroup
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBottomDialog
import com.taltatix.guanjia.R
import e.c.a.e.a_2
import e.c.a.f.f_2
import e.c.a.h.e_2
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * With no listener, confirm only closes the dialog.
 */
class DateTimePickerDialog @JvmOverloads constructor(private val onTimeSelectListener: f_2? = null) : BaseBottomDialog() {
    private lateinit var currentSelectDate: Date
    private lateinit var wheelTime: e_2
    private lateinit var mPickerOptions: a_2

    /**
     * Order matters: the range goes to the wheels first, then A is pulled into that range.
     */
    private fun applyRange() {
        wheelTime.I(mPickerOptions.B, mPickerOptions.C)
        validateRange()
    }

    private fun applyYearRange() {
        wheelTime.M(mPickerOptions.D)
        wheelTime.A(mPickerOptions.E)
    }

    private fun initDate() {

        var year: Int
        var month: Int
        var day: Int
        var hours: Int
        var minute: Int
        var seconds: Int

        val instance = Calendar.getInstance()

        if (mPickerOptions.A == null) {
            instance.timeInMillis = System.currentTimeMillis()
            year = instance[Calendar.YEAR]
            month = instance[Calendar.MONTH]
            day = instance[Calendar.DAY_OF_MONTH]
            hours = instance[Calendar.HOUR_OF_DAY]
            minute = instance[Calendar.MINUTE]
            seconds = instance[Calendar.SECOND]
        } else {
            year = mPickerOptions.A[Calendar.YEAR]
            month = mPickerOptions.A[Calendar.MONTH]
            day = mPickerOptions.A[Calendar.DAY_OF_MONTH]
            hours = mPickerOptions.A[Calendar.HOUR_OF_DAY]
            minute = mPickerOptions.A[Calendar.MINUTE]
            seconds = mPickerOptions.A[Calendar.SECOND]
        }
        wheelTime.H(year, month, day, hours, minute, seconds)
    }

    /**
     * If only one bound is set, A moves to it. If both are set, A is kept only when B <= A <= C
     * (inclusive). Otherwise, including when A is null, A moves to B.
     */
    private fun validateRange() {
        if (mPickerOptions.B == null || mPickerOptions.C == null) {
            if (mPickerOptions.B != null) {
                mPickerOptions.A = mPickerOptions.B
            } else if (mPickerOptions.C != null) {
                mPickerOptions.A = mPickerOptions.C
            }
        } else {
            if (mPickerOptions.A != null) {
                if (mPickerOptions.A.timeInMillis >= mPickerOptions.B.timeInMillis && mPickerOptions.A.timeInMillis <= mPickerOptions.C.timeInMillis) {
                    return
                }
            }

            mPickerOptions.A = mPickerOptions.B
        }
    }

    /**
     * 初始化自定义控件
     */
    private fun initWheelView(layout: ViewGroup) {
        try {
            var type = booleanArrayOf(true, true, true, false, false, false)
            val wheelType = a_2(2)

            wheelType.W = requireContext()
            wheelType.A = Calendar.getInstance()
            wheelType.D = 1900
            wheelType.E = Calendar.getInstance()[Calendar.YEAR]
            wheelType.B = run {
                val calendarTemp = Calendar.getInstance()
                // Months are zero-based, so this is 1 January 1900. The time of day is kept from
                // now.
                calendarTemp[1900, 0] = 1
                calendarTemp
            }

            wheelType.C = run {
                val calendarTemp = Calendar.getInstance()
                // Month 11 is December. For current year Y, the end bound is 31 December Y+1.
                calendarTemp.set(Calendar.getInstance()[Calendar.YEAR] + 1, 11, 31)
                calendarTemp
            }

            mPickerOptions = wheelType

            wheelTime = e_2(layout, type, 17, 21)
            wheelTime.K { updateSelectDate() }

            wheelTime.F(false)

            // With D = 1900 and E = the current year, this check always passes here.
            if (mPickerOptions.D != 0 && mPickerOptions.E != 0 && mPickerOptions.D <= mPickerOptions.E) {
                applyYearRange()
            }

            // B and C are both set above, so only the else branch runs here. The 1900 and 2100
            // limits only apply when one bound is missing.
            if (mPickerOptions.B == null || mPickerOptions.C == null) {
                if (mPickerOptions.B != null) {
                    if (mPickerOptions.B[Calendar.YEAR] < 1900) {
                        throw IllegalArgumentException("The startDate can not as early as 1900")
                    }

                    applyRange()
                } else if (mPickerOptions.C != null) {
                    if (mPickerOptions.C[Calendar.YEAR] > 2100) {
                        throw IllegalArgumentException("The endDate should not be later than 2100")
                    }

                    applyRange()
                } else {
                    applyRange()
                }
            } else {
                if (mPickerOptions.B.timeInMillis > mPickerOptions.C.timeInMillis) {
                    throw IllegalArgumentException("startDate can't be later than endDate")
                }

                applyRange()
            }

            // Must follow applyRange, because validateRange may replace A, and initDate reads A.
            initDate()

            wheelTime.C("年", "月", "日", "时", "分", "秒")
            wheelTime.P(mPickerOptions.N, mPickerOptions.O, mPickerOptions.P, mPickerOptions.Q, mPickerOptions.R, mPickerOptions.S)
            wheelTime.B(7)
            wheelTime.u(mPickerOptions.t0)
            wheelTime.x(mPickerOptions.F)
            wheelTime.y(mPickerOptions.k0)
            wheelTime.z(mPickerOptions.r0)
            wheelTime.D(mPickerOptions.m0)
            wheelTime.O(mPickerOptions.i0)
            wheelTime.N(mPickerOptions.j0)
            wheelTime.s(mPickerOptions.p0)

            // Seeds the selection so confirming without scrolling still delivers the initial date.
            currentSelectDate = e_2.a.parse(wheelTime.q())
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Runs on every wheel change through the callback registered in initWheelView. If parsing
     * fails, the previous date is kept.
     */
    private fun updateSelectDate() {
        try {
            currentSelectDate = e_2.a.parse(wheelTime.q())
        } catch (exception: ParseException) {
            exception.printStackTrace()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.inflate_pickerview_custom_date
    }

    override fun bindView(v: View) {
        initWheelView(v.findViewById(R.id.mTimeLayout))
        val mTvCancel = v.findViewById<View>(R.id.mTvCancel)
        val mTvConfirm = v.findViewById<View>(R.id.mTvConfirm)
        mTvCancel.setOnClickListener { dismissAllowingStateLoss() }
        mTvConfirm.setOnClickListener {
            // Delivers the last successfully parsed date, not a fresh read of the wheels.
            onTimeSelectListener?.a(currentSelectDate)
            dismissAllowingStateLoss()
        }
    }

    override fun getHeight(): Int {
        return ScreenUtils.dp2px(312F)
    }

}
