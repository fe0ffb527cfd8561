/*
 * Shows project statistics with the pie chart, status tips, spacer and count info hidden and the
 * task filter off. requestData records the request's project and community ids and loads only when
 * a project id exists. After filtering, matching ids just reload, while changed ids ask the
 * hosting activity to reload fee items.
 */
package com.taltatix.feecollection.feature.statistic

import android.text.TextUtils
import android.view.View
import com.taltatix.feecollection.feature.FeeCollectionAllTaskActivity
import com.taltatix.feecollection.feature.dialog.FeeFilterFragment

class ProjectStatisticFragment : BaseFeeStatisticFragment() {

    private var projectId: String? = null
    private var communityId: String? = null

    override fun requestData() {
        val params = statisticViewModel.statisticRequest.value
        // These ids are kept before any load so that openFilter can later tell whether the filter
        // changed the project or community.
        projectId = params?.projectId
        communityId = params?.communityId
        mDataBind.limitAreaId.text = statisticViewModel.statisticRequest.value?.communityName
        // With a null or empty project id nothing loads and needRefresh keeps its value.
        if (!TextUtils.isEmpty(projectId)) {
            needRefresh = false
            statisticViewModel.statisticRequest.value?.let {
                statisticViewModel.loadStatistic(it)
            }
        }
    }

    override fun openFilter() {
        FeeFilterFragment(true) {
            val oldProjectId = projectId
            val oldCommunityId = communityId
            val newParams = statisticViewModel.statisticRequest.value
            // Same project and community: just refresh; otherwise let the activity reload
            if (TextUtils.equals(oldProjectId, newParams?.projectId)
                && TextUtils.equals(oldCommunityId, newParams?.communityId)
            ) {
                requestData()
            } else {
                // If the host is any other activity, a changed project or community triggers
                // nothing.
                if (activity is FeeCollectionAllTaskActivity) {
                    (activity as FeeCollectionAllTaskActivity).loadFeeItems(true)
                }
            }
        }.show(childFragmentManager)
    }

    override fun initView() {
        super.initView()
        mDataBind.pieChart.visibility = View.GONE
        mDataBind.taskStatusTipList.visibility = View.GONE
        mDataBind.spaceView.visibility = View.GONE
        mDataBind.limitAreaCountInfo.visibility = View.GONE
        setTaskFilterEnabled(false)
    }

}
