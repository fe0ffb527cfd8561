package com.pelmeza.housekeeper.push

import android.app.Application
import com.pelmeza.basecore.config.KQConfigs
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng set-up (the analytics that EventTracker reports to). preInit only records the key and
 * channel and collects nothing; init starts collection, so it runs only after the user accepted
 * the privacy policy (AppInitializer.init).
 */
object UmengInitializer {

    fun preInit(application: Application) {
        UMConfigure.setLogEnabled(KQConfigs.IS_DEBUG)
        UMConfigure.preInit(application, PushConfig.PUSH_KEY_1, PushConfig.KYGJ_CHANNEL)
    }

    fun init(application: Application) {
        UMConfigure.init(
            application,
            PushConfig.PUSH_KEY_1,
            PushConfig.KYGJ_CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE,
            PushConfig.PUSH_SECRET_1
        )
    }
}
