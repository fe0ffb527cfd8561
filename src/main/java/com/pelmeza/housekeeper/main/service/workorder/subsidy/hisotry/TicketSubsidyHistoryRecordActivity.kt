/*
 * Lets the user browse past subsidies by month and by work-order number, reusing the same list
 * fragment as the detail screen. The chosen year and month are held in mSelectedYearMonth, and
 * updateMonthTitle writes them into the view model's request as both start and end month. Entering
 * an order number or picking a month changes that request and then calls the fragment's reload.
 * The detail and received-count LiveData drive the totals and count labels. mFragment and the
 * month fields are lateinit, so initView must set them before any search, picker or title update
 * runs.
 */
package com.pelmeza.housekeeper.main.service.workorder.subsidy.hisotry

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.EditTextUtils
import com.pelmeza.basecore.utils.CalendarUtils
import com.pelmeza.basecore.utils.MoneyFormatUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityTicketSubsidyHisotryRecordBinding
import com.pelmeza.housekeeper.entity.request.TicketOrderSubsidyRequest
import com.pelmeza.housekeeper.entity.response.TicketOrderSubsidyDetailBean
import com.pelmeza.housekeeper.main.service.workorder.subsidy.TicketSubsidyViewModel
import com.pelmeza.housekeeper.main.service.workorder.subsidy.fragment.TicketSubsidyListFragment
import com.pelmeza.housekeeper.utils.DateUtils
import com.pelmeza.housekeeper.widget.date.DatePickerArgs
import com.pelmeza.housekeeper.widget.date.YearMonth
import com.pelmeza.housekeeper.widget.wheelpicker.KQPickerUtils
import com.pelmeza.housekeeper.widget.wheelpicker.entity.WheelDateRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * description:补贴历史记录
 *
 */
