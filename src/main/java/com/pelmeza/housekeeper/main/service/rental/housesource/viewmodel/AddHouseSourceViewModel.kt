/*
 * Backs a form for adding a house source: it holds the form parameter, loads a shared option
 * dictionary and fetches a chain of location lists (communities, ridgepoles, units, floors,
 * doors), each load taking an id. Each loader runs its request on Dispatchers.IO with the shared
 * handler, publishes results with postValue, and switches to Main only to show an error toast.
 * Submission goes through the base class launch and reports the outcome through submitResult.
 * Observers pick up results only through these LiveData fields.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.google.gson.Gson
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.AddHouseSourceParam
import com.pelmeza.housekeeper.entity.response.Dictionary
import com.pelmeza.housekeeper.entity.response.RentalCommunityResponse
import com.pelmeza.housekeeper.entity.response.RidgepoleListResponse
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddHouseSourceViewModel : BaseViewModel() {
    val communities = MutableLiveData<List<RentalCommunityResponse>>()
    val ridgepoles = MutableLiveData<List<RidgepoleListResponse>>()
    val units = MutableLiveData<List<RidgepoleListResponse>>()
    val floors = MutableLiveData<List<RidgepoleListResponse>>()
    val doors = MutableLiveData<List<RidgepoleListResponse>>()
    val text = MutableLiveData<String>()

    /**
     * Holds the form state shared with the screen and is never null after init.
     */
    val param = MutableLiveData<AddHouseSourceParam>()

    val submitResult = MutableLiveData<Boolean>()

    val dictionary = MutableLiveData<Dictionary>()

    init {
        param.value = AddHouseSourceParam().apply {
            // Sets a default for sex, so a form that is never touched still submits a value.
            sex = "先生"
        }
    }

    fun loadCommonOption() {
        // postValue is used below because this block runs off the main thread, and the toast needs
        // an explicit switch to Main.
        viewModelScope.launch(Dispatchers.IO + handler) {
            val response = SaverProvider.getApi().getZsDictionary()
            if (response.result) {
                dictionary.postValue(response.data)
                // The same dictionary goes to three places: the LiveData, the HouseSourcePicker
                // singleton, and Settings as Gson JSON.
                HouseSourcePicker.instance.setDictionary(response.data)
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
     * Takes the parameter explicitly instead of reading the param field, so the caller decides
     * which snapshot is sent.
     */
    fun addHouseSource(param: AddHouseSourceParam) {
        launch {
            val response = SaverProvider.getApi().addHouseSource(param)
            if (response.result) {
                if (response.data.success) {
                    // Assigns value directly rather than posting it, which LiveData only permits
                    // on the main thread.
                    submitResult.value = true
                    // A null or empty server message falls back to the default text. For example,
                    // a message of "" shows "添加成功".
                    ToastUtils2.showToast(if (response.data.message.isNullOrEmpty()) "添加成功" else response.data.message)
                } else {
                    submitResult.value = false
                    ToastUtils2.showInfo(if (response.data.message.isNullOrEmpty()) "添加失败" else response.data.message)
                }
            } else {
                // A transport-level failure also reports false, so observers cannot tell it apart
                // from a rejected submission.
                submitResult.value = false
                ToastUtils2.showInfo(response.message)

            }
        }
    }

    /**
     * 加载小区
     */
    fun loadCommunities(keyword: String) {
        viewModelScope.launch(Dispatchers.IO + handler) {
            val response = SaverProvider.getApi().listRentalCommunities(keyword)
            if (response.result) {
                // Null data or null rows become an empty list, so observers of communities always
                // receive a non-null list.
                communities.postValue(response.data?.rows ?: emptyList())
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    /**
     * 加载栋座
     */
    fun loadRidgepoles(id: String) {
        viewModelScope.launch(Dispatchers.IO + handler) {
            val response = SaverProvider.getApi().listCommunityRidgepoles(id)
            if (response.result) {
                // Unlike communities, the data is posted as-is, so a null body reaches observers
                // as null. The same holds for units, floors and doors.
                ridgepoles.postValue(response.data)
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    /**
     * 加载单元
     */
    fun loadUnits(id: String) {
        // Follows the same pattern as loadRidgepoles: one request keyed by id, with the result
        // posted to its own LiveData.
        viewModelScope.launch(Dispatchers.IO + handler) {
            val response = SaverProvider.getApi().listRidgepoleUnities(id)
            if (response.result) {
                units.postValue(response.data)
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    /**
     * 加载楼层
     */
    fun loadFloors(id: String) {
        viewModelScope.launch(Dispatchers.IO + handler) {
            val response = SaverProvider.getApi().listUnityFloors(id)
            if (response.result) {
                floors.postValue(response.data)
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    /**
     * 加载房号列表
     */
    fun loadDoors(id: String) {
        // This is the last level of the chain, and its list feeds the door selection.
        viewModelScope.launch(Dispatchers.IO + handler) {
            val response = SaverProvider.getApi().listFloorDoors(id)
            if (response.result) {
                doors.postValue(response.data)
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }
}
