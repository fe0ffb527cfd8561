/*
 * Shows a paged list of commission details for the list type passed in the fragment arguments.
 * initData loads page 1 and wires pull-to-refresh to reset the shared page counter. The observer
 * on commissionList reads that counter to decide whether a result replaces or appends to the
 * adapter data. mAdapter is created in initView and is used by that observer, so initView must
 * have run before a result arrives.
 */
package com.pelmeza.housekeeper.main.service.commission

import com.fondesa.recyclerviewdivider.dividerBuilder
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseVMFragment
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import kotlinx.android.synthetic.main.fragment_commissiondetail_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommissionListFragment : BaseVMFragment() {

    private val mViewModel: CommissionViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun getLayoutRes(): Int = R.layout.fragment_commissiondetail_list

    /**
     * Falls back to an empty string when no argument was set; newInstance always sets one.
     */
    private val listType: String by lazy {
        arguments?.getString(ARG_LIST_TYPE) ?: ""
    }

    /**
     * recycler view的适配器
     */
    lateinit var mAdapter: CommissionDetailAdapter

    var page = 1

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        refresh()
        smart_layout.setOnRefreshListener {
            page = 1
            refresh()
        }
        // With load-more off, the listener below does not fire, so page stays at 1 and only the
        // replace branch runs.
        smart_layout.setEnableLoadMore(false)
        smart_layout.setOnLoadMoreListener {
            page++
            refresh()
        }
        activity?.let {
            it.dividerBuilder().colorRes(R.color.color_f2).size(10, 1).showFirstDivider().build()
                .addTo(recyclerview)
        }
        mViewModel.commissionList.observe(viewLifecycleOwner, Observer {
            // On page 1, an empty result clears the rows and shows the empty view, and any other
            // result replaces the list. On a later page, results are appended.
            if (page == 1) {
                if (it.isEmpty()) {
                    mAdapter.data.clear()
                    mAdapter.setEmptyView(R.layout.inflater_empty_view)
                } else {
                    mAdapter.setList(it)
                }
                smart_layout.finishRefresh()
            } else {
                mAdapter.data.addAll(it)
                smart_layout.finishLoadMore()
            }
            // Needed because data.clear and data.addAll change the backing list without telling
            // the RecyclerView.
            mAdapter.notifyDataSetChanged()
        })
    }

    private fun refresh() {
        mViewModel.loadCommissionList(listType, page)
    }

    override fun initView() {
        recyclerview.layoutManager = LinearLayoutManager(activity)
        mAdapter = CommissionDetailAdapter(mutableListOf())
        recyclerview.adapter = mAdapter
    }

    companion object {

        const val ARG_LIST_TYPE = "listType"

        /**
         * @param listType 列表类型
         */
        fun newInstance(listType: String = "0"): CommissionListFragment {
            // The type travels in the arguments Bundle so that listType can read it lazily on
            // first use.
            return CommissionListFragment().apply {
                val args = Bundle()
                args.putString(ARG_LIST_TYPE, listType)
                arguments = args
            }
        }
    }
}
