package com.pelmeza.im_uikit.bridge

import android.app.Application
import android.text.TextUtils

import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.d8
import cn.wildfirechat.remote.e8
import cn.wildfirechat.remote.f7
import cn.wildfirechat.remote.f8
import cn.wildfirechat.remote.i8
import cn.wildfirechat.remote.n7
import cn.wildfirechat.remote.o7
import cn.wildfirechat.remote.q7
import cn.wildfirechat.remote.r7
import cn.wildfirechat.remote.v7
import cn.wildfirechat.remote.x7

import com.pelmeza.basecore.config.Configs
import com.pelmeza.im_uikit.ImMessageManager
import com.pelmeza.im_uikit.bean.message.KConversation
import com.pelmeza.im_uikit.bean.message.KConversationInfo
import com.pelmeza.im_uikit.bean.message.KMessage
import com.pelmeza.im_uikit.bean.message.KUserInfo
import com.pelmeza.im_uikit.bean.message.content.KCustomMessageContent
import com.pelmeza.im_uikit.bean.message.content.KImageMessageContent
import com.pelmeza.im_uikit.bean.message.content.KMessageContent
import com.pelmeza.im_uikit.bean.message.content.KPromptMessageContent
import com.pelmeza.im_uikit.bean.message.content.KTextMessageContent
import com.pelmeza.im_uikit.bean.message.content.KUnKnownMessageContent
import com.pelmeza.im_uikit.bean.message.content.KVideoMessageContent
import com.pelmeza.im_uikit.bean.message.content.KVoiceMessageContent
import com.pelmeza.im_uikit.callback.MessageListCallback
import com.pelmeza.im_uikit.callback.RequestCallback
import com.pelmeza.im_uikit.callback.UserInfoCallback

import d.c.c.h_2
import d.c.c.j_2
import d.c.c.n_2
import d.c.c.o
import d.c.c.q
import d.c.c.r
import d.c.c.t
import d.c.c.v
import d.c.c.w
import d.c.c.x.c_2
import d.c.c.x.e_2
import d.c.c.y.z

