/*
 * Shows a shareable bill summary that can cover several houses, configured by a
 * PayHouseShareV2Params that initView reads from the intent. initData builds the house label, the
 * user label and the formatted total. It then either draws a supplied h5BillUrl as a QR code
 * directly or asks HouseCalledBillDetailViewModel for a link, which subscribe draws once
 * historyH5Link emits. Save asks for storage permission before writing a snapshot of
 * shareViewLayout to the album. Share sends the same snapshot through InitHolder.initInterface and
 * posts "1" on the fee collection LiveEventBus channel. The QR icon opens a dialog only when a URL
 * was supplied.
 */
package com.taltatix.fee_called.feature.fee.share

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import app.ui.StringUtils
import app.common.util.InitHolder
import com.pelmeza.basecore.util.PermissionUtils.requestStoragePermission
import app.common.util.QrCodeBuilder
import app.common.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeCalledDetailBinding
import com.taltatix.fee_called.entity.local.PayHouseShareV2Params
import com.taltatix.fee_called.entity.request.FeeCollectionSmsMessageTemplateRequest
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailViewModel
import com.taltatix.fee_called.feature.fee.dialog.QrCodeDialog
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.immersionStatusBar
import com.pelmeza.basecore.util.ImageSaver
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.im_uikit.image.ImageSizes
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 待追讨账单,分享支付功能页面
 */
class PropertyFeeSharePayV2Activity : BindingActivity<FeeCalledDetailBinding>(), View.OnClickListener {
    companion object {
        /**
         * The extra uses key_bean, the key initView checks, and is read back with
         * getSerializableExtra.
         */
        fun start(act: Activity, params: PayHouseShareV2Params) {
            val intent = Intent(act, PropertyFeeSharePayV2Activity::class.java)
            intent.putExtra("key_bean", params)
            act.startActivity(intent)
        }
    }

    private val mViewModel by viewModel<HouseCalledBillDetailViewModel>()
    /**
     * Null until initView reads the extra; while it is null, initData and initLayoutViews do
     * nothing.
     */
    private var shareParams: PayHouseShareV2Params? = null


    override fun getLayoutId() = R.layout.fee_called_activity_property_fee_share_pay

    override fun initStatusBar() {
        immersionStatusBar(R.color.fee_share_bg).init()
    }

    override fun initData() {
        super.initData()
        shareParams?.let { params0 ->
            // 只有一个房屋时展示房屋名称，超过1个房屋时按如下格式填充: {房屋名称}...等{数量}个房产，且业主名后追加"...等"
            val houseNames = params0.houseNames
            // Added after the masked user name; it stays empty unless there is more than one
            // house.
            var nameSuffix = ""
            // Worked example: ["A","B","C"] gives a count of 3, so the label is "A...等3个房产" and
            // nameSuffix becomes "...等". A null or empty list gives an empty label.
            val houseStr = if (houseNames != null) {
                val houseCount = houseNames.size
                when {
                    houseCount == 1 -> {
                        houseNames[0] // show first house name
                    }
                    houseCount > 1 -> {
                        nameSuffix = "...等"
                        "${houseNames[0]}...等${houseNames.size}个房产"
                    }
                    else -> {
                        ""
                    }
                }
            } else {
                ""
            }

            mDataBind.run {
                houseNameLayout.setRightText(houseStr)
                payTargetUserLayout.setRightText(StringUtils.maskName(params0.userName).plus(nameSuffix))
                // Unlike the first activity, the total here goes through PriceFormatter.
                tvTotalPrice.text = PriceFormatter.formatAmount(params0.feeAmount)
            }
        }

        initLayoutViews()
    }

