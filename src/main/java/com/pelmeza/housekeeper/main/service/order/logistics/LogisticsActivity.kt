/*
 * Shows one delivery's detail. start() passes the order id as an extra, and initView hooks up the
 * list and an observer on the view model's deliveryDetail before requesting that detail. Each
 * emission fills in the courier name, the delivery order id and the step list.
 */
package com.pelmeza.housekeeper.main.service.order.logistics

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.viewmodel.BaseViewModel
import app.list.base.BaseViewModelActivity
import com.pelmeza.housekeeper.databinding.LogisticsBinding
import com.taltatix.guanjia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 物流详情 of one JD delivery: courier, delivery order id and its tracking steps.
 */
class LogisticsActivity : BaseViewModelActivity() {

    companion object {
        private const val KEY_JD_ORDER_ID = "KEY_JD_ORDER_ID"

        fun start(act: Activity, jdOrderId: String) {
            act.startActivity(Intent(act, LogisticsActivity::class.java).putExtra(KEY_JD_ORDER_ID, jdOrderId))
        }
    }

    private val logisticsViewModel: LogisticsViewModel by viewModel()
    /**
     * Starts empty; setList replaces the whole list on each emission rather than appending to it.
     */
    private val contentAdapter = DeliveryContentAdapter(mutableListOf())

    override fun getViewModel(): BaseViewModel = logisticsViewModel

    override fun getLayoutId(): Int = R.layout.act_logistics

    override fun initView() {
        // Binds the layout already set through getLayoutId, taking the content frame's first child
        // as its root, instead of inflating a second copy.
        val binding = LogisticsBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        binding.logisticsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.logisticsRecyclerView.adapter = contentAdapter
        logisticsViewModel.deliveryDetail.observe(this) {
            binding.logisticsNameTv.text = it.company
            binding.orderIdTv.text = it.jdDeliveryOrderId
            contentAdapter.setList(it.deliveryContents)
        }
        intent?.getStringExtra(KEY_JD_ORDER_ID)?.let { logisticsViewModel.getDeliveryDetail(it) }
    }
}
