package com.pelmeza.im_uikit.bean.message.core

/**
 * Int status codes: Sending 0, Sent 1, SendFailure 2; nothing else is defined.
 */
interface KMessageStatus {
    companion object {
        const val Sending = 0
        const val Sent = 1
        const val SendFailure = 2
    }
}
