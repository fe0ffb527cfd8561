// Stand-in for cn.wildfirechat.model.GroupMember (Wildfire IM client SDK): one member of a group, Parcelable so the
// client callbacks can carry it across processes.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries and parcels only these four fields, where the SDK's group member has further fields and
 * writes them all to the parcel.
 */
public class GroupMember implements Parcelable {
    public String groupId;
    public String memberId;
    public String alias;
    public int type;

    public GroupMember() {
    }

    protected GroupMember(Parcel in) {
        groupId = in.readString();
        memberId = in.readString();
        alias = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(memberId);
        dest.writeString(alias);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupMember> CREATOR = new Creator<GroupMember>() {
        @Override
        public GroupMember createFromParcel(Parcel in) {
            return new GroupMember(in);
        }

        @Override
        public GroupMember[] newArray(int size) {
            return new GroupMember[size];
        }
    };
}
