// Stand-in for cn.wildfirechat.model.ChannelInfo (Wildfire IM client SDK): a channel's profile, Parcelable so the
// client callbacks can carry it across processes.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries and parcels only these five fields, where the SDK's channel profile has further fields
 * and writes them all to the parcel.
 */
public class ChannelInfo implements Parcelable {
    public String channelId;
    public String name;
    public String portrait;
    public String owner;
    public String desc;

    public ChannelInfo() {
    }

    protected ChannelInfo(Parcel in) {
        channelId = in.readString();
        name = in.readString();
        portrait = in.readString();
        owner = in.readString();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(name);
        dest.writeString(portrait);
        dest.writeString(owner);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChannelInfo> CREATOR = new Creator<ChannelInfo>() {
        @Override
        public ChannelInfo createFromParcel(Parcel in) {
            return new ChannelInfo(in);
        }

        @Override
        public ChannelInfo[] newArray(int size) {
            return new ChannelInfo[size];
        }
    };
}
