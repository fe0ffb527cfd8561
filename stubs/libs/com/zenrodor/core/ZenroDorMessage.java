// Stand-in for the push aggregator's com.zenrodor.core.ZenroDorMessage: a push message of any
// platform.
package com.zenrodor.core;

public class ZenroDorMessage {
    private String platform;
    private String title;
    private String description;
    private String payload;
    private boolean passThrough;

    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getPayload() { return payload; }
    public void setPayload(String payload) { this.payload = payload; }
    public boolean isPassThrough() { return passThrough; }
    public void setPassThrough(boolean passThrough) { this.passThrough = passThrough; }

    @Override
    public String toString() {
        return "ZenroDorMessage{platform='" + platform + "', title='" + title + "', description='"
                + description + "', payload='" + payload + "', passThrough=" + passThrough + "}";
    }
}
