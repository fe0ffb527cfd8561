/*
 * Shows community statistics with the task filter on; requestData loads them from the view model's
 * current request, and the filter dialog's callback calls it again.
 */
package com.taltatix.feecollection.feature.statistic

import com.taltatix.feecollection.feature.dialog.FeeFilterFragment

class CommunityStatisticFragment : BaseFeeStatisticFragment() {

    override fun requestData() {
        // This is cleared even when no request exists, in which case nothing loads.
        needRefresh = false
        val params = statisticViewModel.statisticRequest.value
        params?.let {
            statisticViewModel.loadStatisticCommunity(it)
        }
    }

    override fun openFilter() {
        FeeFilterFragment(false) {
            requestData()
        }.show(childFragmentManager)
    }

    override fun initView() {
        super.initView()
        setTaskFilterEnabled(true)
    }

}
