package com.pelmeza.im_uikit.callback

interface OnConnectionStatusChangeListener {
    /**
     * status is the SDK's code (1 connected, 0 connecting); the lost connection (-1) goes to
     * onConnectionLost instead.
     */
    fun onConnectionStatusChanged(status: Int)

    fun onConnectionLost()
}
