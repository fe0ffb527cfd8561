// Stand-in for cn.wildfirechat.model.UnreadCount (Wildfire IM client SDK).
package cn.wildfirechat.model;

public class UnreadCount {
    public int unread;
    public int unreadMention;
    public int unreadMentionAll;

    public UnreadCount() {
    }

    public UnreadCount(int unread) {
        this.unread = unread;
    }
}
