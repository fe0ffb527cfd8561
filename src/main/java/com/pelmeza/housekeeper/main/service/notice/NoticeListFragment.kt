/*
 * Shows one paged list of business guide rows and drives its paging through SearchParams held in
 * NoticeViewModel.noticeData. Each instance uses an activity-scoped view model keyed by its list
 * type, so the two tabs keep separate params. A second, default-keyed NoticeViewModel feeds shared
 * sort, keyword and filter changes into them. Rows arriving on businessGuide replace or extend the
 * adapter data depending on pageNum.
 */
package com.pelmeza.housekeeper.main.service.notice

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.guanjia.R
import com.pelmeza.baseui.binding.RefreshListBinding3

class NoticeListFragment : BaseDataBindingFragment<RefreshListBinding3>() {
    private val activityViewModel by activityViewModels<NoticeViewModel>()


    /**
     * At 1, the next businessGuide result replaces the list; at any higher page it is appended.
     */
    var pageNum = 1
    lateinit var mAdapter: BusinessGuideAdapter
    private val listTypeArg by lazy { arguments?.getString(ARG_LIST_TYPE) }
    private val pageViewModel:NoticeViewModel by lazy {
        // Uses an empty key when there is no list type argument.
        ViewModelProviders.of(requireActivity()).get(listTypeArg?:"", NoticeViewModel::class.java)
    }

    private fun refresh() {
        pageNum = 1
        val value = pageViewModel.noticeData.value
        // The same params object is changed and set again, because setting a LiveData value
        // notifies observers even when the object is unchanged.
        value?.pageNum = pageNum
        pageViewModel.noticeData.value=value
    }

    private fun loadNextPage() {
        pageNum++
        val value = pageViewModel.noticeData.value
        value?.pageNum = pageNum
        pageViewModel.noticeData.value=value
    }


    private fun publishInitialFilter() {
        pageViewModel.noticeData.value = SearchParams().apply {
            pageNum = this@NoticeListFragment.pageNum
            sortOrder="asc"
            category=listTypeArg
        }
    }


    override fun getViewModel(): BaseViewModel {
        return pageViewModel
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // Published before observing, so the shared observer below finds params to update.
        publishInitialFilter()
        activityViewModel.noticeData.observe(this){
            val value = pageViewModel.noticeData.value ?.apply {

                pageNum = 1

            }
            this. pageNum=1
            // An empty sort order keeps the current one, and a missing keyword becomes an empty
            // string.
            if (!it.sortOrder.isNullOrEmpty()) {
               value?.sortOrder = it.sortOrder
            }
            value?.keyword = it.keyword ?: ""
            value?.filterText = it.filterText

            // A new query restarts paging, so load-more is re-enabled in case the last query had
            // reached its end.
            mDataBind.refreshLayout.resetNoMoreData()
            pageViewModel.noticeData.value=value

        }

        pageViewModel.businessGuide.observe(this) {
            if (pageNum == 1) {
                mAdapter.data.clear()
                if (it.rows.isEmpty()) {
                    mAdapter.setEmptyView(R.layout.inflater_empty_view)
                } else {
                    mAdapter.data.addAll(it.rows)
                }
                // For example, total 25 with 10 rows shown keeps loading enabled; once the rows
                // reach 25, loading stops.
                if (it.total <= mAdapter.itemCount) {
                    mDataBind.refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mDataBind.refreshLayout.finishRefresh()
                }

            } else {
                mAdapter.data.addAll(it.rows)
                if (it.total <= mAdapter.itemCount) {
                    mDataBind.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mDataBind.refreshLayout.finishLoadMore()
                }
            }
            // The data list is changed directly, so the whole adapter is redrawn.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(activity)

        mAdapter = BusinessGuideAdapter(arrayListOf())
        mDataBind.recyclerView.adapter = mAdapter
       // Opens the row in a web page whose address is its detailUrl followed by its id.
       mAdapter. setOnItemClickListener { _, _, position ->
            AgentWebActivity.goAgentWebActivity(requireActivity(),
                mAdapter.data[position].detailUrl + mAdapter.data[position].id
            )
       }
        mDataBind.refreshLayout.setOnRefreshListener {
            refresh()
        }
        mDataBind.refreshLayout.setOnLoadMoreListener {
            loadNextPage()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_recyclerview
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }




    companion object {
        const val ARG_LIST_TYPE = "listType"
        /**
         * Arguments go in the bundle so they survive fragment recreation; listType becomes the
         * category and the view model key.
         */
        fun newInstance(pageType: String, listType: String = "all"): NoticeListFragment {
            val fragment = NoticeListFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_LIST_TYPE, listType)
                putString("pageType", pageType)
            }
            return fragment
        }
    }
}