    private fun initLayoutViews() {
        // A non-empty supplied h5BillUrl skips the network request entirely.
        shareParams?.let { params ->
            if (!TextUtils.isEmpty(params.h5BillUrl)) {
                // 如果传过来h5地址，直接使用
                loadQrBitmap(params.h5BillUrl ?: "")
            } else {
                // 否则请求账单h5链接
                val req = FeeCollectionSmsMessageTemplateRequest()
                req.userId = params.userId
                req.period = params.period
                // useDiscount defaults to true when the params leave it null.
                req.useDiscount = params.useDiscount ?: true
                req.billCheckedList = params.billCheckedList
                // The link comes back through historyH5Link, observed in subscribe.
                mViewModel.getPayV2CalledBillMultiH5Link(req)
            }
        }
    }


    override fun subscribe() {
        super.subscribe()
        // Null emissions are ignored; each non-null link redraws the QR code.
        mViewModel.historyH5Link.observe(this, Observer { h5Link ->
            h5Link?.let { loadQrBitmap(it) }
        })
    }

    override fun initView() {
        if (intent.hasExtra("key_bean")) {
            shareParams =
                intent?.getSerializableExtra("key_bean") as PayHouseShareV2Params
        }

        // Tints ivSave with fee_share_icon_tint when the view is found.
        findViewById<ImageView>(R.id.ivSave)?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.fee_share_icon_tint))

        mDataBind.rvFeeItems.apply {
            layoutManager = LinearLayoutManager(this@PropertyFeeSharePayV2Activity)
            // Uses a fresh mutable copy of feeTypeList, or an empty list when the params or the
            // list is null.
            adapter = FeeTypeAdapter((shareParams?.feeTypeList?.toMutableList() ?: mutableListOf()))
        }
        // 按参数决定是否展示下载提示
        mDataBind.llDownload.visibility = if (shareParams?.showDownloadPic == true) View.VISIBLE else View.GONE
        // Records one analytics event each time initView runs, tagged with operator_type.
        EventTracker.onEvent("pay_v2_called_operator", hashMapOf<String, Any>("operator_type" to "分享"))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivSave -> {
                checkPermissionAndSave()
            }

            R.id.ivQrcode -> {
                // Reads only the supplied h5BillUrl, not a link fetched through the ViewModel, so
                // the dialog never opens for a fetched link.
                val h5 = shareParams?.h5BillUrl
                if (!TextUtils.isEmpty(h5)) {
                    // 弹框二维码
                    QrCodeDialog(h5 ?: "")
                        .show(supportFragmentManager)
                }
            }

            R.id.ivShare -> {
                //分享
                shareBill()
            }
        }
    }

   /**
    * saveImage runs only in the callback of the storage permission request.
    */
   private fun checkPermissionAndSave() {
        requestStoragePermission(
            this,
            getString(R.string.string_download_img_permission_tip),
            true
        ) {
            saveImage()
        }
    }


    private fun loadQrBitmap(h5: String) {
        // Draws the code at 230dp, larger than the 136dp used by PropertyFeeSharePayActivity; a
        // null bitmap leaves the image unchanged.
        QrCodeBuilder
            .createQrBitmap(
                this@PropertyFeeSharePayV2Activity,
                h5,
                ScreenUtils.dp2px(230F)
            )?.apply {
                mDataBind.ivQrCode.setImageBitmap(this)
            }
    }

    private fun saveImage() {
        ImageSaver.saveToAlbum(
            this@PropertyFeeSharePayV2Activity,
            ImageSizes.viewToBitmap(mDataBind.shareViewLayout, ContextCompat.getColor(this, R.color.fee_share_bg))
        )
    }

    private fun shareBill() {
        // Captures the same shareViewLayout snapshot, on the fee_share_bg colour, that saveImage
        // writes.
        val bitmap = ImageSizes.viewToBitmap(mDataBind.shareViewLayout, ContextCompat.getColor(this, R.color.fee_share_bg))
        InitHolder.initInterface?.apply {
            shareImage("账单", "", bitmap)
        }
        // 分享后发送追缴类型通知
        LiveEventBus.get("channel_fee_collection_called_type", String::class.java)
            .post("1")
    }

    /**
     * Gives the base activity the same Koin-provided ViewModel used for the link request.
     */
    override fun getViewModel(): HouseCalledBillDetailViewModel = mViewModel
}
