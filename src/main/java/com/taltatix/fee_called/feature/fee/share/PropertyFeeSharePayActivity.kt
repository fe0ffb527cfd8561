/*
 * Shows a shareable bill summary for one house and user, configured by a PayHouseUserInfoParams
 * that start puts in the intent and initView reads back. initData fills the house name, masked
 * user name and total, then builds a request for FeeViewModel to load an H5 bill link. subscribe
 * observes that link and draws it as a QR code. Save and share both capture shareViewLayout on the
 * fee_share_bg colour as a bitmap. Save asks for storage permission and writes the bitmap to the
 * album, while share hands it to InitHolder.initInterface.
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
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeCalledDetailBinding
import com.taltatix.fee_called.entity.local.PayHouseUserInfoParams
import com.taltatix.fee_called.entity.request.GetPayCalledSmsTemplateRequest
import com.taltatix.fee_called.feature.FeeViewModel
import com.pelmeza.basecore.ext.immersionStatusBar
import com.pelmeza.basecore.util.ImageSaver
import com.pelmeza.im_uikit.image.ImageSizes
import org.koin.androidx.viewmodel.ext.android.viewModel

class PropertyFeeSharePayActivity : BindingActivity<FeeCalledDetailBinding>(), View.OnClickListener {
    companion object {
        /**
         * The extra is stored under key_bean, the same key initView checks, and is read back with
         * getSerializableExtra, so the params must be Serializable.
         */
        fun start(act: Activity, params: PayHouseUserInfoParams) {
            val intent = Intent(act, PropertyFeeSharePayActivity::class.java)
            intent.putExtra("key_bean", params)
            act.startActivity(intent)
        }
    }

    private val mViewModel by viewModel<FeeViewModel>()
    /**
     * Null until initView reads the extra; every consumer uses a safe call, so a missing extra
     * leaves the labels unset and sends no link request.
     */
    private var payParams: PayHouseUserInfoParams? = null


    override fun getLayoutId() = R.layout.fee_called_activity_property_fee_share_pay

    override fun initStatusBar() {
        immersionStatusBar(R.color.fee_share_bg).init()
    }

    override fun initData() {
        super.initData()
        payParams?.apply {
            mDataBind.run {
                houseNameLayout.setRightText(houseName)
                // Only the masked form of userName is displayed.
                payTargetUserLayout.setRightText(StringUtils.maskName(userName))

                // billAmount is shown as given, unlike the adapter rows, which go through
                // PriceFormatter.
                tvTotalPrice.text = billAmount
            }
        }

        setupViewPager()
    }

    private fun setupViewPager() {
        payParams?.apply {
            val params = GetPayCalledSmsTemplateRequest()
            params.houseId = this.houseId
            params.userId = this.userId
            // payMode selects what is sent. "3" sends tempDetailParam and "4" sends
            // preDetailParam. Any other value, null included, sends the period from getPeriodShow,
            // the contract numbers and the payMode unchanged.
            when {
                TextUtils.equals(this.payMode, "3") -> {
                    params.payMode = "3"
                    params.tempDetailParam = this.tempDetailParam
                }
                TextUtils.equals(this.payMode, "4") -> {
                    params.payMode = "4"
                    params.preDetailParam = this.preDetailParam
                }
                else -> {
                    params.period = this.getPeriodShow()
                    params.contractNoList = this.contractNoList
                    params.payMode = this.payMode
                }
            }

            // The loaded link comes back through getH5Link, observed in subscribe.
            mViewModel.loadBillH5Link(params)
        }
    }

    override fun subscribe() {
        super.subscribe()

        // A null link, or a null bitmap from QrCodeBuilder, leaves the QR image as it was; the
        // code size is 136dp converted to pixels.
        mViewModel.getH5Link().observe(this, Observer { h5Link ->
            h5Link?.run {
                QrCodeBuilder.createQrBitmap(
                    this@PropertyFeeSharePayActivity,
                    this,
                    ScreenUtils.dp2px(136F)
                )?.apply {
                    mDataBind.ivQrCode.setImageBitmap(this)
                }
            }
        })
    }


    override fun getViewModel(): FeeViewModel = mViewModel

    override fun initView() {
        if (intent.hasExtra("key_bean")) {
            payParams =
                intent?.getSerializableExtra("key_bean") as PayHouseUserInfoParams
        }

        // The safe call skips tinting when no ivSave view is found.
        findViewById<ImageView>(R.id.ivSave)?.setImageTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.fee_share_icon_tint
                )
            )
        )

        mDataBind.rvFeeItems.apply {
            layoutManager = LinearLayoutManager(this@PropertyFeeSharePayActivity)
            // The adapter gets a fresh mutable copy of feeTypeList, or an empty list when the
            // params or the list is null.
            adapter = FeeTypeAdapter((payParams?.feeTypeList?.toMutableList() ?: mutableListOf()))
        }
    }

    override fun onClick(v: View) {
        // Only ivSave and ivShare are handled; clicks on any other id do nothing.
        when (v.id) {
            R.id.ivSave -> {
                isTextChangeSearchEnabled()
            }
            R.id.ivShare -> {
                //分享
                shareBill()
            }
        }
    }

    private fun isTextChangeSearchEnabled() {
        // The save runs only inside the permission callback, after the request that shows the
        // download tip string.
        requestStoragePermission(
            this,
            getString(R.string.string_download_img_permission_tip),
            true
        ) {
            getViewPager()
        }
    }

    private fun getViewPager() {
        // The snapshot uses fee_share_bg as its background, the same colour that shareBill uses.
        ImageSaver.saveToAlbum(this,
            ImageSizes.viewToBitmap(mDataBind.shareViewLayout, ContextCompat.getColor(this, R.color.fee_share_bg)))
    }

    private fun shareBill() {
        val bitmap = ImageSizes.viewToBitmap(mDataBind.shareViewLayout, ContextCompat.getColor(this, R.color.fee_share_bg))
        // When initInterface is null, nothing is shared, although the bitmap has already been
        // built.
        InitHolder.initInterface?.apply {
            shareImage("账单", "", bitmap)
        }
    }
}
