/*
 * Shows one order's details. The order id comes from the launching intent, and the view model then
 * fetches the detail. Two observers fill the package list and store the phone, user ids, package
 * type and first JD order id in fields. The click listeners read those fields only when tapped, so
 * before the detail arrives they work with the defaults: an empty phone, package type 2 and a null
 * JD order id. mGoodsListAdapter is created in initView and must exist before any goods list is
 * delivered to its observer.
 */
package com.pelmeza.housekeeper.main.service.order

import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.viewmodel.BaseViewModel
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.housekeeper.databinding.ActOrderDetailBinding
import com.pelmeza.housekeeper.main.service.order.logistics.LogisticsRouter
import com.pelmeza.housekeeper.main.service.verification.OrderGoodsAdapter
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述：订单详情
 */
class OrderDetailActivity : BindingActivity<ActOrderDetailBinding>() {

    private val viewModel by viewModel<OrderDetailViewModel>()
    override fun initData() {

        // This 1-pixel colored divider is added alongside the spacing divider from initView, so
        // the package list carries both decorations.
        this.dividerBuilder()
            .colorRes(R.color.color_f2)
            .size(1)
            .build()
            .addTo(mDataBind.packageList)

        // Without an orderId extra, no request is sent, no visit event is tracked and the copy
        // button gets no listener, so neither observer ever receives data.
        orderId = intent?.getStringExtra("orderId")
        orderId?.let {
            EventTracker.onEvent("yx_order_detail_visit", hashMapOf("order_id" to it))
            viewModel.getOrderDetail(it)
            mDataBind.viewModel = viewModel

            mDataBind.copyTv.setOnClickListener {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("id", orderId)
                cm.setPrimaryClip(mClipData)
                ToastUtils2.showNotice("复制订单号")
            }
        }

        //订单详情数据
        viewModel.orderDetailData.observe(this, {
            packageType = it.packageType
            phone = it.phone
            userId = it.userId
            kcloudUserId = it.kcloudUserId
            // jdOrderId is null when there is no package or the first package holds no items.
            jdOrderId = it.itemVoList.firstOrNull()?.firstOrNull()?.jdOrderId
        })

        //订单商品数据
        viewModel.orderGoodsData.observe(this, {
            // A null or empty list is ignored, so the adapter keeps its previous rows instead of
            // being cleared.
            if (!it.isNullOrEmpty())
                mGoodsListAdapter.setList(it)
        })

        mDataBind.phoneIv.setOnClickListener {
            // The phone is empty until the detail arrives, so a tap before then does nothing.
            if (!TextUtils.isEmpty(phone))
                PhoneCallDialog.newInstance(phone).show(
                    supportFragmentManager,
                    "CallPhoneDialog"
                )
        }

        mDataBind.userDetailTv.setOnClickListener {
            // The userId stays empty until the detail loads, and a null kcloudUserId from the
            // response is passed on as an empty string.
            Router.withApi(RouterApi::class.java)
                .go2OwnerInfo(this, userId, "", kcloudUserId ?: "")
        }

        mDataBind.expandClickView.setOnClickListener {
            // Until the detail arrives, packageType is still 2 and jdOrderId is null, and orderId
            // is null when the intent had no extra.
            LogisticsRouter.openLogistics(this, packageType, orderId, jdOrderId)
        }
    }

    private var orderId: String? = null
    private var jdOrderId: String? = null

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initStatusBar() {
        statusBar(this, R.color.white, mDataBind.titleLayout).init()
    }

    override fun initView() {
        mDataBind.packageList.layoutManager = LinearLayoutManager(this)
        this.dividerBuilder()
            .size(15, 1)
            .asSpace()
            .build()
            .addTo(mDataBind.packageList)
        // The adapter starts empty, and rows appear only when orderGoodsData delivers a non-empty
        // list.
        mGoodsListAdapter = OrderGoodsAdapter(mutableListOf())
        mDataBind.packageList.adapter = mGoodsListAdapter
    }

    private lateinit var mGoodsListAdapter: OrderGoodsAdapter
    override fun getLayoutId(): Int = R.layout.act_order_detail
    private var phone = ""
    private var userId = ""
    private var kcloudUserId: String? = ""
    private var packageType = 2
}
