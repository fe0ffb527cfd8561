// Stand-in for cn.wildfirechat.remote.ChatManager (Wildfire IM client SDK). The IM server can't be
// had, so this keeps everything in memory: a message sent to a conversation is stored as sent and
// then handed back once as received from that conversation's target, so the app's own code sees a
// reply arrive. Listeners are called on the main thread. Only the members the app calls are here.
package cn.wildfirechat.remote;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.notification.RecallMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.model.UserInfo;

public class ChatManager {
    /** Connection codes as the SDK reports them. */
    public static final int CONNECTION_STATUS_UNCONNECTED = -1;
    public static final int CONNECTION_STATUS_CONNECTING = 0;
    public static final int CONNECTION_STATUS_CONNECTED = 1;

    private static volatile ChatManager instance;

    private final Application application;
    private final String serverHost;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Handler workHandler;
    private final String clientId = UUID.randomUUID().toString();
    private final AtomicLong nextId = new AtomicLong(1);
    private final List<Class<? extends MessageContent>> contentTypes = new CopyOnWriteArrayList<>();

    private final Map<Conversation, ConversationInfo> conversations = new LinkedHashMap<>();
    private final Map<Conversation, List<Message>> messages = new LinkedHashMap<>();

    private final List<OnConnectionStatusChangeListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<IMServiceStatusListener> serviceListeners = new CopyOnWriteArrayList<>();
    private final List<OnNetworkChangeListener> networkListeners = new CopyOnWriteArrayList<>();
    private final List<OnSendMessageListener> sendListeners = new CopyOnWriteArrayList<>();
    private final List<OnMessageUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private final List<OnRecallMessageListener> recallListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<OnDeleteMessageListener> deleteListeners = new CopyOnWriteArrayList<>();

    private String userId = "";
    private String token = "";
    private boolean autoReconnect;
    private boolean backgroundKeepAlive;

    private ChatManager(Application application, String serverHost) {
        this.application = application;
        this.serverHost = serverHost;
        HandlerThread thread = new HandlerThread("im-work");
        thread.start();
        workHandler = new Handler(thread.getLooper());
    }

    public static synchronized void init(Application application, String serverHost) {
        if (instance == null) {
            instance = new ChatManager(application, serverHost);
        }
    }

    /**
     * Throws IllegalStateException when init has not run yet, where the SDK throws its own
     * not-initialized exception type.
     */
    public static ChatManager Instance() {
        if (instance == null) {
            throw new IllegalStateException("ChatManager.init was not called");
        }
        return instance;
    }

    public void registerMessageContent(Class<? extends MessageContent> contentClass) {
        if (!contentTypes.contains(contentClass)) {
            contentTypes.add(contentClass);
        }
    }

    public void setConnectOptions(boolean autoReconnect, boolean backgroundKeepAlive) {
        this.autoReconnect = autoReconnect;
        this.backgroundKeepAlive = backgroundKeepAlive;
    }

    // ---- listeners ----

    public void addConnectionChangeListener(OnConnectionStatusChangeListener l) { add(connectionListeners, l); }
    public void removeConnectionChangeListener(OnConnectionStatusChangeListener l) { connectionListeners.remove(l); }
    public void addIMServiceStatusListener(IMServiceStatusListener l) { add(serviceListeners, l); }
    public void removeIMServiceStatusListener(IMServiceStatusListener l) { serviceListeners.remove(l); }
    public void addNetworkChangeListener(OnNetworkChangeListener l) { add(networkListeners, l); }
    public void removeNetworkChangeListener(OnNetworkChangeListener l) { networkListeners.remove(l); }
    public void addSendMessageListener(OnSendMessageListener l) { add(sendListeners, l); }
    public void removeSendMessageListener(OnSendMessageListener l) { sendListeners.remove(l); }
    public void addOnMessageUpdateListener(OnMessageUpdateListener l) { add(updateListeners, l); }
    public void removeOnMessageUpdateListener(OnMessageUpdateListener l) { updateListeners.remove(l); }
    public void addRecallMessageListener(OnRecallMessageListener l) { add(recallListeners, l); }
    public void removeRecallMessageListener(OnRecallMessageListener l) { recallListeners.remove(l); }
    public void addOnReceiveMessageListener(OnReceiveMessageListener l) { add(receiveListeners, l); }
    public void removeOnReceiveMessageListener(OnReceiveMessageListener l) { receiveListeners.remove(l); }
    public void addDeleteMessageListener(OnDeleteMessageListener l) { add(deleteListeners, l); }
    public void removeDeleteMessageListener(OnDeleteMessageListener l) { deleteListeners.remove(l); }

    private static <T> void add(List<T> list, T listener) {
        if (listener != null && !list.contains(listener)) {
            list.add(listener);
        }
    }

    // ---- connection ----

