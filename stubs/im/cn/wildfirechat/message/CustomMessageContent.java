// Stand-in for cn.wildfirechat.message.CustomMessageContent (Wildfire IM client SDK): the app-registered custom content (a JSON text).
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.MessageContentType;

/**
 * Carries one string, the only field it writes to Parcels.
 */
public class CustomMessageContent extends MessageContent {
    private String content;

    public CustomMessageContent() {
    }

    public CustomMessageContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_Custom;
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
