/*
 * Shows a paged, pull-to-refresh list of house sources and opens a detail screen for a tapped
 * item. initView sets up the list and requests page 1. Pull-to-refresh, load-more and search
 * events then request pages through loadHouseSources, which reads the current keyword from a
 * shared Koin scope. Each page arrives through the view model's houseSourceData LiveData.
 * handleHouseSourceList uses the shared pageNo field to decide whether the rows replace the list
 * or are appended, then tells the refresh layout whether more pages remain.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.guanjia.R
import com.pelmeza.basecore.event.SearchEvent
import com.pelmeza.basecore.search.SearchEventLiveData
import com.pelmeza.baseui.binding.RefreshListBinding3
import com.pelmeza.housekeeper.entity.response.HouseSourceListDataResponse
import com.pelmeza.housekeeper.entity.response.HouseSourceListResponse
import com.pelmeza.housekeeper.observable.SearchData
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class RentalHouseSourceFragment : BaseDataBindingFragment<RefreshListBinding3>() {
    private val pageViewModel by viewModel<HouseSourceViewModel>()
    private lateinit var mAdapter: RentalHouseAdapter

    var keyword: String? = ""
    /**
     * Page last requested; it must match the request in flight, because handleHouseSourceList
     * reads it to tell a first page from a later one.
     */
    var pageNo = 1

    override fun getLayoutRes(): Int = R.layout.include_recyclerview

    override fun getViewModel(): BaseViewModel = pageViewModel

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // A search event with refresh set restarts paging at page 1 with the current keyword.
        SearchEventLiveData.observe(viewLifecycleOwner, ::handleRefreshState)
        pageViewModel.houseSourceData.observe(viewLifecycleOwner, ::handleHouseSourceList)
    }

    override fun initView() {
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = RentalHouseAdapter(arrayListOf())
        mDataBind.recyclerView.adapter = mAdapter

        mAdapter.setOnItemChildClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            onItemChildClick(baseAdapter, view, i)
        }

        activity?.let {
            it.dividerBuilder()?.let {
                it.size(10, 1)
                it.colorRes(R.color.color_f2)
                it.showFirstDivider()
                it.build().addTo(mDataBind.recyclerView)
            }
        }

        loadHouseSources(1)
        mDataBind.refreshLayout.setOnRefreshListener(::onRefresh)
        mDataBind.refreshLayout.setEnableLoadMore(true)
        mDataBind.refreshLayout.setOnLoadMoreListener(::onLoadMore)
    }

    private fun handleRefreshState(event: SearchEvent?) {
        if (event?.refresh == true) {
            pageNo = 1
            loadHouseSources(pageNo)
        }
    }

    private fun handleHouseSourceList(data: HouseSourceListResponse.Data?) = data?.run {
        if (pageNo == 1) {
            if (rows.isEmpty()) {
                mAdapter.data.clear()
                mAdapter.setEmptyView(R.layout.inflater_empty_view)
            } else {
                mAdapter.setList(rows)
            }
            // Paging ends once the adapter holds as many items as the server's total; for example,
            // a total of 25 with 25 rows shown turns off further load-more.
            if (total <= mAdapter.itemCount) {
                mDataBind.refreshLayout.finishRefreshWithNoMoreData()
            } else {
                mDataBind.refreshLayout.finishRefresh()
            }
        } else {
            // Rows are appended straight to the adapter's list, which does not notify the adapter;
            // the notifyDataSetChanged below covers both branches.
            mAdapter.data.addAll(rows)
            if (total <= mAdapter.itemCount) {
                mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mDataBind.refreshLayout.finishLoadMore()
            }
        }
        mAdapter.notifyDataSetChanged()
    } ?: run {
        // A failed request posts null: the spinner stops, and a failed later page is asked for
        // again on the next load-more.
        if (pageNo > 1) pageNo -= 1
        mDataBind.refreshLayout.finishRefresh(false)
        mDataBind.refreshLayout.finishLoadMore(false)
    }

    private fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Rapid repeat taps are ignored, so the detail screen is not opened twice.
        if (DoubleUtils.isFastDoubleClick()) return
        // The type extra depends on which child view was tapped; any other child passes an empty
        // string.
        val type = when (view.id) {
            R.id.sale -> "出售"
            R.id.rent -> "出租"
            else -> ""
        }
        val intent = Intent(activity, RentalHouseDetailActivity::class.java)
        // The id of the item at the tapped position is passed under the key "id" for the detail
        // screen.
        intent.putExtra("id", mAdapter.data[i].id)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        pageNo = 1
        loadHouseSources(pageNo)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request; if the request fails, the null branch of
        // handleHouseSourceList moves it back.
        pageNo++
        loadHouseSources(pageNo)
    }

    private fun loadHouseSources(page: Int) {
        // The search keyword comes from the shared "myHouseSource" scope, when that scope exists.
        val searchData: SearchData? = getKoin().getScopeOrNull("myHouseSource")?.get<SearchData>(SearchData::class, null, null)
        // The category argument is a fixed string, the keyword is null when the scope is absent,
        // and the page comes from the caller.
        pageViewModel.getHouseSourceList(
            "租售",
            searchData?.search,
            page
        )
    }
}
