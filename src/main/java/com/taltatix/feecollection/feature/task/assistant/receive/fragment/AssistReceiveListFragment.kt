/*
 * Shows received assistance requests as a paged list built on BaseListFragment. loadData asks the
 * view model for the page at pageIndex. The rows come from the AssistListAdapter made in
 * createAdapter. Tapping a row opens its detail screen. A refresh event posted by the detail
 * activity after a reply resets paging and reloads the first page.
 */
package com.taltatix.feecollection.feature.task.assistant.receive.fragment

import android.view.View
import app.base.fragment.BaseListFragment
import app.eventbus.LiveEventBusUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.feecollection.entity.response.FeeCollectionAssistListBean
import com.taltatix.feecollection.feature.task.assistant.FeeCollectionAssistantCreateViewModel
import com.taltatix.feecollection.feature.task.assistant.receive.adapter.AssistListAdapter
import com.taltatix.feecollection.feature.task.assistant.receive.detail.FeeCollectionAssistantReceiveDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssistReceiveListFragment : BaseListFragment<FeeCollectionAssistListBean>() {

    /**
     * Assigned in createAdapter; onItemClick reads rows from it, so it must not be used before the
     * base class has created the adapter.
     */
    private lateinit var mAdapter: AssistListAdapter

    @get:JvmName("viewModelValue") private val viewModel by viewModel<FeeCollectionAssistantCreateViewModel>()

    override fun getViewModel(): FeeCollectionAssistantCreateViewModel {
        return viewModel
    }

    override fun createAdapter(): BaseQuickAdapter<FeeCollectionAssistListBean, *> {
        mAdapter = AssistListAdapter()
        return mAdapter
    }


    override fun loadData() {
        viewModel.getFeeCollectionAssistLeaderList(pageIndex)
    }

    override fun initData() {
        super.initData()
        // The observer is tied to this fragment's lifecycle. The event payload is ignored.
        LiveEventBusUtils.with<Any>("channel_fee_collection_refresh_assistant").observe(this) { refreshOnEvent(it) }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A row with a null assistId opens nothing.
        this.mAdapter.data[position].assistId?.run {
            FeeCollectionAssistantReceiveDetailActivity.start(requireActivity(), this)

        }
    }


    private fun refreshOnEvent(any: Any) {
        // The page is reset before loading, so a refresh fetches page 1 rather than the next page.
        pageIndex = 1
        loadData()
    }
}
