/*
 * Keeps an editable legal-action request body in LiveData and submits a given body to the fee
 * collection API inside launch; a true result sets successData, while a false one shows the
 * returned message as a toast.
 */
package com.taltatix.feecollection.feature.task.lawsuit

import app.ui.ToastUtils2
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddLegaBody

class FeeCollectionLawSuitViewModel : BaseViewModel() {


    /**
     * Seeded with an empty body, so the value is not null before anything else sets it.
     */
    val bodyData: MutableLiveData<FeeCollectionTaskAddLegaBody> = MutableLiveData<FeeCollectionTaskAddLegaBody>().apply {
        this.value = FeeCollectionTaskAddLegaBody()
    }

    val successData: MutableLiveData<Boolean> = MutableLiveData()

    fun feeCollectionTaskAddLega(body: FeeCollectionTaskAddLegaBody) {
        launch {
            val result = FeeCollectionClient.apiService.takeTaskLega(body)
            if (result.result){
                successData.value = true
            }else{
                ToastUtils2.showInfo(result.message)
            }
        }

    }

}
