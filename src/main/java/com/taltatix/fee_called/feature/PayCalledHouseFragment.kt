/*
 * Shows a paged list of houses with unpaid fees for one state (current year, previous year or
 * all), read from the "key_state" argument. loadData collects the keyword, search type, area
 * limit, project and fee item from a search view model shared across the host activity, builds a
 * PayCalledHouseRequest and hands it with the page index and size to FeeViewModel. The total count
 * that FeeViewModel exposes is re-posted on an event bus channel paired with the state, so
 * listeners can tell which list it belongs to. Tapping a row opens the linked-house list for that
 * house.
 */
package com.taltatix.fee_called.feature

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import app.eventbus.LiveEventBusUtils
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.taltatix.baseui.comm.filter.PropertyFeeAskSearchViewModel
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.entity.request.PayCalledHouseRequest
import com.taltatix.fee_called.feature.linkedhouse.PropertyFeeLinkedHouseListActivity
import com.taltatix.fee_called.feature.payhouse.PayCalledHouseAdapter
import com.taltatix.house.entity.response.PayCalledHouseListBean
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description 欠费房屋 列表
 */
class PayCalledHouseFragment : BaseListFragment<PayCalledHouseListBean>() {
    /**
     * Assigned only in createAdapter; onItemClick reads the tapped row from its data by position.
     */
    private lateinit var mAdapter: PayCalledHouseAdapter
    /**
     * Holds the list state and is also the key of the Pair posted with the total count.
     */
    private lateinit var mState: String
    private val mViewModel by viewModel<FeeViewModel>()
    /**
     * Scoped to the host activity, so every fragment in it reads the same search key, type,
     * project and fee item.
     */
    private val searchViewModel by viewModels<PropertyFeeAskSearchViewModel>(
        ownerProducer = {
            requireActivity()
        },
        factoryProducer = {
            requireActivity().defaultViewModelProviderFactory
        }
    )


    override fun initView() {
        // Twenty rows per page, set before the base class sets up the list.
        pageSize = 20
        super.initView()
        // run returns Unit here, which is never null, so the ALL fallback runs only when the
        // argument is missing.
        arguments?.getString("key_state")?.run {
            mState = this
        } ?: run {
            mState = ALL  //全部
        }
        getRecyclerView()?.setBackgroundColor(ContextCompat.getColor(requireContext(), ResourceIds.ColorIds.pageBackground))
        addDividerDecoration()
    }

    fun refreshData(){
        // Triggers the refresh layout's refresh, which a host can call after the shared search
        // criteria change.
        getRefreshLayout()?.autoRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIsHasData = true
        initData()
    }

    override fun createAdapter(): BaseQuickAdapter<PayCalledHouseListBean, *> {
        mAdapter = PayCalledHouseAdapter()
        return mAdapter
    }

    override fun initData() {
        super.initData()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        mViewModel.getTotalCount().observe(viewLifecycleOwner) { count ->
            postTotalCount(count)
        }
    }

    override fun initImmersionBar() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        navigateToLinkedHouse(mAdapter.data[position])
    }

    override fun getViewModel(): FeeViewModel {
        return mViewModel
    }

    override fun loadData() {
        // A missing keyword becomes empty and a missing search type becomes "1".
        val searchKey = searchViewModel.searchKey.value ?: ""
        val searchType = searchViewModel.searchType.value ?: "1"
        val limitArea = searchViewModel.mLimitArea
        val payCalledHouseRequest = PayCalledHouseRequest().apply {
            // Keyword and selectType are sent only together; with an empty keyword both keep their
            // request defaults.
            if (!TextUtils.isEmpty(searchKey)) {
                keyword = searchKey
                selectType = searchType
            }
            // With limitArea true, projectId is sent as null; with it false, the selected project
            // id is sent; limitArea is also passed separately to loadHouseList.
            if (searchViewModel.mLimitArea) {
                //限定小区 筛选作用域
                projectId = null
            } else {
                //不限定小区,筛选全部小区
                projectId = searchViewModel.selectProjectId.value
            }
            feeItemId = searchViewModel.selectFeeITemId.value
        }
        // pageIndex comes from the base list fragment and advances as pages load.
        mViewModel.loadHouseList(limitArea, mState, payCalledHouseRequest, pageIndex, pageSize)

    }

    /**
     * 跳转房屋管家
     */
    private fun navigateToLinkedHouse(payCalledHouseListBean: PayCalledHouseListBean) {
        val houseId = payCalledHouseListBean.houseId
        // A null or empty house id shows a toast and stops, so the empty-string fallback below is
        // never used.
        if (TextUtils.isEmpty(houseId)) {
            ToastUtils2.showInfo("房间id为空")
            return
        }
        PropertyFeeLinkedHouseListActivity.start(requireActivity(), houseId ?: "", "2")
    }

    /**
     * 发送总和 数据
     */
    private fun postTotalCount(total: Int?) {
        // Null counts are dropped; a count of 12 in state "current_year" posts
        // Pair("current_year", 12).
        total?.let {
            LiveEventBusUtils.post(
                "channel_property_fee_house_total_count",
                Pair<String, Int>(mState, it)
            )
        }

    }

    companion object Factory {
        const val CURRENT_YEAR = "current_year"
        const val PREVIOUS_YEAR = "previous_year"
        const val ALL = "all"

        /**
         * The state is expected to be one of the constants above and is stored under "key_state".
         */
        fun newInstance(state: String): PayCalledHouseFragment {
            return PayCalledHouseFragment().apply {
                arguments = Bundle().apply {
                    putString("key_state", state)
                }
            }
        }
    }
}
