/*
 * Shows a full-height filter panel that edits the shared record-list filter held in
 * recordListParams of the activity-scoped view model, writing each choice straight into that
 * object as the user taps. initView sets the labels by taskType and wires the listeners, and
 * initData then copies the current params into the views. The quick ranges (7, 15 or 30 days), the
 * manual start/end date pair and the normal/abnormal result toggle are kept consistent with each
 * other: picking a quick range clears both dates, and picking a date clears the quick range.
 * Confirm requires both dates or neither, turns a quick range into concrete dates, appends
 * day-boundary times, calls the listener and then dismisses.
 */
package com.taltatix.engineering.feature.record.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.engineering.R2
import com.taltatix.engineering.binding.InspectionFilterBinding
import com.taltatix.engineering.feature.record.InspectionRecordListViewModel
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.entity.YearMonthDay
import com.pelmeza.basecore.util.DateHelper
import app.ui.ToastUtils2
import java.util.Date

/**
 * taskType "1" selects the inspection labels and shows the result group; any other value, null
 * included, selects the maintenance labels. onConfirmClickListener gets the confirm view only
 * after confirm has finished writing the params.
 */
class InspectionRecordFilterDialog(val taskType: String?, var onConfirmClickListener: View.OnClickListener? = null) : DialogFragment(), View.OnClickListener {
    private lateinit var mViewBinding: InspectionFilterBinding
    /**
     * Shared with the hosting activity, so changes made to recordListParams.value here are seen by
     * the list screen with no copying back.
     */
    private val viewModel: InspectionRecordListViewModel by activityViewModels()
    /**
     * Appended to startAt by confirm, and appended to a picked start date before it is compared
     * with endAt in showDatePicker.
     */
    val startOfDayTime = "00:00:00"
    /**
     * Appended to endAt by confirm, and appended to a picked end date before it is compared with
     * startAt in showDatePicker.
     */
    val endOfDayTime = "23:59:59"

    /**
     * Gives taskType "", which takes the maintenance branch of initView, and no confirm listener.
     */
    constructor() : this("", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R2.style.FilterDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = InspectionFilterBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewBinding.unbind()
    }

    /**
     * The window is sized here because the dialog window exists by onStart; it spans the full
     * screen width and height and is anchored top-end.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCanceledOnTouchOutside(true)
            it.window?.let { window ->
                val point = DensityUtil.getScreenSize(window)
                // Index 0 of the returned array is taken as the width.
                val screenWidth = point[0]
                window.setGravity(Gravity.END or Gravity.TOP)
                window.setWindowAnimations(R2.style.FilterDialogAnimation)
                window.setLayout(
                    screenWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    /**
     * initView must run first: it attaches the date watchers, so the texts that initData sets also
     * update the date fields' selected state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // TextUtils.equals accepts null, so a null taskType falls to the else branch instead of
        // throwing.
        if (TextUtils.equals(taskType, "1")) {
            mViewBinding.commTitle.title = "巡检记录筛选"
            mViewBinding.idInspectionDate.text = "巡检时间"
            mViewBinding.mGroupInspectionResult.visibility = View.VISIBLE
        } else {
            mViewBinding.commTitle.title = "维保记录筛选"
            mViewBinding.idInspectionDate.text = "维保时间"
            mViewBinding.mGroupInspectionResult.visibility = View.GONE
        }
        mViewBinding.commTitle.backView.setOnClickListener {
            dismissOnBack(it)
        }
        setClickListeners(
            mViewBinding.mTvReset,
            mViewBinding.mTvConfirm,
            mViewBinding.mTvRecent7Days,
            mViewBinding.mTvRecent15Days,
            mViewBinding.mTvRecent30Days,
            mViewBinding.mTvStartDays,
            mViewBinding.mTvEndDays,
            mViewBinding.mTvUnUsual,
            mViewBinding.mTvNormal)
        mViewBinding.mTvStartDays.addTextChangedListener(StartDaysWatcher(mViewBinding))
        mViewBinding.mTvEndDays.addTextChangedListener(EndDaysWatcher(mViewBinding))
    }

    private fun initData() {
        // The return leaves initData, so with no params the views keep their layout defaults.
        viewModel.recordListParams.value.let { params ->
            if (params == null) {
                return
            }
            updateResultState()
            // A stored quick range wins over dates, and applyRecentDays also clears startAt and
            // endAt in the params.
            if (params.recentDayCount != null) {
                applyRecentDays(params.recentDayCount!!)
            } else {
                if (!TextUtils.isEmpty(params.startAt)) {
                    try {
                        // The stored value is reformatted through DateHelper's date and date-time
                        // patterns; if parsing fails, the trace is printed and the text stays
                        // unchanged.
                        mViewBinding.mTvStartDays.text = DateHelper.convertFormatFrom(
                            params.startAt,
                            DateHelper.datePattern,
                            DateHelper.dateTimePattern
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (!TextUtils.isEmpty(params.endAt)) {
                    try {
                        mViewBinding.mTvEndDays.text = DateHelper.convertFormatFrom(
                            params.endAt,
                            DateHelper.datePattern,
                            DateHelper.dateTimePattern
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun setClickListeners(vararg views: View) {
        for (v in views) {
            v.setOnClickListener(this)
        }
    }

    /**
     * Derives both result buttons from inspectionResult alone: true selects normal, false selects
     * unusual, and null selects neither, so the two are never selected together.
     */
    private fun updateResultState() {
        val params = viewModel.recordListParams.value
        if (params?.inspectionResult != null) {
            if (params.inspectionResult!!) {
                mViewBinding.mTvNormal.isSelected = true
                mViewBinding.mTvUnUsual.isSelected = false
            } else {
                mViewBinding.mTvNormal.isSelected = false
                mViewBinding.mTvUnUsual.isSelected = true
            }
        } else {
            mViewBinding.mTvUnUsual.isSelected = false
            mViewBinding.mTvNormal.isSelected = false
        }
    }

