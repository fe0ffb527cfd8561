/*
 * Fetches owner praise entries through the saver from SaverProvider. loadDetail puts one entry,
 * chosen by id, into detail. loadList sends the current requestBody with a page number and posts
 * the returned rows into the inherited mListData. Any failed response shows the server message as
 * a toast.
 */
package com.pelmeza.housekeeper.main.service.praise.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.GetOwnerVoiceBody
import com.pelmeza.housekeeper.entity.response.OwnerPraiseBean

class OwnerPraiseViewModel : PagingViewModel<OwnerPraiseBean>() {


    /**
     * Starts with a default body, so loadList has something to send before any filter is set.
     */
    val requestBody = MutableLiveData<GetOwnerVoiceBody>().apply { value = GetOwnerVoiceBody() }
    val detail = MutableLiveData<OwnerPraiseBean>()

    fun loadDetail(id: String){
        launch {
            val response = SaverProvider.getSaver().getOwnerVoiceDetail(id)
            if (response.result) {
                detail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(page: Int) {

    }

    fun loadList(page: Int) {
        // If the body has been set to null, no request is made and mListData keeps its old value.
        requestBody.value?.let { body ->
            launch {
                val response = SaverProvider.getSaver().getCustomerVoiceList(body, page)
                if (response.result) {
                    // A successful response without data posts null rather than an empty list.
                    mListData.value = response.data?.rows
                } else {
                    // On failure, observers get an empty list and not the previous rows.
                    mListData.value = mutableListOf()
                    ToastUtils2.showInfo(response.message)
                }
            }
        }

    }

}
