/*
 * Shows the bill charge items of one house in a list that cannot be pulled to refresh. initView
 * reads the house code that newInstance put in the arguments, passes it to the activity-shared
 * member-list view model and attaches the adapter. initData then watches the bill LiveData and
 * fetches bills each time the activity's house info emits, using that info's project id. Tapping
 * any row opens the linked-house list for the same house code.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import com.taltatix.fee_called.feature.linkedhouse.PropertyFeeLinkedHouseListActivity
import com.taltatix.guanjia.R
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.taltatix.house.contacts2.HouseMemberListViewModel
import com.pelmeza.baseui.binding.RefreshListBinding3
import org.koin.androidx.viewmodel.ext.android.viewModel

class HouseBillFragment : BaseDataBindingFragment<RefreshListBinding3>() {

    companion object {
        const val KEY_HOUSE_CODE = "houseCode"

        fun newInstance(houseCode: String): HouseBillFragment {
            val fragment = HouseBillFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_HOUSE_CODE, houseCode)
            }
            return fragment
        }
    }

    /**
     * This view model belongs to this fragment, while the next two are shared with the host
     * activity.
     */
    private val houseBillViewModel by viewModel<HouseBillViewModel>()
    private val linkedHouseViewModel by activityViewModels<HouseMemberListViewModel>()
    private val houseDetailViewModel by activityViewModels<HouseDetailViewModel>()

    private lateinit var mAdapter: HouseBillAdapter
    private var houseCode: String? = null

    override fun getViewModel(): BaseViewModel = houseBillViewModel
    override fun getLayoutRes(): Int = R.layout.include_recyclerview

    override fun initData() {
        super.initData()

        // 列表数据
        houseBillViewModel.getBillList().observe(viewLifecycleOwner) {
            // A null or empty result clears the rows and shows the empty layout instead.
            if (it.isNullOrEmpty()) {
                mAdapter.setList(ArrayList())
                mAdapter.setEmptyView(R.layout.inflater_empty_view)
            } else {
                mAdapter.setList(it)
            }
        }

        houseDetailViewModel.houseInfoLiveData.observe(this) {
            // A null house info sends an empty project id rather than skipping the fetch.
            fetchBills(projectId = it?.projectId)
        }
    }

    override fun initView() {
        arguments?.let { bundle ->
            houseCode = bundle.getString(KEY_HOUSE_CODE)
        }
        // A missing argument is stored as an empty string.
        linkedHouseViewModel.houseCode = houseCode ?: ""

        mDataBind.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The bill observer uses mAdapter, so it must be assigned before any list arrives.
        mAdapter = HouseBillAdapter(ArrayList())
        mDataBind.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, _ ->
            openLinkedHouseList(houseCode ?: "")
        }

        mDataBind.refreshLayout.setEnableLoadMore(false)
        // Both gestures are off, so the list changes only when house info emits.
        mDataBind.refreshLayout.setEnableRefresh(false)
    }

    private fun openLinkedHouseList(houseCode: String) {
        PropertyFeeLinkedHouseListActivity.start(requireActivity(), houseCode, "2")
    }

    private fun fetchBills(projectId: String?) {
        // No request is made while houseCode is null.
        houseCode?.let {
            houseBillViewModel.getHouseBillList(houseCode = it, projectId = projectId ?: "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
