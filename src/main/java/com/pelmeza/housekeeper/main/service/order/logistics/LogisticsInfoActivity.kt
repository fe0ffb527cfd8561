/*
 * Lists the delivery packages of one order. The order id from start() is sent to the view model's
 * getDelivery, and every list posted to deliveryList replaces the adapter's rows.
 */
package com.pelmeza.housekeeper.main.service.order.logistics

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.BaseViewModel
import app.list.base.BaseViewModelActivity
import com.taltatix.guanjia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 物流信息 of one order: one card per delivery package with its goods.
 */
class LogisticsInfoActivity : BaseViewModelActivity() {

    companion object {
        private const val KEY_ORDER_ID = "KEY_ORDER_ID"

        fun start(act: Activity, orderId: String) {
            act.startActivity(Intent(act, LogisticsInfoActivity::class.java).putExtra(KEY_ORDER_ID, orderId))
        }
    }

    private val logisticsViewModel: LogisticsViewModel by viewModel()
    private val deliveryAdapter = DeliveryAdapter()

    override fun getViewModel(): BaseViewModel = logisticsViewModel

    override fun getLayoutId(): Int = R.layout.act_logistics_info_layout

    override fun initView() {
        // Looked up by id in the layout from getLayoutId, so that layout must hold a RecyclerView
        // with the id recyclerView.
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@LogisticsInfoActivity)
            adapter = deliveryAdapter
        }
        logisticsViewModel.deliveryList.observe(this) { deliveryAdapter.setList(it) }
        // Without the extra no request is made and the list stays empty.
        intent?.getStringExtra(KEY_ORDER_ID)?.let { logisticsViewModel.getDelivery(it) }
    }
}
