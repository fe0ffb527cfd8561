package com.pelmeza.im_uikit.bridge

import android.app.Application
import com.pelmeza.im_uikit.bean.message.KConversation
import com.pelmeza.im_uikit.bean.message.KConversationInfo
import com.pelmeza.im_uikit.bean.message.KMessage
import com.pelmeza.im_uikit.bean.message.KUserInfo
import com.pelmeza.im_uikit.callback.MessageListCallback
import com.pelmeza.im_uikit.callback.RequestCallback
import com.pelmeza.im_uikit.callback.UserInfoCallback

interface ChatApi {
    fun initChat(application: Application)

    fun registerListeners()

    fun connect(userName: String, pwd: String)

    fun logout()

    fun getClientId(): String

    fun getCurrentUserId(): String

    fun getConversations(): List<KConversationInfo>

    /** Same list as getConversations. */
    fun getConversationList(): List<KConversationInfo> = getConversations()

    /**
     * Nullable, unlike getConversationList, so check for a missing conversation.
     */
    fun getConversationInfo(conversation: KConversation): KConversationInfo?

    fun removeConversation(kConversation: KConversation)

    fun clearMessages(conversation: KConversation)

    fun sendMessage(kMessage: KMessage)

    fun sendMessageWithCallback(msg: KMessage, callback: RequestCallback?)

    fun sendMessageSilently(kMessage: KMessage)

    /** Sends a failed message again; the callback hears how it went. */
    fun resendMessage(message: KMessage, callback: RequestCallback?) = sendMessageWithCallback(message, callback)

    fun recallMessage(message: KMessage, callback: RequestCallback?)

    fun deleteMessage(message: KMessage)

    fun updateMessage(message: KMessage, shouldNotify: Boolean)

    /** Hands a message to the receive listeners as if it had just arrived. */
    fun dispatchMessage(message: KMessage, isClearAllCache: Boolean)

    fun getUnreadCount(conversation: KConversation): Int

    fun getTotalUnreadCount(): Int

    fun setConversationTop(conversation: KConversation)

    fun setConversationSilent(conversation: KConversation)

    fun setDraft(conversation: KConversation, draft: String)

    fun saveDraft(conversation: KConversation, draft: String) = setDraft(conversation, draft)

    /**
     * Nullable, so callers must handle an id with no stored message.
     */
    fun getMessageById(messageId: String): KMessage?

    fun loadMessages(kConversation: KConversation, startIndex: Long, minId: Long, count: Int, callback: MessageListCallback?)

    /** count messages older than the message minId (0: the newest), oldest first. */
    fun getHistoryMessages(conversation: KConversation, startIndex: Long, minId: Long, count: Int, callback: MessageListCallback?) =
        loadMessages(conversation, startIndex, minId, count, callback)

    /**
     * Returns at once and may be null. fetchUserInfo reports through a callback instead.
     */
    fun getUserInfo(userId: String, kConversation: KConversation): KUserInfo?

    fun fetchUserInfo(userId: String, callback: UserInfoCallback?)

    fun requestUserInfo(userId: String, callback: UserInfoCallback?) = fetchUserInfo(userId, callback)
}
