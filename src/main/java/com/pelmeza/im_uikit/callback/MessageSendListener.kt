package com.pelmeza.im_uikit.callback

import com.pelmeza.im_uikit.bean.message.KMessage

interface MessageSendListener {
    /**
     * The new state travels on the message itself, not as a separate argument.
     */
    fun onMessageUpdated(message: KMessage)
}