    /**
     * With null, it deselects all three quick buttons and clears recentDayCount but leaves the
     * dates alone. With a number, it stores the count, clears both dates in the params and in the
     * views (the watchers then deselect the date fields), and selects only the matching button. A
     * value other than 7, 15 or 30 is still stored but selects no button.
     */
    private fun applyRecentDays(days: Int?) {
        if (days == null) {
            mViewBinding.mTvRecent7Days.isSelected = false
            mViewBinding.mTvRecent15Days.isSelected = false
            mViewBinding.mTvRecent30Days.isSelected = false
            viewModel.recordListParams.value?.recentDayCount = null
            return
        }
        viewModel.recordListParams.value?.let { params ->
            params.recentDayCount = days
            // 清空日期
            params.startAt = null
            params.endAt = null
        }
        mViewBinding.mTvStartDays.text = ""
        mViewBinding.mTvEndDays.text = ""
        when (days) {
            7 -> {
                mViewBinding.mTvRecent7Days.isSelected = true
                mViewBinding.mTvRecent15Days.isSelected = false
                mViewBinding.mTvRecent30Days.isSelected = false
            }
            15 -> {
                mViewBinding.mTvRecent7Days.isSelected = false
                mViewBinding.mTvRecent15Days.isSelected = true
                mViewBinding.mTvRecent30Days.isSelected = false
            }
            30 -> {
                mViewBinding.mTvRecent7Days.isSelected = false
                mViewBinding.mTvRecent15Days.isSelected = false
                mViewBinding.mTvRecent30Days.isSelected = true
            }
            else -> {
                mViewBinding.mTvRecent7Days.isSelected = false
                mViewBinding.mTvRecent15Days.isSelected = false
                mViewBinding.mTvRecent30Days.isSelected = false
            }
        }
    }

