/*
 * PushClient.register hands a non-empty id to the receiver and only logs failures.
 */
package app.push.core.callback

/**
 * Answer of BasePushProvider.getRegId.
 */
interface GetRegisterIdCallback {
    fun onSuccess(regId: String?)

    fun onFailed(errorCode: Int, message: String?, platform: String)
}
