package com.pelmeza.im_uikit.callback

import com.pelmeza.im_uikit.bean.message.KMessage

/**
 * Hears how an outgoing message fares. Every callback has an empty default, so a listener
 * overrides only what it needs.
 */
interface MessageReceiveListener {
    fun onMessageSent(message: KMessage) {}

    /**
     * progress and total are Longs. total may be zero, so guard any division.
     */
    fun onMessageProgress(message: KMessage, progress: Long, total: Long) {}

    fun onMediaUploaded(message: KMessage) {}
}
