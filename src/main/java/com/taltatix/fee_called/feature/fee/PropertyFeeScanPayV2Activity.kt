/*
 * Shows a fee-collection screen for one payer: masked name and phone, house names, the amount due,
 * a bill total line and a QR code for the bill's H5 link. The parameters arrive as a serializable
 * extra through start and are read into shareParams by initView, and each later step does nothing
 * while they are null. initData fills the texts and then calls sendFeeSmsTemplate. That call
 * either draws the QR code from a link already in the params or asks the view model for one;
 * subscribe observes historyH5Link and draws the code when that link arrives. Taps on the phone,
 * the QR preview and the share button are dispatched in onClick.
 */
package com.taltatix.fee_called.feature.fee

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import app.list.base.PreBindingActivity
import app.ui.StringUtils
import app.common.util.QrCodeBuilder
import app.common.util.ScreenUtils
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeePayBinding
import com.taltatix.fee_called.entity.local.PayHouseShareV2Params
import com.taltatix.fee_called.entity.request.FeeCollectionSmsMessageTemplateRequest
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailViewModel
import com.taltatix.fee_called.feature.fee.dialog.QrCodeDialog
import com.taltatix.fee_called.feature.fee.share.PropertyFeeSharePayV2Activity
import com.pelmeza.basecore.util.PriceFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 扫码缴费页面：展示用户、房产、金额信息及账单二维码
 */
class PropertyFeeScanPayV2Activity : PreBindingActivity<FeePayBinding>(), View.OnClickListener {

    /**
     * Null until initView finds KEY_BEAN in the intent; initData, sendFeeSmsTemplate and the click
     * handlers all skip their work while it is null.
     */
    private var shareParams: PayHouseShareV2Params? = null

    /**
     * Provided by Koin; getViewModel hands this same instance to the base class, and subscribe
     * observes its historyH5Link.
     */
    private val mViewModel: HouseCalledBillDetailViewModel by viewModel()

    companion object {
        const val KEY_BEAN = "key_bean"
        // The params travel as a Serializable extra under KEY_BEAN, which initView reads back with
        // getSerializableExtra.
        fun start(act: Activity, params: PayHouseShareV2Params) {
            val intent = Intent(act, PropertyFeeScanPayV2Activity::class.java)
            intent.putExtra(KEY_BEAN, params)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fee_called_activity_property_fee_scan_pay
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        shareParams?.let {
            mDataBind.houseInfoLayout.let { userInfo ->
                val houseNames = it.houseNames
                //多套房产时在电话后追加省略提示
                var phoneSuffix = ""
                // With one name it is shown as is; with several, e.g. three, it becomes the first
                // name plus "...等3个房产" and the phone also gets the "...等" suffix; a null list
                // shows an empty name.
                val houseName = if (houseNames != null) {
                    (if (houseNames.size == 1) {
                        houseNames[0]
                    } else {
                        phoneSuffix = "...等"
                        "${houseNames[0]}...等${houseNames.size}个房产"
                    })
                } else {
                    ""
                }
                userInfo.houseName.text = houseName
                userInfo.userName.text = StringUtils.maskName(it.userName)
                userInfo.userPhone.text = StringUtils.maskMobileNumber(it.desensitizePhone) + phoneSuffix
                userInfo.userPhone.setOnClickListener(this)
            }
            mDataBind.feeAmount.text = PriceFormatter.formatAmount(it.feeAmount)
            if (it.tempFee) {
                //临时收费只显示原始账单合计
                mDataBind.feeInfo.text = "账单合计：¥" + PriceFormatter.formatAmount(it.billAmount)
            } else {
                // Null or empty amounts count as 0.00 before parsing, and a non-numeric string
                // makes the BigDecimal constructor throw.
                val feeAmount = if (!it.feeAmount.isNullOrEmpty()) it.feeAmount else "0.00"
                val reduceAmount = if (!it.reduceAmount.isNullOrEmpty()) it.reduceAmount else "0.00"
                // The total before discount is rebuilt as paid plus reduced, e.g. 90.5 + 9.5 =
                // 100.0, then rounded half-up to two places as "100.00".
                val showResult = (BigDecimal(feeAmount) + BigDecimal(reduceAmount)).setScale(
                    2,
                    RoundingMode.HALF_UP
                ).toString()
                mDataBind.feeInfo.text =
                    "账单合计：¥" + PriceFormatter
                        .formatAmount(showResult) + " 已优惠：¥" + PriceFormatter
                        .formatAmount(it.reduceAmount)
            }
        }
        //生成二维码
        sendFeeSmsTemplate()
    }

    override fun initView() {
        if (intent.hasExtra(KEY_BEAN)) {
            shareParams = intent?.getSerializableExtra(KEY_BEAN) as PayHouseShareV2Params
        }
    }

    private fun showQrCode(qrCodeUrl: String) {
        // Renders the link as a square bitmap 230dp wide converted to pixels; if the builder
        // returns null, the view keeps whatever image it already had.
        val qrCodeBitmap: Bitmap? = QrCodeBuilder.createQrBitmap(
            this,
            qrCodeUrl,
            ScreenUtils.dpToPx(230F)
        )
        if (null != qrCodeBitmap) mDataBind.qrCode.setImageBitmap(qrCodeBitmap)
    }

    /**
     * 有账单链接时直接生成二维码，否则先请求账单链接
     */
    private fun sendFeeSmsTemplate() {
        shareParams?.let {
            // A link already in the params is drawn at once; otherwise a request is built from the
            // same params and the result arrives later through historyH5Link in subscribe.
            if (!TextUtils.isEmpty(it.h5BillUrl)) {
                showQrCode(it.h5BillUrl ?: "")
            } else {
                val request = FeeCollectionSmsMessageTemplateRequest()
                request.userId = it.userId
                request.period = it.period
                // A missing discount flag is sent as true.
                request.useDiscount = it.useDiscount ?: true
                request.billCheckedList = it.billCheckedList
                mViewModel.getPayV2CalledBillMultiH5Link(request)
            }
        }
    }

    private fun openShareActivity() {
        shareParams?.let {
            PropertyFeeSharePayV2Activity.start(this, it)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.userPhone -> {
                //拨打用户电话
                shareParams?.let {
                    PhoneCallDialog.newInstance(it.userPhone)
                        .show(supportFragmentManager, "CallPhoneDialog")
                }
            }

            R.id.viewQrCode -> {
                // Only the link carried in the params is checked, so a link fetched through the
                // view model does not open this dialog.
                val qrcodeUrl = shareParams?.h5BillUrl
                if (!TextUtils.isEmpty(qrcodeUrl)) {
                    //查看二维码
                    QrCodeDialog(qrcodeUrl ?: "").show(supportFragmentManager)
                }
            }

            R.id.shareBill -> openShareActivity()
        }
    }

    override fun getViewModel(): HouseCalledBillDetailViewModel {
        return mViewModel
    }

    override fun subscribe() {
        super.subscribe()
        // Fires with each link the view model posts after sendFeeSmsTemplate requested one; null
        // values are ignored.
        mViewModel.historyH5Link.observe(this) { qrUrl ->
            qrUrl?.let {
                showQrCode(qrUrl)
            }
        }
    }
}
