/*
 * Holds the state of a form that adds a rental customer and runs its server calls: two phone
 * checks, the submit, the option dictionary and the district list. Each public method sends one
 * request through SaverProvider's service and publishes the outcome to its own LiveData, which the
 * screen observes, while failures surface as toasts. clientParam starts as a fresh
 * AddClientBodyParam with gender "m", but addClient sends whatever parameter object it is given.
 * getCommonOption also copies the dictionary into HouseSourcePicker and into Settings as JSON.
 */
package com.pelmeza.housekeeper.main.service.rental.customer.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.entity.request.AddClientBodyParam
import com.pelmeza.housekeeper.entity.request.CheckPhoneBody
import com.pelmeza.housekeeper.entity.response.Dictionary
import com.pelmeza.housekeeper.entity.response.DistrictBean
import com.pelmeza.housekeeper.entity.response.FxBaseData
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddCustomerViewModel : BaseViewModel() {

    // 手机号校验结果
    val phoneCheckResult: MutableLiveData<Boolean> = MutableLiveData()

    // 校验首次联系电话
    val firstPhoneResult: MutableLiveData<FxBaseData<Any>> = MutableLiveData()

    val districtList: MutableLiveData<List<DistrictBean>> = MutableLiveData()

    // 新增客源结果
    val addClientResult: MutableLiveData<Boolean> = MutableLiveData()

    // 客源参数
    val clientParam = MutableLiveData<AddClientBodyParam>()

    // 字典
    val dictionary = MutableLiveData<Dictionary>()

    init {
        clientParam.value = AddClientBodyParam()
        // The safe call acts on the object assigned just above, so the "m" default is always
        // applied.
        clientParam.value?.gender = "m"
    }

    /**
     * 新增客源
     */
    fun addClient(param: AddClientBodyParam) {
        launch {
            val response = SaverProvider.getService().addClient(param)
            if (response.result) {
                if (response.data.success) {
                    // The request went through and the server accepted it; the server's message is
                    // shown, with the fixed success text used when that message is null or empty.
                    ToastUtils2.showToast(if (response.data.message.isNullOrEmpty()) "添加成功" else response.data.message)
                    addClientResult.value = true
                } else {
                    ToastUtils2.showInfo(if (response.data.message.isNullOrEmpty()) "添加失败" else response.data.message)
                    // Both failure paths emit false, so an observer gets an outcome for every
                    // reply that arrives.
                    addClientResult.value = false
                }
            } else {
                ToastUtils2.showInfo(response.message)
                addClientResult.value = false
            }
        }
    }


    /**
     * 校验首次联系电话
     */
    fun checkFirstPhone(phone: String) {
        launch {
            val response = SaverProvider.getService().checkZsFirstPhone(CheckPhoneBody(phone))
            if (response.result) {
                // Only a successful result is published; otherwise firstPhoneResult keeps its
                // earlier value and just a toast appears.
                firstPhoneResult.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 校验手机号码
     */
    fun checkPhone(phone: String) {
        launch {
            val response = SaverProvider.getService().checkZsPhone(CheckPhoneBody(phone))
            if (response.result) {
                if (response.data.success) {
                    phoneCheckResult.value = true
                } else {
                    // A rejected number and a failed request both publish false, so the screen
                    // cannot tell them apart from this LiveData alone.
                    phoneCheckResult.value = false
                    ToastUtils2.showInfo(response.message)
                }
            } else {
                phoneCheckResult.value = false
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取字典
     */
    fun getCommonOption() {
        // This runs on the IO dispatcher, so the LiveData is updated with postValue and the toast
        // is switched back to Main.
        viewModelScope.launch(Dispatchers.IO + handler) {
            val response = SaverProvider.getService().getZsDictionary()
            if (response.result) {
                dictionary.postValue(response.data)
                // The same dictionary is kept in three places: this LiveData, HouseSourcePicker's
                // copy, and a JSON string in Settings.
                HouseSourcePicker.setDictionary(response.data)
                val json = Gson().toJson(response.data)
                Settings.DICTIONARY.setDictionary(json)
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    /**
     * 获取区列表
     */
    fun getDistrict() {
        launch {
            val response = SaverProvider.getService().listDistricts()
            if (response.result) {
                districtList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

}
