package app.push.core

/**
 * The result of a successful registration: the platform name and the device registration id it
 * issued.
 */
class PushPlatform(val platformName: String, val regId: String) {
    override fun toString(): String = "PushPlatform(platformName=$platformName, regId=$regId)"
}
