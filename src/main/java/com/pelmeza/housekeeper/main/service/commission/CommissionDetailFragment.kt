/*
 * Shows a commission summary and a paged list of hot goods, both loaded through one
 * CommissionViewModel and shown through LiveData observers. Pull-to-refresh and load-more gestures
 * change pageIndex and then request that page. When data arrives, pageIndex decides whether the
 * adapter's list is replaced or extended. An error state rolls pageIndex back so the failed page
 * can be requested again.
 */
package com.pelmeza.housekeeper.main.service.commission

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.databinding.CommissionFragmentBinding
import com.pelmeza.housekeeper.entity.response.CommissionDetailHotGoodsListResponse
import com.pelmeza.housekeeper.main.service.CommServiceActivity
import com.pelmeza.housekeeper.widget.dialog.ShareDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.ErrorState
import app.base.viewmodel.UiState
import kotlinx.android.synthetic.main.fragment_commission.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommissionDetailFragment : BaseDataBindingFragment<CommissionFragmentBinding>(), OnRefreshLoadMoreListener {
    /**
     * 1-based page number. It is read by requestPage, handleDataChanged and handleStateChange, so
     * each of them must see the value the current request was made with.
     */
    private var pageIndex = 1
    private val commissionViewModel by viewModel<CommissionViewModel>()
    private lateinit var mAdapter: HotGoodsAdapter
    override fun getViewModel(): BaseViewModel {
        return getDetailViewModel()
    }

    override fun initData() {
        // Both observers are tied to the fragment's lifecycle, so their callbacks stop when the
        // fragment is destroyed.
        getDetailViewModel().hotGoodsList.observe(this) {
            handleDataChanged(it)
        }
        getDetailViewModel().mStateLiveData.observe(this) {
            handleStateChange(it)
        }
    }

    override fun initView() {
        // The summary and the first page are requested together. onRefresh repeats both requests.
        getDetailViewModel().loadCommission()
        requestPage()
        tvService.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
        mDataBind.viewModel = getDetailViewModel()
        mDataBind.titleBar.titleTextView.text = "我的佣金"
        mDataBind.titleBar.back.setImageResource(R.mipmap.ic_tips)
        mAdapter = HotGoodsAdapter(arrayListOf())
        recyclerview.layoutManager = LinearLayoutManager(activity)
        activity?.let {
            it.dividerBuilder()?.let { builder ->
                builder.colorRes(R.color.color_f2)
                builder.size(1, 0)
                builder.build().addTo(recyclerview)
            }
        }
        recyclerview.adapter = mAdapter
        tvDetail.setOnClickListener {
            onIncomeDetailClick(it)
        }
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mAdapter.setOnItemChildClickListener { quickAdapter, view, position ->
            onItemChildClick(quickAdapter, view, position)
        }
        EventTracker.onEventNoParam("commission_visit")
    }


    private fun handleStateChange(state: UiState) {
        // Other UiState values are ignored. Example: if loading page 3 fails, pageIndex drops back
        // to 2, and the next onLoadMore asks for page 3 again. A failed page 1 leaves pageIndex at
        // 1.
        if (state is ErrorState) {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            // A failed later page is requested again on the next load-more.
            if (pageIndex > 1) {
                pageIndex--
            }
        }
    }


    private fun onIncomeDetailClick(view: View) {
        CommServiceActivity.start(requireActivity(), "INCOME_DETAIL")
    }

    private fun onItemChildClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val id = view.id
        when (id) {
            R.id.shareIv -> {
                // position is used directly as an index into the adapter's data. A null name or
                // picture URL is passed to the dialog as an empty string.
                val itemId = mAdapter.data[position].itemId
                val itemName = mAdapter.data[position].itemName ?: ""
                val pictureUrl = mAdapter.data[position].pictureUrl ?: ""
                ShareDialog.newInstance(itemId, itemName, pictureUrl).show(childFragmentManager, "ShareDialog")
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_commission
    }

    private fun requestPage() {
        getDetailViewModel().loadHotGoodsList(pageIndex)
    }

    private fun getDetailViewModel(): CommissionViewModel {
        return commissionViewModel
    }

    private fun handleDataChanged(list: List<CommissionDetailHotGoodsListResponse>?) {
        // Page 1 always replaces the shown items. A null or empty result clears the adapter and
        // shows the empty layout instead of leaving stale rows.
        if (pageIndex == 1) {
            if (list.isNullOrEmpty()) {
                mAdapter.setNewInstance(null)
                mAdapter.setEmptyView(R.layout.inflater_empty_view)
            } else {
                mAdapter.data.clear()
                mAdapter.setList(list)
            }
            smartRefreshLayout.finishRefresh()
        } else {
            // Later pages are added after the items already shown, so the rows keep page order.
            mAdapter.addData(list!!)
            // a page shorter than 10 items means there is nothing more to load
            if (list.size < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                smartRefreshLayout.finishLoadMore()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageIndex is raised before the request, so the response is treated as a later page and
        // appended.
        pageIndex++
        requestPage()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // pageIndex is reset before requesting, so the response replaces the list. The load-more
        // footer then follows the page-1 rules again.
        pageIndex = 1
        requestPage()
        getDetailViewModel().loadCommission()
    }


}
