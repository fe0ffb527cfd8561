/*
 * Each call starts one request through the saver and reports its outcome on a LiveData. The
 * activity observes these through the read-only accessors. A failure shows the server message as a
 * toast.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.GetHouseGenerateCodeParam
import com.pelmeza.housekeeper.entity.request.HouseEditParam
import com.pelmeza.housekeeper.entity.response.GetHouseGenerateCodeBean

/**
 * House editing (EditHouseInfoActivity): saves the edited house and asks the server for the code,
 * serial number and full name a new name or code gives.
 */
class HouseContactsViewModel : BaseViewModel() {

    private val houseCode = MutableLiveData<GetHouseGenerateCodeBean?>()
    private val editResult = MutableLiveData<Boolean?>()

    fun houseCodeResult(): LiveData<GetHouseGenerateCodeBean?> = houseCode

    fun editResult(): LiveData<Boolean?> = editResult

    /**
     * editResult is posted on success and on failure, so an observer sees false after the toast
     * rather than silence.
     */
    fun editHouse(houseId: String, param: HouseEditParam) {
        launch {
            val response = SaverProvider.getSaver().updateHouse(houseId, param)
            if (!response.result) ToastUtils2.showInfo(response.message)
            editResult.value = response.result
        }
    }

    /**
     * houseCode only changes on success. After a failure, an observer keeps the previous code and
     * sees only the toast.
     */
    fun generateHouseCode(param: GetHouseGenerateCodeParam) {
        launch {
            val response = SaverProvider.getSaver().generateHouseCode(param)
            if (response.result) {
                houseCode.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
