/*
 * A paging view model that loads rectification-check records for a request and a page number and
 * publishes them through mListData. Only fetchPage does the fetching, so callers must pass the
 * filter request themselves.
 */
package com.pelmeza.housekeeper.main.service.check.rectificationcheck.paging

import app.base.viewmodel.PagingViewModel
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.RectificationTaskCheckRequest
import com.pelmeza.housekeeper.entity.response.RectificationCheckResponse

class RectificationCheckPager : PagingViewModel<RectificationCheckResponse>() {
    override fun getData(page: Int) {
    }

    fun fetchPage(requestBody: RectificationTaskCheckRequest, page: Int) {
        launch {
            val response = SaverProvider.instance.api().getRectificationTaskCheckList(requestBody,page)
            // On success the rows of the response become the published list; a null data or rows
            // value is published as null.
            if (response.result) {
                mListData.value= response.data?.rows
            }else{
                // The empty list is published before the throw, so observers see the old rows
                // cleared even though the request failed.
                mListData.value= arrayListOf()
                throw IllegalStateException(response.message.toString())
            }
        }
    }
}
