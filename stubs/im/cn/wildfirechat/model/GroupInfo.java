// Stand-in for cn.wildfirechat.model.GroupInfo (Wildfire IM client SDK): a group's profile, Parcelable so the
// client callbacks can carry it across processes.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries and parcels only these five fields, where the SDK's group profile has further fields and
 * writes them all to the parcel.
 */
public class GroupInfo implements Parcelable {
    public String target;
    public String name;
    public String portrait;
    public String owner;
    public int memberCount;

    public GroupInfo() {
    }

    protected GroupInfo(Parcel in) {
        target = in.readString();
        name = in.readString();
        portrait = in.readString();
        owner = in.readString();
        memberCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(target);
        dest.writeString(name);
        dest.writeString(portrait);
        dest.writeString(owner);
        dest.writeInt(memberCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel in) {
            return new GroupInfo(in);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };
}
