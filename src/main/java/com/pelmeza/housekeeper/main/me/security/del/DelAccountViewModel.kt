package com.pelmeza.housekeeper.main.me.security.del

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2

class DelAccountViewModel : BaseViewModel() {
    
    private val resultLiveData = MutableLiveData<Boolean>()
    
    val result: MutableLiveData<Boolean> = resultLiveData
    
    /**
     * Only a matching password emits a result. A mismatch shows a toast and leaves result unset,
     * so the form stays visible.
     */
    fun deleteAccount(pwd: String) {
        launch {
            delay(1000)
            if (TextUtils.equals(pwd, "passw0rd")) {
                resultLiveData.value = true
            } else {
                ToastUtils2.showInfo("密码错误，请重试")
            }
        }
    }
}
