/*
 * Shows the bills of one house, identified by the houseCode extra, and offers collection actions.
 * initData requests getExpediting and observes two LiveData values: expediting fills the
 * RoomExpeditingAdapter, and message carries a QR code URL that opens the scan-pay screen. The
 * click handler sends the bill after a confirmation dialog, asks the view model for a QR code, or
 * lets the user pick a room member to call. The phone and receive-fee views are shown only for the
 * matching AuthMenuTree auth codes. Tapping a bill row opens ExpeditingItemDetailActivity for that
 * row's item.
 */
package com.pelmeza.housekeeper.main.service.expediting

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.AuthMenuTree
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.widget.dialog.TipDialog
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.taltatix.house.entity.response.PayCalledHouseListBean
import com.taltatix.house.widget.dialog.PayCalledHouseDialog
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.housekeeper.databinding.ActExpeditingRoomBinding
import com.pelmeza.housekeeper.entity.local.PropertyFeeScanPayParams
import com.pelmeza.housekeeper.entity.response.ExpeditingResponse
import com.pelmeza.housekeeper.main.service.adapter.RoomExpeditingAdapter
import com.pelmeza.housekeeper.main.service.expediting.share.PropertyFeeScanPayYxActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpeditingRoomActivity : BindingActivity<ActExpeditingRoomBinding>(), View.OnClickListener {
    private val expeditingViewModel: ExpeditingViewModel by viewModel()

    //房屋编号
    private var houseCode: String? = null

    /**
     * Kept as a field so onSendBillConfirmed can dismiss it after sending. Each call to
     * showSendBillDialog replaces it.
     */
    var dialog: TipDialog? = null

    //账单集合
    private lateinit var chargesAdapter: RoomExpeditingAdapter

    override fun getViewModel(): BaseViewModel = expeditingViewModel

    override fun getLayoutId() = R.layout.act_expeditingroom

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        houseCode = intent?.getStringExtra("houseCode")
        // No bills are requested when the extra is missing.
        houseCode?.let { expeditingViewModel.getExpediting(it) }
        mDataBind.viewModel = expeditingViewModel
        expeditingViewModel.expediting.observe(this) {
            onBillsLoaded(it)
        }

        expeditingViewModel.message.observe(this) {
            onQrCodeReady(it)
        }
    }

    /**
     * Any non-null message is used as the QR code URL. The other scan-pay fields are copied from
     * the latest expediting value and stay null if none has loaded yet.
     */
    private fun onQrCodeReady(it: String?) {
        if (it != null) {
            val params = PropertyFeeScanPayParams()
            params.qrCodeUrl = it
            params.houseId = expeditingViewModel.expediting.value?.houseCode
            params.houseName = expeditingViewModel.expediting.value?.houseName
            params.userName = expeditingViewModel.expediting.value?.customerName
            // Uses the phone of the first customer whose type code is "1", and null if no customer
            // matches.
            params.userPhone = expeditingViewModel.expediting.value?.customerVos?.firstOrNull {
                it.type.code == "1"
            }?.phone
            PropertyFeeScanPayYxActivity.start(this, params)
        }
    }

    /**
     * A non-empty list replaces the adapter rows. A null or empty list only sets the empty view
     * and does not clear rows that are already shown.
     */
    private fun onBillsLoaded(it: ExpeditingResponse.Data) {
        it.billIos.let { list ->
            if (!list.isNullOrEmpty()) {
                chargesAdapter.data.clear()
                chargesAdapter.data.addAll(list)
                chargesAdapter.notifyDataSetChanged()
            } else {
                chargesAdapter.setEmptyView(R.layout.inflater_empty_view)
            }
        }
    }

    override fun initStatusBar() {
        statusBar(
            R.color.white,
            mDataBind.titleBar.toolbar
        ).init()
    }

    override fun initView() {
        findViewById<RecyclerView>(com.pelmeza.housekeeper.R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        chargesAdapter = RoomExpeditingAdapter(arrayListOf())
        chargesAdapter.setOnItemClickListener { adapter, view, position ->
            onChargeItemClicked(adapter, view, position)
        }
        findViewById<RecyclerView>(com.pelmeza.housekeeper.R.id.recyclerView).adapter = chargesAdapter
        mDataBind.billButton.setOnClickListener(this)
        mDataBind.qrcodeButton.setOnClickListener(this)

        // When getInstance returns null, both views keep the visibility set by the layout.
        AuthMenuTree.getInstance()?.apply {
            mDataBind.phoneText.visibility = if(this.hasAuthCode("PAY_MOBILE")){
                View.VISIBLE
            }else{
                View.GONE
            }

            mDataBind.receiveFeeText.visibility = if(this.hasAuthCode("PAY_QRCODE")){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
    }

    private fun onChargeItemClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes chargesAdapter.data, which is the list that onBillsLoaded fills.
        val intent = Intent(this, ExpeditingItemDetailActivity::class.java)
        intent.putExtra("houseCode", houseCode)
        // Rows are FeeVo. The detail screen needs both houseCode and itemCode.
        intent.putExtra(
            "itemCode",
            chargesAdapter.data[position].itemCode
        )
        intent.putExtra(
            "itemName",
            chargesAdapter.data[position].itemName
        )
        startActivity(intent)
    }

    override fun onClick(v: View) {
        // The bill and qrcode ids log a tracking event first. The mTvSms and mTvReceiveFee ids run
        // the same action without logging.
        when(v.id){
            R.id.bill -> {
                EventTracker.onEvent(
                    "pay_operator",
                    hashMapOf("operator_type" to "发送账单")
                )
                showSendBillDialog()
            }

            R.id.mTvSms ->{
                showSendBillDialog()
            }

            R.id.qrcode ->{
                EventTracker.onEvent(
                    "pay_operator",
                    hashMapOf("operator_type" to "账单二维码")
                )
                // The generated URL comes back through the message observer and is handled in
                // onQrCodeReady.
                expeditingViewModel.generateQrCode(houseCode!!);
            }

            R.id.mTvReceiveFee ->{
                expeditingViewModel.generateQrCode(houseCode!!);
            }

            R.id.mTvPhone ->{
                // Falls back to an empty list when nothing has loaded, and showMemberPicker then
                // shows the empty-members toast.
                showMemberPicker(expeditingViewModel.expediting.value?.customerVos ?: arrayListOf())
            }
        }
    }

    private fun showMemberPicker(list: List<ExpeditingResponse.Data.CustomerVo>) {
        // With zero members a toast is shown, with one member the call dialog opens directly, and
        // with two or more the picker dialog appears.
        if (list.isEmpty()) {
            ToastUtils2.showToast("房间成员为空")
            return
        }else if(list.size == 1){
            showCallPhoneDialog(list[0].phone)
            return
        }

        // Maps each customer to a picker bean. The customer's phone is passed in two argument
        // positions, and the type becomes a NameAndValueBean of value and code.
        PayCalledHouseDialog(list.map {
            PayCalledHouseListBean.PayCalledHouseMemberBean(
                it.userId,
                it.name,
                it.avatar,
                NameAndValueBean(it.type.value, it.type.code),
                it.phone,
                it.phone,
                it.hasVerified
            )
        }.toMutableList(), object : PayCalledHouseDialog.Listener {
            override fun onMemberSelected(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                // A null phone becomes an empty string, which showCallPhoneDialog ignores.
                showCallPhoneDialog(item.phone ?: "")
            }

            // limitUser is off, so the dialog never reports a disabled member here.
            override fun onDisabledMemberClick(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {}
        }).show(supportFragmentManager)
    }

    private fun showCallPhoneDialog(s: String?) {
        // A null or empty number opens no dialog.
        if(s.isNullOrEmpty()){
            return
        }
        val dialog = PhoneCallDialog.newInstance(s)
        dialog.show(supportFragmentManager, "CallPhoneDialog")
    }

    private fun showSendBillDialog() {
        // The bill is sent only from the confirmation callback, not when the dialog opens.
        dialog = TipDialog(getString(R.string.string_send_bill_info_tips)) { view -> onSendBillConfirmed(view) }
            .also { it.show(supportFragmentManager) }
    }

    private fun onSendBillConfirmed(view: View?) {
        expeditingViewModel.sendBill(houseCode!!)
        dialog?.dismiss()
    }
}
