package app.push.core

import android.content.Context
import android.util.Log
import app.push.core.callback.GetRegisterIdCallback

/**
 * Entry of the push layer. The app sets a logger and a receiver, names the platform providers by
 * class name, then calls prepare() and register(context). register picks the first provider that
 * supports the device, registers with it and hands the issued registration id to the receiver's
 * onRegisterSucceed.
 */
class PushClient private constructor() {

    internal var logger: Logger = object : Logger {
        override fun log(tag: String, content: String) {
            Log.i(tag, content)
        }

        override fun error(tag: String, content: String, throwable: Throwable?) {
            Log.e(tag, content, throwable)
        }
    }
        private set

    internal var pushReceiver: PushReceiver? = null
        private set

    /** Pass-through messages carry no notification; they are logged. */
    internal val passThroughReceiver: PassThroughReceiver = object : PassThroughReceiver {
        override fun onReceiveMessage(context: Context, message: PushMessage) {
            logger.log(TAG, "pass-through message: $message")
        }
    }

    private val providerClassNames = linkedSetOf<String>()
    private val providers = mutableListOf<BasePushProvider>()
    private val handler = PushHandler(this)

    fun getHandler(): PushHandler = handler

    fun setLogger(logger: Logger) {
        this.logger = logger
    }

    fun setPushReceiver(receiver: PushReceiver) {
        this.pushReceiver = receiver
    }

    /**
     * Names a provider class to be created by prepare(). A name added twice is kept once.
     */
    fun addPlatformProvider(className: String) {
        providerClassNames.add(className)
    }

    /**
     * Creates the named providers. A class that is missing or is no BasePushProvider is logged and
     * skipped, so one absent vendor channel does not stop the others.
     */
    fun prepare() {
        providers.clear()
        for (className in providerClassNames) {
            try {
                val instance = Class.forName(className).getDeclaredConstructor().newInstance()
                if (instance is BasePushProvider) {
                    providers.add(instance)
                } else {
                    logger.error(TAG, "$className is not a push provider", null)
                }
            } catch (e: Exception) {
                logger.error(TAG, "cannot create push provider $className", e)
            }
        }
    }

    /**
     * Registers the device with the first provider that supports it. The registration id comes
     * back through the receiver's onRegisterSucceed; failures are logged.
     */
    fun register(context: Context) {
        val appContext = context.applicationContext ?: context
        val provider = providers.firstOrNull { supports(it, appContext) }
        if (provider == null) {
            logger.log(TAG, "no push platform supports this device")
            return
        }
        val platformName = provider.getPlatformName()
        logger.log(TAG, "register with $platformName")
        provider.register(appContext, RegisterType.NOTIFICATION)
        provider.getRegId(appContext, object : GetRegisterIdCallback {
            override fun onSuccess(regId: String?) {
                if (regId.isNullOrEmpty()) {
                    logger.error(TAG, "$platformName returned an empty registration id", null)
                    return
                }
                pushReceiver?.onRegisterSucceed(appContext, PushPlatform(platformName, regId))
            }

            override fun onFailed(errorCode: Int, message: String?, platform: String) {
                logger.error(TAG, "$platform registration failed: $errorCode $message", null)
            }
        })
    }

    private fun supports(provider: BasePushProvider, context: Context): Boolean = try {
        provider.isSupport(context)
    } catch (e: Exception) {
        logger.error(TAG, "${provider.getPlatformName()} support check failed", e)
        false
    }

    companion object {
        private const val TAG = "PushClient"
        private val instance = PushClient()

        @JvmStatic
        fun getInstance(): PushClient = instance
    }
}
