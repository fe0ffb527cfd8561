/*
 * Exchanges the saved account's phone and user id, plus the IM manager's device id, for IM
 * credentials, saves them on the account and starts YhConnectService, which reads them back in
 * onCreate to open the connection. Credentials are saved only when the response reports success
 * and both returned values are non-empty; any exception is printed and swallowed, so work()
 * returns normally.
 */
package com.pelmeza.im_uikit.service

import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.result.RetrofitManager
import com.pelmeza.basecore.worker.BaseWorkService
import com.pelmeza.im_uikit.ImMessageManager
import com.pelmeza.im_uikit.api.ImLoginApi
import com.pelmeza.im_uikit.bean.LoginIMBody

/**
 * ### 登录IM并开启连接
 */
class IMLoginWorkService : BaseWorkService() {

    override suspend fun work() {
        val imLoginApi = RetrofitManager.create2(ImLoginApi::class.java)
        try {
            val account = Settings.Account
            val body = LoginIMBody(
                clientId = ImMessageManager.getInstance().getDeviceId(),
                mobile = account.phoneValue(),
                userId = account.userId
            )
            val bean = imLoginApi.imLogin(body)
            if (bean.result) {
                val data = bean.data
                if (!TextUtils.isEmpty(data.userId) && !TextUtils.isEmpty(data.token)) {
                    // Both values must be saved before the service starts, since YhConnectService
                    // reads them from the account rather than from the Intent.
                    account.marsUserId = data.userId
                    account.marsToken = data.token
                    val activity = ActivityUtils.getTopActivity()
                    // When getTopActivity() gives null, the credentials stay saved but no connection is
                    // started.
                    activity?.startService(
                        Intent(activity, YhConnectService::class.java)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
