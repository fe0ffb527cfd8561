/*
 * Shows one house's receivable fees in two tabs, one by fee item and one by period, and keeps the
 * total bar in step with the selection in the current tab. The house parameters arrive as a
 * serializable extra and seed the header, both fragments and every outgoing request. All call,
 * SMS, share-pay, scan-pay and summary actions read from the fragment under the pager's current
 * item. When the house carries no member list, members are fetched through houseMemberViewModel.
 * memberSelectType then records which action, "1" for SMS or "2" for a call, to resume when
 * userInHouse emits.
 */
package com.taltatix.fee_called.feature.fee

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeCalledTabsBinding
import com.taltatix.fee_called.entity.local.PayHouseUserInfoParams
import com.taltatix.fee_called.entity.request.GetPayCalledSmsTemplateRequest
import com.taltatix.fee_called.feature.FeeViewModel
import com.taltatix.fee_called.feature.dialog.ConfirmTipDialog
import com.taltatix.fee_called.feature.fee.adapter.PayCallBillYearAdapter
import com.taltatix.fee_called.feature.fee.dialog.FeeSummaryDialog
import com.taltatix.fee_called.feature.fee.receivable.BaseFeeFragment
import com.taltatix.fee_called.feature.fee.receivable.PropertyFeeFragment
import com.taltatix.fee_called.feature.fee.receivable.ReceivableFeeFragment
import com.taltatix.fee_called.feature.fee.share.PropertyFeeSharePayActivity
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.taltatix.house.widget.dialog.PayCalledHouseDialog
import com.taltatix.house.entity.response.PayCalledHouseListBean
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.basecore.widget.OnPageSelectedListener
import app.list.base.BindingActivity
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 物业费
 */
