/*
 * List of project abnormal records inside the abnormal record screen. It shares the activity's
 * view model and asks it for the whole list in one request, using the current query param. Item
 * clicks open the detail screen with the same time range, limited to the clicked project.
 */
package com.taltatix.electronic_patrol.feature.abnormal

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskRecordQueryParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolProjectAbnormalRecordBean
import com.taltatix.electronic_patrol.feature.abnormal.adapter.ProjectAbnormalRecordAdapter
import com.taltatix.electronic_patrol.feature.abnormal.detail.ElectronicPatrolAbnormalRecordDetailActivity

class ElectronicPatrolAbnormalRecordListFragment :
    BaseListFragment<ElectronicPatrolProjectAbnormalRecordBean>() {

    private val mViewModel: ElectronicPatrolAbnormalRecordViewModel by activityViewModels()

    private lateinit var mAdapter: ProjectAbnormalRecordAdapter

    override fun getViewModel(): ElectronicPatrolAbnormalRecordViewModel {
        return mViewModel
    }

    override fun initView() {
        super.initView()
        //禁止上拉刷新
        refreshLayout?.setEnableLoadMore(false)
    }

    override fun createAdapter(): BaseQuickAdapter<ElectronicPatrolProjectAbnormalRecordBean, *> {
        mAdapter = ProjectAbnormalRecordAdapter()
        return mAdapter
    }

    override fun loadData() {
        // If the param is null, no request is sent and the list keeps its current rows.
        mViewModel.queryParamLiveData.value?.let {
            mViewModel.getProjectAbnormalRecordList(it)
        }

    }

    fun refresh() {
        loadData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Position indexes the adapter's current data, which comes from the view model's
        // mListData.
        val data = this.mAdapter.data[position]
        ElectronicPatrolAbnormalRecordDetailActivity.start(
            act = requireActivity(),
            param = ElectronicPatrolTaskRecordQueryParam().apply {
                startAt = mViewModel.queryParamLiveData.value?.startAt
                endAt = mViewModel.queryParamLiveData.value?.endAt
                // A missing projectId is sent as an empty string rather than dropped from the
                // list.
                projectIds = arrayListOf(data.projectId ?: "")
            }
        )
    }
}
