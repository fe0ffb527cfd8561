/*
 * Lists reservation records for one state, with pages loaded on demand and each row opening a
 * detail screen. newInstance stores the optional state and id in the arguments, and initView
 * copies them into fields. loadData then picks one of three view-model queries from those fields
 * and from the search view model the activity shares. A refresh event on the event bus, or a call
 * to refresh(), reloads from page 1.
 */
package com.taltatix.feecollection.feature.task.reserve.record.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.eventbus.LiveEventBusUtils
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.filter.PropertyFeeAskSearchViewModel
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReserveBean
import com.taltatix.feecollection.feature.task.reserve.FeeCollectionCalledReserveViewModel
import com.taltatix.feecollection.feature.task.reserve.record.adapter.ReserveRecordAdapter
import com.taltatix.feecollection.feature.task.reserve.record.detail.FeeCollectionReserveRecordDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReserveRecordFragment : BaseListFragment<FeeCollectionTaskReserveBean>() {
    companion object {
        const val STATE_0 = "0"
        const val STATE_1 = "1"
        const val STATE_2 = "2"

        /**
         * A null state or id is left out of the bundle, so the matching field stays null after
         * initView; with no state, loadData requests nothing.
         */
        fun newInstance(state: String? = null, id: String?): ReserveRecordFragment {
            val fragment = ReserveRecordFragment()
            val bundle = Bundle()
            if (state != null) {
                bundle.putString("key_state", state)
            }
            if (id != null) {
                bundle.putString("key_id", id)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initImmersionBar() {
    }

    private val reserveViewModel by viewModel<FeeCollectionCalledReserveViewModel>()

    override fun getViewModel(): FeeCollectionCalledReserveViewModel = reserveViewModel

    private lateinit var mAdapter: ReserveRecordAdapter

    private var state: String? = null
    private var id: String? = null

    /**
     * Resets to the first page so the query replaces the list instead of appending a later page.
     */
    fun refresh() {
        pageIndex = 1
        loadData()
    }

    private val searchViewModel: PropertyFeeAskSearchViewModel by activityViewModels()

    /**
     * An id takes priority: house reserves for that id; otherwise a limited area loads the
     * task-wide list; otherwise the selected project is used, and nothing is requested while no
     * project is selected.
     */
    override fun loadData() {
        state?.apply {
            if (!TextUtils.isEmpty(id)) {
                reserveViewModel.getFeeCollectionHouseReserveList(
                    this,
                    id ?: "",
                    pageIndex
                )
            } else if (searchViewModel.mLimitArea) {
                reserveViewModel.getFeeCollectionTaskReserveList(
                    this,
                    pageIndex
                )
            } else {
                searchViewModel.selectProjectId.value?.let { projectId ->
                    reserveViewModel.getFeeCollectionTaskProjectReserveList(
                        projectId,
                        this,
                        pageIndex
                    )
                }
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<FeeCollectionTaskReserveBean, *> {
        // Kept in a field so onItemChildClick can read rows by position.
        mAdapter = ReserveRecordAdapter(requireActivity())
        return mAdapter
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = mAdapter.data.get(position)
        // Rows without a reserveId open nothing.
        item.reserveId?.apply {
            FeeCollectionReserveRecordDetailActivity.start(requireActivity(), this)
        }
    }

    override fun initData() {
        super.initData()
        // Observed with the fragment as lifecycle owner, so the observer is removed when the
        // fragment is destroyed.
        LiveEventBus.get(
            "channel_fee_collection_refresh_reserve", Any::class.java
        ).observe(this) {
            pageIndex = 1
            loadData()
        }
    }

    override fun initView() {
        // Arguments are read before super.initView() so state and id are set before the base
        // class's view setup runs.
        id = arguments?.getString("key_id")
        state = arguments?.getString("key_state")
        super.initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
