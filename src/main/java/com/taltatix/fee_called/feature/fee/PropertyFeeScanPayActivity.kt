/*
 * Shows a payment QR code for one house's bill, built from the PayHouseUserInfoParams passed in
 * the intent. initView reads the params, then initData fills the house and amount views and asks
 * FeeViewModel for a bill H5 link. subscribe observes that link and draws it as a QR bitmap. If
 * the params are missing, the info views stay empty and no link is requested. Tapping the masked
 * phone number opens a call dialog.
 */
package com.taltatix.fee_called.feature.fee

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import app.list.base.PreBindingActivity
import app.ui.StringUtils
import app.common.util.QrCodeBuilder
import app.common.util.ScreenUtils
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeePayBinding
import com.taltatix.fee_called.entity.local.PayHouseUserInfoParams
import com.taltatix.fee_called.entity.request.GetPayCalledSmsTemplateRequest
import com.taltatix.fee_called.feature.FeeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PropertyFeeScanPayActivity : PreBindingActivity<FeePayBinding>(), View.OnClickListener {

    companion object {

        /**
         * Params go in as a Serializable extra under "key_bean", the same key initView reads back.
         */
        fun start(act: Activity, params: PayHouseUserInfoParams) {
            act.startActivity(Intent(act, PropertyFeeScanPayActivity::class.java).apply {
                putExtra("key_bean", params)
            })
        }
    }

    // 支付参数
    private var userInfoParams: PayHouseUserInfoParams? = null

    override fun getLayoutId(): Int {
        return R.layout.fee_called_activity_property_fee_scan_pay
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // The house block is shown from the params; the name and phone are masked before display.
        userInfoParams?.run info@{
            mDataBind.houseInfoLayout.run {
                houseName.text = this@info.houseName
                userName.text = StringUtils.maskName(this@info.userName)
                userPhone.text = StringUtils.maskMobileNumber(desensitizePhone)
                userPhone.setOnClickListener(this@PropertyFeeScanPayActivity)
            }
            mDataBind.feeAmount.text = this.feeAmount
            // A null paidAmount is shown as "0.00"; the bill and reduction amounts are printed as
            // they are.
            mDataBind.feeInfo.text = "账单合计：¥${this.billAmount}  已缴：¥${this.paidAmount ?: "0.00"}" +
                    " 已优惠：¥${this.reduceAmount}"
        }

        requestPayLink()
    }

    override fun initView() {
        if (intent.hasExtra("key_bean")) {
            // The cast is unchecked, so an extra of another type under this key would throw here.
            userInfoParams = intent?.getSerializableExtra("key_bean") as PayHouseUserInfoParams
        }
    }

    private fun requestPayLink() {

        userInfoParams?.run {

            // Every request field is copied from the params, with period taken from
            // getPeriodShow() rather than a raw field.
            feeViewModel.loadBillH5Link(
                GetPayCalledSmsTemplateRequest().apply {
                    houseId = this@run.houseId
                    period = this@run.getPeriodShow()
                    userId = this@run.userId
                    contractNoList = this@run.contractNoList
                    payMode = this@run.payMode

                    tempDetailParam = this@run.tempDetailParam
                    preDetailParam = this@run.preDetailParam
                }
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.user_phone -> {

                userInfoParams?.run {
                    // The dialog gets the unmasked userPhone, while the view shows the masked
                    // desensitizePhone.
                    PhoneCallDialog.newInstance(this.userPhone)
                        .show(supportFragmentManager, "CallPhoneDialog")
                }
            }
        }
    }


    private fun showQrCode(host: PropertyFeeScanPayActivity, codeStr: String?) {

        // A null link or a null bitmap leaves the QR view unchanged; the code is drawn at 136 dp.
        codeStr?.run {
            QrCodeBuilder.createQrBitmap(
                host,
                this,
                ScreenUtils.dp2px(136f)
            )?.run {
                host.mDataBind.qrCode.setImageBitmap(this)
            }
        }
    }

    override fun getViewModel(): FeeViewModel {
        return feeViewModel
    }
    private val feeViewModel: FeeViewModel by viewModel()

    override fun subscribe() {
        super.subscribe()

        // Each new link value redraws the QR code.
        feeViewModel.getH5Link().observe(this){

            showQrCode(this, it)
        }
    }
}
