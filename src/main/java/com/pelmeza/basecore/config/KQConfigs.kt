package com.pelmeza.basecore.config

/**
 * Raw build settings. AppInitializer.applyKQConfigs fills them at start; Configs turns them into
 * the values the rest of the app reads (debug or release pick, run-time overrides).
 */
object KQConfigs {
    @JvmField var IS_DEBUG = false

    @JvmField var BASE_URL_DEV = ""
    @JvmField var BASE_URL_RELEASE = ""

    @JvmField var BASE_H5_URL_DEV = ""
    @JvmField var BASE_H5_URL_RELEASE = ""

    @JvmField var AES_KEY_DEBUG = ""
    @JvmField var AES_KEY_RELEASE = ""

    @JvmField var IM_SERVER_HOST_DEBUG = ""
    @JvmField var IM_SERVER_HOST_RELEASE = ""

    @JvmField var USER_PROTOCOL = ""
    @JvmField var PRIVATE_PROTOCOL = ""

    @JvmField var BUGLY_APP_ID = ""
}
