package app.push.core

/**
 * What providers and vendor services reach through PushClient.getInstance().getHandler(): the
 * logger and the receivers the app installed.
 */
class PushHandler internal constructor(private val client: PushClient) {

    fun getLogger(): Logger = client.logger

    fun getPassThroughReceiver(): PassThroughReceiver = client.passThroughReceiver

    /**
     * Throws when the app has not installed a receiver, because every event would otherwise be
     * lost without a trace.
     */
    fun getPushReceiver(): PushReceiver =
        client.pushReceiver ?: throw IllegalStateException("PushClient: no push receiver set")
}
