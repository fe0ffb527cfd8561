/*
 * Shows one page of reservation records filtered by a state code, loaded page by page through the
 * base list fragment. newInstance stores the state in the arguments, initView reads it back, and
 * loadData passes pageIndex and state to getList. Tapping an item opens the detail screen, and a
 * reservation-change event reloads the list from the first page.
 */
package com.taltatix.feecollection.feature.company.reserve.record

import android.os.Bundle
import android.view.View
import app.eventbus.LiveEventBusUtils
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyReserveRecordBean
import com.taltatix.feecollection.feature.company.reserve.CompanyReserveViewModel
import com.taltatix.feecollection.feature.company.reserve.detail.FeeCollectionCompanyReserveDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReserveRecordFragment : BaseListFragment<FeeCollectionCompanyReserveRecordBean>(){

    private val mViewModel by viewModel<CompanyReserveViewModel>()
    /**
     * Null until initView reads the arguments; loadData sends "" in that case.
     */
    private var state: String? = null

    private lateinit var mAdapter : RecordAdapter

    override fun initImmersionBar() {
    }

    override fun loadData() {
        mViewModel.getList(pageIndex, state?:"")
    }

    override fun getViewModel(): CompanyReserveViewModel {
        return mViewModel
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val record = mAdapter.data[position]
        // Only records with a non-empty reserveId open the detail screen; other taps are ignored.
        if(record.reserveId.isNullOrEmpty().not()){
            FeeCollectionCompanyReserveDetailActivity.start(requireActivity(), record.reserveId?:"")
        }
    }

    override fun initData() {
        super.initData()
        // Reload from the first page whenever a reservation changes elsewhere
        LiveEventBusUtils.with<Any>("channel_fee_collection_company_reserve_change").observe(this,{
            // Resetting to 1 makes loadData fetch the first page again instead of the next one.
            pageIndex = 1
            loadData()
        })
    }

    override fun initView() {
        // The state is read before super.initView, so it is already set when the base setup runs.
        state = arguments?.getString ("key_state")
        super.initView()
    }

    override fun createAdapter(): BaseQuickAdapter<FeeCollectionCompanyReserveRecordBean, *> {
        // The adapter is kept so onItemClick can look up the tapped record by position.
        mAdapter = RecordAdapter()
        return mAdapter
    }


    companion object {
        /**
         * These codes are passed unchanged as the state argument of getList.
         */
        const val STATE_ALL = "0"
        const val STATE_UNEXPIRED = "1"
        const val STATE_EXPIRED = "2"

        fun newInstance(status: String): ReserveRecordFragment {
            val fragment = ReserveRecordFragment()
            val bundle = Bundle()
            bundle.putString("key_state", status)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
