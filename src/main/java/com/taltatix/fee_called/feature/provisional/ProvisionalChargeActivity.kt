/*
 * Runs a temporary-charge screen. Staff pick a contract house and a payer, build a list of fee
 * rows (each with a charge subject and a standard), and then share a payment link, collect
 * payment, send an SMS or call the payer. The rows live only in the adapter's data list. The
 * activity keeps the chosen house, the payer and the row indices being edited, and writes edits
 * back with payload-based notifyItemChanged calls. Requests go out through several view models,
 * and results come back through the LiveData observers in subscribe. The cached H5 link and SMS
 * template are cleared by onPositionChanged whenever a row or the payer changes. When opened with
 * an existing HouseIdsParams, the screen is read-only and loads that record instead of starting
 * with a blank row.
 */
package com.taltatix.fee_called.feature.provisional

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.ActivityFeeHouseBinding
import com.taltatix.fee_called.constants.FeeConstants
import com.taltatix.fee_called.entity.local.PayHouseShareV2Params
import com.taltatix.fee_called.entity.request.GetPayCalledSmsTemplateRequest
import com.taltatix.fee_called.entity.request.GetTempFeeStandardParam
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.entity.request.ProvisionalChargeFeeItemBody
import com.taltatix.fee_called.entity.response.ChargeSubjectBean
import com.taltatix.fee_called.entity.response.TempFeeStandardBean
import com.taltatix.fee_called.feature.FeeViewModel
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailViewModel
import com.taltatix.fee_called.feature.dialog.ConfirmTipDialog
import com.taltatix.fee_called.feature.fee.PropertyFeeScanPayV2Activity
import com.taltatix.fee_called.feature.fee.share.PropertyFeeSharePayV2Activity
import com.taltatix.fee_called.feature.standard.TempFeeStandardViewModel
import com.taltatix.fee_called.feature.subject.ChooseChargeSubjectActivity
import com.taltatix.house.contacts2.HouseMemberListViewModel
import com.taltatix.house.entity.local.PropertyProvisionalChooseHouseResultBean
import com.taltatix.house.entity.response.PayCalledHouseListBean
import com.taltatix.house.feature.house.choose.ChooseAllContractsActivity
import com.taltatix.house.feature.house.choose.ChooseMyContractsActivity
import com.taltatix.house.widget.dialog.PayCalledHouseDialog
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.basecore.util.BackPressHelper
import com.pelmeza.basecore.util.PriceFormatter
import com.xiaojinzi.component.anno.RouterAnno
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.list.base.BindingActivity
import app.ui.StringUtils
import app.ui.ToastUtils2
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 临时收费
 */
