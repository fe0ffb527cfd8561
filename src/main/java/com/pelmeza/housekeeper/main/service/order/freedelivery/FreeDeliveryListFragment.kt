/*
 * Shows one page of free-delivery orders; the type passed to newInstance decides both the status
 * filters and which list view model is used. The list view model is scoped to the activity and
 * keyed by type. The keyword and status code live in a view model shared with the activity, and
 * any change to either resets paging to page one and reloads. Status chips write the chosen code
 * into that shared model. Row clicks open the order detail, and child clicks open a call dialog,
 * logistics or a scan, whose result handled here arrives with request code 100.
 */
package com.pelmeza.housekeeper.main.service.order.freedelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.baseui.widget.dialog.CallPhoneDialog
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.datasource.OrderStatusData
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse
import com.pelmeza.housekeeper.floatview.ScanOrderHelper
import com.pelmeza.housekeeper.main.service.order.OrderDetailActivity
import com.pelmeza.housekeeper.main.service.order.logistics.LogisticsRouter

import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.baseui.comm.CommonViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.fragment.BaseListFragment
import kotlinx.android.synthetic.main.fragment_free_delivery_list.*

/**
 * 免费配送
 * */
class FreeDeliveryListFragment : BaseListFragment<FreeDeliveryResponse>() {

    companion object {
        /**
         * The type goes into arguments, so a page the system re-creates keeps it.
         */
        fun newInstance(type: Int) = FreeDeliveryListFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    // Falls back to 0 when the fragment has no arguments.
    val type: Int by lazy { arguments?.getInt("type") ?: 0 }

    private val statusViewModel: FreeDeliverySearchViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by viewModel()

    // Type 1 gets the free-delivery status set; every other type, including the default 0, gets
    // the general order status set.
    private val orderStatusList: List<OrderStatusData> by lazy {
        when (type) {
            1 -> OrderStatusData.getFreeDeliveryOrderStatusDataList()
            else -> OrderStatusData.getOrderStatusDataList()
        }
    }

    // Lazy, so the view model is only requested once the type can be read from the arguments.
    private val listViewModel: FreeDeliverListViewModel by lazy { getViewModel() }

    override fun getViewModel(): FreeDeliverListViewModel {
        // Keying get by type means pages of different types in one activity each keep their own
        // view model instead of sharing one.
        val factory = FreeDeliverListViewModel.Factory(type)
        return ViewModelProvider(requireActivity(), factory).get(
            type.toString(), FreeDeliverListViewModel::class.java
        )
    }

    override fun loadData() {
        // Either filter value may be null if it has not been set yet; pageIndex comes from the
        // base list.
        listViewModel.loadData(type,
            statusViewModel.keywordLiveData.value,
            statusViewModel.codeLiveData.value,
            pageIndex)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only a successful result with request code 100 is treated as a scan; a missing
                // text becomes an empty string before being handed to ScanOrderHelper.
                100 -> {
                    ScanOrderHelper.handleScanResult(requireActivity(), childFragmentManager, ScanOrderHelper.getScanResultText(data).orEmpty(), commonViewModel = commonViewModel)
                }
            }
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.fragment_free_delivery_list
    }

    private lateinit var mAdapter: BaseQuickAdapter<OrderStatusData, BaseViewHolder>

    override fun initView() {
        super.initView()
        // The order list and the status list each get their own 10 by 1 spacer.
        val itemDecoration = requireActivity().dividerBuilder().size(10, 1).asSpace().build()
        itemDecoration.addTo(getRecyclerView()!!)

        val statusItemDecoration = requireActivity().dividerBuilder().size(10, 1).asSpace().build()
        statusItemDecoration.addTo(statusList)
        mAdapter = OrderStatusAdapter()
        // Moves the checked mark from the current chip to the tapped one and redraws just those
        // two rows. Tapping the already-checked chip changes nothing, so no reload happens.
        mAdapter.setOnItemClickListener { _, _, position ->
            val curSelectIndex = mAdapter.data.indexOfFirst { it.checked }
            if (position != curSelectIndex) {
                mAdapter.data[curSelectIndex].checked = false
                mAdapter.notifyItemChanged(curSelectIndex)
                mAdapter.data[position].checked = true
                mAdapter.notifyItemChanged(position)
                // This triggers the codeLiveData observer in initData, which restarts at page 1.
                statusViewModel.codeLiveData.value = mAdapter.data[position].code
            }

        }
        statusList.adapter = mAdapter
        // The list is set after the adapter is attached, so the chips render in the order
        // orderStatusList gives.
        mAdapter.setList(orderStatusList)
    }

    override fun initData() {
        super.initData()
        // LiveData replays its current value to a newly added observer, so a keyword or code
        // already set causes an immediate page-1 load once the fragment first resumes.
        lifecycleScope.launchWhenResumed {
            statusViewModel.keywordLiveData.observe(this@FreeDeliveryListFragment) {
                // Reset before loading so new results replace the pages from the previous filter
                // instead of being appended.
                pageIndex = 1
                loadData()
            }
            statusViewModel.codeLiveData.observe(this@FreeDeliveryListFragment) {
                pageIndex = 1
                loadData()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks coming from the order list open a detail screen.
        if (adapter is FreeDeliveryAdapter) {
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra("orderId", adapter.data[position].orderId)
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createAdapter(): BaseQuickAdapter<FreeDeliveryResponse, *> {
        return FreeDeliveryAdapter().apply {
            animationEnable = true
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when (view.id) {
                    R.id.mPhoneIv -> CallPhoneDialog.newInstance(item.mobile)
                        .show(childFragmentManager, "CallPhoneDialog")

                    R.id.mLogisticsTv -> {
                        // The logistics screen is given the first goods item's jdOrderId, so an
                        // order is expected to hold at least one item.
                        LogisticsRouter.openLogistics(requireActivity(),
                            item.packageType,
                            item.orderId,
                            item.items.first().jdOrderId)
                    }

                    R.id.mVerificationTv -> {
                        ScanOrderHelper.startHomeScan(requireActivity(), childFragmentManager)
                    }
                }
            }
        }
    }
}
