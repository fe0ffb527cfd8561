/*
 * Runs the login screen's server calls: fetching the organization list, requesting an SMS code,
 * and logging in by one-key token, DingTalk code with organization id, phone and password, or
 * phone and SMS code. Each call runs inside launch from BaseViewModel and reads the response's
 * result flag; a false result shows the server message as a toast. Every login that returns
 * non-null data goes through handleLoginSuccess, which saves the session, starts background work
 * and the IM service, posts events, and finally sets loginSuccess. The screen observes the three
 * LiveData fields; loginBySmsCode takes the SMS id as a string argument and does not read smsId
 * itself.
 */
package com.pelmeza.housekeeper.login

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.taltatix.house.entity.StaffEvent
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.LoginBean
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.basecore.worker.BaseWorkService
import com.pelmeza.housekeeper.ContextHolder
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.LoginRequestBody
import com.pelmeza.housekeeper.entity.response.OrganizationBean
import com.pelmeza.housekeeper.entity.scope.SmsId
import com.pelmeza.housekeeper.main.worker.BindUserDeviceWork
import com.pelmeza.housekeeper.main.worker.UserAuthMenuWork
import com.pelmeza.im_uikit.service.IMLoginWorkService
import com.umeng.analytics.MobclickAgent

import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2

class LoginByPasswordViewModel : BaseViewModel() {

    //是否登录成功
    val loginSuccess = MutableLiveData<Boolean>()

    /**
     * Only loadOrganizationList writes this. A failed request keeps the previous list.
     */
    val organizationList = MutableLiveData<List<OrganizationBean>>()

    //短信验证码请求id
    var smsId: MutableLiveData<SmsId> = MutableLiveData()

    /**
     * Called only from handleLoginSuccess, after the login info has been saved.
     */
    private fun startImLoginService() {
        BaseWorkService.start(IMLoginWorkService::class.java)
    }

    /**
     * 登录成功后的统一处理
     */
    private fun handleLoginSuccess(
        loginBean: LoginBean,
        phone: String,
        password: String
    ) {
        //保存登录信息
        LoginInfoSaver.saveLoginInfo(loginBean)
        //密码不为空则保存
        if (!TextUtils.isEmpty(password)) {
            // Only a non-empty password is stored. The one-key, DingTalk and SMS logins pass "",
            // so any password saved earlier stays in place.
            Settings.Account.password = password
        }
        //登录时获取权限信息
        UserAuthMenuWork.enqueue()
        //绑定用户设备
        BindUserDeviceWork.enqueue()
        //上报友盟账号登录
        MobclickAgent.onProfileSignIn(loginBean.userId ?: "")


        //开启IM登录服务
        startImLoginService()

        //发出登录成功消息
        LiveEventBus.get("channel_login_success", String::class.java).post("")

        //分发StaffEvent
        EventBus.dispatch(StaffEvent(loginBean))

        // This is set last, after the saving, work enqueues, IM start and event posts have been
        // triggered. Nothing in this class ever sets it to false; failures only show a toast.
        loginSuccess.value = true
    }

    /**
     * 获取组织列表
     */
    fun loadOrganizationList() {
        launch {
            val responseBean =
                SaverProvider.instance.getApi().listDingtalkOrganizations()
            if (responseBean.result) {
                // The list is replaced as a whole with the response data, which may be null.
                organizationList.value = responseBean.data
            } else {
                ToastUtils2.showInfo(responseBean.message)
            }
        }
    }

    /**
     * 请求短信验证码
     */
    fun sendSmsCode(phone: String) {
        launch {
            val responseBean =
                SaverProvider.instance.getApi().getLoginSmsCode(phone)
            if (responseBean.result) {
                // isEmpty is true for null, so the else branch covers both missing data and a
                // missing or blank sms_id. Reaching the next line means data and sms_id are
                // non-null.
                if (!TextUtils.isEmpty(responseBean.data?.sms_id)) {
                    smsId.value = responseBean.data!!
                    ToastUtils2.showToast(responseBean.message)
                } else {
                    ToastUtils2.showInfo(ContextHolder.getString(R.string.string_request_fail))
                }
            } else {
                ToastUtils2.showInfo(responseBean.message)
            }
        }
    }

