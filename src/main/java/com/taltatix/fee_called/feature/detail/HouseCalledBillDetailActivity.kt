/*
 * Shows the payable bills for one or more houses and lets the operator reach a house member by
 * phone, SMS, shared payment link or face-to-face scan payment. Every amount shown is worked out
 * on each read from whichever of the two pager fragments is current, and is adjusted by the
 * discount choice held in the view model's sendResult. Data loads from a history record when
 * recordId is present, and otherwise from the multi-bill request with the chosen duration. Member
 * actions that need a payment link first request it and park the member and action type in pending
 * fields, and the historyH5Link observer replays them once the link arrives. onItemCheckChange,
 * which also runs when the discount choice changes, clears the cached link and SMS template so
 * both are fetched again.
 */
package com.taltatix.fee_called.feature.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.taltatix.baseui.widget.common.CommonDialog
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeMainBinding
import com.taltatix.fee_called.entity.local.PayHouseShareV2Params
import com.taltatix.fee_called.entity.request.FeeCollectionSmsMessageTemplateRequest
import com.taltatix.fee_called.entity.request.FeeCollectionTaskSendSmsRequest
import com.taltatix.fee_called.entity.request.FeeCollectionTaskSmsMessageRequest
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.entity.response.GetPayCalledSmsTemplateBean
import com.taltatix.fee_called.feature.detail.bill.BillListFragment
import com.taltatix.fee_called.feature.detail.bill2.MultiCalledBillFragment
import com.taltatix.fee_called.feature.detail.cycle.ChooseCycleDialog
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener
import com.taltatix.fee_called.feature.dialog.ConfirmTipDialog
import com.taltatix.fee_called.feature.fee.PropertyFeeScanPayV2Activity
import com.taltatix.fee_called.feature.fee.dialog.FeeSummaryDialog
import com.taltatix.fee_called.feature.fee.receivable.BaseFeeFragment
import com.taltatix.fee_called.feature.fee.share.PropertyFeeSharePayV2Activity
import com.taltatix.house.entity.response.PayCalledHouseListBean
import com.taltatix.house.widget.dialog.ConfirmDialog
import com.taltatix.house.widget.dialog.PayCalledHouseDialog
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.router.RouterUtils
import com.xiaojinzi.component.anno.RouterAnno
import app.eventbus.LiveEventBusUtils
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.RoundingMode

@RouterAnno(path = "HouseCalledBillDetailActivity")
class HouseCalledBillDetailActivity : BindingActivity<FeeMainBinding>(), View.OnClickListener, FeeTypeListener {


    /**
     * Entry point for this page. The params travel as a Serializable extra under "key_bean", and
     * initView reads them back with getSerializableExtra.
     */
    companion object {
        fun start(act: Activity, body: HouseIdsParams){
            act.startActivity(Intent(act,HouseCalledBillDetailActivity::class.java).apply {
                putExtra("key_bean",body)
            })
        }
    }

    private val mViewModel by viewModel<HouseCalledBillDetailViewModel>()


    private lateinit var mPropertyFeeItemByTypeFragment: MultiCalledBillFragment
    private lateinit var mPropertyFeeItemByDateFragment: BillListFragment
    private var houseIdsParams : HouseIdsParams? = null
    private val feeFragments = mutableListOf<BaseFeeFragment>()
    /**
     * Duration sent as period in the multi-bill request. It starts at "2", which is the third
     * option in showDurationDialog, and only that dialog changes it.
     */
    private var durationType = "2"

    /**
     * Fragments are looked up by pager position, so the order of feeFragments must match the tab
     * titles in setupViewPager: index 0 is the by-fee-item page and index 1 is the by-date page.
     */
    private val currentFragment get() = feeFragments[mDataBind.viewPager.currentItem]
    /**
     * Label sent as fee_type in tracking events, matching the current tab title.
     */
    private val radioIndex get() = if (mDataBind.viewPager.currentItem==0) "按费项" else "按时间"



