// Stand-in for cn.wildfirechat.message.PTextMessageContent (Wildfire IM client SDK): text that is kept but not counted as unread.
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.MessageContentType;

public class PTextMessageContent extends MessageContent {
    private String content;

    public PTextMessageContent() {
    }

    public PTextMessageContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_P_Text;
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