@RouterAnno(path = "ProvisionalChargeActivity")
class ProvisionalChargeActivity : BindingActivity<ActivityFeeHouseBinding>(),
    View.OnClickListener,
    OnItemChildClickListener,
    FeeItemCallback.Listener {

    /**
     * Handed to the base class through getViewModel; this activity makes no other calls on it.
     */
    private val provisionalViewModel by viewModel<ProvisionalViewModel>()

    /**
     * Fetches the charge standards for a row; its standards LiveData opens the standard picker.
     */
    private val standardViewModel by viewModel<TempFeeStandardViewModel>()
    /**
     * Holds the cached H5 payment link and SMS template. Share, receipt, call and SMS check these
     * before asking the server, and setting either to null forces a reload on the next action.
     */
    private val payViewModel by viewModel<FeeViewModel>()
    /**
     * Loads a saved record's detail and SMS template when the screen has a recordId. Its
     * historyDetail house name is also the fallback house name for the payment and share pages.
     */
    private val historyViewModel by viewModel<HouseCalledBillDetailViewModel>()

    companion object {
        // These values are stored in mode just before a link request, so the H5 link observer
        // knows which action to resume when the link arrives.
        const val MODE_SHARE = "1"
        const val MODE_RECEIPT = "2"
        const val MODE_CALL = "3"

        /**
         * 启动临时收费页面
         *
         * @param act         上下文
         * @param payableType true:物业合同 false:我的合同
         * @param beanMini    已有收费记录，为空时新建
         */
        fun start(
            act: Activity,
            payableType: Boolean,
            beanMini: HouseIdsParams? = null
        ) {
            // initView reads these extras back: "type" becomes useAllContracts, and a present
            // "key_bean" switches the page to read-only.
            val intent = Intent(act, ProvisionalChargeActivity::class.java)
            intent.putExtra("type", payableType)
            beanMini?.let {
                intent.putExtra("key_bean", it)
            }

            act.startActivity(intent)
        }
    }

    /**
     * Its data list is the only store of fee rows. It is created in initView, so nothing may touch
     * it before that runs.
     */
    private lateinit var mAdapter: ProvisionalChargeFeeAdapter
    /**
     * Set only by the house picker result. Since the picker can only open while editing, it stays
     * null in read-only mode, where houseIdsParams satisfies validateItems instead.
     */
    private var selectedHouse: PropertyProvisionalChooseHouseResultBean? = null

    /**
     * Changed only through updateSelectedMember, so the shown name and phone and the cache reset
     * stay in step.
     */
    private var selectedMember: PayCalledHouseListBean.PayCalledHouseMemberBean? = null
    /**
     * true opens ChooseAllContractsActivity, false opens ChooseMyContractsActivity.
     */
    private var useAllContracts = false
    private var mode: String? = null

    /**
     * Non-null when an existing record is opened. Its null state decides canEdit and whether
     * initData adds a blank row.
     */
    private var houseIdsParams: HouseIdsParams? = null
    /**
     * Set when a row's standard field is clicked, and cleared when the standards dialog opens or
     * the row's subject changes.
     */
    private var needStandardPick = false
    /**
     * Row whose charge subject picker is open; chargeSubjectLauncher writes the result into this
     * row. -1 means none yet.
     */
    private var editPosition = -1// 当前编辑的列表position
    /**
     * Row that the standards dialog writes into through applyStandard. Set on a standard click,
     * and also moved to the row whose subject just changed.
     */
    private var selectedPosition = -1

    /**
     * Loads the members of the chosen house using houseCode; its mListData observer opens the
     * member picker.
     */
    private val houseUserViewModel by viewModels<HouseMemberListViewModel>()

    /**
     * On an OK result carrying a house bean, replaces the house and shows its name. It clears the
     * payer first, then applies the house's own userInfo if present. For example, switching from
     * house A (payer set) to house B without userInfo leaves no payer.
     */
    private val houseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.isResultOk()) {
            val intent = result.data
            if (intent != null && intent.hasExtra("key_bean")) {
                selectedHouse =
                    intent.getSerializableExtra("key_bean") as PropertyProvisionalChooseHouseResultBean
                mDataBind.tvHouseName.text = selectedHouse?.houseName
                // Clearing first keeps a previous house's payer from surviving, and
                // updateSelectedMember also drops the cached link and template.
                updateSelectedMember(null)
                selectedHouse?.userInfo?.let {
                    updateSelectedMember(it)
                }
                // Drops any link built for the previous house, so the next share or receipt
                // reloads it.
                payViewModel.getH5Link().value = null
            }
        }
    }

    /**
     * On an OK result for editPosition, a subject different from the row's current chargeID
     * replaces the row's id, name and car-number requirement, then wipes the row's standard.
     * Picking the same subject again leaves the row untouched.
     */
    private val chargeSubjectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.isResultOk()) {
            val intent = result.data
            if (intent != null && editPosition >= 0) {
                if (intent.hasExtra("key_bean")) {
                    val any = intent.getSerializableExtra("key_bean")
                    val chargeSubjectBean = any as ChargeSubjectBean
                    val size: Int = mAdapter.data.size
                    // Leaves when editPosition falls outside the list size; any indexing error
                    // below is caught and only printed.
                    if (editPosition < 0 || editPosition > size) {
                        return@registerForActivityResult
                    }
                    try {
                        val feeItemBody= mAdapter.data[editPosition]

                        //如果和当前不一样
                        if (!TextUtils.equals(
                                feeItemBody.chargeID,
                                chargeSubjectBean.chargeItemId
                            )
                        ) {
                            feeItemBody.chargeID = chargeSubjectBean.chargeItemId

                            feeItemBody.chargeName = chargeSubjectBean.chargeItemName
                            feeItemBody.setCarNumberNeed(chargeSubjectBean.requiredCarNumber)

                            // Rebinds only this row with payload "1", then drops the cached link
                            // and template because the bill content changed.
                            mAdapter.notifyItemChanged(editPosition, "1")
                            onPositionChanged(editPosition)

                            // The old standard belonged to the previous subject, so
                            // selectedPosition moves to this row and its standard id and name are
                            // cleared before a "3" rebind.
                            needStandardPick = false
                            selectedPosition = editPosition
                            mAdapter.data[selectedPosition].standardId = null
                            mAdapter.data[selectedPosition].standardName = null
                            mAdapter.notifyItemChanged(selectedPosition, "3")
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    override fun getViewModel(): ProvisionalViewModel {
        return provisionalViewModel
    }


    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.activity_provisional_charge
    }

    /**
     * A new charge starts with one blank row. A record with a recordId loads its detail, and the
     * historyDetail observer fills the list. A HouseIdsParams with an empty recordId leaves the
     * list empty.
     */
    override fun initData() {
        super.initData()
        when {
            houseIdsParams == null -> {
                addNewFeeItem()
            }
            !TextUtils.isEmpty(houseIdsParams?.recordId) -> {
                houseIdsParams!!.recordId?.let {
                    historyViewModel.getPayV2CalledHistoryDetail(it)

                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // houseIdsParams read here is what initData, canEdit and validateItems branch on.
        houseIdsParams = intent?.getSerializableExtra("key_bean") as HouseIdsParams?
        useAllContracts =
            intent?.getBooleanExtra("type", false) ?: false //true:物业合同 false:我的合同
        // Fixed for the life of the screen and passed to the adapter; every editing path below
        // checks it.
        canEdit = houseIdsParams == null
        initViewModelLoading(payViewModel)
        initViewModelLoading(houseUserViewModel)
        initViewModelLoading(historyViewModel)
        // When the back-press helper triggers, every row is rebound through refreshAllItems.
        BackPressHelper.of(this).addCallback(object : BackPressHelper.Listener {
            override fun onTriggered() {
                refreshAllItems()
            }

            override fun onReleased() {}
        })

        // The operator bar's reduction section is hidden, so it shows only a total label and
        // amount.
        mDataBind.operatorLayout.apply {
            llReduceInfo.visibility = View.GONE
            this.idOriginalAmount.text = "合计:"
            this.idOriginalAmount.textSize = 14f
            this.tvAmount.setTextColor(ContextCompat.getColor(this@ProvisionalChargeActivity, ResourceIds.ColorIds.color_total_amount))
            this.tvAmount.textSize = 20f
        }
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = ProvisionalChargeFeeAdapter(canEdit, this, this)
        mAdapter.setOnItemChildClickListener(this)
        mDataBind.recyclerView.adapter = mAdapter

        EventTracker.onEventNoParam("pay_v2_temp_fee_visit")
        mDataBind.addNewFeeItem.isVisible = canEdit
        // The ?. lets ids missing from the layout be skipped without a crash.
        intArrayOf(ResourceIds.ViewIds.choose_house, ResourceIds.ViewIds.choose_user, ResourceIds.ViewIds.call_phone, ResourceIds.ViewIds.send_sms,
            ResourceIds.ViewIds.share_pay, ResourceIds.ViewIds.receive_pay, ResourceIds.ViewIds.add_fee_item).forEach { findViewById<View>(it)?.setOnClickListener(this) }
    }

    @SuppressLint("SetTextI18n")
    override fun refreshTotal(pos: Int) {
        mDataBind.operatorLayout.tvAmount.text = "\u00A5" + getTotalAmount()
    }


    override fun onClick(v: View) {
        when (v.id) {
            ResourceIds.ViewIds.choose_house -> {
                if (!canEdit) {
                    return
                }
                chooseContract()
            }

            ResourceIds.ViewIds.choose_user -> {
                if (!canEdit) {
                    return
                }
                if (selectedHouse == null) {
                    chooseContract()
                    return
                }
                houseUserViewModel.houseCode = selectedHouse?.houseId ?: ""
                houseUserViewModel.getData(1)

            }

            // For a saved record, a call first needs the H5 link. Without a cached link it sets
            // MODE_CALL and loads one, and the link observer then calls callPhone. A new charge
            // dials at once.
            ResourceIds.ViewIds.call_phone, ResourceIds.ViewIds.call_phone_alt -> {
                if (!TextUtils.isEmpty(houseIdsParams?.recordId)) {
                    if (payViewModel.getH5Link().value != null) {
                        callPhone()
                    } else {
                        mode = MODE_CALL
                        payViewModel.loadHistoryH5Link(houseIdsParams?.recordId ?: "")
                    }
                } else {
                    callPhone()
                }
            }

            // After validation, a cached template opens the confirm dialog directly. Otherwise the
            // template is requested, from the record or from the current rows, and the template
            // observer opens the dialog when it arrives.
            ResourceIds.ViewIds.send_sms -> {
                var result = validateItems()
                if (!result) {
                    return
                }

                EventTracker.onEvent("pay_v2_temp_fee_operator", hashMapOf<String, Any>("operator_type" to "短信"));

                if (payViewModel.getSmsTemplate().value !=null) {
                    showSmsDialog()
                }else {
                    if (!TextUtils.isEmpty(houseIdsParams?.recordId)) {
                        historyViewModel.getPayV2CalledHistorySmsMessageTemplate(houseIdsParams?.recordId ?: "")
                    } else {
                        var param = GetPayCalledSmsTemplateRequest().apply {
                            this.houseId = selectedHouse?.houseId
                            this.userId = selectedMember?.userId
                            payMode = "3"
                            tempDetailParam = mAdapter.data
                        }
                        payViewModel.loadSmsTemplate(param)
                    }
                }
            }

            // A cached link opens the share page at once; otherwise mode is set and loadPayInfo
            // fetches one, and the link observer opens the page.
            ResourceIds.ViewIds.share_pay -> {
                var result = validateItems()
                if (!result) {
                    return
                }

                EventTracker.onEvent("pay_v2_temp_fee_operator", hashMapOf<String, Any>("operator_type" to "分享"));
                var url = payViewModel.getH5Link().value
                if (url != null) {
                    openSharePage(url)
                } else {
                    mode = MODE_SHARE
                    loadPayInfo()
                }
            }

            // Same flow as sharing, but ends on the scan-pay page through openPaymentPage.
            ResourceIds.ViewIds.receive_pay -> {
                var result = validateItems()
                if (!result) {
                    return
                }

                EventTracker.onEvent("pay_v2_temp_fee_operator", hashMapOf<String, Any>("operator_type" to "收款"));
                var url = payViewModel.getH5Link().value
                if (url != null) {
                    openPaymentPage(url)
                } else {
                    mode = MODE_RECEIPT
                    loadPayInfo()
                }
            }

            // A new row is appended only when house, payer and every existing row pass
            // validateItems.
            ResourceIds.ViewIds.add_fee_item -> {
                if (!canEdit) {
                    return
                }
                var result = validateItems()
                if (result) {
                    addNewFeeItem()
                }
            }
        }
    }

    /**
     * Defaults to true but is overwritten in initView before the adapter is built.
     */
    private var canEdit: Boolean = true
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The bean is read before the branch, so position must index the current list.
        val bean = mAdapter.data[position]
        when (view.id) {
            //点击选择收费项目
            com.taltatix.fee_called.R.id.llFeeSubject -> {
                if (!canEdit) {
                    return
                }
                // Remembered so chargeSubjectLauncher knows which row the picked subject belongs
                // to.
                this.editPosition = position

                val projectId: String? = selectedHouse?.projectId
                // The subject picker is scoped by the chosen house's project id, so without a
                // picked house only a toast appears.
                if (!TextUtils.isEmpty(projectId)) {
                    chargeSubjectLauncher.launch(
                        ChooseChargeSubjectActivity.createIntent(
                            this,
                            projectId ?: "",
                            "3"
                        )
                    )
                } else {
                    ToastUtils2.showInfo("请先选择收费房间")
                }
            }

            //点击选择收费标准
            com.taltatix.fee_called.R.id.llFeeStandard -> {
                if (!canEdit) {
                    return
                }
                if (TextUtils.isEmpty(selectedHouse?.projectId)) {
                    ToastUtils2.showInfo("请先选择收费房间")
                    return
                }
                if (TextUtils.isEmpty(bean.chargeID)) {
                    ToastUtils2.showInfo("")
                    return
                }
                // The row and flag are stored before the request because the standards arrive
                // later through the observer, which applies the choice to selectedPosition.
                selectedPosition = position
                needStandardPick = true
                requestTempFeeStandard(bean.chargeID ?: "", false)
            }

            //删除item
            com.taltatix.fee_called.R.id.tvDel -> {
                // Row 0 cannot be deleted, so deletion alone never empties the list. A deletion
                // also drops the cached link and template and recomputes the total.
                if (position != 0) {
                    this.mAdapter.removeAt(position)
                    onPositionChanged(position)
                    refreshTotal(position)
                }
            }
        }
    }

    private fun refreshAllItems() {
        // Rebinds every row with payload "2"; addNewFeeItem and the back-press callback rely on
        // this.
        for ((index, item) in this.mAdapter.data.withIndex()) {
            val bean = item as ProvisionalChargeFeeItemBody
            this.mAdapter.notifyItemChanged(index, "2")
        }
    }

    /**
     * Adds each row's balanceValue string as a BigDecimal, then rounds half-up to two places
     * before formatting. Example: rows "12.345" and "7.5" sum to 19.845, which rounds to 19.85.
     */
    private fun getTotalAmount(): String {
        var totalAmount = BigDecimal("0.0")
        for (bean in mAdapter.data) {
            totalAmount = totalAmount.add(BigDecimal(bean.balanceValue()))
        }

        return PriceFormatter.formatPrice(
            totalAmount.setScale(
                2,
                RoundingMode.HALF_UP
            ).toString()
        )
    }

    /**
     * Shows masked name and phone for a member, or the hint when null. It always ends with
     * onPositionChanged(0), because the payer is part of any link or template request.
     */
    private fun updateSelectedMember(member: PayCalledHouseListBean.PayCalledHouseMemberBean? = null) {
        selectedMember = member
        if (member != null) {
            mDataBind.userName.visibility = View.VISIBLE
            mDataBind.tvUserNameHint.visibility = View.GONE
            mDataBind.tvUserName.text = StringUtils.maskName(member.realName)
            mDataBind.tvUserPhone.text =
                StringUtils.maskMobileNumber(member.desensitizePhone ?: "")
        } else {
            mDataBind.userName.visibility = View.GONE
            mDataBind.tvUserNameHint.visibility = View.VISIBLE
            mDataBind.tvUserName.text = ""
            mDataBind.tvUserPhone.text = ""
        }
        onPositionChanged(0)
    }

    /**
     * langId is the row's chargeItemId, and isSearch is sent as isAutoRequest. The only caller
     * passes false.
     */
    private fun requestTempFeeStandard(langId: String, isSearch: Boolean) {
        var param = GetTempFeeStandardParam().apply {
            this.projectId = selectedHouse?.projectId
            this.houseId = selectedHouse?.houseId
            this.chargeItemId = langId
            this.isAutoRequest = isSearch
        }
        standardViewModel.fetchStandards(param)
    }

    private fun showSmsDialog() {
        // Returns when no template is cached; confirming the dialog sends the SMS using the
        // template's code.
        var value =payViewModel.getSmsTemplate().value ?: return
        ConfirmTipDialog(value.content ?: "") {
            payViewModel.sendSmsMessage(value.code ?: "")
        }.show(supportFragmentManager)
    }


    /**
     * Logs the call event, then dials the payer's full phone number. Without a payer it shows only
     * a toast.
     */
    private fun callPhone() {
        EventTracker.onEvent("pay_v2_temp_fee_operator", hashMapOf<String, Any>("operator_type" to "电话"));

        if (selectedMember != null) {
            PhoneCallDialog.newInstance(selectedMember!!.phone)
                .show(supportFragmentManager, "CallPhoneDialog")
        } else {
            ToastUtils2.showInfo("请选择收费对象")
        }
    }

    /**
     * Uses the total as both fee and bill amount with no reduction, and marks the bill as a
     * temporary fee. The house name falls back to the record's name because selectedHouse is null
     * for saved records.
     */
    private fun openPaymentPage(url: String) {
        val params = PayHouseShareV2Params().apply {
            period = FeeConstants.PeriodShowType.ALL
            h5BillUrl = url
            feeAmount = getTotalAmount()
            billAmount = getTotalAmount()
            reduceAmount = "0.00"
            userId = selectedMember?.userId ?: ""
            userName = selectedMember?.realName ?: ""
            userPhone = selectedMember?.phone ?: ""
            tempFee = true
            desensitizePhone = selectedMember?.desensitizePhone ?: ""
            houseNames = listOf(selectedHouse?.houseName ?: historyViewModel.historyDetail.value?.houseName ?: "")
        }

        // Handle feeTypeList
        val feeTypeList = mutableListOf<NameAndValueBean>()
        // groupBy keeps keys in first-appearance order. Rows with an empty or null chargeID are
        // skipped, and each group takes the chargeName of its last row. Example: A 10, B 5, A 2.5
        // gives A 12.50 and B 5.00 before formatting.
        val groupedList = mAdapter.data
            .groupBy { it.chargeID }

        if (!groupedList.isNullOrEmpty()) {
            groupedList.keys.forEach { chargeID ->
                if (!TextUtils.isEmpty(chargeID)) {
                    val item = NameAndValueBean("", "")
                    var feeSum = BigDecimal("0.00")
                    groupedList[chargeID]?.forEach { bean ->
                        item.name = bean.chargeName
                        feeSum = feeSum.add(BigDecimal(bean.balanceValue()))
                    }
                    item.value = feeSum.setScale(2, RoundingMode.HALF_UP).toString()
                        .let {
                            PriceFormatter.formatPrice(it)
                        }
                    feeTypeList.add(item)
                }
            }
        }
        params.feeTypeList = feeTypeList

        // Launch PropertyFeeScanPayV2Activity
        PropertyFeeScanPayV2Activity.start(this, params)
    }

    /**
     * Builds the same amounts and per-subject breakdown as openPaymentPage but sets neither
     * tempFee nor desensitizePhone, and opens the share page.
     */
    private fun openSharePage(url: String) {
        var params = PayHouseShareV2Params().apply {
            h5BillUrl = url
            houseNames = listOf(selectedHouse?.houseName ?: historyViewModel.historyDetail.value?.houseName ?: "")
            userId = selectedMember?.userId ?: ""
            userName = selectedMember?.realName ?: ""
            userPhone = selectedMember?.phone ?: ""
            feeAmount = getTotalAmount()
            billAmount = getTotalAmount()
            reduceAmount = "0.00"
            period = FeeConstants.PeriodShowType.ALL
        }

        val list = ArrayList<NameAndValueBean>()
        // Grouped exactly like openPaymentPage: first-appearance order, empty subjects skipped,
        // last row's name per group.
        val groupedList = mAdapter.data
            .groupBy { it.chargeID }

        if (groupedList.isNullOrEmpty()) {
            // Do nothing
        } else {
            groupedList.keys.forEach { langId ->
                if (!TextUtils.isEmpty(langId)) {
                    val nameAndValueBean = NameAndValueBean("", "")
                    var feeSum = BigDecimal("0.00")
                    groupedList[langId]?.forEach {
                        nameAndValueBean.name = it.chargeName
                        feeSum = feeSum.add(BigDecimal(it.balanceValue()))
                    }
                    nameAndValueBean.value = feeSum.setScale(2, RoundingMode.HALF_UP).toString()
                        .let {
                            PriceFormatter.formatPrice(it)
                        }
                    list.add(nameAndValueBean)
                }
            }
        }

        params.feeTypeList = list
        PropertyFeeSharePayV2Activity.start(this, params)
    }




    /**
     * A saved record asks for its stored link. A new charge sends house, payer and current rows so
     * the server builds a bill link, and the link observer routes it by mode.
     */
    private fun loadPayInfo() {
        if (!TextUtils.isEmpty(houseIdsParams?.recordId)) {
            payViewModel.loadHistoryH5Link(houseIdsParams!!.recordId ?: "")
        } else {
            var param = GetPayCalledSmsTemplateRequest().apply {
                houseId = selectedHouse?.houseId
                userId = selectedMember?.userId
                payMode = "3"
                tempDetailParam = mAdapter.data
            }
            payViewModel.loadBillH5Link(param)
        }
    }

    /**
     * House and payer are required only for new charges. Each row's checkItem returns a pair of ok
     * flag and message, and the first failing row's message is shown.
     */
    private fun validateItems(): Boolean {
        if (selectedHouse == null && houseIdsParams == null) {
            ToastUtils2.showInfo("请选择收费房间")
            return false
        }
        if (selectedMember == null && houseIdsParams == null) {
            ToastUtils2.showInfo("请选择收费对象")
            return false
        }
        for (item in mAdapter.data) {
            var validation = item.checkItem()
            if (!validation.first) {
                ToastUtils2.showInfo(validation.second)
                return false
            }
        }
        return true
    }

    /**
     * 选择合同
     */
    private fun chooseContract() {
        // Both pickers get the same arguments; only useAllContracts decides which one opens. The
        // result comes back through houseLauncher.
        if (useAllContracts) {
            val intent = ChooseAllContractsActivity.newIntent(
                this,
                true,
                "1,2"
            )
            houseLauncher.launch(intent)
        } else {
            val intent = ChooseMyContractsActivity.createIntent(
                this,
                true,
                "1,2"
            )
            houseLauncher.launch(intent)
        }
    }

    private fun addNewFeeItem() {
        // Existing rows are rebound with payload "2" before the blank row is appended.
        refreshAllItems()
        mAdapter.addData(ProvisionalChargeFeeItemBody())
    }

    override fun subscribe() {
        super.subscribe()
        // Fills the house name, payer, rows and total from a loaded record. Through
        // updateSelectedMember this also clears the cached link and template.
        historyViewModel.historyDetail.observe(this) {
            if(it!=null){
                mDataBind.tvHouseName.text=it.houseName
                updateSelectedMember(it.houseUser)
                mAdapter.setList(it.tempDetailParam)
                refreshTotal(0)
            }
        }

        /**
         * 手动选择用户
         */
        houseUserViewModel.mListData.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtils2.showInfo("该房间暂无用户信息")
            } else {
                showUserSelectDialog()
            }
        }

        /**
         * 短信模板
         */
        historyViewModel.smsTemplate.observe(this) {
            payViewModel.getSmsTemplate().value = it
        }

        payViewModel.getSmsTemplate().observe(this) {
            if (it != null) {
                showSmsDialog()
            }
        }

        payViewModel.getSuccess().observe(this) {
            ToastUtils2.showInfo("发送成功")
        }

        // Nulls set by onPositionChanged are ignored, so clearing the cache never opens a page. A
        // non-null link is routed by the last mode value.
        payViewModel.getH5Link().observe(this) {
            if (it != null) {
                if (TextUtils.equals(mode, MODE_SHARE)) {
                    openSharePage(it)
                } else if (TextUtils.equals(mode, MODE_RECEIPT)) {
                    openPaymentPage(it)
                } else if (TextUtils.equals(mode, MODE_CALL)) {
                    callPhone()
                }
            }
        }


        // Both branches open the dialog; the flag is cleared only when it was set.
        standardViewModel.standards.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (needStandardPick) {
                    showStandardSelectDialog()
                    needStandardPick = false
                } else {
                    showStandardSelectDialog()
                }
            }
        }

    }


    /**
     * Ignores position. Clearing both caches makes the next share, receipt, SMS or call rebuild
     * from current rows and payer. It is also the FeeItemCallback.Listener hook.
     */
    override fun onPositionChanged(position: Int) {
        payViewModel.getH5Link().value = null
        payViewModel.getSmsTemplate().value = null
    }


    /**
     * Returns when no member list is loaded. A picked member goes through updateSelectedMember,
     * which also resets the caches.
     */
    private fun showUserSelectDialog() {
        val list =
            houseUserViewModel.mListData.value?.map {
                PayCalledHouseListBean.PayCalledHouseMemberBean(
                    it.userId, it.realName, it.avatar, it.relationType, it.phone, it.phone, it.expired
                )
            }?.toList() ?: return
        PayCalledHouseDialog(list, object : PayCalledHouseDialog.Listener {
            override fun onDisabledMemberClick(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {}

            override fun onMemberSelected(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                updateSelectedMember(item)
            }
        }).show(supportFragmentManager)
    }

    /**
     * 选择标准
     */
    private fun showStandardSelectDialog() {
        // Lists each standard by name with its id as the value, using "" for a null id. On
        // dismiss, the first checked item is matched back by id and applied to selectedPosition.
        // An item whose id was null matches no standard, so nothing is applied.
        val standards = standardViewModel.standards.value ?: return
        val items: MutableList<NameAndValueBean> =
            standards.map { NameAndValueBean(it.standardName, it.standardId ?: "") }
                .toMutableList()
        val dialog: SearchSelectDialog = SearchSelectDialog(
            items.toList(),
            true,
            "请输入收费标准",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // 处理关闭事件
                    var selectedItems = ArrayList<NameAndValueBean>()
                    for (item in items) {
                        if (item.checkState) {
                            selectedItems.add(item)
                        }
                    }
                    if (selectedItems.isEmpty()) return
                    var selectedBean =
                        standards.firstOrNull { TextUtils.equals(selectedItems[0].value, it.standardId) } ?: return
                    applyStandard(selectedPosition, selectedBean)
                }
            },
            "")
        dialog.show(supportFragmentManager)
    }

    /**
     * Does nothing when the row already has this standard. Otherwise it writes id and name,
     * rebinds with payload "3" and drops the cached link and template.
     */
    private fun applyStandard(pos: Int, selected: TempFeeStandardBean) {
        if (!TextUtils.equals(
                mAdapter.data[pos].standardId,
                selected.standardId
            )
        ) {
            mAdapter.data[pos].standardId = selected.standardId
            mAdapter.data[pos].standardName = selected.standardName
            mAdapter.notifyItemChanged(pos, "3")
            onPositionChanged(selectedPosition)
        }
    }

    /**
     * 延后显示View
     */
    private fun setViewVisibleDelayed(view: View, canEdit: Boolean) {
        // Hides the view at once when not editable. Otherwise it rebinds all rows and shows the
        // view 150 ms later through a Handler on the calling thread's looper.
        if (!canEdit) {
            view.visibility = View.GONE
        } else {
            refreshAllItems()
            Handler().postDelayed({
                view.visibility = View.VISIBLE
            }, 150)
        }
    }


}
