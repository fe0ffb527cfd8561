/*
 * Shows one staff member's subsidy detail for a month, with a list fragment below and a link to
 * the history screen. initView writes the same year-month into requestData as both startMonth and
 * endMonth and sets first month labels. getViewPager sends that request through loadDetail. When
 * detailData changes, setupViewPager copies the returned bean into the views and overwrites the
 * labels with the server's month, while countData updates the ticket count line.
 */
package com.taltatix.ticket.feature.subsidy

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.Observer
import app.list.base.BindingActivity
import app.ui.ViewBindings
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.SatisfactionReportBinding
import com.taltatix.ticket.feature.subsidy.fragment.SubsidyListFragment
import com.taltatix.ticket.feature.subsidy.hisotry.TicketSubsidyHistoryRecordActivity
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.PriceFormatter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

@RouterAnno(path = "TicketSubsidyDetailActivity")
class TicketSubsidyDetailActivity : BindingActivity<SatisfactionReportBinding>() {

    private val tabLayout: TicketSubsidyViewModel by viewModel()

    private fun getViewPager() {
        // Does nothing if requestData holds no request; the view model fills it at creation.
        tabLayout.requestData.value?.let {
            tabLayout.loadDetail(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViewPager() {
        tabLayout.detailData.value?.let { detailBean ->
            setMonthLabels(detailBean.month)
            // A missing amount is formatted as "0". Missing counts and rates show "-", and a
            // missing name, phone or position shows as empty text.
            mDataBind.amountText.text = PriceFormatter.formatPrice(detailBean.amount ?: "0")
            mDataBind.userNameText.text = (detailBean.staffName ?: "") + "  " + (detailBean.staffPhone ?: "")
            mDataBind.userPositionText.text = detailBean.staffPositions ?: ""
            mDataBind.staffSatisfyTicketCountText.text = detailBean.satisfactionOrderCount ?: "-"
            mDataBind.staffSatisfyTicketRateText.text = detailBean.staffSatisfactionRate ?: "-"
            mDataBind.companySatisfyTicketCountText.text = detailBean.perCapitaOrderCount ?: "-"
            mDataBind.companySatisfyTicketRateText.text = detailBean.companySatisfactionRate ?: "-"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setMonthLabels(month: String?) {
        mDataBind.month1Text.text = month + "月份补贴金额"
        mDataBind.month2Text.text = month + "月工单补贴"
    }

    override fun getLayoutId(): Int = R.layout.satisfaction_report

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        getViewPager()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val yesterday = DateHelper.getEndOfMonthOffset("yyyy-MM-dd", -1, Date())
        val month = DateHelper.getMonth(yesterday)
        val year = DateHelper.getYear(yesterday)
        // Pads the month to two digits, so month 3 gives "03" and yearMonth reads year, dash,
        // "03".
        val monthStr = String.format("%02d", month)
        val yearMonth = year.toString() + "-" + monthStr

        // Both ends of the range get the same month, so the request covers one month. These lines
        // change the shared request object in place and post no new LiveData value.
        tabLayout.requestData.value?.startMonth = yearMonth
        tabLayout.requestData.value?.endMonth = yearMonth
        supportFragmentManager.beginTransaction()
                .replace(mDataBind.frameLayout.id, SubsidyListFragment.newInstance())
                .commit()

        // Here the labels use the unpadded month, such as "3", until setupViewPager replaces them
        // with the detail's month.
        setMonthLabels(month.toString())

        ViewBindings.setClickListener(mDataBind.titleLayout.tvRight) {
            Intent(this, TicketSubsidyHistoryRecordActivity::class.java).run {
                startActivity(this)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        tabLayout.detailData.observe(this, Observer {
            setupViewPager()
        })
        tabLayout.countData.observe(this, Observer {
            // A null count shows as 0.
            mDataBind.ticketCountText.text = "领取补贴 " + (it ?: 0) + " 单"
        })
    }


    override fun getViewModel(): TicketSubsidyViewModel {
        return tabLayout
    }

}
