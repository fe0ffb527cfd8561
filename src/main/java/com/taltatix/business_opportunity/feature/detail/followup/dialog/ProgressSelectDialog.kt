/*
 * Shows a paged list of progress records for one opportunity and hands the tapped record to the
 * listener before closing. bindView sets up the list, adapter and load-more handler, then initData
 * subscribes to the view model's list data and requests page 1. Load-more raises pageIndex and
 * requests the next page. The observer checks pageIndex to choose between replacing and appending
 * rows, and any page shorter than pageSize ends paging.
 */
package com.taltatix.business_opportunity.feature.detail.followup.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBottomDialog
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDetailProgressListBean
import com.taltatix.business_opportunity.feature.detail.followup.BusinessDetailFollowUpRecordsListViewModel
import com.taltatix.business_opportunity.feature.detail.followup.progress.ProgressAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProgressSelectDialog(val opportunityId: String, val listener: ProgressSelectListener? = null) : BaseBottomDialog(), View.OnClickListener, OnItemClickListener {

    interface ProgressSelectListener {
        fun onSelect(bean: BusinessOpportunityDetailProgressListBean)
    }


    /**
     * The view model is resolved through Koin and scoped to this dialog.
     */
    private val viewModel: BusinessDetailFollowUpRecordsListViewModel by viewModel()

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var mAdapter: ProgressAdapter

    /**
     * The value 1 marks the first page; the observer compares against it to decide whether to
     * replace the list or append to it.
     */
    private var pageIndex = 1
    /**
     * This value is only compared with the size of each returned page; it is not passed to
     * getList.
     */
    private var pageSize = 10

    private fun subscribe() {
        viewModel.apply {
            mListData.observe(this@ProgressSelectDialog) {
                if (pageIndex == 1) {
                    // When the first page is null or empty, the adapter shows the empty layout and
                    // further loading is turned off.
                    if (it.isNullOrEmpty()) {
                        mAdapter.setNewInstance(null)
                        mAdapter.setEmptyView(getEmptyView())
                        refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        mAdapter.setList(it)
                        // For example, a first page of 4 records ends paging, while a page of 10
                        // leaves load-more enabled.
                        if (it.size < pageSize) {
                            refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            refreshLayout.finishRefresh()
                        }
                    }
                } else {
                    // Pages after the first are appended below the rows already shown.
                    mAdapter.addData(it)
                    if (it.size < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

    private fun loadData() {
        viewModel.getList(opportunityId, pageIndex)
    }

    override fun getLayoutRes(): Int = R.layout.business_detail_followup_progress_dialog


    /**
     * For example, a 2000 px tall screen gives a dialog 1700 px tall.
     */
    override fun getHeight(): Int {
        return (ScreenUtils.screenHeight * 0.85f).toInt()
    }

    override fun bindView(v: View) {
        val recyclerView = v.findViewById<RecyclerView>(R.id.mRvRecords)

        v.findViewById<TextView>(R.id.mTvCancel).setOnClickListener(this)
        refreshLayout = v.findViewById(R.id.refreshLayout)
        refreshLayout.setOnLoadMoreListener {
            // The increment happens before the request, so the observer sees a page above 1 and
            // appends the results.
            pageIndex++
            loadData()
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = ProgressAdapter()
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        // Called last because the observer uses mAdapter and refreshLayout, which are only
        // assigned above.
        initData()
    }

    private fun initData() {
        // The observer is registered before the first request is sent.
        subscribe()
        loadData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvCancel -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The record is read from the adapter's current data at the tapped position, passed to the
        // listener, and then the dialog closes.
        val item = mAdapter.data[position]
        listener?.onSelect(item)
        this.dismissAllowingStateLoss()
    }

    /**
     * Returns a layout resource id, which subscribe passes to setEmptyView.
     */
    fun getEmptyView(): Int {
        return R.layout.layout_content_empty_work_order
    }
}
