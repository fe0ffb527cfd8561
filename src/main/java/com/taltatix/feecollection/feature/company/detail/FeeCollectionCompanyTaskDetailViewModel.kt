/*
 * Loads one company task's detail and marks its invoice through the fee collection API, publishing
 * the results as LiveData. Each method runs its request inside launch. When the response's result
 * is true, its data is posted; otherwise the response message is shown as a toast and the LiveData
 * keeps its previous value. The two calls are independent and share no state.
 */
package com.taltatix.feecollection.feature.company.detail

import app.ui.ToastUtils2
import androidx.lifecycle.MutableLiveData

import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean

import app.base.viewmodel.BaseViewModel

/**
 * 单位任务详情ViewModel
 */
class FeeCollectionCompanyTaskDetailViewModel:BaseViewModel() {


   /**
    * Nullable because a successful response's data is stored as it comes.
    */
   val taskDetail = MutableLiveData<FeeCollectionCompanyTaskDetailBean?>()

   /**
    * 发票标记结果
    */
   val invoiceMarked = MutableLiveData<Boolean>()


    fun getTaskDetail(taskId: String){
        launch {
            val respond = FeeCollectionClient.apiService.getReturnedTaskDetail(taskId)
            if (respond.result){
                taskDetail.value = respond.data
            }else{
                ToastUtils2.showInfo(respond.message)
            }

        }
    }


    /**
     * 标记发票
     */
    fun markInvoice(taskId: String) {
        launch {
            val response = FeeCollectionClient.apiService.markReturnedTaskInvoice(taskId)
            if(response.result){
                // Observers receive the server's Boolean, so a successful call can still post
                // false.
                invoiceMarked.value = response.data
            }else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
