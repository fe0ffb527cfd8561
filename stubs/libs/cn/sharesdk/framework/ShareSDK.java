// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK: looks platforms up by name.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    /**
     * Any name gets a new cached Platform here, unlike ShareSDK, which gives null for a platform
     * it does not know.
     */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name) {
            };
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
