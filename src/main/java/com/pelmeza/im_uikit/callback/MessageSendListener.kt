package com.pelmeza.im_uikit.callback

import com.pelmeza.im_uikit.bean.message.KMessage

interface MessageSendListener {
    /**
     * The new status travels on the message itself, not as a separate argument.
     */
    fun onStatusChanged(message: KMessage)
}
