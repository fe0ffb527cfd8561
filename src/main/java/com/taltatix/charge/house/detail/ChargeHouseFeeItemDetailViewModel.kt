/*
 * Loads a house's charge detail from the charge API and publishes it through detailLiveData, which
 * the detail activity observes.
 */
package com.taltatix.charge.house.detail

import app.ui.ToastUtils2
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import charge.api.ChargeApiHolder
import com.taltatix.charge.entity.response.ChargeHouseFeeDetailBean

/**
 *
 * @Description:     房屋缴费历史详情
 */
class ChargeHouseFeeItemDetailViewModel : BaseViewModel() {

    val detailLiveData = MutableLiveData<ChargeHouseFeeDetailBean?>()

    fun getChargeHouseBillFeeItemDetail(houseId: String){
        launch {

            val result = ChargeApiHolder.api.getChargeHouseFeeDetail(houseId)
            // On failure the message is shown as a toast and the LiveData keeps its last value. On
            // success the data is published even when it is null.
            if (result.result){
                detailLiveData.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

}
