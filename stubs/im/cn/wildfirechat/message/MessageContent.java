// Stand-in for cn.wildfirechat.message.MessageContent (Wildfire IM client SDK): the body of a message.
// Each content writes its own fields to a Parcel, so messages can cross the client callbacks.
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.notification.RecallMessageContent;

public abstract class MessageContent {
    public String extra;

    public abstract int getMessageContentType();

    protected void writeFields(Parcel dest) {
    }

    protected void readFields(Parcel in) {
    }

    /** Writes the type code, the extra and the content's own fields. */
    public static void write(MessageContent content, Parcel dest) {
        dest.writeInt(content.getMessageContentType());
        dest.writeString(content.extra);
        content.writeFields(dest);
    }

    /** Reads back what {@link #write} wrote; an unknown type code gives an UnknownMessageContent. */
    public static MessageContent read(Parcel in) {
        int type = in.readInt();
        MessageContent content;
        switch (type) {
            case MessageContentType.ContentType_Text: content = new TextMessageContent(); break;
            case MessageContentType.ContentType_Voice: content = new SoundMessageContent(); break;
            case MessageContentType.ContentType_Image: content = new ImageMessageContent(); break;
            case MessageContentType.ContentType_Video: content = new VideoMessageContent(); break;
            case MessageContentType.ContentType_P_Text: content = new PTextMessageContent(); break;
            case MessageContentType.ContentType_Recall: content = new RecallMessageContent(); break;
            case MessageContentType.ContentType_Custom: content = new CustomMessageContent(); break;
            default: content = new UnknownMessageContent(); break;
        }
        content.extra = in.readString();
        content.readFields(in);
        return content;
    }
}
