/*
 * Runs a screen for building and acting on a temporary charge. In edit mode the user picks a
 * house, a charge recipient and one or more fee rows, each with a charge item and a fee standard.
 * In view mode, entered with a HouseIdsParams record, the house, member and rows come from the
 * stored record and are read-only. Choices flow through activity-result launchers and dialogs into
 * the selected fields and the adapter's row list, and the total is recomputed from the rows'
 * balance values. Share, collect, SMS and call actions use a payment link or SMS template cached
 * in FeeViewModel; when one is missing, the click stores pendingAction and requests it, and the
 * observers in subscribe finish the action once the value arrives.
 */
package com.taltatix.fee_called.feature.advances_charge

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
import app.list.base.BindingActivity
import app.ui.StringUtils
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.ActivityFeeUserBinding
import com.taltatix.fee_called.constants.FeeConstants
import com.taltatix.fee_called.entity.local.PayHouseShareV2Params
import com.taltatix.fee_called.entity.request.GetPayCalledSmsTemplateRequest
import com.taltatix.fee_called.entity.request.GetTempFeeStandardParam
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.entity.request.ProvisionalChargeFeeItemBody
import com.taltatix.fee_called.entity.response.ChargeSubjectBean
import com.taltatix.fee_called.entity.response.GetPayCalledSmsTemplateBean
import com.taltatix.fee_called.entity.response.PropertyCalledHistoryBean
import com.taltatix.fee_called.entity.response.TempFeeStandardBean
import com.taltatix.fee_called.feature.FeeViewModel
import com.taltatix.fee_called.feature.advances_charge.callback.AdvanceChargeCallback
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailViewModel
import com.taltatix.fee_called.feature.dialog.ConfirmTipDialog
import com.taltatix.fee_called.feature.fee.PropertyFeeScanPayV2Activity
import com.taltatix.fee_called.feature.fee.share.PropertyFeeSharePayV2Activity
import com.taltatix.fee_called.feature.standard.TempFeeStandardViewModel
import com.taltatix.fee_called.feature.subject.ChooseChargeSubjectActivity
import com.taltatix.house.entity.local.PropertyProvisionalChooseHouseResultBean
import com.taltatix.house.entity.response.PayCalledHouseListBean
import com.taltatix.house.feature.house.choose.ChooseAllContractsActivity
import com.taltatix.house.feature.house.choose.ChooseMyContractsActivity
import com.taltatix.house.widget.dialog.PayCalledHouseDialog
import com.taltatix.house.contacts2.HouseMemberListViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.basecore.util.BackPressHelper
import com.pelmeza.basecore.util.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Implements the row callback (AdvanceChargeCallback) and both click listeners itself, so the
 * adapter and the views report back into this activity; canEdit, fixed in initView, decides
 * whether the selection handlers do anything.
 */
