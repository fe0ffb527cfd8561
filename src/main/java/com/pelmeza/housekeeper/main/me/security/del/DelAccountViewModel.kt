package com.pelmeza.housekeeper.main.me.security.del

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.LoginRequestBody
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2

class DelAccountViewModel : BaseViewModel() {
    
    private val resultLiveData = MutableLiveData<Boolean>()
    
    val result: MutableLiveData<Boolean> = resultLiveData
    
    /**
     * The password is checked by the backend's password login for the account's phone; only an
     * accepted one emits a result. A rejected one shows a toast and leaves result unset, so the
     * form stays visible.
     */
    fun deleteAccount(pwd: String) {
        launch {
            delay(1000)
            val body = LoginRequestBody.loginByPwdBody(Settings.Account.phoneValue(), pwd)
            if (SaverProvider.instance.getApi().login(body).result) {
                resultLiveData.value = true
            } else {
                ToastUtils2.showInfo("密码错误，请重试")
            }
        }
    }
}
