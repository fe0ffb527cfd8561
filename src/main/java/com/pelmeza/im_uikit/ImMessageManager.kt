/*
 * Keeps one shared chat client and one shared manager, and gives UI code a single place to
 * connect, log out and look up conversation or user data. The client sits in the companion object,
 * so it is shared by every manager. It must be assigned through messageClient before connect,
 * getDeviceId, findConversationInfo or getUserInfo is used, or those calls throw
 * UninitializedPropertyAccessException. The manager also keeps one list of registered listeners
 * per event kind, filled and emptied by the add and remove methods, while the calls here only
 * store them.
 */
package com.pelmeza.im_uikit

import com.pelmeza.im_uikit.bean.message.KConversation
import com.pelmeza.im_uikit.bean.message.KConversationInfo
import com.pelmeza.im_uikit.bean.message.KUserInfo
import com.pelmeza.im_uikit.bridge.ChatApi
import com.pelmeza.im_uikit.callback.ConnectionListener
import com.pelmeza.im_uikit.callback.MessageEventListener
import com.pelmeza.im_uikit.callback.MessageListener
import com.pelmeza.im_uikit.callback.MessageReceiveListener
import com.pelmeza.im_uikit.callback.MessageSendListener
import com.pelmeza.im_uikit.callback.MessageUpdateListener
import com.pelmeza.im_uikit.callback.OnConnectionStatusChangeListener
import com.pelmeza.im_uikit.callback.OnMessageDeliverListener
import com.pelmeza.im_uikit.callback.OnMessageReadListener

/**
 * One shared instance is reached through instance or getInstance, but the constructor is public,
 * so any other instance has its own separate listener lists while still using the same client.
 */
class ImMessageManager {

    /**
     * Each list keeps insertion order and allows duplicates: adding the same listener twice stores
     * it twice, and one remove call drops only the first match. The properties are var, so a
     * caller can also replace a whole list.
     */
    var receiveListeners = mutableListOf<MessageEventListener>()
    var deliverListeners = mutableListOf<OnMessageDeliverListener>()
    var readListeners = mutableListOf<OnMessageReadListener>()
    var updateListeners = mutableListOf<MessageSendListener>()
    var recallListeners = mutableListOf<MessageUpdateListener>()
    var sendListeners = mutableListOf<MessageReceiveListener>()
    var deleteListeners = mutableListOf<MessageListener>()
    var serviceStatusListeners = mutableListOf<ConnectionListener>()
    var connectionStatusChangeListeners =
        mutableListOf<OnConnectionStatusChangeListener>()

    companion object {
        // Null until a caller assigns messageClient. Assigning again replaces the client for every
        // manager at once.
        private var client: ChatApi? = null

        var messageClient: ChatApi
            // Renames the Java getter so it does not clash with getMessageClient below, which
            // would otherwise have the same JVM signature.
            @JvmName("messageClientValue")
            get() = client ?: throw UninitializedPropertyAccessException("messageClient")
            set(value) {
                client = value
            }

        // Gives the same result as reading messageClient, and throws the same exception when no
        // client is set.
        fun getMessageClient(): ChatApi = messageClient

        /** Whether a client has been set, so messageClient can be read. */
        fun isClientReady(): Boolean = client != null

        val instance: ImMessageManager
            // Renamed for the same reason as the messageClient getter, so it does not clash with
            // getInstance.
            @JvmName("instanceValue")
            get() = SingletonHolder.instance

        fun getInstance(): ImMessageManager = instance

        const val DEFAULT_LIMIT = 20
    }

    /** Connects the client with the IM account; the client then forwards its events here. */
    fun connect(userId: String, token: String) {
        // There is no readiness check here, so calling this before a client is assigned throws
        // instead of doing nothing.
        messageClient.connect(userId, token)
    }

    fun logout() {
        // With this check, logout does nothing and does not throw when no client has been assigned
        // yet.
        if (isClientReady()) {
            messageClient.logout()
        }
    }

    /** The IM client's id for this device, sent with the IM login. */
    fun getDeviceId(): String = messageClient.getClientId()

    /**
     * Returns the client's answer as it is, including null, and needs an assigned client, like
     * every other lookup here.
     */
    fun findConversationInfo(conversation: KConversation): KConversationInfo? =
        messageClient.getConversationInfo(conversation)

    fun getUserInfo(userId: String, conversation: KConversation): KUserInfo? =
        messageClient.getUserInfo(userId, conversation)

    /**
     * The instance is created the first time SingletonHolder is touched. JVM class initialization
     * runs this once, even when several threads reach it at the same time.
     */
    private object SingletonHolder {
        val instance: ImMessageManager = ImMessageManager()
    }

    /**
     * 注册一个事件的监听
     *
     * @see [MessageReceiveListener]
     * @param kOnMessageSendListener 需要注册的监听
     */
    fun addOnMessageSendListener(kOnMessageSendListener: MessageReceiveListener) {
        // Goes into sendListeners. Registering the same object twice makes it appear twice.
        sendListeners.add(kOnMessageSendListener)
    }

