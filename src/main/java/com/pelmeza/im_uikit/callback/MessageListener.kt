package com.pelmeza.im_uikit.callback

import com.pelmeza.im_uikit.bean.message.KMessage

/**
 * Single-method fun interface, so it can be passed as a lambda.
 */
fun interface MessageListener {
    fun onMessage(message: KMessage)
}
