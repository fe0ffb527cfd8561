package com.pelmeza.housekeeper.upush

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.pelmeza.housekeeper.upush.service.PushRingtonePlayingService

/**
 * Keeps push alerts in step with the user's duty state: off duty, the work-order sound stops and
 * shown push notifications are cleared; the state is remembered for the push handlers.
 */
object PushHelper {

    private const val PREFS = "push_work_state"
    private const val KEY_WORKING = "working"

    fun updateWorkState(context: Context, working: Boolean) {
        val appContext = context.applicationContext ?: context
        appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_WORKING, working).apply()
        if (!working) {
            appContext.stopService(Intent(appContext, PushRingtonePlayingService::class.java))
            (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
        }
    }

}
