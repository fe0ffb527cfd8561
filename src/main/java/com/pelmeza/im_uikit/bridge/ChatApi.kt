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
    fun login(userId: String, token: String)
    
    fun init(application: Application)
    
    fun connect()
    
    fun sendMessage(message: KMessage, onlySave: Boolean)
    
    fun sendMessageWithCallback(
        message: KMessage,
        callback: RequestCallback?
    )
    
    fun recallMessage(message: KMessage)
    
    /**
     * count defaults to 20 and listener to null, so results go nowhere unless a listener is given.
     */
    fun getMessageList(
        conversation: KConversation,
        offsetTimestamp: Long,
        startTime: Long,
        count: Int = 20,
        listener: MessageListCallback? = null
    )
    
    fun markRead(conversation: KConversation)
    
    fun deleteConversation(conversation: KConversation)
    
    fun getConversationList(): List<KConversationInfo>
    
    /**
     * Nullable, unlike getConversationList, so check for a missing conversation.
     */
    fun getConversationInfo(conversation: KConversation): KConversationInfo?
    
    fun getToken(): String
    
    fun getCurrentUserId(): String
    
    fun setDraft(conversation: KConversation, draft: String)
    
    /**
     * Returns at once and may be null. fetchUserInfo reports through a callback instead.
     */
    fun getUserInfo(userId: String, conversation: KConversation): KUserInfo?
    
    fun fetchUserInfo(userId: String, listener: UserInfoCallback?)
    
    fun getTotalUnreadCount(): Int
    
    fun setNotifyEnabled(enabled: Boolean)
    
    fun pinConversation(conversation: KConversation)
    
    fun saveMessage(message: KMessage)
    
    /**
     * Nullable, so callers must handle an id with no stored message.
     */
    fun getMessage(messageId: String): KMessage?
    
    fun getUnreadCount(conversation: KConversation): Int
}
