/*
 * Backs the forgot-password screen. getSmsCode requests a code for a phone number, publishes
 * success in smsCodeResult and keeps the returned sms_id. validateSmsCode then sends that id with
 * the entered code, and modifyPassword posts the reset and hands its response back as LiveData.
 */
package com.pelmeza.housekeeper.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.basecore.response.BaseResponse
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.ResetPwdBody
import com.pelmeza.housekeeper.entity.request.VerifyForgetPwdSmsCodeBody

class ForgetPasswordViewModel : BaseViewModel() {

    /**
     * Only getSmsCode assigns this, and only on success; validateSmsCode sends whatever it holds,
     * so a code should be requested first.
     */
    var smsId: String = ""

    var smsCodeResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }


    fun getSmsCode(phone: String) {
        launch {
            val result = SaverProvider.getSaver().getForgetPasswordSmsCode(phone)
            if (result.result) {
                smsCodeResult.value = true
                ToastUtils2.showToast(result.message)
                smsId = result.data.sms_id
            } else {
                ToastUtils2.showInfo(result.message)
                smsCodeResult.value = false
            }

        }
    }


    fun modifyPassword(
        oldPassword: String,
        newPassword: String,
        phone: String,
        smsCode: String,
        smsId: String
    ): LiveData<BaseResponse<Any>> {
        return emit {
            // The smsId here is the parameter, which shadows the stored property, so the caller
            // decides which id goes into the reset.
            val body = ResetPwdBody(oldPassword, newPassword, phone, smsCode, smsId)
            SaverProvider.getSaver().resetPassword(body)

        }
    }


    fun validateSmsCode(code: String): LiveData<BaseResponse<Any>> {
         return emit {
             val body = VerifyForgetPwdSmsCodeBody(code,smsId)
             SaverProvider.getSaver().verifyForgetPasswordSmsCode(body)
        }
    }


}
