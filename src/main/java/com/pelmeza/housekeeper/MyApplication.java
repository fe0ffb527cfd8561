/*
 * Application startup: the preliminary init runs on every launch, and the full init runs only when
 * the stored account agreement flag is true.
 */
package com.pelmeza.housekeeper;

import com.pelmeza.basecore.AppContextHolder;
import com.pelmeza.basecore.config.Settings;

public class MyApplication extends AppContextHolder {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.INSTANCE.preInit(this);
        if (Settings.Account.INSTANCE.getAgreement()) {
            AppInitializer.INSTANCE.init(this);
        }
    }
}
