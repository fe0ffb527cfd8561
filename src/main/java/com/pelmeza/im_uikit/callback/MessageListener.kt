package com.pelmeza.im_uikit.callback

import com.pelmeza.im_uikit.bean.message.KMessage

/**
 * Single messages arriving or leaving the store; both callbacks default to doing nothing.
 */
interface MessageListener {
    fun onMessageDeleted(message: KMessage) {}

    fun onMessageReceived(message: KMessage) {}
}
