package com.pelmeza.im_uikit.callback

import com.pelmeza.im_uikit.bean.message.KMessage

interface MessageReceiveListener {
    fun onMessageClick(message: KMessage)
    fun onMessageProgress(message: KMessage, progress: Int)
    fun onMessageFailed(message: KMessage)

    /**
     * uploaded and total are Longs. total may be zero, so guard any division.
     */
    fun onUploadProgress(message: KMessage, uploaded: Long, total: Long)
}
