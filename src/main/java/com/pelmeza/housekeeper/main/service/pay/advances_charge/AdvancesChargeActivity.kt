/*
 * Runs a temporary-fee charge screen: the user picks a house and a payer, builds a list of fee
 * items (each with a charge subject and a fee standard), sees a live total, and then shares a
 * payment code, opens scan payment, sends an SMS or calls the payer. A payment link cached in
 * payViewModel.payUrl is shared by every pay action, and any change to house, payer, subject,
 * standard or item list clears it through clearPayState, so the next action asks for a fresh one.
 * Because the link arrives asynchronously, actionType records which action asked for it, and the
 * payUrl observer carries that action out once the link arrives. When started with HouseIdsParams,
 * the screen becomes read-only and fills itself from the record detail loaded by recordId.
 */
package com.pelmeza.housekeeper.main.service.pay.advances_charge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.baseui.widget.dialog.CallPhoneDialog
import com.taltatix.baseui.widget.dialog.SingleSelectDialog
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.feecollection.feature.called.dialog.SmsTemplateDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.basecore.utils.KeyboardUtils
import com.pelmeza.basecore.utils.MoneyUtils
import com.pelmeza.housekeeper.databinding.ActivityAdvancesChargeBinding
import com.pelmeza.housekeeper.entity.datasource.PayHouseShareV2Params
import com.pelmeza.housekeeper.entity.local.PropertyProvisionalChooseHouseResultBean
import com.pelmeza.housekeeper.entity.request.GetPayCalledSmsTemplateRequest
import com.pelmeza.housekeeper.entity.request.GetTempFeeStandardParam
import com.pelmeza.housekeeper.entity.request.ProvisionalChargeFeeItemBody
import com.pelmeza.housekeeper.entity.response.ChargeSubjectBean
import com.pelmeza.housekeeper.entity.response.PayCalledHouseListBean.PayCalledHouseMemberBean
import com.pelmeza.housekeeper.entity.response.TempFeeStandardBean
import com.pelmeza.housekeeper.main.communication.contacts.choose.ChooseAllContractsActivity
import com.pelmeza.housekeeper.main.communication.contacts.choose.ChooseMyContractsActivity
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseUserViewModel
import com.pelmeza.housekeeper.main.service.pay.PayViewModel
import com.pelmeza.housekeeper.main.service.pay.advances_charge.callback.AdvancesChargeCallback
import com.pelmeza.housekeeper.main.service.pay.detail.PayDetailViewModel
import com.pelmeza.housekeeper.main.service.pay.fee.PropertyFeeScanPayV2Activity
import com.pelmeza.housekeeper.main.service.pay.fee.share.PropertyFeeSharePayV2Activity
import com.pelmeza.housekeeper.main.service.pay.member.MemberSelectDialog
import com.pelmeza.housekeeper.main.service.pay.standard.TempFeeStandardViewModel
import com.pelmeza.housekeeper.main.service.pay.subject.ChooseChargeSubjectActivity
import common.frame.core.ui.activity.BaseVmActivity
import common.frame.core.util.MaskUtils
import common.frame.core.util.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 *
 * function: 暂收款收费页面
 *
 */
