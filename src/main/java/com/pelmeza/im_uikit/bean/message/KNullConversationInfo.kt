/*
 * Wraps a bare conversation as an entry with defaults and zero unread.
 */
package com.pelmeza.im_uikit.bean.message

class KNullConversationInfo(kConversation: KConversation) : KConversationInfo() {

    init {
        this.conversation = kConversation
        unReadCount = 0
    }

}
