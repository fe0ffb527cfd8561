package com.pelmeza.housekeeper.main.service.expediting.share

import android.app.Activity
import android.content.Intent
import android.view.View
import app.common.util.QrCodeBuilder
import app.common.util.ScreenUtils
import app.list.base.PreBindingActivity
import app.ui.StringUtils
import com.pelmeza.housekeeper.databinding.ActivityPropertyFeeScanPayYxBinding
import com.pelmeza.housekeeper.entity.local.PropertyFeeScanPayParams
import com.pelmeza.housekeeper.main.service.expediting.ExpeditingViewModel
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Scan-to-pay screen for a room's bills: draws the QR code of the pay link the room screen already
 * created, with the house and member it was made for. Tapping the phone offers to call it.
 */
class PropertyFeeScanPayYxActivity : PreBindingActivity<ActivityPropertyFeeScanPayYxBinding>(), View.OnClickListener {

    companion object {
        fun start(act: Activity, params: PropertyFeeScanPayParams) {
            act.startActivity(Intent(act, PropertyFeeScanPayYxActivity::class.java).apply {
                putExtra("key_bean", params)
            })
        }
    }

    private val expeditingViewModel: ExpeditingViewModel by viewModel()

    private var params: PropertyFeeScanPayParams? = null

    override fun getViewModel() = expeditingViewModel

    override fun getLayoutId(): Int = R.layout.activity_property_fee_scan_pay_yx

    override fun initView() {
        params = intent?.getSerializableExtra("key_bean") as? PropertyFeeScanPayParams
    }

    override fun initData() {
        // Without params nothing is shown; without a url (or when the bitmap fails) the QR stays empty.
        params?.run {
            mDataBind.houseInfoLayout.houseName.text = houseName
            mDataBind.houseInfoLayout.userName.text = StringUtils.maskName(userName)
            mDataBind.houseInfoLayout.userPhone.text = StringUtils.maskMobileNumber(userPhone)
            mDataBind.houseInfoLayout.userPhone.setOnClickListener(this@PropertyFeeScanPayYxActivity)
            qrCodeUrl?.let { url ->
                QrCodeBuilder.createQrBitmap(this@PropertyFeeScanPayYxActivity, url, ScreenUtils.dp2px(136f))
                    ?.let { mDataBind.qrCodeImage.setImageBitmap(it) }
            }
        }
    }

    override fun onClick(v: View) {
        // The masked number is shown; the call dialog gets the full one.
        val phone = params?.userPhone
        if (v.id == mDataBind.houseInfoLayout.userPhone.id && !phone.isNullOrEmpty()) {
            PhoneCallDialog.newInstance(phone).show(supportFragmentManager, "CallPhoneDialog")
        }
    }
}
