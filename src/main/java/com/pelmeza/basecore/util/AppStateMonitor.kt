package com.pelmeza.basecore.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells listeners when the app comes to the foreground (its first activity starts) and goes to the
 * background (its last started activity stops). It counts started activities of the whole
 * Application, so switching between the app's own screens fires nothing.
 */
class AppStateMonitor private constructor(application: Application) {

    interface AppStateListener {
        fun onForeground()

        fun onBackground()
    }

    private val listeners = mutableListOf<AppStateListener>()
    private var startedActivities = 0
    private var changingConfigurations = false

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                if (startedActivities == 1 && !changingConfigurations) {
                    listeners.toList().forEach { it.onForeground() }
                }
                changingConfigurations = false
            }

            override fun onActivityStopped(activity: Activity) {
                // A configuration change stops and restarts the same activity; it is not a trip
                // to the background.
                if (startedActivities > 0) startedActivities--
                changingConfigurations = activity.isChangingConfigurations
                if (startedActivities == 0 && !changingConfigurations) {
                    listeners.toList().forEach { it.onBackground() }
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun register(listener: AppStateListener) {
        listeners.add(listener)
    }

    companion object {
        private var instance: AppStateMonitor? = null
        private var owner: Application? = null

        /**
         * One monitor per Application instance; a new Application gets a new monitor.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(application: Application): AppStateMonitor {
            val current = instance
            if (current != null && owner === application) return current
            return AppStateMonitor(application).also {
                instance = it
                owner = application
            }
        }
    }
}
