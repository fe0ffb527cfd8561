/*
 * Loads pages of follow-up progress records for the list screen, using the request body held in
 * query. Screens change the filter by editing query's value before asking for a page.
 */
package com.taltatix.business_opportunity.feature.followup

import androidx.lifecycle.MutableLiveData
import app.ui.ToastUtils2
import app.base.viewmodel.PagingViewModel
import com.taltatix.business_opportunity.api.BusinessOpportunityApiProvider
import com.taltatix.business_opportunity.entity.request.GetBusinessOpportunityProgressBody
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityProgressBean

/**
 * @describe - 跟进
 */
class FollowUpListViewModel : PagingViewModel<BusinessOpportunityProgressBean>() {

    val query = MutableLiveData<GetBusinessOpportunityProgressBody>()

    init {
        // The default body is set at creation, so getData's let block runs even before any filter
        // is set.
        query.value = GetBusinessOpportunityProgressBody()
    }

    override fun getData(page: Int) {

        query.value?.let { body ->
            launch {
                val resp = BusinessOpportunityApiProvider.api.getProjectLifeBusinessOpportunityAppProgressList(body, page)
                val bean = resp.data
                if (resp.result) {
                    // rows may be null when the response has no data. A failed call posts an empty
                    // list and shows the server message.
                    mListData.value = bean?.rows
                } else {
                    mListData.value = arrayListOf()
                    ToastUtils2.showInfo(resp.message)
                }
            }
        }
    }
}
