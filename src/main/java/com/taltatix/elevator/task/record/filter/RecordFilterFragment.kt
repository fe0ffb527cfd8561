/*
 * A filter panel for the task record list that writes its choices into listParam on a view model
 * shared with the host activity. The audit status is chosen in a single-select dialog, and it is
 * written into listParam the moment that dialog closes. The start and end dates live only in their
 * text views until confirm copies them into startAt and endAt. Each date picker rejects a pick
 * that would put the start after the end. reset clears the text views and calls reset on
 * listParam. confirm then calls the optional listener with a null view.
 */
package com.taltatix.elevator.task.record.filter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseConfirmResetFragment
import app.ui.ToastUtils2
import app.ui.appendDayBoundary
import app.ui.setClickListener
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.elevator.task.record.ElevatorTaskRecordListViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.ext.textOrNull
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.elevator.R
import com.pelmeza.elevator.databinding.AuditStatusBinding
import java.util.Date

/**
 * 任务记录筛选
 */
class RecordFilterFragment(private val onConfirmClickListener: View.OnClickListener? = null) :
    BaseConfirmResetFragment<AuditStatusBinding>() {


    /**
     * The three options carry the values "1", "2" and "3". Their checkState flags are rewritten
     * from listParam.status each time the dialog opens.
     */
    val statusOptions: List<NameAndValueBean> = mutableListOf(
        NameAndValueBean("审核中", "1"),
        NameAndValueBean("审核通过", "2"),
        NameAndValueBean("审核驳回", "3")
    )


    /**
     * Scoped to the activity, so the list screen reads the same listParam that this panel edits.
     */
    private val sharedViewModel by activityViewModels<ElevatorTaskRecordListViewModel>()

    override fun bindView(v: View) {
        super.bindView(v)
        mViewBinding.let {
            it.mClAuditStatus.setClickListener(this)
            it.mTvStartDate.setClickListener(this)
            it.mTvEndDate.setClickListener(this)
        }
    }

    override fun confirm() {
        val beginDateStr = mViewBinding.mTvStartDate.textOrNull()
        val endDateStr = mViewBinding.mTvEndDate.textOrNull()
        // If listParam holds no value, neither date is written. An empty text view gives null,
        // which clears that bound. The start value gets appendDayBoundary(true) and the end value
        // gets appendDayBoundary(false).
        sharedViewModel.listParam.value?.startAt =
            beginDateStr?.appendDayBoundary(true)

        sharedViewModel.listParam.value?.endAt = endDateStr?.appendDayBoundary(false)
        // The listener is called with a null view, so it must not read its argument.
        onConfirmClickListener?.onClick(null)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_record_filter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.mClAuditStatus -> {
                showStatusPicker()
            }

            R.id.mTvStartDate -> {
                showStartDatePicker()
            }

            R.id.mTvEndDate -> {
                showEndDatePicker()
            }
        }
    }

    private fun showStatusPicker() {
         // Marks as checked only the option whose value equals the current status. A null status
         // leaves every option unchecked.
         statusOptions.forEach {
             val equal = TextUtils.equals(it.value, sharedViewModel.listParam.value?.status)
             it.checkState = equal
         }

        val singleSelectDialog = SearchSelectDialog(statusOptions,
            true,
            "", object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // The first checked option wins. If none is checked, both the label and the
                    // status are cleared to empty.
                    statusOptions.firstOrNull {
                        it.checkState
                    } ?.let{
                        mViewBinding.tvAuditStatus.text = it.name
                        sharedViewModel.listParam.value?.status = it.value
                    } ?: run{
                        mViewBinding.tvAuditStatus.text = ""
                        sharedViewModel.listParam.value?.status = null
                    }
                }

            },
            "选择审核状态"
           )
        singleSelectDialog.show(childFragmentManager)
    }

    private fun showStartDatePicker() {
        // The picker opens on today's date unless the field holds text that parses with
        // DATE_PATTERN.
        val currentDate = DateHelper.getYear(Date())
        val currentMonth = DateHelper.getMonth(Date())
        val currentDay = DateHelper.getDayOfMonth(Date())

        val beginDateStr = mViewBinding.mTvStartDate.textString()
        var yMDHMSBean = YMDHMSBean(currentDate, currentMonth, currentDay)
        if (!TextUtils.isEmpty(beginDateStr)) {
            DateHelper.parseDate(beginDateStr, DateHelper.DATE_PATTERN)?.let {
                yMDHMSBean = YMDHMSBean(DateHelper.getYear(it), DateHelper.getMonth(it), DateHelper.getDayOfMonth(it))
            }
        }

        val selectedEntity = PickerDialogs.datimeFromBean(yMDHMSBean).date
        PickerDialogs.showDatePicker(
            requireActivity(),
            "开始日期",
            DateEntity.yearOnFuture(-50),
            DateEntity.yearOnFuture(50),
            selectedEntity
        ) { year, month, day ->
            onStartDateSelected(year, month, day)
        }
    }

    private fun onStartDateSelected(year: String, month: String, day: String) {
        val endTime = mViewBinding.mTvEndDate.textString()
        val currentDateStr = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
        // The check compares the date strings as plain text, so it orders correctly only when both
        // use the same fixed-width layout. The test is strict, so a start date equal to the end
        // date is accepted.
        if (!TextUtils.isEmpty(endTime) && currentDateStr.getYearMonthDay() > endTime.orEmpty()) {
            ToastUtils2.showInfo("开始日期不能大于结束日期")
        } else {
            mViewBinding.mTvStartDate.text = currentDateStr.getYearMonthDay()
        }
    }

    private fun showEndDatePicker() {
        val currentDate = DateHelper.getYear(Date())
        val currentMonth = DateHelper.getMonth(Date())
        val currentDay = DateHelper.getDayOfMonth(Date())

        val endDateStr = mViewBinding.mTvEndDate.textString()
        var yMDHMSBean = YMDHMSBean(currentDate, currentMonth, currentDay)
        if (!TextUtils.isEmpty(endDateStr)) {
            DateHelper.parseDate(endDateStr, DateHelper.DATE_PATTERN)?.let {
                yMDHMSBean = YMDHMSBean(DateHelper.getYear(it), DateHelper.getMonth(it), DateHelper.getDayOfMonth(it))
            }
        }
        val selectedEntity = PickerDialogs.datimeFromBean(yMDHMSBean).date
        PickerDialogs.showDatePicker(
            requireActivity(),
            "结束日期",
            DateEntity.yearOnFuture(-50),
            DateEntity.yearOnFuture(50),
            selectedEntity
        ) { year, month, day ->
            onEndDateSelected(year, month, day)
        }
    }

    private fun onEndDateSelected(year: String, month: String, day: String) {
        val yMDHMSBean = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
        val startTime = mViewBinding.mTvStartDate.textString()
        // A strict less-than check, so an end date equal to the start date is accepted. A rejected
        // pick leaves the field unchanged.
        if (!TextUtils.isEmpty(startTime) && yMDHMSBean.getYearMonthDay() < startTime.orEmpty()) {
            ToastUtils2.showInfo("结束日期不能小于开始日期")
        } else {
            mViewBinding.mTvEndDate.text = yMDHMSBean.getYearMonthDay()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun reset() {
        // Clears the labels and parameters only. The status options' checkState is rebuilt from
        // listParam the next time the dialog opens.
        mViewBinding.mTvStartDate.text = ""
        mViewBinding.mTvEndDate.text = ""
        mViewBinding.tvAuditStatus.text = ""
        sharedViewModel.listParam.value?.reset()
    }
}
