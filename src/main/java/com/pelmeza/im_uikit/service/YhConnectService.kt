/*
 * Opens the IM connection with the credentials IMLoginWorkService saved on the account, skipping
 * the connect when either is empty, and supports no binding.
 */
package com.pelmeza.im_uikit.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import com.pelmeza.basecore.config.Settings
import com.pelmeza.im_uikit.ImMessageManager

/**
 * ## 连接IM服务
 */
class YhConnectService:Service() {

    override fun onCreate() {
        super.onCreate()
        val account = Settings.Account
        val marsUserId = account.marsUserId
        val marsToken = account.marsToken
        if (!TextUtils.isEmpty(marsUserId) && !TextUtils.isEmpty(marsToken)){
            ImMessageManager.getInstance().connect(marsUserId, marsToken)
        }
        // Stops right after onCreate whether or not connect ran.
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
