/*
 * Shows the paged trend list for one business opportunity; create it with newInstance so that the
 * id is stored under "key_id". initView reads that id before the base setup runs. loadData then
 * asks the view model for the page in pageIndex, and the base list fragment receives the results
 * through getViewModel. initData subscribes to five LiveEventBus channels, and each event reloads
 * the list from page 1. The list background changes depending on whether the list is empty.
 */
package com.taltatix.business_opportunity.feature.detail.trend

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDetailTrendListBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessOpportunityTrendFragment :
    BaseListFragment<BusinessOpportunityDetailTrendListBean>() {
    /**
     * Koin-provided view model, handed to the base list fragment through getViewModel.
     */
    private val mViewModel by viewModel<BusinessOpportunityDynamicListViewModel>()
    /**
     * Null until initView reads the arguments; while it stays null, loadData requests nothing.
     */
    private var opportunityId: String? = null
    /**
     * Set in createAdapter, so it can only be read after the base class has asked for the adapter.
     */
    private lateinit var mAdapter: BusinessOpportunityTrendAdapter

    override fun getLayoutRes(): Int = R.layout.fragment_business_opportunity_dynamic
    override fun getEmptyView(): Int {
        return R.layout.layout_empty_view
    }

    // Empty list gets a plain background color, a filled list the content background
    override fun onEmptyStateChanged(isEmpty: Boolean) {
        if (isEmpty) {
            recyclerView?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.list_empty_background
                )
            )
        } else {
            recyclerView?.setBackgroundResource(R.drawable.list_content_background)
        }

    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun getViewModel(): BusinessOpportunityDynamicListViewModel {
        return this.mViewModel
    }

    override fun initData() {
        super.initData()
        // Subscriptions are registered after the base data setup, once for each call to initData.
        subscribe()
    }

    override fun initView() {
        // Read before super.initView so that the id is already set for anything the base setup
        // triggers.
        this.opportunityId = arguments?.getString("key_id")
        super.initView()
    }

    override fun createAdapter(): BaseQuickAdapter<BusinessOpportunityDetailTrendListBean, *> {
        this.mAdapter = BusinessOpportunityTrendAdapter()
        return this.mAdapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun loadData() {
        // Requests the current page from pageIndex, for example page 1 right after a refresh.
        this.opportunityId?.let { this.mViewModel.getList(it, pageIndex) }
    }

    private fun subscribe() {
        // Observing with the fragment as lifecycle owner ties each subscription to the fragment's
        // lifecycle; the payload is ignored and only the event matters.
        LiveEventBus.get("channel_business_opportunity_state_change", Any::class.java)
            .observe(
                this,
                Observer {
                    refresh()
                }
            )
        LiveEventBus.get("channel_business_opportunity_dynamic_change", Any::class.java)
            .observe(
                this,
                Observer {
                    refresh()
                }
            )
        LiveEventBus.get("channel_add_business_opportunity_detail_cost_success", Any::class.java)
            .observe(
                this,
                Observer {
                    refresh()
                }
            )
        LiveEventBus.get("channel_add_business_opportunity_detail_follow_success", Any::class.java)
            .observe(
                this,
                Observer {
                    refresh()
                }
            )
        LiveEventBus.get("channel_add_business_opportunity_detail_file_success", Any::class.java)
            .observe(
                this,
                Observer {
                    // Performs the same reset as refresh, written inline.
                    pageIndex = 1
                    loadData()
                }
            )
    }

    /**
     * Resets to the first page before loading, so an event reloads the list from its start rather
     * than appending the next page.
     */
    private fun refresh() {
        pageIndex = 1
        loadData()
    }

    companion object {
        /**
         * Stores the id under "key_id", the key that initView later reads back.
         */
        fun newInstance(id: String) =
            BusinessOpportunityTrendFragment().apply {
                this.arguments = Bundle().apply { putString("key_id", id) }
            }
    }
}
