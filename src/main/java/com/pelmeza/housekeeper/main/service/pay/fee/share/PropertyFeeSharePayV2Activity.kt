/*
 * Shows the multi-house version of the fee-reminder share card, filled from PayHouseShareV2Params.
 * It can share the card to WeChat, save it, and open a larger QR dialog. initView reads params
 * first, and initData and requestSmsTemplate depend on it. When the params already carry
 * h5BillUrl, the QR code is drawn from it at once. Otherwise, a template request goes through
 * PayDetailViewModel, and the URL that comes back through getSmsTemplateUrl is drawn instead. A
 * WeChat share also posts WX_SMS on a LiveEventBus channel, so other screens can record how the
 * reminder was sent.
 */
package com.pelmeza.housekeeper.main.service.pay.fee.share

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.wechat.friends.Wechat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.entity.request.FeeCollectionSmsMessageTemplateRequest
import com.taltatix.feecollection.feature.constant.FeeCollectionCalledType
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.track.EventTracker
import com.pelmeza.basecore.utils.ImageSaveUtil
import com.pelmeza.basecore.utils.MoneyFormatUtil
import com.pelmeza.housekeeper.databinding.ActivityPropertyFeeSharePayBinding
import com.pelmeza.housekeeper.entity.datasource.PayHouseShareV2Params
import com.pelmeza.housekeeper.main.service.pay.detail.PayDetailViewModel
import com.pelmeza.housekeeper.main.service.pay.fee.dialog.BillQrCodeDialog
import com.pelmeza.housekeeper.qrcode.QrCodeUtil
import com.pelmeza.housekeeper.share.ShareUtil
import com.pelmeza.im_uikit.util.drawToBitmap
import lib.common.core.base.activity.BaseDataBindVMActivity
import lib.common.core.ext.getShortUserName
import lib.common.core.util.DensityUtil
import lib.common.core.util.PermissionUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 说明：物业费催缴
 * 分享至微信
 */
class PropertyFeeSharePayV2Activity : BaseDataBindVMActivity<ActivityPropertyFeeSharePayBinding>(), View.OnClickListener {
    private val mViewModel: PayDetailViewModel by viewModel()
    private var params: PayHouseShareV2Params? = null
    override fun getLayoutId(): Int = R.layout.activity_property_fee_share_pay

    override fun initStatusBar() {
        statusBar(R.color.color_FF7A3F).P0()
    }

