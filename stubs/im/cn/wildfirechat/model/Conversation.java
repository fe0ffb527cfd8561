// Stand-in for cn.wildfirechat.model.Conversation (Wildfire IM client SDK): a chat's type and target.
package cn.wildfirechat.model;

import java.util.Objects;

/**
 * Unlike the SDK's Conversation, this one is not Parcelable, so it cannot be written to a Parcel
 * or put in an Intent as the real class can.
 */
public class Conversation {
    public enum ConversationType { Single, Group, ChatRoom, Channel }

    public ConversationType type;
    public String target;
    public int line;

    public Conversation(ConversationType type, String target) {
        this(type, target, 0);
    }

    public Conversation(ConversationType type, String target, int line) {
        this.type = type;
        this.target = target;
        this.line = line;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Conversation)) return false;
        Conversation that = (Conversation) o;
        return line == that.line && type == that.type && Objects.equals(target, that.target);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, target, line);
    }
}
