/*
 * Loads one page of ascription records for an opportunity id and publishes it to mListData.
 * getData is empty, so loading only happens through loadList.
 */
package com.taltatix.business_opportunity.feature.detail.ascription

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.business_opportunity.api.BusinessOpportunityApiProvider
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityAscriptionBean

class AscriptionViewModel : PagingViewModel<BusinessOpportunityAscriptionBean>() {
    override fun getData(page: Int) {}

    fun loadList(id: String, index: Int) {
        launch {
            val response = BusinessOpportunityApiProvider.api
                .getProjectLifeBusinessOpportunityAscriptionList(id, index)
            // On failure the list is set to empty and the server message is shown as a toast. On
            // success, a missing data or rows value publishes null.
            if (response.result) {
                mListData.value = response.data?.rows
            } else {
                mListData.value = mutableListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
