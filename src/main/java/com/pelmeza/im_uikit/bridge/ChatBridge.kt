/*
 * Adapts the Wildfire ChatManager SDK to the app's K* model types in both directions. Outgoing
 * calls turn KMessage and KConversation into Wildfire Message and Conversation objects, always of
 * single-chat type. SDK listener callbacks convert Wildfire messages back with toKMessage and fan
 * them out to the listener lists held by ImMessageManager.instance. initChat must run before any
 * call that uses ChatManager.Instance(). connect attaches this bridge as every listener, and
 * registerListeners detaches it from all of them. Local message type codes differ from Wildfire
 * content type codes, so toWildfireContent and toKMessageContent hold the two opposite mappings.
 */
package com.pelmeza.im_uikit.bridge

import android.app.Application
import android.text.TextUtils

import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.message.CustomMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.PTextMessageContent
import cn.wildfirechat.message.SoundMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.UnknownMessageContent
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.message.notification.RecallMessageContent
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.GetMessageCallback
import cn.wildfirechat.remote.GetRemoteMessageCallback
import cn.wildfirechat.remote.GetUserInfoCallback
import cn.wildfirechat.remote.IMServiceStatusListener
import cn.wildfirechat.remote.OnConnectionStatusChangeListener
import cn.wildfirechat.remote.OnDeleteMessageListener
import cn.wildfirechat.remote.OnMessageUpdateListener
import cn.wildfirechat.remote.OnNetworkChangeListener
import cn.wildfirechat.remote.OnRecallMessageListener
import cn.wildfirechat.remote.OnReceiveMessageListener
import cn.wildfirechat.remote.OnSendMessageListener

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

/**
 * One instance serves both as the ChatApi implementation and as the receiver of eight SDK listener
 * interfaces. It keeps no fields, so all state lives in ChatManager and ImMessageManager.
 */
