package com.pelmeza.im_uikit.callback

import com.pelmeza.im_uikit.bean.message.KMessage

/**
 * Not a fun interface either, so a lambda cannot stand in for it.
 */
interface OnMessageReadListener {
    fun onReceive(message: KMessage)
}
