// Stand-in for the push aggregator's com.zenrodor.core.ZenroDorPlatform: a push platform and the
// device's id on it.
package com.zenrodor.core;

public class ZenroDorPlatform {
    private final String platformName;
    private final String regId;

    public ZenroDorPlatform(String platformName, String regId) {
        this.platformName = platformName;
        this.regId = regId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getRegId() {
        return regId;
    }

    @Override
    public String toString() {
        return "ZenroDorPlatform{platformName='" + platformName + "', regId='" + regId + "'}";
    }
}
