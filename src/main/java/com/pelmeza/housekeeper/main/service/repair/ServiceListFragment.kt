/*
 * Shows one paged list of report, repair or complaint records, chosen by the pageType argument and
 * narrowed by listType. initView reads the arguments and sets up the adapter and the
 * pull-to-refresh and load-more listeners; initData loads page 1 and subscribes to results and
 * reload events. Requests go through the fragment's own viewModel, while company code and staff id
 * come from a second instance shared with the host activity. pageNo is shared between loadPage and
 * the result observer: a result counts as a fresh list when pageNo is 1 and as an appended page
 * otherwise.
 */
package com.pelmeza.housekeeper.main.service.repair

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.search.SearchEventLiveData
import com.pelmeza.baseui.binding.RefreshListBinding3
import com.pelmeza.housekeeper.main.service.adapter.RepairListAdapter
import com.pelmeza.housekeeper.main.service.commservice.CommServiceViewModel
import com.pelmeza.housekeeper.main.service.complain.ComplainDetailActivity
import com.pelmeza.housekeeper.main.service.report.ReportDetailActivity
import com.pelmeza.housekeeper.observable.ReportSearchData
import app.base.fragment.BaseDataBindingFragment
import app.eventbus.LiveEventBusUtils
import org.koin.android.ext.android.getKoin

class ServiceListFragment : BaseDataBindingFragment<RefreshListBinding3>() {

    var listType: String? = null
    var pageType: String? = null
    private lateinit var viewModel: CommServiceViewModel
    private var pageNo = 1
    /**
     * This instance is scoped to the activity's store, so every such fragment in the same activity
     * reads the same company code and staff id. It resolves on first access through
     * requireActivity, which needs the fragment attached.
     */
    private val viewModelDelegate = createViewModelLazy(CommServiceViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })

    private val scopedViewModel: CommServiceViewModel
        get() = viewModelDelegate.value

    lateinit var adapter: RepairListAdapter

    companion object {
        const val KEY_LIST_TYPE_LABEL = "listType"
        const val EMPTY_VALUE = ""
        const val VALUE_1 = "1"
        const val VALUE_2 = "2"
        const val VALUE_3 = "3"

        /**
         * listType defaults to empty, and loadPage sends listType ?: "", so a missing value and an
         * empty one request the same list.
         */
        fun newInstance(pageType: String, listType: String = EMPTY_VALUE): ServiceListFragment {
            val fragment = ServiceListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_LIST_TYPE_LABEL, listType)
            bundle.putString("pageType", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_recyclerview
    }

    override fun getViewModel(): CommServiceViewModel {
        // viewModel is only assigned here, so this must have run before initData or loadPage use
        // it. It is fragment-scoped and separate from scopedViewModel, although both share a
        // class.
        viewModel = ViewModelProvider(this).get(CommServiceViewModel::class.java)
        return viewModel
    }

    override fun initData() {
        pageNo = 1
        loadPage(pageNo)

        observeData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        // Only search events with refresh set to true reload page 1; others are ignored.
        SearchEventLiveData.observe(viewLifecycleOwner) {
            if (it?.refresh == true) {
                pageNo = 1
                loadPage(pageNo)
            }
        }

        // This is the only result observer, used for every pageType.
        viewModel.getRepairListLiveData().observe(viewLifecycleOwner) {
            if (pageNo == 1) {
                adapter.data.clear()
                if (it.rows.isEmpty()) {
                    adapter.setEmptyView(R.layout.inflater_empty_view)
                } else {
                    adapter.setList(it.rows)
                }
                // With a total of 25 and 10 rows shown, the refresh ends normally; once the rows
                // shown reach 25, load more is turned off.
                if (it.total <= adapter.itemCount) {
                    mDataBind.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    mDataBind.refreshLayout.finishRefresh()
                }
            } else {
                // Rows are appended straight into adapter.data, and notifyDataSetChanged below
                // redraws the whole list.
                adapter.data.addAll(it.rows)
                if (it.total <= adapter.itemCount) {
                    mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mDataBind.refreshLayout.finishLoadMore()
                }
            }
            adapter.notifyDataSetChanged()
        }
        // This observer is tied to the fragment's lifecycle, not the view's; a company-code change
        // reloads page 1.
        LiveEventBusUtils
            .with<Any>("channel_report_change_company_code")
            .observe(this) {
                pageNo = 1
                loadPage(pageNo)
            }
    }

    private fun loadPage(page: Int) {
        // The query comes from the Koin scope "scopeId1"; if that scope does not exist the query
        // is null and the list is unfiltered.
        val scope = getKoin().getScopeOrNull("scopeId1")
        val scopeData: ReportSearchData? = scope?.get<ReportSearchData>()
        if (page == 1) {
            // A reload of page 1 lifts a prior no-more-data state so load more works again.
            mDataBind.refreshLayout.resetNoMoreData()
        }

        // Any other pageType sends no request.
        if (pageType == "REPORT") {//上报
            viewModel.getReportList(scopedViewModel.getCompanyCodeLiveData().value ?: "", scopedViewModel.getStaffIdLiveData().value ?: "", listType ?: "", scopeData?.query, page)
        } else if (pageType == "REPAIR") {//维修
            viewModel.getRepairList(scopedViewModel.getCompanyCodeLiveData().value ?: "", scopedViewModel.getStaffIdLiveData().value ?: "", listType ?: "", scopeData?.query, page)
        } else if (pageType == "COMPLAIN") {//投诉
            viewModel.getComplainList(scopedViewModel.getCompanyCodeLiveData().value ?: "", scopedViewModel.getStaffIdLiveData().value ?: "", listType ?: "", scopeData?.query, page)
        }

    }

    override fun initView() {
        listType = arguments?.getString(KEY_LIST_TYPE_LABEL)
        pageType = arguments?.getString("pageType")
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = RepairListAdapter(pageType, listType, arrayListOf())
        mDataBind.recyclerView.adapter = adapter
        // position indexes adapter.data, and each branch opens its detail screen with the row id
        // and the company code, or "" if there is none.
        adapter.setOnItemClickListener { _, _, position ->
            if (pageType == "COMPLAIN") {//投诉

                val row = adapter.data[position]
                ComplainDetailActivity.start(requireActivity(), row.id, scopedViewModel.getCompanyCodeLiveData().value ?: "")

            } else if (pageType == "REPORT") {//上报

                val row = adapter.data[position]
                ReportDetailActivity.launch(requireActivity(), row.id, scopedViewModel.getCompanyCodeLiveData().value ?: "")

            } else if (pageType == "REPAIR") {//维修

                val row = adapter.data[position]
                RepairtDetailActivity.start(requireActivity(), row.id, scopedViewModel.getCompanyCodeLiveData().value ?: "")

            }
        }
        mDataBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            loadPage(pageNo)
        }
        mDataBind.refreshLayout.setEnableLoadMore(true)
        mDataBind.refreshLayout.setOnLoadMoreListener {
            // The pre-increment means pageNo already holds the requested page when the result
            // arrives, so the observer appends. After page 1, this requests page 2.
            loadPage(++pageNo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
