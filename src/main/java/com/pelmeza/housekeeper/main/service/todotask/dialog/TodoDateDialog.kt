package com.pelmeza.housekeeper.main.service.todotask.dialog

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.ToastUtils2
import app.ui.base.util.setOnAvoidFastClickListener
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.ext.stringOf
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.databinding.DialogTodoTaskDateBinding
import java.util.Date

/**
 * Holds the filter's state (selectedType, startDate, endDate, dateType). The click handlers change
 * it, and confirm() hands it back. The constructor values only seed the first display.
 */
class TodoDateDialog(
    var selectedType: Int?, var startDate: String?,
    var endDate: String?, var dateType: Int?,
    val listener: OnConfirmListener? = null,
    val dismissListener: DialogInterface.OnDismissListener? = null
) :
    BaseBindingBottomDialog<DialogTodoTaskDateBinding>(), View.OnClickListener {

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
     * Set by showDatePicker so that onActivityResult knows which field a returned date belongs to.
     */
    private var isStartDate = true

    override fun getLayoutRes(): Int {
        return R.layout.dialog_todo_task_date
    }

    private fun confirm() {
        // Reports the fields exactly as they stand. When custom is chosen and no date has been
        // picked, startDate and endDate are still null from reset().
        listener?.onConfirm(selectedType, startDate, endDate, dateType)
        dismissAllowingStateLoss()
    }

    override fun bindView(v: View) {
        mViewBinding.mTvByEndDate.setOnAvoidFastClickListener(this)
        mViewBinding.mTvByCreateDate.setOnAvoidFastClickListener(this)
        mViewBinding.mIvClose.setOnAvoidFastClickListener(this)
        mViewBinding.resetTv.setOnAvoidFastClickListener(this)
        mViewBinding.confirmTv.setOnAvoidFastClickListener(this)
        mViewBinding.mTvToday.setOnAvoidFastClickListener(this)
        mViewBinding.mTvDay3.setOnAvoidFastClickListener(this)
        mViewBinding.mTvDay7.setOnAvoidFastClickListener(this)
        mViewBinding.mTvMonth1.setOnAvoidFastClickListener(this)
        mViewBinding.mTvCustomDate.setOnAvoidFastClickListener(this)
        mViewBinding.mTvStartDate.setOnAvoidFastClickListener(this)
        mViewBinding.mTvEndDate.setOnAvoidFastClickListener(this)

        // A null or unknown selectedType highlights no option. Only TYPE_CUSTOM copies startDate
        // and endDate into the text views, and the ordering checks later compare against those
        // text views.
        when (selectedType) {
            TYPE_TODAY -> {
                mViewBinding.mTvToday.isSelected = true
            }
            TYPE_DAY3 -> {
                mViewBinding.mTvDay3.isSelected = true
            }
            TYPE_DAY7 -> {
                mViewBinding.mTvDay7.isSelected = true
            }
            TYPE_MONTH1 -> {
                mViewBinding.mTvMonth1.isSelected = true
            }
            TYPE_CUSTOM -> {
                mViewBinding.mTvCustomDate.isSelected = true
                mViewBinding.mLLCustomDateLayout.visibility = View.VISIBLE
                mViewBinding.mTvStartDate.setText(startDate)
                mViewBinding.mTvEndDate.setText(endDate)
            }
        }

        // A null or unrecognised dateType falls back to creation date. selectDateBasis writes
        // dateType back, so confirm() never reports null for it.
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
     * Keeps the two basis options mutually exclusive, in both selection and bold typeface, and
     * keeps dateType in step with them.
     */
    private fun selectDateBasis(byEndDate: Boolean) {
        if (byEndDate) {
            dateType = DATE_BY_END
            mViewBinding.mTvByEndDate.isSelected = true
            mViewBinding.mTvByCreateDate.isSelected = false
            mViewBinding.mTvByEndDate.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mViewBinding.mTvByCreateDate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            dateType = DATE_BY_CREATE
            mViewBinding.mTvByEndDate.isSelected = false
            mViewBinding.mTvByCreateDate.isSelected = true
            mViewBinding.mTvByEndDate.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mViewBinding.mTvByCreateDate.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        // Only request code 2 with data is handled. A missing extra becomes an empty string.
        if (requestCode == 2 && data != null) {
            val chooseDate: String = data.getStringExtra("key_choose_date") ?: ""

            if (isStartDate) {
                val endDate = mViewBinding.mTvEndDate.textOf()
                if (!TextUtils.isEmpty(endDate)) {
                    //如果结束时间不为空
                    if (chooseDate.compareTo(endDate) > 0) {
                        //像个开始时间不能大于结束时间
                        ToastUtils2.showInfo("开始日期不能大于结束日期")
                        return
                    }
                }
                this.mViewBinding.mTvStartDate.text = chooseDate
                this.startDate = chooseDate
            } else {
                val startDate = mViewBinding.mTvStartDate.textOf()
                if (!TextUtils.isEmpty(startDate)) {
                    //如果开始时间不为空
                    if (chooseDate.compareTo(startDate) < 0) {
                        //像个开始时间不能大于结束时间
                        ToastUtils2.showInfo("结束日期不能小于开始日期")
                        return
                    }
                }
                this.mViewBinding.mTvEndDate.text = chooseDate
                this.endDate = chooseDate
            }
        }
    }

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
                // reset() must run first. It nulls selectedType, startDate and endDate, so calling
                // it after the assignments below would wipe them out.
                reset()
                mViewBinding.mTvToday.isSelected = true
                this.endDate = DateHelper.formatNow(DateHelper.datePattern)
                // The start date is one day before now, and the end date is today.
                this.startDate = DateHelper.formatAfterDaysFrom(DateHelper.datePattern, -1, Date())
                mViewBinding.mLLCustomDateLayout.visibility = View.GONE
                selectedType = TYPE_TODAY
            }
            R.id.mTvDay3 -> {
                reset()
                mViewBinding.mTvDay3.isSelected = true
                this.endDate = DateHelper.formatNow(DateHelper.datePattern)
                this.startDate = DateHelper.formatAfterDaysFrom(DateHelper.datePattern, -3, Date())
                mViewBinding.mLLCustomDateLayout.visibility = View.GONE
                selectedType = TYPE_DAY3
            }
            R.id.mTvDay7 -> {
                reset()
                mViewBinding.mTvDay7.isSelected = true
                this.endDate = DateHelper.formatNow(DateHelper.datePattern)
                this.startDate =
                    DateHelper.formatEndOfWeekOffset(DateHelper.datePattern, -1, Date())

                mViewBinding.mLLCustomDateLayout.visibility = View.GONE
                selectedType = TYPE_DAY7
            }
            R.id.mTvMonth1 -> {
                reset()
                mViewBinding.mTvMonth1.isSelected = true
                this.endDate = DateHelper.formatNow(DateHelper.datePattern)
                this.startDate =
                    DateHelper.formatEndOfMonthOffset(DateHelper.datePattern, -1, Date())

                mViewBinding.mLLCustomDateLayout.visibility = View.GONE
                selectedType = TYPE_MONTH1
            }
            R.id.mTvCustomDate -> {
                // Clears any preset dates. Until the user picks dates, startDate and endDate stay
                // null.
                reset()
                mViewBinding.mTvCustomDate.isSelected = true
                mViewBinding.mLLCustomDateLayout.visibility = View.VISIBLE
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
     * Returns the dialog to "nothing chosen": no option is highlighted, the custom row is hidden
     * and emptied, and the three fields are null. The date basis (dateType) is not touched.
     */
    private fun reset() {
        mViewBinding.mTvToday.isSelected = false
        mViewBinding.mTvDay3.isSelected = false
        mViewBinding.mTvDay7.isSelected = false
        mViewBinding.mTvMonth1.isSelected = false
        mViewBinding.mTvCustomDate.isSelected = false
        mViewBinding.mTvStartDate.isSelected = false
        mViewBinding.mTvEndDate.isSelected = false
        mViewBinding.mLLCustomDateLayout.visibility = View.GONE
        mViewBinding.mTvStartDate.setText("")
        mViewBinding.mTvEndDate.setText("")
        selectedType = null
        startDate = null
        endDate = null
    }

    private fun showDatePicker(isStartDate: Boolean) {
        this.isStartDate = isStartDate
        val startDate = mViewBinding.mTvStartDate.stringOf()
        val endDate = mViewBinding.mTvEndDate.stringOf()
        // The picker opens on the field's current text. If the text is empty or does not parse
        // with datePattern, it opens on today instead.
        val date = if (isStartDate) startDate else endDate
        val title = if (isStartDate) "开始日期" else "结束日期"
        var currentTime = YMDHMSBean(
            DateHelper.getYear(Date()),
            DateHelper.getMonth(Date()),
            DateHelper.getDayOfMonth(Date())
        )
        if (!TextUtils.isEmpty(date)) {
            val createDate2 = DateHelper.parseDate(date, DateHelper.datePattern)
            createDate2?.let {
                currentTime = YMDHMSBean(
                    DateHelper.getYear(it),
                    DateHelper.getMonth(it),
                    DateHelper.getDayOfMonth(it)
                )
            }

        }
        val selectedDate: DateEntity =
            PickerDialogs.datimeFromBean(currentTime).getDate()

        // The selectable range spans from yearOnFuture(-50) to yearOnFuture(50).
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

    private fun onDatePicked(
        isStartDate: Boolean,
        year: String,
        month: String,
        day: String
    ) {
        // toInt() throws on non-numeric text, so the picker must deliver digits only.
        val dateTime = YMDHMSBean(
            year.toInt(),
            month.toInt(),
            day.toInt()
        ).getYearMonthDay()

        if (isStartDate) {
            val endDate = mViewBinding.mTvEndDate.textOf()
            if (!TextUtils.isEmpty(endDate)) {
                //如果结束时间不为空
                if (dateTime.compareTo(endDate) > 0) {
                    //像个开始时间不能大于结束时间
                    ToastUtils2.showInfo("开始日期不能大于结束日期")
                    return
                }
            }
            this.mViewBinding.mTvStartDate.text = dateTime
            this.startDate = dateTime
        } else {
            val startDate = mViewBinding.mTvStartDate.textOf()
            if (!TextUtils.isEmpty(startDate)) {
                //如果开始时间不为空
                if (dateTime.compareTo(startDate) < 0) {
                    //像个开始时间不能大于结束时间
                    ToastUtils2.showInfo("结束日期不能小于开始日期")
                    return
                }
            }
            this.mViewBinding.mTvEndDate.text = dateTime
            this.endDate = dateTime
        }
    }

    interface OnConfirmListener {
        fun onConfirm(selectedType: Int?, startDate: String?, endDate: String?, dateType: Int?)
    }

    /**
     * Runs on every dismissal, including close and confirm, and only after the base handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
