package app.push.core

import android.content.Context
import app.push.core.callback.GetRegisterIdCallback

/**
 * One push platform (a vendor channel). PushClient creates providers by class name and registers
 * the device with the first one that supports it.
 */
abstract class BasePushProvider {

    abstract fun register(context: Context, registerType: RegisterType)

    abstract fun unRegister(context: Context)

    abstract fun getRegId(context: Context, callback: GetRegisterIdCallback?)

    abstract fun isSupport(context: Context): Boolean

    abstract fun switchPushStatus(context: Context, isOpen: Boolean)

    abstract fun getPlatformName(): String
}
