/*
 * Shows one paged list of houses and their fees, filled page by page with pull-to-refresh and
 * load-more. It loads with this fragment's own ExpeditingViewModel, but takes the company code and
 * query from the activity-scoped one. loadPage sends a request and sets isRequesting. The result
 * comes back through payList into onDataLoaded, which either replaces or appends rows, closes the
 * refresh or load-more state, and clears the flag. Two event-bus channels also send the list back
 * to page 1.
 */
package com.pelmeza.housekeeper.main.service.expediting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.baseui.binding.RefreshListBinding3
import com.pelmeza.housekeeper.entity.datasource.ExpeditingListEntity
import com.pelmeza.housekeeper.entity.response.PayListResponse
import com.pelmeza.housekeeper.main.service.adapter.ExpeditingListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.base.fragment.BaseDataBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 催缴列表页面
 */
class ExpeditingListFragment : BaseDataBindingFragment<RefreshListBinding3>() {

    companion object {
        const val LIST_TYPE_KEY = "listType"

        fun newInstance(pageType: String, listType: String = "", keyState: Boolean = true): ExpeditingListFragment {
            return ExpeditingListFragment().apply {
                arguments = Bundle().apply {
                    putString(LIST_TYPE_KEY, listType)
                    putBoolean("key_state", keyState)
                    putString("pageType", pageType)
                }
            }
        }
    }

    /**
     * Two instances of one ViewModel class: this fragment-scoped one loads and publishes payList,
     * while sharedViewModel is filled by the host screen.
     */
    private val listViewModel by viewModel<ExpeditingViewModel>()
    private val sharedViewModel by activityViewModels<ExpeditingViewModel>()
    lateinit var mAdapter: ExpeditingListAdapter

    var pageType: String? = ""//页面类型 cj催缴页面
    var listType: String? = ""
    /**
     * Holds the page of the last request; onDataLoaded reads it to choose between replacing and
     * appending.
     */
    var pageNumber = 1
    /**
     * Only onRefreshEvent checks this flag, to skip a reload while a response is pending.
     */
    private var isRequesting = false
    private var keyState = true

    override fun getViewModel(): ExpeditingViewModel = listViewModel

    override fun initData() {
        loadPage(pageNumber) //首次加载
        with(mDataBind.refreshLayout) {
            setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
            setEnableLoadMore(true)
            setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
        }
        observeEvents()
    }

    override fun initView() {
        keyState = arguments?.getBoolean("key_state", true) ?: true
        pageType = arguments?.getString("pageType")
        listType = arguments?.getString(LIST_TYPE_KEY)
        with(mDataBind.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            mAdapter = ExpeditingListAdapter(ArrayList())
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(quickAdapter, view, position)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        loadPage(pageNumber)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increment, so the field moves from 1 to 2 before the call and onDataLoaded sees page
        // 2.
        loadPage(++pageNumber)
    }

    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(activity, ExpeditingRoomActivity::class.java)
        intent.putExtra("houseCode", mAdapter.data[position].houseCode)
        startActivity(intent)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeEvents() {
        LiveEventBus.get("channel_pay_refresh_list", Any::class.java).observe(this, this::onRefreshEvent)
        LiveEventBus.get("channel_report_change_company_code", Any::class.java).observe(this, this::onCompanyChangeEvent)
        // Tied to the view lifecycle, while the bus channels above are tied to the fragment
        // itself.
        listViewModel.payList.observe(this.viewLifecycleOwner) {
            onDataLoaded(it)
        }
    }

    private fun onRefreshEvent(o: Any?) {
        if (!isRequesting) {
            pageNumber = 1
            loadPage(pageNumber)
        }
    }

    /**
     * Unlike onRefreshEvent, this reloads even while a request is pending.
     */
    private fun onCompanyChangeEvent(o: Any?) {
        pageNumber = 1
        loadPage(pageNumber)
    }

    /**
     * Example with total 25 and 10 rows per response: page 1 gives 10 items, and since 10 < 25 the
     * refresh ends with no-more-data reset. Page 2 appends to 20 and keeps load-more open. Page 3
     * reaches 25, so load-more ends with no more data.
     */
    private fun onDataLoaded(data: PayListResponse.Data) {
        if (pageNumber == 1) {
            mAdapter.data.clear()
            if (data.rows.isEmpty()) {
                mAdapter.setEmptyView(R.layout.inflater_empty_view)
            } else {
                // Only houseCode, houseName and fee are carried over; the third and fourth entity
                // fields stay null.
                mAdapter.setList(data.rows.map {
                    ExpeditingListEntity(it.houseCode, it.houseName, null, null, it.fee)
                }.toList())
            }
            if (data.total <= mAdapter.itemCount) {
                mDataBind.refreshLayout.finishRefreshWithNoMoreData()
            } else {
                mDataBind.refreshLayout.finishRefresh()
                mDataBind.refreshLayout.resetNoMoreData()
            }
        } else {
            mAdapter.data.addAll(data.rows.map {
                ExpeditingListEntity(it.houseCode, it.houseName, null, null, it.fee)
            })
            if (data.total <= mAdapter.itemCount) {
                mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mDataBind.refreshLayout.finishLoadMore()
            }
        }
        // Needed because the later-page branch adds to the data list directly, which tells the
        // RecyclerView nothing.
        mAdapter.notifyDataSetChanged()
        isRequesting = false

    }

    private fun loadPage(pageNumber: Int) {
        // Starts only the header animation, so the refresh listener is not called again.
        if (pageNumber == 1) mDataBind.refreshLayout.autoRefreshAnimationOnly()
        // With no company code set, nothing is sent and isRequesting keeps its old value.
        if (TextUtils.isEmpty(sharedViewModel.searchData.value?.companyCode)) {
            return // 未选择项目不进行网络请求
        }
        // Assigns the activity-wide search data to this list's own ViewModel before each request,
        // so the load uses the current company code and query, with this tab's own list type.
        listViewModel.searchData.value = sharedViewModel.searchData.value
        // This tab's listType is passed explicitly; the result arrives later through payList.
        listViewModel.getExpeditingList(listType, pageNum = pageNumber)
        isRequesting = true
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_recyclerview
    }

}
