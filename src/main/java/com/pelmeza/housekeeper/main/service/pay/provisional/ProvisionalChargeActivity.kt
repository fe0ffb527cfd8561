/*
 * Lets a staff user build a temporary charge for one house and payer, and then share a payment
 * link, open scan-to-pay, send an SMS or call the payer. Fee items (a charge subject plus a fee
 * standard) live in the adapter's data list and are edited through child clicks, activity results
 * and a standard picker. When started with a history record, the screen is read-only and filled
 * from that record's detail; otherwise it starts with one empty item. The payment URL and SMS
 * template are cached in PayViewModel LiveData, and resetFeeState clears them on any house, payer,
 * subject, standard or deletion change, so the next action requests them again. operateType
 * remembers which button asked for a URL, so the URL observer can route the result to the right
 * action.
 */
package com.pelmeza.housekeeper.main.service.pay.provisional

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
import com.basic.library.ui.activity.BaseVMActivity
import com.basic.library.ui.dialog.SelectDialog
import com.basic.library.utils.TextFormatUtils
import com.basic.library.utils.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.baseui.widget.dialog.CallPhoneDialog
import com.taltatix.baseui.widget.dialog.SingleSelectDialog
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.feecollection.feature.sms.dialog.SmsTemplateDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.basecore.track.EventTracker
import com.pelmeza.basecore.utils.AmountUtils
import com.pelmeza.basecore.utils.SoftKeyboardWatcher
import com.pelmeza.housekeeper.databinding.ActivityProvisionalChargeBinding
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
import com.pelmeza.housekeeper.main.service.pay.detail.PayDetailViewModel
import com.pelmeza.housekeeper.main.service.pay.dialog.MemberSelectDialog
import com.pelmeza.housekeeper.main.service.pay.fee.PropertyFeeScanPayV2Activity
import com.pelmeza.housekeeper.main.service.pay.fee.share.PropertyFeeSharePayV2Activity
import com.pelmeza.housekeeper.main.service.pay.standard.FeeStandardViewModel
import com.pelmeza.housekeeper.main.service.pay.subject.ChooseChargeSubjectActivity
import com.xiaojinzi.component.anno.RouterAnno
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "ProvisionalChargeActivity")
class ProvisionalChargeActivity : BaseVMActivity<ActivityProvisionalChargeBinding>(), View.OnClickListener,
    OnItemChildClickListener,
    FeeStateContract.Listener {
    /**
     * The TYPE_* constants are the values stored in operateType; the paymentPayCalledCreateEvent
     * observer compares against them to pick share, scan-pay or call once a URL arrives.
     */
    companion object Navigator {
        const val TYPE_SHARE: String = "1"
        const val TYPE_RECEIVE: String = "2"
        const val TYPE_CALL: String = "3"


        /**
         * Puts allContracts under "type" and the optional history record under "key_bean", the
         * same keys initView reads back; passing a record makes the screen read-only.
         */
        fun start(act: Activity, allContracts: Boolean, recordBean: HouseIdsParams? = null) {
            val intent = Intent(act, ProvisionalChargeActivity::class.java)
            intent.putExtra("type", allContracts)
            recordBean?.let {
                intent.putExtra("key_bean", recordBean)
            }
            act.startActivity(intent)
        }
    }

    /**
     * Created in initView because its constructor needs isAddItemEnable, which is only known after
     * the intent extras are read; every element of its data is cast to
     * ProvisionalChargeFeeItemBody elsewhere.
     */
    private lateinit var adapter: ProvisionalFeeAdapter

    //房屋信息
    private var houseResult: PropertyProvisionalChooseHouseResultBean? = null

    //查询到的业主信息
    private var currentContactsBean: PayCalledHouseMemberBean? = null

    //是否是全部业主查询
    private var allContracts: Boolean = false

    //区分点击事件
    private var operateType: String? = null

    //历史记录参数
    private var houseIdsParams: HouseIdsParams? = null

    //是否请求标准回调
    private var isRequestStandard: Boolean = false

    private val chargeViewModel: ChargeViewModel by viewModel()

    private val standardModel: FeeStandardViewModel by viewModel()

    /**
     * Holds the cached payment URL and SMS template; a non-null value means the share, receive,
     * call or SMS actions reuse it instead of requesting again.
     */
    private val paymentViewModel: PayViewModel by viewModel()

    /**
     * Loads the history record detail and the record-based SMS template when the screen is opened
     * with a HouseIdsParams.
     */
    private val paymentDetailViewModel: PayDetailViewModel by viewModel()

    /**
     * Unlike the Koin-injected models above, this one comes from the androidx viewModels()
     * delegate; it supplies the member list for the payer picker.
     */
    private val houseUserViewModel: HouseUserViewModel by viewModels()

    override fun getViewModel(): ChargeViewModel {
        return chargeViewModel
    }

    //费项position
    private var feeSubjectPosition = -1

    //标准position
    private var feeStandardPosition = -1

    //是否可以增加费项
    private var isAddItemEnable: Boolean = true

    /**
     * The position argument is ignored; the label is rebuilt from getTotalAmount over every item,
     * so it stays correct after edits, deletions or a history load.
     */
    @SuppressLint("SetTextI18n")
    override fun updateTotalAmount(position: Int) {
        mDataBind.mIncludeOperatorLayout.mTvFeeAmount.text =
            "¥${getTotalAmount()}"
    }

    /**
     * Setting both events to null drops any URL or template built from the old items, so the next
     * action re-requests with current data; the observers below skip null values, so this triggers
     * no dialog or navigation.
     */
    override fun resetFeeState(position: Int) {
        paymentViewModel.paymentPayCalledCreateEvent.setValue(null)
        paymentViewModel.smsTemplateSuccessEvent.setValue(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_provisional_charge
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Must run before isAddItemEnable is derived and before the adapter is created, since both
        // depend on whether a history record was passed.
        intent?.let {
            houseIdsParams = it.getSerializableExtra("key_bean") as HouseIdsParams?
            allContracts = it.getBooleanExtra("type", false)
        }
        // A passed history record makes the items, house and payer fixed: the add, subject,
        // standard, house and payer handlers all return early when this is false.
        isAddItemEnable = houseIdsParams == null

        initViewModelLoading(paymentViewModel)
        initViewModelLoading(houseUserViewModel)
        initViewModelLoading(paymentDetailViewModel)

        // A keyboard hide event makes the operator bar gone; a show event refreshes the rows and
        // then makes the bar visible after a short delay.
        SoftKeyboardWatcher.with(this).setListener(object : SoftKeyboardWatcher.Listener {
            override fun onKeyboardHide() {
                onOperatorVisibilityChanged(mDataBind.mIncludeOperatorLayout.mLLOperatorLayout, false)
            }

            override fun onKeyboardShow() {
                onOperatorVisibilityChanged(mDataBind.mIncludeOperatorLayout.mLLOperatorLayout, true)
            }
        })

        // Reuses the shared operator layout as a plain total display: reduction info is hidden and
        // the amount is restyled.
        mDataBind.mIncludeOperatorLayout.run {
            //隐藏减免信息
            mLLReduceInfo.visibility = View.GONE
            mTvFeeTitle.text = "合计:"
            mTvFeeTitle.textSize = 14f
            mTvFeeAmount.setTextColor(
                ContextCompat.getColor(this@ProvisionalChargeActivity, R.color.color_FF8687)
            )
            mTvFeeAmount.textSize = 20f
        }

        // The same adapter instance is stored in the field and set on the RecyclerView; row child
        // clicks are routed to onItemChildClick.
        mDataBind.mRecyclerView.run {
            layoutManager = LinearLayoutManager(this@ProvisionalChargeActivity)
            this@ProvisionalChargeActivity.adapter = ProvisionalFeeAdapter(isAddItemEnable, this@ProvisionalChargeActivity, this@ProvisionalChargeActivity).apply {
                setOnItemChildClickListener(this@ProvisionalChargeActivity)
            }
            adapter = this@ProvisionalChargeActivity.adapter
        }

        EventTracker.onEventNoParam(
            "pay_v2_temp_fee_visit"
        )

        //不可编辑时隐藏新增费项入口
        mDataBind.mLLAddNewFeeItem.visibility = if (isAddItemEnable) View.VISIBLE else View.GONE
    }


    /**
     * With a record whose recordId is non-empty, the items come from the history detail; a record
     * with an empty id loads nothing. Only when no record was passed does the elvis branch add the
     * first empty item, because the let block otherwise returns Unit.
     */
    override fun initData() {
        super.initData()

        houseIdsParams?.let {
            if (!it.recordId.isNullOrEmpty()) {
                paymentDetailViewModel.getPropertyCalledHistoryDetail(it.recordId ?: "")
            }
        } ?: addNewFeeItem()
    }

    override fun subscribe() {
        super.subscribe()

        // Fills house name, payer, items and total from the history record; setUserInfo also
        // resets any cached URL or template.
        paymentDetailViewModel.detailPropertyCalledHistory.observe(this) {
            it?.let { historyBean ->
                mDataBind.mTvHouseName.text = historyBean.houseName
                setUserInfo(historyBean.houseUser)
                adapter.setList(historyBean.tempDetailParam)
                updateTotalAmount(0)
            }
        }

        // An empty or null member list only shows a toast; otherwise the picker reads the same
        // LiveData value.
        houseUserViewModel.mListData.observe(this) { contactsBeans ->
            if (contactsBeans.isNullOrEmpty()) {
                ToastUtils.show("该房间暂无用户信息")
                return@observe
            }

            showContactPicker()
        }

        // Forwards the record-based template into paymentViewModel, so the observer below and the
        // cache check in the SMS click handle both paths the same way.
        paymentDetailViewModel.smsTemplateSuccessEvent.observe(this) { bean ->
            paymentViewModel.smsTemplateSuccessEvent.value = bean
        }

        paymentViewModel.smsTemplateSuccessEvent.observe(this) { bean ->
            if (bean != null) {
                showSmsDialog()
            }
        }

        paymentViewModel.paymentSendCalledEvent.observe(this) {
            ToastUtils.show("发送成功")
        }

        // A null URL (set by resetFeeState or after choosing a house) is ignored. For TYPE_CALL
        // the URL itself is unused; its arrival only lets the call proceed.
        paymentViewModel.paymentPayCalledCreateEvent.observe(this) { url ->
            url?.let {
                if (TextUtils.equals(operateType, TYPE_SHARE)) {
                    goToSharePay(it)
                } else if (TextUtils.equals(operateType, TYPE_RECEIVE)) {
                    goToScanPay(it)
                } else if (TextUtils.equals(operateType, TYPE_CALL)) {
                    callPhone()
                }
            }
        }

        // Opens the picker only for a non-empty list; the picker applies the choice to
        // feeStandardPosition.
        standardModel.splList.observe(this) { result ->
            if (result.isNullOrEmpty()) return@observe
            showStandardPicker()
            isRequestStandard = false
        }
    }

    /**
     * 选择房屋
     */
    private val chooseHouse =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.isResultOk()) {
                // On a result carrying key_bean, the house is replaced. setUserInfo(null) first
                // clears the previous payer, then the house's own user is applied if present, and
                // the cached URL is cleared because it belonged to the old house.
                val data = result.data
                data?.let {
                    if (it.hasExtra("key_bean")) {
                        houseResult =
                            it.getSerializableExtra("key_bean") as PropertyProvisionalChooseHouseResultBean
                        mDataBind.mTvHouseName.text = houseResult?.houseName
                        setUserInfo(null)
                        houseResult?.userInfo?.let { it1 ->
                            setUserInfo(it1)
                        }
                        paymentViewModel.paymentPayCalledCreateEvent.value = null
                    }
                }
            }
        }

    /**
     * 选择收费项目
     */
    private val chooseSubject =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.isResultOk()) {
                val data = result.data
                data?.let {
                    // feeSubjectPosition must already have been set by the subject click; it stays
                    // -1 until then, and the result is ignored in that case.
                    if (feeSubjectPosition >= 0 && it.hasExtra("key_bean")) {
                        val chargeSubjectBean = it.getSerializableExtra("key_bean") as ChargeSubjectBean
                        try {
                            if (feeSubjectPosition < 0 || feeSubjectPosition > adapter.data.size) {
                                return@let
                            }
                            val feeBean =
                                adapter.data[feeSubjectPosition] as ProvisionalChargeFeeItemBody
                            // Choosing the same subject again keeps the row unchanged, including
                            // its already chosen standard.
                            if (TextUtils.equals(
                                    feeBean.chargeID, chargeSubjectBean.chargeItemId
                                )
                            ) {
                                return@let
                            }
                            // A new subject invalidates the row's standard, so the standard on the
                            // same row is cleared as well; "1" and "3" are partial-update payloads
                            // passed to the adapter.
                            feeBean.chargeID = chargeSubjectBean.chargeItemId
                            feeBean.chargeName = chargeSubjectBean.chargeItemName
                            feeBean.carNumberNeed = chargeSubjectBean.requiredCarNumber
                            adapter.notifyItemChanged(feeSubjectPosition, "1")

                            //切换费项清空上边的因金额息变化的东西
                            resetFeeState(feeSubjectPosition)

                            // 清空已选标准
                            isRequestStandard = false
                            feeStandardPosition = feeSubjectPosition
                            adapter.data[feeStandardPosition].standardId = null
                            adapter.data[feeStandardPosition].standardName = null
                            adapter.notifyItemChanged(feeStandardPosition, "3")
                        } catch (e: Exception) {
                            // Any exception while updating the row, such as a failed cast or
                            // index, is only printed, and the row is left as far as it got.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    //选择业主
    private fun setUserInfo(member: PayCalledHouseMemberBean? = null) {
        // Any payer change, including clearing it, resets the cached URL and template, because
        // both are built for a specific user.
        currentContactsBean = member
        //重置费用信息
        resetFeeState(0)

        if (currentContactsBean == null) {
            mDataBind.mLLUserName.visibility = View.GONE
            mDataBind.mTvUserNameHint.visibility = View.VISIBLE
            mDataBind.mTvUserName.text = ""
            mDataBind.mTvUserPhone.text = ""
        } else {
            mDataBind.mLLUserName.visibility = View.VISIBLE
            mDataBind.mTvUserNameHint.visibility = View.GONE
            //显示从业主列表中选中的人名
            mDataBind.mTvUserName.text = TextFormatUtils.formatName(currentContactsBean!!.realName)
            //显示脱敏后的手机号
            mDataBind.mTvUserPhone.text =
                TextFormatUtils.formatPhone(currentContactsBean!!.desensitizePhone ?: "")
        }
    }

    /**
     * Existing rows are notified with payload "2" before an empty ProvisionalChargeFeeItemBody is
     * appended at the end.
     */
    private fun addNewFeeItem() {
        refreshAllItems()
        adapter.addData(ProvisionalChargeFeeItemBody())
    }

    /**
     * Hiding is immediate; showing refreshes the rows first and waits 150 ms before making the
     * layout visible.
     */
    private fun onOperatorVisibilityChanged(layout: View, visible: Boolean) {
        if (!visible) {
            layout.visibility = View.GONE
        } else {
            refreshAllItems()
            Handler().postDelayed({
                layout.visibility = View.VISIBLE
            }, 150)
        }
    }


    /**
     * Notifies every row with partial payload "2", without replacing the data.
     */
    private fun refreshAllItems() {
        for (i in adapter.data.indices) {
            adapter.notifyItemChanged(i, "2")
        }
    }

    /**
     * Child views pass only the row position; the bean is read from this activity's adapter, not
     * from the adapter parameter.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.data[position] as ProvisionalChargeFeeItemBody
        when (view.id) {
            //标准
            R.id.mLLFeeStandard -> {
                // Picking a standard needs an editable screen, a house with a projectId and a
                // subject already chosen on this row, because the request is scoped by project,
                // house and charge item.
                if (!isAddItemEnable) return

                if (TextUtils.isEmpty(houseResult?.projectId)) {
                    ToastUtils.show("请先选择收费房间")
                    return
                }

                if (TextUtils.isEmpty(bean.chargeID)) {
                    ToastUtils.show("")
                    return
                }

                // The position is stored because the result arrives later through splList and is
                // applied to feeStandardPosition when the picker closes.
                feeStandardPosition = position
                isRequestStandard = true
                requestFeeStandard(bean.chargeID ?: "", false)
            }

            R.id.mLLFeeSubject -> {
                //费项
                if (!isAddItemEnable) return
                // The position is recorded before launching so the chooseSubject callback knows
                // which row to update; without a house projectId, only a toast is shown.
                feeSubjectPosition = position
                if (!TextUtils.isEmpty(houseResult?.projectId)) {
                    chooseSubject.launch(
                        ChooseChargeSubjectActivity.createIntent(
                            this, houseResult?.projectId ?: "", "3"
                        )
                    )
                } else {
                    ToastUtils.show("请先选择收费房间")
                }
            }

            R.id.mTvDel -> {
                // The first row can never be deleted, so at least one fee item always remains.
                if (position == 0) {
                    return
                }
                // Deleting changes the amount, so the cached URL and template are cleared and the
                // total is recomputed.
                this.adapter.removeAt(position)
                resetFeeState(position)
                updateTotalAmount(position)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLAddNewFeeItem -> {
                if (!isAddItemEnable) return
                // A new row is only added when the house, the payer and every existing item pass
                // validation, so incomplete rows cannot pile up.
                if (!validateItems()) return
                addNewFeeItem()
            }

            R.id.mLLHouseInfo -> {
                if (!isAddItemEnable) return
                chooseContract()
            }

            R.id.mLLUserInfo -> {
                if (!isAddItemEnable) return
                // With no house chosen yet, tapping the payer area opens the house chooser
                // instead, since members are loaded per houseId.
                if (houseResult == null) {
                    chooseContract()
                    return
                }

                houseUserViewModel.setParams(houseResult?.houseId ?: "")
                // Requests page 1 of the house members; the mListData observer then shows the
                // picker.
                houseUserViewModel.getData(1)
            }

            R.id.mTvUserPhone -> {
                // For a history record, a call first needs a payment URL: if none is cached,
                // operateType is set to TYPE_CALL and the URL observer places the call later.
                // Without a record, the call is made directly.
                val id = houseIdsParams?.recordId
                if (!TextUtils.isEmpty(id)) {
                    if (paymentViewModel.paymentPayCalledCreateEvent.value != null) {
                        callPhone()
                    } else {
                        operateType = TYPE_CALL
                        requestPaymentTemplate()
                    }
                } else {
                    callPhone()
                }
            }

            // Same flow as tapping the payer's phone.
            R.id.mTvPhone -> {
                val id = houseIdsParams?.recordId
                if (!TextUtils.isEmpty(id)) {
                    if (paymentViewModel.paymentPayCalledCreateEvent.value != null) {
                        callPhone()
                    } else {
                        operateType = TYPE_CALL
                        requestPaymentTemplate()
                    }
                } else {
                    callPhone()
                }
            }

            R.id.mTvShare -> {
                if (!validateItems()) return

                EventTracker.onEvent(
                    "pay_v2_temp_fee_operator",
                    mapOf("operator_type" to "分享")
                )

                // A cached URL is reused directly; otherwise operateType marks the share so the
                // URL observer opens the share page when the URL arrives.
                if (paymentViewModel.paymentPayCalledCreateEvent.value != null) {
                    goToSharePay(paymentViewModel.paymentPayCalledCreateEvent.value!!)
                } else {
                    operateType = TYPE_SHARE
                    requestPaymentTemplate()
                }
            }

            R.id.mTvReceiveFee -> {
                if (!validateItems()) return

                EventTracker.onEvent(
                    "pay_v2_temp_fee_operator",
                    mapOf("operator_type" to "收款")
                )

                // Same reuse-or-request flow as share, routed to the scan-pay page through
                // TYPE_RECEIVE.
                if (paymentViewModel.paymentPayCalledCreateEvent.value != null) {
                    goToScanPay(paymentViewModel.paymentPayCalledCreateEvent.value!!)
                } else {
                    operateType = TYPE_RECEIVE
                    requestPaymentTemplate()
                }
            }

            R.id.mTvSms -> {
                if (!validateItems()) return

                EventTracker.onEvent("pay_v2_temp_fee_operator", mapOf("operator_type" to "短信"))

                // A cached template opens the dialog at once. Otherwise a history record asks by
                // recordId, and a new charge sends house, payer, payMode "3" and every current
                // item; both results end up in smsTemplateSuccessEvent.
                if (paymentViewModel.smsTemplateSuccessEvent.value != null) {
                    showSmsDialog()
                } else {
                    val id = houseIdsParams?.recordId
                    if (!TextUtils.isEmpty(id)) {
                        paymentDetailViewModel.getSmsTemplateAutoRequest(id ?: "")
                    } else {
                        val params = GetPayCalledSmsTemplateRequest().apply {
                            houseId = houseResult?.houseId
                            userId = currentContactsBean?.userId
                            payMode = "3"
                            tempDetailParam = adapter.data
                        }
                        paymentViewModel.getSmsTemplate(params)
                    }
                }
            }
        }
    }

    /**
     * HouseIdsParams非空判断，可重走收款流程
     */
    private fun requestPaymentTemplate() {
        // A non-empty recordId fetches the URL for the existing record; otherwise a new request is
        // built from the current house, payer and all fee items with payMode "3".
        houseIdsParams?.recordId?.let {
            if (!TextUtils.isEmpty(it)) {
                paymentViewModel.getPaymentUrlWrapper(it)
                return
            }
        }

        val params = GetPayCalledSmsTemplateRequest().apply {
            houseId = houseResult?.houseId
            userId = currentContactsBean?.userId
            payMode = "3"
            tempDetailParam = adapter.data
        }
        paymentViewModel.getPaymentTemplate(params)
    }

    private fun callPhone() {
        EventTracker.onEvent(
            "pay_v2_temp_fee_operator",
            mapOf("operator_type" to "电话")
        )
        // The dialog receives the full phone, not the desensitized one shown on screen; without a
        // payer, only a toast is shown.
        if (currentContactsBean != null) {
            CallPhoneDialog.newInstance(currentContactsBean?.phone)
                .show(supportFragmentManager, "CallPhoneDialog")
        } else {
            ToastUtils.show("请选择收费对象")
        }
    }

    /**
     * 跳转至分享页面
     */
    private fun goToSharePay(url: String) {
        // Both fee and bill amounts are the same item total with a fixed reduction of "0.00" and
        // period "-1". The house name falls back to the history detail when no house was chosen on
        // this screen.
        val params = PayHouseShareV2Params().apply {
            period = "-1"
            h5BillUrl = url
            feeAmount = getTotalAmount()
            billAmount = getTotalAmount()
            reduceAmount = "0.00"
            userId = currentContactsBean?.userId ?: ""
            userName = currentContactsBean?.realName ?: ""
            userPhone = currentContactsBean?.phone ?: ""
            houseNames = listOf(
                houseResult?.houseName ?: paymentDetailViewModel.detailPropertyCalledHistory
                    .value?.houseName
                    ?: ""
            )
        }

        val feeTypes = mutableListOf<NameAndValueBean>()
        // 按费项ID分组统计
        val groupMap = adapter.data.map { it as ProvisionalChargeFeeItemBody }.groupBy { it.chargeID }

        groupMap.takeIf { it.isNotEmpty() }?.forEach { group ->
            if (!TextUtils.isEmpty(group.key)) {
                // 初始化NameAndValueBean用于存储费项名和总金额
                val feeTypeBean = NameAndValueBean("", "")
                var totalAmount = BigDecimal("0.00")

                // 累加每个费项的余额金额
                group.value.forEach {
                    feeTypeBean.name = it.chargeName
                    totalAmount = totalAmount.add(BigDecimal(it.balanceValue()))
                }

                // 设置金额（保留两位小数，四舍五入）
                feeTypeBean.value =
                    AmountUtils.formatAmount(totalAmount.setScale(2, RoundingMode.HALF_UP).toString())
                feeTypes.add(feeTypeBean)
            }
        }
        params.feeTypeList = feeTypes

        PropertyFeeSharePayV2Activity.start(this, params)
    }

    /**
     * 跳转至扫码支付页面
     */
    private fun goToScanPay(url: String) {
        // Same parameters as the share page, plus the temp-fee flag and the desensitized phone the
        // scan page receives.
        val params = PayHouseShareV2Params().apply {
            period = "-1"
            h5BillUrl = url
            feeAmount = getTotalAmount()
            billAmount = getTotalAmount()
            reduceAmount = "0.00"
            userId = currentContactsBean?.userId ?: ""
            userName = currentContactsBean?.realName ?: ""
            userPhone = currentContactsBean?.phone ?: ""
            isTempFee = true
            desensitizePhone = currentContactsBean?.desensitizePhone ?: ""
            houseNames = listOf(
                houseResult?.houseName ?: paymentDetailViewModel.detailPropertyCalledHistory
                    .value?.houseName
                    ?: ""
            )
        }
        // Builds the same grouped fee list as goToSharePay: one line per non-empty chargeID with
        // summed balances rounded HALF_UP to two places.
        val feeTypes = mutableListOf<NameAndValueBean>()
        // 按费项ID分组统计
        val groupMap = adapter.data.map { it as ProvisionalChargeFeeItemBody }.groupBy { it.chargeID }

        groupMap.takeIf { it.isNotEmpty() }?.forEach { group ->
            if (!TextUtils.isEmpty(group.key)) {
                // 初始化NameAndValueBean用于存储费项名和总金额
                val feeTypeBean = NameAndValueBean("", "")
                var totalAmount = BigDecimal("0.00")

                // 累加每个费项的余额金额
                group.value.forEach {
                    feeTypeBean.name = it.chargeName
                    totalAmount = totalAmount.add(BigDecimal(it.balanceValue()))
                }

                // 设置金额（保留两位小数，四舍五入）
                feeTypeBean.value =
                    AmountUtils.formatAmount(totalAmount.setScale(2, RoundingMode.HALF_UP).toString())
                feeTypes.add(feeTypeBean)
            }
        }
        params.feeTypeList = feeTypes
        PropertyFeeScanPayV2Activity.start(this, params)
    }

    /**
     * In the shown code this is only called with autoRequest false, from a user's standard click.
     */
    private fun requestFeeStandard(chargeItemId: String, autoRequest: Boolean) {
        val params = GetTempFeeStandardParam()
        params.projectId = houseResult?.projectId
        params.houseId = houseResult?.houseId
        params.chargeItemId = chargeItemId
        params.autoRequest = autoRequest
        standardModel.getTempFeeStandard(params)
    }

    /**
     * 选择标准
     */
    private fun showStandardPicker() {
        // A null standardId becomes "" in the picker. Such an entry can never match back, because
        // TextUtils.equals("", null) is false, so selecting it changes nothing.
        val data = standardModel.splList.value ?: return
        val selectorData = data.map {
            val value = it.standardId ?: ""
            NameAndValueBean(it.standardName, value)
        }

        SingleSelectDialog(
            selectorData.toMutableList(),
            true,
            "请输入收费标准",
            object : SingleSelectDialog.SelectListener {
                override fun onDismiss() {
                    val checkedResult = selectorData.filter {
                        it.checkState
                    }

                    // Closing with no entry checked keeps the row's current standard; otherwise
                    // the first checked entry is matched back to its TempFeeStandardBean.
                    if (checkedResult.isEmpty()) return

                    val selectId = checkedResult[0].value
                    val selectBean =
                        data.firstOrNull {
                            TextUtils.equals(
                                selectId, it.standardId
                            )
                        } ?: return

                    updateStandard(feeStandardPosition, selectBean)
                }
            },
            ""
        ).show(supportFragmentManager)
    }

    /**
     * Member beans are rebuilt as PayCalledHouseMemberBean, with it.phone passed for two
     * constructor arguments; a selection goes through setUserInfo, which also resets the fee
     * state.
     */
    private fun showContactPicker() {
        val data = houseUserViewModel.mListData.value ?: return
        val payCalledHouseBeans = data.map {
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

        val users = payCalledHouseBeans
        val listener = object : MemberSelectDialog.MemberSelectListener {
            override fun onMemberSelected(contactsBean: PayCalledHouseMemberBean) {
                setUserInfo(contactsBean)
            }
        }
        val dialog: SelectDialog = MemberSelectDialog(users, listener)
        dialog.show(supportFragmentManager)
    }

    private fun chooseContract() {
        // The allContracts flag from the launch intent decides which chooser opens; both return
        // their result to chooseHouse.
        if (allContracts) {
            chooseHouse.launch(
                ChooseAllContractsActivity.createIntent(
                    this,
                    true,
                    "1,2"
                )
            )
        } else {
            chooseHouse.launch(
                ChooseMyContractsActivity.createIntent(
                    this,
                    true,
                    "1,2"
                )
            )
        }
    }

    private fun showSmsDialog() {
        // The dialog shows the template content, and confirming sends the template's code; a null
        // content or code becomes an empty string.
        val data = paymentViewModel.smsTemplateSuccessEvent.value ?: return
        val dialog = SmsTemplateDialog(
            data.content ?: ""
        ) { paymentViewModel.sendSms(data.code ?: "") }

        dialog.show(supportFragmentManager)
    }

    /**
     * 校验费项信息
     */
    private fun validateItems() : Boolean {
        // A history record satisfies both the house and payer checks, since those come from the
        // record. Items are then checked in order, and the first failing checkItem message is
        // shown.
        if (houseResult == null && houseIdsParams == null) {
            ToastUtils.show("请选择收费房间")
            return false
        }

        if (currentContactsBean == null && houseIdsParams == null) {
            ToastUtils.show("请选择收费对象")
            return false
        }

        adapter.data.forEach {
            val tip = (it as ProvisionalChargeFeeItemBody).checkItem()
            if (!tip.first) {
                ToastUtils.show(tip.second)
                return false
            }
        }
        return true
    }

    /**
     * 计算费用总和
     */
    private fun getTotalAmount() : String {
        // Sums balanceValue over every item and rounds HALF_UP to two decimals: 1.005 + 2 gives
        // 3.005, which becomes 3.01 before formatAmount. An empty list gives 0.00.
        var amount = BigDecimal("0.0")
        adapter.data.map {
            it as ProvisionalChargeFeeItemBody
        }.forEach {
            amount += BigDecimal(it.balanceValue())
        }
        return AmountUtils.formatAmount(
            amount.setScale(2, RoundingMode.HALF_UP).toString()
        )
    }

    private fun updateStandard(
        position: Int, bean: TempFeeStandardBean
    ) {
        // Only a different standardId updates the row and resets the fee state, so picking the
        // same standard again keeps the cached URL and template. Callers pass feeStandardPosition,
        // so both positions are the same row.
        if (!TextUtils.equals(
                adapter.data[position].standardId,
                bean.standardId
            )
        ) {
            adapter.data[position].standardId = bean.standardId
            adapter.data[position].standardName = bean.standardName
            adapter.notifyItemChanged(position, "3")

            resetFeeState(feeStandardPosition)
        }
    }
}
