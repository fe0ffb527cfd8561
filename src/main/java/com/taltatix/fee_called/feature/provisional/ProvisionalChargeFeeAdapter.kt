/*
 * Binds fee line items to rows where amount, duration, remark, dates and duration unit feed back
 * into each item body. Each bind first removes the watchers a recycled row still carries, then
 * attaches new ones and keeps them in view tags keyed by each field's id. Duration edits, date
 * picks and unit changes all lead into updateDateRange, which derives the start and end dates and
 * writes them back to the body. The optional listener hears when a row's data or total changes.
 * When editable is false, the fields are disabled and clicks on dates and unit do nothing.
 */
package com.taltatix.fee_called.feature.provisional

import app.ui.setClickListener
import android.text.TextUtils
import android.text.TextWatcher
import android.text.Editable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeEditBinding
import com.taltatix.fee_called.entity.TimeUnitEnum
import com.taltatix.fee_called.entity.request.ProvisionalChargeFeeItemBody

import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.ext.textValue
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.util.PriceFormatter
import app.ui.hideKeyboardAndClearFocus
import java.util.Date

/**
 * editable switches the whole list between input and read-only display, and act hosts the date and
 * selection dialogs.
 */
class ProvisionalChargeFeeAdapter(
    val editable: Boolean,
    val act: FragmentActivity,
    internal var listener: FeeItemCallback.Listener? = null
) : BaseQuickAdapter<ProvisionalChargeFeeItemBody, BaseDataBindingHolder<FeeEditBinding>>(
    ResourceIds.LayoutIds.provisionalChargeFeeItem, null
) {

    /**
     * Registers these child views with the adapter library so their clicks reach the adapter's
     * child-click listener.
     */
    init {
        addChildClickViewIds(
            com.taltatix.fee_called.R.id.llFeeSubject,
            com.taltatix.fee_called.R.id.llFeeStandard,
            com.taltatix.fee_called.R.id.tvDel
        )
    }

    /**
     * Clearing watchers must come first, because a recycled holder still has watchers bound to the
     * previous item. Without that, the setText calls below would write into that other item's
     * body.
     */
    override fun convert(holder: BaseDataBindingHolder<FeeEditBinding>, item: ProvisionalChargeFeeItemBody) {
        val binding = holder.dataBinding ?: return
        clearWatchers(binding)
        // Read-only rows show the stored values, with the duration computed by
        // DateHelper.getDaysBetween from the two calculated dates.
        if (!editable) {
            binding.tvSubjectName.text = item.chargeName
            binding.tvStartDateNew.text = item.calcStartDate
            binding.tvEndDateNew.text = item.calcEndDate
            binding.etFeeAmount.setText(PriceFormatter.formatAmount(item.balance))
            binding.etRemark.setText(item.remark)
            val duration = DateHelper.getDaysBetween(item.calcStartDate, item.calcEndDate, DateHelper.FORMAT_YMD)
            binding.etFeeDuration.setText(duration.toString())
            binding.tvStandardName.text = item.standardName
        }

        binding.tvSubjectName.text = item.chargeName
        PriceFormatter.setMaxDecimalLength(binding.etFeeAmount, 2)
        // Storing each watcher under its own view's id is what lets clearWatchers find and remove
        // it on the next bind.
        val amountWatcher = AmountWatcher(binding,item, this, holder)
        binding.etFeeAmount.addTextChangedListener(amountWatcher)
        binding.etFeeAmount.setTag(binding.etFeeAmount.id, amountWatcher)

        // Any duration change, including the setText calls made by this class, recomputes the date
        // range.
        val durationWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateDateRange(holder, item)
            }
        }
        binding.etFeeDuration.addTextChangedListener(durationWatcher)
        binding.etFeeDuration.setTag(binding.etFeeDuration.id, durationWatcher)

        binding.llStartDate.setClickListener {
            onStartDateClick(holder, item, it)
        }

        binding.llEndDate.setClickListener {
            onEndDateClick(holder, item, it)
        }

        binding.tvDel.visibility = if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
        binding.tvSwitchDurationUnit.setClickListener {
            onDurationUnitClick(holder, item, it)
        }

        val remarkWatcher = RemarkWatcher(item, this, holder)
        binding.etRemark.addTextChangedListener(remarkWatcher)
        binding.etRemark.setTag(binding.etRemark.id, remarkWatcher)
        // The duration watcher is already attached here, so in editable mode this setText
        // recomputes the dates from defaultDurationValue on every bind.
        if (editable) {
            binding.etFeeDuration.setText( item.defaultDurationValue)
        }

        // Dates and unit stay clickable here because their click handlers check editable
        // themselves.
        binding.etFeeDuration.isEnabled = editable
        binding.etFeeAmount.isEnabled = editable
        binding.etRemark.isEnabled = editable
        binding.line1.visibility = if (editable) View.VISIBLE else View.GONE
        binding.tvDel.visibility = if (editable && holder.layoutPosition != 0) View.VISIBLE else View.GONE
    }

    /**
     * Partial rebind for change payloads. "1" refreshes the subject name, "2" hides the keyboard
     * and clears focus on all three inputs, and "3" refreshes the standard name. Other payloads
     * are ignored, and watchers are left as they are.
     */
    override fun convert(holder: BaseDataBindingHolder<FeeEditBinding>, item: ProvisionalChargeFeeItemBody, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binding = holder.dataBinding ?: return
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it == "1") {
                    binding.tvSubjectName.text = item.chargeName
                } else if (it == "2") {
                    binding.etFeeAmount.hideKeyboardAndClearFocus()
                    binding.etFeeDuration.hideKeyboardAndClearFocus()
                    binding.etRemark.hideKeyboardAndClearFocus()
                }else if (it == "3"){
                    binding.tvStandardName.text = item.standardName
                }
            }
        }
    }

    /**
     * Date pickers open only in editable mode.
     */
    private fun onEndDateClick(holder: BaseDataBindingHolder<FeeEditBinding>, body: ProvisionalChargeFeeItemBody, view: View) {
        if (!editable) {
            return
        }
        showEndDatePicker(holder, body)
    }

    private fun onStartDateClick(holder: BaseDataBindingHolder<FeeEditBinding>, body: ProvisionalChargeFeeItemBody, view: View) {
        if (!editable) {
            return
        }
        showStartDatePicker(holder, body)
    }


    /**
     * The picker opens on the shown start date if it parses with FORMAT_YMD, and on today
     * otherwise. Its selectable bounds come from DateEntity.yearOnFuture(-50) and
     * yearOnFuture(50).
     */
    private fun showStartDatePicker(holder: BaseDataBindingHolder<FeeEditBinding>, body: ProvisionalChargeFeeItemBody) {
        val year = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val day = DateHelper.getDayOfMonth(Date())
        val currentShowDate = holder.dataBinding?.tvStartDateNew?.textValue()
        val bean = if (TextUtils.isEmpty(currentShowDate)) {
            YMDHMSBean(year, month, day)
        } else {
            val date = DateHelper.parseDate(currentShowDate, DateHelper.FORMAT_YMD)
            if (date != null) {
                YMDHMSBean(DateHelper.getYear(date), DateHelper.getMonth(date), DateHelper.getDayOfMonth(date))
            } else {
                YMDHMSBean(year, month, day)
            }
        }
        val selectedEntity = PickerDialogs.datimeFromBean(bean).date

        val startDateEntity = DateEntity.yearOnFuture(-50)
        val endDateEntity = DateEntity.yearOnFuture(50)

        PickerDialogs.showDatePicker(
            act,
            "开始日期",
            startDateEntity,
            endDateEntity,
            selectedEntity
        ) { year, month, day ->
            onStartDatePicked(holder, body, year, month, day)
        }
    }

    /**
     * Stores the picked start in both the body and the label. If a non-empty shown end date sorts
     * before the new start when compared as strings, the end is cleared in both places. If a
     * duration is entered, the range is then recomputed from the new start, which replaces the end
     * label.
     */
    private fun onStartDatePicked(
        holder: BaseDataBindingHolder<FeeEditBinding>,
        body: ProvisionalChargeFeeItemBody,
        year: String,
        month: String,
        day: String
    ) {
        val binding = holder.dataBinding ?: return

        val currentEndShow = holder.dataBinding?.tvEndDateNew?.textValue() ?: ""

        // The picker hands over year, month and day as strings, and toInt() needs each to be
        // numeric.
        val bean = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
        val selectedDate = bean.getYearMonthDay()
        body.calcStartDate = bean.getYearMonthDay()
        binding.tvStartDateNew.text = bean.getYearMonthDay()

        if (!TextUtils.isEmpty(currentEndShow) && selectedDate > currentEndShow) {
            binding.tvEndDateNew.text = ""
            body.calcEndDate = null
        }

        if (!TextUtils.isEmpty(binding.etFeeDuration.textValue())) {
            updateDateRange(holder, body)
        }
    }

    /**
     * Uses the same seeding and bounds as the start picker, but starts from the shown end date.
     */
    private fun showEndDatePicker(holder: BaseDataBindingHolder<FeeEditBinding>, body: ProvisionalChargeFeeItemBody) {
        val year = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val day = DateHelper.getDayOfMonth(Date())
        val currentShowDate = holder.dataBinding?.tvEndDateNew?.textValue()
        val bean = if (TextUtils.isEmpty(currentShowDate)) {
            YMDHMSBean(year, month, day)
        } else {
            val date = DateHelper.parseDate(currentShowDate, DateHelper.FORMAT_YMD)
            if (date != null) {
                YMDHMSBean(DateHelper.getYear(date), DateHelper.getMonth(date), DateHelper.getDayOfMonth(date))
            } else {
                YMDHMSBean(year, month, day)
            }
        }
        val selectedEntity = PickerDialogs.datimeFromBean(bean).date

        val startDateEntity = DateEntity.yearOnFuture(-50)
        val endDateEntity = DateEntity.yearOnFuture(50)
        PickerDialogs.showDatePicker(
            act, "结束日期", startDateEntity, endDateEntity, selectedEntity
        ) { year, month, day ->
            onEndDatePicked(holder, body, year, month, day)
        }
    }

    private fun onEndDatePicked(
        holder: BaseDataBindingHolder<FeeEditBinding>,
        body: ProvisionalChargeFeeItemBody,
        year: String,
        month: String,
        day: String
    ) {
        val binding = holder.dataBinding ?: return

        val currentStartShow = holder.dataBinding?.tvStartDateNew?.textValue() ?: ""

        val bean = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
        val selectedDate = bean.getYearMonthDay()
        body.calcEndDate = bean.getYearMonthDay()

        binding.tvEndDateNew.text = bean.getYearMonthDay()
        // Clearing the duration fires the duration watcher, and updateDateRange returns early on
        // empty text. So the picked end date is kept rather than overwritten by a computed one.
        binding.etFeeDuration.setText("")
        // A shown start date that sorts after the new end date is cleared from both the label and
        // the body.
        if (!TextUtils.isEmpty(currentStartShow) && selectedDate < currentStartShow) {
            binding.tvStartDateNew.text = ""
            body.calcStartDate = null
        }
    }

    /**
     * Offers day, week, month, quarter and year, with the entry whose code matches the item's
     * current unit pre-checked. The dismiss listener later reads whichever entry is checked.
     */
    private fun showDurationUnitPicker(holder: BaseDataBindingHolder<FeeEditBinding>, body: ProvisionalChargeFeeItemBody) {
        val binding = holder.dataBinding ?: return
        val list = listOf(
            TimeUnitEnum.DAY,
            TimeUnitEnum.WEEK,
            TimeUnitEnum.MONTH,
            TimeUnitEnum.QUARTER,
            TimeUnitEnum.YEAR
        ).map { NameAndValueBean(it.textShow, it.code) }.toMutableList()
        list.forEach {
            it.checkState = TextUtils.equals(it.value, body.durationUnit)
        }
        val listener = DurationUnitDismissListener(list, body, binding, this, holder)
        val dialog = SearchSelectDialog(list, true, null, listener, "请选择计费周期", false, false)
        dialog.show(act.supportFragmentManager)
    }

    private fun onDurationUnitClick(holder: BaseDataBindingHolder<FeeEditBinding>, body: ProvisionalChargeFeeItemBody, view: View) {
        if (!editable) {
            return
        }
        showDurationUnitPicker(holder, body)
    }

    // Recomputes the start and end dates from the entered duration and its unit
    internal fun updateDateRange(holder: BaseDataBindingHolder<FeeEditBinding>, body: ProvisionalChargeFeeItemBody) {
        val binding = holder.dataBinding ?: return
        val durationBefore = binding.etFeeDuration.textValue()
        // Empty duration text makes this a no-op: nothing is written to the body and the listener
        // is not called.
        if (TextUtils.isEmpty(durationBefore)) {
            return
        }
        var duration = if (TextUtils.isEmpty(durationBefore)) 0 else durationBefore.toInt()
        // Without a stored start, counting begins today, and a start that fails to parse falls
        // back to the current time.
        var startDateStr = body.calcStartDate ?: DateHelper.getCurDateStr(DateHelper.FORMAT_YMD)
        val startDate = DateHelper.parseDate(startDateStr, DateHelper.FORMAT_YMD) ?: Date()

        // A positive duration adds the unit to the start. DAY passes duration - 1, so a duration
        // of 3 gives offset 2. QUARTER multiplies by three, so 2 quarters reach getNextMonth as 6
        // months. Any unit not listed gives an empty end string.
        val endDateStr = if (duration > 0) {
            when (body.durationUnit) {
                TimeUnitEnum.DAY.code -> {
                    DateHelper.getNextDayNew(DateHelper.FORMAT_YMD, duration - 1, startDate)
                }

                TimeUnitEnum.WEEK.code ->
                    DateHelper.getNextWeek(DateHelper.FORMAT_YMD, duration, startDate)

                TimeUnitEnum.MONTH.code ->
                    DateHelper.getNextMonth(DateHelper.FORMAT_YMD, duration, startDate)

                TimeUnitEnum.QUARTER.code ->
                    DateHelper.getNextMonth(DateHelper.FORMAT_YMD, duration * 3, startDate)

                TimeUnitEnum.YEAR.code ->
                    DateHelper.getNextYear(DateHelper.FORMAT_YMD, duration, startDate)

                else -> ""
            }
        } else {
            // A zero or negative duration sets both start and end to today.
            val today = DateHelper.getCurDateStr(DateHelper.FORMAT_YMD)
            startDateStr = today
            today
        }

        // The labels are set before syncing because syncCalcDates copies the body's dates back
        // from these labels.
        holder.dataBinding?.apply {
            tvStartDateNew.text = startDateStr
            tvEndDateNew.text = endDateStr
        }

        // The HOUR code selects the hour-bearing pattern, and every other unit parses with
        // FORMAT_YMD. The body's dates are replaced only when both strings parse.
        var calcStart = if (body.durationUnit == TimeUnitEnum.HOUR.code) {
            DateUtils2.parseDateWithPattern(startDateStr, DateHelper.FORMAT_YMDH_WITH_HOUR_UNIT)
        } else {
            DateUtils2.parseDateWithPattern(startDateStr, DateHelper.FORMAT_YMD)
        }
        var calcEnd = if (body.durationUnit == TimeUnitEnum.HOUR.code) {
            DateUtils2.parseDateWithPattern(endDateStr, DateHelper.FORMAT_YMDH_WITH_HOUR_UNIT)
        } else {
            DateUtils2.parseDateWithPattern(endDateStr, DateHelper.FORMAT_YMD)
        }
        if (calcStart != null && calcEnd != null) {
            syncCalcDates(calcStart, calcEnd, body, holder)
        }
        // The listener is called after every recompute that passed the empty-duration check, even
        // when the dates did not parse.
        listener?.onPositionChanged(holder.layoutPosition)
    }

    /**
     * Writes the shown labels into the body, or an empty string for a null date. updateDateRange
     * calls this only when both dates are non-null.
     */
    private fun syncCalcDates(
        start: Date?,
        end: Date?,
        body: ProvisionalChargeFeeItemBody,
        holder: BaseDataBindingHolder<FeeEditBinding>
    ) {
        if (start == null) {
            body.calcStartDate = ""
        } else {
            body.calcStartDate = holder.dataBinding?.tvStartDateNew?.textValue()
        }
        if (end == null) {
            body.calcEndDate = ""
        } else {
            body.calcEndDate = holder.dataBinding?.tvEndDateNew?.textValue()
        }
    }

    /**
     * Removes only a TextWatcher stored in a field's tag under that field's own id, and skips
     * fields that have none.
     */
    private fun clearWatchers(binding: FeeEditBinding) {
        listOf(binding.etFeeAmount, binding.etFeeDuration, binding.etRemark).forEach { et ->
            (et.getTag(et.id) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        }
    }

}