class ChatBridge :
    ChatApi,
    OnConnectionStatusChangeListener,
    IMServiceStatusListener,
    OnNetworkChangeListener,
    OnSendMessageListener,
    OnMessageUpdateListener,
    OnRecallMessageListener,
    OnReceiveMessageListener,
    OnDeleteMessageListener {
    
    /**
     * Initialises the SDK with the configured server address, then registers CustomMessageContent.
     * Registration lets received content of that class be decoded rather than left unknown.
     */
    override fun initChat(application: Application) {
        ChatManager.init(application, Configs.IM_URL)
        ChatManager.Instance().registerMessageContent(CustomMessageContent::class.java)
    }
    
    /**
     * Detaches this bridge from all eight listener lists, the same lists connect adds it to. It
     * also sets the connect options first.
     */
    override fun registerListeners() {
        val chatManager = ChatManager.Instance()
        chatManager.setConnectOptions(true, false)
        chatManager.removeConnectionChangeListener(this)
        chatManager.removeIMServiceStatusListener(this)
        chatManager.removeNetworkChangeListener(this)
        chatManager.removeSendMessageListener(this)
        chatManager.removeOnMessageUpdateListener(this)
        chatManager.removeRecallMessageListener(this)
        chatManager.removeOnReceiveMessageListener(this)
        chatManager.removeDeleteMessageListener(this)
    }
    
    /**
     * Connects first and then attaches this bridge as every listener. A repeat call after
     * registerListeners therefore re-attaches the bridge, because the removals happened before.
     */
    override fun connect(userName: String, pwd: String) {
        val chatManager = ChatManager.Instance()
        chatManager.connect(userName, pwd)
        chatManager.addConnectionChangeListener(this)
        chatManager.addIMServiceStatusListener(this)
        chatManager.addNetworkChangeListener(this)
        chatManager.addSendMessageListener(this)
        chatManager.addOnMessageUpdateListener(this)
        chatManager.addRecallMessageListener(this)
        chatManager.addOnReceiveMessageListener(this)
        chatManager.addDeleteMessageListener(this)
    }

    override fun logout() {
        ChatManager.Instance().disconnect(true, false)
    }

    override fun getClientId(): String {
        return ChatManager.Instance().getClientId()
    }

    override fun getCurrentUserId(): String {
        return ChatManager.Instance().getUserId()
    }

    override fun getConversations(): List<KConversationInfo> {
        val conversations: MutableList<KConversationInfo> = ArrayList()
        val types = listOf(Conversation.ConversationType.Single)
        val lines = listOf(0)
        val result = ChatManager.Instance().getConversationList(types, lines)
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
     * Copies only the target into KConversation and always sets its type to 0, whatever the source
     * conversation type. A null last message leaves lastMessage unset, and a null draft becomes an
     * empty string.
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

    /**
     * Builds a single-chat Conversation from the target alone. Any conversationType on the
     * KConversation is ignored, and a null SDK result yields null.
     */
    override fun getConversationInfo(conversation: KConversation): KConversationInfo? {
        val wildfireConversation = Conversation(
            Conversation.ConversationType.Single, conversation.target,
        )
        val info = ChatManager.Instance().getConversation(wildfireConversation)
        return convertConversationInfo(info)
    }

    override fun removeConversation(kConversation: KConversation) {
        val wildfireConversation = Conversation(
            Conversation.ConversationType.Single, kConversation.target,
        )
        ChatManager.Instance().removeConversation(wildfireConversation)
    }

    /**
     * Clears the conversation's unread state before sending. This is the one difference from
     * sendMessageSilently, which sends the same way without touching unread counts.
     */
    override fun sendMessage(kMessage: KMessage) {
        val message = toWildfireMessage(kMessage)
        ChatManager.Instance().clearUnreadStatus(message.conversation)
        ChatManager.Instance().sendMessage(message, 0, null)
    }

    /**
     * Success or failure reaches the RequestCallback through MessageSendCallbackAdapter. Unlike
     * sendMessage, this does not clear unread status.
     */
    override fun sendMessageWithCallback(msg: KMessage, callback: RequestCallback?) {
        val message = toWildfireMessage(msg)
        ChatManager.Instance().sendMessage(message, MessageSendCallbackAdapter(callback))
    }

    override fun sendMessageSilently(kMessage: KMessage) {
        val message = toWildfireMessage(kMessage)
        ChatManager.Instance().sendMessage(message, 0, null)
    }

    /**
     * Without content there is nothing to convert, so the call is a no-op. Otherwise the content
     * is rebuilt with messageType and stored under the existing messageId.
     */
    override fun updateMessage(message: KMessage, shouldNotify: Boolean) {
        val messageContent = message.content ?: return
        val wildfireContent = toWildfireContent(message.messageType, messageContent)
        ChatManager.Instance().updateMessage(message.messageId, wildfireContent, shouldNotify)
    }

    override fun getUnreadCount(conversation: KConversation): Int {
        return ChatManager.Instance().getUnreadCount(
            Conversation(
                Conversation.ConversationType.Single, conversation.target,
            ),
        ).unread
    }

    /**
     * Rebuilds the whole conversation list on each call and sums only positive unread counts. For
     * example, counts 3, 0 and 2 give 5. An empty list gives 0.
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
        ChatManager.Instance().setConversationTop(wildfireConversation, true)
    }

    override fun setConversationSilent(conversation: KConversation) {
        val wildfireConversation = Conversation(
            Conversation.ConversationType.Single, conversation.target,
        )
        ChatManager.Instance().setConversationSilent(wildfireConversation, true)
    }

    override fun setDraft(conversation: KConversation, draft: String) {
        val wildfireConversation = Conversation(
            Conversation.ConversationType.Single, conversation.target,
        )
        ChatManager.Instance().setConversationDraft(wildfireConversation, draft)
    }

    /**
     * An empty id returns null before parsing. A non-numeric id makes toLong throw
     * NumberFormatException, and an id with no stored message returns null.
     */
    override fun getMessageById(messageId: String): KMessage? {
        if (TextUtils.isEmpty(messageId)) return null
        val message = ChatManager.Instance().getMessage(messageId.toLong()) ?: return null
        return toKMessage(message)
    }

    /**
     * The lookup runs on the SDK work handler, and minId is passed on as the anchor message id for
     * loadHistoryMessages. Results come back on the main handler through the callback.
     */
    override fun loadMessages(kConversation: KConversation, startIndex: Long, minId: Long, count: Int, callback: MessageListCallback?) {
        val wildfireConversation = Conversation(
            Conversation.ConversationType.Single, kConversation.target,
        )
        ChatManager.Instance().getWorkHandler().post {
            loadHistoryMessages(wildfireConversation, minId, this, callback)
        }

    }

    /**
     * An empty userId returns null without calling the SDK. Otherwise the SDK's synchronous lookup
     * is converted, and a null SDK result also gives null.
     */
    override fun getUserInfo(userId: String, kConversation: KConversation): KUserInfo? {
        return if (TextUtils.isEmpty(userId)) null
        else toKUserInfo(ChatManager.Instance().getUserInfo(userId, true))
    }

    /**
     * The callback is only invoked on success with a non-null user. On failure nothing is called,
     * so callers must not wait on a reply.
     */
    override fun fetchUserInfo(userId: String, callback: UserInfoCallback?) {
        ChatManager.Instance().getUserInfo(userId, true, object : GetUserInfoCallback {
            override fun onSuccess(userInfo: UserInfo?) {
                toKUserInfo(userInfo)?.let {
                    callback?.onUserInfo(it)
                }
            }

            override fun onFail(errorCode: Int) {
            }

        })
    }


    /**
     * Empty portrait, name or displayName values leave KUserInfo's own defaults in place instead
     * of overwriting them. uid and gender are always copied.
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
     * A status of -1 goes to onConnectionLost. Every other code is passed through unchanged to
     * onConnectionStatusChanged on each registered listener.
     */
    override fun onConnectionStatusChange(status: Int) {
        for (listener in ImMessageManager.instance.connectionStatusChangeListeners) {
            if (status == -1) {
                listener.onConnectionLost()
            } else {
                listener.onConnectionStatusChanged(status)
            }
        }
    }

    override fun onServiceDisconnected() {
        for (listener in ImMessageManager.instance.serviceStatusListeners) {
            listener.onDisconnected()
        }
    }

    override fun onServiceConnected() {
        for (listener in ImMessageManager.instance.serviceStatusListeners) {
            listener.onConnected()
        }
    }

    override fun onNetworkChanged(flag: Boolean) {

    }

    /**
     * A null message is skipped for each listener through continue. Progress is reported against a
     * fixed total of 100, so a value of 40 becomes 40 of 100.
     */
    override fun onProgress(message: Message?, progress: Int) {
        for (listener in ImMessageManager.instance.sendListeners) {
            listener.onMessageProgress(toKMessage(message ?: continue), progress.toLong(), 100L)
        }
    }

    /**
     * The uploaded size is not forwarded, and listeners only receive the converted message.
     */
    override fun onMediaUpload(message: Message?, size: Long) {
        for (listener in ImMessageManager.instance.sendListeners) {
            listener.onMediaUploaded(toKMessage(message ?: continue))
        }
    }

    override fun onMessageUpdate(message: Message?) {
        for (listener in ImMessageManager.instance.updateListeners) {
            listener.onMessageUpdated(toKMessage(message ?: continue))
        }
    }

    override fun onSendSuccess(message: Message?) {
        for (listener in ImMessageManager.instance.sendListeners) {
            listener.onMessageSent(toKMessage(message ?: continue))
        }
    }

    override fun onRecallMessage(message: Message?) {
        for (listener in ImMessageManager.instance.recallListeners) {
            listener.onMessageRecalled(toKMessage(message ?: continue))
        }
    }

    /**
     * Each listener gets its own freshly converted list, so one listener changing its list does
     * not affect the others. A null batch is delivered as an empty list with the SDK's hasMore
     * flag.
     */
    override fun onReceiveMessage(messages: MutableList<Message>?, hasMore: Boolean) {
        for (listener in ImMessageManager.instance.receiveListeners) {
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

    override fun onDeleteMessage(message: Message) {
        for (listener in ImMessageManager.instance.deleteListeners) {
            listener.onMessageDeleted(toKMessage(message))
        }
    }

    /**
     * Builds a new SDK Message from local fields. A messageId or messageUId of 0 or below is not
     * copied, so the Message keeps its own default. That matters for recallMessage and
     * deleteMessage, which pass the result straight to the SDK.
     */
    private fun toWildfireMessage(message: KMessage): Message {
        val wildfireMessage = Message()
        if (message.messageId > 0) {
            wildfireMessage.messageId = message.messageId
        }
        if (message.messageUId > 0) {
            wildfireMessage.messageUid = message.messageUId
        }
        wildfireMessage.conversation = Conversation(
            Conversation.ConversationType.Single,
            message.conversation.target,
        )
        wildfireMessage.sender = message.sender
        // Only one recipient is carried, as a single-element array.
        wildfireMessage.toUsers = arrayOf(message.toUser)
        message.content?.let {
            wildfireMessage.content = toWildfireContent(message.messageType, it)
        }
        // Local direction 0 means Send. Any other value, not only 1, becomes Receive.
        wildfireMessage.direction = if (message.direction == 0) {
            MessageDirection.Send
        } else {
            MessageDirection.Receive
        }
        
        // Local status codes: 0 sending, 1 sent, 2 failed
        wildfireMessage.status = when (message.status) {
            0 -> MessageStatus.Sending
            1 -> MessageStatus.Sent
            2 -> MessageStatus.Send_Failure
            else -> MessageStatus.Send_Failure
        }
        wildfireMessage.serverTime = message.messageTime
        // localExtra is always reset to an empty string. Nothing from KMessage is carried into it.
        wildfireMessage.localExtra = ""
        return wildfireMessage
    }

    /**
     * The content must be the class that matches messageType, otherwise the cast throws
     * ClassCastException. Unknown types become UnknownMessageContent().
     */
    private fun toWildfireContent(
        messageType: Int,
        content: KMessageContent,
    ): MessageContent {
        // Local codes 1 text, 2 image, 3 voice, 4 video, 6 prompt, 7 recall and 1001 custom are
        // the same codes toKMessageContent produces on the way back. Changing a code here also
        // needs the matching branch there.
        val wildfireContent = when (messageType) {
            1 -> TextMessageContent(
                (content as KTextMessageContent).content,
            )
    
            // The voice content takes its local path, duration and read status. The remote URL is
            // set only when non-empty, so an empty URL keeps the SDK content's own value.
            3 -> content.let {
                val voiceContent = it as KVoiceMessageContent
                SoundMessageContent(voiceContent.localPath).apply {
                    duration = voiceContent.duration
                    readStatus = voiceContent.readStatus
                    if (!TextUtils.isEmpty(voiceContent.remoteUrl)) {
                        remoteUrl = voiceContent.remoteUrl
                    }
                }
            }
    
            // Only the path and a non-empty remote URL are passed for images. The width and height
            // that toKMessageContent reads are not written here.
            2 -> content.let {
                val imageContent = it as KImageMessageContent
                ImageMessageContent(imageContent.localPath).apply {
                    if (!TextUtils.isEmpty(imageContent.remoteUrl)) {
                        remoteUrl = imageContent.remoteUrl
                    }
                }
            }
    
            4 -> content.let {
                val videoContent = it as KVideoMessageContent
                VideoMessageContent(videoContent.localPath).apply {
                    if (!TextUtils.isEmpty(videoContent.remoteUrl)) {
                        remoteUrl = videoContent.remoteUrl
                    }
                }
            }
    
            6 -> PTextMessageContent(
                (content as KPromptMessageContent).content,
            )
    
            // Any content given with type 7 is ignored, and an empty recall content is sent.
            7 -> RecallMessageContent()
    
            1001 -> content.let {
                val customContent = it as KCustomMessageContent
                CustomMessageContent(customContent.content)
            }
    
            else -> UnknownMessageContent()
        }
        // extra is copied for every branch, including unknown types.
        wildfireContent.extra = content.extra
        return wildfireContent
    }

    /**
     * Public so that HistoryLoadCallback and loadHistoryMessages can convert through a ChatBridge
     * reference. Direction is mapped back as Send to 0 and anything else to 1, which mirrors
     * toWildfireMessage.
     */
    fun toKMessage(message: Message): KMessage {
        return KMessage().apply {
            messageId = message.messageId
            messageUId = message.messageUid
            direction = if (message.direction == MessageDirection.Send) {
                0
            } else {
                1
            }
            // Only Sending and Sent have their own codes. Every other SDK status becomes 2, the
            // same code toWildfireMessage turns into Send_Failure.
            status = when (message.status) {
                MessageStatus.Sending -> 0
                MessageStatus.Sent -> 1
                else -> 2
            }
            // Null SDK content is replaced by an UnknownMessageContent before mapping. The message
            // therefore always gets a type and content from toKMessageContent.
            val kMessageContent = toKMessageContent(message.content ?: UnknownMessageContent())
            messageType = kMessageContent.first
            content = kMessageContent.second
            messageTime = message.serverTime
            sender = message.sender ?: ""
            // Only the first recipient is kept. A null or empty array gives an empty string.
            toUser = message.toUsers.let {
                if (it != null && it.isNotEmpty()) {
                    it[0]
                } else {
                    ""
                }
            }
            // The conversation type is always set to 0, and only the target is taken from the SDK
            // conversation.
            conversation = KConversation(
                target = message.conversation.target,
                conversationType = 0,
            )
        }
    }

    // Maps the wildfire content type to the local message type and content
    private fun toKMessageContent(content: MessageContent): Pair<Int, KMessageContent> {
        // The cases map Wildfire content types to local codes: 1 to 1 text, 3 to 2 image, 2 to 3
        // voice, 6 to 4 video, 9 to 6 prompt, 80 to 7 and 1001 to 1001. For example, an incoming
        // type 3 ImageMessageContent becomes local type 2, the code toWildfireContent turns back
        // into ImageMessageContent.
        return when (content.messageContentType) {
            1 -> 1 to KTextMessageContent((content as TextMessageContent).content ?: "")
            // A null local path becomes an empty string. Width and height are always copied, and
            // the remote URL only when non-empty.
            3 -> 2 to KImageMessageContent((content as ImageMessageContent).localPath ?: "").apply {
                imageWidth = content.imageWidth
                imageHeight = content.imageHeight
                if (!TextUtils.isEmpty(content.remoteUrl)) {
                    remoteUrl = content.remoteUrl
                }
            }
    
            // Duration goes into the constructor, and the read status is copied. An empty remote
            // URL keeps the local content's default.
            2 -> 3 to KVoiceMessageContent((content as SoundMessageContent).localPath ?: "", content.duration).apply {
                readStatus = content.readStatus
                if (!TextUtils.isEmpty(content.remoteUrl)) {
                    remoteUrl = content.remoteUrl
                }
            }
    
            6 -> 4 to KVideoMessageContent((content as VideoMessageContent).localPath ?: "").apply {
                if (!TextUtils.isEmpty(content.remoteUrl)) {
                    remoteUrl = content.remoteUrl
                }
            }
    
            9 -> 6 to KPromptMessageContent().also { it.content = (content as PTextMessageContent).content ?: "" }
            // Type 7 comes back as an empty prompt content, because RecallMessageContent() is what toWildfireContent
            // sends for it.
            80 -> 7 to KPromptMessageContent()
            // A null custom payload becomes an empty string, so local custom content never carries
            // null.
            1001 -> {
                1001 to KCustomMessageContent().also { it.content = (content as CustomMessageContent).content ?: "" }
            }
    
            else -> 0 to KUnKnownMessageContent()
        }
    }

    /**
     * Clears the stored messages of the single-chat conversation with this target.
     */
    override fun clearMessages(conversation: KConversation) {
        ChatManager.Instance().clearMessages(
            Conversation(Conversation.ConversationType.Single, conversation.target),
        )
    }

    /**
     * Builds a fresh Message from the KMessage, so the SDK only sees the id fields that were above
     * 0. The outcome is reported through the adapter.
     */
    override fun recallMessage(message: KMessage, callback: RequestCallback?) {
        ChatManager.Instance().recallMessage(toWildfireMessage(message), MessageSendCallbackAdapter(callback))
    }

    override fun deleteMessage(message: KMessage) {
        ChatManager.Instance().deleteMessage(toWildfireMessage(message))
    }

    /**
     * Hands one locally built message to every receive listener as if it had arrived, with hasMore
     * fixed to false. The SDK is not involved.
     */
    override fun dispatchMessage(message: KMessage, isClearAllCache: Boolean) {
        for (listener in ImMessageManager.instance.receiveListeners) {
            listener.onReceiveMessage(mutableListOf(message), false)
        }
    }

    /**
     * Converts the SDK's integer error code to its decimal string, so code 5 arrives as "5". A
     * null callback makes both outcomes no-ops.
     */
    class MessageSendCallbackAdapter(private val callback: RequestCallback?) : GeneralCallback {
        override fun onFail(errorCode: Int) {
            callback?.onFailure("$errorCode")
        }

        override fun onSuccess() {
            callback?.onSuccess()
        }

    }

    /**
     * Asks local storage first and falls back to the server only when the local result is null or
     * empty. Conversion happens on the calling thread, and delivery to the callback is posted to
     * the main handler.
     */
    private fun loadHistoryMessages(
        conversation: Conversation,
        lastMessage: Long,
        chatBridge: ChatBridge,
        callback: MessageListCallback?,
    ) {
        // The same limit of 20 is used for both the local and the remote request.
        val limit = 20
        ChatManager.Instance().getMessages(
            conversation,
            lastMessage,
            true,
            limit,
            null,
            object : GetMessageCallback {
                override fun onSuccess(list: MutableList<Message>?, hasMore: Boolean) {
                    if (list.isNullOrEmpty()) {
                        // Nothing stored locally, fall back to the remote history
                        ChatManager.Instance().getRemoteMessages(
                            conversation, lastMessage, limit,
                            HistoryLoadCallback(chatBridge, callback),
                        )
                        return
                    }
                    
                    // Conversion runs in this callback, and only the finished list is posted
                    // through getMainHandler().
                    val messages: MutableList<KMessage> = arrayListOf()
                    list.forEach {
                        messages.add(chatBridge.toKMessage(it))
                    }
                    ChatManager.Instance().getMainHandler().post {
                        // hasMore is derived from the batch size, not from the SDK's hasMore
                        // argument. For example, 20 messages give true and 13 give false.
                        callback?.onMessagesLoaded(messages, list.size >= 20)
                    }
                }

                override fun onFail(errorCode: Int) {
                    ChatManager.Instance().getMainHandler().post {
                        // A local failure reports an empty list with hasMore false. It does not
                        // try the remote history.
                        callback?.onMessagesLoaded(arrayListOf<KMessage>(), false)
                    }
                }

            },
        )
    }

    /**
     * Shares the bridge only to reach toKMessage. Completion follows the same rule as the local
     * path: results are posted on the main handler, and hasMore is true when 20 or more arrive.
     */
    class HistoryLoadCallback(
        private val chatBridge: ChatBridge,
        private val callback: MessageListCallback?,
    ) : GetRemoteMessageCallback {
        override fun onSuccess(list: MutableList<Message>?) {
            // A null or empty remote result returns without calling the callback, so the caller
            // gets no reply for that request.
            if (list.isNullOrEmpty()) return
            
            val messages: MutableList<KMessage> = arrayListOf()
            list.forEach {
                messages.add(
                    chatBridge.toKMessage(it),
                )
            }
            ChatManager.Instance().getMainHandler().post {
                callback?.onMessagesLoaded(messages, list.size >= 20)
            }
        }

        override fun onFail(errorCode: Int) {
            ChatManager.Instance().getMainHandler().post {
                // A remote failure is reported the same way as a local one: an empty list with
                // hasMore false.
                callback?.onMessagesLoaded(arrayListOf<KMessage>(), false)
            }
        }

    }
    
    
}