    /**
     * 反注册一个事件的监听
     *
     * @param kOnMessageSendListener 要移除的监听
     */
    fun removeOnMessageSendListener(kOnMessageSendListener: MessageReceiveListener) {
        // If the listener was never added, remove changes nothing and does not throw.
        sendListeners.remove(kOnMessageSendListener)
    }

    /**
     * Goes into serviceStatusListeners. The methods shown here only store listeners and never call
     * them.
     */
    fun addKimServiceStatusListener(kimServiceStatusListener: ConnectionListener) {
        serviceStatusListeners.add(kimServiceStatusListener)
    }

    fun removeKimServiceStatusListener(kimServiceStatusListener: ConnectionListener) {
        serviceStatusListeners.remove(kimServiceStatusListener)
    }

    /**
     * 添加监听
     * @param kOnConnectionStatusChangeListener
     */
    fun addConnectionStatusChangeListener(
        kOnConnectionStatusChangeListener: OnConnectionStatusChangeListener,
    ) {
        // Goes into connectionStatusChangeListeners, appended after any listeners added earlier.
        connectionStatusChangeListeners.add(kOnConnectionStatusChangeListener)
    }

    /**
     * 移除监听
     * @param kOnConnectionStatusChangeListener
     */
    fun removeConnectionStatusChangeListener(
        kOnConnectionStatusChangeListener: OnConnectionStatusChangeListener,
    ) {
        connectionStatusChangeListeners.remove(kOnConnectionStatusChangeListener)
    }

    /**
     * 添加消息送达监听器
     * @see com.pelmeza.im_uikit.callback.OnMessageDeliverListener
     * @param kOnMessageDeliverListener OnMessageDeliverListener
     */

    fun addOnMessageDeliverListener(kOnMessageDeliverListener: OnMessageDeliverListener) {
        deliverListeners.add(kOnMessageDeliverListener)
    }

    /**
     * 移除消息送达监听器
     * @see com.pelmeza.im_uikit.callback.OnMessageDeliverListener
     * @param kOnMessageDeliverListener OnMessageDeliverListener
     */
    fun removeOnMessageDeliverListener(kOnMessageDeliverListener: OnMessageDeliverListener) {
        deliverListeners.remove(kOnMessageDeliverListener)
    }

    /**
     * 添加消息已读监听
     * @see com.pelmeza.im_uikit.callback.OnMessageReadListener
     * @param kOnMessageReadListener OnMessageReadListener
     */
    fun addOnMessageReadListener(kOnMessageReadListener: OnMessageReadListener) {
        readListeners.add(kOnMessageReadListener)
    }

    /**
     * 移除消息已读监听
     * @see com.pelmeza.im_uikit.callback.OnMessageReadListener
     * @param kOnMessageReadListener OnMessageReadListener
     */
    fun removeOnMessageReadListener(kOnMessageReadListener: OnMessageReadListener) {
        readListeners.remove(kOnMessageReadListener)
    }

    /**
     * 添加消息更新监听
     * @param kOnMessageUpdateListener 要注册的监听
     */
    fun addOnMessageUpdateListener(kOnMessageUpdateListener: MessageSendListener) {
        updateListeners.add(kOnMessageUpdateListener)
    }

    /**
     * 移除消息更新监听
     * @param kOnMessageUpdateListener 要移除的监听
     */
    fun removeOnMessageUpdateListener(kOnMessageUpdateListener: MessageSendListener) {
        updateListeners.remove(kOnMessageUpdateListener)
    }


    /**
     * 添加删除消息监听
     * @param kOnDeleteMessageListener 要注册的监听
     */
    fun addOnDeleteMessageListener(kOnDeleteMessageListener: MessageListener) {
        deleteListeners.add(kOnDeleteMessageListener)
    }

    /**
     * 移除删除消息监听
     * @param kOnDeleteMessageListener 要移除的监听
     */
    fun removeOnDeleteMessageListener(kOnDeleteMessageListener: MessageListener) {
        deleteListeners.remove(kOnDeleteMessageListener)
    }


    /**
     * 添加消息撤回监听
     * @param kOnRecallMessageListener 要注册的监听
     */
    fun addOnRecallMessageListener(kOnRecallMessageListener: MessageUpdateListener) {
        recallListeners.add(kOnRecallMessageListener)
    }

    /**
     * 移除消息撤回监听
     * @param kOnRecallMessageListener 要移除的监听
     */
    fun removeOnRecallMessageListener(kOnRecallMessageListener: MessageUpdateListener) {
        recallListeners.remove(kOnRecallMessageListener)
    }


    /**
     * 添加收到消息的监听
     */
    fun addOnReceiveMessageListener(kOnReceiveMessageListener: MessageEventListener) {
        receiveListeners.add(kOnReceiveMessageListener)
    }
    /**
     * 移除收到消息的监听
     */
    fun removeOnReceiveMessageListener(kOnReceiveMessageListener: MessageEventListener) {
        receiveListeners.remove(kOnReceiveMessageListener)
    }

}
