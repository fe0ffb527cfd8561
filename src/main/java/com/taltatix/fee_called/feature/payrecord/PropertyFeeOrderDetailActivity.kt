/*
 * Shows one property-fee order and its invoice details, and lets the user copy the order number,
 * open the issued invoice, or pick a personal or company invoice type. The static start() packs
 * the order id, an optional house id and a flag into the Intent, and initView reads them back.
 * Loading is chained: setupViewPager asks the view model for the order detail, the detail observer
 * asks for that order's invoice info and renders the detail, and the invoice-info observer fills
 * the invoice rows. The editable field is set while rendering and decides whether taps on the
 * invoice-type tabs take effect.
 */
package com.taltatix.fee_called.feature.payrecord

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import app.common.util.StringHelper
import app.ui.StringUtils
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeCalledOrderDetailBinding
import com.taltatix.fee_called.entity.response.PropertyFeeLastInvoiceInfoBean
import com.taltatix.fee_called.feature.payrecord.invoice.PropertyInvoiceDetailActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.basecore.util.PriceFormatter

class PropertyFeeOrderDetailActivity : BindingActivity<FeeCalledOrderDetailBinding>(), View.OnClickListener {


    companion object {
        const val EXTRA_HOUSE_ID = "KEY_HOUSE_ID"
        /**
         * Stores the order id under "key_id" and the flag under "type". The house id is added only
         * when it is non-empty, so a null or empty id reaches the activity as a missing extra.
         */
        fun start(act: Activity, orderId: String, houseId: String?, finishOtherPage: Boolean = true) {
            val intent = Intent(act, PropertyFeeOrderDetailActivity::class.java)
            intent.putExtra("key_id", orderId)
            if (!houseId.isNullOrEmpty()) {
                intent.putExtra(EXTRA_HOUSE_ID, houseId)
            }
            intent.putExtra("type", finishOtherPage)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId() = ResourceIds.LayoutIds.propertyFeeOrderDetail

    private var orderId: String? = null
    private var houseId: String? = null
    /**
     * Read and cleared in onResume; no code in this class sets it to true.
     */
    private var needRefresh = false

    private lateinit var orderItemAdapter: FeeDurationAdapter
    private val orderDetailViewModel by viewModels<PropertyFeeOrderListViewModel>()
    override fun getViewModel() = orderDetailViewModel
    private var showOrderStatus = true
    private var editable = true //开票信息是否可编辑，已经开票的订单不可编辑
    private var personalInvoice = true      //默认是个人发票

    override fun initData() {
        super.initData()
        // Personal is the initial invoice type. The 180° arrow matches the collapsed
        // company-details state that the show-more toggle also uses.
        mDataBind.tvInvoiceTypePersonal.isSelected = true
        mDataBind.ivInvoiceShowMore.rotation = 180f
        mDataBind.rvFeeItems.layoutManager = LinearLayoutManager(this)
        orderItemAdapter = FeeDurationAdapter().also { mDataBind.rvFeeItems.adapter = it }
        // Shows or hides the order state row using the flag that initView reads from the "type"
        // extra.
        mDataBind.clOrderState.visibility = if (showOrderStatus) View.VISIBLE else View.GONE
        // Does nothing until orderId has been read from the Intent, because setupViewPager returns
        // early on a null id.
        setupViewPager()
    }

    override fun initView() {
        mDataBind.refreshLayout.setEnableLoadMore(false)
        mDataBind.refreshLayout.setOnRefreshListener {
            // Stops the spinner at once and reloads the detail, so the view model's LiveData, not
            // the spinner, reports the result.
            it.finishRefresh()
            setupViewPager()
        }
        hideSoftWhenTouchOutside = false
        this.orderId = intent.getStringExtra("key_id")
        this.houseId = intent.getStringExtra(EXTRA_HOUSE_ID)
        // Defaults to true, the same default that start() uses, so a launch without the extra
        // still shows the order state row.
        showOrderStatus = intent.getBooleanExtra("type", true)
        listOf(mDataBind.tvCopy, mDataBind.tvInvoiceInfo, mDataBind.tvInvoiceTypePersonal, mDataBind.tvInvoiceTypeCompany, mDataBind.llInvoiceShowMore).forEach { it.setOnClickListener(this) }
        //发起埋点的订单详情
        val params = hashMapOf<String, Any>(
            "order_id" to (orderId ?: "")
        )
        // Logs a visit for this order; a missing id is sent as an empty string.
        EventTracker.onEvent("pay_v2_temp_order_detail_visit", params)
    }

    override fun onClick(v: View) {
        when (v.id) {
            ResourceIds.ViewIds.copyOrderCode -> {
                //复制订单号
                val orderCode = mDataBind.tvOrderCode.getTextString()
                if (!TextUtils.isEmpty(orderCode)) {
                    StringHelper.copyToClipboard(this, orderCode)
                }
            }
            ResourceIds.ViewIds.viewInvoice -> {
                //查看发票
                val data = orderDetailViewModel.orderDetailLiveData.value ?: return
                // Opens the invoice image only for paid orders that have a non-empty URL.
                if (data.isPaySuccess && !TextUtils.isEmpty(data.billJPGUrl)) {
                    PropertyInvoiceDetailActivity.start(this, data.billJPGUrl ?: "")
                }
            }
            ResourceIds.ViewIds.invoiceTypePersonal -> {
                //切换个人发票
                if (editable) switchInvoiceType(true)
            }
            ResourceIds.ViewIds.invoiceTypeCompany -> {
                //切换公司发票
                if (editable) switchInvoiceType(false)
            }
            ResourceIds.ViewIds.invoiceShowMore -> {
                //切换公司发票附属信息显隐
                if (mDataBind.llCompanyInvoiceMoreInfo.visibility == View.VISIBLE) {
                    mDataBind.llCompanyInvoiceMoreInfo.visibility = View.GONE
                    mDataBind.ivInvoiceShowMore.rotation = 180f
                } else {
                    mDataBind.llCompanyInvoiceMoreInfo.visibility = View.VISIBLE
                    mDataBind.ivInvoiceShowMore.rotation = 0f
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            setupViewPager()
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Each new detail value starts a request for the same order's invoice info and then
        // renders the detail, so the invoice rows are always filled after the status logic has
        // run.
        orderDetailViewModel.orderDetailLiveData.observe(this) {
            getViewPager()
            isTextChangeSearchEnabled()
        }
        orderDetailViewModel.invoiceInfoLiveData.observe(this) {
            // Null invoice info is skipped, which leaves the rows as they are.
            it?.let(::fillInvoiceInfo)
        }
    }

    private fun setupViewPager() {
        val orderId = this.orderId ?: return
        orderDetailViewModel.getOrderDetail(orderId, houseId)
    }

    private fun getViewPager() {
        val orderId = this.orderId ?: return
        orderDetailViewModel.getFeeOrderInvoiceInfo(orderId)
    }

    /**
     * 回显开票信息
     */
    private fun fillInvoiceInfo(it: PropertyFeeLastInvoiceInfoBean) {

        // True only when the detail is loaded and isForPay is false. With no detail yet, the elvis
        // gives true, so the result is false. Example: isForPay=false gives !false = true.
        val notCanEditFlag = !(orderDetailViewModel.orderDetailLiveData.value?.isForPay ?: true)
        personalInvoice = it.isPersonalType()
        // The company branch calls switchInvoiceType directly, so it applies even when editable is
        // false. The personal branch uses performClick, and onClick ignores that click while
        // editable is false.
        if (it.isCompanyType()) {
            mDataBind.layoutInvoiceTitle.setRightText(it.invoiceTitle)
            mDataBind.layoutInvoiceTaxCode.setRightText(it.invoiceTaxpayerNo)
            mDataBind.layoutInvoiceCompanyAddress.setRightText(it.invoiceAddress, notCanEditFlag)
            mDataBind.layoutInvoiceCompanyPhone.setRightText(it.invoicePhone, notCanEditFlag)
            mDataBind.layoutInvoiceCompanyBankInfo.setRightText(it.invoiceBank, notCanEditFlag)
            mDataBind.layoutInvoiceCompanyBankNum.setRightText(it.invoiceBankAccount, notCanEditFlag)
            mDataBind.layoutReceivePersonalInfo.setRightText(it.receivePhone, notCanEditFlag)
            switchInvoiceType(false)
        } else {
            mDataBind.layoutPersonalName.setRightText(it.invoiceTitle)
            mDataBind.tvInvoiceTypePersonal.performClick()
            mDataBind.layoutReceivePersonalInfo.setRightText(it.receivePhone, notCanEditFlag)
        }

        // Runs only when isForPay is exactly false; a null detail does not match. A company
        // invoice then shows its extra fields expanded and hides the toggle. A personal invoice
        // hides the fields and shows the toggle.
        if (orderDetailViewModel.orderDetailLiveData.value?.isForPay == false) {
            if (it.isCompanyType()) {
                mDataBind.llCompanyInvoiceMoreInfo.visibility = View.VISIBLE
                mDataBind.llInvoiceShowMore.visibility = View.GONE
            } else {
                mDataBind.llCompanyInvoiceMoreInfo.visibility = View.GONE
                mDataBind.llInvoiceShowMore.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 切换发票个人
     */
    private fun switchInvoiceType(isPersonal: Boolean) {
        // Shows either the personal name row or the company block, never both, and keeps the two
        // tabs' selection in step with that choice.
        mDataBind.layoutPersonalName.visibility = if (isPersonal) View.VISIBLE else View.GONE
        mDataBind.llCompanyInvoiceInfo.visibility = if (isPersonal) View.GONE else View.VISIBLE
        mDataBind.tvInvoiceTypePersonal.isSelected = isPersonal
        mDataBind.tvInvoiceTypeCompany.isSelected = !isPersonal
    }


    /**
     * 以下为UI操作
     */

    /**
     * 是否可编辑
     */
    private fun updateInvoiceSection(show: Boolean, canEditFlag: Boolean) {
        // Set before the null check, so the tab gate in onClick follows the order status even when
        // no detail is present.
        editable = canEditFlag
        mDataBind.clInvoiceInfo.visibility = if (show) View.VISIBLE else View.GONE
        mDataBind.clInvoiceReceivePersonalInfo.visibility = if (show) View.VISIBLE else View.GONE

        // Without a loaded detail only the section visibility changes; the per-row edit state
        // stays as it was.
        if (orderDetailViewModel.orderDetailLiveData.value == null) return
        mDataBind.layoutReceivePersonalInfo.setCanEdit(canEditFlag)
        mDataBind.layoutPersonalName.setCanEdit(canEditFlag)
        mDataBind.layoutInvoiceTitle.setCanEdit(canEditFlag)
        mDataBind.layoutInvoiceTaxCode.setCanEdit(canEditFlag)
        mDataBind.layoutInvoiceCompanyAddress.setCanEdit(canEditFlag)
        mDataBind.layoutInvoiceCompanyPhone.setCanEdit(canEditFlag)
        mDataBind.layoutInvoiceCompanyBankInfo.setCanEdit(canEditFlag)
        mDataBind.layoutInvoiceCompanyBankNum.setCanEdit(canEditFlag)
    }

    private fun setInvoiceActionDrawable(canEditFlag: Boolean) {
        // Puts a tinted arrow at the end of the invoice label when canEditFlag is true and clears
        // it otherwise. If the drawable lookup returns null, the label stays unchanged.
        ContextCompat.getDrawable(this, ResourceIds.DrawableIds.invoiceArrow)?.let { icon ->
            val wrapped = DrawableCompat.wrap(icon)
            wrapped.setTint(ContextCompat.getColor(this, ResourceIds.ColorIds.invoiceArrowTint))
            if (canEditFlag) {
                mDataBind.tvInvoiceInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, wrapped, null)
            } else {
                mDataBind.tvInvoiceInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun isTextChangeSearchEnabled() {
        // Renders only when a detail value exists. Status strings "0" to "3" each have a branch;
        // any other value changes none of the status views.
        orderDetailViewModel.orderDetailLiveData.value?.run {
            mDataBind.setFeePayOrderDetail(this)
            mDataBind.layoutInvoiceContent.setCanEdit(false)
            mDataBind.layoutInvoiceContent.setRightText(getInvoiceContent())
            when (orderStatus) {
                "0" -> {
                    mDataBind.ivOrderStateFlag.setImageResource(ResourceIds.DrawableIds.orderStateWaitPay)
                    mDataBind.forPayTip.text = "等待缴费"
                    // Awaiting payment: the invoice section is shown and editable, and the invoice
                    // content row is hidden.
                    updateInvoiceSection(true, true)
                    mDataBind.tvInvoiceInfo.text = "发票管理"
                    mDataBind.layoutInvoiceContent.visibility = View.GONE
                }
                "1" -> {
                    mDataBind.ivOrderStateFlag.setImageResource(ResourceIds.DrawableIds.orderStatePaySuccess)
                    mDataBind.forPayTip.text = "缴费成功"
                    // Paid: the invoice section is shown read-only. The label and arrow depend on
                    // whether the invoice was issued, and the error tip appears only when issuing
                    // failed.
                    updateInvoiceSection(true, false)
                    if (isBillInvoiceSuccess) {
                        setInvoiceActionDrawable(true)
                        mDataBind.tvInvoiceInfo.text = "查看发票"
                        mDataBind.tvInvoiceErrorTip.visibility = View.GONE
                    } else {
                        setInvoiceActionDrawable(false)
                        mDataBind.tvInvoiceInfo.text = "开票失败"
                        mDataBind.tvInvoiceErrorTip.visibility = View.VISIBLE
                    }
                    mDataBind.clPayType.setRightText(sourceIncome)
                    mDataBind.clPayTypeSecond.setRightText(payTypeName)
                    // Paid, cancelled and refunded orders show the state row even if the launch
                    // flag hid it; "0" keeps the initial visibility.
                    mDataBind.clOrderState.visibility = View.VISIBLE
                    mDataBind.layoutInvoiceContent.visibility = View.VISIBLE
                }
                "2" -> {
                    mDataBind.ivOrderStateFlag.setImageResource(ResourceIds.DrawableIds.orderStateClosed)
                    mDataBind.forPayTip.text = "订单已取消"
                    // Cancelled and refunded orders hide the invoice section and mark it
                    // non-editable.
                    updateInvoiceSection(false, false)
                    mDataBind.clOrderState.visibility = View.VISIBLE
                    mDataBind.layoutInvoiceContent.visibility = View.GONE
                }
                "3" -> {
                    mDataBind.ivOrderStateFlag.setImageResource(ResourceIds.DrawableIds.orderStateClosed)
                    mDataBind.forPayTip.text = "已退款"
                    updateInvoiceSection(false, false)
                    mDataBind.clOrderState.visibility = View.VISIBLE
                    mDataBind.layoutInvoiceContent.visibility = View.GONE
                }
            }
            mDataBind.tvCommunityName.text = houseName

            mDataBind.tvUserName.text = StringUtils.maskName(customerName)
            // A null phone is masked as an empty string.
            mDataBind.tvUserPhone.text = StringUtils.maskMobileNumber(customerPhone ?: "")
            mDataBind.tvOrderCode.text = orderNo
            orderItemAdapter.setList(chargeItemCycles)
            // Null total and discount amounts are formatted as empty strings. The discount is
            // shown with a leading minus, for example "-¥ " followed by the formatted discountSum.
            mDataBind.clBillAmount.setRightText("¥ ${PriceFormatter.formatAmount(totalAmount ?: "")}")
            mDataBind.clDiscountAmount.setRightText("-¥ ${PriceFormatter.formatAmount(discountSum ?: "")}")
            mDataBind.clRealAmount.setRightText("¥ ${PriceFormatter.formatAmount(realPayAmount)}")
        }
    }
}
