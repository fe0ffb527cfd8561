package com.pelmeza.im_uikit.callback

import com.pelmeza.im_uikit.bean.message.KMessage

/**
 * Changes to messages already shown: recalls, new arrivals, status and conversation changes.
 * Every callback has an empty default.
 */
interface MessageUpdateListener {
    fun onMessageRecalled(message: KMessage) {}

    fun onNewMessage(message: KMessage) {}

    /**
     * The new status travels on the message itself as well as in status.
     */
    fun onMessageStatusChanged(message: KMessage, status: Int) {}

    fun onConversationChanged(message: KMessage) {}
}
