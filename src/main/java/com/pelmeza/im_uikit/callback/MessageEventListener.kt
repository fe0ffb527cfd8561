package com.pelmeza.im_uikit.callback

import com.pelmeza.im_uikit.bean.message.KMessage

/**
 * messages may be null, so handle null as well as an empty list.
 */
fun interface MessageEventListener {
    /**
     * 接收到消息后
     * @param messages 消息数组
     * @param hasMore 是否有更多
     */
    fun onReceiveMessage(messages: List<KMessage>?, hasMore: Boolean)
}