    /**
     * The picker allows dates from one year before today up to today and opens on today.
     */
    private fun showDatePicker(isStart: Boolean) {
        val currentYear = DateHelper.getYear(Date())
        val currentMonth = DateHelper.getMonth(Date())
        val currentDay = DateHelper.getDayOfMonth(Date())
        val startDate = YearMonthDay(currentYear - 1, currentMonth, currentDay)
        val selectedDate = YearMonthDay(currentYear, currentMonth, currentDay)
        val minDate = PickerDialogs.dateFromYearMonthDay(startDate)
        val maxDate = PickerDialogs.dateFromYearMonthDay(selectedDate)
        val currentDate = PickerDialogs.dateFromYearMonthDay(selectedDate)
        PickerDialogs.showDatePicker(requireActivity(), if (isStart) "开始日期" else "结束日期", minDate, maxDate, currentDate) { year, month, dayOfMonth ->
            val selectedDateString = "$year-$month-$dayOfMonth"
            viewModel.recordListParams.value?.let { params ->
                if (isStart) {
                    // The picked start date gets the start-of-day suffix and is rejected if the
                    // stored endAt sorts before it. endAt may or may not already carry a time
                    // suffix, depending on whether confirm has run.
                    if (!TextUtils.isEmpty(params.endAt) && params.endAt!!.compareTo("$selectedDateString $startOfDayTime") < 0) {
                        ToastUtils2.showInfo("开始时间不能大于终止时间")
                        return@showDatePicker
                    }
                    mViewBinding.mTvStartDays.text = selectedDateString
                    params.startAt = selectedDateString
                    // A manual date replaces any quick range, so the quick range is cleared; the
                    // other stored date is kept.
                    applyRecentDays(null)
                } else {
                    // Mirror of the start check: the picked end date gets the end-of-day suffix
                    // and is rejected if the stored startAt sorts after it.
                    if (!TextUtils.isEmpty(params.startAt) && params.startAt!!.compareTo("$selectedDateString $endOfDayTime") > 0) {
                        ToastUtils2.showInfo("终止时间不能小于开始时间")
                        return@showDatePicker
                    }
                    mViewBinding.mTvEndDays.text = selectedDateString
                    params.endAt = selectedDateString
                    applyRecentDays(null)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R2.id.mTvConfirm -> {
                confirm(v)
            }
            R2.id.mTvReset -> {
                // After the params are reset, the views are refreshed from them. updateResultState
                // reads the reset result, applyRecentDays(null) clears the quick range, and
                // emptying the texts deselects the date fields through the watchers.
                viewModel.recordListParams.value?.reset()
                updateResultState()
                applyRecentDays(null)
                mViewBinding.mTvStartDays.text = ""
                mViewBinding.mTvEndDays.text = ""
            }
            R2.id.mTvRecent7Days -> {
                mViewBinding.mTvRecent7Days.isSelected = !mViewBinding.mTvRecent7Days.isSelected
                applyRecentDays(7)
            }
            R2.id.mTvRecent15Days -> {
                mViewBinding.mTvRecent15Days.isSelected = !mViewBinding.mTvRecent15Days.isSelected
                applyRecentDays(15)
            }
            R2.id.mTvRecent30Days -> {
                mViewBinding.mTvRecent30Days.isSelected = !mViewBinding.mTvRecent30Days.isSelected
                applyRecentDays(30)
            }
            R2.id.mTvStartDays -> {
                showDatePicker(true)
            }
            R2.id.mTvEndDays -> {
                showDatePicker(false)
            }
            R2.id.mTvUnUsual -> {
                // Example: if normal was selected (inspectionResult true), tapping unusual stores
                // false, and updateResultState then turns normal off and unusual on.
                mViewBinding.mTvUnUsual.isSelected = !mViewBinding.mTvUnUsual.isSelected
                if (mViewBinding.mTvUnUsual.isSelected) {
                    viewModel.recordListParams.value?.inspectionResult = false
                } else {
                    viewModel.recordListParams.value?.inspectionResult = null
                }
                updateResultState()
            }
            R2.id.mTvNormal -> {
                mViewBinding.mTvNormal.isSelected = !mViewBinding.mTvNormal.isSelected
                if (mViewBinding.mTvNormal.isSelected) {
                    viewModel.recordListParams.value?.inspectionResult = true
                } else {
                    viewModel.recordListParams.value?.inspectionResult = null
                }
                updateResultState()
            }
        }
    }

    private fun dismissOnBack(view: View) {
        // dismissAllowingStateLoss does not throw if the host has already saved its state.
        dismissAllowingStateLoss()
    }

    /**
     * If the params are null, nothing is written and the dialog stays open.
     */
    private fun confirm(v: View) {
        viewModel.recordListParams.value?.let { params ->
            if (!TextUtils.isEmpty(params.startAt) && TextUtils.isEmpty(params.endAt)) {
                ToastUtils2.showInfo("请选择终止时间")
                return
            }
            if (!TextUtils.isEmpty(params.endAt) && TextUtils.isEmpty(params.startAt)) {
                ToastUtils2.showInfo("请选择开始时间")
                return
            }
            // A quick range becomes concrete dates here: endAt is today and startAt is `days` days
            // earlier, for example 7 gives a start one week back.
            if (params.recentDayCount != null) {
                val days = params.recentDayCount!!
                params.endAt = DateHelper.formatNow(DateHelper.datePattern)
                params.startAt = DateHelper.formatAfterDays(DateHelper.datePattern, -days)
            }
            // The contains check stops a second suffix from being added when confirm runs again on
            // params that were already confirmed, since they persist in the shared view model.
            if (!TextUtils.isEmpty(params.startAt) && !params.startAt!!.contains(startOfDayTime)) {
                params.startAt = params.startAt + " " + startOfDayTime
            }
            if (!TextUtils.isEmpty(params.endAt) && !params.endAt!!.contains(endOfDayTime)) {
                params.endAt = params.endAt + " " + endOfDayTime
            }
            // The listener runs after the params are final, so it sees the complete date-time
            // range.
            onConfirmClickListener?.onClick(v)
            dismissAllowingStateLoss()
        }
    }


    /**
     * Mirrors non-empty text into the start field's selected state, so every path that sets the
     * text (initData, picker, reset, applyRecentDays) also updates its highlight.
     */
    private class StartDaysWatcher(private val binding: InspectionFilterBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            binding.mTvStartDays.isSelected = !TextUtils.isEmpty(s)
        }
    }

    /**
     * Same rule as StartDaysWatcher, applied to the end date field.
     */
    private class EndDaysWatcher(private val binding: InspectionFilterBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            binding.mTvEndDays.isSelected = !TextUtils.isEmpty(s)
        }

    }
}
