/*
 * Loads one page of cost records for the fee list, using the current query body, and publishes the
 * rows through mListData from PagingViewModel.
 */
package com.taltatix.business_opportunity.feature.fee

import androidx.lifecycle.MutableLiveData
import com.taltatix.business_opportunity.api.BusinessOpportunityApiProvider
import com.taltatix.business_opportunity.entity.request.GetBusinessOpportunityProgressBody
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityCostBean
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2

class BusinessOpportunityFeeListViewModel : PagingViewModel<BusinessOpportunityCostBean>() {


    /**
     * 查询参数
     */
    val queryLiveData: MutableLiveData<GetBusinessOpportunityProgressBody> = MutableLiveData<GetBusinessOpportunityProgressBody>().apply {
        // Starts with a default body, so the first load already has a query to send; the activity
        // also reads this value to style its filter button.
        value = GetBusinessOpportunityProgressBody()
    }

    override fun getData(page: Int) {
        // When the query value is null, no request is made and mListData is left unchanged.
        queryLiveData.value?.let {
            launch {
                val retService = BusinessOpportunityApiProvider.api.getProjectLifeBusinessOpportunityAppCostList(it, page)
                // On success the rows are published, and a null data yields a null value; on
                // failure an empty list is published and the server message is shown as a toast.
                if (retService.result) {
                    mListData.value = retService.data?.rows
                } else {
                    mListData.value = arrayListOf()
                    ToastUtils2.showInfo(retService.message)
                }
            }
        }
    }
}
