package app.push.core

import android.content.Context

/**
 * Receiver of pass-through (data only) messages, which show no notification.
 */
interface PassThroughReceiver {
    fun onReceiveMessage(context: Context, message: PushMessage)
}
