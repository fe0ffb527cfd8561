/*
 * Holds the state of one conversation entry: the conversation, its last message, a timestamp, an
 * unread count, flags for top and silence, and a draft.
 */
package com.pelmeza.im_uikit.bean.message

open class KConversationInfo {
    var conversation = KConversation("")
    var lastMessage: KMessage? = null
    /**
     * Set to the wall-clock time in milliseconds when the object is created.
     */
    var time: Long = System.currentTimeMillis()
    var unReadCount = 0
    var top = false
    var silence = false
    var draft: String? = ""

    override fun toString(): String {
        return "KConversationInfo(conversation=$conversation, lastMessage=$lastMessage, time=$time, unReadCount=$unReadCount, top=$top, silence=$silence, draft='$draft')"
    }
}
