/*
 * Hosts a searchable, date-filterable list of payment-reminder records. The activity owns the
 * search box and the date row, while PropertyAskForPaymentRecordFragment, placed into
 * recordFragmentContainer, shows the list itself. Search text and chosen dates are written
 * straight into the record body held in the view model's record body LiveData, and refreshRecords
 * asks the fragment to reload its first page. setupViewPager must run before refreshRecords can be
 * called. Reloads start from a completed date range, and from every searchInputResultValue after
 * the first one delivered.
 */
package com.taltatix.fee_called.feature.advance.record

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.list.base.BindingActivity
import app.ui.StringUtils
import app.ui.setClickListener
import com.taltatix.baseui.widget.DateRangePicker
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeDateFilterBinding
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.util.DateUtils2
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * @function 催缴记录
 */
@RouterAnno(
    path = "PropertyAskForPaymentRecordActivity"
)
open class PropertyAskForPaymentRecordActivity : BindingActivity<FeeDateFilterBinding>(), View.OnClickListener {
    private val viewPager by viewModel<PropertyAskForPaymentRecordViewModel>()
    /**
     * Set only in setupViewPager, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFragment: PropertyAskForPaymentRecordFragment
    /**
     * Lets subscribe skip the first searchInputResultValue it receives, so only later values start
     * a reload.
     */
    private var firstSearch = true

    override fun getLayoutId(): Int {
        return R.layout.fee_called_activity_property_ask_for_payment_record
    }

    override fun initView() {
        hideSoftWhenTouchOutside = true
        initSearch()
        // The title bar's right action shows or hides the date row.
        mDataBind.commTitleLayout.setRightClickListener {
            toggleDateChoose(it)
        }
        mDataBind.llDateChoose.setClickListener(this)
        mDataBind.ivClearDate.setClickListener(this)
        setupViewPager()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dateChooseArea -> showDatePicker()
            // Empties both shown dates and sets the body's startAt and endAt to empty strings.
            // INVISIBLE keeps the clear icon's space in the layout.
            R.id.clearDateButton -> {
                mDataBind.tvStartDate.text = ""
                mDataBind.tvEndDate.text = ""
                viewPager.getRecordBodyLiveData().value?.startAt = ""
                viewPager.getRecordBodyLiveData().value?.endAt = ""
                mDataBind.ivClearDate.visibility = View.INVISIBLE
            }
        }
    }

    override fun getViewModel(): PropertyAskForPaymentRecordViewModel = viewPager

    private fun initSearch() {
        mDataBind.includeSearch.changeSearchTypeLayout.visibility = View.GONE
        mDataBind.includeSearch.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit copies the whole text into the body's query and passes it to searchChange.
            // No reload starts here.
            override fun afterTextChanged(s: Editable?) {
                val query = mDataBind.includeSearch.searchEdit.text.toString()
                viewPager.getRecordBodyLiveData().value?.query = query
                viewPager.searchChange(query)
            }
        })
    }

    private fun showDatePicker() {
        val stv_start_date = mDataBind.tvStartDate.textString()
        val stv_end_date = mDataBind.tvEndDate.textString()
        val type = booleanArrayOf(true, true, true, false, false, false)
        val timeFormat = "yyyy年MM月dd日"
        // When both shown dates are non-empty, the picker opens on the current range. Otherwise it
        // opens on its own default calendars. Both branches end in applyDateRange.
        val hasSelected = !TextUtils.isEmpty(stv_start_date) && !TextUtils.isEmpty(stv_end_date)
        if (hasSelected) {
            val startCalendar = DateUtils2.toCalendar(stv_start_date, timeFormat)!!
            val endCalendar = DateUtils2.toCalendar(stv_end_date, timeFormat)!!
            DateRangePicker(
                this,
                startCalendar,
                endCalendar,
                type, timeFormat, DateRangePicker.DateRangeListener { startDate: Date, endDate: Date ->
                    onDateRangeChosen(
                        timeFormat,
                        startDate,
                        endDate
                    )
                }).show()
        } else {
            // both calendars left to the picker's defaults
            DateRangePicker(
                this,
                typeList = type, timeFormat = timeFormat,
                listener = DateRangePicker.DateRangeListener { startDate: Date, endDate: Date ->
                    onDateRangeSelectedDefault(
                        timeFormat,
                        startDate,
                        endDate
                    )
                }).show()
        }
    }

    private fun onDateRangeChosen(patten: String, startDate: Date, endDate: Date) {
        applyDateRange(startDate, endDate, patten)
    }

    private fun onDateRangeSelectedDefault(patten: String, startDate: Date, endDate: Date) {
        applyDateRange(startDate, endDate, patten)
    }

    /**
     * Shows both dates in the display pattern and makes the clear icon visible. It then stores
     * startAt and endAt as yyyy-MM-dd strings passed through appendDayBoundary, with true for the
     * start and false for the end, and reloads. If the LiveData holds no body, the ?. assignments
     * are skipped but the reload still runs.
     */
    private fun applyDateRange(startDate: Date, endDate: Date,patten: String) {
        val startStr = DateUtils2.format(startDate,patten)
        val endStr = DateUtils2.format(endDate,patten)
        mDataBind.tvStartDate.text =startStr
        mDataBind.tvEndDate.text = endStr
        mDataBind.ivClearDate.visibility = View.VISIBLE
        viewPager.getRecordBodyLiveData().value?.startAt =
            DateUtils2.format(startDate, "yyyy-MM-dd")?.let { StringUtils.appendDayBoundary(it, true) }
        viewPager.getRecordBodyLiveData().value?.endAt =
            DateUtils2.format(endDate, "yyyy-MM-dd")?.let { StringUtils.appendDayBoundary(it, false) }
        refreshRecords()
    }

    private fun toggleDateChoose(view: View) {
        // Flips the date row between VISIBLE and GONE, so a hidden row takes no layout space.
        if (mDataBind.llDateChoose.visibility == View.VISIBLE) {
            mDataBind.llDateChoose.visibility = View.GONE
        } else mDataBind.llDateChoose.visibility = View.VISIBLE
    }

    override fun subscribe() {
        super.subscribe()
        viewPager.searchInputResultValue.observe(this) {
            if (firstSearch) {
                firstSearch = false
                return@observe
            }
            refreshRecords()
        }
    }

    /**
     * Open, so subclasses can change what a refresh does. Here it relies on mFragment, which
     * setupViewPager sets.
     */
    protected open fun refreshRecords() {
        mFragment.reloadFirstPage()
    }

    protected open fun setupViewPager() {
        mFragment = PropertyAskForPaymentRecordFragment()
        // replace removes any fragment already in recordFragmentContainer before adding this one.
        supportFragmentManager.beginTransaction().replace(R.id.recordFragmentContainer, mFragment).commit()
    }
}
