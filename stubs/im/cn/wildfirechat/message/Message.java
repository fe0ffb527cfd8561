// Stand-in for cn.wildfirechat.message.Message (Wildfire IM client SDK): one stored message,
// Parcelable so the client callbacks can carry it.
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;

/**
 * Holds one message's fields and flattens them to a Parcel in a fixed order that the Parcel
 * constructor reads back; null conversation and content are marked by a 0 flag, and enums travel
 * as ordinals, so reordering constants or fields breaks reading. copy() clones toUsers but shares
 * content.
 */
public class Message implements Parcelable {
    public long messageId;
    public Conversation conversation;
    public String sender;
    public String[] toUsers;
    public MessageContent content;
    public MessageDirection direction = MessageDirection.Send;
    public MessageStatus status = MessageStatus.Sending;
    public long messageUid;
    public long serverTime;
    public String localExtra;

    public Message() {
    }

    /** A copy sharing the content object; the store hands out copies so callers can't change it. */
    public Message copy() {
        Message m = new Message();
        m.messageId = messageId;
        m.conversation = conversation;
        m.sender = sender;
        m.toUsers = toUsers == null ? null : toUsers.clone();
        m.content = content;
        m.direction = direction;
        m.status = status;
        m.messageUid = messageUid;
        m.serverTime = serverTime;
        m.localExtra = localExtra;
        return m;
    }

    protected Message(Parcel in) {
        messageId = in.readLong();
        if (in.readInt() != 0) {
            conversation = new Conversation(Conversation.ConversationType.values()[in.readInt()], in.readString(), in.readInt());
        }
        sender = in.readString();
        toUsers = in.createStringArray();
        if (in.readInt() != 0) {
            content = MessageContent.read(in);
        }
        direction = MessageDirection.values()[in.readInt()];
        status = MessageStatus.values()[in.readInt()];
        messageUid = in.readLong();
        serverTime = in.readLong();
        localExtra = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(messageId);
        dest.writeInt(conversation != null ? 1 : 0);
        if (conversation != null) {
            dest.writeInt(conversation.type.ordinal());
            dest.writeString(conversation.target);
            dest.writeInt(conversation.line);
        }
        dest.writeString(sender);
        dest.writeStringArray(toUsers);
        dest.writeInt(content != null ? 1 : 0);
        if (content != null) {
            MessageContent.write(content, dest);
        }
        dest.writeInt(direction.ordinal());
        dest.writeInt(status.ordinal());
        dest.writeLong(messageUid);
        dest.writeLong(serverTime);
        dest.writeString(localExtra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
