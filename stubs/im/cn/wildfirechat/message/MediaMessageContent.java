// Stand-in for cn.wildfirechat.message.MediaMessageContent (Wildfire IM client SDK): a file-backed body.
package cn.wildfirechat.message;

import android.os.Parcel;

public abstract class MediaMessageContent extends MessageContent {
    public String localPath;
    public String remoteUrl;

    protected MediaMessageContent() {
    }

    protected MediaMessageContent(String localPath) {
        this.localPath = localPath;
        // Nothing is uploaded here: the stand-in serves the local file as the remote one.
        this.remoteUrl = localPath;
    }

    @Override
    protected void writeFields(Parcel dest) {
        dest.writeString(localPath);
        dest.writeString(remoteUrl);
    }

    @Override
    protected void readFields(Parcel in) {
        localPath = in.readString();
        remoteUrl = in.readString();
    }
}
