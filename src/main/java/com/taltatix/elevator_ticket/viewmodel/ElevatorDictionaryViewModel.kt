/*
 * Keeps the elevator dictionary in a JSON string in Settings and refreshes that string from the
 * ticket API on every call. Each call to getDictionary delivers a result at most once, through
 * both the dictionary LiveData and the callback. A non-empty cached string takes priority, and the
 * network result is delivered only when nothing was cached.
 */
package com.taltatix.elevator_ticket.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.google.gson.Gson
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.AppDictionary

/**
 * 字典
 */
class ElevatorDictionaryViewModel : BaseViewModel() {

    private val dictionaryLiveData: MutableLiveData<AppDictionary> = MutableLiveData()

    val dictionary: MutableLiveData<AppDictionary> get() = dictionaryLiveData

    /**
     * 获取字典
     */
    fun getDictionary(onGetDictionaryAction: (AppDictionary) -> Unit = {}) {
        // This is set whenever the cached string is non-empty, even if parsing yields null, so in
        // that case neither source reaches observers on this call.
        var hadLoad = false
        // 本地已缓存字典时先回调缓存内容，网络结果只用于更新缓存
        if (!TextUtils.isEmpty(Settings.Account.elevatorGlobalDictionary)) {
            Gson().fromJson(Settings.Account.elevatorGlobalDictionary, AppDictionary::class.java)?.let {
                dictionary.value = it
                onGetDictionaryAction(it)
            }
            hadLoad = true
        }
        launch {
            val api = ElevatorTicketApiProvider.getApi().getDictionaries()
            if (api.result) {
                // The cache is overwritten only on success, so the next call reads the newest
                // data.
                Settings.Account.elevatorGlobalDictionary = Gson().toJson(api.data)
                if (!hadLoad) {
                    dictionary.value = api.data
                    onGetDictionaryAction(api.data)
                }
            }
        }
    }

}
