/*
 * Bridges the chat message manager's callbacks into LiveData for a chat list screen. The init
 * block registers this object with the manager's four listener lists and onCleared unregisters it,
 * so callbacks arrive only while the ViewModel is alive. Incoming messages, conversation changes
 * and the loaded conversation list are all pushed with postValue, so callbacks from any thread can
 * update observers. Coroutine failures not handled locally go to the nested ExceptionHandler,
 * which logs them and shows a toast.
 */
package com.pelmeza.im_uikit.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelmeza.im_uikit.ImMessageManager
import com.pelmeza.im_uikit.bean.message.KConversationInfo
import com.pelmeza.im_uikit.bean.message.KMessage
import com.pelmeza.im_uikit.callback.ConnectionListener
import com.pelmeza.im_uikit.callback.MessageEventListener
import com.pelmeza.im_uikit.callback.MessageReceiveListener
import com.pelmeza.im_uikit.callback.MessageUpdateListener
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatListViewModel :
    ViewModel(),
    MessageEventListener, MessageUpdateListener, MessageReceiveListener, ConnectionListener {

    /**
     * Built with the CoroutineExceptionHandler key, so when added to a launch context it takes the
     * exception-handler slot and receives that coroutine's uncaught exceptions.
     */
    val handler: CoroutineExceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    val conversations = MutableLiveData<List<KConversationInfo>>()
    val messages = MutableLiveData<List<KMessage>>()

    val conversationInfo = MutableLiveData<KConversationInfo>()
    val unreadCount = MutableLiveData<Int>()

    init {
        ImMessageManager.getInstance().addOnReceiveMessageListener(this)
        ImMessageManager.getInstance().addOnRecallMessageListener(this)
        ImMessageManager.getInstance().addOnMessageSendListener(this)
        ImMessageManager.getInstance().addKimServiceStatusListener(this)
    }

    override fun onReceiveMessage(message: List<KMessage>?, hasMore: Boolean) {
        if (message != null) {
            // A null batch is dropped; postValue keeps only the latest pending value, so two
            // batches posted before the main thread runs deliver just the second.
            messages.postValue(message)
        }
    }

    override fun onNewMessage(message: KMessage) {
        messages.postValue(listOf(message))
    }

    override fun onMessageStatusChanged(message: KMessage, status: Int) {
    }

    fun loadConversations() {
        // Runs on the main thread; runCatching catches failures of the list fetch, so the handler
        // only sees errors thrown outside it. On failure an empty list is posted so observers
        // still get a value.
        viewModelScope.launch(Dispatchers.Main + handler) {
            runCatching {
                ImMessageManager.getMessageClient().getConversationList().toList()
            }
                .onSuccess {
                    conversations.postValue(it)
                }
                .onFailure {
                    conversations.postValue(arrayListOf())
                    it.printStackTrace()
                }
        }
    }

    override fun onConversationChanged(message: KMessage) {
        // 拿到会话id
        ImMessageManager.getMessageClient().getConversationInfo(message.conversation)?.apply {
            conversationInfo.postValue(this)
        }
    }

    override fun onMessageSent(message: KMessage) {
    }

    override fun onMessageProgress(message: KMessage, progress: Long, total: Long) {
    }

    override fun onConnected() {
    }

    override fun onDisconnected() {
    }

    override fun onCleared() {
        super.onCleared()
        // Each listener added in init is removed here; keep the two sets of calls paired when
        // adding or dropping a callback type.
        ImMessageManager.getInstance().removeOnReceiveMessageListener(this)
        ImMessageManager.getInstance().removeOnRecallMessageListener(this)
        ImMessageManager.getInstance().removeOnMessageSendListener(this)
        ImMessageManager.getInstance().removeKimServiceStatusListener(this)
    }

    class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        // CoroutineScope.launch 内未捕获的异常会回调这里，已添加到 launch 的 context 里
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogUtils.e("异常：${exception.message}, 当前线程：${Thread.currentThread().name}")
            exception.printStackTrace()
            // The handler can run on a background thread, so the toast is handed to the UI thread.
            ThreadUtils.runOnUiThread(ErrorToastAction)
        }
    }
}

/** Tells the user a chat request failed; run on the main thread. */
private object ErrorToastAction : Runnable {
    override fun run() {
        ToastUtils.showShort("请求出错")
    }
}
