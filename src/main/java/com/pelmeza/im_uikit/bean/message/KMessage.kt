/*
 * Models one chat message: storage and remote ids, direction, status and type codes, a content
 * object, send time, sender, receiver and the conversation it belongs to.
 */
package com.pelmeza.im_uikit.bean.message

import com.pelmeza.im_uikit.bean.message.content.KMessageContent

class KMessage {
    var messageId: Long = 0 //消息存储id
    var messageUId: Long = 0 //消息的远程唯一id
    var direction = 0 //0 自己发的  1 别人发的
    var status = 0 //消息状态: Sending = 0   节点未能发送，重发中（可删除)   MO_Sent = 1  发送到节点   MO_Duplicated = 2   服务器重复收到上行消息  MT_Read = 3   节点已读上行消息（暂时没有）  Send_Failure = 6  发送失败，不进行重发（可删除）(暂时没有） NONE = 16  初始化状态
    var messageType = 0 //  具体内容类型，0为文本，1为语音,2为图片
    var content: KMessageContent? = null
    var messageTime = System.currentTimeMillis()
    var sender = ""
    var toUser = ""
    var conversation = KConversation("")


    /**
     * Compares by remote id when both are positive, else by storage id when both are positive, and
     * otherwise returns false. Example: remote ids 0 and 7 with storage ids 3 and 3 give true,
     * since the remote-id check is skipped. Two messages with no positive ids never match, not
     * even a message compared with itself.
     */
    fun isSameMessage(kMessage: KMessage): Boolean {
        if (kMessage.messageUId > 0 && messageUId > 0) {
            return kMessage.messageUId == messageUId
        }

        return if (kMessage.messageId > 0 && messageId > 0) {
            kMessage.messageId == messageId
        } else false

    }

    override fun toString(): String {
        return "KMessage(messageId=$messageId, messageUId=$messageUId, direction=$direction, status=$status, messageType=$messageType, content=$content, messageTime=$messageTime, sender='$sender', toUser='$toUser', conversation=$conversation)"
    }


}
