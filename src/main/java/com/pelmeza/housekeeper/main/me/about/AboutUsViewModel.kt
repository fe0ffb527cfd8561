/*
 * Loads About-screen data using cache then network. A JSON copy kept in
 * Settings.Account.aboutUsInfo is emitted at once if present, then the server response replaces it
 * and is cached again.
 */
package com.pelmeza.housekeeper.main.me.about

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.AboutUsResponse
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import kotlinx.coroutines.launch

class AboutUsViewModel : BaseViewModel() {

    val aboutUsData = MutableLiveData<AboutUsResponse>()

    fun loadAboutUsInfo() {
        var hasCache = false
        // Setting value needs the main thread, so loadAboutUsInfo must be called from it.
        if (!TextUtils.isEmpty(Settings.Account.aboutUsInfo)) {
            hasCache = true
            aboutUsData.value = Gson().fromJson(Settings.Account.aboutUsInfo, AboutUsResponse::class.java)
        }

        viewModelScope.launch(handler) {
            val baseResponse = SaverProvider.saver.getAboutUs()
            if (baseResponse.result) {
                //本地缓存
                val json = Gson().toJson(baseResponse.data)
                // On failure the cached JSON stays untouched and only a toast appears.
                Settings.Account.aboutUsInfo = json

                aboutUsData.value = baseResponse.data
                if (!hasCache) {
                    aboutUsData.value = baseResponse.data
                }
            } else {
                ToastUtils2.showInfo(baseResponse.message)
            }
        }
    }

}
