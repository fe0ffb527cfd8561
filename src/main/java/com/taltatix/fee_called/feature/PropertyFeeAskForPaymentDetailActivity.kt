/*
 * Shows one owner's house and contact header, loads that house's fee overview, and opens the fee
 * item screen in the mode chosen by the tapped entry. initView reads the PayHouseUserInfoParams
 * extra and sets up pull-to-refresh. initData fills the header and asks
 * FeeViewModel.loadHouseFeeOverview for data. subscribe routes the overview LiveData into
 * updateOverview, which sets the amounts, which entries are visible and which are enabled; onClick
 * reads those enabled states. The same params object is changed and passed on each tap, so its
 * flags carry over from one tap to the next.
 */
package com.taltatix.fee_called.feature

import android.app.Activity
import android.content.Intent
import android.view.View
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeCurrentYearBinding
import com.taltatix.fee_called.entity.local.PayHouseUserInfoParams
import com.taltatix.fee_called.entity.response.PayCalledBillOverviewBean
import com.taltatix.fee_called.feature.fee.PropertyFeeItemActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.util.PriceFormatter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.list.base.BindingActivity
import app.ui.maskMobileNumber
import app.ui.maskName
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  desc :代收费业主信息页面
 */
class PropertyFeeAskForPaymentDetailActivity :
    BindingActivity<FeeCurrentYearBinding>(),
    View.OnClickListener {
    /**
     * Stays null when the activity is started without "key_bean"; then the page loads nothing and
     * every click branch does nothing.
     */
    private var payHouseUserInfo: PayHouseUserInfoParams? = null
    /**
     * getViewModel returns this same instance, and subscribe observes its overview LiveData.
     */
    private val tabLayout: FeeViewModel by viewModel()

    companion object {
        // The params go under "key_bean" and initView reads them back with getSerializableExtra,
        // so PayHouseUserInfoParams must be Serializable.
        fun start(act: Activity, params: PayHouseUserInfoParams) {
            val intent = Intent(act, PropertyFeeAskForPaymentDetailActivity::class.java)
            intent.putExtra("key_bean", params)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.FEE_CURRENT_YEAR
    }

    override fun getViewModel(): FeeViewModel {
        return tabLayout
    }

    override fun initData() {
        super.initData()
        val bean = payHouseUserInfo
        bean?.run {
            mDataBind.run {
                houseInfo.houseName.text = houseName
                // Only the masked name and the masked desensitizePhone are shown; the raw
                // userPhone is used only by the call dialog in onClick.
                houseInfo.userName.text = userName.maskName()
                //对手机号脱密
                houseInfo.userPhone.text = desensitizePhone.maskMobileNumber()
                advanceCharge.visibility = if (isAdvance) View.VISIBLE else View.GONE
                // The advance-charge entry starts disabled even when visible; only updateOverview
                // enables it, from canPreCharge.
                advanceCharge.isEnabled = false
            }
        }
        getPageData()
    }

    override fun subscribe() {
        super.subscribe()
        tabLayout.getBillOverview().observe(this, ::updateOverview)
    }

    override fun initView() {
        if (intent.hasExtra("key_bean")) {
            // This is a hard cast, so a value of another type stored under the key throws instead
            // of leaving the field null.
            payHouseUserInfo = intent?.getSerializableExtra("key_bean") as PayHouseUserInfoParams
        }
        initRefreshLayout()
        // An empty house_id is sent when no params were passed.
        EventTracker.onEvent("pay_v2_called_house_bill_visit", hashMapOf<String, Any>("house_id" to (payHouseUserInfo?.houseId?:"")))
    }

    private fun initRefreshLayout() = mDataBind.run {
        refreshLayout.setOnRefreshListener(::onRefreshAction)
    }

    private fun onRefreshAction(it: RefreshLayout) {
        // The refresh indicator is stopped at once, before the reload finishes, so it never waits
        // on the network.
        it.finishRefresh()
        getPageData()
    }

    private fun getPageData() {
        payHouseUserInfo
            ?.let {
                tabLayout.loadHouseFeeOverview(it.houseId, it.userId)
            }
    }

    /**
     * Each branch sets mode flags on the shared payHouseUserInfo object. The period and all-fee
     * entries clear isFeature, which the advance-charge entry sets, so it does not outlive that
     * tap.
     */
    override fun onClick(v: View) {
        mDataBind.apply {
            val id = v.id
            when {
                id == ResourceIds.ViewIds.CALL_PHONE -> {
                    payHouseUserInfo?.let {
                        PhoneCallDialog.newInstance(it.userPhone)
                            .show(supportFragmentManager, "CallPhoneDialog")
                    }
                }

                id == ResourceIds.ViewIds.CURRENT_ASK_PAYMENT || id == ResourceIds.ViewIds.CURRENT_YEAR_FEE -> {
                    // A tap on either view is ignored unless currentAskPayment is enabled, and
                    // updateOverview sets that from isCurrentEnable.
                    if (mDataBind.currentAskPayment.isEnabled) {
                        payHouseUserInfo?.let {
                            it.isPeriod = false
                            it.isAll = false
                            it.isFeature = false
                            PropertyFeeItemActivity.start(this@PropertyFeeAskForPaymentDetailActivity, it)
                            EventTracker.onEvent(
                                "pay_v2_called_bill_detail_visit",
                                hashMapOf<String, Any>(
                                    "house_id" to (payHouseUserInfo?.houseId ?: ""),
                                    "called_type" to "当期"
                                )
                            )
                        }
                    }
                }

                id == ResourceIds.ViewIds.LAST_YEAR_ASK_PAYMENT || id == ResourceIds.ViewIds.LAST_YEAR_FEE -> {
                    if (mDataBind.lastYearAskPayment.isEnabled) {
                        payHouseUserInfo?.let {
                            // isPeriod true with isAll false opens the historical bills, which the
                            // tracking event marks as 历史.
                            it.isPeriod = true
                            it.isAll = false
                            it.isFeature = false
                            PropertyFeeItemActivity.start(this@PropertyFeeAskForPaymentDetailActivity, it)
                            EventTracker.onEvent(
                                "pay_v2_called_bill_detail_visit",
                                hashMapOf<String, Any>(
                                    "house_id" to (payHouseUserInfo?.houseId ?: ""),
                                    "called_type" to "历史"
                                )
                            )
                        }
                    }
                }

                id == ResourceIds.ViewIds.ALL_FEE -> {
                    // This branch has no enabled check; it sets isAll, and isPeriod keeps whatever
                    // value an earlier tap left.
                    payHouseUserInfo?.let {
                        it.isAll = true
                        it.isFeature = false
                        PropertyFeeItemActivity.start(this@PropertyFeeAskForPaymentDetailActivity, it)
                        EventTracker.onEvent(
                            "pay_v2_called_bill_detail_visit",
                            hashMapOf<String, Any>(
                                "house_id" to (payHouseUserInfo?.houseId ?: ""),
                                "called_type" to "全部"
                            )
                        )
                    }
                }

                id == ResourceIds.ViewIds.ADVANCE_CHARGE -> {
                    payHouseUserInfo?.let {
                        it.isFeature = true
                        PropertyFeeItemActivity.start(this@PropertyFeeAskForPaymentDetailActivity, it)
                        EventTracker.onEvent(
                            "pay_v2_called_bill_detail_visit",
                            hashMapOf<String, Any>(
                                "house_id" to (payHouseUserInfo?.houseId ?: ""),
                                "called_type" to "预收"
                            )
                        )
                    }
                }
            }
        }
    }

    private fun updateOverview(it: PayCalledBillOverviewBean?) {
        mDataBind.run {
            // A null overview leaves every view as it was, including the enabled states that
            // onClick depends on.
            if (it != null) {
                currentYearDuration.text = it.currentYear?.dateDurationShow

                previewYearDuration.text = it.previousYear?.dateDurationShow
                currentFeeAmount.text =
                    PriceFormatter.formatAmount(it.currentYear?.chargeSumShow() ?: "")
                lastFeeAmount.text =
                    PriceFormatter.formatAmount(it.previousYear?.chargeSumShow() ?: "")
                currentYearFeeAmount.visibility =
                    if (it.isCurrentAmountShow()) View.VISIBLE else View.GONE
                lastYearFeeAmount.visibility = if (it.isPreviewAmountShow()) View.VISIBLE else View.GONE
                // 当期与历史都没有金额时只显示错误信息，否则显示"全部"入口
                errorMsg.visibility =
                    if (!it.isCurrentAmountShow() && !it.isPreviewAmountShow()) View.VISIBLE else View.GONE
                all.visibility =
                    if (!it.isCurrentAmountShow() && !it.isPreviewAmountShow()) View.GONE else View.VISIBLE
                // These three enabled states decide whether the current, historical and
                // advance-charge taps open the fee item screen.
                currentAskPayment.isEnabled = it.isCurrentEnable()
                lastYearAskPayment.isEnabled = it.isPreviewEnable()
                advanceCharge.isEnabled = it.canPreCharge()
            }
        }
    }


}
