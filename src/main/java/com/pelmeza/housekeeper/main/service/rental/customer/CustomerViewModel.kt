/*
 * Loads customer data from the SaverProvider API and exposes it through LiveData. The detail
 * screen observes customerDetailLiveData, and the list LiveData holds one page of customer sources
 * for a category and optional filters. getCommonOption refreshes the shared dictionary setting
 * instead of a LiveData. Failures show a toast.
 */
package com.pelmeza.housekeeper.main.service.rental.customer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.google.gson.Gson
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.CustomerSourceRequest
import com.pelmeza.housekeeper.entity.response.CustomerDetailResponse
import com.pelmeza.housekeeper.entity.response.CustomerListDataReponse
import com.pelmeza.housekeeper.observable.ClientSearchData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerViewModel : BaseViewModel() {

    private val customerListLiveData = MutableLiveData<BaseListMoreResponse.Data<CustomerListDataReponse>?>()
    private val customerDetailLiveData = MutableLiveData<CustomerDetailResponse>()


    //刷新全局数据字典
    fun getCommonOption(){
        // Runs on the IO dispatcher, so the failure toast has to switch to Main.
        viewModelScope.launch(Dispatchers.IO+handler){
            val response = SaverProvider.getSaver().getZsDictionary()
            if (response.result) {
                // The dictionary is stored as one JSON string made by Gson from the response data.
                val list=Gson().toJson(response.data)
                Settings.DICTIONARY.setDictionary(list)
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    /**
     * Returns the mutable instance, so callers can also write to it.
     */
    fun getCustomerDetailLiveData(): MutableLiveData<CustomerDetailResponse> {
        return customerDetailLiveData
    }

    fun getCustomerDetail(id:String) {
        launch {
            // On success the payload is nested one level deeper, at data.data.
            val  response = SaverProvider.getSaver().getClientDetail(id)
            if (response.result) {
                customerDetailLiveData.value = response.data.data
            } else {
                // If the request fails, the LiveData keeps its previous value and observers get
                // nothing new; a toast is shown only when the nested message is non-null.
                response.data.message?.let {
                    ToastUtils2.showInfo(it)
                }

            }
        }

    }

    fun getCustomerListLiveData():MutableLiveData<BaseListMoreResponse.Data<CustomerListDataReponse>?>{
        return customerListLiveData
    }

    /**
     * A null conditonData sends both filters as null; page defaults to the first page. A failed
     * request, on the server or the network, posts null.
     */
    fun getCustomerList(category:String,conditonData: ClientSearchData?,page:Int=1){
        launch({ customerListLiveData.value = null }) {
            // The category is always sent, and each filter is null when conditonData is null.
            val request = CustomerSourceRequest(
                category,
                conditonData?.brainPower,
                conditonData?.keyWord
            )
            // The page number is passed as given, so the caller keeps track of paging.
            val response = SaverProvider.getSaver().listCustomerSources(request,page)
            if (response.result) {
                customerListLiveData.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
                customerListLiveData.value = null
            }
        }
    }

}