class PropertyFeeItemActivity : BindingActivity<FeeCalledTabsBinding>(), View.OnClickListener,
    PayCallBillYearAdapter.ItemActionListener {

    companion object {
        /**
         * The params go in under "key_bean", the same key initView checks and casts back to
         * PayHouseUserInfoParams.
         */
        fun start(act: Activity, params: PayHouseUserInfoParams) {
            val intent = Intent(act, PropertyFeeItemActivity::class.java)
            intent.putExtra("key_bean", params)
            act.startActivity(intent)
        }
    }

    /**
     * Koin supplies both view models. payViewModel drives the SMS template and sending, and
     * houseMemberViewModel loads house members on demand.
     */
    private val payViewModel by viewModel<FeeViewModel>()
    private val houseMemberViewModel by viewModel<HouseDetailViewModel>()

    /**
     * Null when the activity is launched without the extra; every later read goes through ?. or
     * let.
     */
    private var houseUserInfo: PayHouseUserInfoParams? = null

    /**
     * These lateinit fragments are assigned only inside houseUserInfo?.let, so setupPager reading
     * them requires houseUserInfo to be set first, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPropertyFeeItemByTypeFragment: ReceivableFeeFragment
    private lateinit var mPropertyFeeItemByDateFragment: PropertyFeeFragment
    /**
     * The list order must match the titles in setupPager, because getSelectedFragment and
     * getFeeTypeLabel both index by the pager position.
     */
    private lateinit var mFragments: MutableList<BaseFeeFragment>


    override fun getLayoutId(): Int = ResourceIds.LayoutIds.activity_property_fee_item

    override fun initData() {
        super.initData()
        // The header is filled only when initView has already read the extra; name and phone are
        // masked before display.
        houseUserInfo?.let {
            mDataBind.includeHouseInfo.apply {
                houseName.text = it.houseName
                userName.text = StringUtils.maskName(it.userName)
                userPhone.text = StringUtils.maskMobileNumber(it.desensitizePhone)
            }
        }
    }

    override fun initView() {
        if (intent.hasExtra("key_bean")) {
            // The cast assumes the extra is a PayHouseUserInfoParams, as start puts it.
            houseUserInfo = intent?.getSerializableExtra("key_bean") as PayHouseUserInfoParams
        }

        mDataBind.includeOperatorLayout.tvLookFeeDetail.setClickListener(this)
        setupPager()
    }

    fun setupPager() {
        initViewModelLoading(houseMemberViewModel)

        houseUserInfo?.let {
            // 按费项
            mPropertyFeeItemByTypeFragment = ReceivableFeeFragment.newInstance(it)
            // Both fragments report selection changes back to this activity, which recomputes the
            // total bar.
            mPropertyFeeItemByTypeFragment.callback = this
            // 按账期
            mPropertyFeeItemByDateFragment = PropertyFeeFragment.newInstance(it)
            mPropertyFeeItemByDateFragment.setListener(this)
        }

        mFragments = mutableListOf()
        mFragments.add(mPropertyFeeItemByTypeFragment)
        mFragments.add(mPropertyFeeItemByDateFragment)

        val titles = listOf("按费项", "按时间")
        mDataBind.viewPager.adapter = TabPagerAdapter(supportFragmentManager, mFragments, titles.toTypedArray())
        // With two fragments this limit is 1, which keeps the other tab alive so its selection
        // survives switching tabs.
        mDataBind.viewPager.offscreenPageLimit = mFragments.size - 1
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)

        mDataBind.viewPager.addOnPageChangeListener(object : OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                // Switching tabs swaps which fragment getSelectedFragment returns, so the totals
                // are recomputed from the new tab.
                updateFeeSummary()
            }
        })
    }

    override fun getViewModel(): FeeViewModel {
        return payViewModel
    }

    override fun onItemCheckChanged(position: Int) {
        updateFeeSummary()
    }

    override fun onPositionChanged(position: Int) {}

    @SuppressLint("SetTextI18n")
    private fun updateFeeSummary() {
        // getAmountText(true) is the value later stored as feeAmount, and getAmountText(false) is
        // the value stored as billAmount.
        mDataBind.includeOperatorLayout.tvAmount.text = "\u00A5" + getSelectedFragment().getAmountText(true)
        // For example, a paidAmount of 3.00 shows as "-¥3.00". The discount is shown as is, with
        // no rounding.
        val paidAmount = BigDecimal(getSelectedFragment().paidAmount)
        mDataBind.includeOperatorLayout.tvReduceAmount.text = "-\u00A5" + paidAmount
    }

    /**
     * The share-pay and scan-pay branches, and the SMS branch apart from its event, apply the same
     * two guards in order: a toast and stop while the discount switch flag is on, then a toast and
     * stop when no contract numbers are selected.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == ResourceIds.ViewIds.mTvCallPhone || id == ResourceIds.ViewIds.mIvCallPhone) {
            houseUserInfo?.let { house ->
                if (house.houseUserList.isNullOrEmpty()) {
                    // 房间成员为空，请求接口获取
                    memberSelectType = "2"
                    // The member fetch is asynchronous, so the requested action travels through
                    // memberSelectType to the userInHouse observer in subscribe.
                    houseMemberViewModel.getHouseMember(house.houseId)
                } else {
                    selectMemberAndAct(house.houseUserList ?: mutableListOf(), "2")
                }
            }

        } else if (id == ResourceIds.ViewIds.mTvSendSms) {
            // 短信缴费
            if (getSelectedFragment().orderDiscountSwitch.first) {
                ToastUtils2.showInfo(getString(ResourceIds.StringIds.fee_called_discount_switch_tip))
                return
            }

            if (getSelectedFragment().contractNos.isEmpty()) {
                ToastUtils2.showInfo(getString(ResourceIds.StringIds.fee_called_select_fee_tip))
                return
            }

            houseUserInfo?.let {
                if (it.houseUserList.isNullOrEmpty()) {
                    // 房间成员为空，请求接口获取
                    memberSelectType = "1"
                    houseMemberViewModel.getHouseMember(it.houseId)
                } else {
                    selectMemberAndAct(it.houseUserList ?: mutableListOf(), "1")
                }
            }

        } else if (id == ResourceIds.ViewIds.mTvSharePay) {
            // 分享缴费
            if (getSelectedFragment().orderDiscountSwitch.first) {
                ToastUtils2.showInfo(getString(ResourceIds.StringIds.fee_called_discount_switch_tip))
                return
            }

            val contractNos = getSelectedFragment().contractNos
            if (contractNos.isEmpty()) {
                ToastUtils2.showInfo(getString(ResourceIds.StringIds.fee_called_select_fee_tip))
                return
            }

            // An empty house id is logged when houseUserInfo is null.
            val houseId = houseUserInfo?.houseId ?: ""
            EventTracker.onEvent(
                "pay_v2_called_operator", hashMapOf<String, Any>(
                    "house_id" to houseId,
                    "operator_type" to "分享",
                    "fee_type" to getFeeTypeLabel()
                )
            )

            // apply mutates the activity's own houseUserInfo, so these fields stay set on it and
            // carry into later share or scan actions.
            houseUserInfo?.apply {
                // 缴费方式
                this.payMode = "2"
                //合同号
                this.contractNoList = contractNos.toMutableList()
                this.feeAmount = getSelectedFragment().getAmountText(true)
                // 账单金额
                this.billAmount = getSelectedFragment().getAmountText(false)
                // 优惠金额
                this.reduceAmount = getSelectedFragment().paidAmount

                val feeTypes = mutableListOf<NameAndValueBean>()
                // 按费用类型，合计
                val feeItemMap = linkedMapOf<String?, MutableList<NameAndValueBean>>()
                getSelectedFragment().paymentItems.forEach {
                    // Items are grouped by args1, the fee type key.
                    feeItemMap.getOrPut(it.args1) { mutableListOf() }.add(it)
                }
                if (feeItemMap.isNotEmpty()) {
                    feeItemMap.keys.forEach {
                        // 费用类型
                        if (!TextUtils.isEmpty(it)) {
                            val bean = NameAndValueBean("", "")
                            var sum = BigDecimal("0.00")
                            feeItemMap[it]?.forEach { item ->
                                bean.name = item.name
                                sum = sum.add(BigDecimal(item.value))
                            }
                            // For example, a group holding 10.5 and 2.255 sums to 12.755, which
                            // HALF_UP at scale 2 turns into 12.76 before formatPrice.
                            bean.value = PriceFormatter.formatPrice(sum.setScale(2, RoundingMode.HALF_UP).toString())
                            feeTypes.add(bean)
                        }
                    }
                }
                this.feeTypeList = feeTypes

                PropertyFeeSharePayActivity.start(this@PropertyFeeItemActivity, this)
            }

        } else if (id == ResourceIds.ViewIds.mTvScanPay) {
            // 扫码缴费
            if (getSelectedFragment().orderDiscountSwitch.first) {
                ToastUtils2.showInfo(getString(ResourceIds.StringIds.fee_called_discount_switch_tip))
                return
            }

            val contractNos = getSelectedFragment().contractNos
            if (contractNos.isEmpty()) {
                ToastUtils2.showInfo(getString(ResourceIds.StringIds.fee_called_select_fee_tip))
                return
            }

            EventTracker.onEvent(
                "pay_v2_called_operator", hashMapOf<String, Any>(
                    "house_id" to (houseUserInfo?.houseId ?: ""),
                    "operator_type" to "收款",
                    "fee_type" to getFeeTypeLabel()
                )
            )

            houseUserInfo?.apply {
                // 缴费方式
                this.payMode = "2"
                //合同号
                this.contractNoList = contractNos.toMutableList()
                this.feeAmount = getSelectedFragment().getAmountText(true)
                // 账单金额
                this.billAmount = getSelectedFragment().getAmountText(false)
                // 优惠金额
                this.reduceAmount = getSelectedFragment().paidAmount
                // Only scan pay sets paidAmount, taking it from the fragment's billAmount; share
                // pay instead builds feeTypeList.
                this.paidAmount = getSelectedFragment().billAmount

                PropertyFeeScanPayActivity.start(this@PropertyFeeItemActivity, this)
            }

        } else if (id == ResourceIds.ViewIds.mTvLookFeeDetail) {
            // 合计
            with(getSelectedFragment()) {
                // getAmountText(true) fills both of the last two arguments.
                FeeSummaryDialog(getAmountText(false), paidAmount, billAmount, getAmountText(true), getAmountText(true)).show(
                    supportFragmentManager
                )
            }
        }
    }

    /**
     * Null until a member fetch is started, in which case the observer falls back to "1", the SMS
     * action.
     */
    private var memberSelectType: String? = null
    override fun subscribe() {
        super.subscribe()
        // This starts the SMS chain: loadSmsTemplate makes this emit, the confirm dialog then
        // calls sendSmsMessage, and getSuccess emits to show the toast.
        payViewModel.getSmsTemplate().observe(this) { showSmsTemplateDialog() }
        payViewModel.getSuccess().observe(this) { ToastUtils2.showInfo("发送成功") }

        // Runs whenever the fetched member list arrives; an empty or null list stops with a toast.
        houseMemberViewModel.userInHouse.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtils2.showInfo("房间下没有业主信息")
                return@observe
            }

            val users = it.map { user ->
                PayCalledHouseListBean.PayCalledHouseMemberBean(
                    user.userId,
                    user.realName,
                    user.avatar,
                    user.relationType,
                    user.phone,
                    user.phone,
                    user.expired
                )
            }


            selectMemberAndAct(users, this.memberSelectType ?: "1")
        }
    }

    /**
     * Loading the template only fetches the message; nothing is sent until the user confirms in
     * showSmsTemplateDialog.
     */
    private fun sendSmsTemplate(userId: String) {
        houseUserInfo?.let {
            this@PropertyFeeItemActivity.payViewModel.loadSmsTemplate(GetPayCalledSmsTemplateRequest().apply {
                this.houseId = it.houseId
                this.period = it.getPeriodShow()
                this.userId = userId
                this.payMode = "2"
                // The contract numbers come from whichever tab is current when the member is
                // chosen.
                this.contractNoList = getSelectedFragment().contractNos.toMutableList()
            })

            EventTracker.onEvent(
                "pay_v2_called_operator", hashMapOf<String, Any>(
                    "house_id" to (houseUserInfo?.houseId ?: ""),
                    "operator_type" to "短信",
                    "fee_type" to getFeeTypeLabel()
                )
            )
        }
    }

    /**
     * One member acts at once, while several open a picker first; "1" uses the member's userId for
     * SMS, "2" uses the phone to call, and any other type does nothing. A null id becomes "".
     */
    private fun selectMemberAndAct(list: List<PayCalledHouseListBean.PayCalledHouseMemberBean>, type: String) {
        if (list.isEmpty()) {
            ToastUtils2.showInfo("房间成员为空")
            return
        }

        if (list.size == 1) {
            if (TextUtils.equals(type, "1")) { // 发送短信
                val memberId = list[0].userId
                sendSmsTemplate(memberId ?: "")

            } else if (TextUtils.equals(type, "2")) { // 打电话
                val memberId = list[0].phone
                showCallPhoneDialog(memberId ?: "")
            }

        } else {
            // 选择房间成员
            PayCalledHouseDialog(list.toMutableList(), object : PayCalledHouseDialog.Listener {
                // Taps on disabled members are ignored.
                override fun onDisabledMemberClick(member: PayCalledHouseListBean.PayCalledHouseMemberBean) {}

                override fun onMemberSelected(member: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                    if (TextUtils.equals(type, "1")) { // 发送短信
                        val memberId = member.userId
                        sendSmsTemplate(memberId ?: "")

                    } else if (TextUtils.equals(type, "2")) { // 打电话
                        val memberId = member.phone
                        showCallPhoneDialog(memberId ?: "")
                    }
                }
            }).show(supportFragmentManager)
        }
    }


    private fun showSmsTemplateDialog() {
        val smsTemplate = payViewModel.getSmsTemplate().value
        // Rereads the LiveData value instead of the emitted one, and returns silently if either
        // value is missing.
        if (smsTemplate == null || houseUserInfo == null) return

        ConfirmTipDialog(smsTemplate.content ?: "") {
            // The send uses the template code and not its content.
            payViewModel.sendSmsMessage(smsTemplate.code ?: "")
        }.show(supportFragmentManager)
    }


    private fun showCallPhoneDialog(phone: String) {
        val dialog = PhoneCallDialog.newInstance(phone)
        dialog.show(supportFragmentManager, "CallPhoneDialog")

        // The event is logged when the dialog opens, whether or not a call follows.
        EventTracker.onEvent(
            "pay_v2_called_operator", hashMapOf<String, Any>(
                "house_id" to (houseUserInfo?.houseId ?: ""),
                "operator_type" to "电话",
                "fee_type" to getFeeTypeLabel()
            )
        )
    }

    /**
     * Index 0 is the by-fee-item fragment and index 1 the by-period one, matching the order in
     * mFragments.
     */
    private fun getSelectedFragment(): BaseFeeFragment = mFragments[mDataBind.viewPager.currentItem]

    /**
     * The label is chosen by pager position, so it matches the tab titles only while mFragments
     * keeps its order.
     */
    private fun getFeeTypeLabel() = if (mDataBind.viewPager.currentItem == 0) "按费项" else "按时间"
}
