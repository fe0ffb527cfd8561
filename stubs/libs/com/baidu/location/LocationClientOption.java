// Stand-in for Baidu LBS's com.baidu.location.LocationClientOption: how LocationClient locates.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors,
        Fuzzy_Locating
    }

    /**
     * LocationClient reads only coorType, scanSpan, openGps and needAddress; locationMode,
     * locationNotify, needNewVersionRgc and the remaining settings change nothing in this stub,
     * unlike the SDK.
     */
    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan = 0;
    private boolean openGps = false;
    private boolean locationNotify = false;
    private boolean needAddress = false;
    private boolean needNewVersionRgc = false;
    private boolean ignoreKillProcess = true;
    private boolean ignoreCacheException = true;
    private boolean enableSimulateGps = false;
    private int wifiCacheTimeOut = 60 * 1000;

    public LocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    /** "gcj02", "bd09" / "bd09ll" or "wgs84"/"bd09mc"; coordinates are converted accordingly. */
    public String getCoorType() { return coorType; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    /** 0 = locate once; >= 1000 = keep locating at about this interval (ms). */
    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public boolean isOpenGps() { return openGps; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    public boolean isLocationNotify() { return locationNotify; }
    public void setLocationNotify(boolean notify) { locationNotify = notify; }
    public boolean isNeedAddress() { return needAddress; }
    public void setIsNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
    public boolean isNeedNewVersionRgc() { return needNewVersionRgc; }
    public void setNeedNewVersionRgc(boolean need) { needNewVersionRgc = need; }
    public void setIgnoreKillProcess(boolean ignore) { ignoreKillProcess = ignore; }
    public void SetIgnoreCacheException(boolean ignore) { ignoreCacheException = ignore; }
    public void setEnableSimulateGps(boolean enable) { enableSimulateGps = enable; }
    public boolean isEnableSimulateGps() { return enableSimulateGps; }
    public void setWifiCacheTimeOut(int millis) { wifiCacheTimeOut = millis; }
}
