package com.pelmeza.im_uikit.callback

/**
 * Both callbacks must be implemented, since neither has a default body.
 */
interface ConnectionListener {
    fun onConnected()
    fun onDisconnected()
}
