package com.taltatix.fee_called.feature.standard

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.fee_called.api.ApiHolder
import com.taltatix.fee_called.entity.request.GetTempFeeStandardParam
import com.taltatix.fee_called.entity.response.TempFeeStandardBean

class TempFeeStandardViewModel : BaseViewModel() {

    val standards = MutableLiveData<List<TempFeeStandardBean>?>()

    fun fetchStandards(param: GetTempFeeStandardParam) {
        launch {
            val response = ApiHolder.api
                .getTempFeeStandard(param)
            if (response.result) {
                // A null or empty list is posted too, so observers never keep the list of earlier
                // parameters; they skip a null or empty one.
                standards.value = response.data
                if (response.data.isNullOrEmpty()) {
                    // automatic requests stay silent when nothing is configured
                    if (!param.isAutoRequest) {
                        ToastUtils2.showInfo("收费标准未配置")
                    }
                }
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
