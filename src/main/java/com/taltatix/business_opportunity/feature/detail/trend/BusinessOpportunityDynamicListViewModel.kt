/*
 * Loads one page of trend entries for an opportunity from the API and publishes them through
 * mListData, which is inherited from PagingViewModel. The fragment drives paging by calling
 * getList with the opportunity id and page number.
 */
package com.taltatix.business_opportunity.feature.detail.trend

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.business_opportunity.api.BusinessOpportunityApiProvider
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDetailTrendListBean

class BusinessOpportunityDynamicListViewModel :
    PagingViewModel<BusinessOpportunityDetailTrendListBean>() {

    fun getList(id: String, page: Int) {
        launch {
            BusinessOpportunityApiProvider.api.getProjectLifeBusinessOpportunityTrendList(
                id,
                page,
            ).apply {
                // result decides the branch; on success the rows of the response data are
                // published as they stand.
                if (result) {
                    mListData.value = data?.rows
                } else {
                    // On failure an empty list is published before the message is shown, so
                    // observers still receive a value.
                    mListData.value = arrayListOf()
                    ToastUtils2.showInfo(message)
                }
            }
        }
    }

    override fun getData(page: Int) {

    }
}
