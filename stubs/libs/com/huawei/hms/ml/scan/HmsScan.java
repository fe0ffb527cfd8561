// Stand-in for Huawei ScanKit's com.huawei.hms.ml.scan.HmsScan: one scanned code (type and text),
// parcelable so it can travel in the scan result Intent under ScanUtil.RESULT.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only a type and two texts, while ScanKit's HmsScan also carries the code's corner points,
 * border rectangle and parsed details.
 */
public class HmsScan extends HmsScanBase implements Parcelable {
    private final int scanType;
    private final String originalValue;
    private final String showResult;

    public HmsScan(int scanType, String originalValue) {
        this(scanType, originalValue, originalValue);
    }

    public HmsScan(int scanType, String originalValue, String showResult) {
        this.scanType = scanType;
        this.originalValue = originalValue;
        this.showResult = showResult;
    }

    protected HmsScan(Parcel in) {
        scanType = in.readInt();
        originalValue = in.readString();
        showResult = in.readString();
    }

    public int getScanType() {
        return scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public String getShowResult() {
        return showResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scanType);
        dest.writeString(originalValue);
        dest.writeString(showResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in);
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
