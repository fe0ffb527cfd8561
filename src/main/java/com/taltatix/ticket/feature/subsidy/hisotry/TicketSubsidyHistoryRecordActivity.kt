/*
 * Shows a staff member's monthly work-order subsidy summary with a month picker, an order-number
 * search box and the embedded order list. Filters live in the ViewModel's requestData:
 * refreshMonthTitles writes the chosen month and search writes the order number, and each change
 * is followed by a reload of the list fragment. Typed text goes to the ViewModel through
 * searchChange and comes back through searchInputResultValue, while detailData and countData fill
 * the header.
 */
package com.taltatix.ticket.feature.subsidy.hisotry

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import app.list.base.BindingActivity
import com.taltatix.baseui.widget.wheelpicker.KQPickerUtils
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.SubsidyStatisticsBinding
import com.taltatix.ticket.entity.request.TicketOrderSubsidyRequest
import com.taltatix.ticket.feature.subsidy.TicketSubsidyViewModel
import com.taltatix.ticket.feature.subsidy.fragment.SubsidyListFragment
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.YearMonthDay
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.util.PriceFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class TicketSubsidyHistoryRecordActivity : BindingActivity<SubsidyStatisticsBinding>(),
    View.OnClickListener {

    private lateinit var mFragment: SubsidyListFragment

    private val mViewModel by viewModel<TicketSubsidyViewModel>()

    /**
     * Set in initView and replaced by the picker, so it must be initialised before
     * refreshMonthTitles or onClick runs.
     */
    private lateinit var mSelectedYearMonth: YearMonthDay

    private lateinit var mLastMonth: YearMonthDay

    /**
     * Month 7 is padded to "07" in the title and in the "yyyy-MM" value used as both start and end
     * month, so the query covers one month. It appears unpadded in the second title. If
     * requestData holds no value, only the titles change.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshMonthTitles() {
        mDataBind.monthText.text =
            "${mSelectedYearMonth.year}年" + "${String.format("%02d", mSelectedYearMonth.month)}月"

        val monthString = "${mSelectedYearMonth.year}-${String.format("%02d", mSelectedYearMonth.month)}"

        mDataBind.monthSecondText.text = "${mSelectedYearMonth.month}月工单补贴"

        mViewModel.requestData.value?.apply {
            startMonth = monthString
        }

        mViewModel.requestData.value?.apply {
            endMonth = monthString
        }
    }

    /**
     * Stores the key in the request and reloads the list from page 1. An empty key is stored as it
     * is.
     */
    private fun search(key: String) {
        mViewModel.requestData.value?.apply {
            orderNo = key
        }
        mFragment.reload()
    }

    override fun getLayoutId(): Int = R.layout.subsidy_statistics

    override fun initData() {
        super.initData()
        resetRequest()
    }

    private fun resetRequest() {
        mViewModel.loadDetail(TicketOrderSubsidyRequest())
    }

    @SuppressLint("SetTextI18n")
    private fun initLayoutViews() {
        // Runs on each detailData change. A null total is formatted as "0.0", and a missing name,
        // phone or position shows as empty text.
        mViewModel.detailData.value?.run {
            mDataBind.amountText.text =
                PriceFormatter.formatPrice(totalAmount ?: "0.0")
            mDataBind.userNameText.text = "${staffName ?: ""}  ${staffPhone ?: ""}"
            mDataBind.userPositionText.text = staffPositions ?: ""
        }
    }

    override fun initView() {
        mFragment = SubsidyListFragment.newInstance()
        // put the order list into its container
        supportFragmentManager.beginTransaction().replace(mDataBind.frameLayout.id, mFragment).commit()

        val searchEdit = mDataBind.searchEditText

        searchEdit.hint = "输入工单编号搜索"
        // Returns true for every editor action, so all of them are consumed, but only the search
        // action triggers a query.
        searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(searchEdit.text.toString().trim())
            }
            return@setOnEditorActionListener true
        }
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit goes to the ViewModel, and the resulting value reaches the observer in
            // subscribe, which decides whether to search.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.searchChange(searchEdit.textString())
            }
        })


        // start on the previous month
        val endOfMonthOffset = DateHelper.getEndOfMonthOffset("yyyy-MM-dd", -1, Date())

        // The year and month are read from the date string above. The selection starts there
        // before refreshMonthTitles writes it into the request.
        mLastMonth = YearMonthDay(
            DateHelper.getYear(endOfMonthOffset),
            DateUtils2.monthOf(endOfMonthOffset)
        )
        mSelectedYearMonth = mLastMonth

        refreshMonthTitles()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.select_month) {
            val minYear = DateEntity.yearOnFuture(-50)
            val maxYear = DateEntity.monthOnFuture(-1)
            val selectYear = KQPickerUtils.newDateBean(
                YMDHMSBean(
                    mSelectedYearMonth.year,
                    mSelectedYearMonth.month,
                    mSelectedYearMonth.day
                )
            ).date
            KQPickerUtils.showDatePicker(
                this,
                "选择月份",
                minYear,
                maxYear,
                selectYear,
                1
            ) { year, month, _ ->
                mSelectedYearMonth = YearMonthDay(year.toInt(), month.toInt())
                // The titles and request months are updated before reloading, so the list loads
                // with the new month.
                refreshMonthTitles()
                mFragment.reload()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()

        mViewModel.searchInputResultValue.observe(this, Observer {
            val request = mViewModel.requestData.value
            val lastSearch = request?.orderNo
            // Searches only when the new value differs from the stored order number and at least
            // one of them is non-empty. Clearing a previous "A1" searches with "", while two empty
            // values do nothing.
            if (!TextUtils.isEmpty(it)
                || !TextUtils.isEmpty(lastSearch)
            ) {
                if (!TextUtils.equals(it, lastSearch)) {
                    search(it)
                }
            }
        })

        mViewModel.detailData.observe(this, {
            initLayoutViews()
        })

        mViewModel.countData.observe(this, {
            // A null count is shown as 0.
            mDataBind.ticketCountText.text = "领取补贴 ${it ?: 0} 单"
        })
    }

    override fun getViewModel(): TicketSubsidyViewModel = mViewModel

}
