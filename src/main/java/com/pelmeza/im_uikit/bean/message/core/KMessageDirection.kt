package com.pelmeza.im_uikit.bean.message.core

/**
 * Plain Int constants, so any Int fits; only 0 and 1 exist.
 */
interface KMessageDirection {
    companion object {
        const val Send = 0
        const val Receive = 1
    }
}
