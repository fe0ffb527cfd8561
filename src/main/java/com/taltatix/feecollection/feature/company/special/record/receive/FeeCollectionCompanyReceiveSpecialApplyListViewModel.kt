/*
 * Loads one page of special-approval applications for a status code, 10 rows per page. On success
 * it posts the rows into mListData; on failure it shows the server message as a toast. getData
 * stays empty, so paging runs only through getList, which the fragment calls.
 */
package com.taltatix.feecollection.feature.company.special.record.receive

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.response.FeeCollectionCompanySpecialApplyResponse

class FeeCollectionCompanyReceiveSpecialApplyListViewModel : PagingViewModel<FeeCollectionCompanySpecialApplyResponse>() {
    /**
     * Intentionally blank; loading needs a status, which only getList receives.
     */
    override fun getData(page: Int) {

    }

    fun getList(
            page: Int,
            status: String
    ) {
        launch {
            // The arguments are status, page number and a fixed page size of 10, in that order.
            FeeCollectionClient.apiService.getAbnormalityApplyLeaderPage(
                status,
                    page, 10
            ).let { result ->
                when (result.result) {
                    true -> {
                        // If data is null, the posted value is null rather than an empty list.
                        mListData.value = result.data?.rows
                    }
                    else -> {
                        ToastUtils2.showInfo(result.message)
                    }
                }
            }
        }

    }

}
