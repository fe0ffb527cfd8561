package app.push.core

/**
 * Log sink of the push layer; the app supplies one through PushClient.setLogger.
 */
interface Logger {
    fun log(tag: String, content: String)

    fun error(tag: String, content: String, throwable: Throwable?)
}
