/*
 * Shows one order's detail for verification, keyed by the "id" intent extra. initView creates the
 * goods adapter and logs a visit event. initData requests the detail, binds the view model to the
 * layout and observes three streams. Item lists refill the adapter. The detail fills phone,
 * package type and jd order id, which the call, logistics and user-info taps use. A true
 * verification result shows a toast, logs an event and closes the screen. The adapter is lateinit,
 * so it must exist before the first item list is delivered.
 */
package com.pelmeza.housekeeper.main.service.verification

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2 as ToastUtils
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.housekeeper.databinding.VerificationDetailBinding
import com.pelmeza.housekeeper.entity.response.OrderDetailResponse
import com.pelmeza.housekeeper.main.service.order.logistics.LogisticsRouter
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import com.fondesa.recyclerviewdivider.dividerBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationDetailActivity : BindingActivity<VerificationDetailBinding>() {

    private val viewModel: VerificationViewModel by viewModel()

    /**
     * Read once on first use; when the extra is missing this is null, no detail is requested, and
     * the events log an empty order id.
     */
    private val orderId: String? by lazy {
        intent.getStringExtra("id")
    }

    /**
     * These keep their defaults until the first detail arrives: an empty phone makes callPhone do
     * nothing, and logistics opened early gets package type 2 and a null jd order id.
     */
    private var phone: String = ""
    private var packageType: Int = 2
    private var jdOrderId: String? = null

    private lateinit var mGoodsListAdapter: OrderGoodsAdapter

    /**
     * Replaces the whole list in place and redraws every row, so old items never linger.
     */
    private fun updateGoodsList(list: List<OrderDetailResponse.OrderDetailItemVoEntity>) {
        mGoodsListAdapter.data.clear()
        mGoodsListAdapter.data.addAll(list)
        mGoodsListAdapter.notifyDataSetChanged()
    }

    private fun callPhone(view: View) {
        if (!TextUtils.isEmpty(phone)) {
            PhoneCallDialog.newInstance(phone).show(
                supportFragmentManager,
                "CallPhoneDialog"
            )

        }
    }

    /**
     * 复制订单号
     */
    private fun copyOrderId(view: View) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the id from the intent, not a value from the loaded detail.
        val mClipData = ClipData.newPlainText("id", orderId)
        cm.setPrimaryClip(mClipData)
        ToastUtils.showNotice("复制订单号")
    }

    /**
     * 物流信息
     */
    private fun openLogistics(view: View) {
        LogisticsRouter.openLogistics(this, packageType, orderId, jdOrderId)
    }

    /**
     * A false result is ignored, and the screen stays open.
     */
    private fun onVerifySuccess(boolean: Boolean) {
        if (boolean) {
            ToastUtils.showToast("核销成功！")
            EventTracker.onEvent("yx_order_verification_post", hashMapOf("order_id" to orderId.orEmpty()))
            // finish runs one second later; lifecycleScope cancels it if the activity is destroyed
            // first.
            lifecycleScope.launch {
                delay(1000L)
                finish()
            }
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initStatusBar() {
        statusBar(R.color.white, mDataBind.mTitleLayout).init()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        orderId?.let {
            viewModel.loadOrderDetail(it)
        }
        mDataBind.setViewModel(viewModel)
        viewModel.getOrderItemsLiveData().observe(this) { list ->
            updateGoodsList(list)
        }
        mDataBind.phoneIv.setOnClickListener(this::callPhone)
        mDataBind.copy.setOnClickListener(this::copyOrderId)
        mDataBind.expandClickView.setOnClickListener(this::openLogistics)
        this@VerificationDetailActivity.dividerBuilder().colorRes(
            R.color.color_f2
        ).size(1).build().addTo(mDataBind.goodList)


        viewModel.getVerificationResultLiveData().observe(this, this::onVerifySuccess)

        viewModel.getOrderDetailLiveData().observe(this) { bean ->
            phone = bean.phone
            packageType = bean.packageType
            // jdOrderId is null when there is no item group or the first group holds no items.
            jdOrderId = bean.itemVoList.firstOrNull()?.firstOrNull()?.jdOrderId
            val userId = bean.userId
            // Each new detail replaces this listener, so the tap always opens the owner info of
            // the latest userId.
            mDataBind.userDetail.setOnClickListener {
                Router.withApi(RouterApi::class.java)
                    .go2OwnerInfo(
                        this@VerificationDetailActivity,
                        userId,
                        "",
                        bean.kcloudUserId ?: ""
                    )
            }
        }
    }

    override fun initView() {
        mDataBind.goodList.layoutManager = LinearLayoutManager(this)

        mGoodsListAdapter = OrderGoodsAdapter(arrayListOf())

        mDataBind.goodList.adapter = mGoodsListAdapter

        EventTracker.onEvent("yx_order_verification_visit", hashMapOf("order_id" to orderId.orEmpty()))
    }

    override fun getLayoutId(): Int = R.layout.act_verificationdetail
}