class AdvancesChargeActivity : BindingActivity<ActivityFeeUserBinding>(), View.OnClickListener,
    OnItemChildClickListener, AdvanceChargeCallback {
    /**
     * Holds the fee rows; its data list feeds the total, validation, the grouped fee lists and the
     * request bodies sent for links and SMS templates.
     */
    private lateinit var mAdapter: ProvisionalChargeFeeAdapter
    /**
     * Non-null only when the screen was started with a "key_bean" extra; that makes the screen
     * read-only and routes link and SMS requests through its recordId.
     */
    private var houseParams: HouseIdsParams? = null
    /**
     * Read from the "type" extra; chooseContract uses it to pick between the all-contracts chooser
     * and the own-contracts chooser.
     */
    private var allContracts = false

    /**
     * 选择收费房间
     */
    private var selectedHouse: PropertyProvisionalChooseHouseResultBean? = null

    /**
     * 选择收费对象
     */
    private var selectedMember: PayCalledHouseListBean.PayCalledHouseMemberBean? = null

    /**
     * 是否可进行编辑
     */
    private var canEdit = true

    /**
     * 当前子项选中的费项
     */
    private var selectedPosition = -1

    /**
     * 当前选中的收费标准(如果有多个，需要弹出选择框)
     */
    private var standardPosition = -1

    /**
     * 收费标准返回后是否弹出选择框
     */
    private var isStandardPickerRequested = false

    /**
     * 收费项操作选中类型
     */
    private var pendingAction: String? = null
    /**
     * Receives the charge-subject chooser's result for the row at selectedPosition. A new subject
     * resets that row's standard and triggers an automatic standard request, whose reply
     * handleStandards applies directly when exactly one standard comes back.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (!result.isResultOk()) {
                return@registerForActivityResult
            }
            result.data?.let { data ->
                //选择收费项
                if (selectedPosition >= 0 && data.hasExtra("key_bean")) {
                    val chargeSubject = data.getSerializableExtra("key_bean") as ChargeSubjectBean
                    if (selectedPosition in 0..mAdapter.data.size) {
                        // Any exception from the indexing is only printed, and the rest
                        // of the update is skipped.
                        try {
                            val itemBody =
                                mAdapter.data[selectedPosition]
                            // Picking the same subject again leaves the row, its standard and the
                            // cached link untouched.
                            if (!TextUtils.equals(itemBody.chargeID, chargeSubject.chargeItemId)) {
                                itemBody.chargeID = chargeSubject.chargeItemId
                                itemBody.chargeName = chargeSubject.chargeItemName
                                itemBody.setCarNumberNeed(chargeSubject.requiredCarNumber)
                                //更新当前被选中的收费项
                                mAdapter.notifyItemChanged(selectedPosition, "1")
                                // Clears the cached payment link and SMS template, since they were
                                // built from the old rows.
                                onItemSelected(selectedPosition)
                                //缓存当前需要选择计费方式的收费下标
                                isStandardPickerRequested = false
                                // The target row is recorded and the picker flag kept false before
                                // requesting, so handleStandards treats the reply as automatic:
                                // one standard is applied to this row, several open the picker.
                                standardPosition = selectedPosition
                                //当前选择的费项改变是，收费标准清空
                                mAdapter.data[standardPosition].standardId =
                                    null
                                //当前选择的费项改变是，收费标准清空
                                mAdapter.data[standardPosition].standardName =
                                    null
                                mAdapter.notifyItemChanged(standardPosition, "3")
                                // isAutoRequest is sent as true here, whereas a tap on the
                                // standard field sends false.
                                requestTempFeeStandard(
                                    mAdapter.data[selectedPosition].chargeID
                                        ?: "", true
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    /**
     * 刷新所有item
     */
    private fun refreshAllItems() {
        // Rebinds every row with payload "2"; called before adding a row, on the back-press
        // helper's hide event and before showing a view.
        mAdapter.data.indices.forEach {
            mAdapter.notifyItemChanged(it, "2")
        }
    }

    /**
     * 计算总费用
     */
    private fun calculateTotal(): String {
        // Sums each row's balanceValue() string exactly with BigDecimal and rounds once at the
        // end. Example: rows "10.005" and "2" give 12.005, which HALF_UP at scale 2 turns into
        // 12.01. With no rows the sum stays 0.0 and becomes "0.00" before formatting.
        var totalAmount = BigDecimal("0.0")
        mAdapter.data.forEach { itemBody ->
            totalAmount = totalAmount.add(BigDecimal(itemBody.balanceValue()))
        }
        val feeDetailAmount = totalAmount.setScale(2, RoundingMode.HALF_UP).toString()
        // The same value serves as the on-screen total and as feeAmount and billAmount in the
        // share and collect parameters.
        return PriceFormatter.formatPrice(feeDetailAmount)
    }

    /**
     * 请求收费标准
     */
    private fun requestTempFeeStandard(chargeID: String, select: Boolean) {
        // The reply arrives through standardViewModel.standards and is handled in handleStandards,
        // which relies on standardPosition and isStandardPickerRequested having been set by the
        // caller beforehand.
        val params = GetTempFeeStandardParam()
        params.projectId = selectedHouse?.projectId
        params.houseId = selectedHouse?.houseId
        params.chargeItemId = chargeID
        //自动调用
        params.isAutoRequest = select
        standardViewModel.fetchStandards(params)
    }

    /**
     * 选中收费标准
     */
    private fun applyStandard(position: Int, bean: TempFeeStandardBean) {
        // Only writes when the standard id changes. Every caller passes standardPosition as
        // position, so the cache clearing below refers to the same row.
        if (!TextUtils.equals(
                mAdapter.data[position].standardId,
                bean.standardId
            )
        ) {
            mAdapter.data[position].standardId =
                bean.standardId
            mAdapter.data[position].standardName =
                bean.standardName
            mAdapter.notifyItemChanged(position, "3")
            onItemSelected(standardPosition)
        }
    }

    /**
     * The by viewModel delegates are lazy, so returning chargeViewModel here, above its
     * declaration, resolves it on first access.
     */
    override fun getViewModel() = chargeViewModel

    override fun getLayoutId() = R.layout.fee_called_activity_advances_charge

    /**
     * chargeViewModel, standardViewModel, feeViewModel and detailViewModel come from Koin;
     * houseViewModel comes from the androidx viewModels delegate.
     */
    private val chargeViewModel by viewModel<AdvancesChargeViewModel>()

    private val standardViewModel by viewModel<TempFeeStandardViewModel>()

    /**
     * Owns the cached payment link and SMS template LiveData that the share, collect, SMS and call
     * actions depend on.
     */
    private val feeViewModel by viewModel<FeeViewModel>()

    private val detailViewModel by viewModel<HouseCalledBillDetailViewModel>()

    private val houseViewModel by viewModels<HouseMemberListViewModel>()

    /**
     * Reads houseParams, which initView fills from the intent. View mode with a recordId loads the
     * stored record for applyHistory; view mode with an empty recordId loads nothing; edit mode
     * starts with one blank row.
     */
    override fun initData() {
        super.initData()
        //如果是查看模式，则直接请求后台数据
        houseParams?.let {
            if (!TextUtils.isEmpty(it.recordId)) {
                detailViewModel.getPayV2CalledHistoryDetail(it.recordId ?: "")
            }
        } ?: run {
            //暂收款项添加默认的空的收费项
            addNewItem()
        }
    }

    /**
     * Hiding is immediate; showing first rebinds all rows, then makes the view visible after 150
     * ms through a Handler on the current thread's looper.
     */
    private fun toggleViewVisibility(view: View, isEdit: Boolean) {
        if (!isEdit) {
            view.visibility = View.GONE
        } else {
            refreshAllItems()
            Handler().postDelayed({ showView(view) }, 150L)
        }
    }

    private fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Builds the picker from the latest standards value, using each standardId, or an empty
     * string, as the value matched back on dismiss.
     */
    private fun showStandardPicker() {
        val list = standardViewModel.standards.value
        if (list != null) {
            val nameList = list.map { NameAndValueBean(it.standardName, it.standardId ?: "") }
            val filterDialog = SearchSelectDialog(
                nameList.toMutableList(),
                true,
                "请输入收费标准",
                object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        // Only the first checked entry is used; dismissing with nothing checked
                        // leaves the row as it was.
                        val filterList = nameList.filter { it.checkState }
                        if (filterList.isNotEmpty()) {
                            list.find { TextUtils.equals(filterList[0].value, it.standardId) }?.let {
                                applyStandard(standardPosition, it)
                            }
                        }
                    }
                },
                ""
            )
            filterDialog.show(supportFragmentManager)
        }
    }

    /**
     * Converts the house's User list into member beans for the dialog; if mListData holds no value
     * nothing is shown. A picked member goes through setSelectedMember, which also clears the
     * cached link and template.
     */
    private fun showMemberPicker() {
        houseViewModel.mListData.value?.map {
            return@map PayCalledHouseListBean.PayCalledHouseMemberBean(
                it.userId,
                it.realName,
                it.avatar,
                it.relationType,
                it.phone,
                it.phone,
                it.expired
            )
        }?.toMutableList()?.let {
            val dialog = PayCalledHouseDialog(it,
                object : PayCalledHouseDialog.Listener {
                    override fun onDisabledMemberClick(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {}

                    override fun onMemberSelected(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                        setSelectedMember(item)
                    }
                })
            dialog.show(supportFragmentManager)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Both extras come from start(); a missing "key_bean" means edit mode, so canEdit is true
        // exactly when houseParams is null.
        houseParams = intent?.getSerializableExtra("key_bean") as HouseIdsParams?
        allContracts = intent?.getBooleanExtra("type", false) ?: false
        canEdit = houseParams == null
        // Lets the base class show loading state for these three view models.
        initViewModelLoading(feeViewModel)
        initViewModelLoading(houseViewModel)
        initViewModelLoading(detailViewModel)
        // The helper's hide event rebinds all rows; its show event needs no work.
        BackPressHelper.with(this)
            .setListener(object : BackPressHelper.Listener {
                override fun onShow() {
                    //空实现
                }

                override fun onHide() {
                    refreshAllItems()
                }

            })
        // Reuses the shared operator layout as a plain total display: the reduction block is
        // hidden and the amount label reads as a sum.
        val binding = mDataBind.operatorLayout
        binding.llReduceInfo.visibility = View.GONE
        binding.idOriginalAmount.text = "合计:"
        binding.idOriginalAmount.textSize = 14f
        binding.tvAmount.setTextColor(ContextCompat.getColor(this, R.color.color_total_amount))
        binding.tvAmount.textSize = 20f
        val rvFeeCalled = mDataBind.recyclerView
        rvFeeCalled.layoutManager = LinearLayoutManager(this)
        // The adapter receives canEdit and this activity, which implements both
        // AdvanceChargeCallback and the item-child click listener.
        mAdapter = ProvisionalChargeFeeAdapter(canEdit, this, this)
        mAdapter.setOnItemChildClickListener(this)
        rvFeeCalled.adapter = mAdapter
        EventTracker.onEventNoParam("pay_v2_temp_fee_visit")
        // In view mode the add-row button is hidden, and the mTvAddFeeItem click handler returns
        // early as well.
        mDataBind.addNewFeeItem.visibility = if (!canEdit) View.GONE else View.VISIBLE
        // The ?. call skips any id the layout does not contain.
        intArrayOf(R.id.mLLChooseHouse, R.id.mLLChooseUser, R.id.mTvCall, R.id.mTvSendSms, R.id.mTvShare, R.id.mTvCollect, R.id.mTvAddFeeItem)
            .forEach { findViewById<View>(it)?.setOnClickListener(this) }
    }

    /**
     * 费项变更后清空已生成的支付链接和短信模板
     */
    override fun onItemSelected(position: Int) {
        // Clearing both LiveData values makes the next share, collect, call or SMS action request
        // fresh data built from the current rows and recipient; the observers ignore these null
        // emissions. The position argument is not used.
        feeViewModel.getH5Link().value = null
        feeViewModel.getSmsTemplate().value = null
    }

    /**
     * 刷新合计金额
     */
    @SuppressLint("SetTextI18n")
    override fun onItemDeselected(position: Int) {
        // Recomputes the total from all rows, not only the one at position.
        mDataBind.operatorLayout.tvAmount.text = "¥" + calculateTotal()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.mLLChooseHouse -> {
                //房间选择
                if (!canEdit) {
                    return
                }
                chooseContract()
            }
            R.id.mLLChooseUser -> {
                //收费对象选择
                if (!canEdit) {
                    return
                }
                // Members depend on the house, so without one the tap opens the house chooser
                // instead.
                if (selectedHouse == null) {
                    chooseContract()
                    return
                }
                houseViewModel.houseCode = selectedHouse?.houseId ?: ""
                // The result arrives in mListData and is handled by handleMembers, which opens the
                // member picker when the list is non-empty.
                houseViewModel.getData(1)
            }
            R.id.mTvCall, R.id.mIvCall -> {
                // In view mode the call waits for the record's payment link: if none is cached,
                // MODE_PHONE is stored and the link observer runs callPhone once it arrives. In
                // edit mode the call needs no link.
                if (!TextUtils.isEmpty(houseParams?.recordId)) {
                    feeViewModel.getH5Link().value?.let {
                        callPhone()
                    } ?: run {
                        pendingAction = MODE_PHONE
                        feeViewModel.loadHistoryH5Link(houseParams?.recordId ?: "")
                    }
                } else {
                    callPhone()
                }
            }
            R.id.mTvSendSms -> {
                //短信发送操作
                if (!checkInputValid()) {
                    return
                }
                EventTracker.onEvent(
                    "pay_v2_temp_fee_operator",
                    hashMapOf<String, Any>("operator_type" to "短信")
                )
                // A cached template is previewed at once; otherwise the reply reaches
                // getSmsTemplate and handleSmsTemplateLoaded opens the preview.
                feeViewModel.getSmsTemplate().value?.let {
                    showSmsPreview()
                } ?: run {
                    //请求短信模板
                    if (!TextUtils.isEmpty(houseParams?.recordId)) {
                        // In view mode the template comes from detailViewModel.smsTemplate, which
                        // storeSmsTemplate copies into feeViewModel's template LiveData.
                        detailViewModel.getPayV2CalledHistorySmsMessageTemplate(
                            houseParams?.recordId
                                ?: ""
                        )
                    } else {
                        // Edit mode builds the request from the selected house and member plus the
                        // current rows; requestH5Link builds the same shape for the link.
                        val request = GetPayCalledSmsTemplateRequest()
                        request.houseId = selectedHouse?.houseId
                        request.userId = selectedMember?.userId
                        request.payMode = "4"
                        request.preDetailParam = mAdapter.data
                        feeViewModel.loadSmsTemplate(request)
                    }
                }
            }
            R.id.mTvShare -> {
                //分享操作
                if (!checkInputValid()) {
                    return
                }
                EventTracker.onEvent(
                    "pay_v2_temp_fee_operator",
                    hashMapOf<String, Any>("operator_type" to "分享")
                )
                // Share and collect use one cached link; when it is absent, pendingAction tells
                // dispatchPendingAction which of them to run after the link arrives.
                feeViewModel.getH5Link().value?.let {
                    sharePayment(it)
                } ?: run {
                    pendingAction = MODE_SHARE
                    requestH5Link()
                }
            }
            R.id.mTvCollect -> {
                //收款操作
                if (!checkInputValid()) {
                    return
                }
                EventTracker.onEvent(
                    "pay_v2_temp_fee_operator",
                    hashMapOf<String, Any>("operator_type" to "收款")
                )
                feeViewModel.getH5Link().value?.let {
                    collectPayment(it)
                } ?: run {
                    pendingAction = MODE_RECEIVE
                    requestH5Link()
                }
            }
            R.id.mTvAddFeeItem -> {
                //添加暂收款项
                if (!canEdit) {
                    return
                }
                // A new row is only appended when every existing row passes validation.
                if (!checkInputValid()) {
                    return
                }
                addNewItem()
            }
        }
    }

    /**
     * 请求支付H5链接
     */
    private fun requestH5Link() {
        // View mode asks for the stored record's link by recordId; edit mode sends house, member
        // and rows. The reply goes to getH5Link, observed through dispatchPendingAction.
        val recordId = houseParams?.recordId
        if (!TextUtils.isEmpty(recordId)) {
            feeViewModel.loadHistoryH5Link(recordId ?: "")
        } else {
            val request = GetPayCalledSmsTemplateRequest()
            request.houseId = selectedHouse?.houseId
            request.userId = selectedMember?.userId
            request.payMode = "4"
            request.preDetailParam = mAdapter.data
            feeViewModel.loadBillH5Link(request)
        }
    }

    /**
     * Confirming the dialog sends the template's code; the outcome is reported through getSuccess
     * and showSendSuccess.
     */
    private fun showSmsPreview() {
        feeViewModel.getSmsTemplate().value?.let {
            val dialog = ConfirmTipDialog(it.content ?: "") {
                feeViewModel.sendSmsMessage(it.code ?: "")
            }
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * 设置选中项
     */
    private fun setSelectedMember(item: PayCalledHouseListBean.PayCalledHouseMemberBean? = null) {
        // A null item resets the recipient display to its hint. Any change also clears the cached
        // link and template through onItemSelected.
        selectedMember = item
        if (item == null) {
            mDataBind.userName.visibility = View.GONE
            mDataBind.tvUserNameHint.visibility = View.VISIBLE
            mDataBind.tvUserName.text = ""
            mDataBind.tvUserPhone.text = ""
        } else {
            mDataBind.userName.visibility = View.VISIBLE
            mDataBind.tvUserNameHint.visibility = View.GONE
            // Name and phone are shown masked; the display uses desensitizePhone, while callPhone
            // and the payment parameters use phone.
            mDataBind.tvUserName.text = StringUtils.maskName(item.realName)
            mDataBind.tvUserPhone.text = StringUtils.maskMobileNumber(item.desensitizePhone ?: "")
        }
        onItemSelected(0)
    }

    /**
     * 点击次级item handler
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read before the switch, so position must be a valid index for every child
        // click.
        val itemBody = mAdapter.data[position]
        when (view.id) {
            R.id.subjectLayoutId -> {
                //跳转到收费项目选择
                if (!canEdit) {
                    return
                }
                // Remembered so the launcher result knows which row to update.
                selectedPosition = position
                val projectId =
                    selectedHouse?.projectId
                if (!TextUtils.isEmpty(projectId)) {
                    // A subject can only be chosen once a house supplies projectId.
                    launcher.launch(ChooseChargeSubjectActivity.createIntent(this, projectId ?: "", "2"))
                } else {
                    ToastUtils2.showInfo("请先选择收费房间")
                }
            }
            R.id.standardLayoutId -> {
                //收费标准选择
                if (!canEdit) {
                    return
                }
                val projectId =
                    selectedHouse?.projectId
                if (TextUtils.isEmpty(projectId)) {
                    ToastUtils2.showInfo("请先选择收费房间")
                    return
                }
                if (TextUtils.isEmpty(itemBody.chargeID)) {
                    ToastUtils2.showInfo("")
                    return
                }
                // A manual tap sets the picker flag, so handleStandards opens the picker even when
                // only one standard is returned.
                standardPosition = position
                isStandardPickerRequested = true
                requestTempFeeStandard(itemBody.chargeID ?: "", false)
            }
            R.id.delId -> {
                // Row 0 is never removed.
                if (position == 0) {
                    //第一项不可删除
                    return
                }
                // After removal the cached link and template are cleared and the total recomputed.
                mAdapter.removeAt(position)
                onItemSelected(position)
                onItemDeselected(position)
            }
        }
    }

    /**
     * 房间选择
     */
    private val houseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (!result.isResultOk()) {
                // Receives the house chooser result. The member is cleared first, so a house
                // without userInfo leaves no stale recipient; a house with userInfo selects it
                // directly.
                return@registerForActivityResult
            }
            result.data?.let {
                if (it.hasExtra("key_bean")) {
                    selectedHouse = it.getSerializableExtra("key_bean") as
                            PropertyProvisionalChooseHouseResultBean
                    this@AdvancesChargeActivity.mDataBind.tvHouseName.text = selectedHouse?.houseName
                    setSelectedMember(null)
                    selectedHouse?.let { selectedHouse ->
                        selectedHouse.userInfo?.let { info ->
                            setSelectedMember(info)
                        }
                    }
                    //清空H5链接
                    feeViewModel.getH5Link().value = null
                }
            }
        }

    /**
     * Builds one fee-type entry per non-empty chargeID; groupBy keeps first-appearance order. Each
     * entry's name is the last row's chargeName in its group and its value is the group's rounded
     * sum. Example: rows A 5, B 2, A 3.5 give A 8.50 then B 2.00. Rows without a chargeID still
     * count toward the total from calculateTotal.
     */
    private fun collectPayment(h5Link: String) {
        val feeTypeList = mutableListOf<NameAndValueBean>()
        val groupChargeList = mAdapter.data
            .groupBy { it.chargeID }
        if (groupChargeList.isNotEmpty()) {
            groupChargeList.forEach { (chargeID, chargeList) ->
                if (!TextUtils.isEmpty(chargeID)) {
                    val nameAndValueBean = NameAndValueBean("", "")
                    var feeSum = BigDecimal("0.00")
                    chargeList.forEach { itemBody ->
                        nameAndValueBean.name = itemBody.chargeName
                        feeSum = feeSum.add(BigDecimal(itemBody.balanceValue()))
                    }
                    val feeDetailAmount = feeSum.setScale(2, RoundingMode.HALF_UP).toString()
                    nameAndValueBean.value = PriceFormatter.formatPrice(feeDetailAmount)
                    feeTypeList.add(nameAndValueBean)
                }
            }
        }
        // Marked as a temporary fee with no reduction; fee and bill amounts both equal the row
        // total.
        val params = PayHouseShareV2Params()
        params.period = FeeConstants.PeriodShowType.ALL
        params.h5BillUrl = h5Link
        params.feeAmount = calculateTotal()
        params.billAmount = calculateTotal()
        params.reduceAmount = "0.00"
        params.userId = selectedMember?.userId ?: ""
        params.userName = selectedMember?.realName ?: ""
        params.userPhone = selectedMember?.phone ?: ""
        params.tempFee = true
        params.desensitizePhone = selectedMember?.desensitizePhone ?: ""
        // Falls back to the loaded record's house name in view mode, where the house chooser
        // cannot be opened and selectedHouse stays null.
        params.houseNames =
            mutableListOf((selectedHouse?.houseName
                ?: detailViewModel.historyDetail.value?.houseName
                ?: ""))
        params.feeTypeList = feeTypeList
        PropertyFeeScanPayV2Activity.start(this, params)
    }

    /**
     * Builds the same parameters and fee-type grouping as collectPayment, except that tempFee and
     * desensitizePhone are not set, and opens the share screen instead of the scan-pay screen.
     */
    private fun sharePayment(h5Link: String) {
        val params = PayHouseShareV2Params()
        params.h5BillUrl = h5Link
        params.houseNames =
            mutableListOf((selectedHouse?.houseName
                ?: detailViewModel.historyDetail.value?.houseName
                ?: ""))
        params.userId = selectedMember?.userId ?: ""
        params.userName = selectedMember?.realName ?: ""
        params.userPhone = selectedMember?.phone ?: ""
        params.feeAmount = calculateTotal()
        params.billAmount = calculateTotal()
        params.reduceAmount = "0.00"
        params.period = FeeConstants.PeriodShowType.ALL
        val feeTypeList = mutableListOf<NameAndValueBean>()
        val groupChargeList = mAdapter.data
            .groupBy { it.chargeID }
        if (groupChargeList.isNotEmpty()) {
            groupChargeList.forEach { (chargeID, chargeList) ->
                if (!TextUtils.isEmpty(chargeID)) {
                    val nameAndValueBean = NameAndValueBean("", "")
                    var feeSum = BigDecimal("0.00")
                    chargeList.forEach { itemBody ->
                        nameAndValueBean.name = itemBody.chargeName
                        feeSum = feeSum.add(BigDecimal(itemBody.balanceValue()))
                    }
                    val feeDetailAmount = feeSum.setScale(2, RoundingMode.HALF_UP).toString()
                    nameAndValueBean.value = PriceFormatter.formatPrice(feeDetailAmount)
                    feeTypeList.add(nameAndValueBean)
                }
            }
        }
        params.feeTypeList = feeTypeList
        PropertyFeeSharePayV2Activity.start(this, params)
    }

    /**
     * Rebinds the existing rows first, then appends a blank ProvisionalChargeFeeItemBody at the
     * end.
     */
    private fun addNewItem() {
        refreshAllItems()
        mAdapter.addData(ProvisionalChargeFeeItemBody())
    }

    /**
     * 电话收费
     */
    private fun callPhone() {
        EventTracker.onEvent(
            "pay_v2_temp_fee_operator",
            hashMapOf<String, Any>("operator_type" to "电话")
        )
        // Needs a selected member; in view mode that member comes from the record through
        // applyHistory.
        selectedMember?.let {
            PhoneCallDialog.newInstance(it.phone).show(supportFragmentManager, "CallPhoneDialog")
        } ?: run {
            ToastUtils2.showInfo("请选择收费对象")
        }
    }

    /**
     * 选择房间
     */
    private fun chooseContract() {
        // Both choosers receive the same arguments; only the target activity differs.
        if (allContracts) {
            houseLauncher.launch(
                ChooseAllContractsActivity.newIntent(this, true, "1,2")
            )
        } else {
            houseLauncher.launch(
                ChooseMyContractsActivity.createIntent(this, true, "1,2")
            )
        }
    }

    /**
     * 检查输入合法性
     */
    private fun checkInputValid(): Boolean {
        // The house and member checks apply only in edit mode; in view mode both come from the
        // record.
        if (null == selectedHouse && null == houseParams) {
            ToastUtils2.showInfo("请选择收费房间")
            return false
        }
        if (null == selectedMember && null == houseParams) {
            ToastUtils2.showInfo("请选择收费对象")
            return false
        }
        // The return false inside forEach is a non-local return, so validation stops at the first
        // row whose Pair has first set to false and shows its second as the message.
        mAdapter.data.forEach {
            val msg = it.checkAdvancesChargeItem()
            if (!msg.first) {
                ToastUtils2.showInfo(msg.second)
                return false
            }
        }
        return true
    }

    /**
     * Every asynchronous result is handled in these observers, each bound to this activity's
     * lifecycle; the handlers below receive the activity itself as their first argument.
     */
    override fun subscribe() {
        super.subscribe()
        detailViewModel.historyDetail.observe(this) {
            applyHistory(this, it)
        }
        houseViewModel.mListData.observe(this) {
            handleMembers(this, it)
        }
        //短信模板
        detailViewModel.smsTemplate.observe(this) {
            storeSmsTemplate(this, it)
        }
        //短信模板
        feeViewModel.getSmsTemplate().observe(this) {
            handleSmsTemplateLoaded(this, it)
        }
        //短信发送成功
        feeViewModel.getSuccess().observe(this) {
            showSendSuccess(it)
        }
        //支付H5链接
        feeViewModel.getH5Link().observe(this) {
            dispatchPendingAction(this, it)
        }
        //收费标准
        standardViewModel.standards.observe(this) {
            handleStandards(this, it)
        }
    }

    private fun applyHistory(activity: AdvancesChargeActivity, it: PropertyCalledHistoryBean?) {
        //预览模式下
        if (null != it) {
            activity.mDataBind.tvHouseName.text = it.houseName
            // Setting the member also clears the cached link and template; the rows are replaced
            // with the record's list and the total is recomputed.
            activity.setSelectedMember(it.houseUser)
            //填充数据
            activity.mAdapter.setList(it.preDetailParam)
            activity.onItemDeselected(0)
        }
    }

    private fun handleMembers(
        activity: AdvancesChargeActivity,
        members: List<User>?
    ) {
        if (null == members || members.isEmpty()) {
            ToastUtils2.showInfo("该房间暂无用户信息")
        } else {
            activity.showMemberPicker()
        }
    }

    private fun storeSmsTemplate(
        activity: AdvancesChargeActivity,
        data: GetPayCalledSmsTemplateBean?
    ) {
        // Copying into feeViewModel's LiveData lets view mode share the same cache and preview
        // path as edit mode.
        activity.feeViewModel.getSmsTemplate().value = data
    }

    private fun handleSmsTemplateLoaded(
        activity: AdvancesChargeActivity,
        data: GetPayCalledSmsTemplateBean?
    ) {
        // Null emissions, such as the clearing in onItemSelected, open nothing.
        data?.let {
            activity.showSmsPreview()
        }
    }

    private fun dispatchPendingAction(
        activity: AdvancesChargeActivity,
        it: String?
    ) {
        // A null link, as set when rows, recipient or house change, triggers nothing; a non-null
        // link runs whichever action pendingAction names.
        it?.let {
            if (TextUtils.equals(activity.pendingAction, MODE_SHARE)) {
                activity.sharePayment(it)
            } else if (TextUtils.equals(activity.pendingAction, MODE_RECEIVE)) {
                activity.collectPayment(it)
            } else if (TextUtils.equals(activity.pendingAction, MODE_PHONE)) {
                activity.callPhone()
            }
        }
    }

    private fun handleStandards(
        activity: AdvancesChargeActivity,
        list: List<TempFeeStandardBean>?
    ) {
        // Empty or null lists are ignored. After a manual tap the picker always opens and the flag
        // is reset; after an automatic request a single standard is applied to standardPosition if
        // it is still a valid row, and several open the picker.
        if (!list.isNullOrEmpty()) {
            if (activity.isStandardPickerRequested) {
                activity.showStandardPicker()
                activity.isStandardPickerRequested = false
            } else {
                if (list.size == 1) {
                    if (activity.standardPosition >= 0 && activity.standardPosition < activity.mAdapter.data.size) {
                        activity.applyStandard(activity.standardPosition, list[0])
                    }
                } else {
                    activity.showStandardPicker()
                }
            }
        }
    }

    /**
     * Shows the toast for each emission of getSuccess; the value itself is not checked.
     */
    private fun showSendSuccess(it: Boolean?) {
        ToastUtils2.showInfo("发送成功")
    }

    /**
     * Values stored in pendingAction and compared in dispatchPendingAction.
     */
    companion object {
        /**
         * 分享
         */
        const val MODE_SHARE = "1"

        /**
         * 扫码收款
         */
        const val MODE_RECEIVE = "2"

        /**
         * 电话收费
         */
        const val MODE_PHONE = "3"

        /**
         * Starts the screen in edit mode when params is null, or in view mode for the record in
         * params; allContracts picks the house chooser used in edit mode.
         */
        fun start(
            act: Activity,
            allContracts: Boolean,
            params: HouseIdsParams? = null
        ) {
            act.startActivity(Intent(act, AdvancesChargeActivity::class.java).apply {
                putExtra("type", allContracts)
                params?.let {
                    putExtra("key_bean", it)
                }
            })
        }
    }
}
