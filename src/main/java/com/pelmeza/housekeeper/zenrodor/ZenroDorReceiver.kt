/*
 * Receives push callbacks from the app.push.core library. Arriving notifications are handed to
 * ZenroDorHelper.onNotificationReceived. A tap opens either the app's launch screen or
 * ZenroDorMessageActivity with the raw payload as the body extra. A successful registration stores
 * the regId and platform name, and when a token is already stored it also enqueues
 * BindUserDeviceWork, which reads those two values back from Settings.Account.
 */
package com.pelmeza.housekeeper.zenrodor

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.main.worker.BindUserDeviceWork
import app.push.core.PushMessage
import app.push.core.PushPlatform
import app.push.core.PushReceiver

/**
 * @desc 推送消息接收器
 */
class ZenroDorReceiver : PushReceiver() {
    /**
     * 重写 通知消息到达
     *
     * @param context  上下文
     * @param message 接收到的消息
     */
    override fun onNotificationMessageArrived(context: Context?, message: PushMessage?) {
        super.onNotificationMessageArrived(context, message)
        // Falls back from the given context to the top activity and then to the application
        // context, and skips the helper only if all three are null.
        val resolvedContext: Context? = context ?: ActivityUtils.getTopActivity() ?: AppContextHolder.getAppContext()
        if (resolvedContext != null) {
            ZenroDorHelper.onNotificationReceived(resolvedContext, message)
        }
    }

    /**
     * 重写 添加点击通知检测功能
     *
     * @param context  上下文
     * @param message 消息体
     */
    override fun onNotificationMessageClicked(
        context: Context,
        message: PushMessage
    ) {
        // With an empty payload, the tap just opens the app's launch screen.
        if (TextUtils.isEmpty(message.payload)) {
            val launchIntentForPackage = context.packageManager
                .getLaunchIntentForPackage(context.packageName)
            launchIntentForPackage?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launchIntentForPackage)
        } else {
            val intent = Intent()
            intent.setClass(context, ZenroDorMessageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("body", message.payload)
            context.startActivity(intent)
        }
    }

    /**
     * 重写 注册成功
     *
     * @param context  上下文
     * @param platform 平台
     */
    override fun onRegisterSucceed(
        context: Context,
        platform: PushPlatform
    ) {
        val regId = platform.regId
        val platformName = platform.platformName
        // Both values must be non-empty before either one is stored, so a registration that
        // reports only one of them keeps the previous pair intact.
        if (!TextUtils.isEmpty(regId) && !TextUtils.isEmpty(platformName)) {
            Settings.Account.appRegId = regId
            Settings.Account.appDevicePlatform = platformName
            // Without a token, the pair is only stored, and binding it needs a separate
            // BindUserDeviceWork.enqueue call.
            if (!TextUtils.isEmpty(Settings.Account.token)) {
                BindUserDeviceWork.enqueue()
            }
        }
    }
}
