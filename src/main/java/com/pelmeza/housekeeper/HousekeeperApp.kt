/*
 * Application class whose onCreate does nothing beyond AppContextHolder's own setup.
 */
package com.pelmeza.housekeeper

import com.pelmeza.basecore.AppContextHolder

class HousekeeperApp : AppContextHolder(){
    override fun onCreate() {
        super.onCreate()
    }
}