    /**
     * 阿里云一键登录
     */
    fun loginByAliyunOneKeyAuth(aliyunToken: String, onGetResult: (success: Boolean) -> Unit) {
        launch {
            val body = LoginRequestBody.loginByAliyunOneKeyAuth(aliyunToken)
            val responseBean =
                SaverProvider.instance.getApi().login(body)
            if (responseBean.result) {
                // Unlike the other logins, this one reports through the callback on every path:
                // false for null data or a false result, true after success handling.
                if (responseBean.data == null) {
                    onGetResult(false)
                    ToastUtils2.showInfo(ContextHolder.getString(R.string.string_request_fail))
                } else {
                    // No phone is typed for one-key login, so the server's fullPhone is stored, or
                    // "" if it is absent.
                    Settings.Account.phone = responseBean.data?.fullPhone ?: ""
                    handleLoginSuccess(responseBean.data!!, responseBean.data?.fullPhone ?: "", "")
                    // Runs after handleLoginSuccess, so loginSuccess is already true when the
                    // caller hears success.
                    onGetResult(true)
                }
            } else {
                onGetResult(false)
                ToastUtils2.showInfo(responseBean.message)
            }
        }
    }

    /**
     * 通过钉钉授权码登录
     */
    fun loginByDD(code: String, orgId: String) {
        launch {
            val body = LoginRequestBody.loginByDDBody(code, orgId)
            val responseBean =
                SaverProvider.instance.getApi().login(body)
            if (responseBean.result) {
                // The DingTalk login writes nothing to Settings.Account.phone.
                if (responseBean.data == null) {
                    ToastUtils2.showInfo(ContextHolder.getString(R.string.string_request_fail))
                } else {
                    handleLoginSuccess(responseBean.data!!, responseBean.data?.fullPhone ?: "", "")
                }
            } else {
                ToastUtils2.showInfo(responseBean.message)
            }
        }
    }

    /**
     * 通过密码登录
     */
    fun loginByPwd(phone: String, pwd: String) {
        launch {
            val body = LoginRequestBody.loginByPwdBody(phone, pwd)
            val responseBean =
                SaverProvider.instance.getApi().login(body)
            if (responseBean.result) {
                if (responseBean.data == null) {
                    ToastUtils2.showInfo(ContextHolder.getString(R.string.string_request_fail))
                } else {
                    // The typed phone is stored here, not the server's fullPhone. The phone passed
                    // to the handler falls back to the typed phone when fullPhone is null.
                    Settings.Account.phone = phone
                    handleLoginSuccess(responseBean.data!!, responseBean.data?.fullPhone ?: phone, pwd)
                }
            } else {
                ToastUtils2.showInfo(responseBean.message)
            }
        }
    }

    /**
     * 通过短信验证码登录
     */
    fun loginBySmsCode(phone: String, smsId: String, smsCode: String) {
        launch {
            // The smsId argument is the id string that sendSmsCode received from the server.
            val body = LoginRequestBody.loginBySmsCodeBody(phone, smsId, smsCode)
            val responseBean =
                SaverProvider.instance.getApi().login(body)
            if (responseBean.result) {
                if (responseBean.data == null) {
                    ToastUtils2.showInfo(ContextHolder.getString(R.string.string_request_fail))
                } else {
                    Settings.Account.phone = phone
                    // An empty password is passed, so a password saved earlier is kept.
                    handleLoginSuccess(responseBean.data!!, responseBean.data?.fullPhone ?: phone, "")
                }
            } else {
                ToastUtils2.showInfo(responseBean.message)
            }
        }
    }
}
