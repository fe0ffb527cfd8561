package app.push.core

import android.content.Context

/**
 * App-side receiver of push events; the app registers one through PushClient.setPushReceiver.
 */
abstract class PushReceiver {

    /** A notification message reached the device. */
    open fun onNotificationMessageArrived(context: Context?, message: PushMessage?) {
    }

    /** The user tapped a notification. */
    abstract fun onNotificationMessageClicked(context: Context, message: PushMessage)

    /** A platform registered this device and issued a registration id. */
    abstract fun onRegisterSucceed(context: Context, platform: PushPlatform)
}
