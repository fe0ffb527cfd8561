/*
 * Loads one page of verification orders for the list type and keyword held here, and publishes the
 * rows. On failure it publishes an error state and an empty list and shows a toast.
 */
package com.pelmeza.housekeeper.main.service.verification

import app.base.viewmodel.ErrorState
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.VerificationListResponse

class VerificationListViewModel : PagingViewModel<VerificationListResponse>() {
    /**
     * Holds the list type set by setPage, sent as the first query argument; pageIndex is the
     * separate paging position.
     */
    private var page = 0
    private var keyword =""

    fun getPage() = page
    fun getKeyword() = keyword

    override fun getData(pageIndex: Int) {
        launch {
            val data= SaverProvider.instance.getOrderVerification(getPage(),getKeyword(),pageIndex)
            if (data.result){
                // A successful response with no data yields an empty list.
                mListData.value = data.data?.rows ?: emptyList()
            }else{
                mStateLiveData.value= ErrorState(data.message)
                mListData.value = emptyList()
                ToastUtils2.showInfo(data.message)
            }
        }
    }
    fun setPage(value:Int){
        page=value
    }
    fun setKeyword(value:String){
        keyword=value
    }
}
