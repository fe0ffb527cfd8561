package app.push.core

/**
 * A push message as delivered by a platform: which platform sent it, the JSON payload the app
 * routes on, and the notification title and text.
 */
class PushMessage {
    var platform: String? = null
    var payload: String? = null
    var title: String? = null
    var description: String? = null

    override fun toString(): String =
        "PushMessage(platform=$platform, title=$title, description=$description, payload=$payload)"
}
