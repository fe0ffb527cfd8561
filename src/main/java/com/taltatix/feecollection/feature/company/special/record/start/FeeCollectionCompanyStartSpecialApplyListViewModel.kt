/*
 * Fetches one page of ten special-application records for a status and publishes the rows to
 * mListData. A failed result publishes an empty list and shows the server message instead.
 */
package com.taltatix.feecollection.feature.company.special.record.start

import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.response.FeeCollectionCompanySpecialApplyResponse
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2

class FeeCollectionCompanyStartSpecialApplyListViewModel : PagingViewModel<FeeCollectionCompanySpecialApplyResponse>() {

    override fun getData(page: Int) {
    }

    fun getList(page: Int, status: String) {
        launch {
            val response = FeeCollectionClient.apiService
                .getAbnormalityApplyMyPage(status, page, 10)

            if (response.result) {
                mListData.value = response.data?.rows
            } else {
                // The list is cleared rather than left stale, so observers still receive an
                // update.
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

}
