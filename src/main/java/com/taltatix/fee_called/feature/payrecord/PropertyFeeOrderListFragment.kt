/*
 * Shows a paged list of fee pay orders for the house held by the hosting activity. The
 * activity-scoped HouseDetailViewModel supplies the house and project ids. Each time its house
 * LiveData emits, loadData builds a request body and asks the fragment-scoped
 * PropertyFeeOrderListViewModel for the current page. That view model is returned from
 * getViewModel to the base list fragment. Tapping a child view in a row opens the order detail
 * screen for that row's order number.
 */
package com.taltatix.fee_called.feature.payrecord

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.fee_called.entity.request.FeeGetPayOrderListBody
import com.taltatix.fee_called.entity.response.FeePayOrderItemBean
import com.taltatix.house.contacts2.HouseDetailViewModel
import app.base.fragment.BaseListFragment

class PropertyFeeOrderListFragment : BaseListFragment<FeePayOrderItemBean>() {

    companion object {
        /**
         * The state string is stored under "type" and read back into orderType in initView.
         */
        fun newInstance(state: String): PropertyFeeOrderListFragment {
            val fragment = PropertyFeeOrderListFragment()
            val arg = Bundle()
            arg.putString("type", state)
            fragment.arguments = arg
            return fragment
        }
    }

    private val houseInfoViewModel by activityViewModels<HouseDetailViewModel>()

    private val feeOrderViewModel by viewModels<PropertyFeeOrderListViewModel>()

    private lateinit var feeOrderListAdapter: FeePayOrderAdapter

    private var orderType: String? = null

    private fun openOrderDetail(bean: FeePayOrderItemBean) {
        // Rows without an order number open nothing. The houseId passed along is null if the house
        // LiveData holds no value yet.
        if (!TextUtils.isEmpty(bean.orderNo)) {
            PropertyFeeOrderDetailActivity.start(
                this.requireActivity(),
                bean.orderNo ?: "",
                houseInfoViewModel.houseInfoLiveData.value?.houseId,
                true
            )
        }
    }


    override fun loadData() {
        val body = FeeGetPayOrderListBody().apply {
            HouseID = houseInfoViewModel.houseInfoLiveData.value?.houseId
            PrecinctID = houseInfoViewModel.houseInfoLiveData.value?.projectId
        }
        // pageIndex comes from the base list fragment. The house and project ids in the body can
        // be null when no house value is present.
        feeOrderViewModel.getList(pageIndex, body)
    }

    override fun getViewModel() = viewModel
    @get:JvmName("vm") private val viewModel: PropertyFeeOrderListViewModel
        get() = feeOrderViewModel


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's data list directly, so feeOrderListAdapter must already
        // have been set by createAdapter.
        openOrderDetail(feeOrderListAdapter.data[position])
    }

    override fun initData() {
        super.initData()
        // With the fragment as owner, every house emission triggers a reload. LiveData also
        // delivers the current value once the fragment becomes active.
        houseInfoViewModel.houseInfoLiveData.observe(this, Observer {
            loadData()
        })
    }

    override fun initView() {
        super.initView()
        orderType = arguments?.getString("type")
    }

    override fun createAdapter(): BaseQuickAdapter<FeePayOrderItemBean, *> {
        // The adapter is kept in feeOrderListAdapter so that item clicks can read the tapped row's
        // bean.
        return FeePayOrderAdapter().also {
            feeOrderListAdapter = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
