package com.pelmeza.im_uikit.callback

import com.pelmeza.im_uikit.bean.message.KMessage

/**
 * Not a fun interface, so Kotlin callers need an object expression.
 */
interface OnMessageDeliverListener {
    fun onSend(message: KMessage)
}
