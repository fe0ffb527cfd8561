// Stand-in for cn.wildfirechat.message.SoundMessageContent (Wildfire IM client SDK): a voice clip.
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.MessageContentType;

/**
 * Parcels hold the media fields, then duration and readStatus, in the order readFields expects;
 * both default to 0.
 */
public class SoundMessageContent extends MediaMessageContent {
    private int duration;
    private int readStatus;

    public SoundMessageContent() {
    }

    public SoundMessageContent(String localPath) {
        super(localPath);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    @Override
    public int getMessageContentType() {
        return MessageContentType.ContentType_Voice;
    }

    @Override
    protected void writeFields(Parcel dest) {
        super.writeFields(dest);
        dest.writeInt(duration);
        dest.writeInt(readStatus);
    }

    @Override
    protected void readFields(Parcel in) {
        super.readFields(in);
        duration = in.readInt();
        readStatus = in.readInt();
    }
}
