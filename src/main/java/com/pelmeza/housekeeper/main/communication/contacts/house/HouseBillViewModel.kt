package com.pelmeza.housekeeper.main.communication.contacts.house

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.fee_called.entity.response.PayCallBillChargeItemBean
import com.pelmeza.housekeeper.api.SaverProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HouseBillViewModel: BaseViewModel() {

    private val _paymentResultLiveData = MutableLiveData<List<PayCallBillChargeItemBean>>()

    fun getBillList(): MutableLiveData<List<PayCallBillChargeItemBean>> {
        return _paymentResultLiveData
    }

    fun getHouseBillList(houseCode: String, projectId: String) {
        // On failure the message is toasted and the previous list stays shown; a null data payload
        // reaches the fragment, which shows the empty view.
        viewModelScope.launch(Dispatchers.Main + handler) {
            val result = SaverProvider.getInstance().listHouseBills(houseCode, projectId)
            if (result.result) {
                _paymentResultLiveData.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }

    }

}
