/*
 * Shows a fee-reminder bill card that can be shared to WeChat or saved as an image, with a QR code
 * for the bill. initView reads the PayHouseUserInfoParams extra into params, and initData and
 * requestSmsTemplate then read it, so initView has to run first. requestSmsTemplate sends a
 * template request through PayViewModel. The URL that comes back through getQrCodeUrl is drawn as
 * the QR image. The download and share handlers both render the mLLCard view to a bitmap at the
 * moment of the click, so the image matches what is on screen then.
 */
package com.pelmeza.housekeeper.main.service.pay.fee.share

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.wechat.friends.Wechat
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.utils.ImageSaveUtil
import com.pelmeza.housekeeper.databinding.ActivityPropertyFeeSharePayBinding
import com.pelmeza.housekeeper.entity.datasource.PayHouseUserInfoParams
import com.pelmeza.housekeeper.entity.request.GetPayCalledSmsTemplateRequest
import com.pelmeza.housekeeper.main.service.pay.PayViewModel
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
class PropertyFeeSharePayActivity : BaseDataBindVMActivity<ActivityPropertyFeeSharePayBinding>(), View.OnClickListener {
    private val mViewModel: PayViewModel by viewModel()
    private var params: PayHouseUserInfoParams? = null
    override fun getLayoutId(): Int = R.layout.activity_property_fee_share_pay

    override fun initStatusBar() {
        statusBar(R.color.color_FF7A3F).P0()
    }

    override fun initView() {
        if (intent.hasExtra("key_bean")) {
            // The extra is put only by start; if it is absent, params stays null, the list is
            // empty, the card fields stay blank and no template request is sent.
            params = intent?.getSerializableExtra("key_bean") as PayHouseUserInfoParams
        }
        mDataBind.mIvIcon.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this, R.color.white
            )
        )

        mDataBind.mRvFee.run {
            layoutManager = LinearLayoutManager(this@PropertyFeeSharePayActivity)
            // The adapter gets its own mutable copy of feeTypeList, or an empty list when params
            // or the list is null.
            adapter = FeeTypeAdapter(
                params?.feeTypeList?.toMutableList() ?: mutableListOf()
            )
        }
    }

    override fun initData() {
        super.initData()
        params?.let {
            with(mDataBind) {
                mItemRoom.rightText = it.houseName
                mItemName.rightText = getShortUserName(it.userName)
                mTvCompensation.text = it.billAmount
            }
        }
        // This is called even when params is null; requestSmsTemplate then does nothing, and no QR
        // code ever appears.
        requestSmsTemplate()
    }

    private fun requestSmsTemplate() {
        params?.let {
            val request = GetPayCalledSmsTemplateRequest().apply {
                houseId = it.houseId
                userId = it.userId
                // Modes "3" and "4" send only their own detail parameter and never the period or
                // contract list. For example, payMode "3" gives a request carrying houseId,
                // userId, payMode "3" and tempDetailParam. Any other value, including null, copies
                // periodShow, contractNoList and payMode as they are.
                if (TextUtils.equals(it.payMode, "3")) {
                    payMode = "3"
                    tempDetailParam = it.tempDetailParam
                } else if (TextUtils.equals(it.payMode, "4")) {
                    payMode = "4"
                    preDetailParam = it.preDetailParam
                } else {
                    period = it.periodShow
                    contractNoList = it.contractNoList
                    payMode = it.payMode
                }
            }
            mViewModel.getPayCalledSmsTemplate(request)
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Null URLs are skipped, and a null bitmap from createQrCode leaves the current image as
        // it is. Because of this, a failed generation shows no QR code rather than an error.
        mViewModel.getQrCodeUrl().observe(this, Observer {
            // 生成二维码
            it?.let { url ->
                val width: Int = DensityUtil.dp2px(136f)
                val bitmap: Bitmap? = QrCodeUtil.createQrCode(this, url, width)
                bitmap?.let { qrCode -> mDataBind.mIvQrCode.setImageBitmap(qrCode) }
            }
        })
    }

    override fun onClick(v: View) {
        // Clicks on any view id other than the two handled ones do nothing.
        when (v.id) {
            R.id.mLLDownload -> {
                downloadWithPermission()
            }
            R.id.mLLShareWeChat -> {
                shareToWechat()
            }
            else -> {}
        }
    }

    /**
     * 分享至微信好友
     */
    private fun shareToWechat() {
        // The card is rendered again on every share, passing the same orange colour that is used
        // for the status bar.
        val bitmap = mDataBind.mLLCard.drawToBitmap(ContextCompat.getColor(this, R.color.color_FF7A3F))
        ShareUtil.shareImage(Wechat.NAME, "账单", "", bitmap)
    }

    /**
     * 请求权限并下载
     */
    private fun downloadWithPermission() {
        // saveImage is handed over as the callback, so the card is only rendered and saved when
        // PermissionUtil calls it.
        PermissionUtil.requestStoragePermission(
            this, getString(R.string.string_download_img_permission_tip), true
        ) { saveImage() }
    }

    private fun saveImage() {
        val bitmap = mDataBind.mLLCard.drawToBitmap(ContextCompat.getColor(this, R.color.color_FF7A3F))
        ImageSaveUtil.saveBitmap(this, bitmap)
    }

    companion object {
        /**
         * start
         * @param act Activity
         * @param params PayHouseUserInfoParams
         */
        fun start(act: Activity, params: PayHouseUserInfoParams) {
            val starter = Intent(act, PropertyFeeSharePayActivity::class.java).apply {
                // The extra is put under "key_bean", the same key that initView checks and reads.
                putExtra("key_bean", params)
            }
            act.startActivity(starter)
        }
    }

    override fun getViewModel(): PayViewModel = mViewModel
}