    override fun initView() {
        if (intent.hasExtra("key_bean")) {
            // Without this extra, params stays null, the download button is hidden, the fields
            // stay blank and no QR code is produced.
            params = intent?.getSerializableExtra("key_bean") as PayHouseShareV2Params
        }
        mDataBind.mIvIcon.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this, R.color.white
            )
        )

        mDataBind.mRvFee.run {
            layoutManager = LinearLayoutManager(this@PropertyFeeSharePayV2Activity)
            adapter = FeeTypeAdapter(
                params?.feeTypeList?.toMutableList() ?: mutableListOf()
            )
        }
        // A null showDownloadPic counts as false and hides the download button.
        mDataBind.mLLDownload.isVisible = params?.showDownloadPic == true
        // This tracking event is sent each time initView runs, before any data is shown.
        EventTracker.onEvent("pay_v2_called_operator", mapOf("operator_type" to "分享"))
    }

    override fun initData() {
        super.initData()
        params?.let { it ->
            with(mDataBind) {
                val houseNames: List<String?>? = it.houseNames
                var nameSuffix = ""
                // For example, ["A-101", "B-202", "C-303"] gives "A-101...等3个房产" and adds "...等"
                // after the user name. ["A-101"] gives "A-101" with no suffix, and an empty or
                // null list gives "".
                val houseName = if (houseNames != null) {
                    val size: Int = houseNames.size
                    when {
                        1 == size -> {
                            houseNames[0]
                        }
                        houseNames.size > 1 -> {
                            nameSuffix = "...等"
                            houseNames[0] + "...等" + houseNames.size + "个房产"
                        }
                        else -> ""
                    }
                } else {
                    ""
                }
                mItemRoom.rightText = houseName
                mItemName.rightText = getShortUserName(it.userName) + nameSuffix
                mTvCompensation.text = MoneyFormatUtil.formatMoney(it.feeAmount)
            }
        }
        requestSmsTemplate()
    }

    private fun requestSmsTemplate() {
        params?.let {
            // A non-empty h5BillUrl skips the network request completely. The request path is only
            // used when no URL was passed in.
            if (!TextUtils.isEmpty(it.h5BillUrl)) {
                showQrCode(it.h5BillUrl ?: "")
            } else {
                val request = FeeCollectionSmsMessageTemplateRequest().apply {
                    userId = it.userId
                    period = it.period
                    // A null useDiscount is sent as true.
                    useDiscount = it.useDiscount ?: true
                    billCheckedList = it.billCheckedList
                }
                mViewModel.getFeeCollectionSmsTemplate(request)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.getSmsTemplateUrl().observe(this, Observer {
            // This only fires after the template request, because the h5BillUrl path calls
            // showQrCode directly.
            it?.let { url -> showQrCode(url) }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLDownload -> {
                downloadWithPermission()
            }
            R.id.mLLShareWeChat -> {
                shareToWechat()
            }
            R.id.mIvQrCode -> {
                // The enlarged dialog opens only when h5BillUrl is non-empty. A QR code built from
                // the template URL shows no dialog when tapped.
                params?.h5BillUrl.let {
                    if (!TextUtils.isEmpty(it)) BillQrCodeDialog(it ?: "").show(supportFragmentManager)
                }
            }
            else -> {}
        }
    }

    /**
     * 分享至微信好友
     */
    private fun shareToWechat() {
        val bitmap = mDataBind.mLLCard.drawToBitmap(ContextCompat.getColor(this, R.color.color_FF7A3F))
        ShareUtil.shareImage(Wechat.NAME, "账单", "", bitmap)
        // The WX_SMS type is posted right after shareImage is called, on the
        // "channel_fee_collection_called_type" channel. Any observer of that channel receives it.
        LiveEventBus.get("channel_fee_collection_called_type", String::class.java).post(FeeCollectionCalledType.WX_SMS.type)
    }

    /**
     * 请求权限并下载
     */
    private fun downloadWithPermission() {
        // saveImage runs only when PermissionUtil calls this callback.
        PermissionUtil.requestStoragePermission(
            this, getString(R.string.string_download_img_permission_tip), true
        ) { saveImage() }
    }

    private fun saveImage() {
        val bitmap = mDataBind.mLLCard.drawToBitmap(ContextCompat.getColor(this, R.color.color_FF7A3F))
        ImageSaveUtil.saveBitmap(this, bitmap)
    }

    /**
     * 生成二维码
     */
    private fun showQrCode(url: String) {

        // This QR code is 230dp wide, larger than the 136dp used on the first share screen. A null
        // bitmap leaves the image unchanged.
        val width: Int = DensityUtil.dp2px(230f)
        val bitmap: Bitmap? = QrCodeUtil.createQrCode(this, url, width)
        bitmap?.let { mDataBind.mIvQrCode.setImageBitmap(it) }
    }

    companion object {
        /**
         * start
         * @param act Activity
         * @param params PayHouseShareV2Params
         */
        fun start(act: Activity, params: PayHouseShareV2Params) {
            val starter = Intent(act, PropertyFeeSharePayV2Activity::class.java).apply {
                // The extra is put under "key_bean", which initView reads back as
                // PayHouseShareV2Params.
                putExtra("key_bean", params)
            }
            act.startActivity(starter)
        }
    }

    override fun getViewModel(): PayDetailViewModel = mViewModel
}
