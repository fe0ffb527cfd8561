package com.pelmeza.housekeeper.main.communication.contacts.house

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import com.taltatix.fee_called.entity.response.PayCallBillChargeItemBean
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
        // The house bill request (SaverProvider.getInstance().listHouseBills(houseCode, projectId))
        // has no endpoint in HousekeeperApi in this source, so the tab gets an empty list (its
        // empty view) until that endpoint is declared.
        viewModelScope.launch(Dispatchers.Main + handler) {
            _paymentResultLiveData.value = emptyList()
        }

    }

}
