/*
 * Lists the point records for the hosting activity, sharing ElectronicPatrolRecordListViewModel
 * through activityViewModels. The activity writes pointIds into that model's queryParam and then
 * calls refresh or showEmptyView. loadData sends the query and current page to the view model,
 * whose results the list base displays.
 */
package com.taltatix.electronic_patrol.feature.record

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.electronic_patrol.PatrolResources
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointRecordBean

class RecordListFragment : BaseListFragment<ElectronicPatrolTaskPointRecordBean>() {

    private lateinit var mAdapter: PointRecordAdapter

    private val recordViewModel by activityViewModels<ElectronicPatrolRecordListViewModel>()

    override fun getViewModel(): ElectronicPatrolRecordListViewModel = recordViewModel

    override fun loadData() {
        recordViewModel.queryParam.value?.let {
            // Until the activity has set pointIds, no request is made, so loads the base starts
            // early return nothing.
            if (it.pointIds.isNullOrEmpty()) {
                return@let
            }
            recordViewModel.getPointRecordPage(it, pageIndex)
        }
    }

    /**
     * This changes the adapter's data list directly and then sets the empty layout. It needs
     * createAdapter to have run first, since mAdapter is a lateinit.
     */
    fun showEmptyView() {
        mAdapter.data.clear()
        mAdapter.setEmptyView(PatrolResources.Layout2.layout_empty_view)
    }

    fun refresh() {
        // Resetting to page 1 before loading makes a new point id start from its first page.
        pageIndex = 1
        loadData()
    }

    override fun createAdapter(): BaseQuickAdapter<ElectronicPatrolTaskPointRecordBean, *> {
        // The adapter is kept in mAdapter so showEmptyView can reach it later.
        mAdapter = PointRecordAdapter(requireActivity())
        return mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //do nothing
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