    /**
     * Despite the name, this reads getAmountText(false). The share params and the summary dialog
     * both treat it as the bill amount.
     */
    private val billAmount get() =         currentFragment.getAmountText(false)

    /**
     * The activity's paidAmount reads the fragment's billAmount, while reduceAmount below reads
     * the fragment's paidAmount. The names swap between the two layers, so check which one a
     * caller really wants.
     */
    private val paidAmount get() =   currentFragment.billAmount

    private val reduceAmount : String
        get() {
            val discountAmount = currentFragment.discountInfo?.discountAmountValue() ?: "0.00"
            // 未设置时按使用优惠处理
            val  canDiscount = mViewModel.sendResult.value != false

            val discount = if (canDiscount) discountAmount else "0.00"

            val add = currentFragment.paidAmount.toBigDecimal().add(discount.toBigDecimal())

            return add.toDouble().toString()
        }
    /**
     * Amount the member must pay: getAmountText(true) minus the discount while it is in use. E.g.
     * "100.00" with a "5.00" discount gives "95.0". checkPayPrecondition rejects any action when
     * this is zero or less.
     */
    private val payAmount :String
        get() {
            val discountAmount = currentFragment.discountInfo?.discountAmountValue() ?: "0.00"
            // 未设置时按使用优惠处理
            val  canDiscount = mViewModel.sendResult.value != false

            val discount = if (canDiscount) discountAmount else "0.00"
            val billAmount = currentFragment.getAmountText(true)
            val payAmount = billAmount.toBigDecimal().subtract(discount.toBigDecimal())
            return  payAmount.toDouble().toString()

        }

    override fun getViewModel(): HouseCalledBillDetailViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fee_called_activity_house_called_bill_detail
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        // An empty or null bill list only raises a toast, and the page stays open.
        mViewModel.multiCalledBillList.observe(this) {


            if (it.isNullOrEmpty()){
                ToastUtils2.showInfo("当前房产无欠费账单或欠费账单正在支付中")
            }
        }
        // Toggling the discount changes every derived amount, and it also makes any cached link or
        // SMS template stale, which onItemCheckChange drops.
        mViewModel.sendResult.observe(this) {

                updateView()
            onItemCheckChange()
        }
        // A history record carries its own discount choice, and a missing value is taken as using
        // the discount. Setting sendResult here triggers the observer above.
        mViewModel.historyDetail.observe(this) {
            it?.let{
                mViewModel.sendResult.value = it.useDiscount ?: true
            }
        }
        // A non-null template opens the confirm dialog. The null written by onItemCheckChange is
        // ignored here.
        mViewModel.smsTemplate.observe(this) {
            if (it != null) {
                showSmsDialog()
            }
        }
        mViewModel.historyH5Link.observe(this) {
            // Nulls written by onItemCheckChange fall through this check, so only a newly fetched
            // link replays the parked member action.
            if (it != null) {
                // 链接获取后继续之前的操作
                pendingMember?.let { member ->
                    dispatchMemberAction(member, pendingOperateType ?: "")
                }
            }
        }

