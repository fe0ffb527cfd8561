/*
 * Shows a paged list of a company's special applications filtered by one status string, and opens
 * a detail screen for a tapped entry. The status comes from the fragment arguments and is read in
 * initView. loadData then passes it with the current page index to the view model. A
 * company-task-change bus event reloads the list.
 */
package com.taltatix.feecollection.feature.company.special.record.start

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.entity.response.FeeCollectionCompanySpecialApplyResponse
import com.taltatix.feecollection.feature.company.special.record.start.detail.FeeCollectionCompanyStartSpecialApplyDetailActivity
import app.base.fragment.BaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyStartSpecialApplyListFragment :
    BaseListFragment<FeeCollectionCompanySpecialApplyResponse>() {

    companion object {
        /**
         * Stores the status under "key_state", the same key initView reads it back from.
         */
        fun newInstance(status: String): FeeCollectionCompanyStartSpecialApplyListFragment {
            val fragment = FeeCollectionCompanyStartSpecialApplyListFragment()
            val bundle = Bundle()
            bundle.putString("key_state", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var status: String? = null
    private lateinit var mAdapter: SpecialApplyAdapter

    private val mViewModel: FeeCollectionCompanyStartSpecialApplyListViewModel by viewModel()

    override fun loadData() {
        // If no status was supplied, nothing is loaded.
        status?.let { mViewModel.getList(pageIndex, it) }
    }

    override fun getViewModel(): FeeCollectionCompanyStartSpecialApplyListViewModel {
        return mViewModel
    }

    override fun initImmersionBar() {}

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = mAdapter.data[position]
        // TextUtils.isEmpty is true for both null and "", so only entries with a real id open the
        // detail activity.
        if (!TextUtils.isEmpty(itemData.abnormalityId)) {
            FeeCollectionCompanyStartSpecialApplyDetailActivity.start(
                requireActivity(),
                itemData.abnormalityId ?: ""
            )
        }
    }

    override fun initData() {
        super.initData()
        // Reload the list whenever a company task changes
        LiveEventBus.get("channel_fee_collection_company_task_change", Any::class.java)
            .observe(this, Observer {
                // Reloads using whatever pageIndex currently holds.
                loadData()
            })
    }

    override fun initView() {
        // Status is assigned before super.initView, so it is already set when the base class setup
        // runs.
        status = arguments?.getString("key_state")
        super.initView()
    }

    override fun createAdapter(): BaseQuickAdapter<FeeCollectionCompanySpecialApplyResponse, *> {
        // The adapter is kept in mAdapter because onItemChildClick looks up the tapped row in
        // mAdapter.data by position.
        mAdapter = SpecialApplyAdapter()
        return mAdapter
    }
}
