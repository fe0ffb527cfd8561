/*
 * Drives the screen of one conversation with targetId, opened as conversation type 0 through the
 * client that ImMessageManager returns. History pages come from that client into messagesLiveData,
 * a growing list kept oldest first. Both chatBeans and getMessageList map that list through
 * toChatBean into rows whose type depends on message kind and direction. Outgoing messages are
 * built in sendMessage and handed to the client without touching the local list, and two network
 * lookups post a house name to fullNameLiveData and an id pair to userPairLiveData. The init block
 * must succeed before any other call, since the conversation and the client are lateinit fields
 * set only there.
 */
package com.pelmeza.im_uikit.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.result.RetrofitManager
import com.pelmeza.im_uikit.ImMessageManager
import com.pelmeza.im_uikit.api.ImLoginApi
import com.pelmeza.im_uikit.bean.ChatBean
import com.pelmeza.im_uikit.bean.message.KConversation
import com.pelmeza.im_uikit.bean.message.KConversationInfo
import com.pelmeza.im_uikit.bean.message.KMessage
import com.pelmeza.im_uikit.bean.message.KNullConversationInfo
import com.pelmeza.im_uikit.bean.message.KUserInfo
import com.pelmeza.im_uikit.bean.message.content.KCustomMessageContent
import com.pelmeza.im_uikit.bean.message.content.KImageMessageContent
import com.pelmeza.im_uikit.bean.message.content.KMessageContent
import com.pelmeza.im_uikit.bean.message.content.KTextMessageContent
import com.pelmeza.im_uikit.bean.message.content.KVideoMessageContent
import com.pelmeza.im_uikit.bean.message.content.KVoiceMessageContent
import com.pelmeza.im_uikit.bridge.ChatApi
import com.pelmeza.im_uikit.callback.MessageListCallback
import com.pelmeza.im_uikit.callback.RequestCallback
import com.pelmeza.im_uikit.callback.UserInfoCallback
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ConversationVM(
    var context: Application,
    var targetId: String
) : AndroidViewModel(context) {

    companion object {
        /**
         * Number of messages asked for per history page; loadMessages also uses it as the
         * threshold for reporting that more history may exist.
         */
        const val PAGE_SIZE = 20
    }

    /**
     * Retrofit service built by RetrofitManager.create2 from ImLoginApi; only getUserHouseInfo and
     * getUserIdByIMUserId use it.
     */
    private val userService = RetrofitManager.create2(ImLoginApi::class.java)
    /**
     * Passed to both viewModelScope launches; it only sees exceptions that escape their
     * runCatching blocks, such as ones thrown inside onSuccess or onFailure.
     */
    val handler: CoroutineExceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler)

    /**
     * Holds the data returned by getImUser first and the IM user id that was looked up second.
     */
    val userPairLiveData = MutableLiveData<Pair<String, String>>()
    val fullNameLiveData = MutableLiveData<String>()
    private lateinit var conversation: KConversation
    private lateinit var chatManager: ChatApi
    private lateinit var conversationInfo: KConversationInfo
    /**
     * Loaded history, oldest first. It starts as an empty list so that loadMessages always has a
     * size and an index to read, and it is changed in place and then reassigned so that observers
     * are notified.
     */
    private var messagesLiveData = MutableLiveData<MutableList<KMessage>>().apply {
        value = mutableListOf()
    }
    /**
     * Recomputed on every change of messagesLiveData, converting the whole list each time, so
     * toChatBean logs once per message per conversion.
     */
    val chatBeans: LiveData<List<ChatBean>> = messagesLiveData.map {
        it.map { msg ->
            toChatBean(msg)
        }.toMutableList()
    }

    init {
        try {
            // Conversation type 0 is used here, in getConversationInfo and for every sent message.
            conversation = KConversation(targetId, 0)
            chatManager = ImMessageManager.getMessageClient()
            // When the client has no stored info, a KNullConversationInfo wraps the conversation,
            // so conversationInfo is never null.
            conversationInfo = chatManager.getConversationInfo(KConversation(targetId, 0))
                ?: KNullConversationInfo(conversation)
            // Only the local object's unread count is reset; no call to the client follows.
            conversationInfo.unReadCount = 0

        } catch (e: Exception) {
            e.printStackTrace()
            // If any step above threw, the fields after it stay uninitialized, and later calls
            // that read them throw UninitializedPropertyAccessException.
            onCleared()
        }
    }

    private fun sendImage(path: String) {
        try {
            // Image messages use type 2, which toChatBean turns into row 3 or 4; an exception
            // while building or sending shows a toast instead of propagating.
            sendMessage(2, KImageMessageContent(path))
        } catch (e: Exception) {
            ToastUtils.showShort("图片发送失败")
        }
    }

    private fun sendText(text: String) {
        // Unlike image, video and voice, a failure here is not caught.
        sendMessage(1, KTextMessageContent(text))
    }

    private fun sendVideo(path: String) {
        try {
            sendMessage(4, KVideoMessageContent(path))
        } catch (e: Exception) {
            ToastUtils.showShort("视频发送失败")
        }
    }

    /**
     * Only types 1, 2 and 4 are handled; any other type, or a null text or path for the matching
     * type, sends nothing. Voice goes through sendVoice because it also needs a length.
     */
    fun sendContent(type: Int, text: String? = null, path: String? = null) {
        when (type) {
            1 -> text?.run {
                sendText(this)
            }
            2 -> path?.run {
                sendImage(this)
            }
            4 -> path?.run {
                sendVideo(this)
            }
        }
    }

    /**
     * 转换模型
     */
    fun toChatBean(msg: KMessage): ChatBean {
        LogUtils.e("消息类型${msg.messageType} 消息内容：${msg}")
        // 消息类型 + 方向（0 为发送）决定列表条目类型
        return when (msg.messageType) {
            // For example, a text message (type 1) from the other side has a nonzero direction and
            // becomes row type 2, while one the user sent becomes row type 1.
            1 -> {
                if (msg.direction == 0) {
                    ChatBean(msg, 1)
                } else {
                    ChatBean(msg, 2)
                }
            }
            2 -> {
                if (msg.direction == 0) {
                    ChatBean(msg, 3)
                } else {
                    ChatBean(msg, 4)
                }
            }
            3 -> {
                if (msg.direction == 0) {
                    ChatBean(msg, 5)
                } else {
                    ChatBean(msg, 6)
                }
            }
            // Video uses rows 13 and 14, not the numbers that follow the voice rows.
            4 -> {
                if (msg.direction == 0) {
                    ChatBean(msg, 13)
                } else {
                    ChatBean(msg, 14)
                }
            }
            5 -> {
                if (msg.direction == 0) {
                    ChatBean(msg, 7)
                } else {
                    ChatBean(msg, 8)
                }
            }
            // Types 6 and 7 get one row type for both directions.
            6 -> {
                ChatBean(msg, 99)
            }
            7 -> {
                ChatBean(msg, 20)
            }
            1001 -> {
                // Type 1001 requires content to be KCustomMessageContent; any other content throws
                // ClassCastException here. A sent "card" maps to row 9 and a received one to row
                // 10, while the other known custom types ignore direction.
                val customContent = msg.content as KCustomMessageContent
                when (customContent.getCustomContentType()) {
                    "card" -> {
                        if (msg.direction == 0) {
                            ChatBean(msg, 9)
                        } else {
                            ChatBean(msg, 10)
                        }
                    }
                    "file" -> {
                        ChatBean(msg, 100)
                    }
                    "TIPS" -> {
                        ChatBean(msg, 17)
                    }
                    "QUESTION" -> {
                        ChatBean(msg, 15)
                    }
                    "ANSWER" -> {
                        ChatBean(msg, 18)
                    }
                    "GUIDE" -> {
                        ChatBean(msg, 16)
                    }
                    "HOUSE_KEEPER" -> {
                        ChatBean(msg, 19)
                    }
                    else -> {
                        ChatBean(msg, 1000)
                    }
                }
            }
            else -> {
                // Unknown message types and unknown custom types share the fallback row type 1000.
                ChatBean(msg, 1000)
            }
        }
    }

    /**
     * 删除某条消息
     */
    fun deleteMessage(kMessage: KMessage) {
        chatManager.deleteMessage(kMessage)
    }

    /**
     * 重新发送消息
     */
    fun resendMessage(message: KMessage, callback: RequestCallback) {
        chatManager.resendMessage(message, callback)
    }

    /** 保存输入框草稿  */
    fun saveDraft(conversation: KConversation?, content: String?) {
        if (conversation != null) {
            // A null draft is stored as an empty string; a null conversation saves nothing.
            chatManager.saveDraft(conversation, content ?: "");
        }
    }

    fun sendVoice(path: String, length: Int) {
        try {
            // Voice uses message type 3 with the recording length, which toChatBean maps to row 5
            // or 6.
            sendMessage(3, KVoiceMessageContent(path, length))
        } catch (e: Exception) {
            ToastUtils.showShort("录音发送失败")
        }
    }


    fun dispatchMessage(msg: KMessage, isClearAllCache: Boolean = true) {
        chatManager.dispatchMessage(msg, isClearAllCache)
    }


    fun removeConversation(conversation: KConversationInfo) {
        // Acts on the conversation inside the passed info, which need not be this view model's
        // targetId.
        chatManager.removeConversation(conversation.conversation)
    }

    /**
     * 删除会话中的所有消息
     */
    fun clearConversation(conversationInfo: KConversationInfo?) {
        if (conversationInfo != null) {
            // Clears on the client only; messagesLiveData keeps whatever was already loaded.
            chatManager.clearMessages(conversationInfo.conversation)
        }
    }
    /**
     * 获取聊天图片存储路径
     */
    fun getImCachePath(context: Context) =
        context.cacheDir.absolutePath + File.separator + "im"

    fun getConversationInfo(targetId: String): KConversationInfo {
        val conversation = KConversation(targetId, 0)
        // Same fallback as in init, so callers never receive null.
        return chatManager.getConversationInfo(conversation)
            ?: KNullConversationInfo(conversation)

    }

    fun loadMessages(callback: MessageListCallback? = null) {
        // The offset is the number of messages already held, and the anchor is the oldest held
        // message's id, or 0 on the first load. For example, with 20 messages loaded, the next
        // call asks for 20 older ones with offset 20 and the id of list element 0.
        val offset = messagesLiveData.value?.size ?: 0
        val messageId: Long
        if (offset > 0) {
            messageId = messagesLiveData.value?.get(0)?.messageId ?: 0
        } else {
            messageId = 0
        }
        chatManager.getHistoryMessages(
            conversation,
            offset.toLong(),
            messageId,
            PAGE_SIZE
        ) { messages, _ ->
            callback?.onMessagesLoaded(messages, messages.size >= PAGE_SIZE)
            if (messages.size > 0) {
                //拿到老的消息列表
                val messageList = messagesLiveData.value ?: mutableListOf()
                // Older messages go in front, which keeps the list oldest first; assigning value
                // uses setValue, which must run on the main thread.
                messageList.addAll(0, messages)
                messagesLiveData.value = messageList
            }
        }
    }

    /**
     * Keeps the messageUId of image messages (type 2) in list order, the same filter and order as
     * getImagePaths, so the two lists line up by index.
     */
    fun getMessageIds(messageList: List<ChatBean>): List<Long> {
        val result = mutableListOf<Long>()
        messageList.forEach {
            if (it.message.messageType == 2) {
                result.add(it.message.messageUId)
            }
        }
        return result
    }

    fun getImagePaths(messageList: List<ChatBean>): List<String> {
        val urls = mutableListOf<String>()
        messageList.forEach {
            if (it.message.messageType == 2) {
                // Each type 2 message must carry KImageMessageContent. The local file is
                // preferred, and the remote URL is used only when localPath is empty.
                val imageContent = it.message.content as KImageMessageContent
                if (!TextUtils.isEmpty(imageContent.localPath)) {
                    urls.add(imageContent.localPath)
                } else {
                    urls.add(imageContent.remoteUrl)
                }
            }
        }
        return urls
    }

    fun getUserInfo(targetId: String, kConversation: KConversation): KUserInfo? {
        return chatManager.getUserInfo(targetId, kConversation)
    }

    fun requestUserInfo(targetId: String, callback: UserInfoCallback?) {
        chatManager.requestUserInfo(targetId, callback)
    }

    fun getUserHouseInfo(userId: String) {
        // When there is no network, a toast is shown and no request is made.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络不可用")
            return
        }
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(handler) {
            runCatching {
                userService.getDefaultHouse(userId)
            }.onSuccess {
                // A false result is dropped without notice, and a missing data or fullName sets an
                // empty string.
                if (it.result) {
                    fullNameLiveData.value = it.data?.fullName ?: ""
                }
            }.onFailure { e ->
                e.printStackTrace()
            }
        }
    }

    fun getUserIdByIMUserId(kcloudUserId: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络不可用")
            return
        }
        viewModelScope.launch(handler) {
            runCatching {
                userService.getImUser(kcloudUserId)
            }.onSuccess {
                if (it.result) {
                    // The returned data comes first and the IM id passed in second, the order
                    // getOwnerInfo documents.
                    userPairLiveData.value = Pair(it.data, kcloudUserId)
                } else {
                    ToastUtils.showShort(it.message)
                }
            }.onFailure { e ->
                e.printStackTrace()
                // A throwable without a message shows the text "null".
                ToastUtils.showShort(e.message.toString())
            }
        }
    }

    /** The loaded history as chat rows, oldest first. */
    fun getMessageList(): LiveData<MutableList<ChatBean>> = messageRows

    /**
     * Declared after messagesLiveData, so the source exists when this is initialized; it is a
     * separate mapping from chatBeans, so each one converts the list on its own.
     */
    private val messageRows: LiveData<MutableList<ChatBean>> = messagesLiveData.map { list ->
        list.map { toChatBean(it) }.toMutableList()
    }

    /** The (user id, IM user id) pair of a looked-up sender, for opening the owner's page. */
    fun getOwnerInfo(): LiveData<Pair<String, String>> = userPairLiveData

    /** The target's house name, shown under the title. */
    fun getSubtitle(): LiveData<String> = fullNameLiveData

    /**
     * The result arrives through getSubtitle.
     */
    fun fetchSubtitle(userId: String) = getUserHouseInfo(userId)

    /** Looks up the app user behind a message's sender; the answer arrives through getOwnerInfo. */
    fun handleLeaveMessage(message: KMessage) = getUserIdByIMUserId(message.sender)

    /** Where downloaded voice and video files of the chat are kept. */
    fun getDownloadDir(context: Context): String = getImCachePath(context).also { File(it).mkdirs() }

    fun updateMessage(message: KMessage, notify: Boolean = true) {
        // notify is passed to the client unchanged.
        chatManager.updateMessage(message, notify)
    }

    fun recallMessage(message: KMessage, callback: RequestCallback) {
        chatManager.recallMessage(message, callback)
    }

    /**
     * Builds every outgoing message. Direction 0 marks it as sent, so toChatBean gives it the
     * outgoing row type; messageTime and status start at 0, and the sender is the current
     * account's marsUserId.
     */
    private fun sendMessage(messageType: Int, content: KMessageContent) {
        val message = KMessage()
        message.conversation = conversation
        message.content = content
        message.messageTime = 0
        message.toUser = targetId
        message.messageType = messageType
        message.direction = 0
        message.sender = Settings.Account.marsUserId
        message.status = 0
        // The local message list is not updated here.
        chatManager.sendMessage(message)
    }


    /**
     * One shared instance is posted for every error, so nothing is allocated per error.
     */
    private class RequestErrorRunnable : Runnable {
        override fun run() {
            // Logs this text on the main thread.
            LogUtils.e("请求出错")
        }

        companion object {
            val instance = RequestErrorRunnable()
        }
    }

    /**
     * Built with CoroutineExceptionHandler's companion key, so the coroutine context finds it as
     * the exception handler of the launches.
     */
    private class LoggingExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogUtils.e("异常：${exception.message}, 当前线程：${Thread.currentThread().name}")
            exception.printStackTrace()
            // Logs and prints the stack on the thread where the exception surfaced, then posts the
            // shared runnable to the main thread.
            ThreadUtils.runOnUiThread(RequestErrorRunnable.instance)
        }
    }

    @Suppress("UNCHECKED_CAST")
    class ViewModeFactory(
        private val context: Application,
        private val targetId: String
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a ConversationVM for the stored targetId; the
         * unchecked cast makes the caller receive it as T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ConversationVM(context, targetId) as T
        }
    }
}