class TicketSubsidyHistoryRecordActivity : BaseVmActivity<ActivityTicketSubsidyHisotryRecordBinding>(),
    View.OnClickListener {

    private val subsidyViewModel: TicketSubsidyViewModel by viewModel()

    override fun getViewModel(): TicketSubsidyViewModel = subsidyViewModel

    override fun getLayoutId(): Int = R.layout.activity_ticket_subsidy_hisotry_record

    private lateinit var mFragment: TicketSubsidyListFragment

    override fun initData() {
        super.initData()
        resetRequest()
    }

    override fun initView() {
        // The instance is kept in mFragment because searchOrder and onMonthPicked call reload on
        // it.
        mFragment = TicketSubsidyListFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFrameLayout, mFragment)
            .commit()
        binding.searchBar.etSearch.apply {
            hint = "输入工单编号搜索"
            // Only the search action triggers a query, but true is returned for every action, so
            // the editor's default handling is consumed in all cases.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchOrder(this.text.toString().trim())
                }
                return@setOnEditorActionListener true
            }

            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                               after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit passes the current text to the view model; this listener does not
                    // reload the list itself.
                    subsidyViewModel.updateKeyword(EditTextUtils.getText(this@apply))
                }
            })
        }
        // 月份选择，默认为昨天所在的月份
        val monthDate = DateUtils.offsetDate("yyyy-MM-dd", -1, Date())

        // Both month fields start at the month containing yesterday, so the first title and
        // request range match the detail screen's default.
        mLastMonth = YearMonth(DateUtils.getYear(monthDate), CalendarUtils.getMonth(monthDate))
        mSelectedYearMonth = mLastMonth
        updateMonthTitle()
    }

    private lateinit var mLastMonth: YearMonth
    private lateinit var mSelectedYearMonth: YearMonth

    /**
     * 重置request
     */
    private fun resetRequest() {
        // A fresh request is passed straight to fetchDetail and is not stored in the request
        // LiveData that the month and order-number writes change.
        val request = TicketOrderSubsidyRequest()
        subsidyViewModel.fetchDetail(request)
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        subsidyViewModel.orderNo.observe(this) {
            onOrderNoChanged(it)
        }
        subsidyViewModel.detail.observe(this) {
            onDetailLoaded(it)
        }
        subsidyViewModel.receivedCount.observe(this) {
            showReceivedCount(it)
        }
    }

    private fun onOrderNoChanged(keyword: String?) {
        val old = subsidyViewModel.request.value?.orderNo
        // TextUtils.isEmpty treats null and "" alike, so an empty keyword against an empty orderNo
        // returns early. A search runs only when the keyword differs from the current orderNo, so
        // an unchanged keyword does not reload the list again.
        if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(old)) return
        if (!TextUtils.equals(keyword, old)) {
            searchOrder(keyword!!)
        }
    }

    private fun searchOrder(orderNo: String) {
        // If the request LiveData is empty the order number is dropped, yet the fragment still
        // reloads.
        subsidyViewModel.request.value?.orderNo = orderNo
        mFragment.reload()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvMonth -> {
                showSelectMonth()
            }
            else -> {
            }
        }
    }

    private fun showSelectMonth() {

        // 只能选择有效的 年月，即 最新月为上个月 ： 如当前为5月份 最新选择月为4月份
        val preYear = WheelDateRange.yearOnFuture(-50)

        val preMonth = WheelDateRange.monthOnFuture(-1)
        val selectedRange = KQPickerUtils.newDateBean(
            DatePickerArgs(
                mSelectedYearMonth.year,
                mSelectedYearMonth.month,
                mSelectedYearMonth.day)
        ).date

        KQPickerUtils.showDatePicker(this, "选择月份", preYear, preMonth, selectedRange, 1) { year, month, day ->
            onMonthPicked(year, month, day)
        }
    }

    private fun onMonthPicked(year: String, month: String, day: String?) {
        val y = year.toInt()
        val m = month.toInt()
        // The picked day is discarded; only the year and month are kept.
        mSelectedYearMonth = YearMonth(y, m)
        // updateMonthTitle writes the new month into the request first, so the reload that follows
        // runs with it.
        updateMonthTitle()
        mFragment.reload()
    }

    /**
     * 修改 属于哪个月的数据
     */
    @SuppressLint("SetTextI18n")
    private fun updateMonthTitle() {
        // For example, month 4 is shown as "…年04月", goes into the request as year-04, and the list
        // title keeps the unpadded "4月工单补贴".
        binding.tvSelectedMonth.text = "${mSelectedYearMonth.year}年${String.format("%02d", mSelectedYearMonth.month)}月"
        val month = "${mSelectedYearMonth.year}-${String.format("%02d", mSelectedYearMonth.month)}"
        binding.tvSubsidyListTitle.text = "${mSelectedYearMonth.month}月工单补贴"
        subsidyViewModel.request.value?.startMonth = month
        subsidyViewModel.request.value?.endMonth = month
    }

    // region bind data

    @SuppressLint("SetTextI18n")
    private fun onDetailLoaded(detail: TicketOrderSubsidyDetailBean?) {
        // The parameter is unused: bindTotals rereads detail.value and returns early on null,
        // which leaves the old totals on screen.
        bindTotals()
    }

    @SuppressLint("SetTextI18n")
    private fun bindTotals() {
        val old = subsidyViewModel.detail.value ?: return
        binding.apply {
            // Uses totalAmount with the fallback "0.0", whereas the detail screen uses the monthly
            // amount with "0".
            tvTotalAmount.text = MoneyFormatUtils.formatAmount(old.totalAmount ?: "0.0")
            tvStaffNameAndPhone.text = (old.staffName ?: "") + "  " + (old.staffPhone ?: "")
            tvStaffPositions.text = old.staffPositions ?: ""
        }
    }

    private fun showReceivedCount(count: Int?) {
        binding.tvReceivedCount.text = "领取补贴 ${count ?: 0} 单"
    }

    // endregion
}
