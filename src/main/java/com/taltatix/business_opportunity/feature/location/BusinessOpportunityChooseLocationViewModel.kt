/*
 * Fetches opportunity locations for the location chooser and publishes them through locationList.
 * Callers observe locationList and call the fetch method to fill it.
 */
package com.taltatix.business_opportunity.feature.location

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.taltatix.business_opportunity.api.BusinessOpportunityApiProvider
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityLocationBean

class BusinessOpportunityChooseLocationViewModel : BaseViewModel() {
    val locationList = MutableLiveData<List<BusinessOpportunityLocationBean>>()

    fun getProjectLifeBusinessOpportunityLocationList() {
        launch {
            val ret = BusinessOpportunityApiProvider.api.getBusinessOpportunityLocationList()
            // On an unsuccessful result nothing is posted, so observers keep the previous list and
            // get no error signal.
            if (ret.result) {
                locationList.setValue(ret.data)
            }
        }
    }
}
