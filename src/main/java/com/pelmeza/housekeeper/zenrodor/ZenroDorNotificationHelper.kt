/*
 * Builds and shows push notifications whose channel, sound and tap target depend on the jumpType
 * field of the JSON payload. It also manages the notification channels and the settings screen
 * they rely on. On Android 8.0 and later, createNotificationChannels must have run for the four
 * channel ids that buildNotification picks to exist. buildNotification returns a Notification or
 * null, and showNotification can post the result. The tap opens ZenroDorMessageActivity with the
 * full payload in the body extra.
 */
package com.pelmeza.housekeeper.zenrodor

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.taltatix.guanjia.R
import app.push.core.PushMessage
import org.json.JSONObject
import java.util.Random

/**
 * @desc Notification 辅助方法类，创建 Notification 等
 */
object ZenroDorNotificationHelper {
    /**
     * Deletes other channels that have no active notification, but only once the app has five or
     * more channels, and it always keeps the channel named by channelId. Example: with six
     * channels, where one is channelId and two others hold notifications, the remaining three are
     * deleted.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun cleanupOldChannels(manager: NotificationManager, channelId: String?) {
        val notificationChannels = manager.notificationChannels
        if (notificationChannels != null && !notificationChannels.isEmpty() && notificationChannels.size >= 5) {
            for (channel in notificationChannels) {
                if (null == channel.id || channel.id == channelId) {
                    continue
                }
                val activeNotifications = countActiveNotifications(
                    manager,
                    channel.id
                )
                if (activeNotifications == 0) {
                    manager.deleteNotificationChannel(channel.id)
                }
            }
        }
    }

    /**
     * Counts this app's active notifications posted on channelId. It returns -1 for a null manager
     * or an empty id, which cleanupOldChannels treats as not zero, so that channel is never
     * deleted.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun countActiveNotifications(manager: NotificationManager?, channelId: String): Int {
        if (manager == null || TextUtils.isEmpty(channelId)) {
            return -1
        }
        var count = 0
        //activeNotifications只在6.０以上获取
        val activeNotifications = manager.activeNotifications
        for (sbn in activeNotifications) {
            val notification = sbn.notification
            if (notification == null || channelId != notification.channelId) {
                continue
            }
            count++
        }
        return count
    }

    /**
     * Returns null when the payload is empty, when its JSON has no jumpType, or when anything throws, a
     * JSON parse error included.
     */
    fun buildNotification(context: Context, message: PushMessage): Notification? {
        try {
            if (TextUtils.isEmpty(message.payload)) {
                return null
            }
            val payloadJson = JSONObject(message.payload)
            if (!payloadJson.has("jumpType")) {
                return null
            }
            // getString coerces a numeric jumpType such as 45 into the string "45", so both the
            // number and the string form match the comparisons below.
            val jumpType = payloadJson.getString("jumpType")
            val soundForType = getSoundForType(context, jumpType)
            // soundUri is null for jumpType 14 and for any type that getSoundForType does not
            // know, so no sound is set on the builder in those cases.
            val soundUri = soundForType?.second
            val statusBarIconResId = R.mipmap.img_login

            // 设置PendingIntent
            val intent = Intent()
            intent.setClass(context, ZenroDorMessageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("body", message.payload.toString())
            // A random request code from 0 to 999 keeps separate notifications from sharing one
            // PendingIntent. Two notifications that draw the same code share it, and
            // FLAG_UPDATE_CURRENT makes the later body extra replace the earlier one.
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            val random = Random()
            val pendingIntent = PendingIntent.getActivity(
                context,
                random.nextInt(1000),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            //设置提醒类型
            val channelID: String
            // These channel ids must match the ones created in createNotificationChannels.
            // Example: jumpType 45 goes to high_custom_2 with ticket_to_handle, 52 goes to
            // high_custom_3 with ticket_to_overtime, and 14 or any unknown type goes to
            // high_system.
            if (TextUtils.equals(jumpType, "1")) {
                channelID = "high_custom_1"
            } else if (TextUtils.equals(jumpType, "2") || TextUtils.equals(
                    jumpType,
                    "45"
                ) || TextUtils.equals(jumpType, "6")
            ) {
                channelID = "high_custom_2"
            } else if (TextUtils.equals(jumpType, "52")) {
                channelID = "high_custom_3"
            } else {
                // 系统通知消息  默认提醒
                channelID = "high_system"
            }
            // The small and large icons come from the same mipmap resource, and setAutoCancel
            // removes the notification when the user taps it.
            val notification = NotificationCompat.Builder(context, channelID)
                .setContentTitle(message.title)
                .setContentText(message.description)
                .setSmallIcon(statusBarIconResId)
                .setContentIntent(pendingIntent)
                .setSound(soundUri)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        statusBarIconResId
                    )
                )
                .setAutoCancel(true)
                .build()

            // 这样才能锁屏状态下显示
            notification.visibility = Notification.VISIBILITY_PUBLIC
            return notification
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Maps a jumpType to a raw sound resource URI. Every non-null result has true as its Boolean,
     * type 14 yields a pair with a null URI, and any other unknown type yields null. Types 2, 45
     * and 6 all share ticket_to_handle.
     */
    fun getSoundForType(context: Context, type: String): Pair<Boolean, Uri?>? {
        var uri: Uri?
        if (TextUtils.equals(type, "1")) {
            uri =
                Uri.parse("android.resource://" + context.packageName + "/raw/ticket_to_receive")
            return Pair(true, uri)
        } else if (TextUtils.equals(type, "2") || TextUtils.equals(type, "45")) {
            uri =
                Uri.parse("android.resource://" + context.packageName + "/raw/ticket_to_handle")
            return Pair(true, uri)
        } else if (TextUtils.equals(type, "6")) {
            uri =
                Uri.parse("android.resource://" + context.packageName + "/raw/ticket_to_handle")
            return Pair(true, uri)
        } else if (TextUtils.equals(type, "52")) {
            uri =
                Uri.parse("android.resource://" + context.packageName + "/raw/ticket_to_overtime")
            return Pair(true, uri)
        } else if (TextUtils.equals(type, "14")) {
            uri = null
            return Pair(true, uri)
        }
        return null
    }

    /**
     * 打开通知权限所在界面
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        // Picks one of three settings screens by SDK level: the app notification page with
        // EXTRA_APP_PACKAGE on 8.0 and later, the same action with app_package and app_uid extras
        // from 5.0, and otherwise the app details page. If no activity handles the intent, the
        // exception is caught and only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * 创建通知渠道
     *
     * @param context
     */
    fun createNotificationChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            //通知分组id
            val groupId = "ticketGroup"
            // Deleting the group before recreating it also deletes the channels it holds, and the
            // four channels are then created again under the new group.
            val groupName = "工单通知组"
            //删除旧的通知组
            mNotificationManager.deleteNotificationChannelGroup(groupId)
            // The user-visible name of the group.
            mNotificationManager.createNotificationChannelGroup(
                NotificationChannelGroup(
                    groupId,
                    groupName
                )
            )
            //将channel与组进行管理
            //定义通知消息声音
            val soundUri1 =
                Uri.parse("android.resource://" + context.packageName + "/raw/ticket_to_receive")
            val soundUri2 =
                Uri.parse("android.resource://" + context.packageName + "/raw/ticket_to_handle")
            val soundUri3 =
                Uri.parse("android.resource://" + context.packageName + "/raw/ticket_to_overtime")
            // Of the four channels, only this one bypasses Do Not Disturb and sets its lock screen
            // visibility to public.
            val mChannel = NotificationChannel(
                "high_custom_1",
                "抢单提醒通知",
                NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.group = groupId
            mChannel.description = "当有新的工单时，会及时提醒"
            mChannel.enableLights(true)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            mChannel.setBypassDnd(true)
            mChannel.enableVibration(true)
            //Android 8.0 以上只有通过 channel 来设置通知的提示声音。
            //所以通过 setSound function 设置提示声音只实现在 Android 7 及以下
            //8.0以上的提示声音需要在NotificationChannel.setSound() 这个接口里面设置
            mChannel.setSound(soundUri1, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            //定义高优先级的 channel
            val mChannel2 = NotificationChannel(
                "high_custom_2",
                "新工单提醒通知",
                NotificationManager.IMPORTANCE_HIGH
            )
            mChannel2.description = "有新指派的工单时，会及时提醒"
            mChannel2.group = groupId
            mChannel2.enableLights(true)
            mChannel2.enableVibration(true)
            mChannel2.setSound(soundUri2, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            //定义高优先级的 channel
            val mChannel3 = NotificationChannel(
                "high_custom_3",
                "工单超时提醒通知",
                NotificationManager.IMPORTANCE_HIGH
            )
            mChannel3.description = "工单即将超时，会及时提醒"
            mChannel3.group = groupId
            mChannel3.enableLights(true)
            mChannel3.enableVibration(true)
            mChannel3.setSound(soundUri3, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            //定义高优先级的 channel
            val mChannel4 = NotificationChannel(
                "high_system",
                "工单动态提醒",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Unlike the three custom channels, high_system gets no sound and no description.
            mChannel4.group = groupId
            mChannel4.enableLights(true)
            //是否允许震动
            mChannel4.enableVibration(true)
            //加入分组与channel
            mNotificationManager.createNotificationChannel(mChannel)
            mNotificationManager.createNotificationChannel(mChannel2)
            mNotificationManager.createNotificationChannel(mChannel3)
            mNotificationManager.createNotificationChannel(mChannel4)
        }
    }

    /**
     * 判断当前通知权限是否打开
     */
    fun areNotificationsEnabled(
        context: Context
    ): Boolean {
        val manager = NotificationManagerCompat.from(context)
        // This reflects only whether the user has blocked notifications for the whole app;
        // settings for individual channels are not checked.
        return manager.areNotificationsEnabled()
    }

    /**
     * 显示通知
     *
     * @param context
     * @param notification
     */
    fun showNotification(
        context: Context,
        notification: Notification
    ) {
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each post uses a random id, so notifications do not replace each other unless two ids
        // happen to collide.
        notificationManager.notify(kotlin.random.Random.nextInt(), notification)
    }
}