    /** There is no server: a non-empty user and token count as a connection. */
    public boolean connect(String userId, String token) {
        boolean ok = userId != null && !userId.isEmpty() && token != null && !token.isEmpty();
        if (ok) {
            this.userId = userId;
            this.token = token;
        }
        int status = ok ? CONNECTION_STATUS_CONNECTED : CONNECTION_STATUS_UNCONNECTED;
        mainHandler.post(() -> {
            for (OnConnectionStatusChangeListener l : connectionListeners) l.onConnectionStatusChange(status);
            for (IMServiceStatusListener l : serviceListeners) {
                if (ok) l.onServiceConnected(); else l.onServiceDisconnected();
            }
            for (OnNetworkChangeListener l : networkListeners) l.onNetworkChanged(ok);
        });
        return ok;
    }

    /** Drops the session; listeners hear that the connection is gone. */
    public void disconnect(boolean disablePush, boolean clearSession) {
        userId = "";
        token = "";
        if (clearSession) {
            synchronized (this) {
                conversations.clear();
                messages.clear();
            }
        }
        mainHandler.post(() -> {
            for (OnConnectionStatusChangeListener l : connectionListeners) l.onConnectionStatusChange(CONNECTION_STATUS_UNCONNECTED);
            for (IMServiceStatusListener l : serviceListeners) l.onServiceDisconnected();
        });
    }

    public String getClientId() {
        return clientId;
    }

    public String getUserId() {
        return userId;
    }

    public Handler getWorkHandler() {
        return workHandler;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    // ---- conversations ----

    public synchronized List<ConversationInfo> getConversationList(List<Conversation.ConversationType> types, List<Integer> lines) {
        List<ConversationInfo> result = new ArrayList<>();
        for (ConversationInfo info : conversations.values()) {
            if (types.contains(info.conversation.type) && lines.contains(info.conversation.line)) {
                result.add(info);
            }
        }
        // Pinned first, then the most recent.
        Collections.sort(result, (a, b) -> a.isTop != b.isTop ? (a.isTop ? -1 : 1) : Long.compare(b.timestamp, a.timestamp));
        return result;
    }

    /** Null when nothing was ever sent to or received from this conversation. */
    public synchronized ConversationInfo getConversation(Conversation conversation) {
        return conversations.get(conversation);
    }

    /** Drops the conversation from the list; its messages stay and bring it back when one arrives. */
    public synchronized void removeConversation(Conversation conversation) {
        conversations.remove(conversation);
    }

    public synchronized void clearMessages(Conversation conversation) {
        messages.remove(conversation);
        ConversationInfo info = conversations.get(conversation);
        if (info != null) {
            info.lastMessage = null;
            info.unreadCount = new UnreadCount();
        }
    }

    public synchronized void clearUnreadStatus(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        if (info != null) {
            info.unreadCount = new UnreadCount();
        }
    }

    public synchronized UnreadCount getUnreadCount(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        return info == null ? new UnreadCount() : new UnreadCount(info.unreadCount.unread);
    }

    public synchronized void setConversationTop(Conversation conversation, boolean top) {
        infoFor(conversation).isTop = top;
    }

    public synchronized void setConversationSilent(Conversation conversation, boolean silent) {
        infoFor(conversation).isSilent = silent;
    }

    public synchronized void setConversationDraft(Conversation conversation, String draft) {
        infoFor(conversation).draft = draft;
    }

    private ConversationInfo infoFor(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        if (info == null) {
            info = new ConversationInfo();
            info.conversation = conversation;
            info.timestamp = System.currentTimeMillis();
            conversations.put(conversation, info);
        }
        return info;
    }

    // ---- messages ----

    /** Stores the message as sent, then hands a copy back as received from the target. */
    public void sendMessage(Message message, int expireDuration, SendMessageCallback callback) {
        Message sent = store(message, MessageDirection.Send, MessageStatus.Sent);
        mainHandler.post(() -> {
            for (OnSendMessageListener l : sendListeners) {
                // Nothing is uploaded here: progress jumps straight to 100 and the reported size
                // is the local file's length, where the SDK first uploads the media to its server
                // and reports progress along the way.
                if (sent.content instanceof cn.wildfirechat.message.MediaMessageContent) {
                    l.onProgress(sent, 100);
                    l.onMediaUpload(sent, new java.io.File(String.valueOf(((cn.wildfirechat.message.MediaMessageContent) sent.content).localPath)).length());
                }
                l.onSendSuccess(sent);
            }
            if (callback != null) callback.onSuccess(sent.messageUid, sent.serverTime);
        });
        echo(sent);
    }

    public void sendMessage(Message message, GeneralCallback callback) {
        sendMessage(message, 0, new SendMessageCallback() {
            @Override
            public void onSuccess(long messageUid, long timestamp) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFail(int errorCode) {
                if (callback != null) callback.onFail(errorCode);
            }
        });
    }

    private void echo(Message sent) {
        Message received = new Message();
        received.conversation = sent.conversation;
        received.sender = sent.conversation.target;
        received.toUsers = new String[]{userId};
        received.content = sent.content;
        Message stored = store(received, MessageDirection.Receive, MessageStatus.Unread);
        mainHandler.post(() -> {
            List<Message> list = new ArrayList<>();
            list.add(stored);
            for (OnReceiveMessageListener l : receiveListeners) l.onReceiveMessage(list, false);
        });
    }

    private synchronized Message store(Message message, MessageDirection direction, MessageStatus status) {
        Message m = message.copy();
        if (m.messageId <= 0) m.messageId = nextId.getAndIncrement();
        // The uid is made up locally from the clock and the local id, where the SDK takes it from
        // the server's reply; for example, at 1700000000000 ms with messageId 5 it becomes
        // 1700000000000005.
        if (m.messageUid <= 0) m.messageUid = System.currentTimeMillis() * 1000 + m.messageId % 1000;
        m.serverTime = System.currentTimeMillis();
        m.direction = direction;
        m.status = status;
        List<Message> list = messages.get(m.conversation);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(m.conversation, list);
        }
        list.add(m);
        ConversationInfo info = infoFor(m.conversation);
        info.lastMessage = m;
        info.timestamp = m.serverTime;
        if (direction == MessageDirection.Receive) {
            info.unreadCount.unread++;
        }
        return m;
    }

