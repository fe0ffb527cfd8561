package com.pelmeza.im_uikit.callback

import com.pelmeza.im_uikit.bean.message.KMessage

interface MessageUpdateListener {
    /**
     * Only recalls are reported here, and other message updates have no callback.
     */
    fun onRecall(message: KMessage)
}
