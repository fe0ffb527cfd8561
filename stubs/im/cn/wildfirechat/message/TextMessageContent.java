// Stand-in for cn.wildfirechat.message.TextMessageContent (Wildfire IM client SDK).
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.MessageContentType;

/**
 * Carries one string, the only field it writes to Parcels.
 */
public class TextMessageContent extends MessageContent {
    private String content;

    public TextMessageContent() {
    }

    public TextMessageContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_Text;
    }

    @Override
    protected void writeFields(Parcel dest) {
        dest.writeString(content);
    }

    @Override
    protected void readFields(Parcel in) {
        content = in.readString();
    }
}