    public synchronized Message getMessage(long messageId) {
        for (List<Message> list : messages.values()) {
            for (Message m : list) {
                if (m.messageId == messageId) return m;
            }
        }
        return null;
    }

    public void updateMessage(long messageId, MessageContent content, boolean notify) {
        Message m;
        synchronized (this) {
            m = getMessage(messageId);
            if (m == null) return;
            m.content = content;
        }
        if (notify) {
            mainHandler.post(() -> {
                for (OnMessageUpdateListener l : updateListeners) l.onMessageUpdate(m);
            });
        }
    }

    public void recallMessage(Message message, GeneralCallback callback) {
        Message m;
        synchronized (this) {
            m = getMessage(message.messageId);
            if (m != null) m.content = new RecallMessageContent();
        }
        mainHandler.post(() -> {
            if (m == null) {
                if (callback != null) callback.onFail(-1);
                return;
            }
            for (OnRecallMessageListener l : recallListeners) l.onRecallMessage(m);
            if (callback != null) callback.onSuccess();
        });
    }

    public void deleteMessage(Message message) {
        boolean removed;
        synchronized (this) {
            List<Message> list = messages.get(message.conversation);
            removed = false;
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).messageId == message.messageId) {
                        list.remove(i);
                        removed = true;
                        break;
                    }
                }
                ConversationInfo info = conversations.get(message.conversation);
                if (removed && info != null) info.lastMessage = list.isEmpty() ? null : list.get(list.size() - 1);
            }
        }
        if (removed) {
            mainHandler.post(() -> {
                for (OnDeleteMessageListener l : deleteListeners) l.onDeleteMessage(message);
            });
        }
    }

    /**
     * Up to count stored messages older (before) or newer than the message with id fromIndex, oldest
     * first; fromIndex 0 starts from the newest. hasMore tells whether older ones remain.
     */
    public void getMessages(Conversation conversation, long fromIndex, boolean before, int count, String withUser, GetMessageCallback callback) {
        List<Message> page = new ArrayList<>();
        boolean hasMore;
        synchronized (this) {
            List<Message> all = messages.get(conversation);
            List<Message> picked = new ArrayList<>();
            if (all != null) {
                for (Message m : all) {
                    if (withUser != null && !withUser.equals(m.sender)) continue;
                    if (fromIndex <= 0 || (before ? m.messageId < fromIndex : m.messageId > fromIndex)) picked.add(m);
                }
            }
            int start = before || fromIndex <= 0 ? Math.max(0, picked.size() - count) : 0;
            int end = before || fromIndex <= 0 ? picked.size() : Math.min(picked.size(), count);
            page.addAll(picked.subList(start, end));
            hasMore = before || fromIndex <= 0 ? start > 0 : end < picked.size();
        }
        callback.onSuccess(page, hasMore);
    }

    /** No server keeps history beyond this process, so the remote page is always empty. */
    public void getRemoteMessages(Conversation conversation, long beforeMessageUid, int count, GetRemoteMessageCallback callback) {
        callback.onSuccess(new ArrayList<>());
    }

    // ---- users ----

    /** Without a user directory a user is known by id only: the id stands in for the names. */
    public UserInfo getUserInfo(String userId, boolean refresh) {
        if (userId == null || userId.isEmpty()) return null;
        UserInfo info = new UserInfo();
        info.uid = userId;
        info.name = userId;
        info.displayName = userId;
        info.portrait = "";
        return info;
    }

    public void getUserInfo(String userId, boolean refresh, GetUserInfoCallback callback) {
        UserInfo info = getUserInfo(userId, refresh);
        mainHandler.post(() -> {
            if (info == null) callback.onFail(-1); else callback.onSuccess(info);
        });
    }
}
