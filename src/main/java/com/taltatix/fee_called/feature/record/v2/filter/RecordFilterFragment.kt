/*
 * Shows a bottom dialog that filters fee charge records by editing the request body held in the
 * activity-scoped FeeChargeRecordV2ViewModel. bindView sends clicks on the date fields and on the
 * reset and confirm buttons to onClick, and builds the bill type tags. Each date picker writes the
 * chosen day into its text view, after checking the range against the other field. A tag selection
 * writes into the body straight away, while the dates reach the body only when confirm runs. Reset
 * clears both views and the body, then rebuilds the tags.
 */
package com.taltatix.fee_called.feature.record.v2.filter

import app.ui.setClickListener
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.DurationFilterBinding
import com.taltatix.fee_called.feature.record.v2.FeeChargeRecordV2ViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.ext.contentText
import com.pelmeza.basecore.ext.inputText
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.ToastUtils2
import app.common.util.ScreenUtils
import com.pelmeza.baseui.tag.SelectableTagAdapter
import java.util.Date

/**
 * onConfirmClickListener is optional; when set, it is called after confirm has copied the dates
 * into the body, so the caller sees the updated filter.
 */
class RecordFilterFragment(
    private val onConfirmClickListener: View.OnClickListener? = null
) : BaseBindingBottomDialog<DurationFilterBinding>(), View.OnClickListener {

    /**
     * Scoped to the activity, so any fragment that takes the same view model sees these body
     * changes; every write below is skipped when bodyLiveData's value is null.
     */
    private val viewModel: FeeChargeRecordV2ViewModel by activityViewModels()

    /**
     * Order matters because a tag's position is used as the index into this list, so the tag at
     * index 0 maps to value "1", index 1 to "2", and so on.
     */
    private val billTypes: List<NameAndValueBean> = listOf(
        NameAndValueBean("催缴", "1"),
        NameAndValueBean("预收", "2"),
        NameAndValueBean("临时收费", "3"),
        NameAndValueBean("收预收款", "4")
    )

    private var selectedTags: List<String>? = null

    private fun showStartDatePicker() {
        val currentYear = DateHelper.getYear(Date())
        val currentMonth = DateHelper.getMonth(Date())
        val currentDay = DateHelper.getDayOfMonth(Date())

        // The picker is seeded from the text already shown; if that text is empty or fails to
        // parse with DATE_PATTERN, today's date is used instead.
        val present = mViewBinding.tvStartDate.contentText()
        val currentYMDBean = if (present.isNotEmpty()) {
            val date = DateHelper.parseDate(present, DateHelper.DATE_PATTERN)
            date?.let {
                YMDHMSBean(DateHelper.getYear(it), DateHelper.getMonth(it), DateHelper.getDayOfMonth(it))
            } ?: YMDHMSBean(currentYear, currentMonth, currentDay)
        } else {
            YMDHMSBean(currentYear, currentMonth, currentDay)
        }

        val pickerDialogs = PickerDialogs
        val currentDate = pickerDialogs.datimeFromBean(currentYMDBean).date
        // The selectable range runs from yearOnFuture(-50) to yearOnFuture(50), and the picked
        // year, month and day come back as strings that are parsed with toInt.
        pickerDialogs.showDatePicker(
            requireActivity(),
            "开始日期",
            DateEntity.yearOnFuture(-50),
            DateEntity.yearOnFuture(50),
            currentDate
        ) { year, month, day ->
            onStartDatePicked(year, month, day)
        }
    }

    private fun onStartDatePicked(year: String, month: String, day: String) {
        val present = mViewBinding.tvEndDate.contentText()
        val startDate = YMDHMSBean(year.toInt(), month.toInt(), day.toInt()).getYearMonthDay()

        // The dates are compared as strings, so the check follows the lexical order of the
        // getYearMonthDay output. An empty end date skips the check, an equal date is accepted,
        // and a rejected pick keeps the previous start date.
        if (present.isNotEmpty() && startDate > present) {
            ToastUtils2.showInfo("开始日期不能大于结束日期")
            return
        }

        mViewBinding.tvStartDate.text = startDate
    }

    private fun showEndDatePicker() {
        val currentYear = DateHelper.getYear(Date())
        val currentMonth = DateHelper.getMonth(Date())
        val currentDay = DateHelper.getDayOfMonth(Date())

        val present = mViewBinding.tvEndDate.contentText()
        // Uses the same seeding rule as the start picker, but reads the end date text.
        val currentYMDBean = if (present.isNotEmpty()) {
            val date = DateHelper.parseDate(present, DateHelper.DATE_PATTERN)
            date?.let {
                YMDHMSBean(DateHelper.getYear(it), DateHelper.getMonth(it), DateHelper.getDayOfMonth(it))
            } ?: YMDHMSBean(currentYear, currentMonth, currentDay)
        } else {
            YMDHMSBean(currentYear, currentMonth, currentDay)
        }

        val pickerDialogs = PickerDialogs
        val currentDate = pickerDialogs.datimeFromBean(currentYMDBean).date
        pickerDialogs.showDatePicker(
            requireActivity(),
            "结束日期",
            DateEntity.yearOnFuture(-50),
            DateEntity.yearOnFuture(50),
            currentDate
        ) { year, month, day ->
            onEndDatePicked(year, month, day)
        }
    }

    private fun onEndDatePicked(year: String, month: String, day: String) {
        val startDate = mViewBinding.tvStartDate.contentText()
        val endDate = YMDHMSBean(year.toInt(), month.toInt(), day.toInt()).getYearMonthDay()

        // Mirrors the start check: an end date equal to the start is accepted, and only a strictly
        // smaller string is rejected.
        if (startDate.isNotEmpty() && endDate < startDate) {
            ToastUtils2.showInfo("结束日期不能小于开始日期")
            return
        }

        mViewBinding.tvEndDate.text = endDate
    }

    private fun confirm(view: View) {
        val startDate = mViewBinding.tvStartDate.inputText()
        val endDate = mViewBinding.tvEndDate.inputText()

        // Empty text sets the field to null rather than to an empty string, so a cleared date
        // drops out of the filter.
        if (startDate.isNotEmpty()) {
            viewModel.bodyLiveData.value?.startDate = startDate
        } else {
            viewModel.bodyLiveData.value?.startDate = null
        }

        if (endDate.isNotEmpty()) {
            viewModel.bodyLiveData.value?.endDate = endDate
        } else {
            viewModel.bodyLiveData.value?.endDate = null
        }

        // Runs last, so the listener sees the body with both dates already applied.
        onConfirmClickListener?.onClick(view)
    }

    private fun reset() {
        mViewBinding.apply {
            tvStartDate.text = null
            tvEndDate.text = null
        }
        selectedTags = null
        // Clearing of the body is left to its own reset; afterwards the tags are rebuilt with a
        // new adapter.
        viewModel.bodyLiveData.value?.reset()
        setupBillTypeTags()
    }

    private fun setupBillTypeTags() {
        val tagLayout = mViewBinding.tagRecordType
        // Null names become empty titles, so the tags stay aligned index for index with billTypes.
        val tagTitles = billTypes.map { it.name ?: "" }
        val inflater = LayoutInflater.from(requireActivity())
        val tagAdapter = SelectableTagAdapter(tagTitles.toMutableList(), inflater)
        tagLayout.adapter = tagAdapter

    // The listener is registered again on each rebuild, after the new adapter is set.
    mViewBinding.tagRecordType.setOnSelectListener { selectPosSet -> onBillTypeSelected(selectPosSet) }
    }

    // Only the first selected bill type is applied to the request body.
    private fun onBillTypeSelected(selectPosSet: MutableSet<Int>?) {
        if (selectPosSet.isNullOrEmpty()) {
            // A null or empty selection removes the bill type from the filter.
            viewModel.bodyLiveData.value?.billType = null
        } else {
            // For example, selected positions {2, 0} are filtered in list order to values ["1",
            // "3"], and "1" is applied.
            val selectedValues = billTypes.filterIndexed { index, _ -> selectPosSet.contains(index) }.map { it.value }
            viewModel.bodyLiveData.value?.billType = selectedValues[0]
        }
    }

    override fun bindView(v: View) {
        mViewBinding.apply {
            tvStartDate.setClickListener(this@RecordFilterFragment)
            tvEndDate.setClickListener(this@RecordFilterFragment)
            resetTv.setClickListener(this@RecordFilterFragment)
            confirmTv.setClickListener(this@RecordFilterFragment)
        }
        setupBillTypeTags()
    }

    override fun getLayoutRes(): Int = R.layout.fee_called_fragment_fee_charge_record_filter

    /**
     * The dialog is 80% of the screen width; a 1080 px wide screen gives 864.
     */
    override fun getWidth(): Int = (ScreenUtils.screenWidth * 0.8).toInt()

    /**
     * Dispatches by view id; any id not listed here is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvStartDate -> showStartDatePicker()

            R.id.mTvEndDate -> showEndDatePicker()

            R.id.resetTv -> reset()

            R.id.confirmTv -> confirm(v)
        }
    }
}