        // A discount change made elsewhere only needs the totals redrawn, not a reload.
        LiveEventBusUtils.with<Any>("channel_property_fee_discount_change").observe(this) {
            updateView()
        }
        // Reloads after member edits, so members added through showMemberManager show up in the
        // checked bills.
        LiveEventBusUtils.with<Any>("channel_house_member_edit_success").observe(this) {
            getPageData()
        }
        mViewModel.smsSent.observe(this){
            if (it == true) {
                ToastUtils2.showInfo("发送成功")
            }
        }
    }

    override fun initView() {
        // If the extra is missing, houseIdsParams stays null and getPageData loads nothing.
        houseIdsParams = intent?.getSerializableExtra("key_bean") as HouseIdsParams?
        mDataBind.includeOperatorLayout.llAmountInfo.setClickListener(this)
        // initialLoad is true when recordId is null or empty, that is, when no history record is
        // being shown.
        mViewModel.initialLoad = houseIdsParams?.recordId.isNullOrEmpty()
        // This tests the period passed in by the caller, before getPageData overwrites it with
        // durationType.
        if (TextUtils.equals(houseIdsParams?.period,"2")){
            mDataBind.commTitleLayout.setTitle("账单明细")
        }
        // callType "1" turns the operator button into a WeChat share and hides the phone button.
        // callType "2" makes it face-to-face collection and hides both SMS and phone. Any other
        // value keeps the inflated layout.
        if (houseIdsParams?.callType == "1"){
            mDataBind.includeOperatorLayout.tvPhone.isVisible = false
            mDataBind.includeOperatorLayout.tvReceiveFee.text = "发微信"
        }else{
            if (houseIdsParams?.callType == "2"){
                mDataBind.includeOperatorLayout.tvSms.isVisible = false
                mDataBind.includeOperatorLayout.tvPhone.isVisible = false
                mDataBind.includeOperatorLayout.tvReceiveFee.text = "面对面"
            }
        }

        setupViewPager()

        mDataBind.commTitleLayout.setRightClickListener {
            showDurationDialog()
        }
    }

    override fun initData() {
        super.initData()
        // The first load uses the default durationType. If the duration dialog opens, it reloads
        // only when the user picks a different value.
        getPageData()

        // showDurationDialog writes this flag from the dialog's save-as-default choice.
        if (Settings.Account.houseBillDurationShow) {
            showDurationDialog()
        }
    }

    private fun setupViewPager() {
        mPropertyFeeItemByTypeFragment = MultiCalledBillFragment()
            .apply {
                listener = this@HouseCalledBillDetailActivity
            }

        mPropertyFeeItemByDateFragment = BillListFragment().apply {
            listener = this@HouseCalledBillDetailActivity
        }

        // Added in the same order as the titles below, which currentFragment relies on.
        feeFragments.add(mPropertyFeeItemByTypeFragment)
        feeFragments.add(mPropertyFeeItemByDateFragment)


        val titles = listOf("按费项", "按时间")

        mDataBind.viewPager.apply {
            adapter =
                    TabPagerAdapter(supportFragmentManager, feeFragments, titles.toTypedArray())
            // With two pages this is 1, so both fragments stay alive and keep their checked bills
            // when the user switches tabs.
            offscreenPageLimit = feeFragments.size - 1
        }
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)

        // Totals come from the current fragment, so a tab switch must redraw them.
        mDataBind.viewPager.addOnPageChangeListener(object : OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                updateView()
            }
        })
    }


    private fun getPageData(){
        houseIdsParams?.let { params->
            if (params.recordId.isNullOrEmpty().not()) {
                mViewModel.getPayV2CalledHistoryDetail(params.recordId ?: "")
            }else{
                params?.period = durationType
                mViewModel.getPayV2CalledBillMultiDetail(params)
            }
        }
    }

    /**
     * The fragments call this through FeeTypeListener to reload the page with the current params.
     */
    override fun reloadFeeTypes() {
        getPageData()
    }

    /**
     * Any check change alters the amounts that a link or SMS template was built for. Both are
     * dropped here and fetched again on the next action.
     */
    override fun onItemCheckChange() {
        // 账单改动 更改数据
        mViewModel.historyH5Link.value = null
        mViewModel.smsTemplate.value = null
        updateView()
    }

    @SuppressLint("SetTextI18n")
    private fun updateView() {
        // The derived reduction is parsed as a BigDecimal before formatting. The amount label
        // shows payAmount, and the reduction label shows this value after a minus sign.
        val reduceAmount = reduceAmount.toBigDecimal().toString()

        mDataBind.includeOperatorLayout.tvAmount.text =
                "¥" + PriceFormatter.formatPrice(payAmount)

        mDataBind.includeOperatorLayout.tvReduceAmount.text =
                "-¥" + PriceFormatter.formatPrice(reduceAmount)
    }


    /**
     * Member and action type parked while a payment link is being fetched. The historyH5Link
     * observer reads them to resume the action.
     */
    private var pendingMember: PayCalledHouseListBean.PayCalledHouseMemberBean? = null
    private var pendingOperateType:String?= null
    /**
     * Carries out one action for one member: "1" sends an SMS, "2" places a call, "3" opens the
     * share payment and "4" opens scan payment. "3" and "4" need a payment link, while "2" needs
     * one only for history records. When the link is missing, the method requests it and returns
     * without acting, and the historyH5Link observer calls it again with the parked member.
     */
    private fun dispatchMemberAction(
        phoneUserBean: PayCalledHouseListBean.PayCalledHouseMemberBean,
        operateType: String
    ) {
        when (operateType) {
            // 短信
            "1" -> {
                sendTaskSms(phoneUserBean.userId ?: "")
            }

            // 电话
            "2" -> {
                // For a history record the call waits until the record's link is loaded. Without a
                // recordId the call dialog opens straight away.
                houseIdsParams?.recordId?.let {
                    if (!TextUtils.isEmpty(it)) {
                        if (!TextUtils.isEmpty(mViewModel.historyH5Link.value)) {
                            showCallPhoneDialog(phoneUserBean.phone ?: "")
                            return
                        }
                        pendingMember = phoneUserBean
                        pendingOperateType = operateType
                        mViewModel.getPayV2CalledHistoryH5Link(it)
                        return
                    }
                }
                showCallPhoneDialog(phoneUserBean.phone ?: "")
            }

            // 发微信 收款
            "3" -> {
                if (!TextUtils.isEmpty(mViewModel.historyH5Link.value)) {
                    startSharePay(phoneUserBean)
                    return
                }
                // A history record fetches its link by recordId. Otherwise the link is built from
                // the checked bills and this member's userId.
                val recordId = houseIdsParams?.recordId
                if (!TextUtils.isEmpty(recordId)) {
                    mViewModel.getPayV2CalledHistoryH5Link(recordId ?: "")
                }else{
                    mViewModel.getPayV2CalledBillMultiH5Link(buildSmsTemplateRequest(phoneUserBean.userId ?: ""))
                }
                pendingMember = phoneUserBean
                pendingOperateType = operateType

            }

            // 面对面 收款
            "4" -> {
                if (!TextUtils.isEmpty(mViewModel.historyH5Link.value)) {
                    startScanPay(phoneUserBean)
                    return
                }
                val recordId = houseIdsParams?.recordId
                if (!TextUtils.isEmpty(recordId)) {
                    mViewModel.getPayV2CalledHistoryH5Link(recordId ?: "")
                }else{
                    mViewModel.getPayV2CalledBillMultiH5Link(buildSmsTemplateRequest(phoneUserBean.userId ?: ""))
                }
                pendingMember = phoneUserBean
                pendingOperateType = operateType
            }
        }
    }

    /**
     * Comma-joined house ids for tracking events, or an empty string when no ids were passed.
     */
    private fun houseIdsText(): String =
        TextUtils.join(",", houseIdsParams?.houseIds ?: arrayListOf<String>())

    /**
     * 去重
     */
    private fun collectUniqueMembers(): List<PayCalledHouseListBean.PayCalledHouseMemberBean> {
        val list = mutableListOf<PayCalledHouseListBean.PayCalledHouseMemberBean>()

        currentFragment.checkedHouseBills.forEach {
            if (it.houseUserList.isNullOrEmpty().not()) {
                val houseUserList = it.houseUserList ?: mutableListOf()
                list.addAll(houseUserList)
            }
        }

        val seenUserIds = mutableSetOf<String>()
        val uniqueList = mutableListOf<PayCalledHouseListBean.PayCalledHouseMemberBean>()
        for (item in list) {
            val userId = item.userId ?: ""
            if (seenUserIds.add(userId)) {
                uniqueList.add(item)
            }
        }
        return uniqueList
    }

    /**
     * With no members it shows a toast. With one member it acts at once. With several it opens a
     * picker, where taps on disabled entries do nothing.
     */
    private fun selectMemberAndAct(
        uniqueList: List<PayCalledHouseListBean.PayCalledHouseMemberBean>,
        operateType: String
    ) {
        if (uniqueList.isNullOrEmpty()) {
            ToastUtils2.showInfo("房间成员为空")
        } else if (uniqueList.size == 1) {
            dispatchMemberAction(uniqueList[0], operateType)
        } else {
            PayCalledHouseDialog(uniqueList.toList(), object : PayCalledHouseDialog.Listener {
                override fun onDisabledMemberClick(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {}

                override fun onMemberSelected(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                    dispatchMemberAction(item, operateType)
                }
            }).show(supportFragmentManager)
        }
    }

    /**
     * Phone calls skip checkPayPrecondition, while SMS and collection run it first and stop with
     * its message. In every branch, an empty member list leads to the prompt for managing house
     * members instead.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLSign, R.id.mTVSignM -> {

                val uniqueList = collectUniqueMembers()
                if (uniqueList.isNotEmpty()){
                    selectMemberAndAct(uniqueList, "2")
                }else{
                    showMemberManager()
                }

                return
            }
            R.id.mLLSendMsg -> {
                val checked = checkPayPrecondition()
                if (!checked.first) {
                    ToastUtils2.showInfo(checked.second)
                    return
                }
                val uniqueList = collectUniqueMembers()
                if (uniqueList.isNotEmpty()){
                    selectMemberAndAct(uniqueList, "1")
                }else{
                    showMemberManager()
                }

            }
            R.id.mLLOperator -> {
                // 收款之前先验证
                val checked = checkPayPrecondition()
                if (!checked.first) {
                    ToastUtils2.showInfo(checked.second)
                    return
                }

                val uniqueList = collectUniqueMembers()
                if (uniqueList.isNotEmpty()){
                    if (houseIdsParams?.callType == "1") {
                        // 发微信
                        selectMemberAndAct(uniqueList, "3")
                    } else {
                        // 收款
                        selectMemberAndAct(uniqueList, "4")
                    }
                }else{
                    showMemberManager()
                }


            }
            // Fills the summary dialog by position: the bill amount from getAmountText(false), the
            // reduction from the fragment's paidAmount, the discount, the total from the
            // fragment's billAmount, and the payable amount from getAmountText(true). The discount
            // shown here ignores sendResult.
            R.id.mLLOperatorInfo -> {
                val billAmount = PriceFormatter.formatPrice(billAmount)
                val reduceAmount = PriceFormatter.formatPrice(currentFragment.paidAmount)

                val discountAmount =
                        PriceFormatter.formatPrice(currentFragment.discountInfo?.discountAmountValue() ?: "0.00")
                val totalAmount = PriceFormatter.formatPrice(paidAmount)
                val payAmount = PriceFormatter.formatPrice(currentFragment.getAmountText(true))
                FeeSummaryDialog(billAmount,reduceAmount,discountAmount,totalAmount,payAmount).show(supportFragmentManager)
            }
        }
    }

    /**
     * Opens face-to-face collection with the current link and amounts, then tracks the action. For
     * callType "2" it also tells the list page to mark the row with "3".
     */
    private fun startScanPay(it: PayCalledHouseListBean.PayCalledHouseMemberBean) {
        PropertyFeeScanPayV2Activity.start(this, buildShareParams(it))
        EventTracker.onEvent(
            "pay_v2_called_operator",
            hashMapOf<String, Any>(
                "house_id" to houseIdsText(),
                "operator_type" to "收款",
                "fee_type" to radioIndex
            )
        )
        if (houseIdsParams?.callType == "2") {
            // 通知上级页面更新该行
            LiveEventBusUtils.with<String>("channel_fee_collection_called_type")
                .post("3")
        }
    }

    /**
     * Works like startScanPay but opens the shared-link payment, and it posts no row update.
     */
    private fun startSharePay(it: PayCalledHouseListBean.PayCalledHouseMemberBean) {

        PropertyFeeSharePayV2Activity.start(this, buildShareParams(it))
        EventTracker.onEvent(
            "pay_v2_called_operator",
            hashMapOf<String, Any>(
                "house_id" to houseIdsText(),
                "operator_type" to "分享",
                "fee_type" to radioIndex
            )
        )
    }

    /**
     * Reads the link, member, discount choice, every derived amount, the house names and the
     * checked bills at the moment of the call, so the current tab and the current checks decide
     * what the payment screen receives.
     */
    private fun buildShareParams(ownerBean: PayCalledHouseListBean.PayCalledHouseMemberBean): PayHouseShareV2Params {

        val paramBean = PayHouseShareV2Params().apply {
            this.h5BillUrl = mViewModel.historyH5Link.value
            this.period = houseIdsParams?.period
            this.userName = ownerBean.realName ?: ""
            this.userId = ownerBean.userId ?: ""
            this.userPhone = ownerBean.phone ?: ""
            this.desensitizePhone = ownerBean.phone ?: ""
            this.useDiscount = mViewModel.sendResult.value ?: true
            this.feeAmount = this@HouseCalledBillDetailActivity.payAmount
            this.paidAmount = this@HouseCalledBillDetailActivity.paidAmount
            this.reduceAmount = this@HouseCalledBillDetailActivity.reduceAmount
            this.billAmount = this@HouseCalledBillDetailActivity.billAmount
            this.houseNames = currentFragment.checkedHouseBills.map { it.houseName ?: "" }
            this.billCheckedList  = currentFragment.getCheckedBills().toMutableList()
        }

        val feeTypeList = mutableListOf<NameAndValueBean>()
        val feeItems = currentFragment.paymentItems
        // 用args1进行分组
        val groupedItems = feeItems.groupBy { it.args1 }
        // Each group with a non-empty args1 becomes one line. Its name comes from the last item in
        // the group, and its value is the sum rounded half-up to two places. E.g. values "10.005"
        // and "2" sum to 12.005, which shows as 12.01. Items whose args1 is null or empty are left
        // out.
        if (groupedItems.isNotEmpty()) {
            groupedItems.keys.forEach {
                if (!TextUtils.isEmpty(it)) {
                    var valueAmount = BigDecimal("0.00")
                    val nameBean = NameAndValueBean("", "")
                    groupedItems.get(it)?.forEach {
                        nameBean.name = it.name
                        valueAmount += it.value.toBigDecimal()
                    }
                    val bigDecimal = valueAmount.setScale(2, RoundingMode.HALF_UP).toString()
                    nameBean.value = PriceFormatter.formatPrice(bigDecimal)
                    feeTypeList.add(nameBean)
                }
            }
        }
        // The download-picture option is off only for the WeChat flow, callType "1".
        paramBean.showDownloadPic = houseIdsParams?.callType != "1"
        paramBean.feeTypeList = feeTypeList
        return paramBean
    }

    /**
     * Offers three durations with the current one pre-checked. A choice stores the save-as-default
     * flag, which initData reads to decide whether to open this dialog at start. The page reloads
     * only when the chosen value differs from durationType.
     */
    private fun showDurationDialog() {
        val result = durationType

        val nameAndResultBeans =
            listOf(
                NameAndValueBean("历欠", "0"),
                NameAndValueBean("历欠+当期", "-1"),
                NameAndValueBean("历欠+当期+预收", "2")
            )
        nameAndResultBeans[0].checkState =
            nameAndResultBeans[0].value == result
        nameAndResultBeans[1].checkState =
            nameAndResultBeans[1].value == result
        nameAndResultBeans[2].checkState =
            nameAndResultBeans[2].value == result

        ChooseCycleDialog(
            nameAndResultBeans
        ) { nameAndResultBean, isSaveAsDefault ->
            Settings.Account.houseBillDurationShow = isSaveAsDefault
            if (!TextUtils.equals(durationType, nameAndResultBean.value)) {
                durationType = nameAndResultBean.value
                getPageData()
            }
        }.show(supportFragmentManager)
    }

    /**
     * An SMS for a task (taskId present) fetches its template through a callback and is confirmed
     * in showSmsTemplateDialog. Otherwise a cached template opens showSmsDialog at once; if none
     * is cached, the template is fetched by recordId or from the checked bills, and the
     * smsTemplate observer opens the dialog. The cached template is reused for any member until
     * onItemCheckChange clears it.
     */
    private fun sendTaskSms(userId: String) {
        if (houseIdsParams?.taskId.isNullOrEmpty().not()) {
            // 任务催缴
            val templateRequest: FeeCollectionTaskSmsMessageRequest =
                FeeCollectionTaskSmsMessageRequest().apply {
                    this.taskId = houseIdsParams?.taskId
                    this.amount = PriceFormatter.formatPrice(payAmount)
                    // Fee item names, one for each distinct args1, joined with "、".
                    this.feeItems =
                        currentFragment.paymentItems.distinctBy { it.args1 }.map { it.name ?: "" }
                            .joinToString(
                                "、"
                            )
                    this.param = buildSmsTemplateRequest(userId).apply {
                        this.channel = "sms"
                    }

                }
            mViewModel.getCollectionTaskSmsMessageTemplateV2(
                templateRequest
            ) {
                if (it == null) {
                    ToastUtils2.showInfo("未找到短信模板，请联系管理员")
                } else {
                    showSmsTemplateDialog(it, userId)
                }
            }
            return
        }
        val recordId = houseIdsParams?.recordId

        if (mViewModel.smsTemplate.value != null) {
            showSmsDialog()
        } else {
            if (recordId.isNullOrEmpty().not()) {
                mViewModel.getPayV2CalledHistorySmsMessageTemplate(recordId ?: "")
            } else {
                mViewModel.getPayV2CalledMultiSmsMessageTemplate(buildSmsTemplateRequest(userId))
            }
        }
    }

    /**
     * Used for the SMS template fetch, the task SMS param and the multi-bill link fetch, so all
     * three describe the same checked bills, period and discount choice. A null sendResult is sent
     * as using the discount.
     */
    private fun buildSmsTemplateRequest(userId: String): FeeCollectionSmsMessageTemplateRequest {
       return FeeCollectionSmsMessageTemplateRequest().apply {
                this.period = houseIdsParams?.period
                this.userId = userId
                this.useDiscount = mViewModel.sendResult.value ?: true
                this.billCheckedList  = currentFragment.getCheckedBills().toMutableList()

        }
    }

    /**
     * Confirming sends the task SMS with the template code. The toast, the tracking and the row
     * update with "1" run only in the success callback.
     */
    private fun showSmsTemplateDialog(it: GetPayCalledSmsTemplateBean, userId: String) {
        ConfirmTipDialog(it.content ?: "") {
          val request = FeeCollectionTaskSendSmsRequest().apply {
                this.taskId = houseIdsParams?.taskId ?: ""
                this.code = it.code ?: ""
                this.amount = PriceFormatter.formatPrice(payAmount)
                this.feeItems =
                    currentFragment.paymentItems.distinctBy { it.args1 }.map { it.name ?: "" }
                        .joinToString(
                            "、"
                        )
                this.userId = userId
            }
            mViewModel.sendCollectionTaskSmsMessage(request) {
                ToastUtils2.showInfo("发送成功")
                EventTracker.onEvent(
                    "pay_v2_called_operator",
                    hashMapOf<String, Any>(
                        "house_id" to houseIdsText(),
                        "operator_type" to "短信",
                        "fee_type" to radioIndex
                    )
                )
                // 通知上级页面更新该行
               LiveEventBusUtils.with<String>("channel_fee_collection_called_type")
                    .post("1")
            }
        }.show(supportFragmentManager)
    }

    /**
     * Checks run in this order and the first failure's message is returned: no contract numbers,
     * the order discount switch (its second value fills the message), discount not enabled, any
     * filtered checked bill with a negative totalAmount, and then a payAmount of zero or less.
     * E.g. bills of 5.00 with a 5.00 discount in use give a payAmount of 0.0 and are rejected.
     */
    private fun checkPayPrecondition(): Pair<Boolean, String> {
        if (currentFragment.contractNos.isNullOrEmpty()) {
            return Pair(false, getString(R.string.fee_called_property_fee_no_charge_tip))
        }

        val pair = currentFragment.orderDiscountSwitch
        if (pair.first) {
            return Pair(false, getString(R.string.str_order_discount_switch_tip, pair.second))
        }

        if (!currentFragment.isDiscountEnabled) {
            return Pair(false, getString(R.string.fee_called_property_fee_negative_fee_tip))
        }
        val checkedBillList = currentFragment.getBillsFiltered(true)
        checkedBillList.forEach {
            if (it.totalAmount.toDouble() < 0) {
                return Pair(false, ("同一房产下选中账单金额小计不能小于0"))
            }
        }
        if (payAmount.toDouble() <=0.0){
            return Pair(false, ("选中账单金额合计不能小于等于0"))
        }
        return Pair(true, "")
    }

    /**
     * Opens the dialer prompt and records a phone action.
     */
    private fun showCallPhoneDialog(phone: String) {
        PhoneCallDialog.newInstance(phone).show(supportFragmentManager, "CallPhoneDialog")
        EventTracker.onEvent(
            "pay_v2_called_operator",
            hashMapOf<String, Any>(
                "house_id" to houseIdsText(),
                "operator_type" to "电话",
                "fee_type" to radioIndex
            )
        )
    }

    private fun showPayingDialog() {
        // The dialog variable is declared before it is built so that the confirm listener can
        // dismiss it. Back and outside touches cannot cancel it, and confirming also closes the
        // page.
        var cancelDialog: CommonDialog? = null
        cancelDialog = CommonDialog.Builder(this)
            .setTitle(getString(R.string.fee_called_paying_tip_title))
            .setContent("当前房屋账单正在支付中")
            .setConfirmClickListener {
                cancelDialog?.dismiss()
                finish()
            }.build()
        cancelDialog?.setCanceledOnTouchOutside(false)
        cancelDialog?.setCancelable(false)
        cancelDialog?.show()
    }

    /**
     * Unlike the task flow, the tracking and the row update with "1" happen right after the send
     * request is issued, without waiting for its result.
     */
    private fun showSmsDialog() {
        mViewModel.smsTemplate.value?.let {
            ConfirmTipDialog(
                it.content?:""
            ) {
                if (houseIdsParams?.recordId.isNullOrEmpty().not()) {

                    mViewModel.sendPayV2CalledHistorySmsMessage(it.code ?: "")
                } else {
                    mViewModel.sendPayV2CalledMultiSmsMessage(it.code ?: "")
                }
                EventTracker.onEvent(
                    "pay_v2_called_operator",
                    hashMapOf<String, Any>(
                        "house_id" to houseIdsText(),
                        "operator_type" to "短信",
                        "fee_type" to radioIndex
                    )
                )
                // 通知上级页面更新该行
                LiveEventBusUtils.with<String>("channel_fee_collection_called_type")
                    .post("1")
            }.show(supportFragmentManager)
        }
    }

    /**
     * After the user confirms, opens member management for the main house. Edits made there post
     * the event that reloads this page.
     */
    private fun showMemberManager(){
            ConfirmDialog {
                val houseCode = houseIdsParams?.mainHouseId ?: ""
                RouterUtils.navigate(
                    this,
                    "HouseMemberManagerActivity",
                    map = mapOf("houseCode" to houseCode)
                )
            }.show(supportFragmentManager)
    }
}