class ChatBridge :
    ChatApi,
    f8,
    e8,
    d8,
    i8,
    r7,
    x7,
    v7 {
    
    /**
     * The class registered here is the same one built for custom type 1001 in toWildfireContent
     * and read back in toKMessageContent.
     */
    override fun initChat(application: Application) {
        ChatManager.l2(application, Configs.IM_URL)
        ChatManager.a().S4(h_2::class.java)
    }
    
    override fun registerListeners() {
        val chatManager = ChatManager.a()
        chatManager.J0(true, false)
        chatManager.j5(this)
        chatManager.i5(this)
        chatManager.m5(this)
        chatManager.k5(this)
        chatManager.f5(this)
        chatManager.Z4(this)
        chatManager.W4(this)
    }
    
    override fun connect(userName: String, pwd: String) {
        val chatManager = ChatManager.a()
        chatManager.w0(userName, pwd)
        chatManager.c0(this)
        chatManager.b0(this)
        chatManager.f0(this)
        chatManager.d0(this)
        chatManager.Y(this)
        chatManager.T(this)
        chatManager.R(this)
    }

    override fun getClientId(): String {
        return ChatManager.a().U0()
    }

    override fun getCurrentUserId(): String {
        return ChatManager.a().Z1()
    }

    override fun getConversations(): List<KConversationInfo> {
        val conversations: MutableList<KConversationInfo> = ArrayList()
        val types = listOf(Conversation.ConversationType.Single)
        val lines = listOf(0)
        val result = ChatManager.a().Y0(types, lines)
        if (result.isNotEmpty()) {
            for (conversationInfo in result) {
                val kConversationInfo = convertConversationInfo(conversationInfo)
                    ?: continue
                conversations.add(kConversationInfo)
            }
        }
        return conversations
    }

    /**
     * The conversation type is always stored as 0, and a null draft becomes an empty string.
     */
    private fun convertConversationInfo(info: ConversationInfo?): KConversationInfo? {
        if (info == null) return null
        val result = KConversationInfo()
        result.conversation = KConversation(
            info.conversation.target,
            0,
        )
        
        val lastMessage = info.lastMessage
        if (lastMessage != null) {
            result.lastMessage = toKMessage(lastMessage)
        }
        
        result.time = info.timestamp
        result.unReadCount = info.unreadCount.unread
        result.top = info.isTop
        result.silence = info.isSilent
        result.draft = info.draft ?: ""
        return result
    }

    override fun getConversationInfo(conversation: KConversation): KConversationInfo? {
        val wildfireConversation = Conversation(
            Conversation.ConversationType.Single, conversation.target,
        )
        val info = ChatManager.a().W0(wildfireConversation)
        return convertConversationInfo(info)
    }

    override fun removeConversation(kConversation: KConversation) {
        val wildfireConversation = Conversation(
            Conversation.ConversationType.Single, kConversation.target,
        )
        ChatManager.a().t0(wildfireConversation)
    }

    /**
     * This differs from sendMessageSilently only by the extra G0 call before B5.
     */
    override fun sendMessage(kMessage: KMessage) {
        val message = toWildfireMessage(kMessage)
        ChatManager.a().G0(message)
        ChatManager.a().B5(message, 0, null)
    }

    override fun sendMessageWithCallback(msg: KMessage, callback: RequestCallback?) {
        val message = toWildfireMessage(msg)
        ChatManager.a().Q4(message, MessageSendCallbackAdapter(callback))
    }

    override fun sendMessageSilently(kMessage: KMessage) {
        val message = toWildfireMessage(kMessage)
        ChatManager.a().B5(message, 0, null)
    }

    override fun updateMessage(message: KMessage, shouldNotify: Boolean) {
        // A message without content is left untouched on the store side.
        val messageContent = message.content ?: return
        val wildfireContent = toWildfireContent(message.messageType, messageContent)
        ChatManager.a().j6(message.messageId, wildfireContent, shouldNotify)
    }

    override fun getUnreadCount(conversation: KConversation): Int {
        return ChatManager.a().T1(
            Conversation(
                Conversation.ConversationType.Single, conversation.target,
            ),
        ).unread
    }

    /**
     * This sums over the same single-chat, line-0 set as getConversations and skips counts that
     * are not positive; counts 3, 0 and 5 give 8.
     */
    override fun getTotalUnreadCount(): Int {
        var totalUnread = 0
        val conversations = getConversations()
        
        for (conversation in conversations) {
            if (conversation.unReadCount > 0) {
                totalUnread += conversation.unReadCount
            }
        }
        
        return totalUnread
    }

    override fun setConversationTop(conversation: KConversation) {
        val wildfireConversation = Conversation(
            Conversation.ConversationType.Single, conversation.target,
        )
        ChatManager.a().X4(wildfireConversation, true)
    }

    override fun setConversationSilent(conversation: KConversation) {
        val wildfireConversation = Conversation(
            Conversation.ConversationType.Single, conversation.target,
        )
        ChatManager.a().o0(wildfireConversation)
    }

    override fun setDraft(conversation: KConversation, draft: String) {
        val wildfireConversation = Conversation(
            Conversation.ConversationType.Single, conversation.target,
        )
        ChatManager.a().I5(wildfireConversation, draft)
    }

    override fun getMessageById(messageId: String): KMessage? {
        // The empty check comes first because toLong throws NumberFormatException on an empty or
        // non-numeric id.
        if (TextUtils.isEmpty(messageId)) return null
        val message = ChatManager.a().x1(messageId.toLong())
        return toKMessage(message)
    }

    override fun loadMessages(kConversation: KConversation, startIndex: Long, minId: Long, count: Int, callback: MessageListCallback?) {
        val wildfireConversation = Conversation(
            Conversation.ConversationType.Single, kConversation.target,
        )
        ChatManager.a().i2().post {
            loadHistoryMessages(wildfireConversation, minId, this, callback)
        }

    }

    override fun getUserInfo(userId: String, kConversation: KConversation): KUserInfo? {
        return if (TextUtils.isEmpty(userId)) null
        else toKUserInfo(ChatManager.a().b2(userId, true))
    }

    /**
     * The callback only fires for a non-null user; a null result or an error code never reaches
     * it.
     */
    override fun fetchUserInfo(userId: String, callback: UserInfoCallback?) {
        ChatManager.a().c2(userId, true, object : q7 {
            override fun f(userInfo: UserInfo?) {
                toKUserInfo(userInfo)?.let {
                    callback?.onResult(it)
                }
            }

            override fun a(errorCode: Int) {
            }

        })
    }


    /**
     * Empty portrait, name or displayName values keep the KUserInfo defaults instead of
     * overwriting them with blanks.
     */
    private fun toKUserInfo(userInfo: UserInfo?): KUserInfo? {
        userInfo ?: return null
        return KUserInfo().also {
            it.userId = userInfo.uid
            if (!TextUtils.isEmpty(userInfo.portrait)) it.portrait = userInfo.portrait
            if (!TextUtils.isEmpty(userInfo.name)) it.name = userInfo.name
            if (!TextUtils.isEmpty(userInfo.displayName)) it.displayName = userInfo.displayName
            it.gender = userInfo.gender
        }
    }

    /**
     * Status -1 is reported as a lost connection; every other code is passed through unchanged.
     */
    override fun e(status: Int) {
        for (listener in ImMessageManager.messageClient.connectionStatusChangeListeners) {
            if (status == -1) {
                listener.onConnectionLost()
            } else {
                listener.onConnectionStatusChanged(status)
            }
        }
    }

    override fun a() {
        for (listener in ImMessageManager.messageClient.serviceStatusListeners) {
            listener.onConnecting()
        }
    }

    override fun b() {
        for (listener in ImMessageManager.messageClient.serviceStatusListeners) {
            listener.onConnected()
        }
    }

    override fun c(flag: Boolean) {

    }

    override fun x(message: n_2?, progress: Int) {
        for (listener in ImMessageManager.messageClient.sendListeners) {
            // A null message skips every listener for this event.
            listener.onMessageProgress(toKMessage(message ?: continue), progress)
        }
    }

    override fun l(message: n_2?, size: Long) {
        for (listener in ImMessageManager.messageClient.sendListeners) {
            listener.onMediaUploaded(toKMessage(message ?: continue))
        }
    }

    override fun F(message: n_2?) {
        for (listener in ImMessageManager.messageClient.updateListeners) {
            listener.onMessageUpdated(toKMessage(message ?: continue))
        }
    }

    override fun D(message: n_2?) {
        for (listener in ImMessageManager.messageClient.sendListeners) {
            listener.onMessageSent(toKMessage(message ?: continue))
        }
    }

    override fun q(message: n_2?) {
        for (listener in ImMessageManager.messageClient.recallListeners) {
            listener.onMessageRecalled(toKMessage(message ?: continue))
        }
    }

    /**
     * A separate converted list is built for each listener. Null messages still deliver an empty
     * list along with hasMore.
     */
    override fun onReceiveMessage(messages: MutableList<n_2>?, hasMore: Boolean) {
        for (listener in ImMessageManager.messageClient.receiveListeners) {
            listener.onReceiveMessage(
                mutableListOf<KMessage>().also { result ->
                    messages?.forEach {
                        result.add(toKMessage(it))
                    }
                },
                hasMore,
            )
        }
    }

    override fun f(message: n_2) {
        for (listener in ImMessageManager.messageClient.deleteMessageListeners) {
            listener.onMessageDeleted(toKMessage(message))
        }
    }

    /**
     * Ids of zero or less are not copied, so the new object keeps its own defaults for them.
     */
    private fun toWildfireMessage(message: KMessage): n_2 {
        val wildfireMessage = n_2()
        if (message.messageId > 0) {
            wildfireMessage.a = message.messageId
        }
        if (message.messageUId > 0) {
            wildfireMessage.h = message.messageUId
        }
        wildfireMessage.b = Conversation(
            Conversation.ConversationType.Single,
            message.conversation.target,
        )
        wildfireMessage.c = message.sender
        wildfireMessage.d_4 = arrayOf(message.toUser)
        message.content?.let {
            wildfireMessage.e = toWildfireContent(message.messageType, it)
        }
        // Any direction other than 0 is treated as received.
        wildfireMessage.f = if (message.direction == 0) {
            c_2.Send
        } else {
            c_2.Receive
        }
        
        // Local status codes: 0 sending, 1 sent, 2 failed
        wildfireMessage.g = when (message.status) {
            0 -> e_2.Sending
            1 -> e_2.Sent
            2 -> e_2.Send_Failure
            else -> e_2.Send_Failure
        }
        // Unknown status codes fall through to Send_Failure, so they come back from toKMessage as
        // 2.
        wildfireMessage.i = message.messageTime
        wildfireMessage.j = ""
        return wildfireMessage
    }

    /**
     * The content must be the class that matches messageType, otherwise the cast throws
     * ClassCastException. Unknown types become v().
     */
    private fun toWildfireContent(
        messageType: Int,
        content: KMessageContent,
    ): o {
        val wildfireContent = when (messageType) {
            1 -> t(
                (content as KTextMessageContent).content,
            )
    
            3 -> content.let {
                val voiceContent = it as KVoiceMessageContent
                r(voiceContent.localPath).apply {
                    g(voiceContent.duration)
                    h(voiceContent.readStatus)
                    // An empty remote URL is not copied, so the value set by the constructor
                    // stays.
                    if (!TextUtils.isEmpty(voiceContent.remoteUrl)) {
                        f = voiceContent.remoteUrl
                    }
                }
            }
    
            2 -> content.let {
                val imageContent = it as KImageMessageContent
                j_2(imageContent.localPath).apply {
                    if (!TextUtils.isEmpty(imageContent.remoteUrl)) {
                        f = imageContent.remoteUrl
                    }
                }
            }
    
            4 -> content.let {
                val videoContent = it as KVideoMessageContent
                w(videoContent.localPath).apply {
                    if (!TextUtils.isEmpty(videoContent.remoteUrl)) {
                        f = videoContent.remoteUrl
                    }
                }
            }
    
            6 -> q(
                (content as KPromptMessageContent).content,
            )
    
            7 -> z()
    
            1001 -> content.let {
                val customContent = it as KCustomMessageContent
                h_2(customContent.content)
            }
    
            else -> v()
        }
        // extra is applied after the switch, so it is kept for every type, including the fallback.
        wildfireContent.c = content.extra
        return wildfireContent
    }

    /**
     * Any state other than Sending or Sent becomes status 2.
     */
    fun toKMessage(message: n_2): KMessage {
        return KMessage().apply {
            messageId = message.a
            messageUId = message.h
            direction = if (message.f == c_2.Send) {
                0
            } else {
                1
            }
            status = when (message.g) {
                e_2.Sending -> 0
                e_2.Sent -> 1
                else -> 2
            }
            val kMessageContent = toKMessageContent(message.e)
            messageType = kMessageContent.first
            content = kMessageContent.second
            messageTime = message.i
            sender = message.c
            // Only the first recipient is kept, and a null or empty array gives "".
            toUser = message.d_4.let {
                if (it != null && it.isNotEmpty()) {
                    it[0]
                } else {
                    ""
                }
            }
            conversation = KConversation(
                target = message.b.target,
                conversationType = 0,
            )
        }
    }

    // Maps the wildfire content type to the local message type and content
    private fun toKMessageContent(content: o): Pair<Int, KMessageContent> {
        // Local and store codes differ: store 3→2 image, 2→3 voice, 6→4 video, 9→6 prompt, 80→7.
        // Text 1 and custom 1001 keep their numbers, and anything else becomes type 0.
        return when (content.c()) {
            1 -> 1 to KTextMessageContent((content as t).e())
            3 -> 2 to KImageMessageContent((content as j_2).e).apply {
                imageWidth = content.f()
                imageHeight = content.e()
                if (!TextUtils.isEmpty(content.f)) {
                    remoteUrl = content.f
                }
            }
    
            2 -> 3 to KVoiceMessageContent((content as r).e, (content as r).e()).apply {
                readStatus = content.f()
                if (!TextUtils.isEmpty(content.f)) {
                    remoteUrl = content.f
                }
            }
    
            6 -> 4 to KVideoMessageContent((content as w).e).apply {
                if (!TextUtils.isEmpty(content.f)) {
                    remoteUrl = content.f
                }
            }
    
            9 -> 6 to KPromptMessageContent().also { it.content = (content as q).e() }
            // Type 7 comes back as an empty prompt content, because z() is what toWildfireContent
            // sends for it.
            80 -> 7 to KPromptMessageContent()
            1001 -> {
                1001 to KCustomMessageContent().also { it.content = (content as h_2).e() }
            }
    
            else -> 0 to KUnKnownMessageContent()
        }
    }

    class MessageSendCallbackAdapter(private val callback: RequestCallback?) : f7 {
        override fun a(errorCode: Int) {
            // The error code is forwarded as its decimal string; 5 becomes "5".
            callback?.onFailure("$errorCode")
        }

        override fun onSuccess() {
            callback?.onSuccess()
        }

    }

    private fun loadHistoryMessages(
        conversation: Conversation,
        lastMessage: Long,
        chatBridge: ChatBridge,
        callback: MessageListCallback?,
    ) {
        // A full page of 20 is read as a sign that more may exist. A page of 20 reports true, a
        // page of 12 reports false.
        val limit = 20
        ChatManager.a().C1(
            conversation,
            lastMessage,
            true,
            limit,
            null,
            object : n7 {
                override fun c(list: MutableList<n_2>?, hasMore: Boolean) {
                    if (list.isNullOrEmpty()) {
                        // Nothing stored locally, fall back to the remote history
                        ChatManager.a().R1(
                            conversation, lastMessage, limit,
                            HistoryLoadCallback(chatBridge, callback),
                        )
                        return
                    }
                    
                    // Conversion runs in this callback, and only the finished list is posted
                    // through w1().
                    val messages: MutableList<KMessage> = arrayListOf()
                    list.forEach {
                        messages.add(chatBridge.toKMessage(it))
                    }
                    ChatManager.a().w1().post {
                        callback?.onMessagesLoaded(messages, list.size >= 20)
                    }
                }

                override fun a(errorCode: Int) {

                }

            },
        )
    }

    class HistoryLoadCallback(
        private val chatBridge: ChatBridge,
        private val callback: MessageListCallback?,
    ) : o7 {
        override fun b(list: MutableList<n_2>?) {
            // An empty remote page returns without calling the callback at all.
            if (list.isNullOrEmpty()) return
            
            val messages: MutableList<KMessage> = arrayListOf()
            list.forEach {
                messages.add(
                    chatBridge.toKMessage(it),
                )
            }
            ChatManager.a().w1().post {
                // This uses the same full-page rule as the local path, so only a page of 20 or
                // more reports hasMore.
                callback?.onMessagesLoaded(messages, list.size >= 20)
            }
        }

        override fun a(errorCode: Int) {

        }

    }
    
    
}
