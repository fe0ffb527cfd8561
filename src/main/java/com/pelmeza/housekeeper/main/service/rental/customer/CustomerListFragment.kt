/*
 * Shows one paged, pull-to-refresh list of customers for the list type given in its arguments, and
 * opens a detail screen when a row is tapped. Requests go through loadPage, which reads the
 * optional shared search filters and asks CustomerViewModel for a page. Results come back through
 * the view model's LiveData into onListLoaded, which replaces or appends rows and settles the
 * refresh layout. pageIndex is the shared state: refresh and search events reset it to 1,
 * load-more increments it, and a failed response steps it back.
 */
package com.pelmeza.housekeeper.main.service.rental.customer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.event.SearchEvent
import com.pelmeza.basecore.search.SearchEventLiveData
import com.pelmeza.baseui.binding.RefreshListBinding3
import com.pelmeza.housekeeper.entity.response.CustomerListDataReponse
import com.pelmeza.housekeeper.observable.ClientSearchData
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.base.viewmodel.BaseViewModel
import app.base.fragment.BaseDataBindingFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerListFragment : BaseDataBindingFragment<RefreshListBinding3>() {

    private val pageViewModel by viewModel<CustomerViewModel>()

    private lateinit var mAdapter: CustomerListAdapter

    /**
     * Null when the argument is missing; initView then skips the first load and never installs the
     * refresh or load-more listeners.
     */
    private var listType: String? = ""

    /**
     * One-based number of the page most recently requested.
     */
    private var pageIndex = 1

    companion object CustomerListFragmentFactory {

        const val LIST_TYPE_KEY = "listType"

        /**
         * Stores the list type in the arguments under LIST_TYPE_KEY, where initView reads it back;
         * arguments survive the system recreating the fragment.
         */
        fun newInstance(type: String): CustomerListFragment {
            val fragment = CustomerListFragment()
            val bundle = Bundle()
            bundle.putString(LIST_TYPE_KEY, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_recyclerview
    }

    override fun getViewModel(): BaseViewModel {
        return getListViewModel()
    }

    override fun initData() {

        //筛选
        SearchEventLiveData.observe(viewLifecycleOwner, this::onSearchRefresh)
        // Both observers are tied to viewLifecycleOwner, so they stop with the view and are not
        // registered twice when the view is rebuilt.
        getListViewModel().getCustomerListLiveData().observe(viewLifecycleOwner, this::onListLoaded)
    }

    private fun onListLoaded(data: BaseListMoreResponse.Data<CustomerListDataReponse>?) {
        // A failed request posts null: the spinner stops, and a failed later page is asked for
        // again on the next load-more.
        if (data == null) {
            if (pageIndex > 1) pageIndex -= 1
            mDataBind.refreshLayout.finishRefresh(false)
            mDataBind.refreshLayout.finishLoadMore(false)
            return
        }
        // Page 1 replaces the list and later pages append to it. For example, with total 25 and 10
        // rows per page, page 1 leaves 10 items and refresh finishes normally; once page 3 adds 5
        // more, the count reaches 25 and load-more switches to no-more-data.
        if (pageIndex == 1) {
            // Clearing first matters when the new page is empty: the old rows are dropped, and
            // only the empty view remains.
            mAdapter.data.clear()
            if (data.rows.isEmpty()) {
                mAdapter.setEmptyView(R.layout.inflater_empty_view)
            } else {
                mAdapter.setList(data.rows)
            }
            if (data.total <= mAdapter.itemCount) {
                mDataBind.refreshLayout.finishRefreshWithNoMoreData()
            } else {
                mDataBind.refreshLayout.finishRefresh()
            }
        } else {
            mAdapter.data.addAll(data.rows)
            if (data.total <= mAdapter.itemCount) {
                mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mDataBind.refreshLayout.finishLoadMore()
            }
        }
        // The append above changes the backing list directly, so this full notify is what makes
        // new or removed rows show.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Runs in every list fragment observing the search LiveData, so one search reloads each of
     * them from page 1 with the current filters.
     */
    private fun onSearchRefresh(event: SearchEvent?) {
        event?.let {
            if (it.refresh) {
                setPageIndex(1)
                loadPage(getPageIndex())
            }
        }
    }

    override fun initView() {


        mDataBind.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = CustomerListAdapter(arrayListOf())
        mDataBind.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, v, p ->
            onItemClick(adapter, v, p)
        }
        activity?.let {
            it.dividerBuilder().apply {
                size(10, 1)
                colorRes(R.color.color_f2)
                showFirstDivider()
                val decoration: BaseDividerItemDecoration = build()
                decoration.addTo(mDataBind.recyclerView)
            }
        }
        listType = arguments?.getString(LIST_TYPE_KEY)
        if (listType != null) {
            loadPage(1)
            mDataBind.refreshLayout.setOnRefreshListener {
                onRefresh(it)
            }
            mDataBind.refreshLayout.setEnableLoadMore(true)
            mDataBind.refreshLayout.setOnLoadMoreListener {
                onLoadMore(it)
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * p indexes mAdapter.data; the customer id goes to the detail screen as a string under the
     * "id" extra.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, p: Int) {
        startActivity(
            Intent(
                requireActivity(),
                CustomerDetailActivity::class.java
            ).putExtra("id", mAdapter.data[p].id.toString())
        )
    }

    private fun onRefresh(it: RefreshLayout) {
        setPageIndex(1)
        loadPage(1)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Incremented before the request, so that onListLoaded can undo it if the request fails.
        pageIndex += 1
        loadPage(pageIndex)
    }

    // the search scope is opened by RentalCustomerFragment; without it the list loads unfiltered
    private fun loadPage(index: Int) {
        // Null while no scope with that id is open, in which case the view model receives null
        // filters.
        val clientSearchData: ClientSearchData? =
            getKoin().getScopeOrNull("myClientSearchScope")
                ?.get<ClientSearchData>(ClientSearchData::class, null, null)
        // On page 1, any earlier no-more-data state is cleared so load-more works again after a
        // refresh or search.
        if (pageIndex == 1) {
            mDataBind.refreshLayout.resetNoMoreData()
        }
        getListViewModel().getCustomerList(listType!!, clientSearchData, index)
    }

    private fun getListViewModel(): CustomerViewModel {
        return pageViewModel
    }

    fun getListType(): String? {
        return listType
    }

    fun setListType(listType: String?) {
        this.listType = listType
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setPageIndex(index: Int) {
        pageIndex = index
    }


}