class AdvancesChargeActivity :
    BaseVmActivity<ActivityAdvancesChargeBinding>(),
    View.OnClickListener,
    OnItemChildClickListener, AdvancesChargeCallback {

    /**
     * chooseHouseResult 选择房间回调 可能为空
     * selectedMember 选择用户回调 可能为空
     *
     * recordId不为空时需请求记录
     */
    private val chargeViewModel by viewModel<AdvancesChargeViewModel>()
    private val detailViewModel by viewModel<PayDetailViewModel>()
    private val standardViewModel by viewModel<TempFeeStandardViewModel>()
    private val payViewModel by viewModel<PayViewModel>()
    /**
     * Unlike the other view models, this one comes from the androidx viewModels delegate rather
     * than Koin, so it follows the activity's default ViewModel factory.
     */
    private val memberViewModel by viewModels<HouseUserViewModel>()

    private lateinit var mAdapter: FeeItemAdapter
    /**
     * Stays null until the house chooser returns a result; in record mode it is never set, so
     * house names for payment fall back to the loaded record detail.
     */
    private var chooseHouseResult: PropertyProvisionalChooseHouseResultBean? = null
    private var selectedMember: PayCalledHouseMemberBean? = null
    /**
     * True only when no HouseIdsParams extra was passed; it gates every editing click and the
     * add-item row, and is handed to the adapter.
     */
    private var editable = true
    /**
     * Holds "1" for share, "2" for scan receive or "3" for call, the same values as the MODE_
     * constants; the payUrl observer reads it to pick what to open once a link arrives.
     */
    private var actionType: String? = null
    private var houseIdsParams: HouseIdsParams? = null
    /**
     * True when the user tapped a standard row, which forces the picker even for a single
     * standard; false after a subject change, so a lone standard is applied automatically.
     */
    private var openStandardDialog = false
    /**
     * Adapter index of the row waiting for a chosen subject; -1 means no row has asked yet, and
     * the subject result is then ignored.
     */
    private var subjectPosition = -1
    /**
     * Adapter index of the row that receives a standard from the picker or from auto-apply; -1
     * until a row is chosen.
     */
    private var standardPosition = -1
    /**
     * Chosen from the "type" extra; it decides which contract chooser chooseContract launches.
     */
    private var allContracts = false

    /**
     * 选择房间页面
     */
    private val houseResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a successful result that carries a "key_bean" extra replaces the house; a cancelled
        // chooser keeps the current house and payer.
        if (it.isResultOk()) {
            val data = it.data
            if (data != null && data.hasExtra("key_bean")) {
                chooseHouseResult =
                    data.getSerializableExtra("key_bean") as PropertyProvisionalChooseHouseResultBean
                mDataBind.mTvHouseName.text = chooseHouseResult?.houseName
                // Clears the payer first, so a house without userInfo leaves no payer from the
                // previous house; a house that carries userInfo then sets its own payer.
                setSelectedMember(null)
                chooseHouseResult?.userInfo?.let {
                    setSelectedMember(it)
                }
                // The payment link depends on the house, so it is dropped here and the next pay
                // action requests a new one.
                payViewModel.payUrl.value = null
            }
        }
    }

    /**
     * 选择收费科目页面
     * [subjectPosition]为选择科目的条目位置
     */
    private val subjectResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.isResultOk()) {
            val data = it.data
            // Ignores results when no subject row was tapped, which is the case while
            // subjectPosition is still -1.
            if (data != null && subjectPosition >= 0 && data.hasExtra("key_bean")) {
                val chargeBean = data.getSerializableExtra("key_bean") as ChargeSubjectBean
                chargeBean.let { subject ->
                    if (subjectPosition >= 0 && subjectPosition <= mAdapter.data.size) {
                        try {
                            val body = mAdapter.data[subjectPosition]
                            // Picking the same subject again does nothing, so the row keeps its
                            // standard and the cached link stays valid.
                            if (!TextUtils.equals(
                                    body.chargeID,
                                    subject.chargeItemId
                                )
                            ) {
                                body.chargeID = subject.chargeItemId
                                body.chargeName = subject.chargeItemName
                                body.carNumberNeed = subject.requiredCarNumber
                                // The string payload makes notifyItemChanged do a partial rebind
                                // of the row instead of a full rebind.
                                mAdapter.notifyItemChanged(subjectPosition, "1")
                                clearPayState(subjectPosition)
                                // 收费科目变更后重置收费标准
                                openStandardDialog = false
                                standardPosition = subjectPosition
                                mAdapter.data[standardPosition].apply {
                                    standardId = null
                                    standardName = null
                                }
                                mAdapter.notifyItemChanged(
                                    standardPosition,
                                    "3"
                                )
                                // Passes autoRequest true to mark this as a request made by the
                                // screen itself, as opposed to the user tapping the standard row.
                                requestStandard(mAdapter.data[subjectPosition].chargeID ?: "", true)
                            }
                        } catch (e: Exception) {
                            // Any failure while updating the row is only printed, and the row
                            // keeps whatever fields were set before the exception.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新列表
     */
    private fun refreshItemsPayload() {
        // Sends payload "2" to every row; it runs before a new row is added and when the keyboard
        // hides.
        mAdapter.data.forEachIndexed { index, bean ->
            mAdapter.notifyItemChanged(index, "2")
        }
    }

    /**
     * The position argument is not used: both the cached payment link and the SMS template are
     * cleared, so share, receive and SMS all rebuild from the current items.
     */
    override fun clearPayState(position: Int) {
        payViewModel.payUrl.value = null
        payViewModel.smsTemplate.value = null
    }

    @SuppressLint("SetTextI18n")
    override fun updateTotal(position: Int) {
        // Called by the adapter through AdvancesChargeCallback when an amount changes, and here
        // after deletes and after a record loads.
        mDataBind.mIncludeOperatorLayout.tvTotal.text = "¥${getTotalAmount()}"
    }

    /**
     * Adds each row's balanceValue as a BigDecimal, rounds half-up to two decimals and formats the
     * result; e.g. "10.005" + "2" gives 12.005, which becomes 12.01. An empty list gives a zero
     * total, and every balanceValue must parse as a BigDecimal.
     */
    private fun getTotalAmount(): String {
        var total = BigDecimal("0.0")
        mAdapter.data.forEach {
            val itemAmount = BigDecimal(it.balanceValue())
            total = total.add(itemAmount)
        }
        return MoneyUtils.formatAmount(
            total.setScale(
                2,
                RoundingMode.HALF_UP
            )
                .toString()
        )
    }

    /**
     * 获取标准项
     */
    private fun requestStandard(chargerId: String, autoRequest: Boolean) {
        // Project and house come from the chosen house; standards are looked up per charge
        // subject, and the result arrives in standardViewModel.standardList.
        standardViewModel.requestStandards(
            GetTempFeeStandardParam().apply {
                projectId = chooseHouseResult?.projectId
                houseId = chooseHouseResult?.houseId
                chargeItemId = chargerId
                this.autoRequest = autoRequest
            }
        )
    }

    /**
     * 请求支付链接
     */
    private fun requestPayDetail() {
        // A record with a recordId asks for its link by that id; otherwise the link is built from
        // house, payer, payMode "4" and every current item, so the items should already have
        // passed validateItems.
        houseIdsParams.let {
            if (!it?.recordId.isNullOrEmpty()) {
                payViewModel.requestPayUrlByRecordId(it?.recordId ?: "")
            } else {
                payViewModel.requestPayUrl(
                    GetPayCalledSmsTemplateRequest().apply {
                        houseId = chooseHouseResult?.houseId
                        userId = selectedMember?.userId
                        payMode = "4"
                        preDetailParam = mAdapter.data
                    }
                )
            }
        }
    }

    /**
     * 打开扫码支付
     */
    private fun openScanPay(url: String) {
        // Both the fee and bill amounts are the current total, with no reduction; the house name
        // falls back from the chosen house to the record detail and then to an empty string.
        val scanParams = PayHouseShareV2Params()
        scanParams.period = "-1"
        scanParams.h5BillUrl = url
        scanParams.feeAmount = getTotalAmount()
        scanParams.billAmount = getTotalAmount()
        scanParams.reduceAmount = "0.00"
        scanParams.userId = selectedMember?.userId ?: ""
        scanParams.userName = selectedMember?.realName ?: ""
        scanParams.userPhone = selectedMember?.phone ?: ""
        scanParams.tempFee = true
        scanParams.desensitizePhone = selectedMember?.desensitizePhone ?: ""
        scanParams.houseNames =
            listOf(chooseHouseResult?.houseName ?: detailViewModel.recordDetail.value?.houseName ?: "")
        val feeTypes = arrayListOf<NameAndValueBean>()
        // Groups rows by chargeID in first-seen order, since mutableMapOf keeps insertion order;
        // e.g. rows A:10, B:5, A:2.5 give the fee types A 12.50 and B 5.00.
        val map = mutableMapOf<String?, MutableList<ProvisionalChargeFeeItemBody>>()
        mAdapter.data.forEach {
            map.getOrPut(it.chargeID) { arrayListOf() }.add(it)
        }
        if (map.isNotEmpty()) {
            map.keys.forEach { chargeId ->
                if (!TextUtils.isEmpty(chargeId)) {
                    val feeItem = NameAndValueBean("", "")
                    var sum = BigDecimal("0.00")
                    map[chargeId]?.forEach {
                        // Every row in a group overwrites the name, so the group shows the
                        // chargeName of its last row.
                        feeItem.name = it.chargeName
                        val itemAmount = BigDecimal(it.balanceValue())
                        sum = sum.add(itemAmount)
                    }
                    feeItem.value = MoneyUtils.formatAmount(
                        sum.setScale(
                            2,
                            RoundingMode.HALF_UP
                        )
                            .toString()
                    )
                    feeTypes.add(feeItem)
                }
            }
        }
        scanParams.feeTypeList = feeTypes
        PropertyFeeScanPayV2Activity.start(this, scanParams)
    }

    /**
     * 打开二维码分享支付
     */
    private fun openSharePay(url: String) {
        // Builds the same amounts and fee type groups as openScanPay, but leaves out the tempFee
        // flag and desensitizePhone before starting the share screen.
        val scanParams = PayHouseShareV2Params()
        scanParams.h5BillUrl = url
        scanParams.houseNames =
            listOf(chooseHouseResult?.houseName ?: detailViewModel.recordDetail.value?.houseName ?: "")
        scanParams.userId = selectedMember?.userId ?: ""
        scanParams.userName = selectedMember?.realName ?: ""
        scanParams.userPhone = selectedMember?.phone ?: ""
        scanParams.feeAmount = getTotalAmount()
        scanParams.billAmount = getTotalAmount()
        scanParams.reduceAmount = "0.00"
        scanParams.period = "-1"
        val feeTypes = arrayListOf<NameAndValueBean>()
        val map = mutableMapOf<String?, MutableList<ProvisionalChargeFeeItemBody>>()
        mAdapter.data.forEach {
            map.getOrPut(it.chargeID) { arrayListOf() }.add(it)
        }
        if (map.isNotEmpty()) {
            map.keys.forEach { chargeId ->
                if (!TextUtils.isEmpty(chargeId)) {
                    val feeItem = NameAndValueBean("", "")
                    var sum = BigDecimal("0.00")
                    map[chargeId]?.forEach {
                        feeItem.name = it.chargeName
                        val itemAmount = BigDecimal(it.balanceValue())
                        sum = sum.add(itemAmount)
                    }
                    feeItem.value = MoneyUtils.formatAmount(
                        sum.setScale(
                            2,
                            RoundingMode.HALF_UP
                        )
                            .toString()
                    )
                    feeTypes.add(feeItem)
                }
            }
        }
        scanParams.feeTypeList = feeTypes
        PropertyFeeSharePayV2Activity.start(this, scanParams)
    }

    /**
     * 选择收费标准
     */
    private fun applyStandard(position: Int, data: TempFeeStandardBean) {
        // Only a different standardId changes the row; re-applying the current standard leaves the
        // row and the cached link as they are.
        if (!TextUtils.equals(mAdapter.data[position].standardId, data.standardId)) {
            mAdapter.data[position].apply {
                standardId = data.standardId
                standardName = data.standardName
            }
            mAdapter.notifyItemChanged(position, "3")
            clearPayState(standardPosition)
        }
    }

    override fun getViewModel(): AdvancesChargeViewModel = chargeViewModel

    override fun getLayoutId(): Int = R.layout.activity_advances_charge

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // In record mode HouseIdsParams is present, which makes the whole screen read-only.
        houseIdsParams = intent?.getSerializableExtra("key_bean") as HouseIdsParams?
        allContracts = intent?.getBooleanExtra("type", false) ?: false
        editable = houseIdsParams == null
        initViewModelLoading(payViewModel)
        initViewModelLoading(memberViewModel)
        initViewModelLoading(detailViewModel)
        // The bottom operator bar is hidden while the soft keyboard is open and brought back after
        // it closes.
        KeyboardUtils.with(this).listen(object : KeyboardUtils.KeyboardListener {
            override fun onKeyboardShow() {
                toggleOperatorOf(
                    mDataBind.mIncludeOperatorLayout.mLLOperatorLayout,
                    false
                )
            }

            override fun onKeyboardHide() {
                toggleOperatorOf(
                    mDataBind.mIncludeOperatorLayout.mLLOperatorLayout,
                    true
                )
            }

        })
        mDataBind.mIncludeOperatorLayout.mLLReduceInfo.visibility = View.GONE
        mDataBind.mIncludeOperatorLayout.tvTotalTitle.text = "合计:"
        mDataBind.mIncludeOperatorLayout.tvTotalTitle.textSize = 14f
        mDataBind.mIncludeOperatorLayout.tvTotal.setTextColor(
            ContextCompat.getColor(
                this@AdvancesChargeActivity,
                R.color.color_FF8687
            )
        )
        mDataBind.mIncludeOperatorLayout.tvTotal.textSize = 20f
        mDataBind.rvFees.layoutManager = LinearLayoutManager(this)
        // The activity is both the item-child click listener and the AdvancesChargeCallback, so
        // row edits reach clearPayState and updateTotal.
        mAdapter = FeeItemAdapter(editable, this@AdvancesChargeActivity, this@AdvancesChargeActivity)
        mAdapter.setOnItemChildClickListener(this)
        mDataBind.rvFees.adapter = mAdapter
        EventTracker.onEventNoParam(
            "pay_v2_temp_fee_visit"
        )
        mDataBind.mLLAddNewFeeItem.visibility = if (editable) View.VISIBLE else View.GONE
    }

    override fun initData() {
        super.initData()
        // A new charge starts with one blank row, which can never be deleted; in record mode the
        // rows come from the record detail, and only when recordId is non-empty.
        if (houseIdsParams == null) {
            addFeeItem()
        } else {
            if (!houseIdsParams!!.recordId.isNullOrEmpty()) {
                detailViewModel.requestRecordDetail(houseIdsParams!!.recordId ?: "")
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Record detail replaces the house name, payer and all rows, then recomputes the total.
        detailViewModel.recordDetail.observe(this, {
            if (it != null) {
                mDataBind.mTvHouseName.text = it.houseName
                setSelectedMember(it.houseUser)
                mAdapter.setList(it.preDetailParam)
                updateTotal(0)
            }
        })

        // Each non-empty member list opens the picker; an empty list shows a toast instead.
        memberViewModel.mListData.observe(this) {
            if (!it.isNullOrEmpty()) {
                showMemberPicker()
            } else {
                ToastUtils.show("该房间暂无用户信息")
            }
        }
        // 短信模板数据
        detailViewModel.smsTemplate.observe(this) {
            // Passes the record-based template into payViewModel.smsTemplate, so both template
            // sources open the dialog through the one observer below.
            payViewModel.smsTemplate.value = it
        }
        payViewModel.smsTemplate.observe(this) {
            if (it != null) {
                showSmsTemplateDialog()
            }
        }
        // 短信发送成功了
        payViewModel.smsSendSuccess.observe(this) {
            ToastUtils.show("发送成功")
        }
        // 支付二维码数据
        payViewModel.payUrl.observe(this) {
            // The null values written by clearPayState are ignored, so clearing the link never
            // triggers an action.
            if (it != null) {
                if (TextUtils.equals(actionType, "1")) {
                    openSharePay(it)
                } else if (TextUtils.equals(actionType, "2")) {
                    openScanPay(it)
                } else if (TextUtils.equals(actionType, "3")) {
                    callPhone()
                }
            }
        }
        // 标准数据
        standardViewModel.standardList.observe(this) { data ->
            if (!data.isNullOrEmpty()) {
                // A tap on the standard row always shows the picker and then resets the flag; for
                // a request made after a subject change, exactly one standard is applied to
                // standardPosition and several open the picker.
                if (openStandardDialog) {
                    showStandardPicker()
                    openStandardDialog = false
                } else {
                    if (data.size == 1) {
                        if (standardPosition >= 0 && standardPosition < mAdapter.data.size) {
                            applyStandard(standardPosition, data[0])
                        }
                    } else {
                        showStandardPicker()
                    }
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read before the view id is checked, so all three branches use the tapped row.
        val data = mAdapter.data[position]
        when (view.id) {
            R.id.mLLFeeStandard -> {
                if (!editable) {
                    return
                }
                // 收费标准
                if (TextUtils.isEmpty(chooseHouseResult?.projectId)) {
                    ToastUtils.show("请先选择收费房间")
                } else {
                    if (TextUtils.isEmpty(data.chargeID)) {
                        ToastUtils.show("")
                    } else {
                        // Remembers the tapped row so the picker or auto-apply writes the standard
                        // to it.
                        standardPosition = position
                        openStandardDialog = true
                        requestStandard(data.chargeID ?: "", false)
                    }
                }
            }
            R.id.mLLFeeSubject -> {
                if (!editable) {
                    return
                }
                // 选择科目
                subjectPosition = position
                val projectId = chooseHouseResult?.projectId
                if (!TextUtils.isEmpty(projectId)) {
                    subjectResultLauncher.launch(
                        ChooseChargeSubjectActivity.startForResult(
                            this, projectId ?: "", "2"
                        )
                    )
                } else {
                    ToastUtils.show("请先选择收费房间")
                }
            }
            R.id.mTvDel -> {
                // 删除
                if (position == 0) {
                    return
                }
                mAdapter.removeAt(position)
                clearPayState(position)
                updateTotal(position)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLHouseInfo -> {
                // 选择房产信息
                if (!editable) {
                    return
                }
                chooseContract()
            }
            R.id.mLLUserInfo -> {
                // 收费对象
                if (!editable) {
                    return
                }
                // Without a house, tapping the payer row opens the house chooser first, because
                // members are loaded per house.
                if (chooseHouseResult == null) {
                    chooseContract()
                } else {
                    memberViewModel.setHouseId(chooseHouseResult?.houseId ?: "")
                    // Loads the first page of members for the chosen house, and the result opens
                    // the picker through the mListData observer.
                    memberViewModel.getData(1)
                }
            }
            R.id.mLLAddNewFeeItem -> {
                // 新增收费
                if (!editable) {
                    return
                }
                if (!validateItems()) {
                    return
                }
                addFeeItem()
            }
            R.id.mTvPhone, R.id.mTvUserPhone -> {
                // 拨打电话
                if (!houseIdsParams?.recordId.isNullOrEmpty()) {
                    // 如果之前已经请求了数据了，就无需再去请求
                    if (payViewModel.payUrl.value != null) {
                        callPhone()
                    } else {
                        actionType = "3"
                        payViewModel.requestPayUrlByRecordId(houseIdsParams?.recordId ?: "")
                    }
                } else {
                    callPhone()
                }
            }
            R.id.mTvReceiveFee -> {
                if (!validateItems()) {
                    return
                }
                EventTracker.onEvent(
                    "pay_v2_temp_fee_operator",
                    mapOf("operator_type" to "收款")
                )

                // 收款
                payViewModel.payUrl.value?.let { url ->
                    openScanPay(url)
                } ?: run {
                    actionType = "2"
                    requestPayDetail()
                }
            }
            R.id.mTvShare -> {
                if (!validateItems()) {
                    return
                }
                EventTracker.onEvent(
                    "pay_v2_temp_fee_operator",
                    mapOf("operator_type" to "分享")
                )
                // 分享
                payViewModel.payUrl.value?.let { url ->
                    openSharePay(url)
                } ?: run {
                    actionType = "1"
                    requestPayDetail()
                }
            }
            R.id.mTvSms -> {
                if (!validateItems()) {
                    return
                }
                EventTracker.onEvent(
                    "pay_v2_temp_fee_operator",
                    mapOf(
                        "operator_type" to "短信"
                    )
                )
                // A cached template opens the dialog at once; otherwise the template is requested
                // by recordId or built from the current items, and it reaches the dialog through
                // the payViewModel.smsTemplate observer.
                if (payViewModel.smsTemplate.value == null) {
                    houseIdsParams?.recordId.let { recordId ->
                        if (!recordId.isNullOrEmpty()) {
                            detailViewModel.requestSmsTemplate(recordId ?: "")
                        } else {
                            payViewModel.requestSmsTemplate(
                                GetPayCalledSmsTemplateRequest().apply {
                                    houseId = chooseHouseResult?.houseId
                                    userId = selectedMember?.userId
                                    payMode = "4"
                                    preDetailParam = mAdapter.data
                                }
                            )
                        }
                    }
                } else {
                    showSmsTemplateDialog()
                }
            }
        }
    }

    /**
     * 校验条目是否正常
     */
    private fun validateItems(): Boolean {
        // House and payer are required only for a new charge, since a record already has both.
        if (chooseHouseResult == null && houseIdsParams == null) {
            ToastUtils.show("请选择收费房间")
            return false
        }
        if (selectedMember == null && houseIdsParams == null) {
            ToastUtils.show("请选择收费对象")
            return false
        }
        // Each row returns a pair of validity and message; the first invalid row shows its message
        // and stops the check.
        mAdapter.data.forEach {
            val checkData = it.checkAdvancesChargeItem()
            if (!checkData.first) {
                ToastUtils.show(checkData.second)
                return false
            }
        }
        return true
    }

    /**
     * 新增收费
     */
    private fun addFeeItem() {
        // Existing rows are refreshed before a new blank row is appended.
        refreshItemsPayload()
        mAdapter.addData(ProvisionalChargeFeeItemBody())
    }

    private fun chooseContract() {
        if (allContracts) {
            houseResultLauncher.launch(
                ChooseAllContractsActivity.startForResult(
                    this,
                    true,
                    "1,2"
                )
            )
        } else {
            houseResultLauncher.launch(
                ChooseMyContractsActivity.startForResult(
                    this,
                    true,
                    "1,2"
                )
            )
        }
    }

    /**
     * 选择收费标准，列表弹窗
     */
    private fun showStandardPicker() {
        // Standards become name and id pairs (a null id becomes ""); when the dialog closes, the
        // first checked entry is matched back by id and applied to standardPosition, and closing
        // with nothing checked changes nothing.
        standardViewModel.standardList.value?.let { standards ->
            val selectBeans = standards.map {
                NameAndValueBean(
                    name = it.standardName,
                    value = it.standardId ?: "",
                )
            }
            val selector =
                SingleSelectDialog(
                    selectBeans.toMutableList(),
                    true,
                    "请输入收费标准",
                    object : SingleSelectDialog.Callback {
                        override fun onDismiss() {
                            selectBeans.filter {
                                it.checkState
                            }.takeIf { checkedList ->
                                checkedList.isNotEmpty()
                            }?.let { checkedList ->
                                standards.firstOrNull {
                                    TextUtils.equals(checkedList[0].value, it.standardId)
                                }?.let {
                                    applyStandard(standardPosition, it)
                                }
                            }
                        }
                    },
                    ""
                )
            selector.show(supportFragmentManager)
        }
    }

    private fun showMemberPicker() {
        // Converts the loaded house users into payer beans for the dialog, and the chosen one goes
        // through setSelectedMember.
        memberViewModel.mListData.value?.let { list ->
            val users = list.map {
                PayCalledHouseMemberBean(
                    it.userId,
                    it.realName,
                    it.avatar,
                    it.relationType,
                    it.phone,
                    it.phone,
                    it.expired
                )
            }.toMutableList()
            val memberSelectDialog = MemberSelectDialog(users,
                object : MemberSelectDialog.MemberSelectListener {
                    override fun onSelected(item: PayCalledHouseMemberBean) {
                        setSelectedMember(item)
                    }
                })
            memberSelectDialog.show(supportFragmentManager)
        }
    }

    /**
     * 选择催费用户信息后刷新
     */
    private fun setSelectedMember(bean: PayCalledHouseMemberBean? = null) {
        // A null payer shows the hint and clears the name and phone; otherwise a masked name and
        // masked desensitized phone are shown. In both cases the cached link and template are
        // cleared, since the payer changed.
        selectedMember = bean
        if (bean == null) {
            mDataBind.mLLUserName.visibility = View.GONE
            mDataBind.mTvUserNameHint.visibility = View.VISIBLE
            mDataBind.mTvUserName.text = ""
            mDataBind.mTvUserPhone.text = ""
        } else {
            mDataBind.mLLUserName.visibility = View.VISIBLE
            mDataBind.mTvUserNameHint.visibility = View.GONE
            mDataBind.mTvUserName.text = MaskUtils.maskName(bean.realName)
            mDataBind.mTvUserPhone.text = MaskUtils.maskPhone(bean.desensitizePhone ?: "")
        }
        clearPayState(0)
    }

    /**
     * 显示编辑短信模板
     */
    private fun showSmsTemplateDialog() {
        // The dialog shows the template content, and its confirm action sends the SMS by the
        // template code.
        payViewModel.smsTemplate.value?.let { template ->
            SmsTemplateDialog(
                template.content ?: ""
            ) {
                payViewModel.sendSms(template.code ?: "")
            }.show(supportFragmentManager)
        }
    }

    /**
     * 拨打电话
     */
    private fun callPhone() {
        // The call event is logged before the payer check, so it is recorded even when no payer is
        // chosen.
        EventTracker.onEvent(
            "pay_v2_temp_fee_operator",
            mapOf(
                "operator_type" to "电话"
            )
        )
        if (selectedMember == null) {
            ToastUtils.show("请选择收费对象")
        } else {
            CallPhoneDialog.newInstance(selectedMember!!.phone)
                .show(supportFragmentManager, "CallPhoneDialog")
        }
    }

    /**
     * 改变底部布局
     */
    private fun toggleOperatorOf(view: View, show: Boolean) {
        // The bar hides at once but reappears only after 150 ms, with the rows refreshed first.
        if (!show) {
            view.visibility = View.GONE
        } else {
            refreshItemsPayload()
            Handler().postDelayed({
                view.visibility = View.VISIBLE
            }, 150)
        }
    }

    companion object {

        const val MODE_SHARE = "1" // 分享

        const val MODE_RECEIVE = "2" // 收款

        const val MODE_CALL = "3" // 电话

        /**
         * allContract goes under "type" and params under "key_bean"; leaving params out opens an
         * editable new charge, and passing them opens read-only record mode.
         */
        fun start(act: Activity, allContract: Boolean, params: HouseIdsParams? = null) {
            val intent = Intent(act, AdvancesChargeActivity::class.java)
            intent.putExtra("type", allContract)
            if (params != null) {
                intent.putExtra("key_bean", params)
            }
            act.startActivity(intent)
        }
    }
}
