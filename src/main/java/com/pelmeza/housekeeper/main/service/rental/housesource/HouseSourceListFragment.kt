/*
 * Shows one paged list of house sources for the listing type passed in its arguments. Each load
 * asks HouseSourceViewModel for a page, taking the search keyword from the SearchData in the Koin
 * scope "myHouseSource" when that scope exists. The answer arrives on houseSourceData, where the
 * observer replaces the adapter's list on page 1 or appends to it on later pages. pageNo is shared
 * between the request side and the observer, so it must name the page of the response being
 * handled; pull-to-refresh, load-more and the global search event all change it.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.search.SearchEventLiveData
import com.pelmeza.baseui.binding.RefreshListBinding3
import com.pelmeza.housekeeper.observable.HouseSourceSearchLiveData
import com.pelmeza.housekeeper.observable.SearchData
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class HouseSourceListFragment : BaseDataBindingFragment<RefreshListBinding3>() {
    companion object {
        const val ARG_LIST_TYPE = "listType"
        /**
         * The type string is stored under ARG_LIST_TYPE, and initView and loadHouseSources read it
         * with !!, so the fragment must be made through this factory.
         */
        fun newInstance( listType: String = "出售"): HouseSourceListFragment {
            val args = Bundle().apply {
                putString(ARG_LIST_TYPE, listType)
            }
            return HouseSourceListFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var mAdapter: HouseSourceAdapter
    private val houseSourceViewModel: HouseSourceViewModel by viewModel()
    private val listType by lazy { arguments?.getString(ARG_LIST_TYPE) }
    var pageNo = 1

    /**
     * Resetting the no-more-data state on page 1 lets load-more work again after an earlier list
     * reached its end.
     */
    private fun loadHouseSources(pageNo: Int) {
        if (pageNo == 1) mDataBind.refreshLayout.resetNoMoreData()
        // getScopeOrNull gives null until the parent fragment creates the scope on its first
        // search, so a list that has not been searched is requested with a null keyword.
        val oldScope = getKoin().getScopeOrNull("myHouseSource")
        val second = oldScope?.get<SearchData>()
        val search = second?.search
        houseSourceViewModel.getHouseSourceList(listType!!, search, pageNo)
    }

    override fun getLayoutRes(): Int = R.layout.include_recyclerview

    override fun getViewModel(): BaseViewModel = houseSourceViewModel

    override fun initData() {
        listType?.let {
            loadHouseSources(1)
            mDataBind.refreshLayout.setOnRefreshListener {
                it.finishRefresh()
                pageNo = 1
                loadHouseSources(pageNo)
            }
            mDataBind.refreshLayout.setOnLoadMoreListener {
                // The prefix increment raises pageNo before the call, so after page 1 the next
                // load asks for page 2.
                loadHouseSources(++pageNo)
            }
        }
        // The event is global, so one search refreshes every list fragment whose view is alive.
        SearchEventLiveData.observe(viewLifecycleOwner) {
            if (it?.refresh == true) {
                pageNo = 1
                loadHouseSources(pageNo)
            }
        }
        houseSourceViewModel.houseSourceData.observe(viewLifecycleOwner) {
            // A failed request posts null: the spinner stops, and a failed later page is asked
            // for again on the next load-more.
            if (it == null) {
                if (pageNo > 1) pageNo -= 1
                mDataBind.refreshLayout.finishRefresh(false)
                mDataBind.refreshLayout.finishLoadMore(false)
                return@observe
            }
            if (pageNo == 1) {
                if (it.rows.isEmpty()) {
                    mAdapter.data.clear()
                    mAdapter.setEmptyView(R.layout.inflater_empty_view)
                } else {
                    mAdapter.setList(it.rows)
                }
                // No more data is signalled once the adapter holds at least total rows: a total of
                // 25 with 10 shown leaves load-more on, while a total of 10 with 10 shown ends it.
                if (it.total <= mAdapter.itemCount) mDataBind.refreshLayout.finishRefreshWithNoMoreData() else mDataBind.refreshLayout.finishRefresh()
            } else {
                // Rows are appended straight into the adapter's backing list, and only the
                // notifyDataSetChanged below redraws them.
                mAdapter.data.addAll(it.rows)
                if (it.total <= mAdapter.itemCount) mDataBind.refreshLayout.finishLoadMoreWithNoMoreData() else mDataBind.refreshLayout.finishLoadMore()
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = HouseSourceAdapter(listType!!, arrayListOf())
        mDataBind.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, RentalHouseDetailActivity::class.java)
            intent.putExtra("id", mAdapter.data[position].id)
            intent.putExtra("type", listType)
            startActivity(intent)
        }
        activity?.let {
            it.dividerBuilder().apply {
                size(10, LinearLayoutManager.VERTICAL)
                colorRes(R.color.color_f2)
                showFirstDivider()
                build().addTo(mDataBind.recyclerView)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        HouseSourceSearchLiveData.value = null
    }
}
