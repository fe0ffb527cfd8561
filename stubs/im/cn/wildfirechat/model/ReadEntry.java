// Stand-in for cn.wildfirechat.model.ReadEntry (Wildfire IM client SDK): who read a conversation up to when, Parcelable so the
// client callbacks can carry it across processes.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadEntry implements Parcelable {
    public String userId;
    public String target;
    public long readDt;

    public ReadEntry() {
    }

    protected ReadEntry(Parcel in) {
        userId = in.readString();
        target = in.readString();
        readDt = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(target);
        dest.writeLong(readDt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReadEntry> CREATOR = new Creator<ReadEntry>() {
        @Override
        public ReadEntry createFromParcel(Parcel in) {
            return new ReadEntry(in);
        }

        @Override
        public ReadEntry[] newArray(int size) {
            return new ReadEntry[size];
        }
    };
}
