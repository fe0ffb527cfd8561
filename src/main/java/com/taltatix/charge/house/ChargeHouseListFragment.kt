/*
 * Shows one paged list of houses filtered by the payment status passed in as the "type" argument.
 * Filters and the search text are read from the activity-scoped storeViewModel, while this
 * fragment's own koinViewModel sends the request and holds the rows.
 */
package com.taltatix.charge.house

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment
import com.taltatix.charge.entity.request.ChargeHouseListRequest
import com.taltatix.charge.entity.response.ChargeHouseListBean
import com.taltatix.charge.house.detail.ChargeHouseFeeItemDetailActivity
import com.pelmeza.basecore.util.BeanCopyUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChargeHouseListFragment : BaseListFragment<ChargeHouseListBean>() {

    private lateinit var mAdapter: ChargeHouseListAdapter

    /**
     * Activity-scoped, so every tab reads the same project, community and house name.
     */
    private val storeViewModel: ChargeHouseListViewModel by activityViewModels()

    private val koinViewModel: ChargeHouseListViewModel by viewModel()

    override fun getViewModel() = koinViewModel

    private var payStatus: String? = null

    override fun createAdapter(): BaseQuickAdapter<ChargeHouseListBean, *> {
        mAdapter = ChargeHouseListAdapter()
        return mAdapter
    }

    override fun loadData() {
        if (storeViewModel.requestData.value == null) {
            return
        }
        // No request is sent until a project has been chosen.
        if (TextUtils.isEmpty(storeViewModel.requestData.value?.projectId)) {
            return
        }
        val request = ChargeHouseListRequest()
        // Copies into a fresh request so that setting this tab's payStatus does not change the
        // shared object the other tabs read.
        BeanCopyUtil.copyProperties(storeViewModel.requestData.value, request)
        request.payStatus = payStatus
        koinViewModel.getChargeOweHousePage(request, pageIndex, pageSize)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows without a houseId do nothing when tapped.
        mAdapter.data[position].houseId?.let {
            ChargeHouseFeeItemDetailActivity.start(requireActivity(), it)
        }
    }

    fun reloadFirstPage() {
        // Clearing the flag and going back to page 1 makes this a fresh first-page load and not
        // the next page.
        needRefresh = false
        pageIndex = 1
        loadData()
    }

    override fun initView() {
        // Read first, so payStatus is already set if the base setup calls loadData.
        payStatus = arguments?.getString("type")
        super.initView()
        pageSize = 20
    }

    companion object {
        fun newInstance(type: String?): ChargeHouseListFragment {
            val fragment = ChargeHouseListFragment()
            val mArguments = Bundle()
            // A null type adds no argument, so payStatus stays null and the request carries no
            // status filter.
            type?.let {
                mArguments.putString("type", it)
            }
            fragment.arguments = mArguments
            return fragment
        }
    }
}
