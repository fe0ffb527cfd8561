/*
 * Shows the subsidy summary for the month that contains yesterday and hosts the subsidy list
 * fragment below it. initView writes that month into the shared view model's request as both start
 * and end month, and sets the titles from the local month number. When the view model's detail
 * emits, bindDetail replaces those titles with the month the data carries and fills in the amount
 * and staff fields. The received-count observer updates its own label separately, and the title
 * bar's right button opens the history screen.
 */
package com.pelmeza.housekeeper.main.service.workorder.subsidy

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.MoneyFormatUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityTicketSubsidyDetailBinding
import com.pelmeza.housekeeper.entity.response.TicketOrderSubsidyDetailBean
import com.pelmeza.housekeeper.ext.setOnClick
import com.pelmeza.housekeeper.main.service.workorder.subsidy.fragment.TicketSubsidyListFragment
import com.pelmeza.housekeeper.main.service.workorder.subsidy.hisotry.TicketSubsidyHistoryRecordActivity
import com.pelmeza.housekeeper.utils.DateUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * description: 工单补贴详情
 *
 */
class TicketSubsidyDetailActivity : BaseVmActivity<ActivityTicketSubsidyDetailBinding>() {

   private val subsidyViewModel: TicketSubsidyViewModel by viewModel()

    override fun getViewModel(): TicketSubsidyViewModel = subsidyViewModel

    override fun getLayoutId(): Int = R.layout.activity_ticket_subsidy_detail

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        requestDetail()
    }

    /**
     * 以月为单位，显示昨天所在月份的补贴
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Yesterday is used rather than today, so on the first day of a month the previous month
        // is shown. For example, month 3 is padded to "03" and the request range becomes year-03
        // to year-03.
        val yesterday = DateUtils.offsetDate("yyyy-MM-dd", -1, Date())
        val month = DateUtils.getMonth(yesterday)
        val year = DateUtils.getYear(yesterday)
        val monthStr = String.format("%02d", month)
        val last = "$year-$monthStr"
        // If the request LiveData holds no value these two writes are skipped, and the list
        // fragment is still added.
        subsidyViewModel.request.value?.startMonth = last
        subsidyViewModel.request.value?.endMonth = last
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFrameLayout, TicketSubsidyListFragment.newInstance())
            .commit()

        // 设置page title
        setMonthTitles(month.toString())

        binding.titleBar.tvRight.setOnClick {
            onHistoryClick(it)
        }
    }


    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        subsidyViewModel.detail.observe(this) {
            onDetailChanged(it)
        }
        subsidyViewModel.receivedCount.observe(this) {
            showReceivedCount(it)
        }
    }


    private fun requestDetail() {
        // Nothing is fetched when the request LiveData is empty.
        val request = subsidyViewModel.request.value ?: return
        subsidyViewModel.fetchDetail(request)
    }


    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        val data = subsidyViewModel.detail.value ?: return
        val detailBinding = binding
        setMonthTitles(data.month)
        // Missing values fall back: the amount to "0" before formatting, the staff text to an
        // empty string, and counts and rates to "-".
        detailBinding.tvAmount.text = MoneyFormatUtils.formatAmount(data.amount ?: "0")
        detailBinding.tvStaffNameAndPhone.text = (data.staffName ?: "") + "  " + (data.staffPhone ?: "")
        detailBinding.tvStaffPositions.text = data.staffPositions ?: ""
        detailBinding.tvSatisfactionOrderCount.text = data.satisfactionOrderCount ?: "-"
        detailBinding.tvStaffSatisfactionRate.text = data.staffSatisfactionRate ?: "-"
        detailBinding.tvPerCapitaOrderCount.text = data.perCapitaOrderCount ?: "-"
        detailBinding.tvCompanySatisfactionRate.text = data.companySatisfactionRate ?: "-"
    }

    private fun onHistoryClick(view: View?) {
        startActivity(Intent(this, TicketSubsidyHistoryRecordActivity::class.java))
    }

    /**
     * The emitted bean is ignored and bindDetail rereads detail.value, so a null emission leaves
     * the previous values on screen.
     */
    private fun onDetailChanged(detail: TicketOrderSubsidyDetailBean?) {
        bindDetail()
    }

    @SuppressLint("SetTextI18n")
    private fun showReceivedCount(count: Int?) {
        // A null count is shown as 0.
        binding.tvReceivedCount.text = "领取补贴 ${count ?: 0} 单"
    }

    /**
     * 设置月份标题：月份补贴金额 & 月工单补贴
     */
    @SuppressLint("SetTextI18n")
    private fun setMonthTitles(monthStr: String?) {
        binding.tvAmountTitle.text = monthStr + "月份补贴金额"
        binding.tvSubsidyListTitle.text = monthStr + "月工单补贴"
    }

}
